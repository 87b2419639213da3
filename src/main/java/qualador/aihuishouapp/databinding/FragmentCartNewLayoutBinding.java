/*
 * Binds the cart fragment layout to a RecycleCartViewModel: it locates 24 views, two of them
 * through the included no-network and loading layouts, which get their own bindings, and wires
 * three clicks to the view model. Flag bits are 0x1 for a change reported for the loading binding,
 * 0x2 for the no-network binding, 0x4 for a new view model and 0x8 for a full invalidation.
 * executeBindings sets the listeners when 0x4 or 0x8 is set and always runs both included bindings
 * afterwards. Invalidation and pending checks reach into the included bindings too.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.home.viewmodel.RecycleCartViewModel;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class FragmentCartNewLayoutBinding extends ViewDataBinding {

    /**
     * Index 0 (the root) includes common_no_network at index 4 and common_loading at index 5; 24
     * is the total index count, matching mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(24);
        includedLayouts.setIncludes(0, new String[] {"common_no_network", "common_loading"}, new int[] {4, 5}, new int[] { R.layout.common_no_network, R.layout.common_loading} );
    }
    /**
     * Indexes 6 to 23 are views without binding expressions, found by id.
     */
    private static final SparseIntArray viewIdIndexes = new SparseIntArray();

    static {
        viewIdIndexes.put(R.id.header_title_tv, 6);
        viewIdIndexes.put(R.id.tv_rule_1, 7);
        viewIdIndexes.put(R.id.tv_rule_2, 8);
        viewIdIndexes.put(R.id.tv_rule_3, 9);
        viewIdIndexes.put(R.id.product_use_rv, 10);
        viewIdIndexes.put(R.id.ll_no_use_title, 11);
        viewIdIndexes.put(R.id.product_nouse_rv, 12);
        viewIdIndexes.put(R.id.show_name, 13);
        viewIdIndexes.put(R.id.rv_hot_product, 14);
        viewIdIndexes.put(R.id.hint_footer_ll, 15);
        viewIdIndexes.put(R.id.hint_view_store_tv, 16);
        viewIdIndexes.put(R.id.hint_header_ll, 17);
        viewIdIndexes.put(R.id.hint_header_tv, 18);
        viewIdIndexes.put(R.id.order_cart_footer_ll, 19);
        viewIdIndexes.put(R.id.total_amount_tv, 20);
        viewIdIndexes.put(R.id.continue_tv, 21);
        viewIdIndexes.put(R.id.tv_name, 22);
        viewIdIndexes.put(R.id.product_count_tv, 23);
    }

    private final FrameLayout rootLayout;
    public final TextView showNameText;
    public final ImageView backImage;
    private final TextView checkoutText;
    public final TextView continueText;
    public final RecyclerView hotRecyclerView;
    public final TextView nameText;
    public final LinearLayout selectAllLayout;
    public final LinearLayout noUseTitleLayout;
    public final RecyclerView noUseRecyclerView;
    public final LinearLayout hintFooterLayout;
    public final TextView productCountText;
    public final TextView rule1Text;
    /**
     * Binding for the included no-network layout; invalidation, pending checks and passes are
     * forwarded to it.
     */
    public final CommonNoNetworkBinding noNetworkBinding;
    public final TextView rule2Text;
    public final TextView hintHeaderText;
    public final TextView rule3Text;
    public final RecyclerView useRecyclerView;
    public final TextView hintViewStoreText;
    public final CommonLoadingBinding loadingBinding;
    public final TextView totalAmountText;
    public final TextView headerTitleText;
    public final LinearLayout orderFooterLayout;
    public final LinearLayout hintHeaderLayout;

    /**
     * Begins at -1, but the constructor's invalidateAll leaves only 0x8.
     */
    private long dirtyFlags = -1L;
    private RecycleCartViewModel viewModel;
    private OnClickListenerImpl clickListener;
    private OnClickListenerImpl1 clickListener1;
    private OnClickListenerImpl2 clickListener2;

    public FragmentCartNewLayoutBinding(final DataBindingComponent bindingComponent, final View root) {
        // Two observable slots: 0 for the loading binding and 1 for the no-network binding,
        // matching onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 24, includedLayouts, viewIdIndexes);
        this.backImage = (ImageView)bindings[1];
        // Only the root and the three views that get click listeners have their tag cleared.
        this.backImage.setTag(null);
        this.continueText = (TextView)bindings[21];
        this.headerTitleText = (TextView)bindings[6];
        this.hintFooterLayout = (LinearLayout)bindings[15];
        this.hintHeaderLayout = (LinearLayout)bindings[17];
        this.hintHeaderText = (TextView)bindings[18];
        this.hintViewStoreText = (TextView)bindings[16];
        this.loadingBinding = (CommonLoadingBinding)bindings[5];
        // Links the included binding to this one as its container.
        setContainedBinding(this.loadingBinding);
        this.noNetworkBinding = (CommonNoNetworkBinding)bindings[4];
        setContainedBinding(this.noNetworkBinding);
        this.noUseTitleLayout = (LinearLayout)bindings[11];
        this.rootLayout = (FrameLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.checkoutText = (TextView)bindings[2];
        this.checkoutText.setTag(null);
        this.orderFooterLayout = (LinearLayout)bindings[19];
        this.productCountText = (TextView)bindings[23];
        this.noUseRecyclerView = (RecyclerView)bindings[12];
        this.useRecyclerView = (RecyclerView)bindings[10];
        this.hotRecyclerView = (RecyclerView)bindings[14];
        this.showNameText = (TextView)bindings[13];
        this.selectAllLayout = (LinearLayout)bindings[3];
        this.selectAllLayout.setTag(null);
        this.totalAmountText = (TextView)bindings[20];
        this.nameText = (TextView)bindings[22];
        this.rule1Text = (TextView)bindings[7];
        this.rule2Text = (TextView)bindings[8];
        this.rule3Text = (TextView)bindings[9];
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside the listener mask 0xc, so the next pass sets all three
                // listeners.
                dirtyFlags = 0x8L;
        }
        // Included bindings are invalidated as well, so the next pass refreshes their views too.
        noNetworkBinding.invalidateAll();
        loadingBinding.invalidateAll();
        requestRebind();
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here, since executeBindings
        // runs both.
        if (noNetworkBinding.hasPendingBindings()) {
            return true;
        }
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 15 is the id of the "viewModel" variable.
        if (15 == variableId) {
            // A value of another type throws ClassCastException.
            setViewModel((RecycleCartViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(final RecycleCartViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x4 makes the next pass rebuild all three listeners from the new view model, or
            // remove them if it is null.
            dirtyFlags |= 0x4L;
        }
        // Notifies listeners on this binding of the viewModel change; the view update is scheduled
        // separately by requestRebind.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId 0 maps to the loading binding and 1 to the no-network binding; any other
        // slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingBinding((CommonLoadingBinding) object, fieldId);
            case 1 :
                return onChangeNoNetworkBinding((CommonNoNetworkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingBinding(CommonLoadingBinding LoadingBinding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        // Bit 0x1 only marks the binding pending; no mask in executeBindings tests
                        // it, and the included binding is run on every pass anyway.
                        dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeNoNetworkBinding(CommonNoNetworkBinding NoNetworkBinding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        // Bit 0x2 works like 0x1, for the no-network binding.
                        dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the flags under the lock so bits set during the pass survive for the next
        // one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once so all three listeners are built from the same view model.
        qualador.aihuishouapp.recycle.activity.home.viewmodel.RecycleCartViewModel viewModel = this.viewModel;
        OnClickListenerImpl submitListener = null;
        OnClickListenerImpl1 backListener = null;
        OnClickListenerImpl2 deleteAllListener = null;
        // 0xc means a new view model (0x4) or a full invalidation (0x8); with a null view model
        // all three listeners stay null.
        if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
            if (this.clickListener == null) {
                this.clickListener = new OnClickListenerImpl();
            }
            // Reused listener objects only have their target view model replaced.
            submitListener = this.clickListener.setValue(viewModel);

            if (this.clickListener1 == null) {
                this.clickListener1 = new OnClickListenerImpl1();
            }
            backListener = this.clickListener1.setValue(viewModel);

            if (this.clickListener2 == null) {
                this.clickListener2 = new OnClickListenerImpl2();
            }
            deleteAllListener = this.clickListener2.setValue(viewModel);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // backImage calls onBackClick, checkoutText calls onDeleteAllClick and selectAllLayout
            // calls onSubmitClick; a null listener removes click handling.
            this.backImage.setOnClickListener(backListener);
            this.checkoutText.setOnClickListener(deleteAllListener);
            this.selectAllLayout.setOnClickListener(submitListener);
        }
        // Both included bindings run on every pass, after this binding's own views, whatever bits
        // were set.
        executeBindingsOn(noNetworkBinding);
        executeBindingsOn(loadingBinding);
    }

    public static FragmentCartNewLayoutBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // The view must carry this layout's root tag; any other view, or one without a tag, throws
        // RuntimeException.
        if (!"layout/fragment_cart_new_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCartNewLayoutBinding(bindingComponent, view);
    }
    /**
     * Forwards a click to onDeleteAllClick after reporting it to both tracking helpers.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private RecycleCartViewModel value;
        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(final android.view.View arg0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this,arg0);
            // Reached only while installed, which happens only after setValue with a non-null view
            // model.
            this.value.onDeleteAllClick(arg0);
        }
        public OnClickListenerImpl2 setValue(RecycleCartViewModel value) {
            this.value = value;
            // Null for a null view model means no listener is installed at all.
            return value == null ? null : this;
        }
    }
    /**
     * Same pattern, forwarding clicks to onBackClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private RecycleCartViewModel value;
        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(final android.view.View arg0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this,arg0);
            this.value.onBackClick(arg0);
        }
        public OnClickListenerImpl1 setValue(RecycleCartViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Same pattern, forwarding clicks to onSubmitClick.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private RecycleCartViewModel value;
        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(final android.view.View arg0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this,arg0);
            this.value.onSubmitClick(arg0);
        }
        public OnClickListenerImpl setValue(RecycleCartViewModel value) {
            this.value = value;
            // Returns itself only when it has a view model to call.
            return value == null ? null : this;
        }
    }
}
