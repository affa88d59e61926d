/*
 * Part of the stand-in for the app's REST server (see StandInServer): a material's and a special's
 * detail, preview, collect, the download rules (isAbleDownload), paying in points, the download
 * records, the user's downloaded and uploaded lists, and the material files themselves, which it
 * serves on a port of their own (startFiles) so that the app's downloader really fetches them.
 *
 * The rules (isAbleDownload answers 1/2 invalid, 3 too few points, 4 daily limit, 5 allowed,
 * 6 needs certification, 7 needs VIP) are decided from the caller's state in UserApi: isVip,
 * personalCer, credits (the points ledger), what was paid or shared (DetailApi) and today's downloads.
 *
 * Lock order: this class → ContentApi → UserApi, and this class → DetailApi outside UserApi; it never
 * calls ContentApi while it holds UserApi.
 */
package standin.server;

import standin.server.StandInServer.Fail;
import standin.server.StandInServer.Req;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

final class MaterialApi {

    /** Downloads a day for users who are not VIP (VIPs have no limit). */
    static final int DAILY_LIMIT = 3;
    /** Who may download an item: anyone, certified users (or VIPs), VIPs only. */
    static final int ALL = 0, CERTIFIED = 1, VIP_ONLY = 2;

    private static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");

    /** One download: a material (or a special and the materials it holds) on a day. */
    record Download(long userId, String objectId, List<String> materialIds, LocalDate day) {}

    private final ContentApi content;
    private final UserApi users;
    private final DetailApi details;
    /** materialId → ALL / CERTIFIED / VIP_ONLY (absent = ALL). */
    private final Map<String, Integer> access = new HashMap<>(Map.of("m3", CERTIFIED, "m5", VIP_ONLY));
    /** userId → material or special ids paid in points. */
    private final Map<Long, Set<String>> paid = new HashMap<>();
    private final List<Download> downloads = new ArrayList<>();
    private int uploads;
    private ServerSocket files;
    /**
     * One connection at a time, each until the downloader hangs up (serveFile): Aria 3.8.16 counts
     * a group's size answers racily (HttpDGInfoTask reads its counter after incrementing it, before
     * it closes the connection), so two answers handled together start the group twice.
     */
    private final ExecutorService filePool = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "stand-in file");
        t.setDaemon(true);
        return t;
    });

    MaterialApi(ContentApi content, UserApi users, DetailApi details) {
        this.content = content;
        this.users = users;
        this.details = details;
    }

    // ---------------------------------------------------------------- endpoints

    /** GET cm/material/app/v1/info?materialId= → DataDetailBean. */
    synchronized Object info(Req r) throws Fail {
        ContentApi.Material x = material(r.text("materialId"));
        if (x == null) throw new Fail("资料不存在");
        Map<String, Object> m = content.materialRecord(x);
        m.put("materialType", x.typeId());
        m.put("materialAttr", x.attrId());
        m.put("downCount", x.down() + downloadsOf(x.id()));
        m.put("isVip", access.getOrDefault(x.id(), ALL) == ALL ? 0 : 1);
        m.put("isShare", 0);
        m.put("shareFlag", false);
        m.put("likeFlag", 1);
        m.put("previewUrl", "");
        m.put("fileSize", (double) file(x).length);
        m.put("awardPrice", "0");
        m.put("homePageRecPos", "");
        m.put("industrys", "");
        m.put("industrysValues", "");
        m.put("auditContent", "");
        m.put("auditTime", "");
        m.put("userName", x.userId().isEmpty() ? "工知平台" : "");
        m.put("standardNo", "");
        m.put("enactingAgency", "");
        m.put("implDate", 0L);
        m.put("type", 1);
        synchronized (users) {
            UserApi.State s = users.state(r.user);
            m.put("collectFlag", s.collects.getOrDefault("material", Set.of()).contains(x.id()) ? 2 : 1);
            m.put("payFlag", paid(r.user.id).contains(x.id()) ? 2 : 1);
            m.put("downFlag", s.downloads.contains(x.id()) ? 1 : 0);
        }
        return m;
    }

    /** GET cm/material/special/v1/infoByUser?materialSpecialId= → SpeDataDetailBean. */
    synchronized Object specialInfo(Req r) throws Fail {
        ContentApi.Special sp = special(r.text("materialSpecialId"));
        if (sp == null) throw new Fail("专题不存在");
        Map<String, Object> m = content.specialRecord(sp);
        m.put("browseCount", String.valueOf(sp.browse()));
        m.put("downCount", String.valueOf(m.get("downCount")));
        m.put("materials", content.materialList().stream().filter(x -> x.specialId().equals(sp.id()))
                .map(content::materialRecord).collect(Collectors.toList()));
        m.put("upDown", null);
        synchronized (users) {
            UserApi.State s = users.state(r.user);
            m.put("collectFlag", s.collects.getOrDefault("special", Set.of()).contains(sp.id()) ? 2 : 1);
            m.put("payFlag", paid(r.user.id).contains(sp.id()) ? 2 : 1);
            m.put("isDown", downloads.stream().anyMatch(d -> d.userId() == r.user.id && d.objectId().equals(sp.id())) ? 1 : 0);
        }
        return m;
    }

    /** GET cm/material/v1/previewUrl?fileUrl= → the address of the file's preview page. */
    synchronized Object previewUrl(Req r) throws Fail {
        String url = r.text("fileUrl");
        for (ContentApi.Material x : content.materialList()) {
            if (url.equals(content.fileBase + fileName(x))) return content.fileBase + "preview/" + x.id() + ".html";
        }
        throw new Fail("文件不存在");
    }

    /** GET cm/material/v2/isAbleDownload?materialId= (a material's or a special's id) → 1-7. */
    synchronized Object isAbleDownload(Req r) {
        return status(r.user, r.text("materialId"));
    }

    /** POST cm/material/user/v1/pay {objectId}: pays a material or a special in points, once. */
    synchronized Object pay(Req r) throws Fail {
        String id = r.text("objectId");
        int price = price(id);
        if (price < 0) throw new Fail("请选择有效资料");
        ContentApi.Material x = material(id);
        String what = "下载资料 " + (x != null ? x.name() : special(id).name());   // the ledger's line
        synchronized (users) {
            UserApi.State s = users.state(r.user);
            if (s.isVip == 1 || price == 0 || !paid(r.user.id).add(id)) return "无需支付";
            if (s.credits() < price) {
                paid(r.user.id).remove(id);
                throw new Fail("积分不足");
            }
            s.points.add(new UserApi.Points("material_pay", -price, what, System.currentTimeMillis()));
        }
        return "支付成功";
    }

    /** POST cm/material/user/v1/down ?materialId&materialType&downloadType: records a download. */
    synchronized Object down(Req r) throws Fail {
        String id = r.text("materialId");
        if (material(id) == null) throw new Fail("请选择有效资料");
        record(r.user, id, List.of(id));
        return "下载成功";
    }

    /** POST cm/material/user/v1/specialDown ?materialSpecialId: records the download of a special. */
    synchronized Object specialDown(Req r) throws Fail {
        String id = r.text("materialSpecialId");
        if (special(id) == null) throw new Fail("专题不存在");
        record(r.user, id, content.materialList().stream().filter(x -> x.specialId().equals(id))
                .map(ContentApi.Material::id).collect(Collectors.toList()));
        return "下载成功";
    }

    /** POST cm/material/user/v1/collect {objectId, collectFlag}: collectFlag is the new state, 2 = collected (as collectFlag of the detail). */
    synchronized Object collect(Req r) throws Fail {
        String id = r.text("objectId");
        String kind = material(id) != null ? "material" : special(id) != null ? "special" : null;
        if (kind == null) throw new Fail("资料不存在");
        synchronized (users) {
            Set<String> mine = users.state(r.user).collects.computeIfAbsent(kind, k -> new LinkedHashSet<>());
            if ("2".equals(r.text("collectFlag"))) mine.add(id);
            else mine.remove(id);
        }
        return "操作成功";
    }

    /** POST cm/material/user/v1/downList: the caller's downloaded materials, last downloaded first. */
    synchronized Object downList(Req r) throws Fail {
        List<String> ids = new ArrayList<>();
        for (int i = downloads.size() - 1; i >= 0; i--) {
            Download d = downloads.get(i);
            if (d.userId() == r.user.id) for (String id : d.materialIds()) if (!ids.contains(id)) ids.add(id);
        }
        Map<String, ContentApi.Material> all = content.materialList().stream()
                .collect(Collectors.toMap(ContentApi.Material::id, x -> x));
        return StandInServer.page(r, ids.stream().map(all::get).map(content::materialRecord).collect(Collectors.toList()));
    }

    /** POST cm/material/v1/mySelf: the materials the caller uploaded, newest first. */
    synchronized Object mySelf(Req r) throws Fail {
        String me = String.valueOf(r.user.id);
        return StandInServer.page(r, content.materialList().stream().filter(x -> x.userId().equals(me))
                .sorted(Comparator.comparingLong(x -> -x.time())).map(x -> dated(content.materialRecord(x), x.time()))
                .collect(Collectors.toList()));
    }

    /** The record with creationDate as text (the search and upload lists show it as it comes; the others parse millis). */
    static Map<String, Object> dated(Map<String, Object> record, long time) {
        record.put("creationDate", DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").format(Instant.ofEpochMilli(time).atZone(ZONE)));
        return record;
    }

    // ---------------------------------------------------------------- files

    /**
     * Starts the file server: GET and HEAD of /files/material/<id>.<type> (the file) and
     * /files/preview/<id>.html (its preview page), with byte ranges, as a downloader asks. It writes
     * its own HTTP so that the header names keep their usual spelling ("Content-Length"), which the
     * downloader looks up case by case (the JDK's HttpServer writes "Content-length").
     */
    String startFiles() throws IOException {
        files = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread t = new Thread(() -> {
            while (!files.isClosed()) {
                try {
                    Socket c = files.accept();
                    filePool.execute(() -> serveFile(c));
                } catch (IOException closed) {
                    return;
                }
            }
        }, "stand-in files");
        t.setDaemon(true);
        t.start();
        return "http://127.0.0.1:" + files.getLocalPort() + "/files/";
    }

    void stopFiles() throws IOException {
        if (files != null) files.close();
        filePool.shutdownNow();
    }

    private void serveFile(Socket c) {
        try (c) {
            BufferedReader in = new BufferedReader(new InputStreamReader(c.getInputStream(), StandardCharsets.ISO_8859_1));
            String[] request = String.valueOf(in.readLine()).split(" ");
            String range = null;
            for (String h = in.readLine(); h != null && !h.isEmpty(); h = in.readLine()) {
                if (h.regionMatches(true, 0, "Range:", 0, 6)) range = h.substring(6).trim();
            }
            String rel = request.length > 1 && request[1].startsWith("/files/") ? request[1].substring(7) : "";
            byte[] body = null;
            String type = "application/octet-stream";
            for (ContentApi.Material x : content.materialList()) {
                if (rel.equals(fileName(x))) body = file(x);
                if (rel.equals("preview/" + x.id() + ".html")) {
                    body = ("<html><body><h3>" + x.name() + "</h3><p>" + x.intro() + "</p></body></html>")
                            .getBytes(StandardCharsets.UTF_8);
                    type = "text/html;charset=UTF-8";
                }
            }
            StringBuilder head = new StringBuilder();
            if (body == null) {
                body = new byte[0];
                head.append("HTTP/1.1 404 Not Found\r\n");
            } else if (range != null && range.startsWith("bytes=")) {
                String[] fromTo = range.substring(6).split("-", -1);
                int from = Integer.parseInt(fromTo[0].trim());
                int to = fromTo[1].isBlank() ? body.length - 1 : Math.min(body.length - 1, Integer.parseInt(fromTo[1].trim()));
                head.append("HTTP/1.1 206 Partial Content\r\nContent-Range: bytes ").append(from).append('-').append(to)
                        .append('/').append(body.length).append("\r\n");
                body = Arrays.copyOfRange(body, from, to + 1);
            } else {
                head.append("HTTP/1.1 200 OK\r\n");
            }
            head.append("Content-Type: ").append(type).append("\r\nAccept-Ranges: bytes\r\nContent-Length: ")
                    .append(body.length).append("\r\nConnection: close\r\n\r\n");
            OutputStream out = c.getOutputStream();
            out.write(head.toString().getBytes(StandardCharsets.ISO_8859_1));
            if (!"HEAD".equals(request[0])) out.write(body);
            out.flush();
            c.shutdownOutput();
            c.setSoTimeout(5000);
            while (c.getInputStream().read() != -1) {
                // the next connection waits until this downloader has hung up
            }
        } catch (IOException | RuntimeException e) {
            // the downloader hung up; nothing to answer
        }
    }

    // ---------------------------------------------------------------- for tests (StandInServer)

    /** A material the user uploaded (on the web site: the app has no upload of materials). */
    synchronized String upload(AccountApi.User u, String name) {
        String id = "u" + (++uploads);
        content.addMaterial(new ContentApi.Material(id, name, "用户上传的资料。", "pdf", "2", "21", "211", "",
                String.valueOf(u.id), 0, 0, 0, System.currentTimeMillis()));
        return id;
    }

    // ---------------------------------------------------------------- helpers

    /** The rules of isAbleDownload for this user and id. */
    private int status(AccountApi.User u, String id) {
        if (id.isEmpty()) return 1;
        int price = price(id);
        if (price < 0) return 2;
        int level = access.getOrDefault(id, ALL);
        boolean unlocked = unlocked(u.id, id);
        synchronized (users) {
            UserApi.State s = users.state(u);
            boolean vip = s.isVip == 1;
            if (level == CERTIFIED && !vip && s.personalCer != 1) return 6;
            if (level == VIP_ONLY && !vip) return 7;
            LocalDate today = LocalDate.now(ZONE);
            long todays = downloads.stream().filter(d -> d.userId() == u.id && d.day().equals(today)).count();
            if (!vip && todays >= DAILY_LIMIT) return 4;
            if (!vip && price > 0 && !unlocked && s.credits() < price) return 3;
        }
        return 5;
    }

    /** Refuses a download the rules don't allow, else records it for today. */
    private void record(AccountApi.User u, String id, List<String> materialIds) throws Fail {
        int status = status(u, id);
        if (status != 5) throw new Fail("无法下载（" + status + "）");
        int price = price(id);
        boolean unlocked = unlocked(u.id, id);
        synchronized (users) {
            UserApi.State s = users.state(u);
            if (s.isVip != 1 && price > 0 && !unlocked) throw new Fail("请先支付积分");
            for (String m : materialIds) if (!s.downloads.contains(m)) s.downloads.add(m);
        }
        downloads.add(new Download(u.id, id, materialIds, LocalDate.now(ZONE)));
    }

    /** The points a material or special costs (a special: originalPrice, as the app asks); -1 = no such id. */
    private int price(String id) {
        ContentApi.Material x = material(id);
        if (x != null) return x.price();
        ContentApi.Special sp = special(id);
        return sp == null ? -1 : sp.originalPrice();
    }

    private Set<String> paid(long userId) {
        return paid.computeIfAbsent(userId, k -> new HashSet<>());
    }

    /** Paid in points, or shared by this user (cm/share/v1/add): its download needs no payment. */
    private boolean unlocked(long userId, String id) {
        return paid(userId).contains(id) || details.shared(userId, id);
    }

    private int downloadsOf(String materialId) {
        return (int) downloads.stream().filter(d -> d.materialIds().contains(materialId)).count();
    }

    private ContentApi.Material material(String id) {
        return content.materialList().stream().filter(x -> x.id().equals(id)).findFirst().orElse(null);
    }

    private ContentApi.Special special(String id) {
        return content.specialList().stream().filter(x -> x.id().equals(id)).findFirst().orElse(null);
    }

    private static String fileName(ContentApi.Material x) {
        return "material/" + x.id() + "." + x.fileType();
    }

    /** A material's file: its name and introduction as text, a few KB. */
    private static byte[] file(ContentApi.Material x) {
        String line = x.name() + "\n" + x.intro() + "\n";
        return line.repeat(Math.max(1, 4096 / line.getBytes(StandardCharsets.UTF_8).length)).getBytes(StandardCharsets.UTF_8);
    }
}
