/*
 * Keeps the signed-in user's profile, wallet figures, bound payout account and various app flags
 * in one private SharedPreferences file, with a second file for key-value pairs used by RN
 * components. Getters read with fixed defaults: "" for strings, -1 for card and bank ids, 0 for
 * amounts and counts, and false for most flags. Setters write through apply(), which updates
 * memory at once and disk in the background. Lists and objects are stored as Gson JSON strings and
 * read back with fallbacks. saveLoginUser and logout are the main changes of state, clearing old
 * account data before or after the profile keys change.
 */
package qualador.aihuishouapp.recycle.utils;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.recycle.common.AppConfigUtil;
import qualador.aihuishouapp.recycle.common.LocationUtil;
import qualador.aihuishouapp.recycle.entity.CancelReasonEntity;
import qualador.aihuishouapp.recycle.entity.ConfigEntity;
import qualador.aihuishouapp.recycle.entity.HomeCategoryEntity;
import qualador.aihuishouapp.recycle.entity.LoginUserEntity;
import qualador.aihuishouapp.recycle.entity.WalletInfoEntity;
import qualador.aihuishouapp.recycle.homeModule.bean.OfNewProductHistoryEntity;
import qualador.aihuishouapp.recycle.homeModule.bean.home.EleProductEntity;

import android.content.Context;
import android.content.SharedPreferences;

import com.qualador.commonlibrary.utils.GsonUtils;
import com.qualador.officiallibrary.entity.ShopEntity;
import com.vellebex.android.socialsdk.SocialSDK;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户信息工具类
 */

public class UserUtils {

    // 退出登录时需要清除的用户信息key
    private static final String[] USER_PREF_KEYS = {"bind_card_id", "bind_bank_name", "bind_bank_account_number",
            "bind_wechat_name", "balance_key", "totalAmount_key", "user_isLoginPwdSet", "user_isPayPwdSet",
            "user_isIdentitySet", "user_mobile", "user_name"};

    /**
     * The main preference file, used by every method here except the RN pair. All the fixed key
     * strings below live in it.
     */
    private static SharedPreferences getPrefs() {
        return AppApplication.getInstance().getSharedPreferences("com.qualador.official", Context.MODE_PRIVATE);
    }

    // 专门用于RN模块存储k-v信息
    private static SharedPreferences getRnPrefs() {
        // A separate file, so keys chosen by RN code cannot overwrite the fixed keys of the main
        // file.
        return AppApplication.getInstance().getSharedPreferences("com.qualador.official.rn", Context.MODE_PRIVATE);
    }

    public static String getUserMobile() {
        return getPrefs().getString("user_mobile", "");
    }

    public static String getRealName() {
        return getPrefs().getString("user_real_name", "");
    }

    public static String getUserKey() {
        return getPrefs().getString("user_key", "");
    }

    public static String getIdNo() {
        return getPrefs().getString("user_id_no", "");
    }

    public static void setUserMobile(String mobile) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putString("user_mobile", mobile);
        // apply() makes the new value visible to the next getString at once, even before it
        // reaches disk.
        editor.apply();
    }

    public static String getUserName() {
        return getPrefs().getString("user_name", "");
    }

    public static int getLocalBankId() {
        // -1 means no local bank card has been added.
        return getPrefs().getInt("local_bank_id", -1);
    }

    public static String getLocalBankName() {
        return getPrefs().getString("local_bank_name", "");
    }

    public static String getLocalBankAccountNumber() {
        return getPrefs().getString("local_bank_account_number", "");
    }

    public static String getLocalBankAccountName() {
        return getPrefs().getString("local_bank_account_name", "");
    }

    /**
     * 清理用户添加的本地银行卡信息
     */
    public static void clearLocalBankInfo() {
        // Removes the plain and the express local bank entries in a single apply, so a reader
        // never sees only half of them cleared.
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.remove("local_bank_id");
        editor.remove("local_bank_name");
        editor.remove("local_bank_account_number");
        editor.remove("local_bank_account_name");
        editor.remove("local_express-bank_id");
        editor.remove("local_express_bank_name");
        editor.remove("local_bank_express_account_number");
        editor.remove("local_bank_express_account_name");
        editor.apply();
    }

    public static int getBindCardId() {
        // -1 means no card is bound; clearBindInfo and logout both restore this default.
        return getPrefs().getInt("bind_card_id", -1);
    }

    public static String getBindBankName() {
        return getPrefs().getString("bind_bank_name", "");
    }

    public static String getAdvertisementKey() {
        return getPrefs().getString("advertisement_key", "");
    }

    public static void setAdvertisementKey(String Key) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putString("advertisement_key", Key);
        editor.apply();
    }

    public static String getBindBankAccountNumber() {
        return getPrefs().getString("bind_bank_account_number", "");
    }

    public static String getBindWechatName() {
        return getPrefs().getString("bind_wechat_name", "");
    }

    /**
     * 清理绑定的账户信息
     */
    public static void clearBindInfo() {
        // Clears the same four bind keys that saveWalletInfo writes and that USER_PREF_KEYS lists.
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.remove("bind_card_id");
        editor.remove("bind_bank_name");
        editor.remove("bind_bank_account_number");
        editor.remove("bind_wechat_name");
        editor.apply();
    }

    /**
     * A null wallet writes and applies nothing. Bind keys are overwritten only when the wallet has
     * a WeChat account or a bank card, so without them the previous bound values stay.
     */
    public static void saveWalletInfo(WalletInfoEntity walletInfo) {
        SharedPreferences.Editor editor = getPrefs().edit();
        if (walletInfo != null) {
            editor.putString("user_mobile", walletInfo.getMobile());
            // The double amounts are narrowed to float, which keeps about 7 significant digits.
            // For example 1234567.89 is stored as about 1234567.9, and getBalance returns that
            // float.
            editor.putFloat("balance_key", (float) walletInfo.getBalance());
            editor.putFloat("lock_balance_key", (float) walletInfo.getLockAmount());
            editor.putFloat("totalAmount_key", (float) walletInfo.getTotalAmount());
            if (walletInfo.getWechatAccount() != null) {
                editor.putString("bind_wechat_name", walletInfo.getWechatAccount().getNickName());
            }
            if (walletInfo.getBankCard() != null) {
                editor.putInt("bind_card_id", walletInfo.getBankCard().getCardId());
                editor.putString("bind_bank_account_number", walletInfo.getBankCard().getTailNum());
                editor.putString("bind_bank_name", walletInfo.getBankCard().getBankName());
            }
            // The count of available coupons is stored with the wallet, but no getter here reads
            // it.
            editor.putInt("coupon_personal_key", walletInfo.getAvailableCouponsCount());
            editor.apply();
        }
    }

    public static float getBalance() {
        return getPrefs().getFloat("balance_key", 0);
    }

    public static float getLockBalance() {
        return getPrefs().getFloat("lock_balance_key", 0);
    }

    /*登录密码是否设置*/
    public static boolean isLoginPwdSet() {
        return getPrefs().getBoolean("user_isLoginPwdSet", false);
    }

    /*是否设置支付密码*/
    public static boolean isPayPwdSet() {
        return getPrefs().getBoolean("user_isPayPwdSet", false);
    }

    /*是否设置支付密码*/
    public static boolean hasPayPwd() {
        // Returns exactly what isPayPwdSet returns.
        return isPayPwdSet();
    }

    /*是否实名认证*/
    public static boolean isIdentitySet() {
        return getPrefs().getBoolean("user_isIdentitySet", false);
    }


    /**
     * Builds a new entity from the stored keys on each call. With nothing stored, the strings are
     * "" and the flags are false. The name comes from user_real_name, not user_name.
     */
    public static LoginUserEntity getLoginUser() {
        LoginUserEntity loginUser = new LoginUserEntity();

        loginUser.setMobile(getUserMobile());
        loginUser.setLoginPwdSet(isLoginPwdSet());
        loginUser.setPayPwdSet(isPayPwdSet());
        loginUser.setIdentitySet(isIdentitySet());
        loginUser.setIdentityNo(getIdNo());
        loginUser.setName(getRealName());
        loginUser.setUserKey(getUserKey());

        return loginUser;
    }

    /**
     * A null user changes nothing. Otherwise the login flag is set, the user key is registered for
     * analytics, and the WeChat authorization and union id are dropped. The previous account's
     * bind and local bank info is cleared before the new profile is written, so nothing from the
     * last account remains.
     */
    public static void saveLoginUser(LoginUserEntity loginUser) {
        if (loginUser != null) {
            setLoginStatus(true);

            AppApplication.getInstance().registerSensorsUserProperties(loginUser.getUserKey());

            SocialSDK.revokeWeChat(AppApplication.getInstance().getApplicationContext());
            setWechatUnionId("");

            clearBindInfo();
            clearLocalBankInfo();

            SharedPreferences.Editor editor = getPrefs().edit();

            editor.putString("user_mobile", loginUser.getMobile());
            editor.putString("user_real_name", loginUser.getName());
            // The same name goes under both user_real_name and user_name. getRealName and
            // getUserName then agree until something else writes one of them.
            editor.putString("user_name", loginUser.getName());
            editor.putString("user_key", loginUser.getUserKey());
            editor.putString("user_id_no", loginUser.getIdentityNo());
            editor.putBoolean("user_isIdentitySet", loginUser.isIdentitySet());
            editor.putBoolean("user_isLoginPwdSet", loginUser.isLoginPwdSet());
            editor.putBoolean("user_isPayPwdSet", loginUser.isPayPwdSet());
            editor.apply();

        }
    }

    public static void setWechatUnionId(String unionId) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putString("bind_wechat_unionid", unionId);
        editor.apply();
    }

    /**
     * The Boolean is unboxed for putBoolean, so a null argument throws.
     */
    public static void setLoginStatus(Boolean loginStatus) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putBoolean("login_status", loginStatus);
        editor.apply();
    }

    public static Boolean getLoginStatus() {
        return getPrefs().getBoolean("login_status", false);
    }

    public static void setRecycleTypeCount(int recycleTypeCountKey) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putInt("recycle_type_count_key", recycleTypeCountKey);
        editor.apply();
    }

    public static int getRecycleTypeCount() {
        return getPrefs().getInt("recycle_type_count_key", 0);
    }

    public static String getDisplayName() {
        return getUserName();
    }

    public static String getPhone() {
        return getUserMobile();
    }

    /**
     * Sets the login flag to false and clears the session first. Saving an empty WalletInfoEntity
     * overwrites the wallet keys, then every key in USER_PREF_KEYS is removed. Keys outside that
     * list, such as user_key, user_real_name, user_id_no and lock_balance_key, stay in place.
     */
    public static void logout() {
        setLoginStatus(false);
        AppConfigUtil.clearLoginSession();
        saveWalletInfo(new WalletInfoEntity());

        SharedPreferences.Editor editor = getPrefs().edit();
        for (String key : USER_PREF_KEYS) {
            editor.remove(key);
        }
        editor.apply();
    }

    public static void saveAppConfig(ConfigEntity config) {
        SharedPreferences.Editor editor = getPrefs().edit();
        String configJson = GsonUtils.toJson(config);
        editor.putString("user_app_setting_key", configJson);
        editor.apply();
    }

    /**
     * Never returns null. An empty stored string or bad JSON, whether parsed to null or thrown,
     * gives a new ConfigEntity.
     */
    public static ConfigEntity getAppConfig() {
        SharedPreferences prefs = getPrefs();

        ConfigEntity config = null;
        try {
            config = GsonUtils.fromJson(prefs.getString("user_app_setting_key", ""), ConfigEntity.class);
            if (config == null) {
                config = new ConfigEntity();
            }
        } catch (Exception ignored) {
            config = new ConfigEntity();
        }
        return config;
    }

    public static double getLatitude() {
        return LocationUtil.getLatitude();
    }

    public static double getLongitude() {
        return LocationUtil.getLongitude();
    }

    public static void saveRecycleShopList(List<ShopEntity> shopList) {
        SharedPreferences.Editor editor = getPrefs().edit();
        String configJson = GsonUtils.toJson(shopList);
        editor.putString("recycle_shop_list_key", configJson);
        editor.apply();
    }

    /**
     * With nothing stored, the "[]" default parses to an empty list. If parsing throws, the
     * initial empty ArrayList is returned.
     */
    public static List<ShopEntity> getRecycleShopList() {
        SharedPreferences prefs = getPrefs();
        List<ShopEntity> shopList = new ArrayList<>();
        try {
            shopList = GsonUtils.fromJson(
                    prefs.getString("recycle_shop_list_key", "[]"),
                    new TypeToken<List<ShopEntity>>() {
                    }.getType());
        } catch (Exception ignored) {

        }
        return shopList;
    }

    public static void saveCancelReasonList(List<CancelReasonEntity> cancelReasonList) {
        SharedPreferences.Editor editor = getPrefs().edit();
        String configJson = GsonUtils.toJson(cancelReasonList);
        editor.putString("recycle_cancel_list_key", configJson);
        editor.apply();
    }

    /**
     * The list saved by saveCancelReasonList. With nothing stored, the "[]" default parses to an
     * empty list. A parse exception leaves the initial empty ArrayList in place.
     */
    public static List<CancelReasonEntity> getCancelList() {
        SharedPreferences prefs = getPrefs();
        List<CancelReasonEntity> cancelReasonList = new ArrayList<>();
        try {
            cancelReasonList = GsonUtils.fromJson(
                    prefs.getString("recycle_cancel_list_key", "[]"),
                    new CancelReasonTypeToken().getType());
        } catch (Exception ignored) {

        }
        return cancelReasonList;
    }

    /**
     * The order whose inspection report was opened last; the order list shows no dot on it.
     */
    public static void saveCheckedReportOrderNo(String orderNo) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putString("checked_report_order_no", orderNo);
        editor.apply();
    }

    public static String getCheckedReportOrderNo() {
        return getPrefs().getString("checked_report_order_no", "");
    }

    public static void setPushClientId(String clientId) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putString("push_client_id", clientId);
        editor.apply();
    }

    /**
     * Has no try block, so malformed stored JSON throws to the caller. The "[]" default gives an
     * empty list.
     */
    public static List<String> getZhijianTips() {
        SharedPreferences prefs = getPrefs();
        List<String> tips = GsonUtils.fromJson(
                prefs.getString("zhijian_tips", "[]"),
                new TypeToken<List<String>>() {
                }.getType());
        return tips;
    }

    /**
     * Keeps at most 10 tips by removing index 9, the last one, before appending. With ten tips t0
     * to t9, adding x gives t0 to t8 followed by x. Once the list is full, each new tip replaces
     * the most recent one and the older nine stay. The list from getZhijianTips must be mutable
     * for remove and add to work.
     */
    public static void addZhijianTip(String tip) {
        SharedPreferences prefs = getPrefs();
        List<String> tips = getZhijianTips();
        if (tips.size() >= 10) {
            tips.remove(9);
        }
        tips.add(tip);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("zhijian_tips", GsonUtils.toJson(tips));
        editor.apply();
    }

    public static String getPushClientId() {
        return getPrefs().getString("push_client_id", "");
    }

    public static void setGuarantee1(String guarantee1json) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putString("guarantee1_key", guarantee1json);
        editor.apply();
    }

    public static void setGuarantee2(String guarantee2json) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putString("guarantee2_key", guarantee2json);
        editor.apply();
    }

    public static void setGuarantee3(String guarantee3json) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putString("guarantee3_key", guarantee3json);
        editor.apply();
    }

    public static String getGuarantee1() {
        return getPrefs().getString("guarantee1_key", "");
    }

    public static String getGuarantee2() {
        return getPrefs().getString("guarantee2_key", "");
    }

    public static String getGuarantee3() {
        return getPrefs().getString("guarantee3_key", "");
    }

    public static void setSupportCreditRecycle(Boolean support) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putBoolean("support_credit_recycle", support);
        editor.apply();
    }

    public static boolean isSupportCreditRecycle() {
        return getPrefs().getBoolean("support_credit_recycle", false);
    }

    public static void setPriceSubscribe(Boolean subscribe) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putBoolean("price_subscribe", subscribe);
        editor.apply();
    }

    public static boolean isPriceSubscribe() {
        return getPrefs().getBoolean("price_subscribe", false);
    }

    public static void setFirstOpenQuotePrice(Boolean isFirst) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putBoolean("first_open_quoteprice", isFirst);
        editor.apply();
    }

    public static boolean isFirstOpenQuotePrice() {
        // Defaults to true, so the first open counts as first until setFirstOpenQuotePrice(false)
        // is stored.
        return getPrefs().getBoolean("first_open_quoteprice", true);
    }

    public static List<HomeCategoryEntity> getBrandCategoryList() {
        // The same string is passed as both the ListDataSaveUtil name and the list key;
        // saveBrandCategoryList must use the identical pair to read back what it wrote.
        ListDataSaveUtil dataSave = new ListDataSaveUtil(AppApplication.getInstance(), "brand_catagory_id");
        List<HomeCategoryEntity> categoryList = dataSave.getList("brand_catagory_id", HomeCategoryEntity[].class);
        return categoryList;

    }

    public static void saveBrandCategoryList(List<HomeCategoryEntity> homeCategoryEntityList) {
        ListDataSaveUtil dataSave = new ListDataSaveUtil(AppApplication.getInstance(), "brand_catagory_id");
        dataSave.saveList("brand_catagory_id", homeCategoryEntityList);
    }

    public static void setInquiryKey(String InquiryKey) {

        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putString("InquiryKey", InquiryKey);
        editor.apply();

    }

    public static String getInquiryKey() {

        return getPrefs().getString("InquiryKey", "");
    }

    public static void saveSelfProduct(EleProductEntity eleProductEntity) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putString("SelfProduct", GsonUtils.toJson(eleProductEntity));
        editor.apply();
    }

    /**
     * Never returns null. A missing entry, an unparsable one or a null parse all give a new
     * EleProductEntity.
     */
    public static EleProductEntity getSelfProduct() {
        SharedPreferences prefs = getPrefs();
        EleProductEntity eleProduct = null;
        try {
            eleProduct = GsonUtils.fromJson(prefs.getString("SelfProduct", ""), EleProductEntity.class);
            if (eleProduct == null) {
                eleProduct = new EleProductEntity();
            }
        } catch (Exception ignored) {
            eleProduct = new EleProductEntity();
        }
        return eleProduct;
    }

    /**
     * getSelfProduct never returns null, so this returns the stored id, or whatever a new
     * EleProductEntity holds when nothing is stored. The JSON is parsed once for the check and
     * once more for the id.
     */
    public static Integer getSelfProductId() {
        if (getSelfProduct() != null) {
            return getSelfProduct().getProductId();
        } else {
            return null;
        }

    }


    /**
     * The splash screen's advertisement image, kept so the home screen can load it into the
     * image cache for the next launch.
     */
    public static void saveSplashImageUrl(String url) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putString("splash_image_url", url);
        editor.apply();
    }

    public static String getSplashImageUrl() {
        return getPrefs().getString("splash_image_url", "");
    }

    public static void setRecycleCartCount(Integer recycleCartCount) {
        SharedPreferences.Editor editor = getPrefs().edit();
        // The Integer is unboxed for putInt, so a null count throws.
        editor.putInt("RecycleCartCount", recycleCartCount);
        editor.apply();
    }

    public static Integer getRecycleCartCount() {
        // Defaults to 0 when no count has been stored.
        return getPrefs().getInt("RecycleCartCount", 0);
    }

    /**
     * The order being filled in on the recycle-type page, kept so it can be picked up again; ""
     * clears it once the order is submitted.
     */
    public static void setOrderCache(String orderCache) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putString("order_cache", orderCache);
        editor.apply();
    }

    public static boolean isAppConfigReady() {
        // Reads AppConfigUtil, not getAppConfig here, which never returns null and so could not
        // signal readiness.
        return AppConfigUtil.getAppConfig() != null;
    }

    /**
     * 保存存储到SP中用于RN组件的信息
     */
    public static void saveRnPref(String key, String value) {
        SharedPreferences.Editor editor = getRnPrefs().edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * 获取存储到SP中用于RN组件的value，转换为json
     */
    public static String getRnPrefValue(String key) {
        // Reads the raw stored object and serializes it as JSON. A stored string abc comes back
        // quoted as "abc", and a stored number comes back unquoted.
        Object value = getRnPrefs().getAll().get(key);

        return GsonUtils.toJson(value);
    }

    /**
     * 获取SP中key对应的value，不存在时返回空字符串
     */
    public static String getPrefValue(String key) {
        SharedPreferences prefs = getPrefs();

        // Works for any stored type through toString. A float 12.5 gives "12.5" and a boolean
        // gives "true"; a missing key gives "".
        if (prefs.getAll() != null && prefs.getAll().get(key) != null) {
            return prefs.getAll().get(key).toString();
        } else {
            return "";
        }
    }

    /**
     * 保存新产品历史记录
     */
    public static void saveOfNewProductHistory(OfNewProductHistoryEntity entity) {
        SharedPreferences.Editor editor = getPrefs().edit();
        // Each call replaces the single stored entry, so only the last saved entity is kept.
        editor.putString("of_new_product_history", GsonUtils.toJson(entity));
        editor.apply();
    }
}
