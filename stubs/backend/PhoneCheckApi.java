/*
 * A stand-in for the app's backend server: the phone-check module's PhoneCheckService endpoints
 * (device to product lookup, the product's properties and test keys, the test report).
 */
package backend;

import backend.BackendServer.ApiError;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.obj;
import static backend.Store.bool;
import static backend.Store.id;
import static backend.Store.num;
import static backend.Store.str;
import static backend.Store.strings;

final class PhoneCheckApi {

    /** The phone-check backend's code for a device or product it does not support. */
    static final String UNSUPPORTED = "100007";

    private PhoneCheckApi() {
    }

    /** The phone-check envelope: a numeric code 200, resultMessage and data. */
    static Map<String, Object> ok(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 200);
        m.put("resultMessage", "success");
        m.put("data", data);
        return m;
    }

    static void register(BackendServer server, Store s) {
        server.get("servicefactory/product/device", r -> {
            JsonObject p = s.productByDevice(r.str("model"));
            if (p == null) {
                throw new ApiError(UNSUPPORTED, "暂不支持该机型检测");
            }
            return ok(s.checkProductEntity(p));
        });
        // The product's lists, by path (servicefactory/product/{id}/...) and by query (?productId=),
        // the form PhoneCheckService uses.
        server.get("servicefactory/product/{productId}/skuproperties", r -> skuProperties(s, r.pathVar("productId")));
        server.get("servicefactory/product/skuproperties", r -> skuProperties(s, r.str("productId")));
        server.get("servicefactory/product/{productId}/priceproperty", r -> priceProperty(s, r.pathVar("productId")));
        server.get("servicefactory/product/priceproperty", r -> priceProperty(s, r.str("productId")));
        server.get("servicefactory/product/{productId}/appkeysmap", r -> appKeysMap(s, r.pathVar("productId")));
        server.get("servicefactory/product/appkeysmap", r -> appKeysMap(s, r.str("productId")));
        server.get("servicefactory/device/xiaomiaccount", r -> {
            List<String> bound = strings(s.data.getAsJsonObject("phoneCheck").get("xiaomiBoundDevices"));
            return ok(bound.contains(r.str("deviceId")));
        });
        server.post("servicefactory/testreport", r -> {
            JsonObject report = r.body();
            JsonObject p = product(s, str(report, "ProductId"));
            List<Integer> selected = new ArrayList<>();
            for (JsonObject property : s.properties(p)) {
                JsonObject pick = null;
                if (property.has("appKeys")) {
                    pick = fromTests(property, report);
                } else if (bool(property, "storage")) {
                    pick = fromStorage(property, report);
                }
                if (pick != null) {
                    selected.add(id(pick));
                }
            }
            StringBuilder mapped = new StringBuilder();
            for (Integer id : selected) {
                mapped.append(mapped.length() == 0 ? "" : ",").append(id);
            }
            report.addProperty("_id", s.testReports.size() + 1);
            s.testReports.add(report);
            return ok(obj("id", s.testReports.size(), "idProduct", id(p), "dtCreated", Store.time(System.currentTimeMillis()),
                    "mappedProperty", mapped.toString()));
        });
    }

    private static Map<String, Object> skuProperties(Store s, String productId) {
        JsonObject p = product(s, productId);
        List<Map<String, Object>> list = new ArrayList<>();
        int order = 0;
        for (JsonObject property : s.properties(p)) {
            List<Map<String, Object>> values = new ArrayList<>();
            int valueOrder = 0;
            for (JsonObject v : Store.values(property)) {
                values.add(obj("id", id(v), "value", str(v, "value"), "active", true, "isPreferred", bool(v, "preferred"),
                        "isSkuProperty", Store.isSku(property), "order", ++valueOrder, "propertyName", id(property)));
            }
            list.add(obj("id", id(property), "name", str(property, "name"), "alias", str(property, "name"), "active", true,
                    "isSkuProperty", Store.isSku(property), "category", num(p, "categoryId"), "flags", 0, "hide", 0,
                    "lineCount", 1, "order", ++order, "showType", 1, "type", Store.isSku(property) ? 1 : 2,
                    "pricePropertyValues", values));
        }
        return ok(list);
    }

    private static Map<String, Object> priceProperty(Store s, String productId) {
        JsonObject p = product(s, productId);
        Map<String, Double> thresholds = new LinkedHashMap<>();
        Map<String, Double> percentages = new LinkedHashMap<>();
        for (JsonObject property : s.properties(p)) {
            int worst = 0;
            for (JsonObject v : Store.values(property)) {
                percentages.put(String.valueOf(id(v)), num(v, "percent") / 100.0);
                worst = Math.min(worst, num(v, "percent"));
            }
            thresholds.put(String.valueOf(id(property)), -worst / 100.0);
        }
        JsonObject brand = s.brand(p);
        String maker = str(s.data.getAsJsonObject("phoneCheck").getAsJsonObject("manufactors"), String.valueOf(id(brand)));
        return ok(obj("manufactor", obj("id", id(brand), "name", maker), "ppnThreshold", thresholds,
                "ppvPercentage", percentages, "productName", str(p, "name")));
    }

    private static Map<String, Object> appKeysMap(Store s, String productId) {
        JsonObject p = product(s, productId);
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject property : s.properties(p)) {
            if (property.has("appKeys")) {
                list.add(obj("priceNameId", id(property), "appNameCodes", strings(property.get("appKeys"))));
            }
        }
        return ok(list);
    }

    private static JsonObject product(Store s, String id) {
        try {
            JsonObject p = s.products.get(Integer.valueOf(id));
            if (p != null) {
                return p;
            }
        } catch (NumberFormatException | NullPointerException e) {
            // not a product id
        }
        throw new ApiError(UNSUPPORTED, "暂不支持该机型检测");
    }

    /**
     * The value the app's tests select: the preferred one when every test of the property passed
     * (result 1), the first other one when any failed (any other code: 2, or the screen test's 5
     * and 6); none while a test is missing (0) or unsupported (3).
     */
    private static JsonObject fromTests(JsonObject property, JsonObject report) {
        boolean failed = false;
        for (String key : strings(property.get("appKeys"))) {
            int result = result(report, key);
            if (result == 0 || result == 3) {
                return null;
            } else if (result != 1) {
                failed = true;
            }
        }
        JsonObject preferred = Store.preferred(property);
        if (!failed) {
            return preferred;
        }
        for (JsonObject v : Store.values(property)) {
            if (v != preferred) {
                return v;
            }
        }
        return null;
    }

    private static int result(JsonObject report, String key) {
        JsonElement e = report.get(key);
        if (e != null && e.isJsonObject()) {
            // Telephony reports an object with its Status
            e = e.getAsJsonObject().get("Status");
        }
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    /** The storage value nearest the reported internal capacity. */
    private static JsonObject fromStorage(JsonObject property, JsonObject report) {
        JsonObject storage = report.getAsJsonObject("Storage");
        if (storage == null || !storage.has("IntStorageCapacity") || storage.get("IntStorageCapacity").isJsonNull()) {
            return null;
        }
        double gb = storage.get("IntStorageCapacity").getAsDouble() / (1024.0 * 1024 * 1024);
        JsonObject best = null;
        double min = Double.MAX_VALUE;
        for (JsonObject v : Store.values(property)) {
            String digits = str(v, "value").replaceAll("\\D", "");
            if (!digits.isEmpty() && Math.abs(Double.parseDouble(digits) - gb) < min) {
                min = Math.abs(Double.parseDouble(digits) - gb);
                best = v;
            }
        }
        return best;
    }
}
