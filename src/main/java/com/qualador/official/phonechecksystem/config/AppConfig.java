/*
 * Static accessors over one shared preferences store, reached through SharedPreferenceUtils. Plain
 * ints, strings and booleans are stored directly under fixed keys. The property list and the
 * product are kept as JSON strings and parsed back through JsonUtils. Every int read goes through
 * readIntOrDefault, which swaps a sentinel miss for the caller's default. One tri-state Boolean is
 * encoded as an int. There are no required call orders; a getter returns whatever the last put on
 * its key wrote, or the caller's default if no put has happened yet.
 */
package com.qualador.official.phonechecksystem.config;

import android.text.TextUtils;

import com.qualador.official.phonechecksystem.model.AppProperty;
import com.qualador.official.phonechecksystem.util.JsonUtils;
import com.qualador.official.phonechecksystem.util.SharedPreferenceUtils;
import com.qualador.officiallibrary.entity.ProductEntity;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AppConfig {

    private static String cachedValue;

    public static String getCachedValue() {
        return cachedValue;
    }

    // Integer.MIN_VALUE marks a missing entry
    private static Integer readIntOrDefault(String key, Integer defaultValue) {
        // Because the sentinel also serves as the missing marker, a key that really stores
        // Integer.MIN_VALUE reads back as defaultValue. A null defaultValue makes the method
        // return null, so callers that unbox the result must pass a non-null default.
        Integer none = Integer.MIN_VALUE;
        Integer result = SharedPreferenceUtils.getPreferences().getInt(key, none);
        // The comparison uses intValue() rather than != on the boxed objects. MIN_VALUE lies
        // outside the small Integer cache, so two boxes of it are distinct objects, and comparing
        // references would never match.
        if (none.intValue() != result.intValue()) {
            return result;
        }
        return defaultValue;
    }

    public static List<AppProperty> getAppProperties() {
        // A missing key and an empty string both fall through to a fresh empty list. When JSON is
        // present, the TypeToken keeps the ArrayList<AppProperty> element type, which erasure
        // would otherwise drop before Gson sees it.
        String json = SharedPreferenceUtils.getPreferences().getString("app_property", null);
        List<AppProperty> default_ = new ArrayList<>();
        return !TextUtils.isEmpty(json) ?
                JsonUtils.fromJson(json, new TypeToken<ArrayList<AppProperty>>() {}.getType()) :
                default_;
    }

    public static void setAppProperties(List<AppProperty> properties) {
        // Writes the same app_property key that getAppProperties parses, so the list round-trips
        // through JSON.
        SharedPreferenceUtils.put("app_property", JsonUtils.toJson(properties));
    }

    public static ProductEntity getProduct() {
        // Unlike getAppProperties, an absent or empty value yields null here, so callers must
        // check the result before use.
        String json = SharedPreferenceUtils.getPreferences().getString("product", null);
        return !TextUtils.isEmpty(json) ?
                JsonUtils.fromJson(json, ProductEntity.class) :
                null;
    }

    public static void setProduct(ProductEntity product) {
        SharedPreferenceUtils.put("product", JsonUtils.toJson(product));
    }

    public static Integer getIntOrDefault(String key, Integer default_) {
        return readIntOrDefault(key, default_);
    }

    public static void saveInt(String key, int value) {
        SharedPreferenceUtils.put(key, value);
    }

    public static Integer getProductId(Integer default_) {
        return readIntOrDefault("product_id", default_);
    }

    public static void setProductId(int productId) {
        SharedPreferenceUtils.put("product_id", productId);
    }

    public static String getProductName(String default_) {
        return SharedPreferenceUtils.getPreferences().getString("product_name", default_);
    }

    public static void setProductName(String productName) {
        SharedPreferenceUtils.put("product_name", productName);
    }

    public static void setBrandName(String brandName) {
        SharedPreferenceUtils.put("brand_name", brandName);
    }

    public static void setInfoType(int infoType) {
        SharedPreferenceUtils.put("info_type", infoType);
    }

    public static Integer getCurrentTestItemPos(Integer default_) {
        return readIntOrDefault("current_test_item_pos", default_);
    }

    public static void setCurrentTestItemPos(int pos) {
        SharedPreferenceUtils.put("current_test_item_pos", pos);
    }

    public static void saveLastCheckTime() {
        // The pattern gives a 24-hour string in the device's default time zone. A new
        // SimpleDateFormat is built on each call because that class holds mutable state and is not
        // thread-safe to share.
        SharedPreferenceUtils.put("last_check_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
    }

    public static Integer getKeyResult(Integer default_) {
        return readIntOrDefault("key_result", default_);
    }

    public static String getTesterName(String default_) {
        return SharedPreferenceUtils.getPreferences().getString("tester_name", default_);
    }

    public static Integer getTradeId(Integer default_) {
        return readIntOrDefault("trade_id", default_);
    }

    public static String getTradeNo(String default_) {
        return SharedPreferenceUtils.getPreferences().getString("trade_no", default_);
    }

    /**
     * Whether the app's home screen should still offer the phone check; it is offered once.
     */
    public static boolean shouldShowPhoneCheck(boolean default_) {
        return SharedPreferenceUtils.getPreferences().getBoolean("show_phone_check", default_);
    }

    public static void setShowPhoneCheck(boolean value) {
        SharedPreferenceUtils.put("show_phone_check", value);
    }

    public static boolean getFirstCheck(boolean default_) {
        return SharedPreferenceUtils.getPreferences().getBoolean("first_check", default_);
    }

    public static void setFirstCheck(boolean value) {
        SharedPreferenceUtils.put("first_check", value);
    }

    public static boolean getTelephonySim1Status(boolean default_) {
        return SharedPreferenceUtils.getPreferences().getBoolean("telephony_sim1_status", default_);
    }

    public static boolean getTelephonySim2Status(boolean default_) {
        return SharedPreferenceUtils.getPreferences().getBoolean("telephony_sim2_status", default_);
    }

    public static boolean getTelephonyNetwork1Status(boolean default_) {
        return SharedPreferenceUtils.getPreferences().getBoolean("telephony_network1_status", default_);
    }

    public static boolean getTelephonySupportCmcc(boolean default_) {
        return SharedPreferenceUtils.getPreferences().getBoolean("telephony_support_cmcc", default_);
    }

    public static boolean getTelephonySupportCucc(boolean default_) {
        return SharedPreferenceUtils.getPreferences().getBoolean("telephony_support_cucc", default_);
    }

    public static boolean getTelephonySupportCtcc(boolean default_) {
        return SharedPreferenceUtils.getPreferences().getBoolean("telephony_support_ctcc", default_);
    }

    /**
     * These three reads share readIntOrDefault, so an unset key returns the passed default rather
     * than 0.
     */
    public static Integer getTelephonyNetworkClassMaxCmcc(Integer default_) {
        return readIntOrDefault("telephony_network_class_max_cmcc", default_);
    }

    public static Integer getTelephonyNetworkClassMaxCucc(Integer default_) {
        return readIntOrDefault("telephony_network_class_max_cucc", default_);
    }

    public static Integer getTelephonyNetworkClassMaxCtcc(Integer default_) {
        return readIntOrDefault("telephony_network_class_max_ctcc", default_);
    }

    // 0 = unknown (null), 1 = true, 2 = false
    public static Boolean getXiaoMiAccountStatus() {
        int none = 0;
        // Any stored value other than 0 or 1 maps to false, not only 2; for example, a stored 7
        // returns false.
        int result = SharedPreferenceUtils.getPreferences().getInt("KEY_I_XIAO_MI_ACCOUNT_STATUS", none);
        return none == result ? null : result == 1;
    }

    public static void setXiaoMiAccountStatus(Boolean status) {
        // A null status leaves 0, which the getter above reads back as null, so any Boolean
        // written here round-trips unchanged.
        int value = 0;
        if (null != status && status) {
            value = 1;
        } else if (null != status && !status) {
            value = 2;
        }
        SharedPreferenceUtils.put("KEY_I_XIAO_MI_ACCOUNT_STATUS", value);
    }

}
