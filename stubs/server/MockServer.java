/*
 * Stand-in for the app's backend API ("/renren-api/api/..."), which cannot be had here. It answers every
 * endpoint the app calls from what it is sent and from its data files (packages.json, ads.json,
 * materials.json, scenes.json and the placeholder images in img/), in the envelope {"code","msg","data"}.
 * Sign-in is a stand-in (no WeChat server is reached) and billing always answers unpaid: no order ever
 * becomes paid; a user is a member only after a test calls setMember.
 *
 * Tests:  MockServer server = new MockServer().start(0); ... server.getPort() ... server.stop();
 *         server.setMember(userIdOrToken, untilMillis) makes a user a member until that time.
 * Alone:  java -cp target/classes server.MockServer [port]   (port 8081 when not given)
 * Data folder: constructor argument, else system property "server.data", else "stubs/server/data"
 * (relative to the working directory, the project root). Listens on 127.0.0.1 only.
 * Token errors: 10020 = unknown token, 10021 = ended token (logout / logoff).
 * "Is delay": GET /renren-api/api/scene/isDelay with the same query keys as scene/coupon.
 * Coupons: the first order a coupon is taken off uses it up; an order naming a coupon the device no
 * longer holds is refused (10004).
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class MockServer {
    private static final String API = "/renren-api/api/";
    private static final String WX_APP_ID = "wx0000000000000000";
    private static final String WX_PARTNER_ID = "1900000000";
    private static final String ALI_APP_ID = "2021000000000000";

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final File dataDir;
    private final JsonArray packages, ads, materials, scenes;
    private final String praise;
    private HttpServer http;

    private final Map<String, String> codeUsers = new HashMap<>();     // WeChat code -> user id
    private final Map<String, String> nicknames = new HashMap<>();     // user id -> nickname
    private final Map<String, String> tokens = new HashMap<>();        // live token -> user id
    private final Set<String> endedTokens = new HashSet<>();
    private final Map<String, Long> members = new HashMap<>();         // user id -> member until
    private final Map<String, Long> completed = new HashMap<>();       // deviceId + "/" + scene id -> time
    private final Map<String, JsonObject> coupons = new HashMap<>();   // deviceId -> coupon
    private int lastId = 1000;

    public MockServer() {
        this(new File(System.getProperty("server.data", "stubs/server/data")));
    }

    public MockServer(File dataDir) {
        this.dataDir = dataDir;
        packages = read("packages.json").getAsJsonArray();
        ads = read("ads.json").getAsJsonArray();
        materials = read("materials.json").getAsJsonArray();
        JsonObject sceneFile = read("scenes.json").getAsJsonObject();
        scenes = sceneFile.getAsJsonArray("scenes");
        praise = sceneFile.get("praise").getAsString();
    }

    public static void main(String[] args) throws IOException {
        MockServer server = new MockServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8081);
        System.out.println("MockServer on http://127.0.0.1:" + server.getPort());
    }

    public MockServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
        return this;
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Makes the user (given by its id or one of its live tokens) a member until untilMillis. */
    public synchronized void setMember(String userIdOrToken, long untilMillis) {
        members.put(tokens.getOrDefault(userIdOrToken, userIdOrToken), untilMillis);
    }

    private JsonElement read(String name) {
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(new File(dataDir, name).toPath()), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("MockServer data file missing: " + name, e);
        }
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (path.startsWith("/img/")) {
            File file = new File(dataDir, "img/" + path.substring(5));
            boolean ok = path.substring(5).matches("[\\w-]+\\.png") && file.isFile();
            byte[] bytes = ok ? Files.readAllBytes(file.toPath()) : new byte[0];
            ex.getResponseHeaders().set("Content-Type", "image/png");
            send(ex, ok ? 200 : 404, bytes);
            return;
        }
        if (!path.startsWith(API)) {
            send(ex, 404, new byte[0]);
            return;
        }
        Map<String, String> query = query(ex.getRequestURI().getRawQuery());
        JsonObject body = body(ex);
        String base = "http://" + (ex.getRequestHeaders().getFirst("Host") != null
                ? ex.getRequestHeaders().getFirst("Host") : "127.0.0.1:" + getPort());
        JsonObject answer = new JsonObject();
        try {
            JsonElement data = answer(path.substring(API.length()), ex, query, body, base);
            answer.addProperty("code", 0);
            answer.addProperty("msg", "success");
            answer.add("data", data);
        } catch (ApiError e) {
            answer.addProperty("code", e.code);
            answer.addProperty("msg", e.getMessage());
            answer.add("data", JsonNull.INSTANCE);
        }
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        send(ex, 200, gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private JsonElement answer(String api, HttpExchange ex, Map<String, String> query, JsonObject body, String base) {
        switch (api) {
            case "weChatLogin": {
                String code = text(body, "code");
                if (code.isEmpty()) throw new ApiError(10001, "缺少微信授权码");
                String userId = codeUsers.get(code);
                if (userId == null) {
                    userId = String.valueOf(++lastId);
                    codeUsers.put(code, userId);
                    nicknames.put(userId, "微信用户" + userId);
                }
                return login(userId, base);
            }
            case "refreshToken": {
                String userId = text(body, "userId");
                if (!nicknames.containsKey(userId)) throw new ApiError(10020, "用户不存在");
                return login(userId, base);
            }
            case "logout":
            case "logoff": {
                String userId = user(ex);
                for (Map.Entry<String, String> t : tokens.entrySet()) {
                    if (t.getValue().equals(userId)) endedTokens.add(t.getKey());
                }
                tokens.keySet().removeAll(endedTokens);
                if (api.equals("logoff")) {
                    codeUsers.values().remove(userId);
                    nicknames.remove(userId);
                    members.remove(userId);
                }
                return JsonNull.INSTANCE;
            }
            case "vipInfo": {
                Long until = members.get(user(ex));
                JsonObject vip = new JsonObject();
                boolean member = until != null && until > System.currentTimeMillis();
                vip.addProperty("isMember", member);
                vip.addProperty("time", member ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(until)) : null);
                return vip;
            }
            case "getAppConfigMembersPricePackage":
                return packages;
            case "wx/pay/createOrderByConfig":
            case "alipay/appAilPay":
                user(ex); // signed-in users only
                return order(api.startsWith("wx"), body);
            case "getAdLocationConfigurationInformation": {
                Long until = members.get(text(body, "userId"));
                boolean noAds = (until != null && until > System.currentTimeMillis()) || isDelay(text(body, "personnel"));
                JsonArray list = ads.deepCopy();
                for (JsonElement ad : list) {
                    if (noAds) ad.getAsJsonObject().addProperty("status", "0");
                }
                return list;
            }
            case "getModelAndClassification": {
                JsonArray list = materials.deepCopy();
                for (JsonElement model : list) {
                    for (JsonElement c : model.getAsJsonObject().getAsJsonArray("modelClassification")) {
                        c.getAsJsonObject().remove("items");
                    }
                }
                return list;
            }
            case "getMaterial": {
                JsonArray items = new JsonArray();
                for (JsonElement model : materials) {
                    if (!text(model.getAsJsonObject(), "modelId").equals(text(body, "modelId"))) continue;
                    for (JsonElement c : model.getAsJsonObject().getAsJsonArray("modelClassification")) {
                        if (!text(c.getAsJsonObject(), "classificationId").equals(text(body, "classificationId"))) continue;
                        for (JsonElement i : c.getAsJsonObject().getAsJsonArray("items")) {
                            JsonObject item = new JsonObject();
                            item.addProperty("url", base + "/img/" + text(i.getAsJsonObject(), "image"));
                            item.addProperty("isVip", text(i.getAsJsonObject(), "isVip"));
                            items.add(item);
                        }
                    }
                }
                return items;
            }
            case "scene/info": {
                JsonArray list = new JsonArray();
                for (JsonElement s : scenes) {
                    JsonObject scene = s.getAsJsonObject().deepCopy();
                    scene.remove("coupon");
                    if (completed.containsKey(query.get("deviceId") + "/" + text(scene, "id"))) scene.addProperty("status", 0);
                    list.add(scene);
                }
                return list;
            }
            case "scene/data": {
                String deviceId = text(body, "deviceId");
                JsonObject scene = null;
                for (JsonElement s : scenes) {
                    if (text(s.getAsJsonObject(), "id").equals(text(body, "sceneGuideId"))) scene = s.getAsJsonObject();
                }
                if (scene == null || deviceId.isEmpty()) throw new ApiError(10003, "场景不存在");
                completed.put(deviceId + "/" + text(scene, "id"), System.currentTimeMillis());
                if (scene.has("coupon") && !coupons.containsKey(deviceId)) {
                    JsonObject coupon = scene.getAsJsonObject("coupon").deepCopy();
                    coupon.addProperty("id", "C" + (++lastId));
                    coupons.put(deviceId, coupon);
                }
                return JsonNull.INSTANCE;
            }
            case "scene/coupon":
                return coupons.containsKey(query.get("deviceId")) ? coupons.get(query.get("deviceId")) : JsonNull.INSTANCE;
            case "scene/isDelay":
                return gson.toJsonTree(isDelay(query.get("deviceId")));
            default:
                if (api.startsWith("scene/praise/")) return gson.toJsonTree(praise);
                throw new ApiError(404, "接口不存在: " + api);
        }
    }

    /** A new live token for the user, with the user's fields. */
    private JsonObject login(String userId, String base) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        JsonObject user = new JsonObject();
        user.addProperty("id", userId);
        user.addProperty("token", token);
        user.addProperty("nickname", nicknames.get(userId));
        user.addProperty("headImgUrl", base + "/img/avatar.png");
        return user;
    }

    /** The user id of the request's "token" header, or the token error. */
    private String user(HttpExchange ex) {
        String token = ex.getRequestHeaders().getFirst("token");
        if (token != null && tokens.containsKey(token)) return tokens.get(token);
        if (token != null && endedTokens.contains(token)) throw new ApiError(10021, "登录已失效，请重新登录");
        throw new ApiError(10020, "未登录或token无效");
    }

    /** True while the device is within the benefit hours of a scene it completed. */
    private boolean isDelay(String deviceId) {
        for (JsonElement s : scenes) {
            JsonObject scene = s.getAsJsonObject();
            Long at = completed.get(deviceId + "/" + text(scene, "id"));
            if (at != null && scene.has("benefit")
                    && System.currentTimeMillis() < at + scene.get("benefit").getAsLong() * 3600_000L) return true;
        }
        return false;
    }

    /** The pay request of a new order for the package (less the device's coupon); it stays unpaid. */
    private JsonElement order(boolean weChat, JsonObject body) {
        JsonObject pkg = null;
        for (JsonElement p : packages) {
            if (text(p.getAsJsonObject(), "id").equals(text(body, "id"))) pkg = p.getAsJsonObject();
        }
        if (pkg == null) throw new ApiError(10002, "套餐不存在");
        BigDecimal amount = new BigDecimal(text(pkg, "annual"));
        JsonObject coupon = coupons.get(text(body, "deviceId"));
        if (!text(body, "couponId").isEmpty() && (coupon == null || !text(coupon, "id").equals(text(body, "couponId")))) {
            throw new ApiError(10004, "优惠券已失效");
        }
        if (coupon != null && text(coupon, "id").equals(text(body, "couponId"))
                && text(coupon, "priceType").contains(text(pkg, "permanent"))) {
            amount = amount.subtract(new BigDecimal(text(coupon, "price")).movePointLeft(2)).max(new BigDecimal("0.01"));
            coupons.remove(text(body, "deviceId"));
        }
        String orderNo = "SO" + System.currentTimeMillis() + (++lastId);
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        if (weChat) {
            JsonObject pay = new JsonObject();
            pay.addProperty("appid", WX_APP_ID);
            pay.addProperty("partnerid", WX_PARTNER_ID);
            // The prepay id is made up here from the order number; WeChat Pay issues a real one
            // only from its unified-order call, which this server never makes.
            pay.addProperty("prepayid", "wx" + orderNo);
            pay.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
            pay.addProperty("timestamp", timestamp);
            // The sign is the uppercase MD5 hex of the parameters alone, unlike WeChat Pay's MD5
            // sign, which hashes the same string with "&key=" and the merchant's API key appended.
            pay.addProperty("sign", md5("appid=" + WX_APP_ID + "&noncestr=" + text(pay, "noncestr") + "&package=Sign=WXPay&partnerid="
                    + WX_PARTNER_ID + "&prepayid=wx" + orderNo + "&timestamp=" + timestamp));
            return pay;
        }
        JsonObject biz = new JsonObject();
        biz.addProperty("out_trade_no", orderNo);
        biz.addProperty("total_amount", amount.toPlainString());
        biz.addProperty("subject", text(pkg, "permanent"));
        // The timestamp here is epoch seconds, as in the WeChat branch. Alipay's request
        // parameters take it as "yyyy-MM-dd HH:mm:ss".
        String info = "app_id=" + ALI_APP_ID + "&biz_content=" + URLEncoder.encode(biz.toString(), StandardCharsets.UTF_8)
                + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp=" + timestamp + "&version=1.0";
        // With sign_type=RSA2, Alipay expects a Base64 RSA signature over SHA-256 made with the
        // app's private key. Here the sign is only an uppercase MD5 hex of the string.
        return gson.toJsonTree(info + "&sign=" + md5(info));
    }

    private static String md5(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A member's value as text ("" when absent or null); numbers and strings alike. */
    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) return "";
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber()) return new BigDecimal(e.getAsString()).stripTrailingZeros().toPlainString();
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static JsonObject body(HttpExchange ex) throws IOException {
        String s = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (s.startsWith("{")) return JsonParser.parseString(s).getAsJsonObject();
        JsonObject form = new JsonObject();
        query(s).forEach(form::addProperty);
        return form;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    private static void send(HttpExchange ex, int status, byte[] bytes) throws IOException {
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }
}
