/*
 * Maps data-bound layouts to the factories that build their binding objects. The constructor
 * registers each layout name with its binding's bind method. The first call to getDataBinder or
 * getLayoutId then looks every name up in the app's generated layout resource class by reflection.
 * That lookup fills a name-to-id map and an id-to-factory table, which later calls only read.
 * getLayoutId turns a root view's tag into a layout id, and getDataBinder turns that id plus the
 * inflated view into a binding, so tags only resolve for names registered here.
 */
package android.databinding;

import qualador.aihuishouapp.databinding.ActivityAccountManageBinding;
import qualador.aihuishouapp.databinding.ActivityAllTypeRecyclerLayoutBinding;
import qualador.aihuishouapp.databinding.ActivityAppointSfExpressBinding;
import qualador.aihuishouapp.databinding.ActivityBalanceBinding;
import qualador.aihuishouapp.databinding.ActivityBankCardManagerBinding;
import qualador.aihuishouapp.databinding.ActivityBindingNewPhoneBinding;
import qualador.aihuishouapp.databinding.ActivityCouponSelectBinding;
import qualador.aihuishouapp.databinding.ActivityDeviceInfoBinding;
import qualador.aihuishouapp.databinding.ActivityExpressRecycleTypeBinding;
import qualador.aihuishouapp.databinding.ActivityHomeBinding;
import qualador.aihuishouapp.databinding.ActivityLockBalanceBinding;
import qualador.aihuishouapp.databinding.ActivityLoginPasswordValidateBinding;
import qualador.aihuishouapp.databinding.ActivityMyPriceSubscribeBinding;
import qualador.aihuishouapp.databinding.ActivityNewOrderDetailBinding;
import qualador.aihuishouapp.databinding.ActivityNewRecycleCartBinding;
import qualador.aihuishouapp.databinding.ActivityOrderSubmitSuccessBinding;
import qualador.aihuishouapp.databinding.ActivityOrderSuccessLayoutBinding;
import qualador.aihuishouapp.databinding.ActivityPersonCenterBinding;
import qualador.aihuishouapp.databinding.ActivityPhoneValidateBinding;
import qualador.aihuishouapp.databinding.ActivityProductRecycleChangeNewLayoutBinding;
import qualador.aihuishouapp.databinding.ActivityProductRecycleLayoutBinding;
import qualador.aihuishouapp.databinding.ActivityQueryPriceBinding;
import qualador.aihuishouapp.databinding.ActivityRealNameCertificationBinding;
import qualador.aihuishouapp.databinding.ActivityReturnOrderBinding;
import qualador.aihuishouapp.databinding.ActivitySelectModeChangePhoneBinding;
import qualador.aihuishouapp.databinding.ActivitySelectstoreBinding;
import qualador.aihuishouapp.databinding.ActivitySettingCashPasswordBinding;
import qualador.aihuishouapp.databinding.ActivityShopOrderBinding;
import qualador.aihuishouapp.databinding.ActivityShopSuccessBinding;
import qualador.aihuishouapp.databinding.CommonLoadingBinding;
import qualador.aihuishouapp.databinding.CommonLoadingLayoutBinding;
import qualador.aihuishouapp.databinding.CommonNoNetworkBinding;
import qualador.aihuishouapp.databinding.FragmentCartNewLayoutBinding;
import qualador.aihuishouapp.databinding.FragmentHomeBinding;
import qualador.aihuishouapp.databinding.FragmentHomeNewBinding;
import qualador.aihuishouapp.databinding.FragmentIndexBinding;
import qualador.aihuishouapp.databinding.FragmentLoginBinding;
import qualador.aihuishouapp.databinding.FragmentOneKeyLoginBinding;
import qualador.aihuishouapp.databinding.FragmentSetLoginPasswordBinding;
import qualador.aihuishouapp.databinding.FragmentUserCenterBinding;
import qualador.aihuishouapp.databinding.IncludeStorelistDetailsLayoutBinding;
import qualador.aihuishouapp.databinding.ItemHomePropertyBinding;
import qualador.aihuishouapp.databinding.ItemHomePropertyFooterBinding;

import android.util.SparseArray;
import android.view.View;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * What data binding generates for the app and DataBindingUtil calls: it maps each data-bound
 * layout to its binding class in qualador.aihuishouapp.databinding. A layout's root view carries
 * the tag "layout/NAME_0", from which getLayoutId finds the layout; getDataBinder then makes the
 * binding for a layout id. Layout ids are looked up by name in R.layout, once.
 */
class DataBinderMapper {

    /**
     * The app's minSdkVersion; ViewDataBinding reads it to choose how to schedule rebinding.
     */
    static final int TARGET_MIN_SDK = 16;

    /**
     * Binary name of the nested layout class in the app's generated resources; the dollar sign is
     * how Class.forName names a nested class. resolveIds reads each layout id from the public
     * static int field of that class named after the layout.
     */
    private static final String LAYOUT_CLASS = "qualador.aihuishouapp.R$layout";

    /**
     * Names of the variable ids the binding classes use (data binding's BR).
     */
    private static final String[] BR_KEYS = new String[16];

    static {
        // Index 0 is the name meaning all variables; indices 1 to 13 are never set and stay null,
        // so convertBrIdToString returns null for them.
        BR_KEYS[0] = "_all";
        BR_KEYS[14] = "viewHolder";
        BR_KEYS[15] = "viewModel";
    }

    /**
     * Matches the static bind(View, DataBindingComponent) every binding class offers, so the
     * constructor can store them as method references and the mapper builds any binding without
     * reflection.
     */
    private interface Binder {
        ViewDataBinding bind(View view, DataBindingComponent bindingComponent);
    }

    /**
     * Filled only by the constructor; its keys are layout file names without extension and form
     * the one list of layouts this mapper knows.
     */
    private final Map<String, Binder> bindersByName = new HashMap<>();
    /**
     * Filled by resolveIds from the resource ids and empty until then, which is why getDataBinder
     * resolves first.
     */
    private final SparseArray<Binder> bindersById = new SparseArray<>();
    private final Map<String, Integer> idsByName = new HashMap<>();
    /**
     * Set at the start of the first resolveIds, even when that resolution fails, so resolution is
     * tried at most once per mapper.
     */
    private boolean idsResolved;

    /**
     * Adding a data-bound layout needs a line here whose name matches the layout file exactly, or
     * its root tag never resolves to an id.
     */
    public DataBinderMapper() {
        add("activity_account_manage", ActivityAccountManageBinding::bind);
        add("activity_all_type_recycler_layout", ActivityAllTypeRecyclerLayoutBinding::bind);
        add("activity_appoint_sf_express", ActivityAppointSfExpressBinding::bind);
        add("activity_balance", ActivityBalanceBinding::bind);
        add("activity_bank_card_manager", ActivityBankCardManagerBinding::bind);
        add("activity_binding_new_phone", ActivityBindingNewPhoneBinding::bind);
        add("activity_coupon_select", ActivityCouponSelectBinding::bind);
        add("activity_device_info", ActivityDeviceInfoBinding::bind);
        add("activity_express_recycle_type", ActivityExpressRecycleTypeBinding::bind);
        add("activity_home", ActivityHomeBinding::bind);
        add("activity_lock_balance", ActivityLockBalanceBinding::bind);
        add("activity_login_password_validate", ActivityLoginPasswordValidateBinding::bind);
        add("activity_my_price_subscribe", ActivityMyPriceSubscribeBinding::bind);
        add("activity_new_order_detail", ActivityNewOrderDetailBinding::bind);
        add("activity_new_recycle_cart", ActivityNewRecycleCartBinding::bind);
        add("activity_order_submit_success", ActivityOrderSubmitSuccessBinding::bind);
        add("activity_order_success_layout", ActivityOrderSuccessLayoutBinding::bind);
        add("activity_person_center", ActivityPersonCenterBinding::bind);
        add("activity_phone_validate", ActivityPhoneValidateBinding::bind);
        add("activity_product_recycle_change_new_layout", ActivityProductRecycleChangeNewLayoutBinding::bind);
        add("activity_product_recycle_layout", ActivityProductRecycleLayoutBinding::bind);
        add("activity_query_price", ActivityQueryPriceBinding::bind);
        add("activity_real_name_certification", ActivityRealNameCertificationBinding::bind);
        add("activity_return_order", ActivityReturnOrderBinding::bind);
        add("activity_select_mode_change_phone", ActivitySelectModeChangePhoneBinding::bind);
        add("activity_selectstore", ActivitySelectstoreBinding::bind);
        add("activity_setting_cash_password", ActivitySettingCashPasswordBinding::bind);
        add("activity_shop_order", ActivityShopOrderBinding::bind);
        add("activity_shop_success", ActivityShopSuccessBinding::bind);
        add("common_loading", CommonLoadingBinding::bind);
        add("common_loading_layout", CommonLoadingLayoutBinding::bind);
        add("common_no_network", CommonNoNetworkBinding::bind);
        add("fragment_cart_new_layout", FragmentCartNewLayoutBinding::bind);
        add("fragment_home", FragmentHomeBinding::bind);
        add("fragment_home_new", FragmentHomeNewBinding::bind);
        add("fragment_index", FragmentIndexBinding::bind);
        add("fragment_login", FragmentLoginBinding::bind);
        add("fragment_one_key_login", FragmentOneKeyLoginBinding::bind);
        add("fragment_set_login_password", FragmentSetLoginPasswordBinding::bind);
        add("fragment_user_center", FragmentUserCenterBinding::bind);
        add("include_storelist_details_layout", IncludeStorelistDetailsLayoutBinding::bind);
        add("item_home_property", ItemHomePropertyBinding::bind);
        add("item_home_property_footer", ItemHomePropertyFooterBinding::bind);
    }

    /**
     * A second call with the same name replaces the earlier binder, since the map keeps one value
     * per key.
     */
    private void add(String layoutName, Binder binder) {
        bindersByName.put(layoutName, binder);
    }

    /**
     * The binding for the view inflated from layoutId, or null when that layout is not data-bound.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // The id table starts empty, so it must be resolved before the lookup or every layout
        // would yield null.
        resolveIds();
        Binder binder = bindersById.get(layoutId);
        // An unknown id, or any id when the layout class could not be loaded, yields null rather
        // than an exception.
        return binder == null ? null : binder.bind(view, bindingComponent);
    }

    /**
     * The app has no data-bound layouts with several root views (merge roots).
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    /**
     * The layout id for a root view's tag, such as "layout/activity_home_0"; 0 when the tag does
     * not name a data-bound layout.
     */
    int getLayoutId(String tag) {
        // Null or any other shape of tag is treated as not a data-bound root.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        // Strips the prefix and the two-character suffix: "layout/activity_home_0" becomes
        // "activity_home".
        String name = tag.substring("layout/".length(), tag.length() - 2);
        // Checking the registered names first means a foreign tag costs no reflection.
        if (!bindersByName.containsKey(name)) {
            return 0;
        }
        resolveIds();
        Integer id = idsByName.get(name);
        // A registered name whose resource field was not found gives 0, the same answer as an
        // unregistered name.
        return id == null ? 0 : id;
    }

    String convertBrIdToString(int id) {
        // Ids outside 0 to 15 give null instead of an ArrayIndexOutOfBoundsException.
        if (id < 0 || id >= BR_KEYS.length) {
            return null;
        }
        return BR_KEYS[id];
    }

    /**
     * Synchronized so two threads asking at once do not both walk the layout class; the flag and
     * both maps are written only in here.
     */
    private synchronized void resolveIds() {
        if (idsResolved) {
            return;
        }
        idsResolved = true;
        Class<?> layouts;
        try {
            // If the class is absent, no layout gets an id: from then on getDataBinder returns
            // null and getLayoutId returns 0.
            layouts = Class.forName(LAYOUT_CLASS);
        } catch (ClassNotFoundException e) {
            return;
        }
        for (Map.Entry<String, Binder> entry : bindersByName.entrySet()) {
            try {
                // getField finds only public fields; getInt with a null receiver reads a static
                // field's value.
                Field field = layouts.getField(entry.getKey());
                int id = field.getInt(null);
                idsByName.put(entry.getKey(), id);
                // Both tables get the same id, so getLayoutId and getDataBinder agree: a tag
                // resolved to, say, 42 finds the binder stored under 42.
                bindersById.put(id, entry.getValue());
            } catch (NoSuchFieldException | IllegalAccessException e) {
                // The layout is not among the resources, so its binding is never made.
            }
        }
    }
}
