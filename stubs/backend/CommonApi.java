/*
 * A stand-in for the app's backend server: the CommonService, HomeService and
 * SearchAddressService endpoints (captchas, cities and regions, shops, home page, configs).
 */
package backend;

import backend.BackendServer.ApiError;
import backend.BackendServer.Binary;
import backend.BackendServer.Req;
import backend.Store.Inquiry;
import backend.Store.Session;
import backend.Store.User;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

import static backend.BackendServer.obj;
import static backend.BackendServer.ok;
import static backend.Store.bool;
import static backend.Store.distance;
import static backend.Store.id;
import static backend.Store.ints;
import static backend.Store.num;
import static backend.Store.str;

final class CommonApi {

    private CommonApi() {
    }

    static void register(BackendServer server, Store s) {
        // captchas
        server.post("common/getsmscaptcha", r -> {
            String mobile = r.str("mobile");
            boolean withImage = r.headers.getFirst("version") != null || mobile != null;
            if (mobile == null) {
                mobile = Store.user(r).mobile;
            }
            s.sendSms(r, mobile, r.integer("type") == null ? 1 : r.integer("type"), r.str("imgCaptcha"), withImage);
            return withImage ? ok(obj()) : ok();
        });
        server.post("common/checksmscaptcha", r -> {
            s.checkSms(r.need("mobile"), r.integer("type") == null ? 1 : r.integer("type"), r.need("smsCaptcha"));
            return ok();
        });
        server.get("common/getimagecaptcha", r -> ok(s.newImage(r.session)));
        server.get("common/captcha-image/{n}", r -> {
            int n = Integer.parseInt(r.pathVar("n"));
            if (n < 0 || n >= s.imageCaptchas.size()) {
                throw new ApiError("1001", "no such captcha");
            }
            return png(s.imageCaptchas.get(n));
        });
        server.get("img/{name}", r -> picture(s, r.pathVar("name")));
        // the web pages the data links to: a plain page with the title the data gives each
        server.get("page/{name}", r -> {
            JsonElement title = s.data.getAsJsonObject("pages").get(r.pathVar("name"));
            if (title == null) {
                throw new ApiError("404", "no such page");
            }
            return page(title.getAsString(), "");
        });
        // the newer version's package (common/getversion names it): a zip archive naming the version
        server.get("download/app.apk", r -> {
            // The package is a zip archive holding only version.txt, which carries the version
            // string from the data. An installable Android APK also needs an AndroidManifest.xml
            // and compiled code, so the app can download this file but cannot install it.
            ByteArrayOutputStream apk = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(apk)) {
                zip.putNextEntry(new ZipEntry("version.txt"));
                zip.write(str(s.data.getAsJsonObject("version"), "version").getBytes(StandardCharsets.UTF_8));
            }
            return new Binary("application/vnd.android.package-archive", apk.toByteArray());
        });
        server.get("upload/{n}", r -> {
            int n = Integer.parseInt(r.pathVar("n"));
            if (n < 0 || n >= s.uploads.size()) {
                throw new ApiError("1001", "no such file");
            }
            return new Binary("image/jpeg", s.uploads.get(n));
        });

        // account changes confirmed by SMS
        server.post("user/bindbankcard", r -> {
            User u = Store.user(r);
            s.checkSms(u.mobile, 3, r.need("smsCaptcha"));
            Integer bankId = r.integer("bankId");
            String account = r.need("bankAccount").replaceAll("\\s", "");
            JsonObject bank = null;
            for (JsonElement e : s.array("banks")) {
                if (bankId != null && id(e) == bankId) {
                    bank = e.getAsJsonObject();
                }
            }
            if (bank == null || !account.matches("\\d{12,19}")) {
                throw new ApiError("1001", "银行或卡号不正确");
            }
            u.bankCard = new JsonObject();
            u.bankCard.addProperty("cardId", s.nextInt());
            u.bankCard.addProperty("bankId", bankId);
            u.bankCard.addProperty("bankName", str(bank, "name"));
            u.bankCard.addProperty("account", account);
            return ok();
        });
        server.post("user/unbindbankcard", r -> {
            User u = Store.user(r);
            s.checkSms(u.mobile, 4, r.need("smsCaptcha"));
            if (u.bankCard == null) {
                throw new ApiError("1001", "未绑定银行卡");
            }
            u.bankCard = null;
            return ok();
        });
        server.post("user/changemobile", r -> {
            User u = Store.user(r);
            String mobile = r.need("mobile");
            s.checkSms(mobile, 7, r.need("smsCaptcha"));
            if (s.users.containsKey(mobile)) {
                throw new ApiError("1001", "该手机号已注册");
            }
            s.users.remove(u.mobile);
            u.mobile = mobile;
            s.users.put(mobile, u);
            return ok();
        });

        // cities, regions, shops and points
        server.get("common/getallcities", r -> {
            List<Map<String, Object>> all = new ArrayList<>();
            List<Map<String, Object>> hot = new ArrayList<>();
            for (JsonObject c : s.cities.values()) {
                all.add(obj("id", id(c), "name", str(c, "name")));
                if (bool(c, "hot")) {
                    hot.add(obj("id", id(c), "name", str(c, "name")));
                }
            }
            return ok(obj("allCities", all, "hotCities", hot));
        });
        server.get("common/locate-city", r -> {
            Double lat = r.number("lat");
            Double lng = r.number("lng");
            JsonObject best = s.city(null);
            if (lat != null && lng != null) {
                double min = Double.MAX_VALUE;
                for (JsonObject c : s.cities.values()) {
                    double d = distance(lat, lng, c.get("lat").getAsDouble(), c.get("lng").getAsDouble());
                    if (d < min) {
                        min = d;
                        best = c;
                    }
                }
            }
            return ok(obj("id", id(best), "name", str(best, "name")));
        });
        server.get("common/getallregions", r -> {
            List<Map<String, Object>> provinces = new ArrayList<>();
            for (JsonElement p : s.array("provinces")) {
                List<Map<String, Object>> cities = new ArrayList<>();
                for (JsonObject c : s.cities.values()) {
                    if (num(c, "provinceId") == id(p)) {
                        List<Map<String, Object>> districts = new ArrayList<>();
                        for (JsonElement d : c.getAsJsonArray("districts")) {
                            districts.add(obj("id", id(d), "name", str(d.getAsJsonObject(), "name"), "childRegions", new ArrayList<>()));
                        }
                        cities.add(obj("id", id(c), "name", str(c, "name"), "childRegions", districts));
                    }
                }
                provinces.add(obj("id", id(p), "name", str(p.getAsJsonObject(), "name"), "childRegions", cities));
            }
            return ok(provinces);
        });
        server.post("common/searchregions", r -> {
            JsonObject city = s.cityByName(r.str("cityName"));
            String name = r.str("regionName");
            if (city != null && name != null) {
                for (JsonElement d : city.getAsJsonArray("districts")) {
                    String dn = str(d.getAsJsonObject(), "name");
                    if (dn.startsWith(name) || name.startsWith(dn)) {
                        // this endpoint reports success as "0"
                        Map<String, Object> reply = obj("code", "0", "message", "成功");
                        reply.put("data", obj("id", id(d), "name", dn, "childRegions", new ArrayList<>()));
                        return reply;
                    }
                }
            }
            throw new ApiError("1001", "未找到该区域");
        });
        server.get("common/getregionshops", r -> {
            JsonObject city = s.city(r.integer("cityId"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonElement d : city.getAsJsonArray("districts")) {
                List<Map<String, Object>> shops = new ArrayList<>();
                for (JsonObject shop : s.shops.values()) {
                    if (num(shop, "regionId") == id(d)) {
                        shops.add(s.shopEntity(shop, null, null));
                    }
                }
                if (!shops.isEmpty()) {
                    list.add(obj("regionId", id(d), "regionName", str(d.getAsJsonObject(), "name"), "shops", shops));
                }
            }
            return ok(list);
        });
        server.get("common/getnearestshop", r -> {
            int cityId = id(s.city(r.integer("cityId")));
            double lat = r.number("latitude") == null ? 0 : r.number("latitude");
            double lng = r.number("longitude") == null ? 0 : r.number("longitude");
            JsonObject best = null;
            double min = Double.MAX_VALUE;
            for (JsonObject shop : s.shops.values()) {
                double d = distance(lat, lng, shop.get("lat").getAsDouble(), shop.get("lng").getAsDouble());
                if (num(shop, "cityId") == cityId && d < min) {
                    min = d;
                    best = shop;
                }
            }
            if (best == null) {
                throw new ApiError("1001", "该城市暂无门店");
            }
            Map<String, Object> shop = s.shopEntity(best, lat, lng);
            shop.put("nearest", true);
            return ok(shop);
        });
        server.get("common/getoverlay", r -> {
            JsonObject city = s.city(r.integer("cityId"));
            List<List<Map<String, Object>>> polygons = new ArrayList<>();
            for (JsonElement polygon : city.getAsJsonArray("overlay")) {
                List<Map<String, Object>> points = new ArrayList<>();
                for (JsonElement p : polygon.getAsJsonArray()) {
                    points.add(obj("lat", p.getAsJsonObject().get("lat").getAsDouble(), "lng", p.getAsJsonObject().get("lng").getAsDouble()));
                }
                polygons.add(points);
            }
            return ok(polygons);
        });
        server.get("common/getnearestondoorpoint", r -> {
            JsonObject city = s.city(r.integer("cityId"));
            double lat = r.number("lat") == null ? 0 : r.number("lat");
            double lng = r.number("lng") == null ? 0 : r.number("lng");
            double[] best = null;
            double min = Double.MAX_VALUE;
            for (JsonElement polygon : city.getAsJsonArray("overlay")) {
                List<double[]> pts = new ArrayList<>();
                for (JsonElement p : polygon.getAsJsonArray()) {
                    pts.add(new double[]{p.getAsJsonObject().get("lat").getAsDouble(), p.getAsJsonObject().get("lng").getAsDouble()});
                }
                if (inside(pts, lat, lng)) {
                    return ok(obj("lat", lat, "lng", lng));
                }
                for (int i = 0; i < pts.size(); i++) {
                    double[] p = closest(pts.get(i), pts.get((i + 1) % pts.size()), lat, lng);
                    double d = distance(lat, lng, p[0], p[1]);
                    if (d < min) {
                        min = d;
                        best = p;
                    }
                }
            }
            if (best == null) {
                throw new ApiError("1001", "该城市暂不支持上门回收");
            }
            return ok(obj("lat", best[0], "lng", best[1]));
        });
        server.get("common/getpickupdates", r -> {
            JsonObject city = s.city(r.integer("cityId"));
            // each pickup day as the epoch milliseconds of its start, the form the app parses
            List<String> dates = new ArrayList<>();
            if (ints(city.get("pickUpTypes")).contains(1)) {
                for (int i = 1; i <= 7; i++) {
                    dates.add(String.valueOf(startOfDay(System.currentTimeMillis()) + i * Store.DAY));
                }
            }
            return ok(dates);
        });
        server.get("mta/region-point/{regionid}", r -> {
            int regionId = Integer.parseInt(r.pathVar("regionid"));
            Double lat = r.number("latitude");
            Double lng = r.number("longitude");
            List<JsonObject> points = new ArrayList<>();
            for (JsonElement e : s.array("mtaPoints")) {
                if (num(e.getAsJsonObject(), "regionId") == regionId) {
                    points.add(e.getAsJsonObject());
                }
            }
            if (lat != null && lng != null) {
                points.sort(Comparator.comparingDouble(p -> distance(lat, lng, p.get("lat").getAsDouble(), p.get("lng").getAsDouble())));
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject p : points) {
                list.add(obj("id", id(p), "name", str(p, "name"), "address", str(p, "address"), "fullAddress", str(p, "fullAddress"),
                        "latitude", p.get("lat").getAsFloat(), "longitude", p.get("lng").getAsFloat(), "regionId", String.valueOf(regionId)));
            }
            return ok(list);
        });
        server.get("express-cabinet/logistics-company", r -> {
            Integer cityId = r.integer("cityId");
            Integer channel = r.integer("channel");
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonElement e : s.array("logisticsCompanies")) {
                JsonObject c = e.getAsJsonObject();
                if ((cityId == null || ints(c.get("cityIds")).contains(cityId)) && (channel == null || ints(c.get("channels")).contains(channel))) {
                    list.add(obj("logisticsCompanyId", id(c), "logisticsCompanyName", str(c, "name"), "selected", list.isEmpty()));
                }
            }
            return ok(list);
        });
        server.get("express-cabinet", r -> {
            Integer channel = r.integer("channel");
            double lat = r.number("latitude") == null ? 0 : r.number("latitude");
            double lng = r.number("longitude") == null ? 0 : r.number("longitude");
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonElement e : s.array("expressCabinets")) {
                JsonObject c = e.getAsJsonObject();
                double d = distance(lat, lng, c.get("lat").getAsDouble(), c.get("lng").getAsDouble());
                if ((channel == null || ints(c.get("channels")).contains(channel)) && d <= 10000) {
                    list.add(obj("boxName", str(c, "boxName"), "address", str(c, "address"), "latitude", str(c, "lat"),
                            "longitude", str(c, "lng"), "usableSmallBoxCount", num(c, "small"), "usableMediumBoxCount", num(c, "medium"),
                            "usableBigBoxCount", num(c, "big"), "distance", Math.round(d), "distanceStr", Store.distanceStr(d)));
                }
            }
            list.sort(Comparator.comparingLong(m -> (Long) m.get("distance")));
            return ok(list);
        });
        server.get("common/reservationshoptimelist/reservation/shoptime", r -> {
            List<Map<String, Object>> days = new ArrayList<>();
            long now = System.currentTimeMillis();
            for (int i = 0; i < 7; i++) {
                long day = startOfDay(now) + i * Store.DAY;
                List<Map<String, Object>> hours = new ArrayList<>();
                boolean any = false;
                for (int h : ints(s.data.get("shopHours"))) {
                    long start = day + h * 3600_000L;
                    boolean enable = start > now;
                    any |= enable;
                    String span = String.format("%02d:00", h);
                    String end = String.format("%02d:00", h + 1);
                    // the app adds the seconds to a slot's start and end
                    hours.add(obj("hour", h, "startTimeSpan", span, "endTimeSpan", end, "durationTime", span + "-" + end,
                            "startTime", Store.format(start, "yyyy-MM-dd HH:mm"), "endTime", Store.format(start + 3600_000L, "yyyy-MM-dd HH:mm"),
                            "enable", enable));
                }
                days.add(obj("date", Store.format(day, "yyyy-MM-dd"), "dateString", Store.format(day, "MM月dd日 EEE"),
                        "hourList", hours, "enable", any));
            }
            return ok(days);
        });

        // reference data and configs
        server.get("common/getbanks", r -> ok(s.array("banks")));
        server.get("common/get-competitor", r -> ok(s.array("competitors")));
        server.get("common/getconfig", r -> ok(BackendServer.GSON.toJson(s.data.get("config"))));
        server.get("common/getappconfig", r -> ok(s.data.get("appConfig")));
        server.get("common/wxconfig", r -> ok(s.array("wxAppIds")));
        server.get("common/tips", r -> ok(s.data.get("tips")));
        server.get("common/getversion", r -> ok(s.data.get("version")));
        server.get("home/test-config", r -> ok(s.array("abTests")));
        server.post("common/vito-store", r -> {
            JsonObject body = r.body();
            if (body.size() == 0) {
                throw new ApiError("1001", "内容为空");
            }
            s.vitoStores.add(body);
            return ok();
        });
        server.get("common/ammconvert", r -> {
            JsonObject p = s.productByDevice(r.str("model"));
            if (p == null) {
                throw new ApiError("1013", "暂不支持该机型");
            }
            return ok(s.checkProductEntity(p));
        });
        server.post("common/getcreateorderstatus", r -> {
            int total = 0;
            for (String key : Store.strings(r.body().get("inquiryKeys"))) {
                total += s.inquiry(key).price;
            }
            boolean can = total >= 50;
            return ok(obj("canSubmit", can, "message", can ? "" : "单笔订单满50元可提交，不足可加入回收车凑单"));
        });
        server.post("common/recommendrecycletype/recommend-recycle-type", r -> {
            JsonObject body = r.body();
            JsonObject city = s.city(body.has("cityId") ? body.get("cityId").getAsInt() : null);
            List<Integer> types = ints(city.get("pickUpTypes"));
            int total = 0;
            for (String key : Store.strings(body.get("inquiryKeys"))) {
                total += s.inquiry(key).price;
            }
            int type = types.contains(1) && total >= 1000 ? 1 : types.contains(5) ? 5 : types.isEmpty() ? 4 : types.get(types.size() - 1);
            return ok(type);
        });

        // home
        server.get("home/getadvertisement", r -> ok(forCity(s, "banners", r.integer("cityId"), "name", "imgUrl", "url")));
        server.get("home/getactivities", r -> ok(forCity(s, "activities", r.integer("cityId"), "name", "url", "imgUrl", "date")));
        server.get("home/popup-window", r -> {
            JsonObject popup = s.data.getAsJsonObject("popup");
            Long last = r.str("time") == null ? null : Long.valueOf(r.str("time"));
            boolean shownToday = last != null && last >= startOfDay(System.currentTimeMillis());
            boolean show = !shownToday && (!bool(popup, "newDeviceOnly") || r.flag("isnewdevice"));
            String now = String.valueOf(System.currentTimeMillis());
            return ok(show ? obj("name", str(popup, "name"), "imgUrl", str(popup, "imgUrl"), "redirectUrl", str(popup, "redirectUrl"), "serverTime", now)
                    : obj("serverTime", now));
        });
        server.get("home/popup-window-sos", r -> {
            // rule 1: once a day, 2: once ever, else every time; deviceRule 1: new devices only
            Integer rule = r.integer("rule");
            Long last = r.str("time") == null ? null : Long.valueOf(r.str("time"));
            boolean show = rule == null || rule == 0 || last == null || last <= 0
                    || rule == 1 && last < startOfDay(System.currentTimeMillis());
            if (Integer.valueOf(1).equals(r.integer("deviceRule")) && !r.flag("isnewdevice")) {
                show = false;
            }
            return ok(show);
        });
        server.get("home", r -> home(s, r));
        server.get("home-new", r -> home(s, r));
        server.get("home-sos", r -> ok(sos(s, r, "home")));
        server.get("ofnew/home", r -> ok(sos(s, r, "ofnew")));
        server.get("majia/home/index", r -> ok(sos(s, r, "majiaHome")));

        // the map place service
        server.get("place/v2/suggestion", r -> {
            String query = r.str("query");
            String region = r.str("region");
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonElement e : s.array("places")) {
                JsonObject p = e.getAsJsonObject();
                boolean inCity = region == null || !r.flag("city_limit") || region.startsWith(str(p, "city"));
                if (query != null && inCity && (str(p, "name").contains(query) || str(p, "addr").contains(query))) {
                    list.add(obj("name", str(p, "name"), "city", str(p, "city"), "district", str(p, "district"),
                            "location", obj("lat", p.get("lat").getAsDouble(), "lng", p.get("lng").getAsDouble())));
                }
            }
            return obj("status", 0, "message", "ok", "result", list);
        });
        // A real reverse geocoder resolves any point from map data. This one always builds the
        // address from whichever entry in the data's places lies nearest, however far away it is.
        // Only the listed points of interest are limited, to the five nearest places within 20000.
        server.get("geocoder/v2/", r -> {
            String[] location = r.need("location").split(",");
            if (location.length != 2) {
                return obj("status", 2, "result", obj());
            }
            double lat = Double.parseDouble(location[0].trim());
            double lng = Double.parseDouble(location[1].trim());
            List<JsonObject> places = new ArrayList<>();
            for (JsonElement e : s.array("places")) {
                places.add(e.getAsJsonObject());
            }
            places.sort(Comparator.comparingDouble(p -> distance(lat, lng, p.get("lat").getAsDouble(), p.get("lng").getAsDouble())));
            JsonObject nearest = places.get(0);
            List<Map<String, Object>> pois = new ArrayList<>();
            if (r.flag("pois")) {
                for (JsonObject p : places.subList(0, Math.min(5, places.size()))) {
                    if (distance(lat, lng, p.get("lat").getAsDouble(), p.get("lng").getAsDouble()) <= 20000) {
                        pois.add(obj("name", str(p, "name"), "addr", str(p, "addr"),
                                "point", obj("x", p.get("lng").getAsDouble(), "y", p.get("lat").getAsDouble())));
                    }
                }
            }
            String address = str(nearest, "city") + "市" + str(nearest, "district") + str(nearest, "name") + "附近";
            return obj("status", 0, "result", obj("formatted_address", address, "location", obj("lat", lat, "lng", lng), "pois", pois));
        });
    }

    /** The entries of a data list shown in the city (an empty cityIds shows everywhere). */
    private static List<Map<String, Object>> forCity(Store s, String list, Integer cityId, String... fields) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement e : s.array(list)) {
            JsonObject o = e.getAsJsonObject();
            List<Integer> cityIds = ints(o.get("cityIds"));
            if (cityIds.isEmpty() || cityId == null || cityIds.contains(cityId)) {
                Map<String, Object> m = obj();
                for (String f : fields) {
                    m.put(f, o.get(f));
                }
                out.add(m);
            }
        }
        return out;
    }

    /**
     * HomeInfoEntity for the named city; a city that is not served gets the first city's page
     * with code 1031.
     */
    private static Map<String, Object> home(Store s, Req r) {
        String cityName = r.str("cityName");
        JsonObject city = s.cityByName(cityName);
        boolean served = city != null || cityName == null;
        if (city == null) {
            city = s.city(null);
        }
        int cityId = id(city);
        List<Map<String, Object>> categories = new ArrayList<>();
        for (JsonObject c : s.categories.values()) {
            if (num(c, "parentId") == 0) {
                boolean sub = false;
                for (JsonObject child : s.categories.values()) {
                    sub |= num(child, "parentId") == id(c);
                }
                categories.add(obj("id", id(c), "name", str(c, "name"), "imgUrl", str(c, "imgUrl"), "support", true, "hasSubCategory", sub));
            }
        }
        List<Map<String, Object>> hot = new ArrayList<>();
        for (JsonObject p : s.products.values()) {
            if (bool(p, "hot")) {
                hot.add(s.productEntity(p));
            }
        }
        Session session = r.session;
        String key = r.str("inquirykey");
        if (key == null || !s.inquiries.containsKey(key)) {
            key = session.inquiryKeys.isEmpty() ? null : session.inquiryKeys.get(0);
        }
        Map<String, Object> record = null;
        if (key != null) {
            Inquiry inquiry = s.inquiries.get(key);
            JsonObject p = s.product(inquiry.productId);
            int now = s.price(p, s.choose(p, inquiry.valueIds));
            record = obj("inquiryKey", key, "productId", inquiry.productId, "productName", str(p, "name"),
                    "productImg", str(p, "imgUrl"), "price", now, "fallPrice", Math.max(0, inquiry.price - now));
        }
        Map<String, Object> reservation = reservation(s, session);
        Map<String, Object> home = obj("banners", forCity(s, "banners", cityId, "name", "imgUrl", "url"),
                "categories", categories, "legaoBanners", new ArrayList<>(), "appNews", s.array("news"),
                "hotProducts", hot, "comments", comments(s), "statistics", statistics(s), "cityId", cityId,
                "supportPickupTypes", city.get("pickUpTypes"), "utilities", s.array("utilities"), "hotBrands", new ArrayList<>(),
                "shopTips", s.shops.isEmpty() ? "" : "附近有" + countShops(s, cityId) + "家门店可当面交易",
                "cartCount", session.cart.size(), "inquiryRecord", record, "shopReservationOrder", reservation,
                "shopReservationOrderEnable", countShops(s, cityId) > 0, "testConfigList", s.array("abTests"));
        Map<String, Object> reply = ok(home);
        if (!served) {
            reply.put("code", "1031");
            reply.put("message", "当前城市暂未开通，已为您切换到" + str(city, "name"));
        }
        return reply;
    }

    private static int countShops(Store s, int cityId) {
        int n = 0;
        for (JsonObject shop : s.shops.values()) {
            n += num(shop, "cityId") == cityId ? 1 : 0;
        }
        return n;
    }

    /** Home page comments: those customers left on finished orders, then the seeded ones. */
    static List<Map<String, Object>> comments(Store s) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.Order o : s.orders.values()) {
            if (o.comment != null) {
                list.add(obj("mobile", Store.mask(o.mobile), "content", o.comment.get("content"),
                        "productName", str(s.product(o.items.get(0).productId), "name"),
                        "shopName", o.shopId == null ? "" : str(s.shops.get(o.shopId), "name"), "pickupType", o.pickUpType));
            }
        }
        for (JsonElement e : s.array("homeComments")) {
            JsonObject c = e.getAsJsonObject();
            list.add(obj("mobile", str(c, "mobile"), "content", str(c, "content"), "productName", str(c, "productName"),
                    "shopName", str(c, "shopName"), "pickupType", num(c, "pickupType")));
        }
        return list;
    }

    /** The totals; rank is the share of good comments (4 or 5 stars), a fraction the app shows times 100 as a percentage. */
    static Map<String, Object> statistics(Store s) {
        int good = 0;
        int n = 0;
        for (Store.Order o : s.orders.values()) {
            if (o.comment != null) {
                good += ((Number) o.comment.get("score")).doubleValue() >= 4 ? 1 : 0;
                n++;
            }
        }
        for (JsonElement e : s.array("homeComments")) {
            good += num(e.getAsJsonObject(), "score") >= 4 ? 1 : 0;
            n++;
        }
        return obj("userCount", (long) s.users.size(), "orderCount", (long) s.orders.size(), "rank", n == 0 ? 1.0 : Math.round(good * 100.0 / n) / 100.0);
    }

    /** The signed-in user's shop reservation (ShopOrderEntity), or null. */
    private static Map<String, Object> reservation(Store s, Session session) {
        Map<String, Object> reservation = null;
        if (session.user != null) {
            for (Store.Reservation res : s.reservations.values()) {
                if (res.mobile.equals(session.user.mobile)) {
                    reservation = OrderApi.reservationEntity(s, res);
                }
            }
        }
        return reservation;
    }

    /**
     * A page's modules in the data's order. Rows come first: the home page finds its trade-in row (106) and
     * recycle button (104) by their place in the list, so the modules that add no row (-1 last) follow them.
     */
    private static List<Object> sos(Store s, Req r, String page) {
        List<Object> modules = new ArrayList<>();
        List<Map<String, Object>> hot = new ArrayList<>();
        JsonObject mine = s.productByDevice(r.str("model"));
        JsonObject own = mine;
        for (JsonObject p : s.products.values()) {
            if (bool(p, "hot")) {
                hot.add(obj("productId", id(p), "productName", str(p, "name"), "imgUrl", str(p, "imgUrl"), "topPrice", s.topPrice(p)));
                own = own == null ? p : own;
            }
        }
        for (JsonElement e : s.data.getAsJsonObject("sos").getAsJsonArray(page)) {
            int type = num(e.getAsJsonObject(), "typeId");
            if (type == 101) {
                // the phone the request's model runs as (kept as the user's own), else the first hot one
                modules.add(obj("typeId", type, "itemEntity", obj("productId", id(own), "brandId", num(own, "brandId"),
                        "productName", str(own, "name"), "imgUrl", str(own, "imgUrl"), "topPrice", s.topPrice(own), "isNative", own == mine)));
            } else if (type == 102) {
                modules.add(obj("typeId", type, "itemEntity", reservation(s, r.session)));
            } else if (type == 106) {
                JsonObject m = e.getAsJsonObject().deepCopy();
                m.getAsJsonObject("itemEntity").add("recommendProductList", s.array("ofNewProducts"));
                modules.add(m);
            } else {
                modules.add(e);
            }
        }
        if ("home".equals(page) || "majiaHome".equals(page)) {
            Integer cityId = r.integer("cityId") != null ? r.integer("cityId") : r.integer("cityid");
            JsonObject city = s.city(cityId);
            modules.add(obj("typeId", 103, "itemEntity", hot));
            modules.add(obj("typeId", -1, "itemEntity", obj("cartCount", r.session.cart.size(),
                    "supportPickupTypes", city.get("pickUpTypes"), "cityId", id(city))));
        }
        return modules;
    }

    /** A plain web page: the title as its heading, then the text. */
    static Binary page(String title, String text) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head><body><h1>" + title + "</h1><p>" + text + "</p></body></html>";
        return new Binary("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    static long startOfDay(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** The point of the edge a-b nearest the given point (lat/lng taken as plane coordinates). */
    private static double[] closest(double[] a, double[] b, double lat, double lng) {
        double dx = b[0] - a[0];
        double dy = b[1] - a[1];
        double len = dx * dx + dy * dy;
        double t = len == 0 ? 0 : Math.max(0, Math.min(1, ((lat - a[0]) * dx + (lng - a[1]) * dy) / len));
        return new double[]{a[0] + t * dx, a[1] + t * dy};
    }

    private static boolean inside(List<double[]> polygon, double lat, double lng) {
        boolean in = false;
        for (int i = 0, j = polygon.size() - 1; i < polygon.size(); j = i++) {
            double[] a = polygon.get(i);
            double[] b = polygon.get(j);
            if ((a[0] > lat) != (b[0] > lat) && lng < (b[1] - a[1]) * (lat - a[0]) / (b[0] - a[0]) + a[1]) {
                in = !in;
            }
        }
        return in;
    }

    /**
     * A picture the data links to: a bottom tab's (home module 6) shows the tab's title, its highlighted
     * one in reversed colours, since the app shows these tabs by their pictures alone; a brand's shows
     * the brand's name, since the category screen shows a sub-category's brands by their pictures
     * alone; others are blank.
     */
    private static Binary picture(Store s, String name) throws IOException {
        for (JsonElement m : s.data.getAsJsonObject("sos").getAsJsonArray("home")) {
            if (num(m.getAsJsonObject(), "typeId") == 6) {
                for (JsonElement e : m.getAsJsonObject().getAsJsonArray("items")) {
                    JsonObject tab = e.getAsJsonObject();
                    boolean highlighted = str(tab, "highLightImageUrl").endsWith("/" + name);
                    if (highlighted || str(tab, "defaultImageUrl").endsWith("/" + name)) {
                        return label(str(tab, "title"), highlighted);
                    }
                }
            }
        }
        for (JsonObject brand : s.brands.values()) {
            if (str(brand, "imgUrl").endsWith("/" + name)) {
                return label(str(brand, "name"), false);
            }
        }
        return png("");
    }

    private static Font labelFont;

    /** The Android fallback font (it holds the Chinese characters) from the test classpath, or the JVM's own. */
    private static synchronized Font labelFont() {
        if (labelFont == null) {
            labelFont = new Font(Font.SANS_SERIF, Font.PLAIN, 1);
            try (InputStream in = CommonApi.class.getResourceAsStream("/fonts/DroidSansFallback.ttf")) {
                if (in != null) {
                    labelFont = Font.createFont(Font.TRUETYPE_FONT, in);
                }
            } catch (Exception e) {
                // the JVM's sans serif
            }
        }
        return labelFont;
    }

    /** A square picture (the app's slots for these are square) with the text drawn as large as it fits. */
    private static Binary label(String text, boolean reversed) throws IOException {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(reversed ? 0x33415C : 0xEEF2F7));
        g.fillRect(0, 0, 96, 96);
        try {
            g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
            g.setColor(new Color(reversed ? 0xEEF2F7 : 0x33415C));
            Font font = labelFont().deriveFont(Font.BOLD, 48f);
            float width = (float) font.getStringBounds(text, g.getFontRenderContext()).getWidth();
            g.setFont(width > 88 ? font.deriveFont(48f * 88 / width) : font);
            FontMetrics metrics = g.getFontMetrics();
            g.drawString(text, (96 - metrics.stringWidth(text)) / 2, (96 - metrics.getHeight()) / 2 + metrics.getAscent());
        } catch (Throwable noFonts) {
            // a machine without fonts gets a blank picture; the code is in the log
        }
        g.dispose();
        return encode(img);
    }

    /** A small picture with the text drawn on it (captchas; blank for catalogue pictures). */
    static Binary png(String text) throws IOException {
        BufferedImage img = new BufferedImage(120, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0xEEF2F7));
        g.fillRect(0, 0, 120, 48);
        try {
            g.setColor(new Color(0x33415C));
            g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 30));
            g.drawString(text, 18, 36);
        } catch (Throwable noFonts) {
            // a machine without fonts gets a blank picture; the code is in the log
        }
        g.dispose();
        return encode(img);
    }

    /** The picture as a PNG answer. */
    private static Binary encode(BufferedImage img) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new Binary("image/png", out.toByteArray());
    }
}
