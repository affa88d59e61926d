/*
 * Part of the stand-in for the app's REST server (see StandInServer): what a signed-in user finds
 * about himself and others — the message centre (the messages UserApi.message
 * leaves in a user's box when others answer, comment, follow or like through the app), the
 * collections per kind, one's own questions and articles (those under review included), one's
 * answers and comments, follows, fans and visitors. It keeps no state of its own: it reads and
 * changes UserApi's boxes and reads ContentApi and DetailApi. JSON field names are those of the
 * app's beans (MessageBean / MsgRecord, QaListBean / QaRecord, MaterListBean, MyFoucsBean / FoucsRecord).
 *
 * Lock order: as DetailApi, it holds UserApi's lock only for UserApi's own data and never calls
 * ContentApi while holding it.
 */
package standin.server;

import com.google.gson.JsonElement;
import standin.server.ContentApi.Author;
import standin.server.StandInServer.Fail;
import standin.server.StandInServer.Req;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import static standin.server.ContentApi.ARTICLE;
import static standin.server.ContentApi.INFORMATION;
import static standin.server.ContentApi.QUESTION;
import static standin.server.ContentApi.TOPIC;

final class MeApi {

    /** MsgRecord.title of each message kind, in the order of UserApi.MESSAGE_KINDS (type 1-7). */
    private static final List<String> TITLES = List.of("问题回复", "评论回复", "动态关注", "点赞", "积分", "系统消息", "问题审核");

    private final ContentApi content;
    private final UserApi users;
    private final DetailApi details;

    MeApi(ContentApi content, UserApi users, DetailApi details) {
        this.content = content;
        this.users = users;
        this.details = details;
    }

    /** The routes it serves. */
    void register(StandInServer s) {
        // message centre (the unread count is UserApi.messageCount)
        s.secured("POST", "message/user/app/v1/page", this::messages);
        s.secured("POST", "message/user/v1/update", r -> change(r, false));
        s.secured("POST", "message/user/v1/delete", r -> change(r, true));
        // collections
        s.secured("POST", "cm/questions/user/app/v1/collectList", r -> collected(r, QUESTION));
        s.secured("POST", "cm/topic/user/v1/collectList", r -> collected(r, TOPIC));
        s.secured("POST", "cm/article/user/v1/collectList", r -> collected(r, ARTICLE));
        s.secured("POST", "cm/information/user/v1/collectList", r -> collected(r, INFORMATION));
        s.secured("POST", "cm/material/user/v1/collectList", this::collectedMaterials);
        // one's questions and articles, answers and comments
        s.secured("POST", "cm/questions/app/v1/myQuestions", r -> mine(r, QUESTION));
        s.secured("POST", "cm/article/v1/myArtilce", r -> mine(r, ARTICLE));
        s.secured("POST", "cm/questions/answer/v1/myAnswer", this::answered);
        s.secured("POST", "cm/article/comment/v1/myComment", r -> commented(r, ARTICLE));
        s.secured("POST", "cm/information/comment/v1/myComment", r -> commented(r, INFORMATION));
        s.secured("POST", "cm/topic/comment/v1/myComment", r -> commented(r, TOPIC));
        // follows, fans (type 1 / 2) and visitors
        s.secured("POST", "user/userfocus/v1/one", this::follows);
        s.secured("POST", "user/userVisitor/v1/one", this::visitors);
    }

    // ---------------------------------------------------------------- messages

    /** MsgLinkSpan's objectType of each content kind, and the word the messages use for it. */
    private static final Map<String, Integer> TYPES = Map.of(TOPIC, 1, QUESTION, 2, "material", 3, INFORMATION, 4, ARTICLE, 5,
            ContentApi.DYNAMIC, 6);
    private static final Map<String, String> NOUNS = Map.of(TOPIC, "话题", QUESTION, "问题", INFORMATION, "资讯", ARTICLE, "文章",
            ContentApi.DYNAMIC, "动态");

    /**
     * The hook of the actions that make messages (DetailApi, QaApi): tells the author `to` of item i
     * (or of one's comment on it) that user `from` did `verb` (message kind, MESSAGE_KINDS) on it.
     */
    static void tell(UserApi users, String to, String kind, AccountApi.User from, ContentApi.Item i, String verb) {
        String name = i.title.isEmpty() ? i.text : i.title;
        users.message(to, kind, from, TYPES.getOrDefault(i.kind, 0), i.id, name, verb.replace("#", NOUNS.getOrDefault(i.kind, "内容")));
    }

    /** {type 1-7, pageNum, pageSize}: the caller's messages of that kind, newest first (MessageBean). */
    private Object messages(Req r) throws Fail {
        String kind = kind(r);
        List<UserApi.Message> box;
        synchronized (users) {
            box = users.state(r.user).messages.stream().filter(m -> m.kind().equals(kind)).collect(Collectors.toList());
        }
        List<Object> list = new ArrayList<>();
        for (int k = box.size() - 1; k >= 0; k--) list.add(record(box.get(k), r.user));
        return StandInServer.page(r, list);
    }

    /** {ids, type}: marks the listed messages read (update; no ids = all of that kind) or deletes them. */
    private Object change(Req r, boolean delete) throws Fail {
        String kind = kind(r);
        Set<String> ids = new HashSet<>();
        JsonElement e = r.params.get("ids");
        if (e != null && e.isJsonArray()) e.getAsJsonArray().forEach(x -> ids.add(x.getAsString()));
        if (delete && ids.isEmpty()) throw new Fail("请选择要删除的消息");
        synchronized (users) {
            List<UserApi.Message> box = users.state(r.user).messages;
            int hit = 0;
            for (int k = box.size() - 1; k >= 0; k--) {
                UserApi.Message m = box.get(k);
                if (!m.kind().equals(kind) || !ids.isEmpty() && !ids.contains(m.id())) continue;
                hit++;
                if (delete) box.remove(k);
                else box.set(k, m.asRead());
            }
            if (!ids.isEmpty() && hit == 0) throw new Fail("消息不存在");
        }
        return delete ? "删除成功" : "已读";
    }

    private static String kind(Req r) throws Fail {
        int type = r.integer("type");
        if (type < 1 || type > UserApi.MESSAGE_KINDS.size()) throw new Fail("消息类型不存在");
        return UserApi.MESSAGE_KINDS.get(type - 1);
    }

    private Map<String, Object> record(UserApi.Message m, AccountApi.User to) {
        Author from = m.fromUserId().isEmpty() ? null : content.author(m.fromUserId());
        int type = UserApi.MESSAGE_KINDS.indexOf(m.kind()) + 1;
        Map<String, Object> x = new LinkedHashMap<>();
        x.put("id", m.id());
        x.put("type", type);
        x.put("title", TITLES.get(type - 1));
        x.put("content", m.content());
        x.put("objectType", m.objectType());
        x.put("objectId", m.objectId());
        x.put("objectName", m.objectName());
        x.put("userName", from == null ? "" : from.nickName());
        x.put("fromUserId", m.fromUserId());
        x.put("userId", String.valueOf(to.id));
        x.put("state", m.read() ? 1 : 0);
        x.put("creationDate", String.valueOf(m.time()));   // the app parses epoch millis
        x.put("sele", false);
        return x;
    }

    // ---------------------------------------------------------------- lists of content

    /** The caller's collected items of a kind, last collected first (QaListBean). */
    private Object collected(Req r, String kind) throws Fail {
        List<String> ids = marked(r, kind);
        List<Object> list = ids.stream().map(id -> content.record(kind, id)).filter(Objects::nonNull).collect(Collectors.toList());
        return StandInServer.textCounts(StandInServer.page(r, list), "current", "size");
    }

    /** The caller's collected materials, last collected first (MaterListBean). */
    private Object collectedMaterials(Req r) throws Fail {
        List<Object> list = marked(r, "material").stream().map(content::material).filter(Objects::nonNull)
                .collect(Collectors.toList());
        return StandInServer.page(r, list);
    }

    private List<String> marked(Req r, String kind) {
        List<String> ids;
        synchronized (users) {
            ids = new ArrayList<>(users.state(r.user).collects.getOrDefault(kind, Set.of()));
        }
        java.util.Collections.reverse(ids);
        return ids;
    }

    /** The caller's own questions or articles, newest first, whatever their audit state. */
    private Object mine(Req r, String kind) throws Fail {
        List<Object> list = new ArrayList<>(content.recordsBy(kind, String.valueOf(r.user.id)));
        return StandInServer.textCounts(StandInServer.page(r, list), "current", "size");
    }

    /** {userId ("" = the caller)}: the questions a user answered, last answer first. */
    private Object answered(Req r) throws Fail {
        String id = r.text("userId").isEmpty() ? String.valueOf(r.user.id) : r.text("userId");
        List<Object> list = new ArrayList<>(content.answeredBy(id));
        return StandInServer.textCounts(StandInServer.page(r, list), "current", "size");
    }

    /** The items of a kind the caller commented on or replied to, last comment first. */
    private Object commented(Req r, String kind) throws Fail {
        Set<String> ids = new LinkedHashSet<>();
        List<DetailApi.Comment> mine = details.commentsBy(String.valueOf(r.user.id), kind);
        for (int k = mine.size() - 1; k >= 0; k--) ids.add(mine.get(k).contentId);
        List<Object> list = ids.stream().map(id -> content.record(kind, id)).filter(Objects::nonNull).collect(Collectors.toList());
        return StandInServer.textCounts(StandInServer.page(r, list), "current", "size");
    }

    // ---------------------------------------------------------------- people

    /** {type 1 = whom the caller follows, 2 = who follows the caller}: latest first (MyFoucsBean). */
    private Object follows(Req r) throws Fail {
        int type = r.integer("type");
        if (type != 1 && type != 2) throw new Fail("参数 type 必须是 1 或 2");
        List<String> ids;
        Set<String> mine;
        synchronized (users) {
            mine = new HashSet<>(users.state(r.user).focus);
            ids = type == 1 ? new ArrayList<>(users.state(r.user).focus) : new ArrayList<>(users.fansOf(String.valueOf(r.user.id)));
        }
        java.util.Collections.reverse(ids);
        List<Object> list = new ArrayList<>();
        for (String id : ids) {
            Map<String, Object> x = person(id, 0);
            x.put("focusUserId", type == 1 ? id : String.valueOf(r.user.id));
            x.put("isFocused", mine.contains(id) ? "1" : "0");
            list.add(x);
        }
        return StandInServer.textCounts(StandInServer.page(r, list), "current", "pages", "size");
    }

    /** Who opened the caller's home page, last visit first, with its time (MyFoucsBean). */
    private Object visitors(Req r) throws Fail {
        List<Map.Entry<String, Long>> visits;
        synchronized (users) {
            visits = new ArrayList<>(users.state(r.user).visitors.entrySet());
        }
        java.util.Collections.reverse(visits);
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, Long> v : visits) {
            Map<String, Object> x = person(v.getKey(), v.getValue());
            x.put("visitorUserId", v.getKey());
            list.add(x);
        }
        return StandInServer.textCounts(StandInServer.page(r, list), "current", "pages", "size");
    }

    /** A FoucsRecord of this user. */
    private Map<String, Object> person(String userId, long time) {
        Author a = content.author(userId);
        Map<String, Object> x = new LinkedHashMap<>();
        x.put("userId", userId);
        x.put("nickName", a == null ? "" : a.nickName());
        x.put("name", a == null ? "" : a.nickName());
        x.put("photo", a == null ? "" : a.photo());
        x.put("goodField", a == null ? "" : a.industry());
        x.put("mobile", "");
        x.put("focusId", userId);
        x.put("focusUserId", userId);
        x.put("visitorUserId", "");
        x.put("isFocused", "0");
        x.put("isInviteAnswer", 0);
        x.put("creationDate", time);
        x.put("lastUpdateDate", time);
        return x;
    }
}
