/*
 * Part of the stand-in for the app's REST server (see StandInServer): the content the app's main
 * tabs read — information (资讯), articles, topics, questions with their answers, the question tag
 * dictionary, materials, material specials (专题), the material classification tree and the app
 * versions. A small plain seed (seed()) is loaded at start; every list is filtered, sorted and paged
 * from this state in memory. JSON field names are those of the app's beans (QaRecord, TagsRecord,
 * MaterRecord, SpeDataRecord, MaterialTagsRecord, VersionRecord).
 */
package standin.server;

import standin.server.StandInServer.Fail;
import standin.server.StandInServer.Req;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

final class ContentApi {

    static final String QUESTION = "question", ARTICLE = "article", INFORMATION = "information", TOPIC = "topic",
            DYNAMIC = "dynamic";

    private static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** Who wrote something, as lists show them (UserBean fields). */
    record Author(String userId, String nickName, String photo, int expertsCer, String industry) {
        Map<String, Object> bean() {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("userId", userId);
            m.put("nickName", nickName);
            m.put("photo", photo);
            m.put("expertsCer", expertsCer);
            m.put("industry", industry);
            return m;
        }
    }

    /** One question, article, information or topic. */
    static final class Item {
        String kind, id, userId, title, text, cover = "", tags = "", tagValues = "";
        long time;
        Integer recPos;                            // homePageRecPos: slot on the home page, null = none
        int browse, likes, comments, audit = 1;    // audit = auditStateFlag, 1 = passed
        List<String> options = List.of();          // a topic's vote options, in order
        int anonymous;                             // anonymousFlag of a question, 1 = asked anonymously
        final Set<Long> participants = new HashSet<>();   // a topic's users who voted or commented (DetailApi)
    }

    record Answer(String id, String questionId, String userId, String text, boolean best) {}

    /** userId = uploader ("" = the platform); specialId = the special it belongs to ("" = none). */
    record Material(String id, String name, String intro, String fileType, String typeId, String attrId, String tagIds,
                    String specialId, String userId, int price, int browse, int down, long time) {}

    record Special(String id, String name, String intro, int originalPrice, int specialPrice, int browse, long time) {}

    /** A node of the material classification: type → attribute → tag. */
    record Node(String id, String name, List<Node> children) {}

    record DictTag(String type, String code, String label, String value) {}

    record Version(String id, int platformType, String versionNum, int releaseStatus, int updateFlag,
                   String updateContent, long time) {}

    final List<Item> items = new ArrayList<>();      // QaApi adds to both under this object's lock
    final List<Answer> answers = new ArrayList<>();
    private final Map<String, Author> authors = new HashMap<>();
    private final List<DictTag> dict = new ArrayList<>();
    private final List<Node> classes = new ArrayList<>();
    private final Map<String, Node> classById = new HashMap<>();
    private final List<Material> materials = new ArrayList<>();
    private final List<Special> specials = new ArrayList<>();
    private final List<Version> versions = new ArrayList<>();
    /** Registered users as authors (set by UserApi); seed authors are looked up first. */
    Function<String, Author> people = id -> null;
    /** Where the material files are served (set at start: MaterialApi.startFiles). */
    String fileBase = "";

    ContentApi() {
        seed();
    }

    // ---------------------------------------------------------------- endpoints

    /** Information / article / topic lists: hot = most browsed (optionally one homePageRecPos), else newest. */
    synchronized Object feed(Req r, String kind, boolean hot) throws Fail {
        String pos = r.text("homePageRecPos");
        Comparator<Item> order = hot
                ? Comparator.<Item>comparingInt(i -> i.browse).reversed().thenComparingLong(i -> -i.time)
                : Comparator.comparingLong(i -> -i.time);
        List<Object> list = items.stream()
                .filter(i -> i.kind.equals(kind) && i.audit == 1)
                .filter(i -> !hot || pos.isEmpty() || i.recPos != null && pos.equals(String.valueOf(i.recPos)))
                .sorted(order).map(this::qaRecord).collect(Collectors.toList());
        return StandInServer.textCounts(StandInServer.page(r, list), "current", "size");
    }

    /** POST cm/questions/app/v2/list {tagValues, answerState, bestAnswerFlag}: newest first. */
    synchronized Object questions(Req r) throws Fail {
        List<String> tags = split(r.text("tagValues"));
        String state = r.text("answerState"), best = r.text("bestAnswerFlag");
        List<Object> list = items.stream()
                .filter(i -> i.kind.equals(QUESTION) && i.audit == 1)
                .filter(i -> tags.isEmpty() || split(i.tagValues).stream().anyMatch(tags::contains))
                .filter(i -> state.isEmpty() || state.equals(String.valueOf(answerState(i))))
                .filter(i -> best.isEmpty() || best.equals(String.valueOf(bestFlag(i))))
                .sorted(Comparator.comparingLong(i -> -i.time)).map(this::qaRecord).collect(Collectors.toList());
        return StandInServer.textCounts(StandInServer.page(r, list), "current", "size");
    }

    /** POST system/dict/user/v1/list {dictType}: the dictionary's entries (TagsBean, counters as numbers). */
    synchronized Object dict(Req r) throws Fail {
        String type = r.text("dictType");
        List<Object> list = new ArrayList<>();
        for (DictTag t : dict) {
            if (!type.isEmpty() && !type.equals(t.type())) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("dictCode", t.code());
            m.put("dictLabel", t.label());
            m.put("dictValue", t.value());
            m.put("dictType", t.type());
            m.put("sele", false);
            list.add(m);
        }
        return StandInServer.page(r, list);
    }

    /** POST cm/material/v1/listByUser {materialType, materialAttr, tags, sortby, order}. */
    synchronized Object materials(Req r) throws Fail {
        String type = r.text("materialType"), attr = r.text("materialAttr");
        List<String> tags = split(r.text("tags"));
        Comparator<Material> by = switch (r.text("sortby")) {
            case "downCount" -> Comparator.comparingInt(Material::down);
            case "browseCount" -> Comparator.comparingInt(Material::browse);
            case "creditsPrice" -> Comparator.comparingInt(Material::price);
            default -> Comparator.comparingLong(Material::time);
        };
        if (!"asc".equalsIgnoreCase(r.text("order"))) by = by.reversed();
        List<Object> list = materials.stream()
                .filter(m -> type.isEmpty() || type.equals(m.typeId()))
                .filter(m -> attr.isEmpty() || attr.equals(m.attrId()))
                .filter(m -> tags.isEmpty() || split(m.tagIds()).stream().anyMatch(tags::contains))
                .sorted(by).map(this::materialRecord).collect(Collectors.toList());
        return StandInServer.page(r, list);
    }

    /** POST cm/material/special/v1/listByUser: the specials, newest first (MaterRecomListBean). */
    synchronized Object specials(Req r) throws Fail {
        List<Object> list = specials.stream().sorted(Comparator.comparingLong(s -> -s.time())).map(this::specialRecord)
                .collect(Collectors.toList());
        return StandInServer.textCounts(StandInServer.page(r, list), "current", "pages", "size");
    }

    /** POST cm/materialDict/getList: the classification tree, paged over its top level. */
    synchronized Object materialDict(Req r) throws Fail {
        return StandInServer.page(r, classes.stream().map(ContentApi::node).collect(Collectors.toList()));
    }

    /** POST system/appversion/v1/page {platformType, releaseStatus, sortby, order}: VersionBean. */
    synchronized Object versions(Req r) throws Fail {
        String platform = r.text("platformType"), status = r.text("releaseStatus");
        Comparator<Version> by = Comparator.comparingLong(Version::time);
        if (!"asc".equalsIgnoreCase(r.text("order"))) by = by.reversed();
        List<Object> list = versions.stream()
                .filter(v -> platform.isEmpty() || platform.equals(String.valueOf(v.platformType())))
                .filter(v -> status.isEmpty() || status.equals(String.valueOf(v.releaseStatus())))
                .sorted(by).map(v -> {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("id", v.id());
                    m.put("versionNum", v.versionNum());
                    m.put("platformType", v.platformType());
                    m.put("releaseStatus", v.releaseStatus());
                    m.put("updateFlag", v.updateFlag());
                    m.put("updateContent", v.updateContent());
                    m.put("versionPhase", 1);
                    m.put("iosUrl", "");
                    m.put("publishTime", time(v.time()));
                    m.put("creationDate", v.time());
                    m.put("lastUpdateDate", v.time());
                    m.put("createdBy", "admin");
                    m.put("lastUpdatedBy", "admin");
                    return m;
                }).collect(Collectors.toList());
        return StandInServer.textCounts(StandInServer.page(r, list), "current", "pages", "size", "total");
    }

    /** A version of the Android app released now (an operator's act); returns its id. */
    synchronized String releaseVersion(String versionNum, int updateFlag, String updateContent) {
        String id = "v" + (versions.size() + 1);
        versions.add(new Version(id, 1, versionNum, 2, updateFlag, updateContent, System.currentTimeMillis()));
        return id;
    }

    /** Takes a version back: no longer released. */
    synchronized void withdrawVersion(String id) {
        versions.replaceAll(v -> v.id().equals(id)
                ? new Version(v.id(), v.platformType(), v.versionNum(), 3, v.updateFlag(), v.updateContent(), v.time()) : v);
    }

    // ---------------------------------------------------------------- for UserApi (counts)

    /** Items of a kind written by a user; auditFlag "" = any audit state. */
    synchronized int countBy(String kind, String userId, String auditFlag) {
        return (int) items.stream().filter(i -> i.kind.equals(kind) && i.userId.equals(userId)
                && (auditFlag.isEmpty() || auditFlag.equals(String.valueOf(i.audit)))).count();
    }

    synchronized int answersBy(String userId) {
        return (int) answers.stream().filter(a -> a.userId().equals(userId)).count();
    }

    synchronized int materialsBy(String userId) {
        return (int) materials.stream().filter(m -> m.userId().equals(userId)).count();
    }

    /** The item of this kind and id, or null (DetailApi changes its counts under this object's lock). */
    synchronized Item find(String kind, String id) {
        return items.stream().filter(i -> i.kind.equals(kind) && i.id.equals(id)).findFirst().orElse(null);
    }

    /** A new item published now by userId (dynamics made through the app; a test's extra content). */
    synchronized Item publish(String kind, String userId, String title, String text) {
        Item i = new Item();
        i.kind = kind;
        i.id = kind.charAt(0) + "n" + (items.size() + 1);
        i.userId = userId;
        i.title = title;
        i.text = text;
        i.time = Math.max(System.currentTimeMillis(), items.stream().mapToLong(x -> x.time + 1).max().orElse(0));
        items.add(i);
        return i;
    }

    // ---------------------------------------------------------------- for MeApi (one's lists)

    /** The list record (QaRecord) of an item of a kind, or null when there is none. */
    synchronized Map<String, Object> record(String kind, String id) {
        Item i = find(kind, id);
        return i == null ? null : qaRecord(i);
    }

    /** The list record (MaterRecord) of a material, or null. */
    synchronized Map<String, Object> material(String id) {
        return materials.stream().filter(m -> m.id().equals(id)).findFirst().map(this::materialRecord).orElse(null);
    }

    /** A user's items of a kind, newest first, whatever their audit state (auditStateFlag tells it). */
    synchronized List<Map<String, Object>> recordsBy(String kind, String userId) {
        return items.stream().filter(i -> i.kind.equals(kind) && i.userId.equals(userId))
                .sorted(Comparator.comparingLong(i -> -i.time)).map(i -> {
                    Map<String, Object> m = qaRecord(i);
                    m.put("auditStateFlag", i.audit);
                    return m;
                }).collect(Collectors.toList());
    }

    /** The questions a user answered, the last answered first. */
    synchronized List<Map<String, Object>> answeredBy(String userId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int k = answers.size() - 1; k >= 0; k--) {
            Answer a = answers.get(k);
            Item q = a.userId().equals(userId) ? find(QUESTION, a.questionId()) : null;
            if (q != null && list.stream().noneMatch(m -> q.id.equals(m.get("questionId")))) list.add(qaRecord(q));
        }
        return list;
    }

    /** A seed author, or null. No lock: the seed authors never change after start. */
    Author seedAuthor(String id) {
        return authors.get(id);
    }

    /** A seed author or (through people) a registered user; null when nobody has this id. */
    synchronized Author author(String id) {
        Author a = authors.get(id);
        return a != null ? a : people.apply(id);
    }

    // ---------------------------------------------------------------- for SearchApi and MaterialApi

    /** Items of a kind whose title or text holds key, newest first, as the lists show them. */
    synchronized List<Object> search(String kind, String key) {
        return items.stream().filter(i -> i.kind.equals(kind) && i.audit == 1)
                .filter(i -> i.title.contains(key) || i.text.contains(key))
                .sorted(Comparator.comparingLong(i -> -i.time)).map(this::qaRecord).collect(Collectors.toList());
    }

    synchronized List<Material> materialList() {
        return new ArrayList<>(materials);
    }

    synchronized List<Special> specialList() {
        return new ArrayList<>(specials);
    }

    synchronized void addMaterial(Material m) {
        materials.add(m);
    }

    // ---------------------------------------------------------------- JSON shapes

    private Map<String, Object> qaRecord(Item i) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", i.id);
        switch (i.kind) {
            case QUESTION -> m.put("questionId", i.id);
            case ARTICLE -> m.put("articleId", i.id);
            case INFORMATION -> m.put("informationId", i.id);
            default -> { }
        }
        m.put("type", i.kind.equals(ARTICLE) ? 0 : 1);
        m.put("title", i.title);
        m.put(i.kind.equals(QUESTION) || i.kind.equals(TOPIC) ? "description" : "content", i.text);
        m.put(i.kind.equals(QUESTION) ? "images" : "coverUrl", i.cover);
        m.putAll(person(i.userId));
        m.put("anonymousFlag", String.valueOf(i.anonymous));
        m.put("browseCount", i.browse);
        m.put("likeNum", i.likes);
        m.put("publishTime", time(i.time));
        m.put("homePageRecPos", i.recPos == null ? "" : String.valueOf(i.recPos));
        m.put("tags", i.tags);
        m.put("tagValues", i.tagValues);
        if (i.kind.equals(QUESTION)) {
            List<Answer> mine = answersOf(i);
            m.put("answerState", answerState(i));
            m.put("bestAnswerFlag", bestFlag(i));
            m.put("actionCount", String.valueOf(mine.size()));
            m.put("participantList", mine.stream().map(Answer::userId).distinct().limit(3).map(this::person)
                    .collect(Collectors.toList()));
        } else {
            m.put("actionCount", String.valueOf(i.comments));
        }
        if (i.kind.equals(TOPIC)) m.put("userActionCount", String.valueOf(i.participants.size()));
        return m;
    }

    Map<String, Object> materialRecord(Material x) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("materialId", x.id());
        m.put("name", x.name());
        m.put("intro", x.intro());
        m.put("fileType", x.fileType());
        m.put("fileName", x.name() + "." + x.fileType());
        m.put("fileUrl", fileBase + "material/" + x.id() + "." + x.fileType());
        m.put("coverUrl", "");
        m.put("creditsPrice", x.price());
        m.put("browseCount", x.browse());
        m.put("downCount", x.down());
        m.put("creationDate", String.valueOf(x.time()));   // the app parses it as epoch millis
        m.put("materialTypeName", name(x.typeId()));
        m.put("materialAttrName", name(x.attrId()));
        m.put("tags", x.tagIds());
        m.put("tagValues", split(x.tagIds()).stream().map(this::name).collect(Collectors.joining(",")));
        m.put("materialSpecialId", x.specialId());
        m.put("auditStateFlag", 1);
        m.put("stateFlag", 1);
        m.put("userId", x.userId());
        return m;
    }

    Map<String, Object> specialRecord(Special s) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("materialSpecialId", s.id());
        m.put("specialName", s.name());
        m.put("intro", s.intro());
        m.put("coverUrl", "");
        m.put("originalPrice", s.originalPrice());
        m.put("specialPrice", s.specialPrice());
        m.put("browseCount", s.browse());
        m.put("downCount", materials.stream().filter(x -> x.specialId().equals(s.id())).mapToInt(x -> x.down()).sum());
        m.put("homePageRecPos", 0);
        m.put("stateFlag", 1);
        m.put("deleteFlag", 0);
        for (String k : List.of("userId", "createdBy", "lastUpdatedBy", "operatorUserId")) m.put(k, "admin");
        m.put("userName", "工知平台");
        m.put("lastUpdateLogin", "");
        m.put("creationDate", String.valueOf(s.time()));
        m.put("lastUpdateDate", String.valueOf(s.time()));
        return m;
    }

    private static Map<String, Object> node(Node n) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", n.id());
        m.put("name", n.name());
        m.put("sele", false);
        m.put("list", n.children().stream().map(ContentApi::node).collect(Collectors.toList()));
        return m;
    }

    // ---------------------------------------------------------------- helpers

    /** The author's UserBean fields; an unknown id keeps only userId. */
    private Map<String, Object> person(String userId) {
        Author a = author(userId);
        return a != null ? a.bean() : new LinkedHashMap<>(Map.of("userId", userId));
    }

    private List<Answer> answersOf(Item q) {
        return answers.stream().filter(a -> a.questionId().equals(q.id)).collect(Collectors.toList());
    }

    /** 0 = nobody answered yet (等你来答), 1 = answered. */
    private int answerState(Item q) {
        return answersOf(q).isEmpty() ? 0 : 1;
    }

    private int bestFlag(Item q) {
        return answersOf(q).stream().anyMatch(Answer::best) ? 1 : 0;
    }

    String name(String classId) {
        Node n = classById.get(classId);
        return n == null ? "" : n.name();
    }

    private static List<String> split(String csv) {
        return Arrays.stream(csv.split(",")).map(String::trim).filter(s -> !s.isEmpty()).collect(Collectors.toList());
    }

    static String time(long millis) {
        return TIME.format(LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(millis), ZONE));
    }

    private static long at(String yyyyMMddHHmm) {
        return LocalDateTime.parse(yyyyMMddHHmm + ":00", TIME).atZone(ZONE).toInstant().toEpochMilli();
    }

    private Item item(String kind, String id, String userId, String title, String text, String when, int browse,
                      int likes, Integer recPos) {
        Item i = new Item();
        i.kind = kind;
        i.id = id;
        i.userId = userId;
        i.title = title;
        i.text = text;
        i.time = at(when);
        i.browse = browse;
        i.likes = likes;
        i.recPos = recPos;
        items.add(i);
        return i;
    }

    /** A seed question tagged with question-dictionary codes (tagValues = their values). */
    private void question(String id, String userId, String title, String text, String when, int browse, int likes, String codes) {
        Item q = item(QUESTION, id, userId, title, text, when, browse, likes, null);
        q.tags = codes;
        q.tagValues = split(codes).stream().map(c -> dict.stream().filter(t -> t.code().equals(c)).findFirst()
                .map(DictTag::value).orElse("")).collect(Collectors.joining(","));
    }

    private void classes(String typeId, String typeName, String... attrs) {
        // each attr: "id:name|tagId:tagName|tagId:tagName"
        List<Node> attrNodes = new ArrayList<>();
        for (String a : attrs) {
            String[] parts = a.split("\\|");
            List<Node> tags = new ArrayList<>();
            for (int k = 1; k < parts.length; k++) {
                String[] t = parts[k].split(":");
                tags.add(new Node(t[0], t[1], List.of()));
            }
            String[] head = parts[0].split(":");
            attrNodes.add(new Node(head[0], head[1], tags));
        }
        Node type = new Node(typeId, typeName, attrNodes);
        classes.add(type);
        classById.put(typeId, type);
        for (Node a : attrNodes) {
            classById.put(a.id(), a);
            for (Node t : a.children()) classById.put(t.id(), t);
        }
    }

    // ---------------------------------------------------------------- seed

    /** The content the server starts with: a few items of each kind. */
    private void seed() {
        authors.put("9001", new Author("9001", "张工", "", 1, "化工"));
        authors.put("9002", new Author("9002", "李安全", "", 0, "建筑"));
        authors.put("9003", new Author("9003", "王老师", "", 1, "电力"));

        String[][] tags = {{"1", "电气安全"}, {"2", "消防安全"}, {"3", "危化品管理"}, {"4", "职业健康"}};
        for (String[] t : tags) dict.add(new DictTag("question", t[0], t[1], t[1]));

        question("q1", "9002", "配电柜检修前必须做哪些安全措施？", "车间配电柜要停电检修，停电、验电、挂牌具体怎么做？", "2024-05-06 09:12", 321, 18, "1");
        question("q2", "9001", "仓库灭火器应该多久检查一次？", "干粉灭火器的月检和年检分别查什么？", "2024-05-08 14:30", 205, 9, "2");
        question("q3", "9002", "危化品仓库的通风要求有哪些标准？", "甲类仓库机械通风的换气次数有规定吗？", "2024-05-10 10:05", 150, 4, "3");
        question("q4", "9003", "长期噪声作业岗位怎么做职业健康体检？", "岗前、在岗、离岗体检的项目和周期是什么？", "2024-05-12 16:40", 88, 2, "4");
        question("q5", "9001", "临时用电线路可以穿过消防通道吗？", "施工现场临时线路需要横穿通道，怎么防护才合规？", "2024-05-13 08:20", 64, 1, "1,2");
        // q1, q2: answered with a best answer (已解答); q3: answered, none chosen yet; q4, q5: 等你来答
        answers.add(new Answer("a1", "q1", "9003", "断开电源、验明无电、装设接地线、悬挂标示牌和装设遮栏，缺一不可。", true));
        answers.add(new Answer("a2", "q1", "9001", "还要办理工作票，并确认上级电源的隔离点已上锁。", false));
        answers.add(new Answer("a3", "q2", "9003", "每月外观检查一次，每年由专业机构维修检测一次。", true));
        answers.add(new Answer("a4", "q3", "9001", "可以参考 GB 15603 的要求，并结合储存物品的性质确定。", false));

        item(ARTICLE, "ar1", "9001", "有限空间作业的十条安全规定解读", "先通风、再检测、后作业，逐条讲清有限空间作业的要求。", "2024-04-28 10:00", 980, 66, 1);
        item(ARTICLE, "ar2", "9003", "如何编制一份可执行的应急预案", "从风险辨识到演练评估，一份预案应包含哪些内容。", "2024-05-02 09:30", 640, 41, 2);
        item(ARTICLE, "ar3", "9002", "班组安全早会怎么开才有效果", "十分钟的早会，讲什么、谁来讲、怎样记录。", "2024-05-09 07:45", 310, 12, null);

        item(INFORMATION, "i1", "9003", "应急管理部发布年度安全生产工作要点", "要点提出深化重大事故隐患排查整治等重点任务。", "2024-05-11 11:00", 1520, 80, 1);
        item(INFORMATION, "i2", "9002", "夏季高温作业防暑降温提示", "合理安排作业时间，配备防暑降温用品。", "2024-05-14 15:20", 730, 35, null);
        item(INFORMATION, "i3", "9001", "多地开展危化品企业专项检查", "检查聚焦重大危险源管控和特殊作业管理。", "2024-05-07 09:10", 860, 27, 2);
        item(INFORMATION, "i4", "9003", "新版消防设施检测规范即将实施", "新规范对检测项目和记录提出了更细的要求。", "2024-05-03 13:50", 420, 15, null);

        item(TOPIC, "t1", "9002", "你所在的企业多久组织一次消防演练？", "说说你们的演练频次和形式。", "2024-05-05 18:00", 560, 30, 1)
                .options = List.of("每月一次", "每季度一次", "每半年一次", "每年一次");
        item(TOPIC, "t2", "9001", "安全员最头疼的事是什么？", "吐槽一下日常工作里最难推动的事情。", "2024-05-09 20:15", 890, 52, null)
                .options = List.of("隐患整改推不动", "培训没人听", "台账太多");
        item(TOPIC, "t3", "9003", "劳保用品你会自己选购吗？", "单位发的不合适时，你会怎么办？", "2024-05-12 12:00", 240, 8, null)
                .options = List.of("会自己买", "找单位换", "将就着用");

        item(DYNAMIC, "d1", "9001", "", "今天带班组做了一次有限空间救援演练，三脚架和气体检测仪都用上了。", "2024-05-13 17:30", 120, 9, null);
        item(DYNAMIC, "d2", "9003", "", "分享一个小经验：配电室钥匙实行双人管理，借还都登记。", "2024-05-15 08:40", 75, 4, null);

        classes("1", "法规标准", "11:国家标准|111:电气|112:消防", "12:行业标准|121:化工|122:建筑");
        classes("2", "安全管理", "21:制度模板|211:安全生产责任制|212:操作规程", "22:应急预案|221:综合预案|222:专项预案");

        specials.add(new Special("s1", "电气与消防规范合集", "常用电气与消防国家标准打包。", 20, 10, 340, at("2024-04-20 10:00")));
        specials.add(new Special("s2", "安全管理制度与预案包", "责任制、规程和预案范本。", 30, 15, 200, at("2024-04-25 10:00")));
        materials.add(new Material("m1", "低压配电设计规范", "低压配电系统设计的基本要求。", "pdf", "1", "11", "111", "s1", "", 0, 560, 120, at("2024-04-18 09:00")));
        materials.add(new Material("m2", "建筑设计防火规范", "建筑防火设计的通用规定。", "pdf", "1", "11", "112", "s1", "", 10, 900, 300, at("2024-04-19 09:00")));
        materials.add(new Material("m3", "危险化学品仓库储存通则", "危化品仓库储存的基本要求。", "doc", "1", "12", "121", "", "", 5, 300, 80, at("2024-05-01 09:00")));
        materials.add(new Material("m4", "企业安全生产责任制模板", "各岗位安全生产责任清单。", "docx", "2", "21", "211", "s2", "", 0, 420, 210, at("2024-05-04 09:00")));
        materials.add(new Material("m5", "生产安全事故综合应急预案范本", "按导则编写的综合预案示例。", "docx", "2", "22", "221", "s2", "", 20, 150, 50, at("2024-05-10 09:00")));

        versions.add(new Version("v1", 1, "1", 2, 0, "首个正式版本。", at("2024-04-01 10:00")));
        versions.add(new Version("v2", 1, "2", 1, 0, "内测中：资料下载体验优化。", at("2024-05-15 10:00")));
        versions.add(new Version("v3", 2, "1", 2, 0, "iOS 首个正式版本。", at("2024-04-01 10:00")));
    }
}
