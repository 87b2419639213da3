/*
 * Keeps the cash-password setup screen's views in step with a WithdrawPasswordViewModel. The view
 * model's password text, hint text, completion flag and tip visibility are four observables, and
 * each one owns a bit in mDirtyFlags. Setting the view model, invalidating, or any observable
 * change sets bits and asks for a rebind. executeBindings then reads only the dirty values and
 * pushes them to the views. An inverse listener copies typed password text back into the view
 * model, and two small listener classes send the submit and back clicks to the view model.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.wallet.account.certification.WithdrawPasswordViewModel;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ActivitySettingCashPasswordBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the back icon and title, which have ids but no bound values, the fixed slots 5 and 6
     * in the bindings array built in the constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
    }

    public final android.widget.Button submitButton;
    public final android.widget.ImageView backImage;
    private final android.widget.LinearLayout containerLayout;
    private final android.widget.RelativeLayout backLayout;
    private final android.widget.TextView hintText;
    public final qualador.aihuishouapp.recycle.ui.PasswordInputView passwordInput;
    public final android.widget.TextView titleText;
    private WithdrawPasswordViewModel viewModel;
    /**
     * The two listener objects are created once and reused; each rebind just points them at the
     * current view model.
     */
    private OnClickListenerImpl viewModelClickListener;
    private OnClickListenerImpl1 backClickListener;
    // Writes the text typed into passwordInput back into viewModel.passwordInput
    private InverseBindingListener passwordInputandroidTextAtt = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String passwordInputGet = android.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput);
            // viewModel
            qualador.aihuishouapp.recycle.activity.wallet.account.certification.WithdrawPasswordViewModel viewModel = ActivitySettingCashPasswordBinding.this.viewModel;
            // If the view model, or its passwordInput field, is null, the typed text is silently
            // dropped.
            boolean viewModelPasswordInputJavaLangObjectNull = (viewModel != null) ? true : false;
            // viewModel.passwordInput
            android.databinding.ObservableField<java.lang.String> viewModelPasswordInput = null;
            boolean viewModelPasswordInputJavaLangObjectNullViewModelPasswordInputSetPasswordInputGet = false;
            if (viewModelPasswordInputJavaLangObjectNull) {
                viewModelPasswordInput = viewModel.passwordInput;

                viewModelPasswordInputJavaLangObjectNullViewModelPasswordInputSetPasswordInputGet = (viewModelPasswordInput != null) ? true : false;
                if (viewModelPasswordInputJavaLangObjectNullViewModelPasswordInputSetPasswordInputGet) {
                    viewModelPasswordInput.set(((java.lang.String) (passwordInputGet)));
                }
            }
        }
    };
    /**
     * Bit map: 0x1 password text, 0x2 hint, 0x4 passwordComplete, 0x8 tipVisibility, 0x10 view
     * model replaced, 0x20 full invalidation; starting at -1 marks everything dirty before the
     * first bind.
     */
    private long mDirtyFlags = -1L;

    public ActivitySettingCashPasswordBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 4 is the number of observables this binding can watch, matching local ids 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4);
        // Slots 0 to 4 are found through their layout tags and slots 5 and 6 through
        // sViewsWithIds, giving 7 views in all.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.submitButton = (android.widget.Button) bindings[4];
        // Clearing the tag once the view is found keeps it from being matched again as a binding
        // target.
        this.submitButton.setTag(null);
        this.backImage = (android.widget.ImageView) bindings[5];
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.backLayout = (android.widget.RelativeLayout) bindings[1];
        this.backLayout.setTag(null);
        this.hintText = (android.widget.TextView) bindings[2];
        this.hintText.setTag(null);
        this.passwordInput = (qualador.aihuishouapp.recycle.ui.PasswordInputView) bindings[3];
        this.passwordInput.setTag(null);
        this.titleText = (android.widget.TextView) bindings[6];
        setRootTag(root);
        // Schedules the first full bind, which also installs the password text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x20 is set, but every mask in executeBindings includes 0x20, so a full
            // invalidation refreshes every view.
            mDirtyFlags = 0x20L;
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
            setViewModel((qualador.aihuishouapp.recycle.activity.wallet.account.certification.WithdrawPasswordViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(qualador.aihuishouapp.recycle.activity.wallet.account.certification.WithdrawPasswordViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x10 refreshes the values and click listeners, but it does not reinstall the text
            // watcher, which only 0x20 does.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id is the slot passed to updateRegistration in executeBindings: 0 password, 1
        // hint, 2 passwordComplete, 3 tipVisibility.
        switch (localFieldId) {
            case 0 :
                return onPasswordChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onHintChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onEnabledChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onVisibilityChanged((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onPasswordChanged(android.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        // Only a change reported with field id 0 marks the password dirty; any other id returns
        // false and causes no rebind.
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
    private boolean onHintChanged(android.databinding.ObservableField<java.lang.String> ViewModelHint, int fieldId) {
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
    private boolean onEnabledChanged(android.databinding.ObservableBoolean ViewModelEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onVisibilityChanged(android.databinding.ObservableInt ViewModelVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHintText = null;
        boolean viewModelPasswordComplete = false;
        java.lang.String viewModelPasswordInt0ViewModelPassword = null;
        int viewModelTipVisibilityInt = 0;
        android.view.View.OnClickListener viewModelClickListenerAViewModel = null;
        android.view.View.OnClickListener backClickListenerAViewModel = null;
        android.databinding.ObservableInt viewModelTipVisibility = null;
        java.lang.String viewModelPasswordInt0 = null;
        android.databinding.ObservableField<java.lang.String> viewModelHint = null;
        android.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        android.databinding.ObservableBoolean viewModelPasswordComplete1 = null;
        qualador.aihuishouapp.recycle.activity.wallet.account.certification.WithdrawPasswordViewModel viewModel = this.viewModel;

        // 0x3f is the union of all six bits; with none set, no value is read and every setter
        // below is skipped.
        if ((dirtyFlags & 0x3fL) != 0) {
            // With a null view model the listener locals stay null, so the later
            // setOnClickListener calls remove the click handlers.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                if (viewModelClickListener == null) {
                    viewModelClickListener = new OnClickListenerImpl();
                }
                viewModelClickListenerAViewModel = viewModelClickListener.setValue(viewModel);
                if (backClickListener == null) {
                    backClickListener = new OnClickListenerImpl1();
                }
                backClickListenerAViewModel = backClickListener.setValue(viewModel);
            }
            if ((dirtyFlags & 0x31L) != 0) {
                viewModelPassword = (viewModel != null) ? viewModel.passwordInput : null;
                // Registering slot 0 makes later changes to this observable reach onFieldChange;
                // passing null when the view model is null drops the watch.
                updateRegistration(0, viewModelPassword);
                if (viewModelPassword != null) {
                    viewModelPasswordInt0 = viewModelPassword.get();
                    viewModelPasswordInt0ViewModelPassword = viewModelPasswordInt0;
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                // For example, if only the hint changes, the flags are 0x2, so only this block and
                // the hint setText run.
                viewModelHint = (viewModel != null) ? viewModel.hintText : null;
                updateRegistration(1, viewModelHint);
                if (viewModelHint != null) {
                    viewModelHintText = viewModelHint.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                viewModelPasswordComplete1 = (viewModel != null) ? viewModel.passwordComplete : null;
                updateRegistration(2, viewModelPasswordComplete1);
                if (viewModelPasswordComplete1 != null) {
                    viewModelPasswordComplete = viewModelPasswordComplete1.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                // The tip visibility value drives the submit button's visibility below, not the
                // hint text.
                viewModelTipVisibility = (viewModel != null) ? viewModel.tipVisibility : null;
                updateRegistration(3, viewModelTipVisibility);
                if (viewModelTipVisibility != null) {
                    viewModelTipVisibilityInt = viewModelTipVisibility.get();
                }
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // viewModelTipVisibilityInt stays 0 when the view model or field is null, and 0 is
            // View.VISIBLE.
            this.submitButton.setVisibility(viewModelTipVisibilityInt);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // With no view model or no passwordComplete field, the flag stays false and the button
            // is disabled.
            this.submitButton.setEnabled(viewModelPasswordComplete);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.submitButton.setOnClickListener(viewModelClickListenerAViewModel);
            this.backLayout.setOnClickListener(backClickListenerAViewModel);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, viewModelHintText);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Writing the view model's text into the input can fire the inverse listener, which
            // sends the same text back to the field.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, viewModelPasswordInt0ViewModelPassword);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The watcher that sends typed text back through passwordInputandroidTextAtt is
            // attached only on full invalidation, so it is set once rather than on every change.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput,
                    (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null,
                    (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null,
                    (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null,
                    passwordInputandroidTextAtt);
        }
    }

    /**
     * Retrieve an ActivitySettingCashPasswordBinding for the root.
     */
    public static qualador.aihuishouapp.databinding.ActivitySettingCashPasswordBinding bind(View root, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag; a view from any other layout fails here with
        // a RuntimeException.
        if (!"layout/activity_setting_cash_password_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new ActivitySettingCashPasswordBinding(bindingComponent, root);
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private WithdrawPasswordViewModel viewModel;

        @Override
        @SensorsDataInstrumented
        @Instrumented
        public void onClick(View arg0) {
            // Both tracking hooks record the click before the view model handles it.
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);VdsAgent.onClick(this, arg0);
            // viewModel is never null here, because setValue returns null for a null model and
            // that null becomes the button's listener.
            this.viewModel.onConfirmClick(arg0);
            }

        public OnClickListenerImpl setValue(WithdrawPasswordViewModel value) {
            this.viewModel = value;
            // Returning null for a null model lets executeBindings clear the click handler instead
            // of installing one that would fail.
            return (this.viewModel == null) ? null : this;
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private WithdrawPasswordViewModel viewModel;

        @Override
        @SensorsDataInstrumented
        @Instrumented
        public void onClick(View arg0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);VdsAgent.onClick(this, arg0);
            // Same null guard as OnClickListenerImpl: this listener is only installed while a
            // non-null view model is set.
            this.viewModel.onBackClick(arg0);
            }

        public OnClickListenerImpl1 setValue(WithdrawPasswordViewModel value) {
            this.viewModel = value;
            return (this.viewModel == null) ? null : this;
        }
    }
}
