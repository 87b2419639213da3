/*
 * Binds the newer home screen layout to typed view references, covering the banner, product and
 * shop cards, category entries, lists, map area, comment pager and top bar, with no data
 * variables. The static tables drive one mapBindings pass over 58 slots. Slot 0 is the root, slot
 * 1 a tagged LinearLayout, slots 2 and 3 the included no-network and loading bindings, and slots 4
 * to 57 views found by id. The constructor casts each slot into a field and then calls
 * invalidateAll. Refresh goes through invalidateAll, hasPendingBindings and executeBindings, and
 * each of them forwards to the two included bindings.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.meetme.android.horizontallistview.HorizontalListView;
import com.youth.banner.Banner;

public class FragmentHomeNewBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Gives the view in slot 0 the two included layouts, with their bindings in slots 2 and 3.
        // Slot 1 is left for the request-state LinearLayout, which is found by tag, not by id. The
        // capacity of 58 matches mapBindings' slot count, one more than the highest slot, 57.
        sIncludes =
                new ViewDataBinding.IncludedLayouts(58);
        sIncludes.setIncludes(
            0, new String[] {"common_no_network", "common_loading"},
            new int[] {2, 3},
            new int[] { R.layout.common_no_network, R.layout.common_loading});
        // The id-to-slot table starts at 4, because slots 0 to 3 are the root, the request-state
        // layout and the two includes. Moving any entry also needs the matching index change in
        // the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pull_refresh_scrollview, 4);
        sViewsWithIds.put(R.id.banner, 5);
        // Slots 6 to 11 form the product card: container, image, name, price caption, price and a
        // spacer view.
        sViewsWithIds.put(R.id.ll_product, 6);
        sViewsWithIds.put(R.id.iv_product_img, 7);
        sViewsWithIds.put(R.id.tv_product_name, 8);
        sViewsWithIds.put(R.id.tv_top_price_txt, 9);
        sViewsWithIds.put(R.id.tv_product_price, 10);
        sViewsWithIds.put(R.id.space_view, 11);
        // Slots 12 to 19 form the shop card: container, flag text, inner layout, icon, name,
        // distance, an all-shops layout and the recycle button.
        sViewsWithIds.put(R.id.ll_shop, 12);
        sViewsWithIds.put(R.id.tv_shop_flag, 13);
        sViewsWithIds.put(R.id.rl_shop, 14);
        sViewsWithIds.put(R.id.iv_shop_icon, 15);
        sViewsWithIds.put(R.id.tv_top_shop_name, 16);
        sViewsWithIds.put(R.id.tv_distance, 17);
        sViewsWithIds.put(R.id.rl_all_shop, 18);
        sViewsWithIds.put(R.id.btn_recycle, 19);
        sViewsWithIds.put(R.id.ll_category_brand, 20);
        // The five categories each take three consecutive slots: container, icon, then label.
        // Phone is 21 to 23, laptop 24 to 26, tablet 27 to 29, photography 30 to 32 and digital 33
        // to 35. The constructor reads them in that order.
        sViewsWithIds.put(R.id.category_phone_ll_id, 21);
        sViewsWithIds.put(R.id.iv_category_phone, 22);
        sViewsWithIds.put(R.id.tv_category_phone, 23);
        sViewsWithIds.put(R.id.category_laptop_ll_id, 24);
        sViewsWithIds.put(R.id.iv_category_laptop, 25);
        sViewsWithIds.put(R.id.tv_category_laptop, 26);
        sViewsWithIds.put(R.id.category_tablet_ll_id, 27);
        sViewsWithIds.put(R.id.iv_category_tablet, 28);
        sViewsWithIds.put(R.id.tv_category_tablet, 29);
        sViewsWithIds.put(R.id.category_photography_ll_id, 30);
        sViewsWithIds.put(R.id.iv_category_photography, 31);
        sViewsWithIds.put(R.id.tv_category_photography, 32);
        sViewsWithIds.put(R.id.category_digital_ll_id, 33);
        sViewsWithIds.put(R.id.iv_category_digital, 34);
        sViewsWithIds.put(R.id.tv_category_digital, 35);
        sViewsWithIds.put(R.id.rv_category, 36);
        sViewsWithIds.put(R.id.tv_hot_phone_title, 37);
        sViewsWithIds.put(R.id.ll_more_product, 38);
        sViewsWithIds.put(R.id.hl_hot_brand, 39);
        sViewsWithIds.put(R.id.rv_hot_product, 40);
        sViewsWithIds.put(R.id.iv_invite, 41);
        sViewsWithIds.put(R.id.line_view, 42);
        sViewsWithIds.put(R.id.rv_service, 43);
        // Slots 44 to 47 cover the map area and its shop count, distance and name texts. Slots 48
        // to 50 cover the comment section, ending with the ViewPager.
        sViewsWithIds.put(R.id.fl_map, 44);
        sViewsWithIds.put(R.id.tv_amount_shop, 45);
        sViewsWithIds.put(R.id.tv_shop_distance, 46);
        sViewsWithIds.put(R.id.tv_shop_name, 47);
        sViewsWithIds.put(R.id.ll_more_comment, 48);
        sViewsWithIds.put(R.id.tv_user_count, 49);
        sViewsWithIds.put(R.id.comment_pager, 50);
        // Slots 51 to 55 make up the top bar: outer layout, background view, inner layout, city
        // name and search layout.
        sViewsWithIds.put(R.id.rl_top_bar, 51);
        sViewsWithIds.put(R.id.toolbar_bg, 52);
        sViewsWithIds.put(R.id.ll_top_bar, 53);
        sViewsWithIds.put(R.id.tv_city_name, 54);
        sViewsWithIds.put(R.id.search_ll, 55);
        sViewsWithIds.put(R.id.tv_bottom_recycle, 56);
        sViewsWithIds.put(R.id.iv_floating_activity, 57);
    }
    // views
    public final TextView recycleButton;
    public final Banner banner;
    public final LinearLayout digitalCategoryLayout;
    public final LinearLayout laptopCategoryLayout;
    public final LinearLayout phoneCategoryLayout;
    public final LinearLayout photographyCategoryLayout;
    public final LinearLayout tabletCategoryLayout;
    public final ViewPager commentPager;
    public final FrameLayout mapLayout;
    public final HorizontalListView hotBrandList;
    public final ImageView digitalCategoryIcon;
    public final ImageView laptopCategoryIcon;
    public final ImageView photographyCategoryIcon;
    public final ImageView phoneCategoryIcon;
    public final ImageView tabletCategoryIcon;
    public final ImageView floatingActivityIcon;
    public final ImageView inviteIcon;
    public final ImageView productImage;
    public final ImageView shopIcon;
    public final View lineView;
    public final LinearLayout categoryBrandLayout;
    public final LinearLayout moreCommentLayout;
    public final LinearLayout moreProductLayout;
    public final LinearLayout productLayout;
    public final RelativeLayout shopLayout;
    public final LinearLayout topBarContainerLayout;
    /**
     * Slot 0, the root FrameLayout, which holds the layout tag checked by bind.
     */
    private final FrameLayout mboundView0;
    private final CommonNoNetworkBinding includeNoNetwork;
    private final CommonLoadingBinding includeLoading;
    /**
     * Slot 1 has no entry in sViewsWithIds, so mapBindings finds it by its binding tag. It gets no
     * public field.
     */
    private final LinearLayout includeRequestState;
    public final PullToRefreshScrollView pullRefreshScrollview;
    public final RelativeLayout rlAllShop;
    public final RelativeLayout rlShop;
    public final RelativeLayout topBarLayout;
    public final RecyclerView categoryList;
    public final RecyclerView hotProductList;
    public final RecyclerView serviceList;
    public final LinearLayout searchLayout;
    public final View spaceView;
    public final View toolbarBg;
    public final TextView tvAmountShop;
    public final TextView tvBottomRecycle;
    public final TextView tvCategoryDigital;
    public final TextView tvCategoryLaptop;
    public final TextView tvCategoryPhone;
    public final TextView tvCategoryPhotography;
    public final TextView tvCategoryTablet;
    public final TextView tvCityName;
    public final TextView tvDistance;
    public final TextView tvHotPhoneTitle;
    public final TextView tvProductName;
    public final TextView tvProductPrice;
    public final TextView tvShopDistance;
    public final TextView tvShopFlag;
    public final TextView tvShopName;
    public final TextView tvTopPriceTxt;
    public final TextView tvTopShopName;
    public final TextView tvUserCount;

    public FragmentHomeNewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills all 58 slots in one traversal. Slots that the table and the includes never reach
        // stay null, and their casts would throw only when a field is used.
        final Object[] bindings = mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds);
        this.banner = (Banner) bindings[5];
        // btn_recycle is read as a TextView, so the layout element at that id must be a TextView
        // or a subclass of one.
        this.recycleButton = (TextView) bindings[19];
        this.digitalCategoryLayout = (LinearLayout) bindings[33];
        this.laptopCategoryLayout = (LinearLayout) bindings[24];
        this.phoneCategoryLayout = (LinearLayout) bindings[21];
        this.photographyCategoryLayout = (LinearLayout) bindings[30];
        this.tabletCategoryLayout = (LinearLayout) bindings[27];
        this.commentPager = (ViewPager) bindings[50];
        this.mapLayout = (FrameLayout) bindings[44];
        // HorizontalListView and Banner come from third-party libraries. Their casts only succeed
        // if the layout declares exactly those classes.
        this.hotBrandList = (HorizontalListView) bindings[39];
        this.digitalCategoryIcon = (ImageView) bindings[34];
        this.laptopCategoryIcon = (ImageView) bindings[25];
        this.phoneCategoryIcon = (ImageView) bindings[22];
        this.photographyCategoryIcon = (ImageView) bindings[31];
        this.tabletCategoryIcon = (ImageView) bindings[28];
        this.floatingActivityIcon = (ImageView) bindings[57];
        this.inviteIcon = (ImageView) bindings[41];
        this.productImage = (ImageView) bindings[7];
        this.shopIcon = (ImageView) bindings[15];
        this.lineView = (View) bindings[42];
        this.categoryBrandLayout = (LinearLayout) bindings[20];
        this.moreCommentLayout = (LinearLayout) bindings[48];
        this.moreProductLayout = (LinearLayout) bindings[38];
        this.productLayout = (LinearLayout) bindings[6];
        this.shopLayout = (RelativeLayout) bindings[12];
        this.topBarContainerLayout = (LinearLayout) bindings[53];
        this.includeNoNetwork = (CommonNoNetworkBinding) bindings[2];
        // Makes the no-network binding a child of this one, so it is included in this binding's
        // rebind pass.
        setContainedBinding(this.includeNoNetwork);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears slot 0's layout tag once it has been matched. The static bind method requires
        // that tag on the view it is given.
        this.mboundView0.setTag(null);
        this.includeLoading = (CommonLoadingBinding) bindings[3];
        setContainedBinding(this.includeLoading);
        this.includeRequestState = (LinearLayout) bindings[1];
        // Clears the binding tag on slot 1, the same way as on the root.
        this.includeRequestState.setTag(null);
        this.pullRefreshScrollview = (PullToRefreshScrollView) bindings[4];
        this.rlAllShop = (RelativeLayout) bindings[18];
        this.rlShop = (RelativeLayout) bindings[14];
        this.topBarLayout = (RelativeLayout) bindings[51];
        this.categoryList = (RecyclerView) bindings[36];
        this.hotProductList = (RecyclerView) bindings[40];
        this.serviceList = (RecyclerView) bindings[43];
        this.searchLayout = (LinearLayout) bindings[55];
        this.spaceView = (View) bindings[11];
        this.toolbarBg = (View) bindings[52];
        this.tvAmountShop = (TextView) bindings[45];
        this.tvBottomRecycle = (TextView) bindings[56];
        this.tvCategoryDigital = (TextView) bindings[35];
        this.tvCategoryLaptop = (TextView) bindings[26];
        this.tvCategoryPhone = (TextView) bindings[23];
        this.tvCategoryPhotography = (TextView) bindings[32];
        this.tvCategoryTablet = (TextView) bindings[29];
        this.tvCityName = (TextView) bindings[54];
        this.tvDistance = (TextView) bindings[17];
        this.tvHotPhoneTitle = (TextView) bindings[37];
        this.tvProductName = (TextView) bindings[8];
        this.tvProductPrice = (TextView) bindings[10];
        this.tvShopDistance = (TextView) bindings[46];
        this.tvShopFlag = (TextView) bindings[13];
        this.tvShopName = (TextView) bindings[47];
        this.tvTopPriceTxt = (TextView) bindings[9];
        this.tvTopShopName = (TextView) bindings[16];
        this.tvUserCount = (TextView) bindings[49];
        setRootTag(root);
        // This has to run after every field is assigned, because invalidateAll calls into
        // includeNoNetwork and includeLoading.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against the concurrent swap in executeBindings. Without it,
        // setting 0x1 could be lost between the read and the clear.
        synchronized(this) {
                // Bit 0 is the only flag this binding uses, because there are no variables and
                // each refresh is a full one.
                mDirtyFlags = 0x1L;
        }
        // Forwards the invalidation to both includes, so the rebind requested below covers their
        // views too.
        includeNoNetwork.invalidateAll();
        includeLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means an invalidation has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Each included binding is checked separately. Either one having work makes the whole
        // screen report pending bindings.
        if (includeNoNetwork.hasPendingBindings()) {
            return true;
        }
        if (includeLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // The super call declared zero observable fields, so there is nothing to react to and
        // false keeps any rebind from being scheduled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and resets the flags in one locked step. An invalidate arriving right after the
        // reset keeps its bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The included bindings run inside this pass, in declaration order: no-network first, then
        // loading.
        executeBindingsOn(includeNoNetwork);
        executeBindingsOn(includeLoading);
    }

    public static FragmentHomeNewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for fragment_home_new, variant 0. A fragment_home root,
        // tagged "layout/fragment_home_0", fails this check and throws with the tag in the
        // message.
        if (!"layout/fragment_home_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomeNewBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
