/*
 * Stand-in for the app's REST server (the backend behind Constants.apiBaseUrl, "<host>/api/"),
 * which is not available. It answers the relative Retrofit paths of app/api/*.kt under /api/ with
 * the app's envelope {"data", "status", "errorCode", "errorMessage"} (see BaseResponse.kt and
 * MyBaseObserver.kt) and unwraps request bodies sent as {"params": {...}} (RequestBodyUtil.kt).
 * Everything is kept in memory and is lost when the process ends; there are no canned answers,
 * every answer comes from the state built by earlier calls.
 *
 * Plain JDK (com.sun.net.httpserver) + Gson; listens on 127.0.0.1 only.
 */
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StandInServer {

    /** Error codes the app routes on (MyBaseObserver.onNext). */
    static final int OK = 0, BAD_REQUEST = 101, NOT_LOGGED_IN = 102, ACCOUNT_DISABLED = 103, FAILED = 500;

    /** Handles one call; returns the envelope's data or throws Fail. */
    interface Handler {
        Object handle(Req req) throws Fail;
    }

    /** A refused call: becomes errorCode + errorMessage of the envelope. */
    static final class Fail extends Exception {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }

        Fail(String message) {
            this(FAILED, message);
        }
    }

    /** One call: query string and body params (the {"params": ...} wrapper removed). */
    static final class Req {
        final Map<String, String> query;
        final JsonObject params;
        /** The caller; null on public routes. */
        AccountApi.User user;

        Req(Map<String, String> query, JsonObject params) {
            this.query = query;
            this.params = params;
        }

        /** A body param (or, failing that, a query param) as text; null when absent. */
        String str(String name) {
            JsonElement e = params.get(name);
            if (e == null || e.isJsonNull()) return query.get(name);
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        /** A required int param. */
        int integer(String name) throws Fail {
            String s = str(name);
            try {
                return Integer.parseInt(s == null ? "" : s.trim());
            } catch (NumberFormatException e) {
                throw new Fail("参数 " + name + " 必须是整数");
            }
        }

        /** An optional int param: def when absent or blank. */
        int integer(String name, int def) throws Fail {
            String s = str(name);
            return s == null || s.isBlank() ? def : integer(name);
        }

        /** An optional text param, trimmed; "" when absent. */
        String text(String name) {
            String s = str(name);
            return s == null ? "" : s.trim();
        }
    }

    /**
     * One MyBatis-Plus page of a list, as the app's page beans read it, from pageNum (default 1) and
     * pageSize (default 10; 0 or less = everything on one page).
     */
    static Map<String, Object> page(Req r, List<?> all) throws Fail {
        int num = Math.max(1, r.integer("pageNum", 1));
        int size = r.integer("pageSize", 10);
        int total = all.size();
        // With pageSize 0 and a non-empty list this reports one page holding every record, whereas
        // MyBatis-Plus's own page reports 0 pages whenever its size is 0.
        int pages = size <= 0 ? (total > 0 ? 1 : 0) : (total + size - 1) / size;
        List<?> records = size <= 0 ? (num == 1 ? all : List.of())
                : all.subList((int) Math.min(total, (num - 1L) * size), (int) Math.min(total, (long) num * size));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("records", new ArrayList<>(records));
        m.put("total", total);
        m.put("size", size);
        m.put("current", num);
        m.put("pages", pages);
        m.put("orders", List.of());
        m.put("optimizeCountSql", true);
        m.put("searchCount", true);
        m.put("hitCount", false);
        m.put("countId", null);
        m.put("maxLimit", null);
        return m;
    }

    /** An answer sent as it is, outside the envelope (the AI chat's server-sent lines). */
    record Raw(String contentType, String body) {}

    /** The same page with the named counters sent as text (beans that declare them String). */
    static Map<String, Object> textCounts(Map<String, Object> page, String... keys) {
        for (String k : keys) page.put(k, String.valueOf(page.get(k)));
        return page;
    }

    private record Route(boolean open, Handler handler) {}

    private static final String BASE = "/api/";

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    /** Key "METHOD path", path relative to /api/ exactly as in the Retrofit annotations. */
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    final AccountApi accounts = new AccountApi();
    final ContentApi content = new ContentApi();
    final UserApi users = new UserApi(accounts, content);
    final UploadStandIn uploads = new UploadStandIn();
    final DetailApi details = new DetailApi(content, users);
    final VipAiServiceApi vipAiService = new VipAiServiceApi(accounts, users);
    final PointsApi points = new PointsApi(users);
    final ProfileApi profiles = new ProfileApi(accounts, users, points);

    final MaterialApi materialApi = new MaterialApi(content, users, details);
    final SearchApi search = new SearchApi(content);
    final QaApi qa = new QaApi(content, users);
    final MeApi me = new MeApi(content, users, details);
    private HttpServer http;
    private ExecutorService pool;
    /** While set (a test's own call), every call answers HTTP 503, as a server that is down. */
    private volatile boolean down;

    private StandInServer() {
        routes();
    }

    /** The route table. open(...) = no token needed; secured(...) = header authorization required. */
    private void routes() {
        // Auth & account
        open("GET", "user/member/v1/getMobile", accounts::isRegistered);
        open("POST", "auth/user/app/v1/getMobileCode", accounts::sendCode);
        open("POST", "auth/user/app/v1/login", accounts::login);
        open("POST", "auth/user/app/v1/register", accounts::register);
        open("POST", "auth/user/app/v1/resetPassword", accounts::resetPassword);

        // Start and main screen. The app calls all of them only
        // from MainActivity and its tabs (or Settings), that is after login, so all need the token.
        secured("GET", "user/invite/v1/one", users::invite);
        secured("GET", "message/user/v1/count", users::messageCount);
        secured("POST", "system/appversion/v1/page", content::versions);
        secured("GET", "user/member/v1/one", users::member);
        secured("GET", "cm/common/app/v2/personalCount", users::personalCount);
        secured("GET", "cm/common/v1/personalStatistical", users::statistics);
        secured("POST", "points/detail/v1/totalOne", users::pointsTotal);
        // Home feed (发现) and the nav lists of KingKong / Recom
        secured("POST", "cm/information/v2/hot", r -> content.feed(r, ContentApi.INFORMATION, true));
        secured("POST", "cm/information/app/v2/list", r -> content.feed(r, ContentApi.INFORMATION, false));
        secured("POST", "cm/article/v1/hot", r -> content.feed(r, ContentApi.ARTICLE, true));
        secured("POST", "cm/article/v2/listByUser", r -> content.feed(r, ContentApi.ARTICLE, false));
        secured("POST", "cm/topic/v1/hot", r -> content.feed(r, ContentApi.TOPIC, true));
        secured("POST", "cm/topic/app/v2/list", r -> content.feed(r, ContentApi.TOPIC, false));
        // Q&A tab (问答)
        secured("POST", "cm/questions/app/v2/list", content::questions);
        secured("POST", "system/dict/user/v1/list", content::dict);
        // Materials tab (资料)
        secured("POST", "cm/material/v1/listByUser", content::materials);
        secured("POST", "cm/material/special/v1/listByUser", content::specials);
        secured("POST", "cm/materialDict/getList", content::materialDict);

        // Profile, certifications, uploads, web login by QR code, invitations;
        // the upload stand-in's own routes (/upload, /files/) are added in start().
        secured("POST", "user/member/v1/update", profiles::update);
        secured("POST", "user/info/v1/update", profiles::updatePersonCert);
        secured("GET", "user/info/v1/one", profiles::personCert);
        secured("POST", "user/certapply/v1/personCert", profiles::applyPersonCert);
        secured("GET", "user/certapply/v1/exportCertInfo", profiles::expertCert);
        secured("POST", "user/certapply/v1/exportCert", profiles::applyExpertCert);
        secured("POST", "user/certapply/v1/exportCertUpdate", profiles::updateExpertCert);
        secured("GET", "system/oss/v1/uploadToken", uploads::uploadToken);
        secured("POST", "auth/user/app/v1/setToken", profiles::setToken);
        secured("POST", "user/invite/v1/page", profiles::invitations);
        // Settings, change password / mobile, log out
        secured("POST", "user/member/v1/checkCode", accounts::checkCode);
        secured("POST", "user/member/v1/updatePassword", accounts::updatePassword);
        secured("POST", "user/member/v1/updateMobile", accounts::updateMobile);
        secured("GET", "user/member/app/v1/loginout", accounts::logout);

        // Article, information, topic (votes) and dynamic details with their
        // comments and replies; like, collect, follow; share and report (DetailApi.register)
        details.register(this);

        // VIP, AI chat, customised services
        secured("POST", "user/memberSubscribeGrade/list", vipAiService::grades);
        secured("POST", "user/aliPay/memberSubscribe/buildAppPayParams", vipAiService::buildPayParams);
        secured("POST", "message/aiDialogueNumber/getFreeAiDialogueNumber", vipAiService::freeCount);
        secured("POST", "message/aiSessionMessage/filterSensitiveWords", vipAiService::filter);
        secured("POST", "message/aiSession/create", vipAiService::createSession);
        secured("POST", "message/aiSessionMessage/sendQuestion", vipAiService::sendQuestion);
        open("GET", "business-service/ernieBotMessage/sendQuestionReturnStreamApp", vipAiService::stream);
        secured("POST", "message/aiSessionMessage/add", vipAiService::addAnswer);
        secured("GET", "message/aiSessionMessage/regenerateAnswer/{id}", vipAiService::regenerate);
        secured("POST", "message/aiSessionMessage/pageList", vipAiService::messages);
        secured("POST", "message/aiSession/pageListAndRecord", vipAiService::history);
        secured("POST", "message/aiSession/update", vipAiService::rename);
        secured("POST", "message/aiSession/delete/{id}", vipAiService::deleteSession);
        secured("GET", "cm/service/type/pc/v1/getAll", vipAiService::serviceTypes);
        secured("GET", "cm/service/case/pc/frontend/getAllService", vipAiService::services);
        secured("GET", "cm/service/case/pc/frontend/getPcFrontendDetail", vipAiService::serviceDetail);
        secured("POST", "cm/service/call/pc/frontend/saveServiceCall", vipAiService::saveCall);

        // Points: sign-in and tasks, ledger and rules, mall, shipping addresses
        secured("GET", "user/sign/v1/one", points::signInfo);
        secured("POST", "user/sign/v1/add", points::sign);
        secured("GET", "user/member/v1/getTaskRecord", points::todayTasks);
        secured("POST", "points/detail/app/v1/page", points::ledger);
        secured("POST", "points/rule/v1/page", points::rules);
        secured("POST", "points/pruduct/app/v1/page", points::goods);
        secured("POST", "points/order/v1/add", points::order);
        secured("POST", "points/order/app/v1/page", points::orders);
        secured("POST", "points/address/v1/page", points::addressPage);
        secured("POST", "points/address/v1/add", points::addAddress);
        secured("POST", "points/address/v1/update", points::updateAddress);
        secured("POST", "points/address/v1/delete", points::deleteAddress);

        // Search and materials
        secured("POST", "search/v1/cmSearch", search::suggest);
        secured("POST", "cm/questions/pc/v1/search", r -> search.items(r, ContentApi.QUESTION));
        secured("POST", "cm/topic/pc/v1/searchByUser", r -> search.items(r, ContentApi.TOPIC));
        secured("POST", "cm/information/app/v1/search", r -> search.items(r, ContentApi.INFORMATION));
        secured("POST", "cm/article/v1/searchByUser", r -> search.items(r, ContentApi.ARTICLE));
        secured("POST", "cm/material/v1/search", search::materials);
        secured("POST", "cm/material/special/v1/search", search::specials);
        secured("GET", "cm/material/app/v1/info", materialApi::info);
        secured("GET", "cm/material/v1/previewUrl", materialApi::previewUrl);
        secured("GET", "cm/material/v2/isAbleDownload", materialApi::isAbleDownload);
        secured("POST", "cm/material/user/v1/pay", materialApi::pay);
        secured("POST", "cm/material/user/v1/down", materialApi::down);
        secured("GET", "cm/material/special/v1/infoByUser", materialApi::specialInfo);
        secured("POST", "cm/material/user/v1/specialDown", materialApi::specialDown);
        secured("POST", "cm/material/user/v1/collect", materialApi::collect);
        secured("POST", "cm/material/user/v1/downList", materialApi::downList);
        secured("POST", "cm/material/v1/mySelf", materialApi::mySelf);

        // A question's detail, answers, replies, likes and best answer;
        // asking, articles sent for review; inviting answerers (QaApi.register)
        qa.register(this);

        // Messages, collections, one's questions, articles, answers and
        // comments, follows, fans and visitors (MeApi.register)
        me.register(this);
    }

    private void open(String method, String path, Handler h) {
        routes.put(method + " " + path, new Route(true, h));
    }

    void secured(String method, String path, Handler h) {
        routes.put(method + " " + path, new Route(false, h));
    }

    // ---------------------------------------------------------------- public API

    /** Starts a server on 127.0.0.1:port (0 = any free port). */
    public static StandInServer start(int port) throws IOException {
        StandInServer s = new StandInServer();
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.pool = Executors.newCachedThreadPool();
        s.http.setExecutor(s.pool);
        s.http.createContext("/", s::serve);
        s.uploads.register(s.http);   // Qiniu's form upload and the kept files
        s.http.start();
        s.content.fileBase = s.materialApi.startFiles();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The server root; the app's API base URL is baseUrl() + "api/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        try {
            materialApi.stopFiles();
        } catch (IOException ignored) {
            // already closed
        }
    }

    /** The last SMS code sent to a number for a codeType (what the phone shows), or null. */
    public String lastCode(String mobile, int codeType) {
        return accounts.lastCode(mobile, codeType);
    }

    /** Ends the session of this token, as when it expires: its calls then answer 102. */
    public void forgetToken(String token) {
        accounts.forgetToken(token);
    }

    /** Disables the account of this number (or enables it again): its calls answer 103, its login is refused. */
    public void setDisabled(String mobile, boolean disabled) {
        accounts.setDisabled(mobile, disabled);
    }

    /** Takes the server down (every call answers HTTP 503) or brings it back. */
    public void setDown(boolean down) {
        this.down = down;
    }

    /** Gives the user signed in with this token one unread message of a kind ("answer", "like", ...). */
    public void addUnreadMessage(String token, String kind) {
        users.addMessage(accounts.userByToken(token), kind);
    }

    /** The review approves the pending personal certification of the user signed in with this token. */
    public void approvePersonalCert(String token) {
        profiles.approvePersonalCert(accounts.userByToken(token));
    }

    /** A web login page opens: the code its QR code carries after "?id=". */
    public String newWebLogin() {
        return profiles.newWebLogin();
    }

    /** The mobile of the user the web login code was signed in as; null while it waits or when unknown. */
    public String webLoginMobile(String code) {
        Long id = profiles.webLoginUser(code);
        return id == null || id == 0 ? null : accounts.userById(id).mobile;
    }

    /** A friend (inviteeToken) registered through the invite link of the user signed in with inviterToken; the inviter earns rule 003's points when the friend's personal certification is approved. */
    public void recordInvitation(String inviterToken, String inviteeToken) {
        profiles.recordInvitation(accounts.userByToken(inviterToken), accounts.userByToken(inviteeToken));
    }

    /** The bytes the upload stand-in keeps under a key, or null. */
    public byte[] uploadedFile(String key) {
        return uploads.file(key);
    }

    /** Publishes one more item of a kind ("information", "article", "topic") by a seed author, as another user would; its id. */
    public String publish(String kind, String title) {
        return content.publish(kind, "9002", title, title).id;
    }

    /** The reports received, each as "reportType|reportReason|contentTitle". */
    public List<String> reports() {
        synchronized (details) {
            return details.reports.stream().map(x -> x.reportType() + "|" + x.reason() + "|" + x.contentTitle()).toList();
        }
    }

    /** The shares recorded, each as "type:objectId". */
    public List<String> shares() {
        synchronized (details) {
            return details.shares.stream().map(x -> x.type() + ":" + x.objectId()).toList();
        }
    }

    /** Alipay's notice that the order of this order string was paid (only tests call it); false for an unknown or paid order. */
    public boolean payOrder(String orderInfo) {
        return vipAiService.payOrder(orderInfo);
    }

    /** The service calls of the user signed in with this token, as "name phone type description". */
    public List<String> serviceCalls(String token) {
        return vipAiService.callsOf(accounts.userByToken(token));
    }

    /** Releases a version of the Android app now, as an operator would; returns its id. */
    public String releaseVersion(String versionNum, int updateFlag, String updateContent) {
        return content.releaseVersion(versionNum, updateFlag, updateContent);
    }

    /** Withdraws a released version (it is no longer offered). */
    public void withdrawVersion(String id) {
        content.withdrawVersion(id);
    }

    /** Sets the personal certification of the user signed in with this token: 0 none, 2 pending, 1 approved (the back office's call). */
    public void setPersonalCer(String token, int state) {
        synchronized (users) {
            users.state(accounts.userByToken(token)).personalCer = state;
        }
    }

    /** Credits the user signed in with this token with a points rule's points ("004" 认证通过, ...), as when the user did what it names. */
    public void award(String token, String ruleNumber) {
        points.award(accounts.userByToken(token), ruleNumber);
    }

    // What only a test sets on a user's account, and the files' address.

    /** Makes the user signed in with this token a VIP (1) or not (0). */
    public void setVip(String token, int isVip) {
        synchronized (users) {
            users.state(accounts.userByToken(token)).isVip = isVip;
        }
    }

    /** Gives the user signed in with this token points (as earning them would). */
    public void addPoints(String token, int points) {
        synchronized (users) {
            users.state(accounts.userByToken(token)).points.add(new UserApi.Points("test", points));
        }
    }

    /** The points the user signed in with this token has. */
    public int credits(String token) {
        synchronized (users) {
            return users.state(accounts.userByToken(token)).credits();
        }
    }

    /** A material the user signed in with this token uploaded on the web site; returns its id. */
    public String uploadMaterial(String token, String name) {
        return materialApi.upload(accounts.userByToken(token), name);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        StandInServer s = start(port);
        System.out.println("Stand-in REST server running at " + s.baseUrl()
                + " (app base URL " + s.baseUrl() + "api/)");
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void serve(HttpExchange ex) throws IOException {
        try (ex) {
            String method = ex.getRequestMethod().toUpperCase();
            String path = ex.getRequestURI().getPath();
            String rel = path.startsWith(BASE) ? path.substring(BASE.length()) : null;
            Route route = rel == null ? null : routes.get(method + " " + rel);
            if (down) {
                send(ex, 503, envelope(null, 503, "Service unavailable"));
                return;
            }
            // A path that ends in a value (".../delete/12") takes the route ".../delete/{id}", the value as param id.
            String pathId = null;
            if (route == null && rel != null && rel.lastIndexOf('/') > 0) {
                pathId = URLDecoder.decode(rel.substring(rel.lastIndexOf('/') + 1), StandardCharsets.UTF_8);
                route = routes.get(method + " " + rel.substring(0, rel.lastIndexOf('/')) + "/{id}");
            }
            if (route == null) {
                boolean otherMethod = rel != null && routes.keySet().stream().anyMatch(k -> k.endsWith(" " + rel));
                int status = otherMethod ? 405 : 404;
                send(ex, status, envelope(null, status, (otherMethod ? "Method not allowed: " : "Not found: ")
                        + method + " " + path));
                return;
            }
            Object answer;
            try {
                Req req = new Req(query(ex.getRequestURI().getRawQuery()), body(ex));
                if (pathId != null) req.query.put("id", pathId);
                if (!route.open()) req.user = authenticate(ex.getRequestHeaders().getFirst("authorization"));
                Object data = route.handler().handle(req);
                if (data instanceof Raw raw) {
                    byte[] bytes = raw.body().getBytes(StandardCharsets.UTF_8);
                    ex.getResponseHeaders().set("Content-Type", raw.contentType());
                    ex.sendResponseHeaders(200, bytes.length);
                    try (OutputStream out = ex.getResponseBody()) {
                        out.write(bytes);
                    }
                    return;
                }
                answer = envelope(data, OK, "");
            } catch (Fail f) {
                answer = envelope(null, f.code, f.getMessage());
            } catch (RuntimeException e) {
                e.printStackTrace();
                answer = envelope(null, FAILED, "服务器内部错误: " + e);
            }
            send(ex, 200, answer);
        }
    }

    private AccountApi.User authenticate(String token) throws Fail {
        if (token == null || token.isBlank()) throw new Fail(NOT_LOGGED_IN, "未登录，请先登录");
        AccountApi.User u = accounts.userByToken(token.trim());
        if (u == null) throw new Fail(NOT_LOGGED_IN, "登录已失效，请重新登录");
        if (u.disabled) throw new Fail(ACCOUNT_DISABLED, "该账号已停用");
        return u;
    }

    private static Map<String, Object> envelope(Object data, int code, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("data", data);
        m.put("status", code == OK);
        m.put("errorCode", code);
        m.put("errorMessage", message);
        return m;
    }

    private void send(HttpExchange ex, int status, Object body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    /** The JSON body: the object under "params" if present (toRequestBody), else the object itself (toRequestBody2). */
    private JsonObject body(HttpExchange ex) throws IOException, Fail {
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) return new JsonObject();
        JsonElement e;
        try {
            e = gson.fromJson(text, JsonElement.class);
        } catch (JsonParseException bad) {
            throw new Fail(BAD_REQUEST, "请求体不是合法的 JSON");
        }
        if (e == null || !e.isJsonObject()) throw new Fail(BAD_REQUEST, "请求体必须是 JSON 对象");
        JsonElement p = e.getAsJsonObject().get("params");
        return p != null && p.isJsonObject() ? p.getAsJsonObject() : e.getAsJsonObject();
    }
}
