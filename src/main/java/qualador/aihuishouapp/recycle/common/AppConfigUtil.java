/*
 * Stores app settings in the private SharedPreferences file "com.qualador.official", looked up
 * from the application instance on every call. Each setter opens an editor, writes one value and
 * calls apply(), which updates memory at once and writes to disk in the background. Each getter
 * reads the value straight back with a fixed default. AbTestConfig and AppConfigBean objects are
 * kept as JSON strings through GsonUtils. A feature switch combines two entries: isFunctionEnabled
 * reads the config stored under its key and, for A/B configs, the group that saveAbTestType stored
 * under the function name.
 */
package qualador.aihuishouapp.recycle.common;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.recycle.entity.AbTestConfig;
import qualador.aihuishouapp.recycle.homeModule.bean.AppConfigBean;
import qualador.aihuishouapp.recycle.utils.FileUtils;
import qualador.aihuishouapp.recycle.utils.StringUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.qualador.commonlibrary.utils.GsonUtils;

/**
 * AppConfig工具
 */

public class AppConfigUtil {

    /**
     * Looked up on every call instead of being held in a field.
     */
    private static SharedPreferences getPreferences() {
        return AppApplication.getInstance().getSharedPreferences("com.qualador.official", Context.MODE_PRIVATE);
    }

    private static SharedPreferences.Editor getPreferencesEditor() {
        return getPreferences().edit();
    }

    // 保存灰度配置
    public static void saveAbTestConfig(String key, AbTestConfig abTestConfig) {
        SharedPreferences.Editor editor = getPreferencesEditor();
        String value = GsonUtils.toJson(abTestConfig);
        editor.putString(key, value);
        editor.apply();
    }

    // 获取灰度配置
    public static AbTestConfig getAbTestConfig(String key) {
        SharedPreferences sp = getPreferences();
        try {
            // A missing key is read as an empty string. A null parse result or any thrown
            // exception falls back to a default AbTestConfig, so this method always returns an
            // object.
            AbTestConfig abTestConfig = GsonUtils.fromJson(sp.getString(key, ""), AbTestConfig.class);
            return abTestConfig == null ? new AbTestConfig() : abTestConfig;
        } catch (Exception ex) {
            return new AbTestConfig();
        }

    }

    // 保存灰度类型
    public static void saveAbTestType(String key, String abTestType) {
        SharedPreferences.Editor editor = getPreferencesEditor();
        // Stored under the key plus the suffix "Type", e.g. key "pay" is written as "payType", so
        // it sits beside the config JSON saved under "pay" without overwriting it.
        editor.putString(key + "Type", abTestType);
        editor.apply();
    }

    // 获取灰度类型
    public static String getAbTestType(String key) {
        SharedPreferences sp = getPreferences();
        // Returns an empty string when no group was saved, which isFunctionEnabled treats as not
        // "B".
        return sp.getString(key + "Type", "");
    }

    //服务端开关配置的功能类型
    public static boolean isFunctionEnabled(String key) {
        AbTestConfig abTestConfig = AppConfigUtil.getAbTestConfig(key);
        if (abTestConfig == null) {
            return false;
        }

        // Enabled when the config is marked new, or when it is an A/B test and the group saved
        // under the config's function name (not the passed key) is "B"; e.g. isABTest true with
        // stored type "A" gives false.
        return abTestConfig.isNew() || (abTestConfig.isABTest() && "B".equals(AppConfigUtil.getAbTestType(abTestConfig.getFounctionName())));
    }

    /**
     * 设置是否加载新首页
     *
     * @param canNewHome Boolean
     */
    public static void setNewHomeEnabled(Boolean canNewHome) {
        SharedPreferences.Editor editor = getPreferencesEditor();
        // canNewHome must not be null: putBoolean takes a primitive, so unboxing null throws
        // NullPointerException.
        editor.putBoolean("key_new_home", canNewHome);
        editor.apply();
    }

    public static boolean isNewHomeEnabled() {
        // Defaults to true, so the new home page stays on until false is stored.
        return getPreferences().getBoolean("key_new_home", true);
    }

    /**
     * 保存功能开关对应的ID
     *
     * @param key  key
     * @param functionId 功能ID
     */
    public static void saveFunctionId(String key, String functionId) {
        SharedPreferences.Editor editor = getPreferences().edit();
        // The suffix "Id" keeps the function ID apart from the config and type entries for the
        // same key.
        editor.putString(key + "Id", functionId);
        editor.apply();
    }

    //获取功能开关对应的功能ID
    public static String getFunctionId(String key) {
        SharedPreferences pref = getPreferences();
        return pref.getString(key + "Id", "");
    }

    /**
     * 保存用来同步sessioncookie对应的参数.
     *
     * @param asynccookie String
     */
    public static void saveLoginSyncCookie(String asynccookie) {
        SharedPreferences.Editor editor = getPreferencesEditor();
        editor.putString("login_sync_cookie", asynccookie);
        editor.apply();
    }

    public static String getLoginSyncCookie() {
        return getPreferences().getString("login_sync_cookie", "");
    }

    /**
     * 清除登录同步信息
     */
    public static void clearLoginSession() {
        AppConfigUtil.saveLoginSyncCookie("");
        AppConfigUtil.saveWebDomain("");
    }

    /**
     * 保存web域名
     */
    public static void saveWebDomain(String domain) {

        SharedPreferences.Editor editor = getPreferences().edit();
        // An empty or null domain is stored as given, which is how clearLoginSession wipes the
        // value without going through the parsing below.
        if (TextUtils.isEmpty(domain)) {
            editor.putString("web_domain", domain);
            editor.apply();
            return;
        }

        // Keeps the text after the first "domain" and one more character; e.g. "path=/;
        // domain=abc" gives "abc". Input without "domain" writes nothing and leaves the old value.
        // At least one character must follow "domain", or substring throws
        // StringIndexOutOfBoundsException.
        if (domain.contains("domain")) {
            int index = domain.indexOf("domain");

            String webDomian = domain.substring(index + "domain".length() + 1);
            editor.putString("web_domain", webDomian);
            editor.apply();
        }
    }

    public static String getWebDomain() {
        return getPreferences().getString("web_domain", "");
    }

    /**
     * 将boolean值写入本地文件
     */
    public static void writeBooleanToFile(Boolean can) {
        // A null argument is written as the text "null", because string concatenation converts it
        // that way.
        FileUtils.writeSettingLine(can + "");
    }

    /**
     * 读取本地boolean值文件
     */
    public static boolean isFileContentEmpty() {
        String content = FileUtils.readSetting();
        // True when the setting file content is null or empty.
        return TextUtils.isEmpty(content);
    }

    /**
     * 保存第一次打开App的boolean值
     */
    public static void setFirstOpenWelcome(Boolean can) {
        SharedPreferences.Editor editor = getPreferencesEditor();
        editor.putBoolean("first_open_welcome", can);
        editor.apply();
    }

    public static boolean isFirstOpenWelcome() {
        // Defaults to true, so a fresh install counts as a first open until false is saved.
        return getPreferences().getBoolean("first_open_welcome", true);
    }

    /**
     * 保存打开App的时间
     */
    public static void setOpenAppTime(Long time) {
        SharedPreferences.Editor editor = getPreferencesEditor();
        editor.putLong("open_app_time", time);
        editor.apply();
    }

    public static Long getOpenAppTime() {
        return getPreferences().getLong("open_app_time", 0L);
    }


    /**
     * 保存是否第一次打开品牌站
     */
    public static void setFirstOpenBrand(Boolean can) {
        SharedPreferences.Editor editor = getPreferencesEditor();
        editor.putBoolean("first_open_brand", can);
        editor.apply();
    }

    public static boolean isFirstOpenBrand() {
        return getPreferences().getBoolean("first_open_brand", true);
    }
    public static void saveLong(String key, Long value) {
        SharedPreferences.Editor editor = getPreferencesEditor();
        editor.putLong(key, value);
        editor.apply();
    }

    public static Long getLong2(String key) {
        // Returns 0 for a missing key, so an unsaved timestamp reads as far in the past;
        // BaseCompatActivity depends on this for its once-a-day check.
        return getPreferences().getLong(key, 0L);
    }

    /**
     * 根据传进 key 存储对应的值
     */
    private static void saveBoolean(String key, Boolean can) {
        SharedPreferences.Editor editor = getPreferencesEditor();
        editor.putBoolean(key, can);
        editor.apply();
    }

    private static boolean getBoolean2(String key) {
        // Defaults to true, unlike isFlagSet, so every getter built on this method reads true
        // until false is stored.
        return getPreferences().getBoolean(key, true);
    }

    /**
     * 新设备安装app的boolean值
     */
    public static void setNewDeviceInstallApp(Boolean can) {
        AppConfigUtil.saveBoolean("new_device_install_app", can);
    }

    public static boolean isNewDeviceInstallApp() {
        return AppConfigUtil.getBoolean2("new_device_install_app");
    }

    /**
     * 第一次打开的boolean值
     */
    public static void setFirstOpenScreenAnim(Boolean can) {
        AppConfigUtil.saveBoolean("first_opne_screen_anim", can);
    }

    public static boolean isFirstOpenScreenAnim() {
        return AppConfigUtil.getBoolean2("first_opne_screen_anim");
    }

    /**
     * 是否重新打开App的boolean值
     */
    public static void setReopenAhsApp(Boolean aBoolean) {
        AppConfigUtil.saveBoolean("reopen_ahs_app", aBoolean);
    }

    public static boolean isReopenAhsApp() {
        return AppConfigUtil.getBoolean2("reopen_ahs_app");
    }

    /**
     * 保存bean类型的数据
     */
    public static void saveAppConfig(AppConfigBean beanStr) {
        SharedPreferences.Editor editor = getPreferencesEditor();
        editor.putString("ahs_app_config", GsonUtils.toJson(beanStr));
        editor.apply();
    }

    public static AppConfigBean getAppConfig() {
        SharedPreferences sp = getPreferences();
        AppConfigBean beanStr =null;
        try {
            // A parse failure is swallowed and leaves the result null, so callers must check for
            // null, as BaseCompatActivity does.
            beanStr = GsonUtils.fromJson(sp.getString("ahs_app_config", ""), AppConfigBean.class);
        } catch (Exception ex) {
        }
        return beanStr;
    }

    /**
     * 搜索框默认值
     */
    private static final String SEARCH_PLACE_HOLDER = "search_place_holder";
    public static String getSearchPlaceHolder() {
        String placeHolder = AppConfigUtil.getString2(SEARCH_PLACE_HOLDER);
        if (TextUtils.isEmpty(placeHolder)) {
            // Used when getString2 returns null for an unsaved key, or when an empty string was
            // saved.
            placeHolder = "搜索品牌/型号";
        }

        return placeHolder;
    }


    /**
     * 保存搜索框默认值
     */
    public static void setSearchPlaceHolder(String searchPlaceHolder) {
        AppConfigUtil.saveString(SEARCH_PLACE_HOLDER, searchPlaceHolder);
    }

    /**
     * 根据传进 key 存储字符串
     */
    private static void saveString(String key, String orderStr) {
        SharedPreferences.Editor editor = getPreferencesEditor();
        editor.putString(key, orderStr);
        editor.apply();
    }

    private static String getString2(String key) {
        // Defaults to null rather than empty, so an unsaved key can be told apart from a saved
        // empty string.
        return getPreferences().getString(key, null);
    }

    /**
     * 根据传进来的key标记值
     */
    public static void markFlag(String key) {
        // A null or empty key is ignored. This method only ever writes true.
        if (!TextUtils.isEmpty(key)) {
            SharedPreferences.Editor editor = getPreferencesEditor();
            editor.putBoolean(key, true);
            editor.apply();
        }
    }

    /**
     * 根据传进来的key取出标志
     */
    public static boolean isFlagSet(String key) {
        // Defaults to false, so a flag is off until markFlag sets it.
        return getPreferences().getBoolean(key, false);
    }


    /**
     * 新机检测挂载的sku
     */
    private final static String NEW_PHONE_SKU_VALUE = "new_phone_sku_value";
    public static String getNewPhoneSkuValue() {
        String status = AppConfigUtil.getString2(NEW_PHONE_SKU_VALUE);
        // Null when no SKUs were ever saved.
        return status;
    }

    public static void setNewPhoneSkuValue(int[] skuIds) {
        // A null or empty array leaves the earlier stored value in place instead of clearing it.
        if (skuIds == null || skuIds.length == 0) {
            return;
        }
        // The SKU IDs are joined into one string with "-" as the separator.
        String skuIdStr = StringUtils.join(skuIds, "-");
        AppConfigUtil.saveString(NEW_PHONE_SKU_VALUE, skuIdStr);
    }

}
