/*
 * Part of the stand-in for the app's REST server (see StandInServer): VIP grades and their Alipay
 * orders, the AI chat (free questions, sensitive words, sessions, questions, answers) and
 * the customised services (service types, services and cases, service calls).
 *
 * Two services behind the real server can't be had. Alipay: an order is paid only when payOrder is
 * called (what Alipay's notice to the server would do; only a test's own call makes it), and that
 * makes its user VIP for the grade's days. The AI model: the streamed answer is made from the
 * question, in the server-sent lines the app reads (data: {"result": ..., "is_end": ...}). A user
 * who is not VIP has FREE_QUESTIONS questions; sendQuestion counts them and refuses the next one.
 * JSON field names are those of the app's beans (VIPPriceBean, AIChatFreeCountBean, AIChatMsgBean,
 * AiChatHistoryListBean, AiChatHistoryDataBean, SessionMessageVO, SessionMessageAnswersBean,
 * AIChatStreamBean, GZServiceTypeBean, GZServiceBean).
 *
 * Lock order: this class calls UserApi while it holds its own lock; UserApi never calls this class.
 */
package standin.server;

import com.google.gson.Gson;
import standin.server.StandInServer.Fail;
import standin.server.StandInServer.Req;

import java.math.BigDecimal;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class VipAiServiceApi {

    /** Questions a user who is not VIP may ask. */
    static final int FREE_QUESTIONS = 3;
    static final List<String> SENSITIVE_WORDS = List.of("赌博", "毒品", "枪支");
    private static final long DAY = 24L * 3600 * 1000;

    record Grade(int id, int memberType, String price, String discountPrice, String remark, int days) {}

    record Order(String id, long userId, Grade grade) {}

    static final class Session {
        final long id, userId, createTime = System.currentTimeMillis();
        String name;
        final List<Question> questions = new ArrayList<>();

        Session(long id, long userId, String name) {
            this.id = id;
            this.userId = userId;
            this.name = name;
        }
    }

    static final class Question {
        final long id, sessionId;
        final String record;
        /** The saved answers, oldest first (a regenerated answer is added after the first). */
        final List<String> answers = new ArrayList<>();

        Question(long id, long sessionId, String record) {
            this.id = id;
            this.sessionId = sessionId;
            this.record = record;
        }
    }

    record ServiceCase(String id, int type, String name, String content, String detail) {}

    record ServiceCall(long userId, String contactName, String contactPhone, String serviceTypeId, String description) {}

    private final AccountApi accounts;
    private final UserApi users;
    private final Gson gson = new Gson();
    private final List<Grade> grades = new ArrayList<>();
    private final Map<String, Order> orders = new HashMap<>();
    private final List<String> paidOrders = new ArrayList<>();
    private final Map<Long, Integer> usedQuestions = new HashMap<>();
    private final Map<Long, Session> sessions = new LinkedHashMap<>();
    private final Map<String, String> serviceTypes = new LinkedHashMap<>();
    private final List<ServiceCase> cases = new ArrayList<>();
    private final List<ServiceCall> calls = new ArrayList<>();
    private long lastId = 1000;

    VipAiServiceApi(AccountApi accounts, UserApi users) {
        this.accounts = accounts;
        this.users = users;
        seed();
    }

    // ---------------------------------------------------------------- VIP

    /** POST user/memberSubscribeGrade/list -> List<VIPPriceBean>. */
    synchronized Object grades(Req r) {
        List<Object> list = new ArrayList<>();
        for (Grade g : grades) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", g.id());
            m.put("memberType", g.memberType());
            m.put("price", new BigDecimal(g.price()));
            m.put("discountPrice", new BigDecimal(g.discountPrice()));
            m.put("remark", g.remark());
            m.put("isSelected", false);
            list.add(m);
        }
        return list;
    }

    /** POST user/aliPay/memberSubscribe/buildAppPayParams {memberSubscribeGradeId, payType} -> the Alipay order string. */
    synchronized Object buildPayParams(Req r) throws Fail {
        if (r.integer("payType", 0) != 2) throw new Fail("不支持的支付方式");
        int gradeId = r.integer("memberSubscribeGradeId");
        Grade grade = grades.stream().filter(g -> g.id() == gradeId).findFirst().orElseThrow(() -> new Fail("会员档位不存在"));
        Order o = new Order("VIP" + (++lastId), r.user.id, grade);
        orders.put(o.id(), o);
        // Alipay's app-pay order string carries out_trade_no, total_amount and subject inside a
        // JSON biz_content and is signed, but this one puts them as plain top-level parameters
        // with no sign, which is the form payOrder reads back.
        return "app_id=standin&method=alipay.trade.app.pay&charset=utf-8&out_trade_no=" + o.id()
                + "&total_amount=" + grade.discountPrice() + "&subject=" + URLEncoder.encode(grade.remark(), StandardCharsets.UTF_8);
    }

    /** Alipay's notice that the order of this order string was paid: its user is VIP for the grade's days more. */
    synchronized boolean payOrder(String orderInfo) {
        String id = null;
        for (String pair : orderInfo.split("&")) {
            if (pair.startsWith("out_trade_no=")) id = URLDecoder.decode(pair.substring(13), StandardCharsets.UTF_8);
        }
        Order o = orders.get(id);
        if (o == null || paidOrders.contains(o.id())) return false;
        paidOrders.add(o.id());
        synchronized (users) {
            UserApi.State s = users.state(accounts.userById(o.userId()));
            long now = System.currentTimeMillis();
            long from = s.isVip == 1 && !s.vipExpireDate.isEmpty() ? Math.max(now, Long.parseLong(s.vipExpireDate)) : now;
            s.isVip = 1;
            s.vipExpireDate = String.valueOf(from + o.grade().days() * DAY);
        }
        return true;
    }

    // ---------------------------------------------------------------- AI chat

    /** POST message/aiDialogueNumber/getFreeAiDialogueNumber -> {dialogueNum, usedNum}. */
    synchronized Object freeCount(Req r) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("dialogueNum", FREE_QUESTIONS);
        m.put("usedNum", usedQuestions.getOrDefault(r.user.id, 0));
        return m;
    }

    /** POST message/aiSessionMessage/filterSensitiveWords {record} -> a title for the text, or 消息内容不合规. */
    Object filter(Req r) throws Fail {
        String text = r.text("record");
        if (text.isEmpty()) throw new Fail("内容不能为空");
        return sensitive(text) ? "消息内容不合规" : text.substring(0, Math.min(20, text.length()));
    }

    /** POST message/aiSession/create {sessionName, sessionSource} -> the new session's id. */
    synchronized Object createSession(Req r) throws Fail {
        String name = r.text("sessionName");
        if (name.isEmpty()) throw new Fail("会话名称不能为空");
        Session s = new Session(++lastId, r.user.id, name.substring(0, Math.min(20, name.length())));
        sessions.put(s.id, s);
        return s.id;
    }

    /** POST message/aiSessionMessage/sendQuestion {sessionId, record} -> AIChatMsgBean; counts against the free questions. */
    synchronized Object sendQuestion(Req r) throws Fail {
        Session s = session(r, r.str("sessionId"));
        String text = r.text("record");
        if (text.isEmpty() || sensitive(text)) throw new Fail("消息内容不合规");
        int used = usedQuestions.getOrDefault(r.user.id, 0);
        boolean vip;
        synchronized (users) {
            vip = users.state(r.user).isVip == 1;
        }
        if (!vip) {
            if (used >= FREE_QUESTIONS) throw new Fail("您的免费次数已耗尽，成为会员，享受无限次提问");
            usedQuestions.put(r.user.id, used + 1);
        }
        Question q = new Question(++lastId, s.id, text);
        s.questions.add(q);
        return message(q);
    }

    /**
     * GET business-service/ernieBotMessage/sendQuestionReturnStreamApp?record= : the answer made from
     * the question, a few characters a line, then the end line. Open: the app's streaming client
     * sends no token.
     */
    Object stream(Req r) {
        String q = r.text("record");
        String answer = "关于“" + q + "”：请先明确适用的法规标准和企业制度，再结合现场实际逐条落实，并做好记录与复查。";
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < answer.length(); i += 8) {
            out.append(line(answer.substring(i, Math.min(answer.length(), i + 8)), false));
        }
        out.append(line("", true));
        return new StandInServer.Raw("text/event-stream;charset=UTF-8", out.toString());
    }

    /** POST message/aiSessionMessage/add {sessionId, messageQuestionId, record}: saves an answer; -> how many the question has. */
    synchronized Object addAnswer(Req r) throws Fail {
        Question q = question(session(r, r.str("sessionId")), r.str("messageQuestionId"));
        String text = r.text("record");
        if (text.isEmpty()) throw new Fail("回答不能为空");
        q.answers.add(text);
        return q.answers.size();
    }

    /** GET message/aiSessionMessage/regenerateAnswer/{id} -> AIChatMsgBean of the caller's question, to answer again. */
    synchronized Object regenerate(Req r) throws Fail {
        for (Session s : sessions.values()) {
            if (s.userId != r.user.id) continue;
            for (Question q : s.questions) if (String.valueOf(q.id).equals(r.text("id"))) return message(q);
        }
        throw new Fail("消息不存在");
    }

    /** POST message/aiSessionMessage/pageList {sessionId, pageNum, pageSize} -> AIChatMsgRecordListBean. */
    synchronized Object messages(Req r) throws Fail {
        List<Object> list = new ArrayList<>();
        for (Question q : session(r, r.str("sessionId")).questions) list.add(vo(q));
        return StandInServer.page(r, list);
    }

    /** POST message/aiSession/pageListAndRecord {pageNum, pageSize} -> AiChatHistoryListBean: the caller's sessions, newest first. */
    synchronized Object history(Req r) throws Fail {
        List<Object> list = new ArrayList<>();
        for (Session s : sessions.values()) {
            if (s.userId != r.user.id) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", s.id);
            m.put("createTime", s.createTime);
            m.put("sessionName", s.name);
            m.put("sessionMessageVO", s.questions.isEmpty() ? null : vo(s.questions.get(0)));
            list.add(0, m);
        }
        return StandInServer.textCounts(StandInServer.page(r, list), "current", "size");
    }

    /** POST message/aiSession/update {id, sessionName}. */
    synchronized Object rename(Req r) throws Fail {
        Session s = session(r, r.str("id"));
        String name = r.text("sessionName");
        if (name.isEmpty()) throw new Fail("会话名称不能为空");
        s.name = name;
        return true;
    }

    /** POST message/aiSession/delete/{id}. */
    synchronized Object deleteSession(Req r) throws Fail {
        sessions.remove(session(r, r.text("id")).id);
        return true;
    }

    // ---------------------------------------------------------------- customised services

    /** GET cm/service/type/pc/v1/getAll -> List<GZServiceTypeBean>. */
    synchronized Object serviceTypes(Req r) {
        List<Object> list = new ArrayList<>();
        serviceTypes.forEach((id, name) -> list.add(Map.of("id", id, "typeName", name)));
        return list;
    }

    /** GET cm/service/case/pc/frontend/getAllService?type= (1 services, 2 cases) -> List<GZServiceBean>. */
    synchronized Object services(Req r) throws Fail {
        int type = r.integer("type");
        return cases.stream().filter(c -> c.type() == type).map(this::serviceBean).toList();
    }

    /** GET cm/service/case/pc/frontend/getPcFrontendDetail?id= -> GZServiceBean. */
    synchronized Object serviceDetail(Req r) throws Fail {
        String id = r.text("id");
        return serviceBean(cases.stream().filter(c -> c.id().equals(id)).findFirst().orElseThrow(() -> new Fail("服务不存在")));
    }

    /** POST cm/service/call/pc/frontend/saveServiceCall {contactName, contactPhone, serviceTypeId, serviceDescription, userId} -> its number. */
    synchronized Object saveCall(Req r) throws Fail {
        String name = r.text("contactName"), phone = r.text("contactPhone"), type = r.text("serviceTypeId");
        if (name.isEmpty()) throw new Fail("请填写联系人");
        if (!phone.matches("1\\d{10}")) throw new Fail("请填写正确的手机号");
        if (!serviceTypes.containsKey(type)) throw new Fail("请选择服务类别");
        calls.add(new ServiceCall(r.user.id, name, phone, type, r.text("serviceDescription")));
        return calls.size();
    }

    /** The service calls of a user, as "name phone type description". */
    synchronized List<String> callsOf(AccountApi.User u) {
        return calls.stream().filter(c -> c.userId() == u.id)
                .map(c -> c.contactName() + " " + c.contactPhone() + " " + serviceTypes.get(c.serviceTypeId()) + " " + c.description()).toList();
    }

    // ---------------------------------------------------------------- helpers

    private static boolean sensitive(String text) {
        return SENSITIVE_WORDS.stream().anyMatch(text::contains);
    }

    private String line(String result, boolean end) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("result", result);
        m.put("is_end", end);
        return "data: " + gson.toJson(m) + "\n\n";
    }

    private Session session(Req r, String id) throws Fail {
        Session s = id == null ? null : sessions.get(parse(id));
        if (s == null || s.userId != r.user.id) throw new Fail("会话不存在");
        return s;
    }

    private static Question question(Session s, String id) throws Fail {
        for (Question q : s.questions) if (String.valueOf(q.id).equals(id)) return q;
        throw new Fail("消息不存在");
    }

    private static long parse(String id) {
        try {
            return Long.parseLong(id.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static Map<String, Object> message(Question q) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", q.id);
        m.put("sessionId", q.sessionId);
        m.put("messageType", 1);
        m.put("msgContent", q.record);
        m.put("bizQuoteDatabaseList", null);
        m.put("teSupCompanyAccountList", null);
        return m;
    }

    private static Map<String, Object> vo(Question q) {
        List<Object> answers = new ArrayList<>();
        for (String a : q.answers) answers.add(Map.of("sessionMessageQuestionId", q.id, "messageType", 1, "record", a));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", q.id);
        m.put("sessionId", q.sessionId);
        m.put("record", q.record);
        m.put("sessionMessageAnswers", answers);
        return m;
    }

    private Map<String, Object> serviceBean(ServiceCase c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", c.id());
        m.put("type", c.type());
        m.put("stateFlag", 1);
        m.put("serviceCaseName", c.name());
        m.put("content", c.content());
        m.put("detail", c.detail());
        m.put("imageUrl", "");
        return m;
    }

    private void seed() {
        grades.add(new Grade(1, 1, "30.00", "25.00", "月度会员：30天内无限次AI提问", 30));
        grades.add(new Grade(2, 2, "298.00", "198.00", "年度会员：365天内无限次AI提问", 365));
        grades.add(new Grade(3, 3, "88.00", "68.00", "季度会员：90天内无限次AI提问", 90));
        serviceTypes.put("1", "安全评价");
        serviceTypes.put("2", "隐患排查");
        serviceTypes.put("3", "安全培训");
        cases.add(new ServiceCase("sv1", 1, "企业安全现状评价", "评价企业安全生产条件，出具评价报告。",
                "<p>由注册安全评价师现场检查，对照法规标准逐项评价。</p><p>交付：安全现状评价报告。</p>"));
        cases.add(new ServiceCase("sv2", 1, "重大事故隐患排查", "专家上门排查，形成隐患清单和整改建议。",
                "<p>按重大事故隐患判定标准排查，整改后复查销项。</p>"));
        cases.add(new ServiceCase("sc1", 2, "某化工企业隐患排查案例", "三天排查出隐患42项，整改率100%。",
                "<p>排查覆盖储罐区、装卸区和控制室，重大隐患2项已全部整改。</p>"));
    }
}
