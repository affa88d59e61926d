/*
 * Part of the stand-in for the app's REST server (see StandInServer): what belongs to a signed-in
 * user beyond the account itself — profile (UserBean), own invite code, messages (unread counts),
 * points ledger, collections, follows, visitors, downloads, reports — and the endpoints of the main
 * screen and the "Mine" tab that read it. A user's state is made on first use and starts empty, so
 * every count is 0 until later calls add records. JSON field names are those of the app's beans
 * (UserBean, InviteBean, MsgCountBean, MineCollectionDataBean, PerStatiBean, PointsTotalBean).
 *
 * Lock order: ContentApi may call into this class (author names), so this class never calls
 * ContentApi while it holds its own lock.
 */
package standin.server;

import standin.server.StandInServer.Fail;
import standin.server.StandInServer.Req;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class UserApi {

    /** Message kinds, one per MsgCountBean field ("answer" → answerNum, ...). */
    static final List<String> MESSAGE_KINDS = List.of("answer", "comment", "focus", "like", "points", "system", "audit");

    /**
     * One message to the user, from another user's action (fromUserId; "" = the platform) on content
     * (objectType as MsgLinkSpan reads it, objectId, objectName); reading it replaces it with a read copy.
     */
    record Message(String id, String kind, String fromUserId, int objectType, String objectId, String objectName,
                   String content, long time, boolean read) {
        Message asRead() {
            return new Message(id, kind, fromUserId, objectType, objectId, objectName, content, time, true);
        }
    }

    /** One ledger entry: a rule's points (negative when spent), what for (a good's name, ...) and when. */
    record Points(String ruleNumber, int points, String name, long time) {
        Points(String ruleNumber, int points) {
            this(ruleNumber, points, "", System.currentTimeMillis());
        }
    }

    /** One user's own data. */
    static final class State {
        final long id;
        final String mobile, inviteCode;
        String nickName, photo = "", name = "", goodField = "", industry = "", introduce = "";
        String province = "", city = "", area = "", vipExpireDate = "";
        int workYears, isVip, personalCer, expertsCer;
        /** Content kind (material, question, topic, information, article, dynamic) → ids collected. */
        final Map<String, Set<String>> collects = new HashMap<>();
        /** Content kind → ids liked, as collects. */
        final Map<String, Set<String>> likes = new HashMap<>();
        /** userIds this user follows, in order; userIds who visited this user's page → time of the last visit. */
        final Set<String> focus = new LinkedHashSet<>();
        final Map<String, Long> visitors = new LinkedHashMap<>();
        final List<Message> messages = new ArrayList<>();
        final List<Points> points = new ArrayList<>();
        /** materialIds downloaded. */
        final List<String> downloads = new ArrayList<>();
        int reports;
        /** The personal (PersonCertBean) and expert (ExpertReq) certification applications; null before the first (ProfileApi). */
        Map<String, Object> personCert;
        com.google.gson.JsonObject expertCert;
        /** Who invited this user (a user id, 0 = nobody) and when (ms). */
        long invitedBy, invitedAt;

        State(long id, String mobile, String inviteCode) {
            this.id = id;
            this.mobile = mobile;
            this.inviteCode = inviteCode;
            this.nickName = "用户" + mobile.substring(mobile.length() - 4);
        }

        int collected(String kind) {
            return collects.getOrDefault(kind, Set.of()).size();
        }

        int credits() {
            return points.stream().mapToInt(Points::points).sum();
        }
    }

    private static final String CODE_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";

    private final AccountApi accounts;
    private final ContentApi content;
    private final SecureRandom random = new SecureRandom();
    final Map<Long, State> states = new HashMap<>();
    private final Set<String> inviteCodes = new HashSet<>();
    private long lastMessage;

    UserApi(AccountApi accounts, ContentApi content) {
        this.accounts = accounts;
        this.content = content;
        content.people = this::author;
    }

    // ---------------------------------------------------------------- endpoints

    /** GET user/invite/v1/one -> InviteBean: the caller's own invite code and id (used in share links). */
    synchronized Object invite(Req r) {
        State s = state(r.user);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("inviteCode", s.inviteCode);
        m.put("inviteUserId", String.valueOf(s.id));
        return m;
    }

    /** GET message/user/v1/count -> MsgCountBean: the caller's unread messages per kind, as text. */
    synchronized Object messageCount(Req r) {
        State s = state(r.user);
        Map<String, Object> m = new LinkedHashMap<>();
        for (String kind : MESSAGE_KINDS) {
            long n = s.messages.stream().filter(x -> !x.read() && x.kind().equals(kind)).count();
            m.put(kind + "Num", String.valueOf(n));
        }
        return m;
    }

    /** GET user/member/v1/one?userId= -> UserBean; empty userId = the caller (full), else someone else (mobile masked). */
    synchronized Object member(Req r) throws Fail {
        State me = state(r.user);
        String id = r.text("userId");
        if (id.isEmpty() || id.equals(String.valueOf(me.id))) return userBean(me, me);
        ContentApi.Author a = content.seedAuthor(id);
        if (a == null) {
            State other = registered(id);
            if (other == null) throw new Fail("用户不存在");
            other.visitors.remove(String.valueOf(me.id));   // a visit of the home page, the latest last
            other.visitors.put(String.valueOf(me.id), System.currentTimeMillis());
            return userBean(other, me);
        }
        Map<String, Object> m = a.bean();
        m.put("isFocused", me.focus.contains(id) ? 1 : 0);
        m.put("fansNum", String.valueOf(fans(id)));
        return m;
    }

    /** GET cm/common/app/v2/personalCount -> MineCollectionDataBean for the caller. */
    Object personalCount(Req r) {
        int uploads = content.materialsBy(String.valueOf(r.user.id));   // outside our lock (see top)
        synchronized (this) {
            State s = state(r.user);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("collectNumByMaterial", s.collected("material"));
            m.put("collectNumByQuestion", s.collected("question"));
            m.put("collectNumByTopic", s.collected("topic"));
            m.put("collectNumByInfo", s.collected("information"));
            m.put("collectNumByArticle", s.collected("article"));
            m.put("downloadNum", s.downloads.size());
            m.put("uploadNum", uploads);
            return m;
        }
    }

    /**
     * GET cm/common/v1/personalStatistical?userId=&auditStateFlag= -> PerStatiBean (all text). Empty
     * userId = the caller; auditStateFlag limits the counted questions, articles and dynamics to that
     * audit state.
     */
    Object statistics(Req r) {
        String id = r.text("userId").isEmpty() ? String.valueOf(r.user.id) : r.text("userId");
        String flag = r.text("auditStateFlag");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("questionCount", n(content.countBy(ContentApi.QUESTION, id, flag)));   // outside our lock
        m.put("articleCount", n(content.countBy(ContentApi.ARTICLE, id, flag)));
        m.put("answerCount", n(content.answersBy(id)));
        m.put("dynamicCount", n(content.countBy("dynamic", id, flag)));
        m.put("allDynamicCount", n(content.countBy("dynamic", id, "")));
        synchronized (this) {
            state(r.user);
            State s = registered(id);
            String[][] kinds = {{"collectByArticle", "article"}, {"collectByDynamic", "dynamic"},
                    {"collectByInfo", "information"}, {"collectByMaterial", "material"},
                    {"collectByQuestion", "question"}, {"collectByTopic", "topic"}};
            int all = 0;
            for (String[] k : kinds) {
                int c = s == null ? 0 : s.collected(k[1]);
                all += c;
                m.put(k[0], n(c));
            }
            m.put("collectCount", n(all));
            m.put("fansCount", n(fans(id)));
            m.put("focusCount", n(s == null ? 0 : s.focus.size()));
            m.put("visitorCount", n(s == null ? 0 : s.visitors.size()));
            m.put("reportCount", n(s == null ? 0 : s.reports));
            return m;
        }
    }

    /** POST points/detail/v1/totalOne {ruleNumber} -> PointsTotalBean: the caller's ledger entries of that rule and their sum. */
    synchronized Object pointsTotal(Req r) {
        State s = state(r.user);
        String rule = r.text("ruleNumber");
        List<Points> hits = s.points.stream().filter(p -> rule.isEmpty() || rule.equals(p.ruleNumber())).toList();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("totalObjects", n(hits.size()));
        m.put("totalPoints", n(hits.stream().mapToInt(Points::points).sum()));
        return m;
    }

    /** Puts one unread message of a kind (MESSAGE_KINDS) in the user's box, as another user's action would. */
    synchronized void addMessage(AccountApi.User u, String kind) {
        state(u).messages.add(new Message(String.valueOf(++lastMessage), kind, "", 0, "", "", "", System.currentTimeMillis(), false));
    }

    /**
     * Leaves an unread message of a kind in the box of the registered user toUserId about what user
     * from (null = the platform) did; none to oneself nor to seed authors, who have no box.
     */
    synchronized void message(String toUserId, String kind, AccountApi.User from, int objectType, String objectId,
                              String objectName, String text) {
        State to = registered(toUserId);
        if (to == null || from != null && to.id == from.id) return;
        to.messages.add(new Message(String.valueOf(++lastMessage), kind, from == null ? "" : String.valueOf(from.id), objectType,
                objectId, objectName, text, System.currentTimeMillis(), false));
    }

    /** The userIds who follow this userId, in the order they registered. */
    synchronized List<String> fansOf(String userId) {
        return states.values().stream().filter(s -> s.focus.contains(userId)).sorted((a, b) -> Long.compare(a.id, b.id))
                .map(s -> String.valueOf(s.id)).toList();
    }

    /** Marks (on) or unmarks content kind/id as collected (collect) or liked by the user; true when it changed. */
    synchronized boolean mark(AccountApi.User u, boolean collect, String kind, String id, boolean on) {
        Set<String> ids = (collect ? state(u).collects : state(u).likes).computeIfAbsent(kind, k -> new LinkedHashSet<>());
        return on ? ids.add(id) : ids.remove(id);
    }

    synchronized boolean marked(AccountApi.User u, boolean collect, String kind, String id) {
        return (collect ? state(u).collects : state(u).likes).getOrDefault(kind, Set.of()).contains(id);
    }

    /** Follows (on) or unfollows a user; true when it changed. */
    synchronized boolean follow(AccountApi.User u, String userId, boolean on) {
        return on ? state(u).focus.add(userId) : state(u).focus.remove(userId);
    }

    synchronized boolean follows(AccountApi.User u, String userId) {
        return state(u).focus.contains(userId);
    }

    /** Counts one report made by the user. */
    synchronized void reported(AccountApi.User u) {
        state(u).reports++;
    }

    /** The registered users met so far (those with a state), for the user directory (QaApi). */
    synchronized List<State> all() {
        return new ArrayList<>(states.values());
    }

    // ---------------------------------------------------------------- helpers

    /** The state of a registered user, made (empty) on first use. */
    synchronized State state(AccountApi.User u) {
        return states.computeIfAbsent(u.id, id -> new State(id, u.mobile, newInviteCode()));
    }

    /** The state of the registered user with this id, or null (seed authors and unknown ids). */
    private State registered(String userId) {
        try {
            AccountApi.User u = accounts.userById(Long.parseLong(userId));
            return u == null ? null : state(u);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** A registered user as an author of content (for ContentApi). */
    private synchronized ContentApi.Author author(String userId) {
        State s = registered(userId);
        return s == null ? null : new ContentApi.Author(userId, s.nickName, s.photo, s.expertsCer, s.industry);
    }

    private Map<String, Object> userBean(State s, State viewer) {
        boolean self = s == viewer;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userId", String.valueOf(s.id));
        String mobile = accounts.userById(s.id).mobile;   // the account's number, which the user may change
        m.put("mobile", self ? mobile : mobile.substring(0, 3) + "****" + mobile.substring(7));
        m.put("nickName", s.nickName);
        m.put("name", s.name);
        m.put("photo", s.photo);
        m.put("goodField", s.goodField);
        m.put("industry", s.industry);
        m.put("introduce", s.introduce);
        m.put("province", s.province);
        m.put("city", s.city);
        m.put("area", s.area);
        m.put("workYears", s.workYears);
        m.put("isVip", s.isVip);
        m.put("vipExpireDate", s.vipExpireDate);
        m.put("personalCer", s.personalCer);
        m.put("expertsCer", s.expertsCer);
        m.put("credits", n(s.credits()));
        m.put("inviteCode", s.inviteCode);
        m.put("inviteMobile", "");
        m.put("inviteName", "");
        m.put("isFocused", !self && viewer.focus.contains(String.valueOf(s.id)) ? 1 : 0);
        m.put("visitorNum", n(s.visitors.size()));
        m.put("fansNum", n(fans(String.valueOf(s.id))));
        m.put("focusNum", n(s.focus.size()));
        return m;
    }

    /** How many users follow this userId. */
    private int fans(String userId) {
        return (int) states.values().stream().filter(s -> s.focus.contains(userId)).count();
    }

    private String newInviteCode() {
        String code;
        do {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 6; i++) sb.append(CODE_CHARS.charAt(random.nextInt(CODE_CHARS.length())));
            code = sb.toString();
        } while (!inviteCodes.add(code));
        return code;
    }

    private static String n(int v) {
        return String.valueOf(v);
    }
}
