/*
 * Part of the stand-in for the app's REST server (see StandInServer): the profile edit, the personal
 * and expert certification applications, the web login codes scanned with the app and the
 * invitations. The state is the users' (UserApi.State); this class
 * takes UserApi's lock for it. Certification values are those the app reads: 0 none, 2 pending
 * review, 1 approved; the review is the server's own, done here by a test's call (approvePersonalCert).
 * JSON field names are those of the app's beans (PersonCertBean, ExpertReq, InvRecord, RuleRecord).
 */
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import standin.server.StandInServer.Fail;
import standin.server.StandInServer.Req;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ProfileApi {

    /** The points rule (PointsApi) of an invited friend's approved certification, the one InvFriendVM and MyQRCodeVM total. */
    static final String INVITE_RULE = "003";

    private static final String[] PROFILE_TEXT = {"nickName", "goodField", "province", "city", "area",
            "introduce", "industry", "name", "photo"};
    private static final String[] PERSON_CERT = {"realName", "companyName", "businessCer", "industry", "postName"};

    private final AccountApi accounts;
    private final UserApi users;
    private final PointsApi points;
    private final SecureRandom random = new SecureRandom();
    /** Web login code -> the id of the user who signed it in (0 while the web page still waits). */
    private final Map<String, Long> webLogins = new LinkedHashMap<>();
    private long nextId = 1;

    ProfileApi(AccountApi accounts, UserApi users, PointsApi points) {
        this.accounts = accounts;
        this.users = users;
        this.points = points;
    }

    // ---------------------------------------------------------------- profile

    /** POST user/member/v1/update: the profile fields sent (all nine, or photo and sysPhoto) are stored. */
    Object update(Req r) throws Fail {
        synchronized (users) {
            UserApi.State s = users.state(r.user);
            if (r.str("nickName") != null && r.text("nickName").isEmpty()) throw new Fail("昵称不能为空");
            if (r.str("photo") != null && r.text("photo").isEmpty()) throw new Fail("请选择头像");
            int years = r.integer("workYears", s.workYears);
            if (years < 0) throw new Fail("请选择工作年限");
            for (String key : PROFILE_TEXT) {
                if (r.str(key) == null) continue;
                String v = r.text(key);
                switch (key) {
                    case "nickName" -> s.nickName = v;
                    case "goodField" -> s.goodField = v;
                    case "province" -> s.province = v;
                    case "city" -> s.city = v;
                    case "area" -> s.area = v;
                    case "introduce" -> s.introduce = v;
                    case "industry" -> s.industry = v;
                    case "name" -> s.name = v;
                    default -> s.photo = v;
                }
            }
            s.workYears = years;
            return "修改成功";
        }
    }

    // ---------------------------------------------------------------- personal certification

    /** GET user/info/v1/one?userId= -> PersonCertBean of the caller's application (empty fields before the first). */
    Object personCert(Req r) {
        synchronized (users) {
            UserApi.State s = users.state(r.user);
            if (s.personCert != null) return s.personCert;
            Map<String, Object> m = new LinkedHashMap<>();
            for (String k : PERSON_CERT) m.put(k, "");
            m.put("ucaId", "");
            m.put("uiId", "");
            m.put("userId", String.valueOf(s.id));
            return m;
        }
    }

    /** POST user/certapply/v1/personCert: a first application; the user's personalCer becomes pending. */
    Object applyPersonCert(Req r) throws Fail {
        synchronized (users) {
            UserApi.State s = users.state(r.user);
            if (s.personCert != null) throw new Fail("已提交过个人认证申请");
            Map<String, Object> m = personCertFields(r);
            m.put("ucaId", String.valueOf(nextId++));
            m.put("uiId", String.valueOf(nextId++));
            m.put("userId", String.valueOf(s.id));
            s.personCert = m;
            s.personalCer = 2;
            return "申请成功";
        }
    }

    /** POST user/info/v1/update {ucaId, ...}: the caller's application changed; it waits for review again. */
    Object updatePersonCert(Req r) throws Fail {
        synchronized (users) {
            UserApi.State s = users.state(r.user);
            if (s.personCert == null || !r.text("ucaId").equals(s.personCert.get("ucaId")))
                throw new Fail("认证申请不存在");
            s.personCert.putAll(personCertFields(r));
            s.personalCer = 2;
            return "修改成功";
        }
    }

    private static Map<String, Object> personCertFields(Req r) throws Fail {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : PERSON_CERT) {
            if (r.text(k).isEmpty()) throw new Fail("请填写完整的认证信息");
            m.put(k, r.text(k));
        }
        return m;
    }

    /** The review approves the user's pending personal certification; whoever invited the user earns the invite rule's points. */
    void approvePersonalCert(AccountApi.User u) {
        long inviter;
        synchronized (users) {
            UserApi.State s = users.state(u);
            if (s.personalCer != 2) throw new IllegalStateException("no pending personal certification");
            s.personalCer = 1;
            s.name = String.valueOf(s.personCert.get("realName"));
            s.industry = String.valueOf(s.personCert.get("industry"));
            inviter = s.invitedBy;
        }
        if (inviter != 0) points.award(accounts.userById(inviter), INVITE_RULE);
    }

    // ---------------------------------------------------------------- expert certification

    /** GET user/certapply/v1/exportCertInfo -> ExpertReq of the caller's application (no lists before the first). */
    Object expertCert(Req r) {
        synchronized (users) {
            UserApi.State s = users.state(r.user);
            if (s.expertCert != null) return s.expertCert;
            JsonObject empty = new JsonObject();
            empty.addProperty("ucaId", "");
            return empty;
        }
    }

    /** POST user/certapply/v1/exportCert: a first application; expertsCer becomes pending. */
    Object applyExpertCert(Req r) throws Fail {
        synchronized (users) {
            UserApi.State s = users.state(r.user);
            if (s.expertCert != null) throw new Fail("已提交过专家认证申请");
            s.expertCert = expertFields(r);
            s.expertCert.addProperty("ucaId", String.valueOf(nextId++));
            s.expertsCer = 2;
            return "申请成功";
        }
    }

    /** POST user/certapply/v1/exportCertUpdate {ucaId, ...}: the caller's application replaced; pending again. */
    Object updateExpertCert(Req r) throws Fail {
        synchronized (users) {
            UserApi.State s = users.state(r.user);
            if (s.expertCert == null || !r.text("ucaId").equals(s.expertCert.get("ucaId").getAsString()))
                throw new Fail("认证申请不存在");
            JsonObject m = expertFields(r);
            m.add("ucaId", s.expertCert.get("ucaId"));
            s.expertCert = m;
            s.expertsCer = 2;
            return "修改成功";
        }
    }

    /** The three lists of an ExpertReq, without the device's local files; at least one certificate with name and photo. */
    private static JsonObject expertFields(Req r) throws Fail {
        JsonObject m = new JsonObject();
        boolean complete = false;
        for (String list : new String[]{"userEducationAreers", "userCareers", "userExpertsCertificates"}) {
            JsonElement e = r.params.get(list);
            com.google.gson.JsonArray items = new com.google.gson.JsonArray();
            if (e != null && e.isJsonArray()) {
                for (JsonElement item : e.getAsJsonArray()) {
                    JsonObject o = item.getAsJsonObject().deepCopy();
                    o.remove("localImgs");
                    complete |= list.equals("userExpertsCertificates") && !text(o, "cerName").isEmpty()
                            && !text(o, "img").isEmpty();
                    items.add(o);
                }
            }
            m.add(list, items);
        }
        if (!complete) throw new Fail("请至少填写一条完整的证书");
        return m;
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
    }

    // ---------------------------------------------------------------- web login by QR code

    /** A new code that the web login page shows in its QR code and waits on. */
    synchronized String newWebLogin() {
        String code;
        do {
            code = Long.toHexString(random.nextLong() & Long.MAX_VALUE);
        } while (webLogins.containsKey(code));
        webLogins.put(code, 0L);
        return code;
    }

    /** The user id the web login code was signed in as; 0 while it waits, null when unknown. */
    synchronized Long webLoginUser(String code) {
        return webLogins.get(code);
    }

    /** POST auth/user/app/v1/setToken {qrCode, token}: signs the waiting web page in as the caller. */
    synchronized Object setToken(Req r) throws Fail {
        if (!r.text("token").equals(r.user.token)) throw new Fail("登录信息不符");
        Long waiting = webLogins.get(r.text("qrCode"));
        if (waiting == null) throw new Fail("二维码无效");
        if (waiting != 0) throw new Fail("二维码已使用");
        webLogins.put(r.text("qrCode"), r.user.id);
        return "登录成功";
    }

    // ---------------------------------------------------------------- invitations

    /** A friend registered through the inviter's link (the web page the app's invite QR opens). */
    void recordInvitation(AccountApi.User inviter, AccountApi.User invitee) {
        synchronized (users) {
            UserApi.State s = users.state(invitee);
            if (s.invitedBy != 0 || inviter.id == invitee.id) throw new IllegalStateException("already invited");
            s.invitedBy = inviter.id;
            s.invitedAt = System.currentTimeMillis();
            users.state(inviter);
        }
    }

    /** POST user/invite/v1/page {pageNum, pageSize, userId} -> InvRecordBean: whom the user (empty = the caller) invited, latest first. */
    Object invitations(Req r) throws Fail {
        synchronized (users) {
            UserApi.State me = users.state(r.user);
            long inviter = r.text("userId").isEmpty() ? me.id : Long.parseLong(r.text("userId"));
            List<Map<String, Object>> rows = new ArrayList<>();
            UserApi.State by = users.states.get(inviter);
            for (UserApi.State s : users.states.values()) {
                if (s.invitedBy != inviter) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("inviteId", s.id + "-" + inviter);
                m.put("inviteUserId", String.valueOf(inviter));
                m.put("inviteCode", by == null ? "" : by.inviteCode);
                m.put("userId", String.valueOf(s.id));
                m.put("name", s.nickName);
                m.put("mobile", s.mobile);
                m.put("inviteDate", s.invitedAt);
                m.put("creationDate", s.invitedAt);
                m.put("lastUpdateDate", s.invitedAt);
                m.put("deleteFlag", 0);
                m.put("personalCer", s.personalCer);
                m.put("expertsCer", s.expertsCer);
                rows.add(m);
            }
            rows.sort((a, b) -> Long.compare((long) b.get("inviteDate"), (long) a.get("inviteDate")));
            return StandInServer.page(r, rows);
        }
    }
}
