/*
 * A stand-in for the app's backend server: the UserService endpoints (sign-in and the session
 * token, passwords, identity, wallet and withdrawals, coupons and promotion packages, user
 * centre).
 */
package backend;

import backend.BackendServer.ApiError;
import backend.BackendServer.Req;
import backend.Store.Coupon;
import backend.Store.Inquiry;
import backend.Store.Order;
import backend.Store.User;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.obj;
import static backend.BackendServer.ok;
import static backend.Store.num;
import static backend.Store.str;

/**
 * Registers HTTP handlers on the given server that read and change the shared Store. Sign-in by
 * SMS code, password or carrier token binds a user to the request session, and the later handlers
 * fetch that user through Store.user and throw ApiError with a numeric code when a rule fails.
 * Wallet handlers work out the locked balance from the user's open orders. Withdrawals check the
 * withdrawal password, which freezes after three misses, then the balance and a one-minute gap.
 * Coupons and promotion packages are granted from the store's JSON data, with per-user limits.
 */
final class UserApi {

    /** Wrong withdrawal passwords before the wallet is frozen. */
    static final int PAY_PWD_TRIES = 3;
    /** Shortest time between two withdrawals. */
    static final long WITHDRAW_GAP_MS = 60_000;

    private UserApi() {
    }

    static void register(BackendServer server, Store s) {
        // sign-in
        server.post("user/loginbycaptcha", r -> {
            String mobile = r.need("mobile").replaceAll("\\s", "");
            s.checkSms(mobile, 1, r.need("smsCaptcha"));
            s.consumeSms(mobile, 1);
            s.login(r, s.user(mobile));
            return ok();
        });
        server.post("user/loginbypwd", r -> {
            User u = s.users.get(r.need("mobile").replaceAll("\\s", ""));
            if (u == null || u.loginPwd == null) {
                throw new ApiError("1021", "账户未设置登录密码");
            }
            if (!u.loginPwd.equals(Store.password(r.need("password")))) {
                throw new ApiError("1015", "密码错误");
            }
            s.login(r, u);
            return ok();
        });
        server.post("user/cmautologin", r -> {
            // The carrier's sign-in service is not here: its stand-in token is the mobile itself.
            String token = str(r.body(), "accessToken");
            if (token == null || !token.matches("1\\d{10}")) {
                throw new ApiError("1002", "一键登录凭证无效");
            }
            s.login(r, s.user(token));
            return ok();
        });
        server.post("user/logout", r -> {
            if (r.session.user == null) {
                throw new ApiError("1010", "未登录");
            }
            s.logout(r.session);
            return ok();
        });
        server.post("user/loginsync", r -> {
            User u = Store.user(r);
            r.replyHeaders.put("Set-Cookie", "sid=" + r.session.token + "; Domain=127.0.0.1; Path=/");
            return ok(obj("mobile", u.mobile));
        });
        server.get("user/getloginuser", r -> {
            User u = Store.user(r);
            return ok(obj("userKey", u.userKey, "mobile", u.mobile, "name", u.name, "identityNo", u.identityNo,
                    "identitySet", u.identityNo != null, "loginPwdSet", u.loginPwd != null, "payPwdSet", u.payPwd != null,
                    "withholdBind", false));
        });

        // passwords and identity
        server.post("user/setloginpwd", r -> {
            String pwd = Store.password(r.need("pwd"));
            if (pwd.length() < 6) {
                throw new ApiError("1001", "密码至少6位");
            }
            Store.user(r).loginPwd = pwd;
            return ok();
        });
        server.post("user/setpaypwd", r -> {
            User u = Store.user(r);
            s.checkSms(u.mobile, 5, r.need("smsCaptcha"));
            String pwd = Store.password(r.need("payPwd"));
            if (!pwd.matches("\\d{6}")) {
                throw new ApiError("1001", "提现密码为6位数字");
            }
            u.payPwd = pwd;
            u.payPwdWrong = 0;
            return ok();
        });
        server.post("user/checkpwd", r -> {
            User u = Store.user(r);
            String expected = Integer.valueOf(2).equals(r.integer("type")) ? u.payPwd : u.loginPwd;
            if (expected == null || !expected.equals(Store.password(r.need("pwd")))) {
                throw new ApiError("1015", "密码错误");
            }
            return ok();
        });
        server.post("user/checkidentification", r -> {
            User u = Store.user(r);
            String name = r.need("name").trim();
            String no = r.need("identityNo").trim().toUpperCase();
            if (!validIdentity(no)) {
                throw new ApiError("1020", "姓名与身份证号不匹配");
            }
            // a certified user's identity is checked against the stored one, not changed
            if (u.identityNo != null) {
                if (!no.equals(u.identityNo) || !name.equals(u.name)) {
                    throw new ApiError("1020", "姓名与身份证号不匹配");
                }
                return ok();
            }
            for (User other : s.users.values()) {
                if (other != u && no.equals(other.identityNo)) {
                    throw new ApiError("1028", "该身份证已被其他账户认证");
                }
            }
            u.name = name;
            u.identityNo = no;
            return ok();
        });
        server.get("user/checkcreditrecycle", r -> ok(Store.user(r).identityNo != null));
        server.get("user/getuserriskinfo", r -> {
            User u = Store.user(r);
            int cancelled = 0;
            for (Order o : s.orders.values()) {
                cancelled += o.mobile.equals(u.mobile) && o.status == OrderApi.CANCELLED ? 1 : 0;
            }
            List<String> disabled = new ArrayList<>();
            if (cancelled >= 3) {
                disabled.add("1004");
            }
            return ok(obj("disableRights", disabled));
        });

        // addresses and wechat
        server.post("user/saveusercommonaddress", r -> {
            Store.user(r).commonAddress = r.body();
            return ok();
        });
        server.get("user/getusercommonaddress", r -> {
            JsonElement address = Store.user(r).commonAddress;
            return ok(address == null ? new JsonObject() : address);
        });
        server.post("user/generatewechatbindurl", r -> {
            User u = Store.user(r);
            JsonObject wechat = new JsonObject();
            wechat.addProperty("openId", r.need("openId"));
            wechat.addProperty("unionId", r.str("unionId"));
            wechat.addProperty("nickName", r.str("nickName") == null ? "微信用户" : r.str("nickName"));
            u.wechat = wechat;
            return ok(s.base + "page/wechat-bound?openId=" + r.need("openId"));
        });
        server.post("user/unbindwechataccount", r -> {
            User u = Store.user(r);
            if (u.wechat == null) {
                throw new ApiError("1001", "未绑定微信");
            }
            u.wechat = null;
            return ok();
        });

        // wallet
        server.get("user/wallet-info", r -> {
            User u = Store.user(r);
            JsonObject card = u.bankCard;
            double locked = locked(s, u, null);
            return ok(obj("mobile", u.mobile, "balance", u.balance, "lockAmount", locked, "totalAmount", u.balance + locked,
                    "availableCouponsCount", u.usable().size(), "exchangeCenterUrl", s.base + "page/exchange",
                    "bankCard", card == null ? null : obj("cardId", num(card, "cardId"), "bankName", str(card, "bankName"),
                            "tailNum", str(card, "account").substring(str(card, "account").length() - 4)),
                    "wechatAccount", u.wechat == null ? null : obj("nickName", str(u.wechat, "nickName"))));
        });
        server.get("user/getwallettraceinfo", r -> {
            User u = Store.user(r);
            return ok(obj("balance", u.balance, "walletTraces", Store.page(u.traces, r.integer("pageIndex"), r.integer("pageSize"))));
        });
        server.get("user/getuserlockinfo", r -> {
            User u = Store.user(r);
            List<Map<String, Object>> records = new ArrayList<>();
            double locked = locked(s, u, records);
            return ok(obj("lockAmount", locked, "records", Store.page(records, r.integer("pageIndex"), r.integer("pageSize"))));
        });
        server.post("user/withdrawnew", r -> withdraw(r));

        // coupons and promotion packages
        server.post("user/redeemcoupons", r -> {
            User u = Store.user(r);
            String code = r.need("code").trim().toUpperCase();
            JsonObject c = s.data.getAsJsonObject("couponCodes").getAsJsonObject(code);
            if (c == null) {
                throw new ApiError("1001", "兑换码无效");
            }
            if (!u.redeemedCodes.add(code)) {
                throw new ApiError("1001", "该兑换码已使用");
            }
            s.coupon(u, c);
            return ok();
        });
        server.get("user/searchusercoupons", r -> {
            User u = Store.user(r);
            List<String> wanted = r.strs("status");
            Integer platform = r.integer("platform");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Coupon c : u.coupons) {
                if ((wanted.isEmpty() || wanted.contains(String.valueOf(c.status()))) && (platform == null || platform == c.platform)) {
                    Map<Integer, String> rules = new LinkedHashMap<>();
                    rules.put(1, c.description);
                    rules.put(2, "有效期至" + Store.format(c.end, "yyyy-MM-dd"));
                    list.add(obj("title", c.title, "amount", c.amount, "minPriceLimit", c.minPriceLimit, "startTime", String.valueOf(c.start),
                            "endTime", String.valueOf(c.end), "status", c.status(), "description", c.description, "promotionUseRule", rules));
                }
            }
            return ok(Store.page(list, r.integer("pageIndex"), r.integer("pageSize")));
        });
        server.post("order/getavailablecoupons", r -> {
            User u = Store.user(r);
            int total = 0;
            List<String> keys = Store.strings(r.body().get("inquiryKeys"));
            for (String key : keys) {
                total += s.inquiry(key).price;
            }
            List<Map<String, Object>> available = new ArrayList<>();
            List<Map<String, Object>> unavailable = new ArrayList<>();
            for (Coupon c : u.usable()) {
                boolean fits = c.minPriceLimit <= total;
                (fits ? available : unavailable).add(obj("id", c.id, "couponCode", c.code, "status", c.status(),
                        "startTime", Store.time(c.start), "endTime", Store.time(c.end), "description", c.description,
                        "minPriceLimit", c.minPriceLimit, "amount", c.amount, "title", c.title, "isSelected", false,
                        "relatedInquiryKey", fits && !keys.isEmpty() ? keys.get(0) : null));
            }
            available.sort((a, b) -> (Integer) b.get("amount") - (Integer) a.get("amount"));
            return ok(obj("availableCoupons", available, "unAvailableCoupons", unavailable));
        });
        server.get("user/getavailablepromotionpackages", r -> {
            User u = r.session.user;
            boolean showOver = r.flag("showOverUserCountPackages");
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonElement e : s.array("promotionPackages")) {
                JsonObject pkg = e.getAsJsonObject();
                int got = u == null ? 0 : u.packages.getOrDefault(str(pkg, "packageCode"), 0);
                if (showOver || got < num(pkg, "maxCountPerUser")) {
                    list.add(packageEntity(pkg, got));
                }
            }
            return ok(list);
        });
        server.post("user/redeempromotionpackage", r -> {
            User u = Store.user(r);
            String code = r.need("packageCode");
            for (JsonElement e : s.array("promotionPackages")) {
                JsonObject pkg = e.getAsJsonObject();
                if (code.equals(str(pkg, "packageCode"))) {
                    int got = u.packages.getOrDefault(code, 0);
                    if (got >= num(pkg, "maxCountPerUser")) {
                        throw new ApiError("1032", "礼包已被领完");
                    }
                    u.packages.put(code, got + 1);
                    for (JsonElement p : pkg.getAsJsonArray("promotions")) {
                        s.coupon(u, p.getAsJsonObject());
                    }
                    return ok();
                }
            }
            throw new ApiError("1001", "礼包不存在");
        });
        server.get("product/inquiry-promotions", r -> {
            Inquiry inquiry = r.str("inquiryKey") == null ? null : s.inquiry(r.str("inquiryKey"));
            Map<String, Object> region = inquiry != null && !"false".equals(r.str("includeRegionPromotion")) ? s.regionPromotion(inquiry) : null;
            User u = r.session.user;
            JsonObject best = null;
            long bestAmount = 0;
            for (JsonElement e : s.array("promotionPackages")) {
                long amount = 0;
                for (JsonElement p : e.getAsJsonObject().getAsJsonArray("promotions")) {
                    if (inquiry == null || num(p.getAsJsonObject(), "minPriceLimit") <= inquiry.price) {
                        amount = Math.max(amount, num(p.getAsJsonObject(), "amount"));
                    }
                }
                if (amount > bestAmount) {
                    bestAmount = amount;
                    best = e.getAsJsonObject();
                }
            }
            Map<String, Object> max = best == null ? null : obj("packageCode", str(best, "packageCode"), "amount", bestAmount,
                    "received", u != null && u.packages.containsKey(str(best, "packageCode")));
            long regionAmount = region == null ? 0 : (Integer) region.get("amount");
            return ok(obj("regionPromotion", region, "maxPromotion", max, "maxPromoPrice", (inquiry == null ? 0 : inquiry.price) + bestAmount + regionAmount));
        });
        server.get("product/place-holder", r -> {
            JsonObject p = s.productByDevice(r.str("model"));
            if (p == null && r.str("inquirykey") != null && s.inquiries.containsKey(r.str("inquirykey"))) {
                p = s.product(s.inquiries.get(r.str("inquirykey")).productId);
            }
            return ok(p == null ? "搜索想要回收的机型" : str(p, "name") + " 最高可卖" + s.topPrice(p) + "元");
        });

        // comments, notices, user centre
        server.get("user/getcommentinfo", r -> {
            List<Map<String, Object>> comments = new ArrayList<>();
            for (Order o : s.orders.values()) {
                if (o.comment != null) {
                    comments.add(0, o.comment);
                }
            }
            for (JsonElement e : s.array("homeComments")) {
                JsonObject c = e.getAsJsonObject();
                comments.add(obj("mobile", str(c, "mobile"), "content", str(c, "content"), "score", (float) num(c, "score"),
                        "tags", new ArrayList<>(), "images", new ArrayList<>()));
            }
            Map<String, Object> stats = CommonApi.statistics(s);
            List<String> tags = new ArrayList<>();
            for (JsonElement t : s.array("commentTags")) {
                tags.add(t.getAsString());
            }
            return ok(obj("rank", stats.get("rank"), "totalCount", comments.size(), "topTags", tags,
                    "comments", Store.page(comments, r.integer("pageIndex"), r.integer("pageSize"))));
        });
        server.get("user/latest/notice", r -> {
            User u = Store.user(r);
            for (Order o : new ArrayList<>(s.orders.values())) {
                OrderApi.advance(o);
            }
            Order latest = null;
            for (Order o : s.orders.values()) {
                if (o.mobile.equals(u.mobile) && o.status == OrderApi.TO_CONFIRM) {
                    latest = o;
                }
            }
            // no report: an answer without data, as the app reads it
            return latest == null ? ok() : ok(obj("orderNo", latest.orderNo, "amount", latest.total()));
        });
        server.get("user/center-info-sos", r -> ok(userCenter(s, r)));
        server.get("majia/user/center-info", r -> ok(userCenter(s, r)));
    }

    private static Map<String, Object> packageEntity(JsonObject pkg, int got) {
        List<Map<String, Object>> promotions = new ArrayList<>();
        for (JsonElement p : pkg.getAsJsonArray("promotions")) {
            JsonObject pr = p.getAsJsonObject();
            long now = System.currentTimeMillis();
            promotions.add(obj("title", str(pr, "title"), "description", str(pr, "description"), "amount", num(pr, "amount"),
                    "minPriceLimit", num(pr, "minPriceLimit"), "startTime", Store.time(now), "endTime", Store.time(now + num(pr, "days") * Store.DAY)));
        }
        return obj("packageCode", str(pkg, "packageCode"), "name", str(pkg, "name"), "desc", str(pkg, "desc"),
                "reveiveCountPerUser", got, "maxCountPerUser", num(pkg, "maxCountPerUser"), "promotions", promotions);
    }

    /**
     * Withdraws from the wallet to the bound bank card (type 1) or WeChat (type 2). Codes: 1018
     * wrong password (with tries left), 1019 frozen, 1017 balance too low, 1022 too soon after the
     * last withdrawal.
     */
    private static Map<String, Object> withdraw(Req r) {
        User u = Store.user(r);
        if (u.payPwd == null) {
            throw new ApiError("1001", "请先设置提现密码");
        }
        if (u.payPwdWrong >= PAY_PWD_TRIES) {
            throw new ApiError("1019", "提现密码错误次数过多，账户已冻结");
        }
        if (!u.payPwd.equals(Store.password(r.need("withdrawPwd")))) {
            u.payPwdWrong++;
            throw new ApiError("1018", "提现密码错误", obj("timeLeftCount", PAY_PWD_TRIES - u.payPwdWrong));
        }
        u.payPwdWrong = 0;
        double amount = r.number("amount") == null ? 0 : r.number("amount");
        if (amount <= 0) {
            throw new ApiError("1001", "提现金额不正确");
        }
        if (amount > u.balance + 1e-9) {
            throw new ApiError("1017", "钱包余额不足");
        }
        long now = System.currentTimeMillis();
        if (now - u.lastWithdraw < WITHDRAW_GAP_MS) {
            throw new ApiError("1022", "提现过于频繁，请1分钟后尝试");
        }
        int type = r.integer("withdrawType") == null ? 1 : r.integer("withdrawType");
        String to;
        if (type == 2) {
            if (u.wechat == null) {
                throw new ApiError("1001", "请先绑定微信");
            }
            to = "微信 " + str(u.wechat, "nickName");
        } else {
            if (u.bankCard == null || (r.integer("cardId") != null && r.integer("cardId") != num(u.bankCard, "cardId"))) {
                throw new ApiError("1001", "请先绑定银行卡");
            }
            String account = str(u.bankCard, "account");
            to = str(u.bankCard, "bankName") + " 尾号" + account.substring(account.length() - 4);
        }
        u.balance = Math.round((u.balance - amount) * 100) / 100.0;
        u.lastWithdraw = now;
        u.trace("提现到" + to, amount, User.WITHDRAWAL);
        return ok(obj("timeLeftCount", PAY_PWD_TRIES));
    }

    /**
     * The locked balance: the stored amount plus what the user's open orders (not yet done,
     * cancelled or returned) will pay into the wallet; each order is added to records when given.
     */
    private static double locked(Store s, User u, List<Map<String, Object>> records) {
        double locked = u.lockAmount;
        for (Order o : s.orders.values()) {
            if (o.mobile.equals(u.mobile) && o.status != OrderApi.DONE && o.status != OrderApi.CANCELLED && o.status != OrderApi.RETURNING) {
                double amount = o.total() - o.prepayAmount;
                locked += amount;
                if (records != null) {
                    records.add(0, obj("orderNo", o.orderNo, "productName", str(s.product(o.items.get(0).productId), "name"),
                            "createTime", Store.format(o.created, "yyyy-MM-dd HH:mm"), "amount", amount));
                }
            }
        }
        return locked;
    }

    /** The user centre: account and newest order modules, then the data modules. */
    private static List<Object> userCenter(Store s, Req r) {
        List<Object> modules = new ArrayList<>();
        User u = r.session.user;
        if (u != null) {
            String card = u.bankCard == null ? null : str(u.bankCard, "account");
            modules.add(obj("typeId", 201, "itemEntity", obj("mobile", u.mobile, "totalAmount", u.balance + locked(s, u, null),
                    "availableCouponsCount", u.usable().size(), "bankCard", card == null ? null : obj("cardNo", "**** " + card.substring(card.length() - 4)))));
            Order newest = null;
            for (Order o : s.orders.values()) {
                if (o.mobile.equals(u.mobile)) {
                    OrderApi.advance(o);
                    newest = o;
                }
            }
            if (newest != null) {
                JsonObject p = s.product(newest.items.get(0).productId);
                Map<String, Object> trace = newest.traces.get(0);
                modules.add(obj("typeId", 202, "itemEntity", obj("orderNo", newest.orderNo, "orderPickupTypeStr", OrderApi.PICKUP.get(newest.pickUpType),
                        "orderStatusStr", OrderApi.STATUS.get(newest.status), "orderTips", OrderApi.tips(newest),
                        "productName", str(p, "name"), "productImgUrl", str(p, "imgUrl"), "amount", newest.total(),
                        "submitedProductAmount", newest.items.size(),
                        "latestOrderTrace", obj("operationStamp", (int) ((Long) trace.get("operateDate") / 1000), "operation", trace.get("operation")))));
            }
        }
        for (JsonElement e : s.data.getAsJsonObject("sos").getAsJsonArray("userCenter")) {
            modules.add(e);
        }
        return modules;
    }

    /** An 18-character resident identity number with a valid check digit. */
    static boolean validIdentity(String no) {
        if (!no.matches("\\d{17}[\\dX]")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (no.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == no.charAt(17);
    }
}
