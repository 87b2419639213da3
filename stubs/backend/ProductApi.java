/*
 * A stand-in for the app's backend server: the ProductService endpoints (catalogue, property
 * questions, inquiries priced from the chosen properties, price subscriptions).
 */
package backend;

import backend.BackendServer.ApiError;
import backend.BackendServer.Req;
import backend.Store.Inquiry;
import backend.Store.Subscription;
import backend.Store.User;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.obj;
import static backend.BackendServer.ok;
import static backend.Store.bool;
import static backend.Store.id;
import static backend.Store.ints;
import static backend.Store.num;
import static backend.Store.str;

final class ProductApi {

    /** Active price subscriptions one client may hold. */
    static final int MAX_SUBSCRIPTIONS = 5;

    private ProductApi() {
    }

    static void register(BackendServer server, Store s) {
        server.get("product/getchildcategories", r -> {
            int parent = r.integer("categoryId") == null ? 0 : r.integer("categoryId");
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject c : s.categories.values()) {
                if (num(c, "parentId") == parent) {
                    list.add(obj("id", id(c), "name", str(c, "name")));
                }
            }
            return ok(list);
        });
        server.get("product/getchildcategorieswithbrands", r -> {
            int parent = r.integer("categoryId") == null ? 0 : r.integer("categoryId");
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject c : s.categories.values()) {
                if (num(c, "parentId") == parent) {
                    List<Map<String, Object>> brands = new ArrayList<>();
                    for (JsonObject b : s.brands.values()) {
                        if (ints(b.get("categoryIds")).contains(id(c))) {
                            brands.add(obj("id", id(b), "name", str(b, "name"), "imgUrl", str(b, "imgUrl")));
                        }
                    }
                    list.add(obj("id", id(c), "name", str(c, "name"), "brands", brands));
                }
            }
            return ok(list);
        });
        server.get("product/getbrands", r -> {
            Integer category = r.integer("categoryId");
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject b : s.brands.values()) {
                if (category == null || category == 0 || ints(b.get("categoryIds")).contains(category)) {
                    list.add(obj("id", id(b), "name", str(b, "name"), "imgUrl", str(b, "imgUrl")));
                }
            }
            return ok(list);
        });
        server.post("product/searchproducts", r -> search(s, r, false));
        server.post("product/get-hot-product", r -> search(s, r, true));
        server.get("product/getproduct", r -> ok(s.productEntity(s.product(r.integer("productId")))));
        server.get("product/gethotproducts", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject p : s.products.values()) {
                if (bool(p, "hot")) {
                    list.add(s.hotProduct(p));
                }
            }
            return ok(list);
        });
        server.get("product/new-hot-product", r -> {
            Integer exclude = r.integer("productId");
            Integer category = exclude != null && s.products.containsKey(exclude) ? num(s.products.get(exclude), "categoryId") : null;
            List<Map<String, Object>> same = new ArrayList<>();
            List<Map<String, Object>> other = new ArrayList<>();
            for (JsonObject p : s.products.values()) {
                if (bool(p, "hot") && !Integer.valueOf(id(p)).equals(exclude)) {
                    (category != null && num(p, "categoryId") == category ? same : other).add(s.hotProduct(p));
                }
            }
            same.addAll(other);
            return ok(same);
        });
        server.get("product/getallcategoryhotproducts", r -> {
            Map<String, List<Map<String, Object>>> map = new LinkedHashMap<>();
            for (JsonObject p : s.products.values()) {
                if (bool(p, "hot")) {
                    map.computeIfAbsent(String.valueOf(s.topCategory(p)), k -> new ArrayList<>()).add(s.hotProduct(p));
                }
            }
            return ok(map);
        });
        server.get("product/environmental-recycle-products", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject p : s.products.values()) {
                if (bool(p, "environmental")) {
                    list.add(obj("categoryId", num(p, "categoryId"), "productId", id(p)));
                }
            }
            return ok(list);
        });
        server.get("product/inquiry-detail-new/{productid}", r -> ok(propertyInfo(s, s.product(r.pathVar("productid")))));
        server.get("product/getpricepropertyinfo", r -> ok(pricePropertyInfo(s, s.product(r.need("productId")))));
        server.post("inquiry/create", r -> inquire(s, r));
        server.post("inquiry/detail", r -> ok(inquiryEntity(s, s.inquiry(str(r.body(), "inquiryKey")))));
        server.get("user/getinquiryrecords", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Inquiry i : ownInquiries(s, r)) {
                JsonObject p = s.product(i.productId);
                list.add(obj("productId", i.productId, "productName", str(p, "name"), "inquiryDate", Store.format(i.created, "yyyy-MM-dd HH:mm"),
                        "inquiryKey", i.key, "expireDate", i.created + Store.INQUIRY_VALID, "amount", i.price,
                        "isAppliance", s.appliance(p), "imgUrl", str(p, "imgUrl"), "topPrice", s.topPrice(p)));
            }
            return ok(list);
        });
        server.get("inquiry/ofnew-product-history", r -> {
            Inquiry inquiry = s.inquiry(r.need("inquiryKey"));
            JsonObject p = s.product(inquiry.productId);
            List<String> wanted = new ArrayList<>();
            for (String id : r.strs("ofnewSkuIds")) {
                for (String part : id.split(",")) {
                    wanted.add(part.trim());
                }
            }
            JsonObject pick = null;
            for (JsonElement e : s.array("ofNewProducts")) {
                JsonObject n = e.getAsJsonObject();
                boolean match = wanted.isEmpty() ? num(n, "categoryId") == s.topCategory(p) : wanted.contains(str(n, "skuId"));
                if (match && pick == null) {
                    pick = n;
                }
            }
            if (pick == null) {
                throw new ApiError("1001", "暂无可换新的商品");
            }
            return ok(obj("inquiry", obj("key", inquiry.key, "productName", str(p, "name"), "productImg", str(p, "imgUrl"), "price", inquiry.price),
                    "ofNewProduct", obj("productName", str(pick, "productName"), "productImg", str(pick, "productImg"),
                            "skuValues", str(pick, "skuValues"), "price", num(pick, "price"), "subsidies", num(pick, "subsidies"), "url", str(pick, "url")),
                    "moreLinkUrl", s.base + "page/ofnew"));
        });

        // price subscriptions
        server.post("subscribe/subscribe", r -> {
            JsonObject body = r.body();
            Inquiry inquiry = s.inquiry(str(body, "inquiryKey"));
            String cid = str(body, "cid");
            String mobile = r.session.user == null ? null : r.session.user.mobile;
            List<Subscription> mine = subscriptions(s, cid, mobile);
            for (Subscription sub : mine) {
                if (sub.productId == inquiry.productId) {
                    throw new ApiError("51109", "已订阅过该机型");
                }
            }
            if (mine.size() >= MAX_SUBSCRIPTIONS) {
                throw new ApiError("51108", "订阅数量已达上限");
            }
            Subscription sub = new Subscription();
            sub.id = s.nextInt();
            sub.cid = cid;
            sub.mobile = mobile;
            sub.inquiryKey = inquiry.key;
            sub.productId = inquiry.productId;
            sub.price = inquiry.price;
            sub.owner = bool(body, "isOwner");
            sub.created = System.currentTimeMillis();
            s.subscriptions.add(sub);
            return ok();
        });
        server.get("subscribe/list", r -> {
            String mobile = r.session.user == null ? null : r.session.user.mobile;
            List<Map<String, Object>> list = new ArrayList<>();
            for (Subscription sub : subscriptions(s, r.str("cid"), mobile)) {
                Inquiry inquiry = s.inquiries.get(sub.inquiryKey);
                JsonObject p = s.product(sub.productId);
                int now = s.price(p, s.choose(p, inquiry.valueIds));
                list.add(obj("subId", sub.id, "productId", sub.productId, "productName", str(p, "name"), "productImg", str(p, "imgUrl"),
                        "inquiryPrice", now, "subscribeTime", Store.time(sub.created), "subscribe", sub.active, "owner", sub.owner));
            }
            return ok(Store.page(list, r.integer("pageIndex"), r.integer("pageSize")));
        });
        server.get("subscribe/cancel/{subid}", r -> {
            int id = Integer.parseInt(r.pathVar("subid"));
            for (Subscription sub : s.subscriptions) {
                if (sub.id == id && sub.active) {
                    sub.active = false;
                    return ok();
                }
            }
            throw new ApiError("1001", "订阅不存在");
        });
        // whether price subscriptions are offered (the app shows its subscribe button then): always
        server.get("subscribe/ison", r -> ok(true));
    }

    /** Active subscriptions of the push client id, or of the user when no id is given. */
    private static List<Subscription> subscriptions(Store s, String cid, String mobile) {
        List<Subscription> list = new ArrayList<>();
        for (Subscription sub : s.subscriptions) {
            boolean mine = cid != null ? cid.equals(sub.cid) : mobile == null ? sub.mobile == null : mobile.equals(sub.mobile);
            if (sub.active && mine) {
                list.add(sub);
            }
        }
        return list;
    }

    /** The session's inquiries and the signed-in user's, newest first. */
    static List<Inquiry> ownInquiries(Store s, Req r) {
        User user = r.session.user;
        List<Inquiry> list = new ArrayList<>();
        for (Inquiry i : s.inquiries.values()) {
            if (r.session.inquiryKeys.contains(i.key) || user != null && user.mobile.equals(i.owner)) {
                list.add(i);
            }
        }
        Collections.reverse(list);
        return list;
    }

    /** SearchResponseEntity: products of the category (and its children), brand and keyword; a recommendation leads with the native product. */
    private static Map<String, Object> search(Store s, Req r, boolean hotOnly) {
        Integer category = r.integer("categoryId");
        Integer brand = r.integer("brandId");
        String keyword = r.str("keyword");
        Integer nativeId = r.integer("nativeProductId");
        // a recommendation (the category screen's 推荐) names the user's phone and its brand: it leads with
        // that phone, and the brand does not narrow the category's products
        boolean recommend = "true".equals(r.str("isRecommend"));
        List<Map<String, Object>> found = new ArrayList<>();
        for (JsonObject p : s.products.values()) {
            JsonObject c = s.categories.get(num(p, "categoryId"));
            boolean inCategory = category == null || category == 0 || num(p, "categoryId") == category || num(c, "parentId") == category;
            boolean ofBrand = recommend || brand == null || brand == 0 || num(p, "brandId") == brand;
            String text = (str(p, "name") + " " + str(s.brand(p), "name")).toLowerCase();
            boolean matches = keyword == null || text.contains(keyword.toLowerCase().trim());
            if (inCategory && ofBrand && matches && (!hotOnly || bool(p, "hot"))) {
                Map<String, Object> entity = s.productEntity(p);
                if (nativeId != null && nativeId == id(p)) {
                    found.add(0, entity);
                } else {
                    found.add(entity);
                }
            }
        }
        Integer pageIndex = r.integer("pageIndex");
        Integer pageSize = r.integer("pageSize");
        Map<String, Object> reply = ok(Store.page(found, pageIndex, pageSize));
        reply.put("totalCount", found.size());
        reply.put("pageIndex", pageIndex == null ? 0 : pageIndex);
        reply.put("pageSize", pageSize == null ? found.size() : pageSize);
        return reply;
    }

    /** Every combination of one value per SKU property. */
    private static List<List<Integer>> skuCombinations(Store s, JsonObject product) {
        List<List<Integer>> combos = new ArrayList<>();
        combos.add(new ArrayList<>());
        for (JsonObject property : s.properties(product)) {
            if (!Store.isSku(property)) {
                continue;
            }
            List<List<Integer>> next = new ArrayList<>();
            for (List<Integer> combo : combos) {
                for (JsonObject v : Store.values(property)) {
                    List<Integer> longer = new ArrayList<>(combo);
                    longer.add(id(v));
                    next.add(longer);
                }
            }
            combos = next;
        }
        return combos;
    }

    /** PropertyInfo: the question pages of the new inquiry flow. */
    private static Map<String, Object> propertyInfo(Store s, JsonObject product) {
        List<Map<String, Object>> names = new ArrayList<>();
        for (JsonObject property : s.properties(product)) {
            List<Map<String, Object>> items = new ArrayList<>();
            for (JsonObject v : Store.values(property)) {
                List<Integer> ppv = new ArrayList<>();
                ppv.add(id(v));
                items.add(obj("id", id(v), "value", str(v, "value"), "text", str(v, "value"), "imgs", Store.strings(v.get("imgs")),
                        "tips", str(v, "tips"), "preferred", bool(v, "preferred"), "perfect", bool(v, "preferred"),
                        "noAdditional", false, "overProtection", false, "shouldRelease", false, "ppvIds", ppv, "visible", true));
            }
            names.add(obj("id", id(property), "name", str(property, "name"), "type", Store.isSku(property) ? 1 : 2,
                    "text", str(property, "content"), "imgs", new ArrayList<>(), "values", items, "phenomenon", false,
                    "releaseItems", new ArrayList<>()));
        }
        return obj("ppvDisabledTips", "该选项与已选配置不符", "skus", skuCombinations(s, product), "product", s.productEntity(product),
                "disabledUrl", s.base + "page/help", "propertyNames", names);
    }

    /** PricePropertyInfoEntity: the question pages of the classic inquiry flow. */
    private static Map<String, Object> pricePropertyInfo(Store s, JsonObject product) {
        Map<String, List<Map<String, Object>>> byKind = new LinkedHashMap<>();
        for (String kind : new String[]{"sku", "appearance", "feature"}) {
            byKind.put(kind, new ArrayList<>());
        }
        for (JsonObject property : s.properties(product)) {
            List<Map<String, Object>> values = new ArrayList<>();
            for (JsonObject v : Store.values(property)) {
                values.add(obj("id", id(v), "value", str(v, "value"), "content", str(v, "value"), "imgs", Store.strings(v.get("imgs")),
                        "preferred", bool(v, "preferred"), "selected", false));
            }
            byKind.get(str(property, "kind")).add(obj("name", str(property, "name"), "content", str(property, "content"),
                    "imgs", new ArrayList<>(), "tags", new ArrayList<>(), "pricePropertyValues", values));
        }
        return obj("possibleSkuCombinations", skuCombinations(s, product), "skuProperties", byKind.get("sku"),
                "appearanceProperties", byKind.get("appearance"), "featureProperties", byKind.get("feature"));
    }

    /**
     * Prices an inquiry. The chosen value ids come as pricePropertyValues (classic flow) or ppvIds
     * (new flow). After FREE_INQUIRIES inquiries the session must answer an image captcha: 1003
     * without one, 1002 for a wrong one.
     */
    private static Map<String, Object> inquire(Store s, Req r) {
        JsonObject body = r.body();
        if (str(body, "productId") == null && str(body, "inquiryKey") != null) {
            // Asked again by its key alone: the kept inquiry, as it was priced.
            return ok(inquiryEntity(s, s.inquiry(str(body, "inquiryKey"))));
        }
        JsonObject product = s.product(str(body, "productId"));
        String captcha = str(body, "captcha");
        if (captcha != null && !captcha.isEmpty()) {
            if (!s.checkImage(r.session, captcha)) {
                throw new ApiError("1002", "验证码错误");
            }
            r.session.inquiriesSinceCaptcha = 0;
        } else if (r.session.inquiriesSinceCaptcha >= Store.FREE_INQUIRIES) {
            throw new ApiError("1003", "请输入图片验证码");
        }
        List<Integer> ids = ints(body.has("pricePropertyValues") ? body.get("pricePropertyValues") : body.get("ppvIds"));
        int cityId = id(s.city(body.has("cityId") && !body.get("cityId").isJsonNull() ? body.get("cityId").getAsInt() : null));
        Inquiry inquiry = s.newInquiry(r, product, ids, cityId);
        r.session.inquiriesSinceCaptcha++;
        return ok(inquiryEntity(s, inquiry));
    }

    /** InqueryEntity. */
    static Map<String, Object> inquiryEntity(Store s, Inquiry inquiry) {
        JsonObject p = s.product(inquiry.productId);
        int price = inquiry.price;
        List<Map<String, Object>> trend = new ArrayList<>();
        Calendar month = Calendar.getInstance();
        month.setTimeInMillis(CommonApi.startOfDay(inquiry.created));
        month.set(Calendar.DAY_OF_MONTH, 1);
        month.add(Calendar.MONTH, -5);
        for (int back = 5; back >= 0; back--) {
            trend.add(obj("date", (double) month.getTimeInMillis(), "price", (int) Math.round(price * (1 + 0.02 * back))));
            month.add(Calendar.MONTH, 1);
        }
        int top = s.topCategory(p);
        return obj("inquiryKey", inquiry.key, "productId", inquiry.productId, "amount", price, "currentPrice", price,
                "lastMonthPrice", (int) Math.round(price * 1.02), "beforeLastMonthPrice", (int) Math.round(price * 1.04),
                "recentRecycleCount", num(p, "recycleCount"), "lastTime", 0, "predictDecreaseAmount", (int) Math.round(price * 0.02),
                "priceTrends", trend, "timeLimitEndTime", Store.time(inquiry.created + Store.INQUIRY_VALID), "timeLimitIncrease", 0,
                "inquiryDetails", s.details(inquiry), "estimatedPrepayAmount", (int) (price * 0.6),
                "remindMessage", "报价" + Store.INQUIRY_VALID / Store.DAY + "天内有效", "isOverDue", inquiry.expired(),
                "tips", "最终成交价以质检结果为准", "isAppliance", s.appliance(p), "isDigital", bool(s.categories.get(top), "digital"),
                "categoryId", num(p, "categoryId"), "brandId", num(p, "brandId"), "productName", str(p, "name"),
                "brandName", str(s.brand(p), "name"));
    }
}
