/*
 * Binds the home screen layout to typed view references without any data variables. The static
 * tables tell mapBindings where each view belongs: sIncludes places the two included layouts'
 * bindings in slots 1 and 2, and sViewsWithIds places views found by id in slots 3 to 22. The
 * constructor casts each slot into a field, registers the included bindings, then calls
 * invalidateAll. Refresh follows a fixed path: invalidateAll or requestRebind marks work,
 * hasPendingBindings reports it, and executeBindings clears the flags and runs the included
 * bindings.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;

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

import com.airbnb.lottie.LottieAnimationView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public class FragmentHomeBinding extends ViewDataBinding  {

    /**
     * Gives the view in slot 0 two included layouts, common_no_network and common_loading, whose
     * bindings go in slots 1 and 2. The capacity of 23 matches the slot count passed to
     * mapBindings, which is the highest slot, 22, plus one.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes =
                new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(
            0, new String[] {"common_no_network", "common_loading"},
            new int[] {1, 2},
            new int[] { R.layout.common_no_network, R.layout.common_loading});
        // Maps a view resource id to its slot in the bindings array. The constructor's casts must
        // match both this table and the real view classes in the layout, or construction throws
        // ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top_action, 3);
        sViewsWithIds.put(R.id.rl_top_bar, 4);
        sViewsWithIds.put(R.id.ll_city_name, 5);
        sViewsWithIds.put(R.id.tv_city_name, 6);
        sViewsWithIds.put(R.id.tv_arrow_down, 7);
        sViewsWithIds.put(R.id.tv_city_name_bg, 8);
        sViewsWithIds.put(R.id.search_ll, 9);
        sViewsWithIds.put(R.id.tv_search, 10);
        sViewsWithIds.put(R.id.tv_search_content, 11);
        sViewsWithIds.put(R.id.rl_recycle_cart, 12);
        sViewsWithIds.put(R.id.tv_cart, 13);
        sViewsWithIds.put(R.id.tv_cart_product_num, 14);
        sViewsWithIds.put(R.id.pull_refresh_scrollview, 15);
        sViewsWithIds.put(R.id.rv_home_config, 16);
        sViewsWithIds.put(R.id.tv_bottom_recycle, 17);
        sViewsWithIds.put(R.id.iv_floating_activity, 18);
        sViewsWithIds.put(R.id.rl_open_screen_bg, 19);
        sViewsWithIds.put(R.id.ll_open_screen_anim, 20);
        sViewsWithIds.put(R.id.ll_lottie, 21);
        sViewsWithIds.put(R.id.lottie_home_open_screen_anim, 22);
    }
    // views
    public final ImageView floatingActivityIcon;
    public final LinearLayout cityNameLayout;
    public final LinearLayout lottieLayout;
    public final LinearLayout openScreenAnimLayout;
    public final LinearLayout topActionLayout;
    public final LottieAnimationView homeOpenScreenAnim;
    /**
     * Slot 0, the root FrameLayout. It stays private because it only carries the binding tag and
     * the includes.
     */
    private final FrameLayout mboundView0;
    private final CommonNoNetworkBinding includeNoNetwork;
    private final CommonLoadingBinding includeLoading;
    public final PullToRefreshScrollView pullRefreshScrollview;
    public final RecyclerView rvHomeConfig;
    public final RelativeLayout openScreenBgLayout;
    public final RelativeLayout recycleCartLayout;
    public final RelativeLayout topBarLayout;
    public final LinearLayout searchLayout;
    public final TextView tvArrowDown;
    public final TextView tvBottomRecycle;
    public final TextView tvCart;
    public final TextView tvCartProductNum;
    public final TextView tvCityName;
    public final TextView tvCityNameBg;
    public final TextView tvSearch;
    public final TextView tvSearchContent;

    public FragmentHomeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the root tree once and fills 23 slots, including the two included bindings, so
        // each view is looked up only once.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.floatingActivityIcon = (ImageView) bindings[18];
        this.cityNameLayout = (LinearLayout) bindings[5];
        this.lottieLayout = (LinearLayout) bindings[21];
        this.openScreenAnimLayout = (LinearLayout) bindings[20];
        this.topActionLayout = (LinearLayout) bindings[3];
        this.homeOpenScreenAnim = (LottieAnimationView) bindings[22];
        // Registers the included binding as a child of this one, so it is tied to this binding's
        // lifecycle and rebind pass.
        this.includeNoNetwork = (CommonNoNetworkBinding) bindings[1];
        setContainedBinding(this.includeNoNetwork);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the layout tag on slot 0. The static bind method requires that tag before it
        // constructs a binding.
        this.mboundView0.setTag(null);
        this.includeLoading = (CommonLoadingBinding) bindings[2];
        setContainedBinding(this.includeLoading);
        this.pullRefreshScrollview = (PullToRefreshScrollView) bindings[15];
        this.rvHomeConfig = (RecyclerView) bindings[16];
        this.openScreenBgLayout = (RelativeLayout) bindings[19];
        this.recycleCartLayout = (RelativeLayout) bindings[12];
        this.topBarLayout = (RelativeLayout) bindings[4];
        this.searchLayout = (LinearLayout) bindings[9];
        this.tvArrowDown = (TextView) bindings[7];
        this.tvBottomRecycle = (TextView) bindings[17];
        this.tvCart = (TextView) bindings[13];
        this.tvCartProductNum = (TextView) bindings[14];
        this.tvCityName = (TextView) bindings[6];
        this.tvCityNameBg = (TextView) bindings[8];
        this.tvSearch = (TextView) bindings[10];
        this.tvSearchContent = (TextView) bindings[11];
        setRootTag(root);
        // This must stay last, because invalidateAll dereferences includeNoNetwork and
        // includeLoading, which are only assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are written under the same lock that executeBindings uses to swap them out. A
        // concurrent invalidation is then either seen by the current pass or left set for the next
        // one.
        synchronized(this) {
                // A single bit is enough, since the layout declares no variables and only a full
                // refresh can be requested.
                mDirtyFlags = 0x1L;
        }
        // Invalidates the included bindings too, so that one requestRebind refreshes all three.
        includeNoNetwork.invalidateAll();
        includeLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either included binding has some, even when this binding's own
        // flags are clear.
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
        // The super call registered zero local observable fields, so no field change is ever
        // tracked and this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot and clears the flags atomically. An invalidation arriving after the
        // clear sets them again and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included bindings' pending work as part of this pass, after this binding's own
        // flags are cleared.
        executeBindingsOn(includeNoNetwork);
        executeBindingsOn(includeLoading);
    }

    public static FragmentHomeBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the layout tag for fragment_home, variant 0. For example, inflating
        // fragment_home_new and passing its root here throws, because its tag is
        // "layout/fragment_home_new_0".
        if (!"layout/fragment_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomeBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
