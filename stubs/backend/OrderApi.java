/*
 * A stand-in for the app's backend server: the OrderService endpoints (orders made from submitted
 * inquiries, their state machine, express and traces, inspection, returns, comments, shop
 * reservations).
 */
package backend;

import backend.BackendServer.ApiError;
import backend.BackendServer.Req;
import backend.Store.Coupon;
import backend.Store.Inquiry;
import backend.Store.Order;
import backend.Store.Reservation;
import backend.Store.User;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static backend.BackendServer.obj;
import static backend.BackendServer.ok;
import static backend.Store.id;
import static backend.Store.ints;
import static backend.Store.num;
import static backend.Store.str;

/**
 * Serves the order endpoints from in-memory Store state: submit turns the caller's unexpired
 * inquiries, which no uncancelled order already holds, into an Order whose first status follows
 * its pickUpType, and later calls move it through the numbered states. No timer runs: order() and
 * advance() are called at the start of most handlers, moving a booked courier order to INSPECTING
 * once its slot starts and then to TO_CONFIRM INSPECTION_MS after dispatch, so a status only
 * changes when a request reads the order. Confirming a deal or converting to credit recycle
 * credits the user's wallet balance, and cancelling releases the order's coupon. The order detail
 * is built once and, without a version header, cut down by legacyDetail to the older fields with
 * createDate in milliseconds.
 */
final class OrderApi {

    /** Order states as the app numbers them. */
    static final int AT_SHOP = 2, COURIER_BOOKED = 4, ON_DOOR = 8, TO_SEND = 64, INSPECTING = 128, TO_CONFIRM = 32,
            RETURNING = 4096, DONE = 65536, CANCELLED = 131072;
    /** How long the inspection of a delivered parcel takes. */
    static final long INSPECTION_MS = 2000;

    static final Map<Integer, String> STATUS = new LinkedHashMap<>();
    static final Map<Integer, String> PICKUP = new LinkedHashMap<>();

    static {
        STATUS.put(AT_SHOP, "待到店");
        STATUS.put(COURIER_BOOKED, "待取件");
        STATUS.put(ON_DOOR, "待上门");
        STATUS.put(TO_SEND, "待寄出");
        STATUS.put(INSPECTING, "质检中");
        STATUS.put(TO_CONFIRM, "待确认成交");
        STATUS.put(RETURNING, "退货中");
        STATUS.put(DONE, "已完成");
        STATUS.put(CANCELLED, "已取消");
        PICKUP.put(1, "上门回收");
        PICKUP.put(4, "快递回收");
        PICKUP.put(5, "门店回收");
        PICKUP.put(6, "地铁回收");
    }

    private OrderApi() {
    }

    static void register(BackendServer server, Store s) {
        server.get("order/getsubmitorderinfo", r -> {
            // An empty cart asks too: it gets no items but the city's recycle types; submitting
            // nothing is refused by order/submit.
            List<String> keys = r.strs("inquiryKey");
            JsonObject city = s.city(r.integer("cityId"));
            List<Map<String, Object>> items = new ArrayList<>();
            long firstExpiry = Long.MAX_VALUE;
            for (String key : keys) {
                Inquiry inquiry = s.inquiry(key);
                firstExpiry = Math.min(firstExpiry, inquiry.created + Store.INQUIRY_VALID);
                items.add(obj("inquiryKey", key, "product", s.productEntity(s.product(inquiry.productId)), "amount", inquiry.price,
                        "regionPromotion", s.regionPromotion(inquiry)));
            }
            return ok(obj("orderItems", items, "supportPickUpTypes", city.get("pickUpTypes"), "supportPaymentType", Arrays.asList(15),
                    "supportCustomExpress", true, "supportCoopExpress", true, "expressCabinetChannelSupport", Arrays.asList(1, 2),
                    "mtaMapUrl", s.base + "page/mta", "mtaImgUrl", s.base + "img/mta.png", "mtaMapShowUrl", s.base + "page/mta",
                    "creditMaxPrePayAmount", 0, "countDownTime", keys.isEmpty() ? 0 : Math.max(0, firstExpiry - System.currentTimeMillis())));
        });
        server.post("order/submit", r -> ok(submit(s, r)));
        server.get("order/getorderlist", r -> {
            User u = Store.user(r);
            List<Map<String, Object>> list = new ArrayList<>();
            List<Order> mine = new ArrayList<>();
            for (Order o : s.orders.values()) {
                if (o.mobile.equals(u.mobile)) {
                    mine.add(0, o);
                }
            }
            for (Order o : Store.page(mine, r.integer("pageIndex"), r.integer("pageSize"))) {
                advance(o);
                JsonObject p = s.product(o.items.get(0).productId);
                list.add(obj("orderNo", o.orderNo, "productId", id(p), "orderStatus", o.status, "orderStatusStr", STATUS.get(o.status),
                        "productName", str(p, "name") + (o.items.size() > 1 ? " 等" + o.items.size() + "件" : ""),
                        "productImgUrl", str(p, "imgUrl"), "createDate", o.created, "amount", o.total(),
                        "contactName", o.contact, "availableOperations", operations(o)));
            }
            Map<String, Object> reply = ok(list);
            reply.put("totalCount", mine.size());
            return reply;
        });
        server.get("order/getorderdetail", r -> {
            Map<String, Object> detail = detail(s, order(s, r, r.need("orderNo")));
            // Without the version header the app reads the older OrderDetailEntity.DataBean form.
            return ok(r.headers.getFirst("version") != null ? detail : legacyDetail(detail));
        });
        server.post("order/addpasswordsremark", r -> {
            JsonObject body = r.body();
            Order o = order(s, r, str(body, "orderNo"));
            List<String> remarks = Store.strings(body.get("remarks"));
            if (remarks.isEmpty()) {
                throw new ApiError("1001", "缺少参数 remarks");
            }
            if (o.status == CANCELLED || o.status == DONE) {
                throw new ApiError("1001", "订单当前状态不可添加备注");
            }
            o.trace("已备注锁屏密码", remarks.size() + "件商品");
            return ok();
        });
        server.get("order/getordertrace", r -> ok(order(s, r, r.need("orderNo")).traces));
        // the tracking page of a shipped order (its detail links here): carrier and tracking number
        server.get("page/logistics/{orderno}", r -> {
            Order o = s.orders.get(r.pathVar("orderno"));
            if (o == null || o.expressNo == null) {
                throw new ApiError("404", "no such page");
            }
            return CommonApi.page("物流详情", o.expressCompany + " " + o.expressNo);
        });
        server.get("order/getcancelreasons", r -> ok(s.array("cancelReasons")));
        server.post("order/cancelorder", r -> {
            JsonObject body = r.body();
            Order o = order(s, r, str(body, "orderNo"));
            if (o.status != AT_SHOP && o.status != COURIER_BOOKED && o.status != ON_DOOR && o.status != TO_SEND) {
                throw new ApiError("1001", "订单当前状态不可取消");
            }
            String reason = "用户取消";
            for (JsonElement e : s.array("cancelReasons")) {
                if (body.has("reasonId") && id(e) == body.get("reasonId").getAsInt()) {
                    o.cancelReason = id(e);
                    reason = str(e.getAsJsonObject(), "reason");
                }
            }
            o.status = CANCELLED;
            if (o.coupon != null) {
                o.coupon.used = false;
            }
            o.trace("订单已取消", reason);
            return ok();
        });
        server.post("order/deliver", r -> {
            Order o = order(s, r, r.need("orderNo"));
            if (o.status != TO_SEND) {
                throw new ApiError("1001", "订单当前状态不可发货");
            }
            String company = str(s.data.getAsJsonObject("expressCompanies"), r.need("expressCompany"));
            if (company == null) {
                throw new ApiError("1001", "不支持的快递公司");
            }
            o.expressCompany = company;
            o.expressNo = r.need("expressNo");
            deliver(o, company + " " + o.expressNo);
            return ok();
        });
        server.post("order/express-cabinet-order", r -> {
            Order o = order(s, r, r.need("orderNo"));
            if (o.status != TO_SEND) {
                throw new ApiError("1001", "订单当前状态不可使用快递柜");
            }
            cabinetCode(s, o);
            return ok(o.cabinetInfo);
        });
        server.get("order/getorderexpressaddress", r -> {
            order(s, r, r.need("orderNo"));
            return ok(s.data.get("receiver"));
        });
        server.get("order/getexpressdatelist", r -> ok(expressDates(s)));
        server.get("order/available-express-pickup-modify-dates", r -> {
            Order o = order(s, r, r.need("orderNo"));
            if (o.pickup == null) {
                throw new ApiError("1001", "未预约上门取件");
            }
            return ok(expressDates(s));
        });
        server.post("order/saveexpressreverselogistics", r -> {
            Order o = order(s, r, r.need("orderNo"));
            if (o.status != TO_SEND) {
                throw new ApiError("1001", "订单当前状态不可预约取件");
            }
            o.pickup = pickup(s, o, r.need("regionId"), r.need("address"), r.need("pickupDt"));
            o.status = COURIER_BOOKED;
            o.trace("已预约快递上门取件", (String) o.pickup.get("pickupTimeString"));
            return ok();
        });
        server.post("order/modify-express-pickup-info", r -> {
            Order o = order(s, r, r.need("orderNo"));
            if (o.status != COURIER_BOOKED) {
                throw new ApiError("1001", "未预约上门取件");
            }
            o.pickup = pickup(s, o, r.need("districtId"), r.need("address"), r.need("pickupDate"));
            o.trace("已修改取件时间", (String) o.pickup.get("pickupTimeString"));
            return ok();
        });
        server.get("order/express-pickup-info", r -> {
            Order o = order(s, r, r.need("orderNo"));
            if (o.pickup == null) {
                throw new ApiError("1001", "未预约上门取件");
            }
            return ok(o.pickup);
        });
        server.post("order/createorderprompt", r -> {
            Order o = order(s, r, r.need("orderNo"));
            advance(o);
            long expected = (o.delivered == 0 ? System.currentTimeMillis() : o.delivered) + Store.DAY;
            String when = Store.format(expected, "MM月dd日 HH:mm");
            if (o.status == INSPECTING) {
                throw new ApiError(o.prompted.add(o.status) ? "1035" : "1037", when);
            }
            if (o.status == RETURNING) {
                throw new ApiError(o.prompted.add(o.status) ? "1036" : "1038", when);
            }
            throw new ApiError("1001", "订单当前状态无需催单");
        });
        server.get("order/getcheckreport", r -> ok(report(s, inspected(s, r))));
        server.post("order/confirmdeal", r -> {
            Order o = order(s, r, r.need("orderNo"));
            advance(o);
            if (o.status != TO_CONFIRM) {
                throw new ApiError("1001", "订单当前状态不可确认成交");
            }
            o.status = DONE;
            User u = s.users.get(o.mobile);
            double due = o.total() - o.prepayAmount;
            u.balance += due;
            u.trace("订单" + o.orderNo + "成交", due, User.INCOME);
            o.trace("交易完成", "成交款" + Store.money(due) + "元已转入钱包余额");
            return ok();
        });
        server.get("order/getapplyreturninfo", r -> {
            Order o = inspected(s, r);
            JsonObject p = s.product(o.items.get(0).productId);
            User u = s.users.get(o.mobile);
            return ok(obj("productName", str(p, "name"), "productImgUrl", str(p, "imgUrl"), "finalPrice", o.total(),
                    "inquiryPrice", o.amount, "contact", o.contact != null ? o.contact : u.name != null ? u.name : "", "mobile", o.contactMobile,
                    "address", o.address != null ? o.address : "", "expressFeeFree", true));
        });
        server.post("order/applyreturn", r -> {
            Order o = order(s, r, r.need("orderNo"));
            advance(o);
            if (o.status != TO_CONFIRM) {
                throw new ApiError("1001", "订单当前状态不可退货");
            }
            o.status = RETURNING;
            o.returnInfo = obj("contact", r.need("contact"), "mobile", r.need("mobile"), "address", r.need("address"),
                    "applyTime", Store.time(System.currentTimeMillis()));
            o.trace("已申请退货", "商品将寄回 " + r.need("address"));
            return ok();
        });
        server.get("order/getreturndetail", r -> {
            Order o = order(s, r, r.need("orderNo"));
            if (o.returnInfo == null) {
                throw new ApiError("1001", "该订单未申请退货");
            }
            return ok(o.returnInfo);
        });
        server.post("order/addcomment", r -> {
            Order o = order(s, r, r.need("orderNo"));
            if (o.status != DONE || o.comment != null) {
                throw new ApiError("1001", o.comment != null ? "已评价过该订单" : "订单完成后才能评价");
            }
            int score = r.integer("score") == null ? 0 : r.integer("score");
            if (score < 1 || score > 5) {
                throw new ApiError("1001", "评分应为1到5星");
            }
            List<String> images = new ArrayList<>();
            for (byte[] file : r.files) {
                s.uploads.add(file);
                images.add(s.base + "upload/" + (s.uploads.size() - 1));
            }
            List<String> tags = new ArrayList<>();
            for (JsonElement tag : s.array("commentTags")) {
                if (r.str("content") != null && r.str("content").contains(tag.getAsString())) {
                    tags.add(tag.getAsString());
                }
            }
            o.comment = obj("mobile", Store.mask(o.mobile), "content", r.str("content") == null ? "" : r.str("content"),
                    "score", (float) score, "tags", tags, "images", images);
            o.trace("已评价", score + "星");
            return ok();
        });
        server.get("order/getordercomment", r -> {
            Order o = order(s, r, r.need("orderNo"));
            if (o.comment == null) {
                throw new ApiError("1001", "该订单暂无评价");
            }
            return ok(o.comment);
        });
        server.get("order/getcreditauthorizationurl", r -> {
            Store.user(r);
            return ok(obj("creditAuthorizationUrl", s.base + "page/credit-authorize"));
        });
        server.get("order/getagreementsignurl", r -> {
            Order o = order(s, r, r.need("recycleOrderNo"));
            return ok(obj("agreementSignUrl", s.base + "page/credit-sign?orderNo=" + o.orderNo));
        });
        server.post("order/transformordertocreditrecycle", r -> {
            Order o = order(s, r, r.need("recycleOrderNo"));
            if (o.creditRecycle || o.status == CANCELLED || o.status == DONE) {
                throw new ApiError("1001", "该订单不可转为信用回收");
            }
            o.creditRecycle = true;
            o.prepayAmount = (int) (o.total() * 0.6);
            User u = s.users.get(o.mobile);
            u.balance += o.prepayAmount;
            u.trace("订单" + o.orderNo + "信用回收预付款", o.prepayAmount, User.INCOME);
            o.trace("已转为信用回收", "预付款" + o.prepayAmount + "元已转入钱包余额");
            return ok(obj("prepayAmount", o.prepayAmount));
        });
        server.get("order/getzhulitotalamount", r -> {
            order(s, r, r.need("orderNo"));
            return ok("0");
        });
        server.get("order/get-coupon-time-limit", r -> {
            if (r.session.user == null) {
                return ok(0);
            }
            int total = 0;
            for (String key : r.strs("inquiryKeys")) {
                total += s.inquiry(key).price;
            }
            long soonest = Long.MAX_VALUE;
            for (Coupon c : r.session.user.usable()) {
                if (c.minPriceLimit <= total) {
                    soonest = Math.min(soonest, c.end);
                }
            }
            return ok(soonest == Long.MAX_VALUE ? 0 : (int) ((soonest - System.currentTimeMillis()) / 3600_000L));
        });

        // shop reservations
        server.post("shop-reservation-order/create", r -> {
            User u = Store.user(r);
            JsonObject body = r.body();
            JsonObject shop = s.shops.get(num(body, "shopId"));
            JsonObject product = s.product(str(body, "productId"));
            String start = str(body, "startTime");
            String end = str(body, "endTime");
            if (shop == null || start == null || end == null) {
                throw new ApiError("1001", "请选择门店和预约时间");
            }
            for (Reservation res : s.reservations.values()) {
                if (res.mobile.equals(u.mobile)) {
                    throw new ApiError("1047", "您已有一个门店预约，请先取消");
                }
            }
            Reservation res = new Reservation();
            res.id = s.nextInt();
            res.mobile = u.mobile;
            res.shopId = id(shop);
            res.productId = id(product);
            res.startTime = start;
            res.endTime = end;
            s.reservations.put(res.id, res);
            return ok(reservationEntity(s, res));
        });
        server.get("shop-reservation-order/cancel/{id}", r -> {
            User u = Store.user(r);
            Reservation res = s.reservations.get(Integer.valueOf(r.pathVar("id")));
            if (res == null || !res.mobile.equals(u.mobile)) {
                throw new ApiError("1012", "预约不存在");
            }
            s.reservations.remove(res.id);
            return ok();
        });
    }

    /** Gives an express order the code that opens an express cabinet box, valid three days. */
    private static void cabinetCode(Store s, Order o) {
        if (o.cabinetInfo == null) {
            long expires = System.currentTimeMillis() + 3 * Store.DAY;
            o.cabinetInfo = obj("status", 1, "sendBoxCode", String.format(Locale.ROOT, "%06d", s.random.nextInt(1000000)),
                    "sendBoxCodeExpireTime", Store.time(expires), "sendBoxCodeExpired", false);
            o.trace("已生成快递柜投递码", "请在" + Store.time(expires) + "前投递");
        }
    }

    /** ShopOrderEntity. */
    static Map<String, Object> reservationEntity(Store s, Reservation res) {
        JsonObject p = s.product(res.productId);
        String end = res.endTime.length() >= 16 ? res.endTime.substring(11, 16) : res.endTime;
        String start = res.startTime.length() >= 16 ? res.startTime.substring(0, 16) : res.startTime;
        return obj("id", res.id, "mobile", res.mobile, "dateStr", start + "-" + end,
                "shop", s.shopEntity(s.shops.get(res.shopId), null, null),
                "product", obj("name", str(p, "name"), "topPrice", s.topPrice(p), "imgUrl", str(p, "imgUrl")));
    }

    /** The signed-in user's order, or 1012. Inspections that are due are finished first. */
    static Order order(Store s, Req r, String orderNo) {
        User u = Store.user(r);
        Order o = orderNo == null ? null : s.orders.get(orderNo);
        if (o == null || !o.mobile.equals(u.mobile)) {
            throw new ApiError("1012", "订单不存在");
        }
        advance(o);
        return o;
    }

    /** An order whose parcel has been inspected, or 1001. */
    private static Order inspected(Store s, Req r) {
        Order o = order(s, r, r.need("orderNo"));
        if (o.status != TO_CONFIRM && o.status != DONE && o.status != RETURNING) {
            throw new ApiError("1001", "订单尚未完成质检");
        }
        return o;
    }

    private static void deliver(Order o, String how) {
        o.status = INSPECTING;
        o.delivered = System.currentTimeMillis();
        o.trace("已发货", how);
    }

    /** A booked courier picks the parcel up at the start of its slot; a delivered parcel is inspected INSPECTION_MS after it was sent. */
    static void advance(Order o) {
        if (o.status == COURIER_BOOKED && System.currentTimeMillis() >= slotStart((String) o.pickup.get("pickupTime"))) {
            deliver(o, "快递员已上门取件");
        }
        if (o.status == INSPECTING && System.currentTimeMillis() - o.delivered >= INSPECTION_MS) {
            o.status = TO_CONFIRM;
            o.trace("质检完成", "质检结果与估价一致，成交价" + o.total() + "元，请确认成交");
        }
    }

    private static List<Integer> operations(Order o) {
        switch (o.status) {
            case AT_SHOP:
            case ON_DOOR:
                return Arrays.asList(1);
            case COURIER_BOOKED:
                return Arrays.asList(1, 4096);
            case TO_SEND:
                return Arrays.asList(1, 4);
            case INSPECTING:
                return Arrays.asList(o.prompted.contains(INSPECTING) ? 512 : 128, 256);
            case TO_CONFIRM:
                return Arrays.asList(8, 32, 16);
            case RETURNING:
                return Arrays.asList(o.prompted.contains(RETURNING) ? 512 : 128);
            case DONE:
                return Arrays.asList(8);
            default:
                return new ArrayList<>();
        }
    }

    /**
     * Makes an order of the submitted inquiries. A client that is not signed in must send the
     * mobile with the SMS captcha of type 2 and is signed in by it.
     */
    private static Map<String, Object> submit(Store s, Req r) {
        JsonObject body = r.body();
        if (r.session.user == null) {
            String mobile = str(body, "mobile");
            if (mobile == null) {
                throw new ApiError("1010", "未登录");
            }
            s.checkSms(mobile, 2, str(body, "smsCaptcha"));
            s.login(r, s.user(mobile));
        }
        User u = r.session.user;
        Set<String> keys = new LinkedHashSet<>(Store.strings(body.get("inquiryKeys")));
        Map<String, String> couponOf = new LinkedHashMap<>();
        Map<String, String> activityOf = new LinkedHashMap<>();
        if (body.has("inquiries") && body.get("inquiries").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("inquiries")) {
                JsonObject item = e.getAsJsonObject();
                keys.add(str(item, "inquiryKey"));
                if (str(item, "couponsCode") != null) {
                    couponOf.put(str(item, "inquiryKey"), str(item, "couponsCode"));
                }
                if (str(item, "activityCode") != null) {
                    activityOf.put(str(item, "inquiryKey"), str(item, "activityCode"));
                }
            }
        }
        keys.remove(null);
        if (keys.isEmpty()) {
            throw new ApiError("1034", "没有可提交的回收商品");
        }
        Order o = new Order();
        for (String key : keys) {
            Inquiry inquiry = s.inquiry(key);
            if (inquiry.expired()) {
                throw new ApiError("1033", "报价已过期，请重新估价");
            }
            for (Order other : s.orders.values()) {
                if (other.status != CANCELLED && other.items.contains(inquiry)) {
                    throw new ApiError("1033", "该报价已提交过订单");
                }
            }
            o.items.add(inquiry);
            o.amount += inquiry.price;
        }
        JsonObject city = s.city(body.has("cityId") ? body.get("cityId").getAsInt() : o.items.get(0).cityId);
        o.cityId = id(city);
        o.pickUpType = body.has("pickUpType") ? body.get("pickUpType").getAsInt() : 0;
        o.paymentType = body.has("paymentType") ? body.get("paymentType").getAsInt() : 15;
        o.contact = str(body, "contact");
        o.contactMobile = str(body, "mobile") != null ? str(body, "mobile") : u.mobile;
        o.address = str(body, "address");
        o.pickUpDate = body.has("pickUpDate") && !body.get("pickUpDate").isJsonNull() ? body.get("pickUpDate").getAsLong() : 0;
        List<Integer> supported = ints(city.get("pickUpTypes"));
        if (o.pickUpType == 1) {
            if (!supported.contains(1) || o.address == null || o.pickUpDate <= 0) {
                throw new ApiError("1001", supported.contains(1) ? "请填写上门地址和时间" : "该城市暂不支持上门回收");
            }
            o.status = ON_DOOR;
        } else if (o.pickUpType == 5) {
            JsonObject shop = body.has("shopId") ? s.shops.get(body.get("shopId").getAsInt()) : null;
            if (shop == null || num(shop, "cityId") != o.cityId) {
                throw new ApiError("1001", "请选择本城市的门店");
            }
            o.shopId = id(shop);
            o.status = AT_SHOP;
            if (str(body, "shopReservationStartTime") != null) {
                o.pickUpDate = slotStart(str(body, "shopReservationStartTime"));
            }
        } else if (o.pickUpType == 4 || o.pickUpType == 6) {
            o.status = TO_SEND;
            // a courier pick-up booked with the order (customerExpress false)
            JsonElement express = body.get("expressInfo");
            if (o.pickUpType == 4 && express != null && express.isJsonObject()
                    && !(body.has("customerExpress") && body.get("customerExpress").getAsBoolean())) {
                JsonObject e = express.getAsJsonObject();
                o.pickup = pickup(s, o, str(e, "expressRegionId"), str(e, "expressAddress"), str(e, "expressPickupDate"));
                o.status = COURIER_BOOKED;
            }
        } else {
            throw new ApiError("1001", "请选择回收方式");
        }
        List<String> disabled = new ArrayList<>();
        for (String key : couponOf.keySet()) {
            Coupon best = null;
            for (Coupon c : u.usable()) {
                if (c.code.equals(couponOf.get(key)) && c.minPriceLimit <= o.amount) {
                    best = c;
                }
            }
            if (best == null || o.coupon != null) {
                disabled.add("1004");
            } else {
                best.used = true;
                o.coupon = best;
                o.couponAmount = best.amount;
            }
        }
        // the region bonus of each inquiry that names its region's activity (the app sends it
        // instead of a coupon when the bonus is the larger)
        for (Inquiry inquiry : o.items) {
            Map<String, Object> promotion = s.regionPromotion(inquiry);
            if (promotion != null && promotion.get("activityCode").equals(activityOf.get(inquiry.key))) {
                o.regionAmount += (Integer) promotion.get("amount");
            }
        }
        o.orderNo = s.nextId("RO");
        o.mobile = u.mobile;
        o.created = System.currentTimeMillis();
        o.trace("订单已提交", PICKUP.get(o.pickUpType) + "，估价" + o.amount + "元");
        if (o.pickup != null) {
            o.trace("已预约快递上门取件", (String) o.pickup.get("pickupTimeString"));
        }
        s.orders.put(o.orderNo, o);
        for (Inquiry inquiry : o.items) {
            r.session.cart.remove(inquiry.key);
        }
        if (body.has("expressCabinetAddress") && body.get("expressCabinetAddress").isJsonObject()) {
            o.cabinet = body.getAsJsonObject("expressCabinetAddress");
            cabinetCode(s, o);
        }
        JsonObject receiver = s.data.getAsJsonObject("receiver");
        JsonObject shop = o.shopId == null ? null : s.shops.get(o.shopId);
        JsonObject p = s.product(o.items.get(0).productId);
        return obj("orderNo", o.orderNo, "newOrderNo", o.orderNo, "pickUpType", o.pickUpType, "totalAmount", o.total(),
                "prepayAmount", 0, "creditMaxPrePayAmount", 0, "showCreditAssess", false, "iosEquipment", s.brand(p) != null && id(s.brand(p)) == 1,
                "disableRights", disabled, "inquiryPriceTips", "估价" + o.amount + "元，最终以质检结果为准", "ondoorAddress", o.address,
                "pickUpDate", o.pickUpDate, "pickupDateStr", o.pickup != null ? o.pickup.get("pickupTimeString")
                        : o.pickUpType == 1 ? Store.format(o.pickUpDate, "MM月dd日") : null,
                "orderExpressType", expressType(o), "expressCabinet", o.cabinetInfo == null ? null
                        : obj("boxCode", o.cabinetInfo.get("sendBoxCode"), "boxCodeExpireTime", o.cabinetInfo.get("sendBoxCodeExpireTime")),
                "receiverName", str(receiver, "receiverName"), "receiverPhone", str(receiver, "receiverPhone"),
                "receiverAddress", str(receiver, "receiverAddress"),
                "shop", shop == null ? null : s.shopEntity(shop, null, null), "shopName", str(shop, "name"), "shopAddress", str(shop, "address"));
    }

    /** How an express order is sent, as the app reads it: 0 a booked courier, 1 by the customer, 2 a cabinet. */
    private static int expressType(Order o) {
        return o.cabinet != null ? 2 : o.pickup != null ? 0 : 1;
    }

    /** OrderDetailInfo. */
    private static Map<String, Object> detail(Store s, Order o) {
        JsonObject p = s.product(o.items.get(0).productId);
        JsonObject receiver = s.data.getAsJsonObject("receiver");
        User u = s.users.get(o.mobile);
        List<Map<String, Object>> parts = new ArrayList<>();
        parts.add(obj("code", "1000", "displayName", "商品金额", "amount", o.amount));
        if (o.couponAmount > 0) {
            parts.add(obj("code", "1004", "displayName", "加价券", "amount", o.couponAmount));
        }
        if (o.regionAmount > 0) {
            parts.add(obj("code", "1005", "displayName", "区域加价", "amount", o.regionAmount));
        }
        List<String> values = new ArrayList<>();
        List<Map<String, Object>> valueNames = new ArrayList<>();
        for (String d : s.details(o.items.get(0))) {
            values.add(d);
            String[] kv = d.split(": ", 2);
            valueNames.add(obj("propertyName", kv[0], "propertyValue", kv.length > 1 ? kv[1] : ""));
        }
        String[] steps = {"提交订单", o.pickUpType == 4 ? "寄出商品" : "交付商品", "质检", "确认成交"};
        int reached = o.status == DONE ? 4 : o.status == TO_CONFIRM || o.status == RETURNING ? 3 : o.status == INSPECTING ? 2 : 1;
        List<Map<String, Object>> flow = new ArrayList<>();
        for (int i = 0; i < steps.length; i++) {
            flow.add(obj("operation", steps[i], "operationDt", i == 0 ? Store.time(o.created) : "", "order", i + 1,
                    "hasDone", i < reached && o.status != CANCELLED));
        }
        JsonObject shop = o.shopId == null ? null : s.shops.get(o.shopId);
        // a booked courier comes to the customer's pick-up address at the start of the booked slot
        Map<String, Object> booked = o.pickUpType == 4 && expressType(o) == 0 ? o.pickup : null;
        // OrderDetailInfo keeps createDate in an int: seconds
        return obj("orderNo", o.orderNo, "createDate", (int) (o.created / 1000), "amount", o.total(), "prepayAmount", o.prepayAmount,
                "priceTrend", 0, "sourceType", 0, "zhuLiAmount", 0, "productName", str(p, "name"), "productImgUrl", str(p, "imgUrl"),
                "pickUpType", o.pickUpType, "paymentType", o.paymentType, "ondoorAddress", o.address,
                "receiverName", booked != null ? booked.get("contactName") : str(receiver, "receiverName"),
                "receiverPhone", booked != null ? booked.get("contactMobile") : str(receiver, "receiverPhone"),
                "receiverAddress", booked != null ? booked.get("address") : str(receiver, "receiverAddress"),
                "senderName", o.contact, "senderPhone", o.contactMobile,
                "senderAddress", o.address, "bankName", u.bankCard == null ? null : str(u.bankCard, "bankName"),
                "bankAccountName", u.name, "bankAccount", u.bankCard == null ? null : str(u.bankCard, "account"),
                "wechatNickName", u.wechat == null ? null : str(u.wechat, "nickName"), "pickupDate",
                booked != null ? slotStart((String) booked.get("pickupTime")) : o.pickUpType == 4 ? 0 : o.pickUpDate,
                "orderTips", tips(o), "status", o.status, "orderStatusStr", STATUS.get(o.status),
                "pickUpTypeStr", PICKUP.get(o.pickUpType), "paymentTypeStr", o.paymentType == 15 ? "钱包余额" : "其他",
                "zhuLiPartIn", false, "expressFeeFree", true, "friendAssistanceShopIsOn", false, "isCreditRecycle", o.creditRecycle,
                "contactName", o.contact, "hasComment", o.comment != null, "canComment", o.status == DONE && o.comment == null,
                "expressOnDoor", o.pickup != null, "hasExpressTrace", o.expressNo != null, "product", s.productEntity(p),
                "priceValues", values, "availableOperations", operations(o), "shop", shop == null ? null : s.shopEntity(shop, null, null),
                "expressInfo", o.expressCompany == null ? null : obj("companyName", o.expressCompany), "amountParts", parts,
                "logisticsTrackingUrl", o.expressNo == null ? null : s.base + "page/logistics/" + o.orderNo,
                "orderTraces", o.traces, "orderFlowList", flow, "inquiryPropertyValueNames", valueNames,
                "showExpressComponent", o.pickUpType == 4, "expressType", expressType(o),
                "orderReturnAddress", o.returnInfo == null ? null : obj("receiveName", o.returnInfo.get("contact"),
                        "receivePhone", o.returnInfo.get("mobile"), "address", o.returnInfo.get("address")),
                "isImeiRepeat", false, "isIosEquipment", s.brand(p) != null && id(s.brand(p)) == 1,
                "expressCabinetInfo", o.cabinetInfo, "cityId", o.cityId, "submitOrderInfo", obj("productName", str(p, "name"), "productImg", str(p, "imgUrl")),
                "customerExpress", o.pickUpType == 4 && o.pickup == null, "submitSumAmount", o.total(), "submitAmount", o.amount);
    }

    /** Fields of the older OrderDetailEntity.DataBean form. */
    private static final List<String> LEGACY_FIELDS = Arrays.asList("status", "sourceType", "pickUpType", "paymentType",
            "paymentTypeStr", "createDate", "pickupDate", "amount", "prepayAmount", "zhuLiAmount", "priceTrend", "productName",
            "productImgUrl", "product", "priceValues", "availableOperations", "amountParts", "orderTraces", "orderFlowList",
            "inquiryPropertyValueNames", "orderException", "orderTips", "shop", "expressInfo", "ondoorAddress", "metroLineName",
            "metroSiteName", "mtaMapUrl", "mtaQrCodeUrl", "receiverName", "receiverPhone", "receiverAddress", "bankName",
            "bankAccount", "wechatNickName", "unusedCouponCode", "unsedCouponTip", "zhuLiShareUrl", "zhuLiPartIn",
            "friendAssistanceShopIsOn", "expressFeeFree", "hasExpressTrace", "hasComment", "canComment", "isCreditRecycle");

    /** The older form of an order detail: its fields only, with createDate in milliseconds. */
    private static Map<String, Object> legacyDetail(Map<String, Object> detail) {
        Map<String, Object> legacy = new LinkedHashMap<>();
        for (String name : LEGACY_FIELDS) {
            if (detail.containsKey(name)) {
                legacy.put(name, detail.get(name));
            }
        }
        legacy.put("createDate", ((Integer) detail.get("createDate")) * 1000L);
        return legacy;
    }

    static String tips(Order o) {
        switch (o.status) {
            case AT_SHOP:
                return "请按预约时间到门店完成交易";
            case COURIER_BOOKED:
                return "快递员将按预约时间上门取件，请备好商品";
            case ON_DOOR:
                return "回收人员将按预约时间上门，请备好商品";
            case TO_SEND:
                return "请将商品寄往质检中心，或预约快递上门取件";
            case INSPECTING:
                return "商品已寄出，质检完成后会通知您";
            case TO_CONFIRM:
                return "质检已完成，请确认成交或申请退货";
            case DONE:
                return "成交款已转入钱包余额";
            case RETURNING:
                return "退货已受理，商品将寄回您的退货地址";
            case CANCELLED:
                return "订单已取消";
            default:
                return "";
        }
    }

    /** InspectionBean: the inspector confirmed every answered property. */
    private static Map<String, Object> report(Store s, Order o) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (String d : s.details(o.items.get(0))) {
            String[] kv = d.split(": ", 2);
            String value = kv.length > 1 ? kv[1] : "";
            items.add(obj("propertyName", kv[0], "customerValue", value, "customerValueDescription", value,
                    "customerValueImgUrls", new ArrayList<>(), "checkValue", value, "inspectionImgUrls", new ArrayList<>(), "uncheckedItem", false));
        }
        List<Map<String, Object>> parts = new ArrayList<>();
        parts.add(obj("code", "1000", "displayName", "商品金额", "amount", o.amount));
        if (o.couponAmount > 0) {
            parts.add(obj("code", "1004", "displayName", "加价券", "amount", o.couponAmount));
        }
        if (o.regionAmount > 0) {
            parts.add(obj("code", "1005", "displayName", "区域加价", "amount", o.regionAmount));
        }
        String name = str(s.product(o.items.get(0).productId), "name");
        return obj("originProductName", name, "finalProductName", name, "originPrice", o.amount, "originTotalPrice", o.total(),
                "finalPrice", o.total(), "inspectorName", "质检员", "inspectorId", "QC" + (o.orderNo.hashCode() & 0xffff), "priceTrend", 0,
                "expressFeeFree", true, "availableActions", o.status == TO_CONFIRM ? Arrays.asList(32, 16) : new ArrayList<>(),
                "checkItems", items, "orderAmountParts", parts);
    }

    /** ExpressDate list: the next three days with the pickup hours still ahead. */
    private static List<Map<String, Object>> expressDates(Store s) {
        List<Map<String, Object>> days = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (int i = 0; i < 3; i++) {
            long day = CommonApi.startOfDay(now) + i * Store.DAY;
            List<Map<String, Object>> hours = new ArrayList<>();
            boolean any = false;
            for (int h : ints(s.data.get("pickupHours"))) {
                boolean enable = day + h * 3600_000L > now + 3600_000L;
                any |= enable;
                hours.add(obj("hour", h, "hourString", String.format("%02d:00-%02d:00", h, h + 2), "enable", enable));
            }
            days.add(obj("date", Store.format(day, "yyyy-MM-dd"), "dateString", Store.format(day, "MM月dd日 EEE"), "hourList", hours, "enable", any));
        }
        return days;
    }

    /** The start of a booked slot, "yyyy-MM-dd H:mm:ss", in milliseconds. */
    private static long slotStart(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd H:mm:ss", Locale.CHINA).parse(time).getTime();
        } catch (ParseException e) {
            throw new ApiError("1001", "时间格式不正确");
        }
    }

    /** ExpressPickupInfoEntity of a courier booking; the time is "yyyy-MM-dd H:00:00". */
    private static Map<String, Object> pickup(Store s, Order o, String regionId, String address, String time) {
        JsonObject district = s.districts.get(Integer.valueOf(regionId));
        if (district == null) {
            throw new ApiError("1001", "请选择省市区");
        }
        long at = slotStart(time);
        if (at <= System.currentTimeMillis()) {
            throw new ApiError("1001", "取件时间已过");
        }
        JsonObject city = s.city(num(district, "cityId"));
        JsonObject province = null;
        for (JsonElement e : s.array("provinces")) {
            if (id(e) == num(city, "provinceId")) {
                province = e.getAsJsonObject();
            }
        }
        return obj("contactName", o.contact, "contactMobile", o.contactMobile, "provinceId", num(city, "provinceId"),
                "provinceName", str(province, "name"), "cityId", id(city), "cityName", str(city, "name"),
                "districtId", id(district), "districtName", str(district, "name"), "address", address,
                "pickupTime", time, "pickupTimeString", Store.format(at, "MM月dd日 HH:00") + "-" + Store.format(at + 2 * 3600_000L, "HH:00"));
    }
}
