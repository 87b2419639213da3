/*
 * Holds typed references to the views of the fragment_index layout and to its two included
 * layouts, a no-network view and a loading view, so callers reach them without lookups by id. The
 * static block maps layout ids to slots in a 63-entry array, and the constructor asks mapBindings
 * to fill that array from the root view and then casts each slot into a field. The layout has no
 * variables or observed fields, so the binding cycle tracks one dirty flag and passes
 * invalidation, pending checks and execution on to the two included bindings. Instances come from
 * bind, which accepts a root only when its tag names this layout.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.recycle.widget.XBanner;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

/**
 * Every view field is final and assigned once in the constructor; the private final ones hold the
 * slot 0 and slot 1 containers and the two included bindings.
 */
public class FragmentIndexBinding extends ViewDataBinding {
    /**
     * The size 63 matches the slot count passed to mapBindings, covering indices 0 through 62;
     * only slot 0 is given includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(63);
    /**
     * Maps each view id to its slot in the bindings array; it is filled once in the static block
     * and read by mapBindings in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    public final RelativeLayout allShopContainer;
    public final LinearLayout allShopLayout;
    public final TextView amountShopText;
    public final XBanner banner;
    public final TextView bottomRecycleText;
    public final TextView btnRecycle;
    public final ImageView cartIcon;
    public final TextView cartProductNumText;
    public final LinearLayout categoryBrandLayout;
    public final RecyclerView categoryRecyclerView;
    public final LinearLayout categoryDigitalLayout;
    public final ImageView categoryDigitalIcon;
    public final TextView categoryDigitalText;
    public final LinearLayout categoryLaptopLayout;
    public final ImageView categoryLaptopIcon;
    public final TextView categoryLaptopText;
    public final LinearLayout categoryPhoneLayout;
    public final ImageView categoryPhoneIcon;
    public final TextView categoryPhoneText;
    public final LinearLayout categoryPhotographyLayout;
    public final ImageView categoryPhotographyIcon;
    public final TextView categoryPhotographyText;
    public final LinearLayout categoryTabletLayout;
    public final ImageView categoryTabletIcon;
    public final TextView categoryTabletText;
    public final TextView cityNameText;
    public final TextView cityNameBgText;
    public final View divider;
    public final TextView distanceText;
    public final RelativeLayout fixedTopBar;
    public final ImageView floatingActivityIcon;
    public final FrameLayout mapContainer;
    public final RecyclerView hotProductRecyclerView;
    public final TextView hotPhoneTitleText;
    public final ImageView productImage;
    public final RelativeLayout productLayout;
    public final TextView productNameText;
    public final TextView productPriceText;
    public final RelativeLayout recycleCartLayout;
    public final TextView selfPhoneOperateText;
    /**
     * Slot 0, the view that the include table names as the parent of both included layouts.
     */
    private final FrameLayout noNetworkContainer;
    /**
     * Binding for the included loading layout in slot 3; it is invalidated, checked and executed
     * together with this binding.
     */
    private final CommonLoadingBinding commonLoading;
    private final LinearLayout loadingContainer;
    public final LinearLayout searchLayout;
    public final RelativeLayout topActionLayout;
    public final RelativeLayout topBarLayout;
    public final RelativeLayout topBarContainer;
    public final PullToRefreshScrollView pullRefreshScrollView;
    public final TextView selfPhoneTipsText;
    public final TextView selfPhoneTitleText;
    public final RelativeLayout shopContainer;
    public final TextView shopDistanceText;
    public final ImageView shopIcon;
    public final TextView shopNameText;
    public final LinearLayout selfPhoneLayout;
    public final RelativeLayout shopLayout;
    public final TextView shopRecycleStatusText;
    public final View shadowView;
    public final TextView shopTitleText;
    /**
     * Binding for the included no-network layout in slot 2, handled the same way as commonLoading.
     */
    private final CommonNoNetworkBinding stubNoNetwork;
    public final TextView titleTmpText;
    public final TextView topPriceText;
    public final TextView topShopNameText;
    /**
     * Zero means nothing is waiting to be bound; every read and write happens under the instance
     * lock, so a rebind request and executeBindings see a consistent value.
     */
    private long mDirtyFlags;

    static {
        // Declares two included layouts inside slot 0; the names, the slots {2, 3} and the layout
        // resources are parallel arrays, so the i-th entry of each must describe the same include,
        // and reordering one alone would make the constructor cast the wrong binding.
        sIncludes.setIncludes(0, new String[]{"common_no_network", "common_loading"}, new int[]{2, 3},
                new int[]{qualador.aihuishouapp.R.layout.common_no_network,
                qualador.aihuishouapp.R.layout.common_loading});
        // Slots 4 to 62 are assigned by id here; slots 0 to 3 get no entry because they hold the
        // two containers and the two includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(qualador.aihuishouapp.R.id.rl_top_action, 4);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_title_tmp, 5);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.rl_recycle_cart, 6);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.iv_cart, 7);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_cart_product_num, 8);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.pull_refresh_scrollview, 9);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.rl_top_bar, 10);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.ll_top_bar, 11);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_city_name, 12);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_city_name_bg, 13);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.search_ll, 14);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.banner, 15);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.ll_category_brand, 16);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.category_phone_ll_id, 17);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.iv_category_phone, 18);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_category_phone, 19);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.category_laptop_ll_id, 20);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.iv_category_laptop, 21);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_category_laptop, 22);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.category_tablet_ll_id, 23);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.iv_category_tablet, 24);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_category_tablet, 25);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.category_photography_ll_id, 26);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.iv_category_photography, 27);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_category_photography, 28);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.category_digital_ll_id, 29);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.iv_category_digital, 30);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_category_digital, 31);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.rv_category, 32);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.btn_recycle, 33);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.ll_product, 34);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.ll_self_phone, 35);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_self_phone_title, 36);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_self_phone_tips, 37);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.iv_product_img, 38);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_product_name, 39);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_top_price_txt, 40);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_product_price, 41);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_self_phone_operate, 42);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.ll_all_shop_layout, 43);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.rl_all_shop, 44);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_shop_title, 45);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_shop_recycle_status, 46);
        // The id named view lands in slot 47, which the constructor exposes as the field divider.
        sViewsWithIds.put(qualador.aihuishouapp.R.id.view, 47);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.ll_shop, 48);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.rl_shop, 49);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.iv_shop_icon, 50);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_top_shop_name, 51);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_distance, 52);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.view_shadow, 53);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_hot_phone_title, 54);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.rv_hot_product, 55);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.fl_map, 56);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_amount_shop, 57);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_shop_distance, 58);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_shop_name, 59);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.rl_fixed_top_bar, 60);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_bottom_recycle, 61);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.iv_floating_activity, 62);
    }

    /**
     * Builds the binding over an already inflated root. The 0 passed to super is the number of
     * observed local fields, which is why onFieldChange never has anything to handle.
     */
    public FragmentIndexBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Marks every bit dirty before any field is set; the invalidateAll call at the end then
        // sets the flag to the single bit this layout uses.
        this.mDirtyFlags = -1;
        // Walks the view tree once and returns an array indexed by slot; each cast below must
        // agree with the view type in the layout at that id, or a ClassCastException is thrown
        // here. For example, R.id.banner maps to 15, so bindings[15] is cast to XBanner.
        Object[] bindings = mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds);
        this.allShopContainer = (RelativeLayout) bindings[44];
        this.allShopLayout = (LinearLayout) bindings[43];
        this.amountShopText = (TextView) bindings[57];
        this.banner = (XBanner) bindings[15];
        this.bottomRecycleText = (TextView) bindings[61];
        this.btnRecycle = (TextView) bindings[33];
        this.cartIcon = (ImageView) bindings[7];
        this.cartProductNumText = (TextView) bindings[8];
        this.categoryBrandLayout = (LinearLayout) bindings[16];
        this.categoryRecyclerView = (RecyclerView) bindings[32];
        this.categoryDigitalLayout = (LinearLayout) bindings[29];
        this.categoryDigitalIcon = (ImageView) bindings[30];
        this.categoryDigitalText = (TextView) bindings[31];
        this.categoryLaptopLayout = (LinearLayout) bindings[20];
        this.categoryLaptopIcon = (ImageView) bindings[21];
        this.categoryLaptopText = (TextView) bindings[22];
        this.categoryPhoneLayout = (LinearLayout) bindings[17];
        this.categoryPhoneIcon = (ImageView) bindings[18];
        this.categoryPhoneText = (TextView) bindings[19];
        this.categoryPhotographyLayout = (LinearLayout) bindings[26];
        this.categoryPhotographyIcon = (ImageView) bindings[27];
        this.categoryPhotographyText = (TextView) bindings[28];
        this.categoryTabletLayout = (LinearLayout) bindings[23];
        this.categoryTabletIcon = (ImageView) bindings[24];
        this.categoryTabletText = (TextView) bindings[25];
        this.cityNameText = (TextView) bindings[12];
        this.cityNameBgText = (TextView) bindings[13];
        this.divider = (View) bindings[47];
        this.distanceText = (TextView) bindings[52];
        this.fixedTopBar = (RelativeLayout) bindings[60];
        this.floatingActivityIcon = (ImageView) bindings[62];
        this.mapContainer = (FrameLayout) bindings[56];
        this.hotProductRecyclerView = (RecyclerView) bindings[55];
        this.hotPhoneTitleText = (TextView) bindings[54];
        this.productImage = (ImageView) bindings[38];
        this.productLayout = (RelativeLayout) bindings[34];
        this.productNameText = (TextView) bindings[39];
        this.productPriceText = (TextView) bindings[41];
        this.recycleCartLayout = (RelativeLayout) bindings[6];
        this.selfPhoneOperateText = (TextView) bindings[42];
        this.noNetworkContainer = (FrameLayout) bindings[0];
        // Clears the tag on this view after it has been mapped, so the tag property is free for
        // other use; loadingContainer below gets the same treatment.
        this.noNetworkContainer.setTag(null);
        this.stubNoNetwork = (CommonNoNetworkBinding) bindings[2];
        // Links the included binding to this one as its container; the loading binding two lines
        // down is linked the same way.
        setContainedBinding(this.stubNoNetwork);
        this.commonLoading = (CommonLoadingBinding) bindings[3];
        setContainedBinding(this.commonLoading);
        this.loadingContainer = (LinearLayout) bindings[1];
        this.loadingContainer.setTag(null);
        this.searchLayout = (LinearLayout) bindings[14];
        this.topActionLayout = (RelativeLayout) bindings[4];
        this.topBarLayout = (RelativeLayout) bindings[10];
        this.topBarContainer = (RelativeLayout) bindings[11];
        this.pullRefreshScrollView = (PullToRefreshScrollView) bindings[9];
        this.selfPhoneTipsText = (TextView) bindings[37];
        this.selfPhoneTitleText = (TextView) bindings[36];
        this.shopContainer = (RelativeLayout) bindings[49];
        this.shopDistanceText = (TextView) bindings[58];
        this.shopIcon = (ImageView) bindings[50];
        this.shopNameText = (TextView) bindings[59];
        this.selfPhoneLayout = (LinearLayout) bindings[35];
        this.shopLayout = (RelativeLayout) bindings[48];
        this.shopRecycleStatusText = (TextView) bindings[46];
        this.shadowView = (View) bindings[53];
        this.shopTitleText = (TextView) bindings[45];
        this.titleTmpText = (TextView) bindings[5];
        this.topPriceText = (TextView) bindings[40];
        this.topShopNameText = (TextView) bindings[51];
        // Stores this binding on the root view so a later lookup from that view can find it.
        setRootTag(root);
        // Schedules the first bind pass, which also runs both included bindings.
        invalidateAll();
    }

    /**
     * Sets the one dirty bit, then marks both includes fully dirty before asking for a rebind, so
     * the next pass refreshes all three. Only the flag write is under the lock; the child calls
     * and requestRebind run outside it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.stubNoNetwork.invalidateAll();
        this.commonLoading.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true when this binding or either include still has work; the own flag is checked
     * first under the lock, the includes afterwards without it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.stubNoNetwork.hasPendingBindings() || this.commonLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for every id, which tells the caller that the variable was not accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    /**
     * Returns false in every case: no observable fields are registered, so no field change can
     * make this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and resets the flags in one locked step so an invalidate arriving meanwhile stays
     * recorded for the next pass, then runs the included bindings in order, no-network first and
     * loading second. No view of this layout itself is updated here.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.stubNoNetwork);
        executeBindingsOn(this.commonLoading);
    }

    /**
     * Wraps an existing root view after checking its tag. The literal is the receiver of equals,
     * so a null tag fails the check without a NullPointerException and reaches the throw.
     */
    public static FragmentIndexBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/fragment_index_0".equals(view.getTag())) {
            return new FragmentIndexBinding(bindingComponent, view);
        }
        // Any other tag, or none, ends in a RuntimeException whose message shows the tag found,
        // for example "view tag isn't correct on view:null".
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
