/*
 * Binds a VerifyLoginPasswordViewModel to a password form in both directions. The edit text shows
 * viewModel.password and writes user edits back into it. The confirm button's enabled state
 * follows viewModel.canSubmit, and two views forward clicks to submit and onBackClick. mDirtyFlags
 * bits are 0x1 canSubmit changed (slot 0), 0x2 password changed (slot 1), 0x4 new view model and
 * 0x8 full invalidation. executeBindings clears them, updates only views whose masks overlap, and
 * attaches the text watcher only on a pass carrying 0x8.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.wallet.account.changephone.VerifyLoginPasswordViewModel;
import qualador.aihuishouapp.recycle.widget.ClearableEditText;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ActivityLoginPasswordValidateBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final Button btnConfirm;
    public final ClearableEditText etPassword;
    public final ImageView ivBackIcon;
    public final RelativeLayout rlBack;
    public final TextView tvTitle;
    private final LinearLayout layoutRoot;
    private OnClickListenerImpl onClickListener;
    private OnClickListenerImpl1 onClickListener1;
    /**
     * Runs when the text in etPassword changes, through the watcher installed in executeBindings,
     * and copies the current string into viewModel.password. viewModelIsNull is true when the
     * model is present. The copy happens only when both the model and its password field exist, so
     * edits made while no model is set are not stored.
     */
    private InverseBindingListener inputBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String inputBindingListener = TextViewBindingAdapter.getTextString(etPassword);
            VerifyLoginPasswordViewModel viewModel = ActivityLoginPasswordValidateBinding.this.viewModel;
            boolean viewModelIsNull = viewModel != null;
            if (viewModelIsNull) {
                ObservableField<String> viewModelPassword = viewModel.password;
                boolean viewModelPasswordIsNull = viewModelPassword != null;
                if (viewModelPasswordIsNull) {
                    // Setting the field fires slot 1 and marks 0x2, so a following pass writes the
                    // same string back into etPassword.
                    viewModelPassword.set(inputBindingListener);
                }
            }
        }
    };
    private long mDirtyFlags = -1L;
    private VerifyLoginPasswordViewModel viewModel;

    public ActivityLoginPasswordValidateBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable slots: 0 for canSubmit and 1 for password.
        super(bindingComponent, root, 2);
        // Six views are mapped. ivBackIcon and tvTitle are found by resource id through
        // sViewsWithIds and keep their tags; the rest come by index and have their tags cleared.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        btnConfirm = (Button) bindings[3];
        btnConfirm.setTag(null);
        etPassword = (ClearableEditText) bindings[2];
        etPassword.setTag(null);
        ivBackIcon = (ImageView) bindings[4];
        layoutRoot = (LinearLayout) bindings[0];
        layoutRoot.setTag(null);
        rlBack = (RelativeLayout) bindings[1];
        rlBack.setTag(null);
        tvTitle = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityLoginPasswordValidateBinding bind(View view, DataBindingComponent bindingComponent) {
        // Refuses any root whose tag is not this layout's tag, throwing instead of binding.
        if (!"layout/activity_login_password_validate_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginPasswordValidateBinding(bindingComponent, view);
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back_icon, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the only bit that reaches the setTextWatcher block, so the watcher is
            // attached on the first pass and again after any later invalidateAll.
            mDirtyFlags = 0x8L;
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
            setViewModel((VerifyLoginPasswordViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 holds viewModel.canSubmit and slot 1 holds viewModel.password, both
                // registered in executeBindings.
                return onChangeViewModelEnabled((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelPassword((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEnabled(ObservableBoolean ViewModelEnabled, int fieldId) {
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

    private boolean onChangeViewModelPassword(ObservableField<String> ViewModelPassword, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    public void setViewModel(VerifyLoginPasswordViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 lies in masks 0xc, 0xd and 0xe but not in 0x8. A new model therefore refreshes
            // the listeners, the enabled state and the text without adding the watcher again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean viewModelEnabledGet = false;
        java.lang.String viewModelPasswordGet = null;
        OnClickListenerImpl viewModelOnBackClickAndroidViewViewOnClickListenerAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelSubmitAndroidViewViewOnClickListenerAndroidViewViewOnClickListener = null;
        VerifyLoginPasswordViewModel viewModel = this.viewModel;
        android.databinding.ObservableBoolean viewModelEnabled = null;
        android.databinding.ObservableField<java.lang.String> viewModelPassword = null;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Example: typing sets password, giving 0x2. 0x2 meets only 0xe, so just the text is
        // re-set, while the 0xc and 0xd blocks are skipped.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    if (onClickListener == null) {
                        onClickListener = new OnClickListenerImpl();
                    }
                    viewModelOnBackClickAndroidViewViewOnClickListenerAndroidViewViewOnClickListener = onClickListener.setViewModel(viewModel);
                }

                if (viewModel != null) {
                    if (onClickListener1 == null) {
                        onClickListener1 = new OnClickListenerImpl1();
                    }
                    viewModelSubmitAndroidViewViewOnClickListenerAndroidViewViewOnClickListener = onClickListener1.setViewModel(viewModel);
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    viewModelEnabled = viewModel.canSubmit;
                }
                // Re-registering on each such pass keeps slot 0 on the current model's canSubmit
                // object.
                updateRegistration(0, viewModelEnabled);

                if (viewModelEnabled != null) {
                    // With no model or no canSubmit field, the value stays false and the confirm
                    // button is disabled.
                    viewModelEnabledGet = viewModelEnabled.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    viewModelPassword = viewModel.password;
                }
                updateRegistration(1, viewModelPassword);

                if (viewModelPassword != null) {
                    viewModelPasswordGet = viewModelPassword.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.btnConfirm.setEnabled(viewModelEnabledGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.btnConfirm.setOnClickListener(viewModelSubmitAndroidViewViewOnClickListenerAndroidViewViewOnClickListener);
            this.rlBack.setOnClickListener(viewModelOnBackClickAndroidViewViewOnClickListenerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The model's password is written into the view. With no model or no password field,
            // this writes null.
            TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the after-change inverse listener is supplied; the three null callbacks add no
            // other text hooks.
            TextViewBindingAdapter.setTextWatcher(this.etPassword, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    inputBindingListener);
        }
    }

    /**
     * Reports the click to both analytics helpers, then calls onBackClick on the model stored by
     * executeBindings. It is attached to rlBack.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private VerifyLoginPasswordViewModel viewModel;

        public OnClickListenerImpl setViewModel(VerifyLoginPasswordViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @SensorsDataInstrumented
        @Instrumented
        @Override
        public void onClick(View arg0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this,arg0);
            this.viewModel.onBackClick(arg0);
        }
    }

    /**
     * Same pattern for btnConfirm, calling submit. The button is disabled while canSubmit is
     * false, so clicks reach this only when submitting is allowed.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private VerifyLoginPasswordViewModel viewModel;

        public OnClickListenerImpl1 setViewModel(VerifyLoginPasswordViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @SensorsDataInstrumented
        @Instrumented
        @Override
        public void onClick(View arg0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this,arg0);
            this.viewModel.submit(arg0);
        }
    }
}
