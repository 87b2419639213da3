/*
 * Connects the change-phone-mode screen's views to a ChangePhoneModeViewModel. It routes clicks on
 * the back button, the login icon and the two rows to the view model through four reusable
 * listener objects, and it drives loginRow's visibility from the view model's visibility
 * ObservableInt. setViewModel, invalidateAll and the slot-0 observer record work as bits in
 * pendingFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and updates only the views they affect. While the view model is null, every click listener
 * is removed.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.wallet.account.changephone.ChangePhoneModeViewModel;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ActivitySelectModeChangePhoneBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the ids of views that have no binding tag to their index in the views array, which for
     * this layout is 5 through 10.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView backButton;
    public final ImageView loginRightIcon;
    public final ImageView cashRightIcon;
    private final LinearLayout rootLayout;
    private final ImageView loginIcon;
    private final RelativeLayout cashRow;
    private final RelativeLayout loginRow;
    public final RelativeLayout backLayout;
    public final TextView cashPasswordText;
    public final TextView loginPasswordText;
    public final TextView titleText;
    /**
     * Starts as all ones, but the constructor's invalidateAll narrows it to 4, the full-rebind bit
     * that both masks in executeBindings include.
     */
    private long pendingFlags = -1L;
    private ChangePhoneModeViewModel viewModel;
    /**
     * The four listener caches outlive rebinds, so a new view model is handed to the same objects
     * instead of allocating fresh ones.
     */
    private OnClickListenerImpl cashListener;
    private OnClickListenerImpl1 backListener;
    private OnClickListenerImpl2 loginListener;
    private OnClickListenerImpl3 rightIconListener;

    static {
        sViewsWithIds.put(R.id.rl_back, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_login_password, 7);
        sViewsWithIds.put(R.id.iv_right_icon_, 8);
        sViewsWithIds.put(R.id.tv_cash_password, 9);
        sViewsWithIds.put(R.id.iv_right_icon_cash, 10);
    }

    public ActivitySelectModeChangePhoneBinding(DataBindingComponent component, View view) {
        // The 1 reserves one observable slot, slot 0, which holds the visibility observer.
        super(component, view, 1);
        // Collects 11 views: indices 0 to 4 are found by their binding tags, and 5 to 10 by the
        // ids in sViewsWithIds.
        Object[] views = mapBindings(component, view, 11, includes, sViewsWithIds);
        this.backButton = (ImageView) views[1];
        // Clears the tag that mapBindings used to find this view.
        this.backButton.setTag(null);
        this.loginRightIcon = (ImageView) views[8];
        this.cashRightIcon = (ImageView) views[10];
        this.rootLayout = (LinearLayout) views[0];
        this.rootLayout.setTag(null);
        this.loginIcon = (ImageView) views[2];
        this.loginIcon.setTag(null);
        this.cashRow = (RelativeLayout) views[3];
        this.cashRow.setTag(null);
        this.loginRow = (RelativeLayout) views[4];
        this.loginRow.setTag(null);
        this.backLayout = (RelativeLayout) views[5];
        this.cashPasswordText = (TextView) views[9];
        this.loginPasswordText = (TextView) views[7];
        this.titleText = (TextView) views[6];
        setRootTag(view);
        // Marks everything dirty so that the first executeBindings pass applies listeners and
        // visibility.
        invalidateAll();
    }

    public static ActivitySelectModeChangePhoneBinding bind(View view, DataBindingComponent component) {
        // The layout-processing tag on the root identifies this layout, and any other tag,
        // including null, throws.
        if (!"layout/activity_select_mode_change_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivitySelectModeChangePhoneBinding(component, view);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 4L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 15 is the id of the "viewModel" variable.
        if (15 == variableId) {
            setViewModel((ChangePhoneModeViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(ChangePhoneModeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 makes the next pass rewire all listeners and re-register the visibility
            // observer against the new model.
            pendingFlags |= 2L;
        }
        this.notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result;
        switch (localFieldId) {
            case 0:
                result = this.onObservableChanged((ObservableInt) object, fieldId);
                break;
            default:
                result = false;
        }

        return result;
    }

    private boolean onObservableChanged(ObservableInt observable, int fieldId) {
        boolean result;
        switch (fieldId) {
            // Only field id 0 marks bit 1, and other field ids are ignored.
            case 0:
                synchronized (this) {
                    this.pendingFlags |= 1L;
                }
                result = true;
                break;
            default:
                result = false;
        }

        return result;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a change that arrives mid-pass
            // sets fresh bits and gets its own later pass.
            flags = this.pendingFlags;
            this.pendingFlags = 0L;
        }

        OnClickListenerImpl cashImpl = null;
        OnClickListenerImpl1 backImpl = null;
        int obsLoginVisibleGet = 0;
        OnClickListenerImpl2 loginImpl = null;
        OnClickListenerImpl3 rightIconImpl = null;
        ChangePhoneModeViewModel viewModel = this.viewModel;
        // Bit 1: visibility observable changed, bit 2: view model replaced.
        if ((7L & flags) != 0L) {
            // Example: if only the observable changed, flags is 1, so 7 & 1 re-reads the
            // visibility while 6 & 1 is 0 and the listeners are left alone. With a null model the
            // impl locals stay null, and the setOnClickListener calls below then remove the
            // listeners.
            if ((6L & flags) != 0L && viewModel != null) {
                if (this.cashListener == null) {
                    this.cashListener = new OnClickListenerImpl();
                }

                cashImpl = this.cashListener.setViewModel(viewModel);

                if (this.backListener == null) {
                    this.backListener = new OnClickListenerImpl1();
                }

                backImpl = this.backListener.setViewModel(viewModel);

                if (this.loginListener == null) {
                    this.loginListener = new OnClickListenerImpl2();
                }

                loginImpl = this.loginListener.setViewModel(viewModel);

                if (this.rightIconListener == null) {
                    this.rightIconListener = new OnClickListenerImpl3();
                }

                rightIconImpl = this.rightIconListener.setViewModel(viewModel);
            }

            ObservableInt loginVisibleObs = viewModel != null ? viewModel.visibility : null;
            // Moves the slot-0 observer to the current model's observable, and a null observable
            // drops the old one.
            this.updateRegistration(0, loginVisibleObs);
            // A null observable yields 0, which is View.VISIBLE.
            obsLoginVisibleGet = loginVisibleObs != null ? loginVisibleObs.get() : 0;
        }

        if ((6L & flags) != 0L) {
            this.backButton.setOnClickListener(backImpl);
            this.loginIcon.setOnClickListener(loginImpl);
            // The handlers and views are cross-wired. cashRow gets the listener that calls
            // onPhoneVerifyClick, and loginRow gets the one that calls onPasswordVerifyClick.
            this.cashRow.setOnClickListener(rightIconImpl);
            this.loginRow.setOnClickListener(cashImpl);
        }

        if ((flags & 7L) != 0L) {
            // Runs for any of the three bits, so a model swap or a full rebind also reapplies the
            // row's visibility.
            this.loginRow.setVisibility(obsLoginVisibleGet);
        }
    }

    /**
     * Forwards clicks to onPasswordVerifyClick. It is attached only while a view model is set, because
     * onClick dereferences it without a check.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private ChangePhoneModeViewModel viewModel;

        public ActivitySelectModeChangePhoneBinding.OnClickListenerImpl setViewModel(ChangePhoneModeViewModel viewModel) {
            this.viewModel = viewModel;
            // Returning null for a null model lets the caller pass it straight to
            // setOnClickListener, which removes the listener.
            return viewModel == null ? null : this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View view) {
            // Each click is reported to the two analytics helpers before it is forwarded.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            VdsAgent.onClick(this, view);
            this.viewModel.onPasswordVerifyClick(view);
        }
    }

    /**
     * Forwards clicks to onBackClick and is attached to backButton. It is attached only while a
     * view model is set, because onClick dereferences it without a check.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private ChangePhoneModeViewModel viewModel;

        public ActivitySelectModeChangePhoneBinding.OnClickListenerImpl1 setViewModel(ChangePhoneModeViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View view) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            VdsAgent.onClick(this, view);
            this.viewModel.onBackClick(view);
        }
    }

    /**
     * Forwards clicks to onCloseClick. It is attached only while a view model is set.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private ChangePhoneModeViewModel viewModel;

        public ActivitySelectModeChangePhoneBinding.OnClickListenerImpl2 setViewModel(ChangePhoneModeViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View view) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            VdsAgent.onClick(this, view);
            this.viewModel.onCloseClick(view);
        }
    }

    /**
     * Forwards clicks to onPhoneVerifyClick. It is attached only while a view model is set.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private ChangePhoneModeViewModel viewModel;

        public ActivitySelectModeChangePhoneBinding.OnClickListenerImpl3 setViewModel(ChangePhoneModeViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View view) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            VdsAgent.onClick(this, view);
            this.viewModel.onPhoneVerifyClick(view);
        }
    }
}
