/*
 * Binds a LockBalanceDetailViewModel to the locked-balance screen. The observable balance is split
 * into an integer text and a decimal text, and ivIcon forwards clicks to onClickClose. mDirtyFlags
 * uses 0x1 for a balance change, 0x2 for a new view model and 0x4 for full invalidation.
 * executeBindings takes and clears these bits. It re-reads the balance on any bit, but resets the
 * click listener only for 0x2 or 0x4.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.wallet.detail.viewModel.LockBalanceDetailViewModel;
import qualador.aihuishouapp.recycle.utils.FloatUtils;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableFloat;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ActivityLockBalanceBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView ivIcon;
    public final RecyclerView recyclerTransactionDetail;
    public final TextView tvBalanceDecimal;
    public final TextView tvBalance;
    private final LinearLayout layoutRoot;
    private OnClickListenerImpl onClickListener;
    private long mDirtyFlags = -1L;
    private LockBalanceDetailViewModel viewModel;

    public ActivityLockBalanceBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, 0, which executeBindings fills with viewModel.balance.
        super(bindingComponent, root, 1);
        // Five views are mapped by index. The recycler view at index 4 is located by resource id
        // through sViewsWithIds and keeps its tag.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        ivIcon = (ImageView) bindings[1];
        ivIcon.setTag(null);
        layoutRoot = (LinearLayout) bindings[0];
        layoutRoot.setTag(null);
        recyclerTransactionDetail = (RecyclerView) bindings[4];
        tvBalanceDecimal = (TextView) bindings[3];
        tvBalanceDecimal.setTag(null);
        tvBalance = (TextView) bindings[2];
        tvBalance.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityLockBalanceBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_lock_balance_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLockBalanceBinding(bindingComponent, view);
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_transaction_detail, 4);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies in both masks, 0x7 and 0x6, so the next pass sets both texts and the click
            // listener.
            mDirtyFlags = 0x4L;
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
            setViewModel((LockBalanceDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBalance((ObservableFloat) object, fieldId);
        }
        return false;
    }

    /**
     * A new balance value reports field id 0 and marks bit 0x1. Any other field id is ignored.
     */
    private boolean onChangeViewModelBalance(ObservableFloat ViewModelBalance, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Only the balance inside the model is observed, through slot 0 in executeBindings. Replacing
     * the model just marks 0x2 and schedules a pass.
     */
    public void setViewModel(LockBalanceDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDecimal = null;
        java.lang.String viewModelBalanceInteger = null;
        android.databinding.ObservableFloat viewModelBalance = null;
        OnClickListenerImpl viewModelOnClickCloseAndroidViewViewOnClickListenerAndroidViewViewOnClickListener = null;
        LockBalanceDetailViewModel viewModel = this.viewModel;
        float viewModelBalanceGet = 0;

        // Worked case: a balance change leaves 0x1. The test 0x1 & 0x7 re-reads the balance, but
        // 0x1 & 0x6 is 0, so the click listener is left alone.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    if (onClickListener == null) {
                        onClickListener = new OnClickListenerImpl();
                    }
                    viewModelOnClickCloseAndroidViewViewOnClickListenerAndroidViewViewOnClickListener = onClickListener.setViewModel(viewModel);
                }
            }

            if (viewModel != null) {
                viewModelBalance = viewModel.balance;
            }
            // Re-registering on each pass makes slot 0 follow the balance object of whichever
            // model is current.
            updateRegistration(0, viewModelBalance);

            if (viewModelBalance != null) {
                viewModelBalanceGet = viewModelBalance.get();
            }

            // With no model or no balance field, the value stays 0, and both texts are still
            // produced from 0.
            viewModelBalanceInteger = FloatUtils.getIntegerPart(viewModelBalanceGet);

            // The dot is added here, so the decimal view shows "." followed by whatever
            // getDecimalPart returns.
            viewModelDecimal = "." + FloatUtils.getDecimalPart(viewModelBalanceGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivIcon.setOnClickListener(viewModelOnClickCloseAndroidViewViewOnClickListenerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.tvBalanceDecimal, viewModelDecimal);
            TextViewBindingAdapter.setText(this.tvBalance, viewModelBalanceInteger);
        }
    }

    /**
     * Reports the click to both analytics helpers before calling onClickClose. setViewModel
     * returns null for a null model, so the icon then gets no listener.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private LockBalanceDetailViewModel viewModel;

        public OnClickListenerImpl setViewModel(LockBalanceDetailViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @SensorsDataInstrumented
        @Instrumented
        @Override
        public void onClick(View arg0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this,arg0);
            this.viewModel.onClickClose(arg0);
        }
    }
}
