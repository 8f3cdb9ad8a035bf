/*
 * Stand-in for the app's backend (TnSapConst.HTTPS, .../action/mobile/<path>), which can't be had here.
 * A small HTTP server (the JDK's com.sun.net.httpserver + Gson) on 127.0.0.1 that keeps its data in memory,
 * loaded fresh for each instance from the seed file /backend/seed.json (stubs/backend/seed.json), and does the
 * work of every call the app makes: it filters by the fields sent, changes state on the action calls and
 * computes each answer from its data. A call that is refused leaves the data unchanged.
 * Run: java -cp target/classes:<deps> backend.StubServer 8080   (0 = any free port; prints the base URL)
 */
package backend;

import com.example.liujiancheng.tn_snp_supplier.consts.TnSapConst;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class StubServer {
    static final String SUPPLIER = "供应商", AUDIT = "已回复交期", APPROVED = "已确认交期", CANCELLED = "已取消";
    /** orderStatus values of lines still waiting for a delivery plan; with AUDIT they block delivery notes */
    static final List<String> UNTREATED = Arrays.asList("未查看", "已查看");
    static final String[] PLANS = {"first", "second", "third"};

    private final HttpServer http;
    private final JsonObject db;
    private final Map<String, Function<Map<String, String>, JsonObject>> calls = new HashMap<>();

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0).baseUrl());
    }

    private StubServer(int port) throws IOException {
        try (Reader r = new InputStreamReader(StubServer.class.getResourceAsStream("/backend/seed.json"), UTF_8)) {
            db = new JsonParser().parse(r).getAsJsonObject();
        }
        calls.put("login", this::login);
        calls.put("queryOrderCount", this::orderCount);
        calls.put("noticeList", f -> list(rows("notices"), n -> true));
        calls.put("noticeDetail", f -> list(rows("notices"), n -> s(n, "rid").equals(v(f, "rid"))));
        calls.put("queryUntreatedList", f -> lines(f, l -> UNTREATED.contains(s(l, "orderStatus")) && dateAndStatus(f, l)));
        calls.put("deliveryPlansAdd", this::plansAdd);
        calls.put("queryDeliveryAuditList", f -> lines(f, l -> AUDIT.equals(s(l, "orderStatus"))));
        calls.put("auditDelivery", f -> plans(f, true));
        calls.put("cancelDeliveryPlans", f -> plans(f, false));
        calls.put("queryDeliveryConfirmList", f -> lines(f, l -> dateAndStatus(f, l)));
        calls.put("queryDeliveryConfirmDetail", this::confirmDetail);
        calls.put("calAvailableQuantity", this::available);
        calls.put("buildDelivery", this::buildDelivery);
        calls.put("queryDeliveryOrderList", this::noteList);
        calls.put("queryDeliveryOrderDetail", this::noteDetail);
        calls.put("updateDelivery", this::updateDelivery);
        calls.put("cancelDeliveryOrder", this::cancelNote);
        calls.put("queryHistoryOrderList", f -> lines(f, l -> (v(f, "attr2").isEmpty() || s(l, "sapCreated").compareTo(v(f, "attr2")) >= 0)
                && (v(f, "attr7").isEmpty() || s(l, "sapCreated").compareTo(v(f, "attr7")) <= 0)));
        calls.put("queryDeliveryRecord2List", this::deliveryRecords);
        calls.put("queryDeliveryRecordList", this::receiptRecords);
        calls.put("queryPreStorageList", this::preStorage);
        calls.put("queryFactoryInventory", f -> list(rows("locations"), l -> is(v(f, "factoryId"), s(l, "factoryId"))));
        calls.put("queryUnit", f -> list(rows("units"), u -> true));
        calls.put("createInspection", this::createInspection);
        calls.put("queryDeliveryByQR", this::byQr);
        calls.put("putStorage", this::putStorage);
        calls.put("queryInventoryLocation", f -> list(rows("stock"), r -> sees(v(f, "user"), r) && has(v(f, "attr7"), s(r, "delivOrderNo"))));
        calls.put("removeInventory", this::removeInventory);
        calls.put("queryAllInspection", f -> list(rows("batches"), b -> sees(v(f, "user"), b) && !b.get("submitted").getAsBoolean()));
        calls.put("queryAllInspection2", f -> list(rows("batches"), b -> sees(v(f, "user"), b) && b.get("submitted").getAsBoolean()
                && has(v(f, "inspectionBatch"), s(b, "inspectionBatch"))));
        calls.put("queryInspectionByBatch", this::inspectionByBatch);
        calls.put("inspectionBatchDecision", this::inspectionDecision);
        calls.put("inspectionFileUpload", this::inspectionFile);
        calls.put("inspectionBatchSubmit", this::inspectionSubmit);
        calls.put("SupplierSceneAttestPhone", f -> list(rows("certs"), c -> has(v(f, "attr1"), s(c, "entName"), s(c, "sociCreditCode"))));
        calls.put("SceneAttestUpFile", this::attestFile);
        calls.put("SceneAttestUpVideo", this::attestFile);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/action/mobile/", this::serveCall);
        http.createContext("/static/images/banner_07.jpg", this::serveBanner);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/action/mobile/";
    }

    public void stop() {
        http.stop(0);
    }

    // ---- wire ----

    private void serveCall(HttpExchange ex) throws IOException {
        Function<Map<String, String>, JsonObject> call = calls.get(ex.getRequestURI().getPath().substring("/action/mobile/".length()));
        if (call == null || !"POST".equals(ex.getRequestMethod())) {
            send(ex, HttpURLConnection.HTTP_NOT_FOUND, "text/plain", "no such call".getBytes(UTF_8));
            return;
        }
        Map<String, String> f = fields(ex);
        JsonObject backup = db.deepCopy(), answer;
        try {
            answer = call.apply(f);
        } catch (RuntimeException e) {
            answer = answer(1, e.toString(), e.toString());
        }
        if (answer.get("status").getAsInt() != 0) {
            for (Map.Entry<String, JsonElement> e : backup.entrySet()) db.add(e.getKey(), e.getValue());
        }
        send(ex, HttpURLConnection.HTTP_OK, "application/json; charset=utf-8", answer.toString().getBytes(UTF_8));
    }

    /** A plain solid-colour placeholder for the supplier-admission banner. */
    private void serveBanner(HttpExchange ex) throws IOException {
        BufferedImage img = new BufferedImage(720, 240, BufferedImage.TYPE_INT_RGB);
        Arrays.fill(((DataBufferInt) img.getRaster().getDataBuffer()).getData(), 0x1E88E5);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "jpg", out);
        send(ex, HttpURLConnection.HTTP_OK, "image/jpeg", out.toByteArray());
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    /** Form fields (urlencoded or multipart); a multipart file part gives ":file" (its name) and ":size". */
    private static Map<String, String> fields(HttpExchange ex) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        InputStream in = ex.getRequestBody();
        for (int n; (n = in.read(chunk)) > 0; ) buf.write(chunk, 0, n);
        String body = new String(buf.toByteArray(), ISO_8859_1), type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        Map<String, String> f = new HashMap<>();
        if (type.startsWith("multipart/")) {
            for (String part : body.split(Pattern.quote("--" + type.substring(type.indexOf("boundary=") + 9)))) {
                int h = part.indexOf("\r\n\r\n");
                if (h < 0) continue;
                String head = new String(part.substring(0, h).getBytes(ISO_8859_1), UTF_8), value = part.substring(h + 4, part.length() - 2);
                String file = attr(head, "filename");
                if (file != null) {
                    f.put(":file", file);
                    f.put(":size", String.valueOf(value.length()));
                } else {
                    f.put(attr(head, "name"), new String(value.getBytes(ISO_8859_1), UTF_8));
                }
            }
        } else {
            for (String kv : new String(buf.toByteArray(), UTF_8).split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) f.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            }
        }
        return f;
    }

    private static String attr(String head, String key) {
        Matcher m = Pattern.compile("\\b" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    // ---- small helpers ----

    private static JsonObject answer(int status, String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        o.addProperty("status", status);
        o.add("data", data instanceof JsonElement ? (JsonElement) data : data == null ? JsonNull.INSTANCE : new JsonPrimitive(data.toString()));
        return o;
    }

    private static JsonObject ok(Object data) {
        return answer(0, "成功", data);
    }

    /** Refusal of an action call: the reason goes into message and data. */
    private static JsonObject fail(String why) {
        return answer(1, why, why);
    }

    private static JsonObject list(List<JsonObject> rows, Predicate<JsonObject> keep) {
        JsonArray a = new JsonArray();
        for (JsonObject r : rows) if (keep.test(r)) a.add(r);
        return ok(a);
    }

    private static String v(Map<String, String> f, String k) {
        return f.getOrDefault(k, "");
    }

    private static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static double d(String v) {
        try {
            return Double.parseDouble(v);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static double d(JsonObject o, String k) {
        return d(s(o, k));
    }

    private static String num(double v) {
        return String.valueOf(Math.round(v * 1000) / 1000.0);
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    private static JsonObject put(JsonObject o, String... kv) {
        for (int i = 0; i < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
        return o;
    }

    /** "" = no filter; otherwise one of the values contains the filter text. */
    private static boolean has(String filter, String... values) {
        for (String v : values) if (v.contains(filter)) return true;
        return filter.isEmpty();
    }

    private static boolean is(String filter, String value) {
        return filter.isEmpty() || filter.equals(value);
    }

    /** Records of an ids-like field: "a,b," gives [a, b]. */
    private static List<String> recs(String joined) {
        List<String> out = new ArrayList<>();
        for (String r : joined.split(",")) if (!r.trim().isEmpty()) out.add(r.trim());
        return out;
    }

    private static List<JsonObject> each(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) out.add(e.getAsJsonObject());
        return out;
    }

    private List<JsonObject> rows(String table) {
        return each(db.getAsJsonArray(table));
    }

    private static JsonObject find(List<JsonObject> rows, String... kv) {
        next:
        for (JsonObject r : rows) {
            for (int i = 0; i < kv.length; i += 2) if (!s(r, kv[i]).equals(kv[i + 1])) continue next;
            return r;
        }
        return null;
    }

    /** Suppliers see their own account's records; buyers, warehouse users and an empty user see all. */
    private boolean sees(String user, JsonObject rec) {
        JsonObject u = find(rows("users"), "user", user);
        if (u == null) return user.isEmpty();
        return !SUPPLIER.equals(s(u, "permission")) || s(u, "supplierAcct").equals(s(rec, "supplierAcct"));
    }

    // ---- purchase order lines and delivery plans ----

    private JsonObject line(String po, String item) {
        return find(rows("lines"), "purVouchNo", po, "vouchItemNo", item);
    }

    /** Quantity that live (not cancelled) delivery notes carry for a PO line. */
    private double delivered(JsonObject pl) {
        double sum = 0;
        for (JsonObject n : rows("notes"))
            if (!CANCELLED.equals(s(n, "status")))
                for (JsonObject l : each(n.getAsJsonArray("lines")))
                    if (s(l, "purId").equals(s(pl, "purVouchNo")) && s(l, "purItemId").equals(s(pl, "vouchItemNo"))) sum += d(l, "delivQty");
        return sum;
    }

    /** Most that may still be delivered: ordered x (1 + excessiveLimit/100) less what live notes carry. */
    private double avail(JsonObject pl) {
        return d(pl, "orderQuantity") * (1 + d(pl, "excessiveLimit") / 100) - delivered(pl);
    }

    private boolean open(JsonObject pl) {
        return delivered(pl) < d(pl, "orderQuantity");
    }

    private static boolean dateAndStatus(Map<String, String> f, JsonObject l) {
        return is(v(f, "attr2"), s(l, "reqDelivDate")) && is(v(f, "attr7"), s(l, "orderStatus"));
    }

    /** The user's PO lines passing keep and the attr1 (PO or material text) and attr11 (items joined with "-") filters. */
    private JsonObject lines(Map<String, String> f, Predicate<JsonObject> keep) {
        JsonArray a = new JsonArray();
        List<String> items = Arrays.asList(v(f, "attr11").split("-"));
        for (JsonObject l : rows("lines"))
            if (sees(v(f, "user"), l) && keep.test(l) && has(v(f, "attr1"), s(l, "purVouchNo"), s(l, "matText"))
                    && (v(f, "attr11").isEmpty() || items.contains(s(l, "vouchItemNo"))))
                a.add(put(l.deepCopy(), "delivFlag", open(l) ? "" : "X", "availableQuantity", num(avail(l))));
        return ok(a);
    }

    private JsonObject confirmDetail(Map<String, String> f) {
        JsonObject answer = lines(f, this::open);
        for (JsonElement e : answer.getAsJsonArray("data")) e.getAsJsonObject().addProperty("delivQty", "0");
        return answer;
    }

    private JsonObject orderCount(Map<String, String> f) {
        JsonObject c = new JsonObject();
        c.addProperty("untreatedCount", calls.get("queryUntreatedList").apply(f).getAsJsonArray("data").size());
        c.addProperty("delivConfirmCount", calls.get("queryDeliveryConfirmList").apply(f).getAsJsonArray("data").size());
        c.addProperty("deliveryCount", calls.get("queryDeliveryOrderList").apply(f).getAsJsonArray("data").size());
        return ok(c);
    }

    private JsonObject login(Map<String, String> f) {
        JsonObject u = find(rows("users"), "user", v(f, "user"));
        if (u == null || !s(u, "pwd").equals(v(f, "pwd"))) return answer(1, "用户名或密码错误", null);
        if (!md5(v(f, "user") + v(f, "pwd") + TnSapConst.TNSAP2017).equals(v(f, "sign"))) return answer(1, "签名校验失败", null);
        return ok(put(new JsonObject(), "user", v(f, "user"), "permission", s(u, "permission")));
    }

    static String md5(String text) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(text.getBytes(UTF_8))));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private JsonObject plansAdd(Map<String, String> f) {
        JsonObject l = line(v(f, "purVouchNo"), v(f, "vouchItemNo"));
        if (l == null || !sees(v(f, "user"), l)) return fail("订单行不存在");
        if (!UNTREATED.contains(s(l, "orderStatus")) && !AUDIT.equals(s(l, "orderStatus"))) return fail("当前订单状态不能修改配送计划");
        double total = 0, q = d(l, "orderQuantity");
        for (String k : PLANS) {
            put(l, k + "DeliveryDate", v(f, k + "DeliveryDate"), k + "DeliveryCount", v(f, k + "DeliveryCount"));
            total += d(v(f, k + "DeliveryCount"));
        }
        if (total < q || total > q * (1 + d(l, "excessiveLimit") / 100) + 1e-6) return fail("配送计划数量不符合配送规定");
        l.addProperty("orderStatus", AUDIT);
        return ok(v(f, "purVouchNo") + "-" + v(f, "vouchItemNo"));
    }

    /** auditDelivery (approve) and cancelDeliveryPlans (back to the untreated list) over ids "PO-item,". */
    private JsonObject plans(Map<String, String> f, boolean approve) {
        List<String> ids = recs(v(f, "ids"));
        if (ids.isEmpty()) return fail("请选择订单行");
        for (String id : ids) {
            String[] p = id.split("-");
            JsonObject l = p.length < 2 ? null : line(p[0], p[1]);
            if (l == null || !AUDIT.equals(s(l, "orderStatus"))) return fail("订单行" + id + "不在待审核状态");
            if (approve) {
                l.addProperty("orderStatus", APPROVED);
            } else {
                for (String k : PLANS) put(l, k + "DeliveryDate", "", k + "DeliveryCount", "");
                l.addProperty("orderStatus", UNTREATED.get(1));
            }
        }
        return ok(ids.size());
    }

    // ---- delivery notes ----

    /** Shown status: cancelled, stored (every line received or its inspection closed), partly stored, or the note's own status. */
    private String noteStatus(JsonObject n) {
        if (CANCELLED.equals(s(n, "status"))) return CANCELLED;
        List<JsonObject> lines = each(n.getAsJsonArray("lines"));
        int done = 0, started = 0;
        for (JsonObject l : lines) {
            JsonObject b = find(rows("batches"), "inspectionBatch", s(l, "batch"));
            if (d(l, "recQty") >= d(l, "delivQty") || b != null && b.get("submitted").getAsBoolean()) done++;
            if (d(l, "recQty") > 0 || b != null) started++;
        }
        return done == lines.size() ? "已入库" : started > 0 ? "部分入库" : s(n, "status");
    }

    private JsonObject noteOut(JsonObject n) {
        JsonObject o = n.deepCopy();
        o.remove("lines");
        return put(o, "status", noteStatus(n));
    }

    private JsonObject available(Map<String, String> f) {
        JsonObject l = line(v(f, "attr1"), v(f, "attr11"));
        return l == null || !sees(v(f, "user"), l) ? fail("订单行不存在") : ok(num(avail(l)));
    }

    private JsonObject buildDelivery(Map<String, String> f) {
        if (v(f, "deliveryDate").isEmpty()) return fail("请选择送货日期");
        JsonArray lines = new JsonArray();
        JsonObject n = put(new JsonObject(), "delivOrderNo", "DN" + (1001 + rows("notes").size()), "inputDate", today(), "status", "待收货",
                "deliveryDate", v(f, "deliveryDate"));
        n.add("lines", lines);
        db.getAsJsonArray("notes").add(n);
        for (String id : recs(v(f, "ids"))) {
            String[] p = id.split("-");
            JsonObject pl = p.length < 3 ? null : line(p[0], p[1]);
            if (pl == null || !sees(v(f, "user"), pl)) return fail("订单行不存在:" + id);
            if (d(p[2]) <= 0) continue;
            if (UNTREATED.contains(s(pl, "orderStatus")) || AUDIT.equals(s(pl, "orderStatus")) || !open(pl)) return fail("订单行" + id + "当前不能送货");
            if (lines.size() > 0 && !s(n, "supplierAcct").equals(s(pl, "supplierAcct"))) return fail("不同供应商的订单不能合并送货");
            put(n, "supplierAcct", s(pl, "supplierAcct"), "supplierName", s(pl, "supplierName"), "delivAddr", s(pl, "shippingAddress"), "purId", p[0]);
            lines.add(put(new JsonObject(), "itemNo", String.valueOf(lines.size() + 1), "purId", p[0], "purItemId", p[1], "delivQty", num(d(p[2])),
                    "reqDelivDate", v(f, "deliveryDate"), "recQty", "0", "batch", ""));
            if (avail(pl) < -1e-6) return fail("订单行" + id + "超出可送货数量");
        }
        return lines.size() == 0 ? fail("请填写送货数量") : ok(s(n, "delivOrderNo"));
    }

    private JsonObject noteList(Map<String, String> f) {
        JsonArray a = new JsonArray();
        for (JsonObject n : rows("notes")) {
            StringBuilder pos = new StringBuilder();
            for (JsonObject l : each(n.getAsJsonArray("lines"))) pos.append(s(l, "purId")).append(' ');
            if (sees(v(f, "user"), n) && has(v(f, "attr1"), s(n, "delivOrderNo"), pos.toString())) a.add(noteOut(n));
        }
        return ok(a);
    }

    private JsonObject noteDetail(Map<String, String> f) {
        JsonArray a = new JsonArray();
        JsonObject n = find(rows("notes"), "delivOrderNo", v(f, "attr1"));
        if (n != null && sees(v(f, "user"), n))
            for (JsonObject l : each(n.getAsJsonArray("lines"))) {
                JsonObject pl = line(s(l, "purId"), s(l, "purItemId"));
                a.add(put(l.deepCopy(), "delivOrderNo", s(n, "delivOrderNo"), "status", noteStatus(n), "availableQty", num(Math.max(0, avail(pl))),
                        "matName", s(pl, "matText"), "orderUnit", s(pl, "orderUnit")));
            }
        return ok(a);
    }

    /** ids = "itemNo_reqDelivDate_qty_purId_purItemId," repeated. */
    private JsonObject updateDelivery(Map<String, String> f) {
        JsonObject n = find(rows("notes"), "delivOrderNo", v(f, "delivOrderNo"));
        if (n == null) return fail("送货单不存在");
        if (!noteStatus(n).equals(s(n, "status")) || CANCELLED.equals(s(n, "status"))) return fail("送货单" + noteStatus(n) + "，不能修改");
        for (String id : recs(v(f, "ids"))) {
            String[] p = id.split("_");
            JsonObject l = p.length < 3 ? null : find(each(n.getAsJsonArray("lines")), "itemNo", p[0]);
            if (l == null || d(p[2]) <= 0) return fail("送货行有误:" + id);
            put(l, "delivQty", num(d(p[2])), "reqDelivDate", p[1].isEmpty() ? s(l, "reqDelivDate") : p[1]);
            if (avail(line(s(l, "purId"), s(l, "purItemId"))) < -1e-6) return fail("行" + p[0] + "超出可送货数量");
        }
        return ok(v(f, "delivOrderNo"));
    }

    private JsonObject cancelNote(Map<String, String> f) {
        JsonObject n = find(rows("notes"), "delivOrderNo", v(f, "delivOrderNo"));
        if (n == null) return fail("送货单不存在");
        if (!noteStatus(n).equals(s(n, "status")) || CANCELLED.equals(s(n, "status"))) return fail("送货单" + noteStatus(n) + "，不能取消");
        n.addProperty("status", CANCELLED);
        return ok(v(f, "delivOrderNo"));
    }

    // ---- history ----

    private JsonObject deliveryRecords(Map<String, String> f) {
        JsonArray a = new JsonArray();
        for (JsonObject n : rows("notes"))
            for (JsonObject l : each(n.getAsJsonArray("lines"))) {
                JsonObject pl = line(s(l, "purId"), s(l, "purItemId"));
                if (sees(v(f, "user"), n) && has(v(f, "attr7"), s(l, "purId"), s(n, "delivOrderNo")) && is(v(f, "attr9"), s(l, "purItemId")))
                    a.add(put(new JsonObject(), "delivOrderNo", s(n, "delivOrderNo"), "vouPostDate", s(n, "inputDate"), "orderStatus", noteStatus(n),
                            "companyTxt", s(pl, "companyTxt"), "shippingAddress", s(pl, "shippingAddress"), "itemNo", s(l, "purItemId"),
                            "matName", s(pl, "matText"), "orderQuantity", s(pl, "orderQuantity"), "delivQty", s(l, "delivQty"), "basicUnit", s(pl, "basicUnit")));
            }
        return ok(a);
    }

    private JsonObject receiptRecords(Map<String, String> f) {
        JsonArray a = new JsonArray();
        for (JsonObject r : rows("stock")) {
            JsonObject pl = line(s(r, "purId"), s(r, "purItemId"));
            if (sees(v(f, "user"), r) && s(r, "removeFlag").isEmpty() && has(v(f, "attr7"), s(r, "purId"), s(r, "delivOrderNo"), s(r, "matName"))
                    && is(v(f, "attr9"), s(r, "purItemId")))
                a.add(put(new JsonObject(), "purId", s(r, "purId"), "vouPostDate", s(r, "inventoryDate"), "matVouNo", s(r, "matVouNo"),
                        "delivOrderNo", s(r, "delivOrderNo"), "companyTxt", s(pl, "companyTxt"), "shippingAddress", s(pl, "shippingAddress"),
                        "itemNo", s(r, "purItemId"), "matName", s(r, "matName"), "moveType", s(r, "moveType"), "orderUnitRecqty", s(r, "qty"),
                        "basicUnit", s(pl, "basicUnit")));
        }
        return ok(a);
    }

    // ---- storage ----

    /** A delivered line waiting to be stored: live note, no inspection batch, not fully received. */
    private static boolean waiting(JsonObject n, JsonObject l) {
        return !CANCELLED.equals(s(n, "status")) && s(l, "batch").isEmpty() && d(l, "recQty") < d(l, "delivQty");
    }

    /** {note, line} of a waiting line, or null. */
    private JsonObject[] waitingLine(String no, String item) {
        JsonObject n = find(rows("notes"), "delivOrderNo", no);
        JsonObject l = n == null ? null : find(each(n.getAsJsonArray("lines")), "itemNo", item);
        return l != null && waiting(n, l) ? new JsonObject[]{n, l} : null;
    }

    /** Most that may be stored on a waiting line: the rest of it, plus the over-delivery allowance. */
    private double storable(JsonObject l) {
        return (d(l, "delivQty") - d(l, "recQty")) * (1 + d(line(s(l, "purId"), s(l, "purItemId")), "excessiveLimit") / 100) + 1e-6;
    }

    private JsonObject preStorage(Map<String, String> f) {
        JsonArray a = new JsonArray();
        for (JsonObject n : rows("notes"))
            for (JsonObject l : each(n.getAsJsonArray("lines"))) {
                JsonObject pl = line(s(l, "purId"), s(l, "purItemId"));
                if (waiting(n, l) && sees(v(f, "user"), n) && has(v(f, "attr1"), s(n, "delivOrderNo")))
                    a.add(put(noteOut(n), "itemNo", s(l, "itemNo"), "purId", s(l, "purId"), "purItemId", s(l, "purItemId"), "matName", s(pl, "matText"),
                            "matId", s(pl, "matId"), "factoryId", s(pl, "factoryId"), "delivQty", s(l, "delivQty"),
                            "orderQuantity", num(d(l, "delivQty") - d(l, "recQty")), "orderUnit", s(pl, "orderUnit"), "location", "", "moveType", "101",
                            "excessiveLimit", num(d(pl, "excessiveLimit")), "lackLimit", num(d(pl, "lackLimit")), "reqDelivDate", s(l, "reqDelivDate")));
            }
        return ok(a);
    }

    /** ids = "delivOrderNo-itemNo-qty-location-unit-moveType," repeated: one inspection batch per line. */
    private JsonObject createInspection(Map<String, String> f) {
        List<String> made = new ArrayList<>();
        for (String id : recs(v(f, "ids"))) {
            String[] p = id.split("-");
            JsonObject[] nl = p.length < 6 ? null : waitingLine(p[0], p[1]);
            if (nl == null) return fail("送货行不在待入库列表:" + id);
            if (d(p[2]) <= 0 || d(p[2]) > storable(nl[1])) return fail("预入库数量有误:" + id);
            if (p[3].isEmpty() || p[3].equals("null")) return fail("请选择库位:" + id);
            JsonObject l = nl[1], pl = line(s(l, "purId"), s(l, "purItemId"));
            String no = "IB" + (2001 + rows("batches").size());
            JsonObject b = put(new JsonObject(), "inspectionBatch", no, "created", today(), "purId", s(l, "purId"), "purItemId", s(l, "purItemId"),
                    "deliveryNo", p[0], "itemNo", p[1], "materialNo", s(pl, "matId"), "matName", s(pl, "matText"), "nameFirst", s(nl[0], "supplierName"),
                    "supplierAcct", s(nl[0], "supplierAcct"), "factoryId", s(pl, "factoryId"), "matCount", num(d(p[2])), "unit", p[4], "location", p[3],
                    "moveType", p[5], "qualityInspectionResults", "", "usingDecision", "", "checkNum", "", "failNum", "");
            b.addProperty("submitted", false);
            JsonArray items = new JsonArray();
            for (JsonObject t : rows("template"))
                items.add(put(t.deepCopy(), "inspectionId", String.format("%04d", 10 * (items.size() + 1)), "judgment", "", "decision", ""));
            b.add("inspections", items);
            db.getAsJsonArray("batches").add(b);
            l.addProperty("batch", no);
            made.add(no);
        }
        return made.isEmpty() ? fail("请选择送货行") : ok(String.join(",", made));
    }

    private JsonObject byQr(Map<String, String> f) {
        for (JsonObject n : rows("notes")) {
            if (!v(f, "qr").contains(s(n, "delivOrderNo")) || CANCELLED.equals(s(n, "status"))) continue;
            JsonArray items = new JsonArray();
            JsonObject o = put(noteOut(n), "created", s(n, "inputDate"), "lastUpdated", s(n, "inputDate"), "purGroupName", "", "row_id", s(n, "delivOrderNo"));
            for (JsonObject l : each(n.getAsJsonArray("lines"))) {
                JsonObject pl = line(s(l, "purId"), s(l, "purItemId"));
                o.addProperty("factoryId", s(pl, "factoryId"));
                if (waiting(n, l))
                    items.add(put(new JsonObject(), "delivOrderNo", s(n, "delivOrderNo"), "itemNo", s(l, "itemNo"), "matName", s(pl, "matText"),
                            "purQty", s(l, "delivQty"), "delivQty", num(d(l, "delivQty") - d(l, "recQty")), "factoryId", s(pl, "factoryId"),
                            "factoryId2", s(pl, "factoryId"), "supplierName", s(n, "supplierName"), "priceUnit", s(pl, "priceUnit"), "matId", s(pl, "matId"),
                            "created", s(n, "inputDate"), "orderUnitTxt", s(pl, "orderUnit"), "orderUnit", s(pl, "orderUnit"), "reqDelivDate", s(l, "reqDelivDate"),
                            "taxPrice", s(pl, "taxPrice"), "purItemId", s(l, "purItemId"), "vouNetPrice", d(pl, "taxPrice") > 0 ? num(d(pl, "taxPrice") * d(l, "delivQty")) : "",
                            "inventoryLoc", "", "moveType", "101"));
            }
            o.add("deliveryItem", items);
            return ok(o);
        }
        return answer(1, "没有找到该送货单", null);
    }

    /** Books a quantity of a note line into stock; answers the new material voucher number. */
    private String book(JsonObject n, JsonObject l, double qty, String location, String unit, String moveType) {
        JsonObject pl = line(s(l, "purId"), s(l, "purItemId"));
        int k = rows("stock").size();
        String no = String.valueOf(5000001001L + k);
        db.getAsJsonArray("stock").add(put(new JsonObject(), "matVouNo", no, "inventoryNo", "RK" + (1001 + k), "inventoryDate", today(),
                "matId", s(pl, "matId"), "matName", s(pl, "matText"), "factoryId", s(pl, "factoryId"), "factoryTxt", s(pl, "factoryTxt"),
                "location", location, "locationTxt", s(find(rows("locations"), "inventoryId", location), "inventoryName"), "qty", num(qty), "unit", unit,
                "moveType", moveType, "purId", s(l, "purId"), "purItemId", s(l, "purItemId"), "delivOrderNo", s(n, "delivOrderNo"), "itemNo", s(l, "itemNo"),
                "supplierAcct", s(n, "supplierAcct"), "supplierName", s(n, "supplierName"), "synStatus", "已同步", "synMsg", "", "removeFlag", ""));
        l.addProperty("recQty", num(d(l, "recQty") + qty));
        return no;
    }

    /** item = "delivOrderNo-itemNo-moveType-location-qty-unit," repeated. */
    private JsonObject putStorage(Map<String, String> f) {
        List<String> made = new ArrayList<>();
        for (String rec : recs(v(f, "item"))) {
            String[] p = rec.split("-");
            JsonObject[] nl = p.length < 6 ? null : waitingLine(p[0], p[1]);
            if (nl == null) return fail("送货行不在待入库列表:" + rec);
            if (d(p[4]) <= 0 || d(p[4]) > storable(nl[1])) return fail("入库数量有误:" + rec);
            made.add(book(nl[0], nl[1], d(p[4]), p[3], p[5], p[2]));
        }
        return made.isEmpty() ? fail("请选择入库行") : ok(String.join(",", made));
    }

    /** ids = "delivOrderNo-itemNo": marks that line's stock records removed (they stay listed). */
    private JsonObject removeInventory(Map<String, String> f) {
        int marked = 0;
        for (String id : recs(v(f, "ids"))) {
            String[] p = id.split("-");
            for (JsonObject r : rows("stock"))
                if (p.length > 1 && s(r, "delivOrderNo").equals(p[0]) && s(r, "itemNo").equals(p[1]) && s(r, "removeFlag").isEmpty()) {
                    r.addProperty("removeFlag", "X");
                    marked++;
                }
        }
        return marked == 0 ? fail("没有可删除的入库记录") : ok(marked);
    }

    // ---- inspection ----

    private JsonObject batch(Map<String, String> f) {
        JsonObject b = find(rows("batches"), "inspectionBatch", v(f, "inspectionBatch"));
        return b != null && (!f.containsKey("user") || sees(v(f, "user"), b)) ? b : null;
    }

    private JsonObject inspectionByBatch(Map<String, String> f) {
        JsonObject b = batch(f);
        if (b == null) return answer(1, "检验批不存在", null);
        JsonObject o = put(b.deepCopy(), "qualityInspectionResults", s(find(rows("results"), "val", s(b, "qualityInspectionResults")), "name"),
                "usingDecision", s(find(rows("decisions"), "val", s(b, "usingDecision")), "name"));
        o.add("results", db.get("results"));
        o.add("decisions", db.get("decisions"));
        return ok(o);
    }

    private JsonObject inspectionDecision(Map<String, String> f) {
        JsonObject b = batch(f);
        JsonObject item = b == null ? null : find(each(b.getAsJsonArray("inspections")), "inspectionId", v(f, "inspectionId"));
        if (item == null || b.get("submitted").getAsBoolean()) return fail("检验项目不存在或检验批已提交");
        put(item, "decision", v(f, "decision"), "judgment", v(f, "judgment"));
        return ok(v(f, "inspectionId"));
    }

    private JsonObject inspectionFile(Map<String, String> f) {
        JsonObject b = batch(f);
        if (b == null || !f.containsKey(":file")) return fail("检验批或文件缺失");
        if (!b.has("files")) b.add("files", new JsonArray());
        b.getAsJsonArray("files").add(put(new JsonObject(), "name", v(f, ":file"), "size", v(f, ":size")));
        return ok("图片" + v(f, ":file") + "已上传");
    }

    /** Closes the batch and books the passed quantity (matCount less failNum) into stock. */
    private JsonObject inspectionSubmit(Map<String, String> f) {
        JsonObject b = batch(f);
        if (b == null || b.get("submitted").getAsBoolean()) return fail("检验批不存在或已提交");
        put(b, "qualityInspectionResults", v(f, "qualityInspectionResults"), "usingDecision", v(f, "usingDecision"), "checkNum", v(f, "checkNum"),
                "failNum", v(f, "failNum"));
        b.addProperty("submitted", true);
        JsonObject n = find(rows("notes"), "delivOrderNo", s(b, "deliveryNo"));
        JsonObject l = n == null ? null : find(each(n.getAsJsonArray("lines")), "itemNo", s(b, "itemNo"));
        double passed = d(b, "matCount") - d(v(f, "failNum"));
        if (l != null && passed > 0) book(n, l, passed, s(b, "location"), s(b, "unit"), s(b, "moveType"));
        return ok(s(b, "inspectionBatch"));
    }

    // ---- supplier admission ----

    /** Stores an uploaded photo or video against (rowId = the certification's sociCreditCode, checkType). */
    private JsonObject attestFile(Map<String, String> f) {
        JsonObject c = find(rows("certs"), "sociCreditCode", v(f, "rowId"));
        if (c == null || !f.containsKey(":file")) return fail("认证记录或文件缺失");
        if (!c.has("files")) c.add("files", new JsonObject());
        c.getAsJsonObject("files").add(v(f, "checkType"), put(new JsonObject(), "name", v(f, ":file"), "size", v(f, ":size")));
        return ok("文件" + v(f, ":file") + "上传成功");
    }
}
