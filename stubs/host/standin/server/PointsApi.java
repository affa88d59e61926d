/*
 * Part of the stand-in for the app's REST server (see StandInServer): points — the daily sign-in
 * and today's tasks, the points rules, the pages of a user's points ledger, the points mall (goods
 * and orders) and the shipping addresses. The rules and the goods come from a small seed;
 * a user's ledger is UserApi.State.points, which sign-ins, awards and orders write, so the balance
 * (UserBean.credits, totalOne) is always the sum of the ledger. JSON field names are those of the
 * app's beans (SignInfoBean, TodayTaskRecordBean, RuleRecord, PointRecord, GoodsRecord,
 * ExchangeRecord, AddressRecord).
 *
 * Lock order: this class may take UserApi's lock while it holds its own, never the other way.
 */
package standin.server;

import standin.server.StandInServer.Fail;
import standin.server.StandInServer.Req;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

final class PointsApi {

    /** A points rule; type 1 earns, 2 spends. */
    record Rule(String number, String name, int points, int type, String describe) {}

    /** A good of the mall; storage goes down with each order. */
    static final class Good {
        final String id, name, description;
        final int points, price, limit;
        int storage;

        Good(String id, String name, int points, int price, int storage, int limit, String description) {
            this.id = id;
            this.name = name;
            this.points = points;
            this.price = price;
            this.storage = storage;
            this.limit = limit;
            this.description = description;
        }
    }

    record Order(String id, String productId, String productName, int number, int points, String name,
                 String phone, String address, long time) {}

    /** Today's tasks: TodayTaskRecordBean field → the rule whose awards count them. */
    private static final Map<String, String> TASKS = Map.of("dayShare", "025", "dayLike", "026", "dayCollect", "027",
            "dayUploadMaterial", "028", "dayQuestion", "029", "dayArticle", "030");
    /** The ledger's rule of an order. */
    private static final String EXCHANGE = "031";

    private final UserApi users;
    private final Map<String, Rule> rules = new LinkedHashMap<>();
    private final Map<String, Good> goods = new LinkedHashMap<>();
    /** userId → the days the user signed in. */
    private final Map<Long, TreeSet<LocalDate>> signs = new HashMap<>();
    private final Map<Long, List<Order>> orders = new HashMap<>();
    /** userId → addresses, each a map of AddressRecord's fields. */
    private final Map<Long, List<Map<String, Object>>> addresses = new HashMap<>();
    private int nextId = 1;

    PointsApi(UserApi users) {
        this.users = users;
        seed();
    }

    // ---------------------------------------------------------------- sign-in and tasks

    /** GET user/sign/v1/one?userId= -> SignInfoBean of the caller (the app always sends an empty userId). */
    synchronized Object signInfo(Req r) {
        TreeSet<LocalDate> days = signs.getOrDefault(r.user.id, new TreeSet<>());
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("signId", days.isEmpty() ? "" : "s" + r.user.id);
        m.put("userId", String.valueOf(r.user.id));
        m.put("continueDays", continueDays(days));
        m.put("totalDays", days.size());
        m.put("lastUpdateDate", days.isEmpty() ? 0L : days.last().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
        m.put("type", 1);
        m.put("order", "");
        m.put("sortby", null);
        m.put("pageNum", 1);
        m.put("pageSize", 10);
        return m;
    }

    /** POST user/sign/v1/add {type}: signs the caller in for today, once a day, and credits the sign-in rule of the streak. */
    synchronized Object sign(Req r) throws Fail {
        TreeSet<LocalDate> days = signs.computeIfAbsent(r.user.id, id -> new TreeSet<>());
        if (!days.add(LocalDate.now())) throw new Fail("今日已签到");
        Rule rule = rules.values().stream().filter(x -> x.name().equals("连续" + continueDays(days) + "天签到"))
                .findFirst().orElse(rules.get("002"));
        credit(r.user, rule, "");
        return "签到成功";
    }

    /** GET user/member/v1/getTaskRecord -> TodayTaskRecordBean: today's awards of each task rule. */
    Object todayTasks(Req r) {
        long start = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        synchronized (users) {
            List<UserApi.Points> ledger = users.state(r.user).points;
            Map<String, Object> m = new LinkedHashMap<>();
            TASKS.forEach((field, rule) -> m.put(field,
                    ledger.stream().filter(p -> p.ruleNumber().equals(rule) && p.time() >= start).count()));
            return m;
        }
    }

    /** Credits the user with the points of a rule, as when the user did what it names; the hook for other areas. */
    synchronized void award(AccountApi.User u, String ruleNumber) {
        credit(u, rules.get(ruleNumber), "");
    }

    // ---------------------------------------------------------------- rules and ledger

    /** POST points/rule/v1/page {stateFlag, ruleName, pageNum, pageSize} -> ScoreRuleBean. */
    synchronized Object rules(Req r) throws Fail {
        String state = r.text("stateFlag"), name = r.text("ruleName");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Rule x : rules.values()) {
            if (!state.isEmpty() && !state.equals("1") || !x.name().contains(name)) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("pointsRuleId", "r" + x.number());
            m.put("ruleNumber", x.number());
            m.put("ruleName", x.name());
            m.put("points", x.points());
            m.put("type", x.type());
            m.put("stateFlag", 1);
            m.put("range", "");
            m.put("ruleDescribe", x.describe());
            list.add(m);
        }
        return StandInServer.page(r, list);
    }

    /** POST points/detail/app/v1/page {pageNum, pageSize} -> IntegralDetailBean: the caller's ledger, newest first. */
    synchronized Object ledger(Req r) throws Fail {
        List<UserApi.Points> ledger;
        synchronized (users) {
            ledger = new ArrayList<>(users.state(r.user).points);
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = ledger.size() - 1; i >= 0; i--) {
            UserApi.Points p = ledger.get(i);
            Rule rule = rules.get(p.ruleNumber());
            String ruleName = rule == null ? p.name() : rule.name();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("pointsDetailId", "d" + r.user.id + "-" + i);
            m.put("userId", String.valueOf(r.user.id));
            m.put("pointsRuleId", "r" + p.ruleNumber());
            m.put("ruleNumber", p.ruleNumber());
            m.put("ruleName", ruleName);
            m.put("pointsRuleName", ruleName);
            m.put("objectId", "");
            m.put("objectName", p.name());
            m.put("points", p.points());
            m.put("type", p.points() >= 0 ? 1 : 2);
            m.put("creationDate", p.time());
            m.put("lastUpdateDate", p.time());
            m.put("deleteFlag", 0);
            list.add(m);
        }
        return StandInServer.textCounts(StandInServer.page(r, list), "current", "pages", "size");
    }

    // ---------------------------------------------------------------- mall

    /** POST points/pruduct/app/v1/page {pointType, pageNum}: 0 all, 1 under 100 points, 2 100-500, 3 over 500. */
    synchronized Object goods(Req r) throws Fail {
        int type = r.integer("pointType", 0);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Good g : goods.values()) {
            if (type == 1 && g.points >= 100 || type == 2 && (g.points < 100 || g.points > 500) || type == 3 && g.points <= 500) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("pointsPruductId", g.id);
            m.put("pruductNumber", "P" + g.id.substring(1));
            m.put("pruductName", g.name);
            m.put("pruductDescription", g.description);
            m.put("points", String.valueOf(g.points));
            m.put("pruductPrice", g.price);
            m.put("pruductStorage", g.storage);
            m.put("pruductLimit", String.valueOf(g.limit));
            m.put("pruductUrl", "");
            list.add(m);
        }
        return StandInServer.page(r, list);
    }

    /**
     * POST points/order/v1/add {pointsPruductId, number, receiverName, receiverPhone, receiverAddres}:
     * refused when out of stock, over the good's limit per user or beyond the caller's credits;
     * otherwise the stock goes down and the points are taken from the ledger.
     */
    synchronized Object order(Req r) throws Fail {
        Good g = goods.get(r.text("pointsPruductId"));
        if (g == null) throw new Fail("商品不存在");
        int number = r.integer("number", 1);
        String name = r.text("receiverName"), phone = r.text("receiverPhone"), address = r.text("receiverAddres");
        if (number < 1) throw new Fail("兑换数量有误");
        if (name.isEmpty() || phone.isEmpty() || address.isEmpty()) throw new Fail("请填写收货信息");
        if (g.storage < number) throw new Fail("库存不足");
        List<Order> mine = orders.computeIfAbsent(r.user.id, id -> new ArrayList<>());
        int had = mine.stream().filter(o -> o.productId().equals(g.id)).mapToInt(Order::number).sum();
        if (had + number > g.limit) throw new Fail("每人限兑" + g.limit + "件");
        int cost = g.points * number;
        synchronized (users) {
            UserApi.State s = users.state(r.user);
            if (s.credits() < cost) throw new Fail("积分不足");
            s.points.add(new UserApi.Points(EXCHANGE, -cost, g.name, System.currentTimeMillis()));
        }
        g.storage -= number;
        mine.add(new Order("o" + nextId++, g.id, g.name, number, cost, name, phone, address, System.currentTimeMillis()));
        return "兑换成功";
    }

    /** POST points/order/app/v1/page {pageNum, pageSize} -> ExchangeBean: the caller's orders, newest first. */
    synchronized Object orders(Req r) throws Fail {
        UserApi.State s;
        synchronized (users) {
            s = users.state(r.user);
        }
        List<Map<String, Object>> list = new ArrayList<>();
        List<Order> mine = orders.getOrDefault(r.user.id, List.of());
        for (int i = mine.size() - 1; i >= 0; i--) {
            Order o = mine.get(i);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("pointsOrderId", o.id());
            m.put("orderNumber", "NO" + o.time());
            m.put("userId", String.valueOf(r.user.id));
            m.put("userName", s.nickName);
            m.put("realName", s.name);
            m.put("phone", r.user.mobile);
            m.put("pruductName", o.productName());
            m.put("number", String.valueOf(o.number()));
            m.put("points", String.valueOf(o.points()));
            m.put("pointsRuleName", rules.get(EXCHANGE).name());
            m.put("receiverName", o.name());
            m.put("receiverPhone", o.phone());
            m.put("receiverAddres", o.address());
            m.put("stateFlag", "1");
            m.put("creationDate", o.time());
            list.add(m);
        }
        return StandInServer.textCounts(StandInServer.page(r, list), "current", "pages", "size");
    }

    // ---------------------------------------------------------------- addresses

    private static final List<String> ADDRESS_FIELDS = List.of("receiverName", "receiverPhone", "province", "city", "area", "receiverAddres");

    /** POST points/address/v1/page {pageNum, pageSize} -> MyAddressBean. */
    synchronized Object addressPage(Req r) throws Fail {
        return StandInServer.page(r, new ArrayList<>(addresses.getOrDefault(r.user.id, List.of())));
    }

    /** POST points/address/v1/add {receiverName, receiverPhone, province, city, area, receiverAddres}. */
    synchronized Object addAddress(Req r) throws Fail {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("pointsAddresId", "a" + nextId++);
        for (String f : ADDRESS_FIELDS) {
            if (r.text(f).isEmpty()) throw new Fail("请填写完整的收货地址");
            a.put(f, r.text(f));
        }
        a.put("stateFlag", 0);
        addresses.computeIfAbsent(r.user.id, id -> new ArrayList<>()).add(a);
        return "添加成功";
    }

    /** POST points/address/v1/update {pointsAddresId, ...the fields sent, stateFlag}: changes the fields sent. */
    synchronized Object updateAddress(Req r) throws Fail {
        Map<String, Object> a = address(r);
        for (String f : ADDRESS_FIELDS) {
            if (r.str(f) == null) continue;
            if (r.text(f).isEmpty()) throw new Fail("请填写完整的收货地址");
            a.put(f, r.text(f));
        }
        if (r.str("stateFlag") != null) a.put("stateFlag", r.integer("stateFlag"));
        return "修改成功";
    }

    /** POST points/address/v1/delete {pointsAddresId}. */
    synchronized Object deleteAddress(Req r) throws Fail {
        Map<String, Object> a = address(r);
        addresses.get(r.user.id).remove(a);
        return "删除成功";
    }

    private Map<String, Object> address(Req r) throws Fail {
        String id = r.text("pointsAddresId");
        return addresses.getOrDefault(r.user.id, List.of()).stream().filter(a -> a.get("pointsAddresId").equals(id))
                .findFirst().orElseThrow(() -> new Fail("地址不存在"));
    }

    // ---------------------------------------------------------------- helpers

    /** Days signed in a row up to today (or yesterday, when today is not signed yet). */
    private static int continueDays(TreeSet<LocalDate> days) {
        LocalDate d = days.contains(LocalDate.now()) ? LocalDate.now() : LocalDate.now().minusDays(1);
        int n = 0;
        while (days.contains(d.minusDays(n))) n++;
        return n;
    }

    private void credit(AccountApi.User u, Rule rule, String name) {
        synchronized (users) {
            users.state(u).points.add(new UserApi.Points(rule.number(), rule.points(), name, System.currentTimeMillis()));
            users.message(String.valueOf(u.id), "points", null, 0, "", rule.name(), "你获得了 " + rule.points() + " 积分");
        }
    }

    private void seed() {
        for (Rule x : List.of(
                new Rule("001", "注册", 50, 1, "成功注册奖励积分"),
                new Rule("002", "签到", 5, 1, "每日签到奖励积分，断签从第1天重新计算"),
                new Rule("003", "邀请好友注册", 20, 1, "邀请的好友通过认证，奖励积分"),
                new Rule("004", "认证通过", 100, 1, "通过个人认证奖励积分"),
                new Rule("006", "回答问题", 10, 1, "每提交一个有效答案奖励积分"),
                new Rule("007", "连续2天签到", 6, 1, "连续签到第2天奖励积分"),
                new Rule("008", "连续3天签到", 7, 1, "连续签到第3天奖励积分"),
                new Rule("009", "连续7天签到", 15, 1, "连续签到第7天奖励积分"),
                new Rule("025", "每日分享", 2, 1, "每日分享3个内容可获得积分"),
                new Rule("026", "每日点赞", 1, 1, "每日点赞5个内容可获得积分"),
                new Rule("027", "每日收藏", 2, 1, "每日收藏1个内容可获得积分"),
                new Rule("028", "每日上传资料", 5, 1, "每日上传1份资料可获得积分"),
                new Rule("029", "每日提问", 3, 1, "每日发布1个提问可获得积分"),
                new Rule("030", "每日创作", 5, 1, "每日创作1个文章可获得积分"),
                new Rule(EXCHANGE, "积分兑换", 0, 2, "在积分商城兑换商品，扣除相应积分"))) {
            rules.put(x.number(), x);
        }
        for (Good g : List.of(
                new Good("g1", "工匠笔记本", 30, 15, 20, 2, "A5 笔记本，80 页"),
                new Good("g2", "不锈钢保温杯", 150, 69, 10, 1, "500ml 保温杯"),
                new Good("g3", "工匠徽章", 50, 20, 0, 1, "金属纪念徽章"),
                new Good("g4", "多功能工具箱", 380, 199, 5, 1, "家用工具 24 件套"),
                new Good("g5", "蓝牙音箱", 800, 299, 3, 1, "便携蓝牙音箱"))) {
            goods.put(g.id, g);
        }
    }
}
