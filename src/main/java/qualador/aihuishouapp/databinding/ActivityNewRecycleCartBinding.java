/*
 * Keeps the recycle cart screen in step with a RecycleNewCartViewModel. setViewModel and
 * invalidateAll set flag bits and request a rebind, and a change to one observable field reaches
 * onFieldChange, which sets that field's bit. executeBindings then takes a snapshot of the flags,
 * re-registers the listeners when the model changed, and updates only the views whose masks meet
 * the snapshot. The three lists and the bottom bar are found by id and left to the screen, except
 * that the bottom bar's visibility follows listVisible.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.cartModule.viewModel.RecycleNewCartViewModel;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binds activity_new_recycle_cart to a RecycleNewCartViewModel. The seven observable fields are
 * registered in slots 0 to 6 (listVisible, loadingVisible, settleEnabled, totalPrice, settleText,
 * tipText, serviceType) and dirty bits 0x1 to 0x40 follow them; 0x80 marks a new view model and
 * 0x100 a full refresh. Every mask holds 0x180, so a new model or invalidateAll rebinds all.
 * listVisible shows the empty cart (and hides the cart lists with the bottom bar); loadingVisible
 * shows the hot products under it.
 */
public class ActivityNewRecycleCartBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without a binding expression, found by id after the eight tagged views at 0 to 7.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 8 to 11 hold views with no binding expression, and executeBindings never touches
        // the three lists.
        sViewsWithIds.put(R.id.use_recycler_view, 8);
        sViewsWithIds.put(R.id.un_use_recycler_view, 9);
        sViewsWithIds.put(R.id.hot_product_recycler_view, 10);
        sViewsWithIds.put(R.id.bottom_layout, 11);
    }

    private final LinearLayout rootLayout;
    public final LinearLayout llCartContent;
    public final LinearLayout llEmptyCart;
    public final LinearLayout llHotProduct;
    public final TextView tvTip;
    public final TextView tvServiceType;
    public final TextView tvTotalPrice;
    public final TextView tvSettle;
    public final RecyclerView useRecyclerView;
    public final RecyclerView unUseRecyclerView;
    public final RecyclerView hotProductRecyclerView;
    public final LinearLayout bottomLayout;

    /**
     * All ones until the constructor's invalidateAll replaces it with 0x100.
     */
    private long mDirtyFlags = -1L;
    private RecycleNewCartViewModel mViewModel;

    public ActivityNewRecycleCartBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is the number of observable slots, matching updateRegistration 0 to 6 and the upper
        // bound checked in onFieldChange.
        super(bindingComponent, root, 7);
        // 12 slots in all: 0 to 7 are the tagged views cast below, and 8 to 11 are the views
        // mapped by id.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.llCartContent = (LinearLayout) bindings[1];
        this.llCartContent.setTag(null);
        this.llEmptyCart = (LinearLayout) bindings[2];
        this.llEmptyCart.setTag(null);
        this.llHotProduct = (LinearLayout) bindings[3];
        this.llHotProduct.setTag(null);
        this.tvTip = (TextView) bindings[4];
        this.tvTip.setTag(null);
        this.tvServiceType = (TextView) bindings[5];
        this.tvServiceType.setTag(null);
        this.tvTotalPrice = (TextView) bindings[6];
        this.tvTotalPrice.setTag(null);
        this.tvSettle = (TextView) bindings[7];
        this.tvSettle.setTag(null);
        this.useRecyclerView = (RecyclerView) bindings[8];
        this.unUseRecyclerView = (RecyclerView) bindings[9];
        this.hotProductRecyclerView = (RecyclerView) bindings[10];
        this.bottomLayout = (LinearLayout) bindings[11];
        setRootTag(root);
        // The first pass applies every mask while the model may still be null, so every view
        // starts in its null-model state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 15 is the id of the "viewModel" variable.
        if (15 == variableId) {
            setViewModel((RecycleNewCartViewModel) variable);
            return true;
        }
        // Any other variable id does not belong to this layout and is refused, leaving the model
        // unchanged.
        return false;
    }

    public void setViewModel(RecycleNewCartViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x80 is in every mask, so the next pass re-registers all seven fields against
            // this model (or against null) and rewrites every bound view.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    public RecycleNewCartViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Slot n holds the n-th field, so its change sets bit 1 << n.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change of the whole field (fieldId 0) counts. For example, a totalPrice change
        // arrives as slot 3 and sets 0x8, and only the 0x188 mask picks it up.
        if (localFieldId < 0 || localFieldId > 6 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and zeroed in one step, so a change that lands during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecycleNewCartViewModel viewModel = mViewModel;
        ObservableBoolean listVisible = null;
        ObservableBoolean loadingVisible = null;
        ObservableBoolean settleEnabled = null;
        ObservableField<String> totalPrice = null;
        ObservableField<String> settleText = null;
        ObservableField<String> tipText = null;
        ObservableField<String> serviceType = null;
        // With no model every local stays null, and each branch below falls back to its null
        // default.
        if (viewModel != null) {
            listVisible = viewModel.listVisible;
            loadingVisible = viewModel.loadingVisible;
            settleEnabled = viewModel.settleEnabled;
            totalPrice = viewModel.totalPrice;
            settleText = viewModel.settleText;
            tipText = viewModel.tipText;
            serviceType = viewModel.serviceType;
        }
        // Registering again on a model swap moves the listeners to the new model's fields.
        if ((dirtyFlags & 0x180L) != 0) {
            // Registering null clears a slot, so swapping to a null model leaves no listener on
            // the old model's fields.
            updateRegistration(0, listVisible);
            updateRegistration(1, loadingVisible);
            updateRegistration(2, settleEnabled);
            updateRegistration(3, totalPrice);
            updateRegistration(4, settleText);
            updateRegistration(5, tipText);
            updateRegistration(6, serviceType);
        }

        // Mask 0x181 is listVisible's bit 0 plus 0x180. For example, listVisible true shows the
        // empty cart and hides both the cart content and the bottom bar.
        if ((dirtyFlags & 0x181L) != 0) {
            // Without a model the cart lists show and the empty cart is hidden.
            boolean empty = listVisible != null && listVisible.get();
            this.llEmptyCart.setVisibility(empty ? View.VISIBLE : View.GONE);
            this.llCartContent.setVisibility(empty ? View.GONE : View.VISIBLE);
            this.bottomLayout.setVisibility(empty ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // The hot products show only while loadingVisible is true, so a null model hides them.
            boolean hotVisible = loadingVisible != null && loadingVisible.get();
            this.llHotProduct.setVisibility(hotVisible ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // Settle stays disabled unless settleEnabled is true, including when there is no
            // model.
            boolean enabled = settleEnabled != null && settleEnabled.get();
            this.tvSettle.setEnabled(enabled);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // A null field or a null model clears the total price text.
            TextViewBindingAdapter.setText(this.tvTotalPrice, totalPrice == null ? null : totalPrice.get());
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.tvSettle, settleText == null ? null : settleText.get());
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // The tip is read once and used for both its text and its visibility, so the two
            // always agree.
            String tip = tipText == null ? null : tipText.get();
            TextViewBindingAdapter.setText(this.tvTip, tip);
            // An empty tip takes no room.
            this.tvTip.setVisibility(TextUtils.isEmpty(tip) ? View.GONE : View.VISIBLE);
        }
        // Mask 0x1c0 is serviceType's bit 6 plus 0x180.
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.tvServiceType, serviceType == null ? null : serviceType.get());
        }
    }

    public static ActivityNewRecycleCartBinding bind(View view, DataBindingComponent bindingComponent) {
        // The constructor clears this tag, so an already bound root fails the check and throws.
        if (!"layout/activity_new_recycle_cart_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNewRecycleCartBinding(bindingComponent, view);
    }
}
