/*
 * A stand-in for the app's backend server: the CartService endpoints (the session's recycle cart
 * of priced inquiries).
 */
package backend;

import backend.BackendServer.ApiError;
import backend.Store.Inquiry;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.obj;
import static backend.BackendServer.ok;
import static backend.Store.bool;
import static backend.Store.num;

final class CartApi {

    private CartApi() {
    }

    static void register(BackendServer server, Store s) {
        server.get("cart/getcartitems", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (String key : r.session.cart) {
                list.add(item(s, s.inquiry(key)));
            }
            return ok(list);
        });
        server.get("cart/count", r -> ok(r.session.cart.size()));
        server.post("cart/add", r -> {
            Inquiry inquiry = s.inquiry(r.need("inquiryKey"));
            if (inquiry.expired()) {
                throw new ApiError("1033", "报价已过期，请重新估价");
            }
            if (!r.session.cart.add(inquiry.key)) {
                throw new ApiError("1048", "已加入回收车");
            }
            return ok();
        });
        server.post("cart/remove", r -> {
            if (!r.session.cart.remove(r.need("inquiryKey"))) {
                throw new ApiError("1001", "回收车中没有该商品");
            }
            return ok();
        });
        server.post("cart/removelist", r -> {
            List<String> keys = Store.strings(r.body().get("inquiryKeys"));
            if (keys.isEmpty()) {
                throw new ApiError("1001", "缺少参数 inquiryKeys");
            }
            r.session.cart.removeAll(keys);
            return ok();
        });
        server.get("cart/afreshinquiry", r -> {
            Inquiry old = s.inquiry(r.need("inquiryKey"));
            JsonObject product = s.product(old.productId);
            Inquiry fresh = s.newInquiry(r, product, old.valueIds, old.cityId);
            List<String> keys = new ArrayList<>(r.session.cart);
            int at = keys.indexOf(old.key);
            if (at >= 0) {
                keys.set(at, fresh.key);
            } else {
                keys.add(fresh.key);
            }
            r.session.cart.clear();
            r.session.cart.addAll(keys);
            return ok(item(s, fresh));
        });
    }

    /** CartItemEntity. */
    static Map<String, Object> item(Store s, Inquiry inquiry) {
        JsonObject p = s.product(inquiry.productId);
        int top = s.topCategory(p);
        return obj("inquiryKey", inquiry.key, "product", s.productEntity(p), "amount", inquiry.price,
                "categoryId", num(p, "categoryId"), "parentCategoryId", top, "digital", bool(s.categories.get(top), "digital"),
                "appliance", s.appliance(p), "expired", inquiry.expired(), "afreshFail", false, "checked", !inquiry.expired());
    }
}
