/*
 * A stand-in for the app's backend server: its data (loaded from /backend/data.json) and its
 * in-memory state: sessions, users, captchas, inquiries, carts, orders, coupons and wallets.
 */
package backend;

import backend.BackendServer.ApiError;
import backend.BackendServer.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import static backend.BackendServer.obj;

final class Store {

    static final long DAY = 24L * 3600 * 1000;
    /** How long an inquiry's price holds. */
    static final long INQUIRY_VALID = 7 * DAY;
    /** SMS captchas sent to one mobile before an image captcha is asked for. */
    static final int FREE_SMS = 3;
    /** Inquiries one session may make before an image captcha is asked for. */
    static final int FREE_INQUIRIES = 20;
    /** Keys the app encrypts passwords with (AES/ECB, Base64) before sending them. */
    private static final String[] PASSWORD_KEYS = {"YOUR_AES_KEY_16B", "REPLACE_WITH_KEY", "AES_KEY_16_BYTES"};

    final String base;
    final JsonObject data;
    final Random random = new Random();

    final Map<Integer, JsonObject> categories = new LinkedHashMap<>();
    final Map<Integer, JsonObject> brands = new LinkedHashMap<>();
    final Map<Integer, JsonObject> products = new LinkedHashMap<>();
    final Map<Integer, JsonObject> cities = new LinkedHashMap<>();
    /** District id to district, each with its cityId added. */
    final Map<Integer, JsonObject> districts = new LinkedHashMap<>();
    final Map<Integer, JsonObject> shops = new LinkedHashMap<>();

    private final Session deviceSession = new Session();
    private final Map<String, Session> sessionsByToken = new HashMap<>();
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Inquiry> inquiries = new LinkedHashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<Integer, Reservation> reservations = new LinkedHashMap<>();
    final List<Subscription> subscriptions = new ArrayList<>();
    final List<JsonObject> testReports = new ArrayList<>();
    final List<JsonObject> vitoStores = new ArrayList<>();
    final List<byte[]> uploads = new ArrayList<>();

    private final Map<String, Sms> sms = new HashMap<>();
    private final Map<String, Integer> smsSends = new HashMap<>();
    final Map<String, String> lastSms = new HashMap<>();
    final List<String> imageCaptchas = new ArrayList<>();
    String lastImageCaptcha;
    private int seq = 1000;

    /**
     * Everything the stub holds lives only in these in-memory fields: the catalogue from data.json
     * and every session, user, captcha, inquiry, order, subscription and test report. A restart
     * therefore begins again from the data file, unlike a real backend, which keeps such records
     * across restarts.
     */
    Store(String base) {
        this.base = base;
        this.data = load(base);
        for (JsonElement e : data.getAsJsonArray("categories")) {
            categories.put(id(e), e.getAsJsonObject());
        }
        for (JsonElement e : data.getAsJsonArray("brands")) {
            brands.put(id(e), e.getAsJsonObject());
        }
        for (JsonElement e : data.getAsJsonArray("products")) {
            products.put(id(e), e.getAsJsonObject());
        }
        for (JsonElement e : data.getAsJsonArray("cities")) {
            JsonObject city = e.getAsJsonObject();
            cities.put(id(city), city);
            for (JsonElement d : city.getAsJsonArray("districts")) {
                JsonObject district = d.getAsJsonObject();
                district.addProperty("cityId", id(city));
                districts.put(id(district), district);
            }
        }
        for (JsonElement e : data.getAsJsonArray("shops")) {
            shops.put(id(e), e.getAsJsonObject());
        }
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            User user = user(u.get("mobile").getAsString());
            user.loginPwd = str(u, "loginPwd");
            user.payPwd = str(u, "payPwd");
            if (u.has("balance")) {
                user.balance = u.get("balance").getAsDouble();
                user.trace("初始余额", user.balance, User.INCOME);
            }
        }
    }

    private static JsonObject load(String base) {
        try (InputStream in = Store.class.getResourceAsStream("/backend/data.json")) {
            if (in == null) {
                throw new IllegalStateException("/backend/data.json is not on the classpath");
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            String text = new String(out.toByteArray(), StandardCharsets.UTF_8).replace("{base}", base);
            return new JsonParser().parse(text).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- small helpers

    static int id(JsonElement e) {
        return e.getAsJsonObject().get("id").getAsInt();
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int num(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static boolean bool(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static List<Integer> ints(JsonElement e) {
        List<Integer> list = new ArrayList<>();
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                list.add(x.getAsInt());
            }
        }
        return list;
    }

    static List<String> strings(JsonElement e) {
        List<String> list = new ArrayList<>();
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                list.add(x.getAsString());
            }
        } else if (e != null && e.isJsonPrimitive()) {
            list.add(e.getAsString());
        }
        return list;
    }

    JsonArray array(String name) {
        return data.getAsJsonArray(name);
    }

    String nextId(String prefix) {
        return prefix + new SimpleDateFormat("yyMMdd", Locale.CHINA).format(new Date()) + (++seq);
    }

    int nextInt() {
        return ++seq;
    }

    static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    static String time(long millis) {
        return format(millis, "yyyy-MM-dd HH:mm:ss");
    }

    /** An amount of yuan as text: "12" or "12.5". */
    static String money(double yuan) {
        return yuan == Math.rint(yuan) ? String.valueOf((long) yuan) : String.valueOf(Math.round(yuan * 100) / 100.0);
    }

    static String mask(String mobile) {
        return mobile == null || mobile.length() < 11 ? mobile : mobile.substring(0, 3) + "****" + mobile.substring(7);
    }

    /** Metres between two points. */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dp = p2 - p1;
        double dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static String distanceStr(double metres) {
        return metres < 1000 ? Math.round(metres) + "m" : String.format(Locale.CHINA, "%.1fkm", metres / 1000);
    }

    static <T> List<T> page(List<T> all, Integer pageIndex, Integer pageSize) {
        int size = pageSize == null || pageSize <= 0 ? all.size() : pageSize;
        int from = Math.max(0, (pageIndex == null ? 0 : pageIndex) * size);
        return from >= all.size() ? new ArrayList<T>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** The password as typed: the app sends it AES-encrypted, Base64-encoded. */
    static String password(String sent) {
        if (sent == null) {
            return null;
        }
        String trimmed = sent.replaceAll("\\s", "");
        for (String key : PASSWORD_KEYS) {
            try {
                Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
                cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
                return new String(cipher.doFinal(Base64.getDecoder().decode(trimmed)), StandardCharsets.UTF_8);
            } catch (Exception ignored) {
                // not encrypted with this key
            }
        }
        return sent;
    }

    // ---------------------------------------------------------------- sessions and users

    /** One client: the token it was given at login, its user, its cart and captchas. */
    static final class Session {
        String token;
        User user;
        String imageCaptcha;
        int inquiriesSinceCaptcha;
        final Set<String> cart = new LinkedHashSet<>();
        final List<String> inquiryKeys = new ArrayList<>();
    }

    /**
     * The client's session: the one its "token" header or "sid" cookie names, else the device
     * session, which stands for a client that keeps no token.
     */
    Session session(Req req) {
        String token = req.headers.getFirst("token");
        if (token != null && sessionsByToken.containsKey(token)) {
            return sessionsByToken.get(token);
        }
        String cookie = req.headers.getFirst("Cookie");
        if (cookie != null) {
            for (String part : cookie.split(";")) {
                String[] kv = part.trim().split("=", 2);
                if (kv.length == 2 && "sid".equals(kv[0]) && sessionsByToken.containsKey(kv[1])) {
                    return sessionsByToken.get(kv[1]);
                }
            }
        }
        return deviceSession;
    }

    /**
     * Signs the session in as the user and hands the client its token (header and cookie). The
     * token is the user's key, which the app also reads from getloginuser and signs requests with.
     */
    void login(Req req, User user) {
        Session session = req.session;
        if (session.token != null) {
            sessionsByToken.remove(session.token);
        }
        session.user = user;
        session.token = user.userKey;
        sessionsByToken.put(session.token, session);
        req.replyHeaders.put("token", session.token);
        req.replyHeaders.put("Set-Cookie", "sid=" + session.token + "; Path=/");
        System.out.println("[backend] " + user.mobile + " signed in, token " + session.token);
    }

    void logout(Session session) {
        if (session.token != null) {
            sessionsByToken.remove(session.token);
        }
        session.token = null;
        session.user = null;
    }

    /** The signed-in user, or code 1010. */
    static User user(Req req) {
        if (req.session.user == null) {
            throw new ApiError("1010", "未登录");
        }
        return req.session.user;
    }

    /** The user with this mobile, made on first sign-in. */
    User user(String mobile) {
        User user = users.get(mobile);
        if (user == null) {
            user = new User();
            user.id = users.size() + 1;
            user.userKey = "U" + UUID.randomUUID().toString().replace("-", "").substring(0, 12);
            user.mobile = mobile;
            users.put(mobile, user);
        }
        return user;
    }

    static final class User {
        int id;
        String userKey;
        String mobile;
        String name;
        String identityNo;
        String loginPwd;
        String payPwd;
        int payPwdWrong;
        double balance;
        double lockAmount;
        long lastWithdraw;
        JsonObject bankCard;
        JsonObject wechat;
        JsonElement commonAddress;
        final List<Coupon> coupons = new ArrayList<>();
        final List<Map<String, Object>> traces = new ArrayList<>();
        final Set<String> redeemedCodes = new LinkedHashSet<>();
        final Map<String, Integer> packages = new HashMap<>();

        /** The wallet trace's operateType the app reads: 2 is money coming in, any other money going out. */
        static final int INCOME = 2;
        static final int WITHDRAWAL = 1;

        /** Books an amount into or out of the wallet (operateType INCOME or WITHDRAWAL). */
        void trace(String content, double amount, int operateType) {
            traces.add(0, obj("content", content, "operateTime", time(System.currentTimeMillis()),
                    "operateAmount", amount, "operateType", operateType, "status", 1, "balance", balance));
        }

        /** The unused coupons a recycling order can take (platform 1). */
        List<Coupon> usable() {
            List<Coupon> list = new ArrayList<>();
            for (Coupon c : coupons) {
                if (c.status() == 0 && c.platform == 1) {
                    list.add(c);
                }
            }
            return list;
        }
    }

    static final class Coupon {
        int id;
        String code;
        String title;
        String description;
        int amount;
        int minPriceLimit;
        long start;
        long end;
        boolean used;
        /** The platform the app asks coupons by: 1 recycling, 2 new phones. */
        int platform;

        /** PromotionSendStatus: 0 unused, 1 used, 2 expired. */
        int status() {
            return used ? 1 : System.currentTimeMillis() > end ? 2 : 0;
        }
    }

    /** Gives the user a coupon of the data's kind (title, description, amount, minPriceLimit, days, platform). */
    Coupon coupon(User user, JsonObject kind) {
        Coupon c = new Coupon();
        c.id = nextInt();
        c.code = "CP" + c.id;
        c.title = str(kind, "title");
        c.description = str(kind, "description");
        c.amount = num(kind, "amount");
        c.minPriceLimit = num(kind, "minPriceLimit");
        c.platform = kind.has("platform") ? num(kind, "platform") : 1;
        c.start = System.currentTimeMillis();
        c.end = c.start + num(kind, "days") * DAY;
        user.coupons.add(c);
        return c;
    }

    // ---------------------------------------------------------------- captchas

    private static final class Sms {
        String code;
        long expires;
    }

    /**
     * Sends (logs) a new SMS captcha to the mobile. From the fourth send on, an image captcha must
     * come with it: without one the answer is 1003, with a wrong one 1002, both carrying the url of
     * a new image captcha.
     */
    void sendSms(Req req, String mobile, int type, String imageCaptcha, boolean withImage) {
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            throw new ApiError("1001", "手机号码不正确");
        }
        int sends = smsSends.getOrDefault(mobile, 0);
        if (imageCaptcha != null) {
            if (!checkImage(req.session, imageCaptcha)) {
                throw new ApiError("1002", "图片验证码错误", withImage ? obj("captchaUrl", newImage(req.session)) : null);
            }
            sends = 0;
        } else if (sends >= FREE_SMS) {
            throw new ApiError("1003", "请输入图片验证码", withImage ? obj("captchaUrl", newImage(req.session)) : null);
        }
        smsSends.put(mobile, sends + 1);
        Sms s = new Sms();
        s.code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        s.expires = System.currentTimeMillis() + 10 * 60 * 1000;
        sms.put(mobile + "/" + type, s);
        lastSms.put(mobile, s.code);
        // The code is only printed to standard output and kept in lastSms under the mobile. It is
        // never sent as a text message, as a real SMS captcha is, so a tester reads it from the
        // console or from lastSms.
        System.out.println("[backend] SMS captcha for " + mobile + " (type " + type + "): " + s.code);
    }

    /** Checks an SMS captcha of the type sent to the mobile; a wrong or stale one is 1002. */
    void checkSms(String mobile, int type, String code) {
        Sms s = sms.get(mobile + "/" + type);
        if (s == null || code == null || !s.code.equals(code.trim()) || s.expires < System.currentTimeMillis()) {
            throw new ApiError("1002", "验证码错误");
        }
        smsSends.remove(mobile);
    }

    void consumeSms(String mobile, int type) {
        sms.remove(mobile + "/" + type);
    }

    /** Issues an image captcha to the session and returns the url of its picture. */
    String newImage(Session session) {
        String alphabet = "ABCDEFGHJKMNPQRSTUVWXYZ23456789";
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            code.append(alphabet.charAt(random.nextInt(alphabet.length())));
        }
        session.imageCaptcha = code.toString();
        imageCaptchas.add(session.imageCaptcha);
        lastImageCaptcha = session.imageCaptcha;
        // The answer is printed to standard output and kept in imageCaptchas and lastImageCaptcha,
        // where a real captcha service keeps it from the client. The url's last segment is this
        // captcha's index in imageCaptchas.
        System.out.println("[backend] image captcha #" + (imageCaptchas.size() - 1) + ": " + session.imageCaptcha);
        return base + "common/captcha-image/" + (imageCaptchas.size() - 1);
    }

    /** True when the text matches the session's image captcha, which is then used up. */
    boolean checkImage(Session session, String text) {
        boolean ok = session.imageCaptcha != null && session.imageCaptcha.equalsIgnoreCase(text.trim());
        session.imageCaptcha = null;
        return ok;
    }

    // ---------------------------------------------------------------- catalogue

    JsonObject product(Integer id) {
        JsonObject p = id == null ? null : products.get(id);
        if (p == null) {
            throw new ApiError("1013", "机型不存在");
        }
        return p;
    }

    JsonObject product(String id) {
        try {
            return product(id == null ? null : Integer.valueOf(id.trim()));
        } catch (NumberFormatException e) {
            throw new ApiError("1013", "机型不存在");
        }
    }

    List<JsonObject> properties(JsonObject product) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonObject("propertySets").getAsJsonArray(product.get("properties").getAsString())) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    static List<JsonObject> values(JsonObject property) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : property.getAsJsonArray("values")) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    static boolean isSku(JsonObject property) {
        return "sku".equals(str(property, "kind"));
    }

    /** The preferred value of a property, else its first. */
    static JsonObject preferred(JsonObject property) {
        for (JsonObject v : values(property)) {
            if (bool(v, "preferred")) {
                return v;
            }
        }
        return values(property).get(0);
    }

    /** The highest price the product fetches: best SKU values, no deductions. */
    int topPrice(JsonObject product) {
        int price = num(product, "basePrice");
        for (JsonObject property : properties(product)) {
            if (isSku(property)) {
                int best = Integer.MIN_VALUE;
                for (JsonObject v : values(property)) {
                    best = Math.max(best, num(v, "delta"));
                }
                price += best;
            }
        }
        return price;
    }

    /**
     * The chosen values of each property: every id must belong to the product (else 1013), each
     * SKU property needs exactly one, and an unanswered condition counts as its preferred value.
     */
    Map<JsonObject, List<JsonObject>> choose(JsonObject product, List<Integer> valueIds) {
        Map<JsonObject, List<JsonObject>> chosen = new LinkedHashMap<>();
        Set<Integer> left = new LinkedHashSet<>(valueIds);
        for (JsonObject property : properties(product)) {
            List<JsonObject> picked = new ArrayList<>();
            for (JsonObject v : values(property)) {
                if (left.remove(id(v))) {
                    picked.add(v);
                }
            }
            if (isSku(property) && picked.size() != 1) {
                throw new ApiError("1013", "sku不存在: 请选择" + str(property, "name"));
            }
            if (picked.isEmpty()) {
                picked.add(preferred(property));
            }
            chosen.put(property, picked);
        }
        if (!left.isEmpty()) {
            throw new ApiError("1013", "sku不存在: 未知属性值 " + left);
        }
        return chosen;
    }

    /** Base price plus the SKU values' amounts, less the conditions' percentages; at least 1. */
    int price(JsonObject product, Map<JsonObject, List<JsonObject>> chosen) {
        int sku = num(product, "basePrice");
        int percent = 100;
        for (List<JsonObject> picked : chosen.values()) {
            for (JsonObject v : picked) {
                sku += num(v, "delta");
                percent += num(v, "percent");
            }
        }
        return Math.max(1, (int) Math.round(sku * Math.max(percent, 5) / 100.0));
    }

    JsonObject brand(JsonObject product) {
        return brands.get(num(product, "brandId"));
    }

    /** The top-level category of the product's category. */
    int topCategory(JsonObject product) {
        JsonObject c = categories.get(num(product, "categoryId"));
        while (c != null && num(c, "parentId") != 0) {
            c = categories.get(num(c, "parentId"));
        }
        return c == null ? num(product, "categoryId") : id(c);
    }

    boolean appliance(JsonObject product) {
        return bool(categories.get(num(product, "categoryId")), "appliance");
    }

    /** ProductEntity of the official library. */
    Map<String, Object> productEntity(JsonObject p) {
        int top = topPrice(p);
        return obj("id", id(p), "name", str(p, "name"), "topPrice", top, "imgUrl", str(p, "imgUrl"),
                "categoryId", num(p, "categoryId"), "brandId", num(p, "brandId"),
                "totalRecycleCount", num(p, "recycleCount"), "idProduct", id(p), "productName", str(p, "name"),
                "productImgUrl", str(p, "imgUrl"), "maxPrice", top);
    }

    /** AppHotProduct. */
    Map<String, Object> hotProduct(JsonObject p) {
        return obj("id", id(p), "name", str(p, "name"), "topPrice", topPrice(p), "imgUrl", str(p, "imgUrl"),
                "categoryId", num(p, "categoryId"), "brandId", num(p, "brandId"),
                "totalRecycleCount", num(p, "recycleCount"), "timeLimitHighPrice", 0);
    }

    /** The phone-check module's ProductEntity. */
    Map<String, Object> checkProductEntity(JsonObject p) {
        JsonObject brand = brand(p);
        List<String> models = strings(p.get("deviceModels"));
        return obj("id", id(p), "idProduct", id(p), "productName", str(p, "name"), "brand", str(p, "deviceBrand"),
                "brandName", str(brand, "name"), "idBrand", num(p, "brandId"), "model", models.isEmpty() ? null : models.get(0),
                "count", num(p, "recycleCount"), "status", 1, "productImgUrl", str(p, "imgUrl"), "maxPrice", topPrice(p),
                "createDt", "2018-01-01 00:00:00", "updateDt", "2018-01-01 00:00:00");
    }

    /** The product a device of this model runs as, or null. */
    JsonObject productByDevice(String model) {
        if (model == null) {
            return null;
        }
        for (JsonObject p : products.values()) {
            for (String m : strings(p.get("deviceModels"))) {
                if (m.equalsIgnoreCase(model.trim())) {
                    return p;
                }
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- cities

    JsonObject city(Integer id) {
        JsonObject city = id == null ? null : cities.get(id);
        return city != null ? city : cities.values().iterator().next();
    }

    JsonObject cityByName(String name) {
        if (name != null) {
            for (JsonObject city : cities.values()) {
                if (name.startsWith(str(city, "name")) || str(city, "name").startsWith(name.replace("市", ""))) {
                    return city;
                }
            }
        }
        return null;
    }

    /** ShopEntity, with the distance from the point when one is given. */
    Map<String, Object> shopEntity(JsonObject s, Double lat, Double lng) {
        Map<String, Object> m = obj("id", id(s), "name", str(s, "name"), "address", str(s, "address"),
                "latitude", s.get("lat").getAsFloat(), "longitude", s.get("lng").getAsFloat(), "mobile", str(s, "mobile"),
                "imgUrl", str(s, "imgUrl"), "storeType", num(s, "storeType"), "regionId", num(s, "regionId"),
                "regionName", str(districts.get(num(s, "regionId")), "name"), "shopReservationTime", str(s, "hours"));
        if (lat != null && lng != null && (lat != 0 || lng != 0)) {
            double d = distance(lat, lng, s.get("lat").getAsDouble(), s.get("lng").getAsDouble());
            m.put("distance", Math.round(d));
            m.put("distanceStr", distanceStr(d));
            m.put("withinFiveKm", d <= 5000);
        }
        return m;
    }

    // ---------------------------------------------------------------- inquiries and orders

    /** A priced answer to a product's property questions. */
    static final class Inquiry {
        String key;
        int productId;
        List<Integer> valueIds;
        int price;
        int cityId;
        long created;
        String owner;

        boolean expired() {
            return System.currentTimeMillis() - created > INQUIRY_VALID;
        }
    }

    Inquiry inquiry(String key) {
        Inquiry inquiry = key == null ? null : inquiries.get(key);
        if (inquiry == null) {
            throw new ApiError("1033", "报价不存在或已失效");
        }
        return inquiry;
    }

    /** Prices the chosen values and keeps the inquiry under a new key. */
    Inquiry newInquiry(Req req, JsonObject product, List<Integer> valueIds, int cityId) {
        Inquiry inquiry = new Inquiry();
        inquiry.key = UUID.randomUUID().toString().replace("-", "");
        inquiry.productId = id(product);
        inquiry.valueIds = new ArrayList<>(valueIds);
        inquiry.price = price(product, choose(product, valueIds));
        inquiry.cityId = cityId;
        inquiry.created = System.currentTimeMillis();
        inquiry.owner = req.session.user == null ? null : req.session.user.mobile;
        inquiries.put(inquiry.key, inquiry);
        req.session.inquiryKeys.add(0, inquiry.key);
        return inquiry;
    }

    /** "name: value" of each answered property. */
    List<String> details(Inquiry inquiry) {
        JsonObject product = product(inquiry.productId);
        List<String> list = new ArrayList<>();
        for (Map.Entry<JsonObject, List<JsonObject>> e : choose(product, inquiry.valueIds).entrySet()) {
            StringBuilder text = new StringBuilder();
            for (JsonObject v : e.getValue()) {
                text.append(text.length() == 0 ? "" : "、").append(str(v, "value"));
            }
            list.add(str(e.getKey(), "name") + ": " + text);
        }
        return list;
    }

    /** The city's region promotion for an inquiry, or null. */
    Map<String, Object> regionPromotion(Inquiry inquiry) {
        JsonObject promotion = city(inquiry.cityId).getAsJsonObject("regionPromotion");
        if (promotion == null) {
            return null;
        }
        return obj("amount", num(promotion, "amount"), "activityCode", str(promotion, "activityCode"),
                "activityName", str(promotion, "activityName"), "activityDescription", str(promotion, "activityDescription"),
                "inquiryKey", inquiry.key);
    }

    /** A booked visit to a shop. */
    static final class Reservation {
        int id;
        String mobile;
        int shopId;
        int productId;
        String startTime;
        String endTime;
    }

    /** A price subscription: the client (push id) is told when the inquiry's price moves. */
    static final class Subscription {
        int id;
        String cid;
        String mobile;
        String inquiryKey;
        int productId;
        int price;
        boolean owner;
        long created;
        boolean active = true;
    }

    /** A recycle order made from submitted inquiries. */
    static final class Order {
        String orderNo;
        String mobile;
        List<Inquiry> items = new ArrayList<>();
        int amount;
        int couponAmount;
        int regionAmount;
        int prepayAmount;
        Coupon coupon;
        int status;
        int pickUpType;
        int paymentType;
        int cityId;
        Integer shopId;
        String contact;
        String contactMobile;
        String address;
        long pickUpDate;
        long created;
        long delivered;
        String expressCompany;
        String expressNo;
        JsonObject cabinet;
        Map<String, Object> cabinetInfo;
        Map<String, Object> pickup;
        Map<String, Object> returnInfo;
        Map<String, Object> comment;
        Set<Integer> prompted = new LinkedHashSet<>();
        boolean creditRecycle;
        int cancelReason;
        final List<Map<String, Object>> traces = new ArrayList<>();

        void trace(String operation, String description) {
            traces.add(0, obj("operation", operation, "description", description, "operateDate", System.currentTimeMillis()));
        }

        int total() {
            return amount + couponAmount + regionAmount;
        }
    }
}
