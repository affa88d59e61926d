/*
 * Part of the stand-in for the app's REST server (see StandInServer): the detail screens of
 * articles, information, topics and dynamics — one generic "content + comment +
 * reply" model for the four kinds, the topic votes, like / collect of any content (questions too),
 * following authors, share records and reports. The content itself lives in ContentApi, the users'
 * likes, collections and follows in UserApi (queryable per user and kind); comments, replies, votes,
 * shares and reports live here. Flags follow the app's beans: likeFlag / collectFlag 2 = on, 1 = off,
 * both in requests and in answers. JSON field names are those of ArticleDetailBean, InfoDetailBean,
 * TopicDetailBean, DynamicDetailBean, AnswerListBean, AnswerRecord and UserAnswer.
 *
 * Lock order: this class calls ContentApi and UserApi, never while holding their locks.
 */
package standin.server;

import standin.server.ContentApi.Author;
import standin.server.ContentApi.Item;
import standin.server.StandInServer.Fail;
import standin.server.StandInServer.Req;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import static standin.server.ContentApi.ARTICLE;
import static standin.server.ContentApi.DYNAMIC;
import static standin.server.ContentApi.INFORMATION;
import static standin.server.ContentApi.QUESTION;
import static standin.server.ContentApi.TOPIC;

final class DetailApi {

    /** A comment on a content item, or (commentId set) a reply to a comment or (parentId set) to a reply. */
    static final class Comment {
        final String id, kind, contentId, commentId, parentId, userId;
        final long time = System.currentTimeMillis();
        final Set<Long> likers = new HashSet<>();
        String text;
        boolean deleted;

        Comment(String id, String kind, String contentId, String commentId, String parentId, String userId, String text) {
            this.id = id;
            this.kind = kind;
            this.contentId = contentId;
            this.commentId = commentId;
            this.parentId = parentId;
            this.userId = userId;
            this.text = text;
        }
    }

    record Share(long userId, String type, String objectId, boolean material) {}

    record Report(long userId, String contentTitle, String contentType, String reportType, String reason,
                  String reportedUserId) {}

    private final ContentApi content;
    private final UserApi users;
    private final List<Comment> comments = new ArrayList<>();
    /** topicId → (option index → votes); "userId:topicId" → option index voted. */
    private final Map<String, Map<Integer, Integer>> votes = new HashMap<>();
    private final Map<String, Integer> voted = new HashMap<>();
    final List<Share> shares = new ArrayList<>();
    final List<Report> reports = new ArrayList<>();
    private int lastId;

    DetailApi(ContentApi content, UserApi users) {
        this.content = content;
        this.users = users;
    }

    /** The routes it serves. */
    void register(StandInServer s) {
        // articles
        s.secured("GET", "cm/article/v1/info", r -> detail(r, ARTICLE));
        s.secured("POST", "cm/article/comment/v1/list", r -> comments(r, ARTICLE));
        s.secured("POST", "cm/article/comment/v1/save", r -> comment(r, ARTICLE));
        s.secured("POST", "cm/article/comment/v1/update", r -> edit(r, "articleCommentId", false));
        s.secured("POST", "cm/article/comment/v1/delete", r -> delete(r, "articleCommentId", false).toString());
        s.secured("POST", "cm/article/like/v1/likeComment", r -> likeComment(r, false));
        s.secured("POST", "cm/article/reply/v1/add", r -> reply(r, ARTICLE));
        s.secured("POST", "cm/article/reply/v1/update", r -> edit(r, "articleCommentReplyId", true));
        s.secured("POST", "cm/article/reply/v1/delete", r -> delete(r, "articleCommentReplyId", true).toString());
        s.secured("POST", "cm/article/like/v1/likeReply", r -> likeComment(r, true));
        // information
        s.secured("GET", "cm/information/v1/infoByUser", r -> detail(r, INFORMATION));
        s.secured("POST", "cm/information/comment/v1/list", r -> comments(r, INFORMATION));
        s.secured("POST", "cm/information/comment/v1/save", r -> comment(r, INFORMATION));
        s.secured("POST", "cm/information/comment/v1/update", r -> edit(r, "informationCommentId", false));
        s.secured("POST", "cm/information/comment/v1/delete", r -> delete(r, "informationCommentId", false));
        s.secured("POST", "cm/information/like/v1/likeComment", r -> likeComment(r, false));
        s.secured("POST", "cm/information/reply/v1/add", r -> reply(r, INFORMATION));
        s.secured("POST", "cm/information/reply/v1/update", r -> edit(r, "informationCommentReplyId", true));
        s.secured("POST", "cm/information/reply/v1/delete", r -> delete(r, "informationCommentReplyId", true).toString());
        s.secured("POST", "cm/information/like/v1/likeReply", r -> likeComment(r, true));
        // topics and votes
        s.secured("GET", "cm/topic/app/v1/info", r -> detail(r, TOPIC));
        s.secured("POST", "cm/topic/comment/app/v1/list", r -> comments(r, TOPIC));
        s.secured("POST", "cm/topic/comment/app/v1/comment", r -> comment(r, TOPIC));
        s.secured("POST", "cm/topic/comment/pc/v1/update", r -> edit(r, "id", false) != null);
        s.secured("POST", "cm/topic/comment/pc/v1/delete", r -> delete(r, "id", false));
        s.secured("POST", "cm/topic/user/v1/likeComment", r -> likeComment(r, false));
        s.secured("POST", "cm/topic/reply/user/v1/add", r -> reply(r, TOPIC));
        s.secured("POST", "cm/topic/reply/pc/v1/update", r -> edit(r, "id", true));
        s.secured("POST", "cm/topic/reply/v1/delete", r -> delete(r, "id", true).toString());
        s.secured("POST", "cm/topic/user/v1/likeReply", r -> likeComment(r, true));
        s.secured("POST", "cm/topic/user/v1/vote", this::vote);
        // dynamics
        s.secured("POST", "cm/dynamic/v1/add", this::addDynamic);
        s.secured("GET", "cm/dynamic/v1/infoByUser", r -> detail(r, DYNAMIC));
        s.secured("POST", "cm/dynamic/comment/v1/list", r -> comments(r, DYNAMIC));
        s.secured("POST", "cm/dynamic/comment/v1/save", r -> comment(r, DYNAMIC));
        s.secured("POST", "cm/dynamic/reply/v1/add", r -> reply(r, DYNAMIC));
        s.secured("POST", "cm/dynamic/like/v1/likeComment", r -> likeComment(r, false));
        s.secured("POST", "cm/dynamic/like/v1/likeReply", r -> likeComment(r, true));
        // like and collect any content, follow authors
        for (String kind : List.of(QUESTION, ARTICLE, INFORMATION, TOPIC, DYNAMIC)) {
            String path = "cm/" + (kind.equals(QUESTION) ? "questions" : kind) + "/user/v1/";
            s.secured("POST", path + "like", r -> mark(r, kind, false));
            s.secured("POST", path + "collect", r -> mark(r, kind, true));
        }
        s.secured("POST", "user/userfocus/v1/add", r -> follow(r, true));
        s.secured("POST", "user/userfocus/v1/delete", r -> follow(r, false));
        // share and report
        s.secured("POST", "cm/common/v1/share", r -> share(r, false));
        s.secured("POST", "cm/share/v1/add", r -> share(r, true));
        s.secured("POST", "system/reportcontent/v1/add", this::report);
    }

    // ---------------------------------------------------------------- endpoints

    /** The detail bean of one item, as the caller sees it (like, collect, follow, vote); counts one view. */
    private Object detail(Req r, String kind) throws Fail {
        Item i = item(kind, r.text(kind.equals(TOPIC) ? "id" : key(kind)));
        Author a = content.author(i.userId);
        boolean liked = users.marked(r.user, false, kind, i.id), collected = users.marked(r.user, true, kind, i.id);
        boolean focused = users.follows(r.user, i.userId);
        Map<String, Object> m = new LinkedHashMap<>();
        synchronized (content) {
            i.browse++;
            m.put(key(kind), i.id);
            m.put("id", i.id);
            m.put("userId", i.userId);
            m.put("title", i.title);
            m.put(kind.equals(TOPIC) ? "description" : "content", i.text);
            m.put("browseCount", kind.equals(TOPIC) ? String.valueOf(i.browse) : i.browse);
            m.put("likeCount", i.likes);
            m.put("actionCount", i.comments);
            m.put("pushTime", i.time);
            m.put("publishTime", ContentApi.time(i.time));
            m.put("tags", i.tags);
            m.put("tagValues", i.tagValues);
        }
        m.put("likeFlag", liked ? 2 : 1);
        m.put("collectFlag", collected ? 2 : 1);
        m.put("isFocused", focused ? 1 : 0);
        m.put("nickName", a == null ? "" : a.nickName());
        m.put("name", a == null ? "" : a.nickName());
        m.put("photo", a == null ? "" : a.photo());
        m.put("mobile", "");
        m.put("images", "");
        m.put("imageUrl", i.cover);
        m.put("type", 0);
        m.put("auditStateFlag", 1);
        m.put("stateFlag", 1);
        m.put("materialEntityList", List.of());
        if (kind.equals(TOPIC)) {
            synchronized (this) {
                Map<Integer, Integer> count = votes.getOrDefault(i.id, Map.of());
                List<Object> options = new ArrayList<>();
                for (int k = 0; k < i.options.size(); k++) {
                    Map<String, Object> o = new LinkedHashMap<>();
                    o.put("id", i.id + "-" + k);
                    o.put("itemName", i.options.get(k));
                    o.put("position", k);
                    o.put("topicId", i.id);
                    o.put("voteCount", count.getOrDefault(k, 0));
                    o.put("sele", false);
                    options.add(o);
                }
                m.put("topicOptionDTOList", options);
                Integer mine = voted.get(r.user.id + ":" + i.id);
                m.put("userTopicOptionId", mine == null ? null : i.id + "-" + mine);
            }
            m.put("rewardCredits", "0");
            m.put("rewardEndTime", ContentApi.time(i.time));   // no reward running
        }
        return m;
    }

    /** A page of an item's comments, newest first, each with its replies as a tree (AnswerListBean). */
    private Object comments(Req r, String kind) throws Fail {
        Item i = item(kind, r.text(key(kind)));
        List<Comment> top;
        synchronized (this) {
            top = comments.stream().filter(c -> c.kind.equals(kind) && c.contentId.equals(i.id) && c.commentId == null
                    && !c.deleted).sorted((x, y) -> Long.compare(y.time, x.time)).collect(Collectors.toList());
        }
        List<Object> list = new ArrayList<>();
        for (Comment c : top) list.add(record(c, r.user));
        return StandInServer.textCounts(StandInServer.page(r, list), "current", "pages", "size");
    }

    /** A new comment {<kind>Id, comment}; an empty one is refused. */
    private Object comment(Req r, String kind) throws Fail {
        Item i = item(kind, r.text(key(kind)));
        String text = required(r, "comment");
        synchronized (content) {
            i.comments++;
            i.participants.add(r.user.id);
        }
        synchronized (this) {
            Comment c = new Comment(newId(), kind, i.id, null, null, String.valueOf(r.user.id), text);
            comments.add(c);
            MeApi.tell(users, i.userId, "comment", r.user, i, "评论了你的#");
            return c.id;
        }
    }

    /** A reply {commentId, parentId (a reply to a reply), comment}. */
    private synchronized Object reply(Req r, String kind) throws Fail {
        String text = required(r, "comment");
        Comment to = find(r.text("commentId"), false);
        String parent = r.text("parentId");
        if (!parent.isEmpty() && !find(parent, true).commentId.equals(to.id)) throw new Fail("回复不存在");
        Comment c = new Comment(newId(), kind, to.contentId, to.id, parent.isEmpty() ? null : parent,
                String.valueOf(r.user.id), text);
        comments.add(c);
        Item i = content.find(to.kind, to.contentId);
        synchronized (content) {
            i.participants.add(r.user.id);
        }
        MeApi.tell(users, parent.isEmpty() ? to.userId : find(parent, true).userId, "comment", r.user,
                i, "回复了你在#中的评论");
        return c.id;
    }

    /** Edits one's own comment or reply (id under idKey); returns its id. */
    private synchronized Object edit(Req r, String idKey, boolean reply) throws Fail {
        Comment c = own(r, find(r.text(idKey), reply), "修改");
        c.text = required(r, "comment");
        return c.id;
    }

    /** Deletes one's own comment (with its replies) or reply. */
    private Boolean delete(Req r, String idKey, boolean reply) throws Fail {
        Comment c;
        synchronized (this) {
            c = own(r, find(r.text(idKey), reply), "删除");
            c.deleted = true;
            comments.stream().filter(x -> c.id.equals(x.commentId) || c.id.equals(x.parentId)).forEach(x -> x.deleted = true);
        }
        if (!reply) {
            Item i = content.find(c.kind, c.contentId);
            synchronized (content) {
                i.comments = Math.max(0, i.comments - 1);
            }
        }
        return true;
    }

    /** {objectId, likeFlag}: 2 likes a comment or reply, 1 takes the like back. */
    private synchronized Object likeComment(Req r, boolean reply) throws Fail {
        Comment c = find(r.text("objectId"), reply);
        boolean on = flag(r, "likeFlag");
        if (!on) c.likers.remove(r.user.id);
        else if (c.likers.add(r.user.id))
            MeApi.tell(users, c.userId, "like", r.user, content.find(c.kind, c.contentId), "赞了你在#中的评论");
        return String.valueOf(c.likers.size());
    }

    /** {topicId, optionId}: one vote per user and topic; a second one is refused. */
    private Object vote(Req r) throws Fail {
        Item i = item(TOPIC, r.text("topicId"));
        String option = r.text("optionId");
        int k = option.startsWith(i.id + "-") ? parse(option.substring(i.id.length() + 1)) : -1;
        if (k < 0 || k >= i.options.size()) throw new Fail("投票选项不存在");
        synchronized (this) {
            if (voted.putIfAbsent(r.user.id + ":" + i.id, k) != null) throw new Fail("您已经投过票了");
            votes.computeIfAbsent(i.id, t -> new HashMap<>()).merge(k, 1, Integer::sum);
        }
        synchronized (content) {
            i.participants.add(r.user.id);
        }
        return option;
    }

    /** POST cm/dynamic/v1/add {content, imageUrl, publishFlag}: a new dynamic by the caller; returns its id. */
    private Object addDynamic(Req r) throws Fail {
        Item i = content.publish(DYNAMIC, String.valueOf(r.user.id), "", required(r, "content"));
        synchronized (content) {
            i.cover = r.text("imageUrl");
        }
        return i.id;
    }

    /** {<kind>Id, likeFlag | collectFlag}: 2 likes / collects, 1 takes it back; the item's like count follows. */
    private Object mark(Req r, String kind, boolean collect) throws Fail {
        Item i = item(kind, r.text(key(kind)));
        boolean on = flag(r, collect ? "collectFlag" : "likeFlag");
        if (users.mark(r.user, collect, kind, i.id, on) && !collect) {
            synchronized (content) {
                i.likes += on ? 1 : -1;
            }
            if (on) MeApi.tell(users, i.userId, "like", r.user, i, "赞了你的#");
        }
        return on ? "2" : "1";
    }

    /** {focusUserId}: follows or unfollows an author; oneself and unknown users are refused. */
    private Object follow(Req r, boolean on) throws Fail {
        String id = r.text("focusUserId");
        if (id.equals(String.valueOf(r.user.id))) throw new Fail("不能关注自己");
        if (content.author(id) == null) throw new Fail("用户不存在");
        if (users.follow(r.user, id, on) && on) users.message(id, "focus", r.user, 0, "", "", "关注了你");
        return on ? "关注成功" : "已取消关注";
    }

    /** Whether this user shared this material (cm/share/v1/add); MaterialApi lets its download through. */
    synchronized boolean shared(long userId, String materialId) {
        return shares.stream().anyMatch(x -> x.material() && x.userId() == userId && x.objectId().equals(materialId));
    }

    /** cm/common/v1/share {type, objectId}; cm/share/v1/add {shareId, type} (materials). */
    private synchronized Object share(Req r, boolean material) throws Fail {
        String id = r.text(material ? "shareId" : "objectId");
        if (id.isEmpty()) throw new Fail("分享对象不能为空");
        shares.add(new Share(r.user.id, r.text("type"), id, material));
        return material ? (Object) Boolean.TRUE : String.valueOf(shares.size());
    }

    /** {contentTitle, contentType, reportReason, reportType, reportedUserId}: a reason type is needed. */
    private Object report(Req r) throws Fail {
        if (r.text("reportType").isEmpty()) throw new Fail("请选择举报类型");
        String reason = r.text("reportReason");
        synchronized (this) {
            reports.add(new Report(r.user.id, r.text("contentTitle"), r.text("contentType"), r.text("reportType"), reason,
                    r.text("reportedUserId")));
        }
        users.reported(r.user);
        return "举报成功";
    }

    // ---------------------------------------------------------------- for the tests and other parts

    /** The live comments and replies a user wrote on content of a kind. */
    synchronized List<Comment> commentsBy(String userId, String kind) {
        return comments.stream().filter(c -> !c.deleted && c.userId.equals(userId) && c.kind.equals(kind))
                .collect(Collectors.toList());
    }

    // ---------------------------------------------------------------- helpers

    private static String key(String kind) {
        return kind + "Id";
    }

    private Item item(String kind, String id) throws Fail {
        Item i = content.find(kind, id);
        if (i == null || i.audit != 1) throw new Fail("内容不存在或已删除");
        return i;
    }

    private Comment find(String id, boolean reply) throws Fail {
        return comments.stream().filter(c -> c.id.equals(id) && !c.deleted && (c.commentId != null) == reply).findFirst()
                .orElseThrow(() -> new Fail(reply ? "回复不存在" : "评论不存在"));
    }

    private static Comment own(Req r, Comment c, String what) throws Fail {
        if (!c.userId.equals(String.valueOf(r.user.id))) throw new Fail("只能" + what + "自己的评论");
        return c;
    }

    private static String required(Req r, String name) throws Fail {
        String text = r.text(name);
        if (text.isEmpty()) throw new Fail("内容不能为空");
        return text;
    }

    private static boolean flag(Req r, String name) throws Fail {
        return switch (r.text(name)) {
            case "2" -> true;
            case "1" -> false;
            default -> throw new Fail("参数 " + name + " 必须是 1 或 2");
        };
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private String newId() {
        return String.valueOf(++lastId);
    }

    /** A comment (AnswerRecord) or reply (UserAnswer) with its author, likes and replies. */
    private Map<String, Object> record(Comment c, AccountApi.User viewer) {
        Author a = content.author(c.userId);
        Map<String, Object> m = new LinkedHashMap<>();
        List<Comment> below;
        synchronized (this) {
            m.put("id", c.id);
            m.put("comment", c.text);
            m.put("commentTime", String.valueOf(c.time));   // the app reads epoch millis
            m.put("likeCount", String.valueOf(c.likers.size()));
            m.put("likeFlag", c.likers.contains(viewer.id) ? 2 : 1);
            below = comments.stream().filter(x -> !x.deleted && (c.commentId == null
                    ? c.id.equals(x.commentId) && x.parentId == null : c.id.equals(x.parentId))).collect(Collectors.toList());
        }
        m.put("deleteFlag", 0);
        m.put("userId", c.userId);
        m.put("name", a == null ? "" : a.nickName());
        m.put("photo", a == null ? "" : a.photo());
        m.put("mobile", "");
        m.put("expertsCer", a == null ? 0 : a.expertsCer());
        m.put("industry", a == null ? "" : a.industry());
        String comment = c.commentId == null ? c.id : c.commentId;
        m.put("topicId", c.kind.equals(TOPIC) ? c.contentId : "");
        m.put("articleCommentId", c.kind.equals(ARTICLE) ? comment : "");
        m.put("informationCommentId", c.kind.equals(INFORMATION) ? comment : "");
        m.put("dynamicCommentId", c.kind.equals(DYNAMIC) ? comment : "");
        List<Object> replies = below.stream().map(x -> (Object) record(x, viewer)).collect(Collectors.toList());
        if (c.commentId == null) {
            m.put("userAnswer", replies);
        } else {
            m.put("children", replies);
            m.put("replyId", c.id);
            m.put("commentId", c.commentId);
            m.put("topicUserCommentId", c.commentId);
            m.put("articleCommentReplyId", c.id);
            m.put("informationCommentReplyId", c.id);
            m.put("showRepBt", true);
            for (String k : List.of("questionAnswerReplyId", "questionId", "questionsAnswerId")) m.put(k, "");
        }
        return m;
    }
}
