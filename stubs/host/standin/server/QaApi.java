/*
 * Part of the stand-in for the app's REST server (see StandInServer): questions and answers beyond
 * the Q&A tab's list — a question's detail, its answers and their reply
 * threads, answer and reply likes, the best answer (only the asker, once), asking, articles sent for
 * review, the user directory for inviting answerers and the invitations (one per user and question).
 * Dynamics (cm/dynamic/v1/add, published from drafts) and the like / collect of a whole question are
 * DetailApi's; the detail reads the caller's marks from UserApi. Questions, articles and answers live in ContentApi (items, answers); replies, likes,
 * answer times and invitations live here. Flags follow the app's beans: likeFlag 2 = liked, 1 = not,
 * in requests and answers. JSON field names are those of QaDetailBean, AnswerListBean, AnswerRecord,
 * UserAnswer and UserListBean / UserRecord.
 *
 * Lock order: ContentApi's lock, then UserApi's (as ContentApi itself calls UserApi).
 */
package standin.server;

import standin.server.ContentApi.Answer;
import standin.server.ContentApi.Author;
import standin.server.ContentApi.Item;
import standin.server.StandInServer.Fail;
import standin.server.StandInServer.Req;

import java.time.Instant;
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
import java.util.stream.Collectors;

final class QaApi {

    /** A reply to an answer (parentId "") or to another reply of the same answer. */
    static final class Reply {
        final String id, answerId, questionId, parentId, userId;
        final long time = System.currentTimeMillis();
        String text;
        boolean deleted;

        Reply(String id, String answerId, String questionId, String parentId, String userId, String text) {
            this.id = id;
            this.answerId = answerId;
            this.questionId = questionId;
            this.parentId = parentId;
            this.userId = userId;
            this.text = text;
        }
    }

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final ContentApi content;
    private final UserApi users;
    private final List<Reply> replies = new ArrayList<>();
    /** answer or reply id → userIds who like it; answer id → when it was given. */
    private final Map<String, Set<String>> likers = new HashMap<>();
    private final Map<String, Long> answered = new HashMap<>();
    /** questionId → userIds invited to answer it. */
    private final Map<String, Set<String>> invited = new HashMap<>();
    /** The seed authors' fields of expertise (UserBean.goodField: question tag values). */
    private final Map<String, String> expertise = Map.of("9001", "危化品管理,消防安全", "9002", "电气安全",
            "9003", "职业健康,电气安全");
    private int lastId = 100;

    QaApi(ContentApi content, UserApi users) {
        this.content = content;
        this.users = users;
        // seed: a reply under the seed question q1's best answer
        replies.add(new Reply("r1", "a1", "q1", "", "9001", "挂接地线时先接接地端，后接导体端。"));
    }

    /** The routes it serves. */
    void register(StandInServer s) {
        s.secured("GET", "cm/questions/app/v1/info", this::detail);
        s.secured("POST", "cm/questions/answer/v1/list", this::answers);
        s.secured("POST", "cm/questions/v1/save", this::ask);
        s.secured("POST", "cm/questions/answer/v1/answer", this::answer);
        s.secured("POST", "cm/questions/answer/v1/update", this::updateAnswer);
        s.secured("POST", "cm/questions/answer/v1/delete", this::deleteAnswer);
        s.secured("POST", "cm/questions/like/v1/answerLike", r -> like(r, false));
        s.secured("POST", "cm/questions/answer/v1/setBestAnswer", this::best);
        s.secured("POST", "cm/questions/reply/v1/reply", this::reply);
        s.secured("POST", "cm/questions/reply/v1/update", this::updateReply);
        s.secured("POST", "cm/questions/reply/v1/delete", this::deleteReply);
        s.secured("POST", "cm/questions/like/v1/replyLike", r -> like(r, true));
        s.secured("POST", "user/member/v1/page", this::people);
        s.secured("POST", "cm/questions/invite/v1/add", this::invite);
        s.secured("POST", "cm/article/v1/save", this::saveArticle);
    }

    // ---------------------------------------------------------------- questions

    /** GET cm/questions/app/v1/info?questionId= -> QaDetailBean; counts one view. */
    Object detail(Req r) throws Fail {
        synchronized (content) {
            Item q = question(r.text("questionId"));
            q.browse++;
            List<Answer> all = answersOf(q.id);
            Author a = content.author(q.userId);
            String me = me(r);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("questionId", q.id);
            m.put("title", q.title);
            m.put("description", q.text);
            m.put("images", q.cover);
            m.put("tagValues", q.tagValues);
            m.put("userId", q.userId);
            m.put("nickName", a == null ? "" : a.nickName());
            m.put("name", a == null ? "" : a.nickName());
            m.put("photo", a == null ? "" : a.photo());
            m.put("mobile", "");
            m.put("anonymousFlag", q.anonymous);
            m.put("publishTime", time(q.time));
            m.put("browseCount", q.browse);
            m.put("likeCount", q.likes);
            m.put("actionCount", all.size());
            m.put("answerState", all.isEmpty() ? 0 : 1);
            m.put("bestAnswerFlag", all.stream().anyMatch(Answer::best) ? 1 : 0);
            // the asker's own question: no follow button, and the best answer may be chosen
            m.put("isShowRecommend", q.userId.equals(me) ? 1 : 0);
            m.put("fromyType", 0);
            m.put("rewardCredits", "");
            m.put("rewardEndTime", "");
            m.put("isFocused", users.follows(r.user, q.userId) ? 1 : 0);
            m.put("collectFlag", users.marked(r.user, true, ContentApi.QUESTION, q.id) ? 2 : 1);
            m.put("likeFlag", users.marked(r.user, false, ContentApi.QUESTION, q.id) ? 2 : 1);
            return m;
        }
    }

    /** POST cm/questions/v1/save {title, description, tagValues, tags, images, anonymousFlag} -> the new question's id. */
    Object ask(Req r) throws Fail {
        String title = r.text("title");
        if (title.isEmpty()) throw new Fail("请填写问题标题");
        if (r.text("tags").isEmpty()) throw new Fail("请选择问题标签");
        synchronized (content) {
            Item q = newItem(ContentApi.QUESTION, "q", r, title, r.text("description"));
            q.tags = r.text("tags");
            q.tagValues = r.text("tagValues");
            q.cover = r.text("images");
            q.anonymous = r.integer("anonymousFlag", 0) == 1 ? 1 : 0;
            return q.id;
        }
    }

    /** POST cm/article/v1/save {title, content, imageUrl, stateFlag}: sent for review (送审), so pending (audit 0) and out of the lists. */
    Object saveArticle(Req r) throws Fail {
        String title = r.text("title");
        if (title.isEmpty()) throw new Fail("请填写文章标题");
        if (r.text("content").isEmpty()) throw new Fail("请填写文章内容");
        synchronized (content) {
            Item a = newItem(ContentApi.ARTICLE, "ar", r, title, r.text("content"));
            a.cover = r.text("imageUrl");
            a.audit = 0;
            users.message(me(r), "audit", null, 5, a.id, a.title, "你的文章《" + a.title + "》已提交，正在审核中");
            return a.id;
        }
    }

    // ---------------------------------------------------------------- answers

    /** POST cm/questions/answer/v1/list {questionId, pageNum, pageSize}: best answer first, then newest. */
    Object answers(Req r) throws Fail {
        synchronized (content) {
            Item q = question(r.text("questionId"));
            String me = me(r);
            List<Object> list = answersOf(q.id).stream()
                    .sorted(Comparator.comparing((Answer a) -> !a.best()).thenComparing(a -> -answerTime(a)))
                    .map(a -> answerRecord(a, me)).collect(Collectors.toList());
            return StandInServer.textCounts(StandInServer.page(r, list), "current", "pages", "size");
        }
    }

    /** POST cm/questions/answer/v1/answer {questionId, answer, imageUrl, publishFlag}. */
    Object answer(Req r) throws Fail {
        String text = r.text("answer");
        if (blank(text)) throw new Fail("回答内容不能为空");
        synchronized (content) {
            Item q = question(r.text("questionId"));
            Answer a = new Answer(next("a"), q.id, me(r), text, false);
            content.answers.add(a);
            answered.put(a.id(), System.currentTimeMillis());
            MeApi.tell(users, q.userId, "answer", r.user, q, "回答了你");
            return a.id();
        }
    }

    /** POST cm/questions/answer/v1/update {questionsAnswerId, answer}: the author only. */
    Object updateAnswer(Req r) throws Fail {
        String text = r.text("answer");
        if (blank(text)) throw new Fail("回答内容不能为空");
        synchronized (content) {
            Answer a = own(answer(r.text("questionsAnswerId")), r);
            content.answers.set(content.answers.indexOf(a), new Answer(a.id(), a.questionId(), a.userId(), text, a.best()));
            return a.id();
        }
    }

    /** POST cm/questions/answer/v1/delete {questionsAnswerId}: the author only; its replies go with it. */
    Object deleteAnswer(Req r) throws Fail {
        synchronized (content) {
            Answer a = own(answer(r.text("questionsAnswerId")), r);
            content.answers.remove(a);
            replies.removeIf(x -> x.answerId.equals(a.id()));
            return true;
        }
    }

    /** POST cm/questions/answer/v1/setBestAnswer {questionsAnswerId}: only the asker, once per question. */
    Object best(Req r) throws Fail {
        synchronized (content) {
            Answer a = answer(r.text("questionsAnswerId"));
            Item q = question(a.questionId());
            if (!q.userId.equals(me(r))) throw new Fail("只有提问者可以选择最佳答案");
            if (answersOf(q.id).stream().anyMatch(Answer::best)) throw new Fail("该问题已选出最佳答案");
            content.answers.set(content.answers.indexOf(a), new Answer(a.id(), a.questionId(), a.userId(), a.text(), true));
            MeApi.tell(users, a.userId(), "answer", r.user, q, "采纳了你的回答");
            return a.id();
        }
    }

    /** POST cm/questions/like/v1/answerLike | replyLike {likeFlag, objectId}: 2 likes, 1 takes the like back. */
    Object like(Req r, boolean reply) throws Fail {
        String flag = r.text("likeFlag"), id = r.text("objectId");
        if (!flag.equals("1") && !flag.equals("2")) throw new Fail("likeFlag 只能是 1 或 2");
        synchronized (content) {
            String author = reply ? reply(id).userId : answer(id).userId();
            Set<String> who = likers.computeIfAbsent(id, k -> new HashSet<>());
            if (flag.equals("2") ? who.add(me(r)) : who.remove(me(r))) {
                if (flag.equals("2")) MeApi.tell(users, author, "like", r.user, question(reply ? reply(id).questionId
                        : answer(id).questionId()), reply ? "赞了你在#中的回复" : "赞了你在#中的回答");
            }
            return String.valueOf(who.size());
        }
    }

    // ---------------------------------------------------------------- replies

    /** POST cm/questions/reply/v1/reply {comment, questionId, questionsAnswerId, parentId}. */
    Object reply(Req r) throws Fail {
        String text = r.text("comment");
        if (blank(text)) throw new Fail("回复内容不能为空");
        synchronized (content) {
            Answer a = answer(r.text("questionsAnswerId"));
            String parentId = r.text("parentId");
            String to = a.userId();
            if (!parentId.isEmpty()) {
                Reply parent = reply(parentId);
                if (!parent.answerId.equals(a.id())) throw new Fail("回复不属于该回答");
                to = parent.userId;
            }
            Reply x = new Reply(next("r"), a.id(), a.questionId(), parentId, me(r), text);
            replies.add(x);
            MeApi.tell(users, to, "comment", r.user, question(a.questionId()), "回复了你在#中的回答");
            return x.id;
        }
    }

    /** POST cm/questions/reply/v1/update {questionAnswerReplyId, comment}: the author only. */
    Object updateReply(Req r) throws Fail {
        String text = r.text("comment");
        if (blank(text)) throw new Fail("回复内容不能为空");
        synchronized (content) {
            Reply x = reply(r.text("questionAnswerReplyId"));
            if (x.deleted || !x.userId.equals(me(r))) throw new Fail("只能修改自己的回复");
            x.text = text;
            return x.id;
        }
    }

    /** POST cm/questions/reply/v1/delete {questionAnswerReplyId}: the author only; it stays in its thread, marked deleted. */
    Object deleteReply(Req r) throws Fail {
        synchronized (content) {
            Reply x = reply(r.text("questionAnswerReplyId"));
            if (x.deleted || !x.userId.equals(me(r))) throw new Fail("只能删除自己的回复");
            x.deleted = true;
            return x.id;
        }
    }

    // ---------------------------------------------------------------- inviting answerers

    /**
     * POST user/member/v1/page {questionsId, goodField, nickName}: the users other than the caller
     * whose expertise shares a value with goodField (when given) and whose nickname holds nickName
     * (when given); isInviteAnswer 1 when already invited to questionsId.
     */
    Object people(Req r) throws Fail {
        List<String> fields = split(r.text("goodField"));
        String name = r.text("nickName"), me = me(r);
        Set<String> done;
        synchronized (content) {
            done = new HashSet<>(invited.getOrDefault(r.text("questionsId"), Set.of()));
        }
        List<Map<String, Object>> all = new ArrayList<>();
        for (String id : List.of("9001", "9002", "9003")) {
            Author a = content.seedAuthor(id);
            all.add(userRecord(id, a.nickName(), "", a.photo(), expertise.get(id)));
        }
        synchronized (users) {
            for (UserApi.State s : users.all()) {
                all.add(userRecord(String.valueOf(s.id), s.nickName, s.name, s.photo, s.goodField));
            }
        }
        List<Object> list = all.stream()
                .filter(u -> !u.get("userId").equals(me))
                .filter(u -> fields.isEmpty() || split((String) u.get("goodField")).stream().anyMatch(fields::contains))
                .filter(u -> ((String) u.get("nickName")).contains(name))
                .peek(u -> u.put("isInviteAnswer", done.contains((String) u.get("userId")) ? 1 : 0))
                .collect(Collectors.toList());
        return StandInServer.page(r, list);
    }

    /** POST cm/questions/invite/v1/add {questionsId, userId}: a user is invited to a question once. */
    Object invite(Req r) throws Fail {
        String userId = r.text("userId");
        if (content.author(userId) == null) throw new Fail("用户不存在");
        if (userId.equals(me(r))) throw new Fail("不能邀请自己");
        synchronized (content) {
            Item q = question(r.text("questionsId"));
            if (!invited.computeIfAbsent(q.id, k -> new HashSet<>()).add(userId)) throw new Fail("已邀请过该用户");
            MeApi.tell(users, userId, "answer", r.user, q, "邀请你回答");
            return q.id;
        }
    }

    /** The users invited to a question (for tests). */
    Set<String> invited(String questionId) {
        synchronized (content) {
            return new HashSet<>(invited.getOrDefault(questionId, Set.of()));
        }
    }

    // ---------------------------------------------------------------- JSON shapes

    private Map<String, Object> answerRecord(Answer a, String me) {
        Author u = content.author(a.userId());
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", a.id());
        m.put("questionsAnswerId", a.id());
        m.put("questionId", a.questionId());
        m.put("userId", a.userId());
        m.put("name", u == null ? "" : u.nickName());
        m.put("photo", u == null ? "" : u.photo());
        m.put("mobile", "");
        m.put("expertsCer", u == null ? 0 : u.expertsCer());
        m.put("industry", u == null ? "" : u.industry());
        m.put("answer", a.text());
        m.put("comment", "");
        m.put("answerTime", String.valueOf(answerTime(a)));
        m.put("commentTime", "");
        m.put("answerType", "");
        m.put("bestAnswerFlag", a.best() ? 1 : 0);
        m.put("deleteFlag", 0);
        Set<String> who = likers.getOrDefault(a.id(), Set.of());
        m.put("likeFlag", who.contains(me) ? 2 : 1);
        m.put("likeCount", String.valueOf(who.size()));
        m.put("actualLikes", String.valueOf(who.size()));
        m.put("userAnswer", thread(a.id(), "", me));
        for (String k : List.of("topicId", "informationCommentId", "articleCommentId", "dynamicCommentId")) m.put(k, "");
        return m;
    }

    /** The replies under parentId ("" = the answer itself), oldest first, each with its own thread. */
    private List<Map<String, Object>> thread(String answerId, String parentId, String me) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Reply x : replies) {
            if (!x.answerId.equals(answerId) || !x.parentId.equals(parentId)) continue;
            Author u = content.author(x.userId);
            Set<String> who = likers.getOrDefault(x.id, Set.of());
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("questionAnswerReplyId", x.id);
            m.put("id", x.id);
            m.put("replyId", x.id);
            m.put("questionsAnswerId", x.answerId);
            m.put("questionId", x.questionId);
            m.put("userId", x.userId);
            m.put("name", u == null ? "" : u.nickName());
            m.put("photo", u == null ? "" : u.photo());
            m.put("mobile", "");
            m.put("comment", x.deleted ? "" : x.text);
            m.put("commentTime", String.valueOf(x.time));
            m.put("deleteFlag", x.deleted ? 1 : 0);
            m.put("likeFlag", who.contains(me) ? 2 : 1);
            m.put("likeCount", String.valueOf(who.size()));
            m.put("showRepBt", !x.deleted);
            for (String k : List.of("commentId", "topicUserCommentId", "informationCommentId", "informationCommentReplyId",
                    "articleCommentId", "articleCommentReplyId", "dynamicCommentId")) m.put(k, "");
            m.put("children", thread(answerId, x.id, me));
            list.add(m);
        }
        return list;
    }

    private static Map<String, Object> userRecord(String id, String nickName, String name, String photo, String goodField) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userId", id);
        m.put("nickName", nickName);
        m.put("name", name);
        m.put("photo", photo);
        m.put("goodField", goodField == null ? "" : goodField);
        m.put("isInviteAnswer", 0);
        m.put("sele", false);
        return m;
    }

    // ---------------------------------------------------------------- helpers

    private static String me(Req r) {
        return String.valueOf(r.user.id);
    }

    private Item question(String id) throws Fail {
        for (Item i : content.items) if (i.kind.equals(ContentApi.QUESTION) && i.id.equals(id)) return i;
        throw new Fail("问题不存在");
    }

    private Answer answer(String id) throws Fail {
        for (Answer a : content.answers) if (a.id().equals(id)) return a;
        throw new Fail("回答不存在");
    }

    private Reply reply(String id) throws Fail {
        for (Reply x : replies) if (x.id.equals(id)) return x;
        throw new Fail("回复不存在");
    }

    private static Answer own(Answer a, Req r) throws Fail {
        if (!a.userId().equals(me(r))) throw new Fail("只能修改或删除自己的回答");
        return a;
    }

    private List<Answer> answersOf(String questionId) {
        return content.answers.stream().filter(a -> a.questionId().equals(questionId)).collect(Collectors.toList());
    }

    /** When an answer was given; a seed answer counts as given when its question was asked. */
    private long answerTime(Answer a) {
        Long t = answered.get(a.id());
        if (t != null) return t;
        return content.items.stream().filter(i -> i.id.equals(a.questionId())).mapToLong(i -> i.time).findFirst().orElse(0);
    }

    private Item newItem(String kind, String prefix, Req r, String title, String text) {
        Item i = new Item();
        i.kind = kind;
        i.id = next(prefix);
        i.userId = me(r);
        i.title = title;
        i.text = text;
        i.time = System.currentTimeMillis();
        content.items.add(i);
        return i;
    }

    private String next(String prefix) {
        return prefix + (++lastId);
    }

    /** No image and no text once the editor's markup (<p>, <br>, ...) and spaces are taken away. */
    private static boolean blank(String html) {
        return !html.contains("<img") && html.replaceAll("<[^>]*>", "").replace("&nbsp;", "").trim().isEmpty();
    }

    private static List<String> split(String csv) {
        return Arrays.stream(csv.split(",")).map(String::trim).filter(s -> !s.isEmpty()).collect(Collectors.toList());
    }

    private static String time(long millis) {
        return TIME.format(LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.of("Asia/Shanghai")));
    }
}
