/*
 * Binds a set-password screen to a SetPasswordFragmentViewModel. The constructor pulls eight views
 * out of the inflated tree by slot index and marks everything dirty so a first pass runs. Each
 * observable the view model exposes (password, visibility, submitEnabled, confirmPassword) owns
 * one bit in mDirtyFlags, and so do the view model itself and a full rebind; onFieldChange sets a
 * bit, and executeBindings snapshots and clears them, re-reads only the affected fields and pushes
 * them into the views. Edits flow back through two InverseBindingListeners that write the boxes'
 * text into password and confirmPassword, while three click holders forward clicks to the view
 * model after analytics hooks run. mDirtyFlags is read and written only inside synchronized(this).
 */
package qualador.aihuishouapp.databinding;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class FragmentSetLoginPasswordBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have no binding expression but are still exposed are placed by id: iv_back_icon
     * goes to slot 6 and tv_title to slot 7 of the bindings array; sIncludes is null because no
     * included layouts are mapped.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(qualador.aihuishouapp.R.id.iv_back_icon, 6);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_title, 7);
    }
    // views
    public final android.widget.Button loginButton;
    /**
     * Two-way bound to viewModel.password: text is written in by executeBindings and read back by
     * passwordEditTextandroidTextAttrChanged.
     */
    public final qualador.aihuishouapp.recycle.widget.ClearableEditText passwordEditText;
    public final android.widget.ImageView ivBackIcon;
    public final qualador.aihuishouapp.recycle.widget.ClearableEditText confirmEditText;
    /**
     * Root view at slot 0, kept only so its tag can be cleared.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView tvSkip;
    public final android.widget.RelativeLayout rlBack;
    public final android.widget.TextView tvTitle;
    // variables
    private qualador.aihuishouapp.recycle.activity.home.SetPasswordFragmentViewModel mViewModel;
    /**
     * The three holders are created once and then only retargeted with setValue on each view-model
     * change.
     */
    private OnClickListenerImpl mViewModelOnConfirmClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnSkipClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnBackClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener passwordEditTextandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs after the password box's text changes and copies the text into viewModel.password;
        // if the view model or its field is null the edit is dropped. Copying mViewModel into a
        // local keeps a concurrent setViewModel from swapping it between the null check and the
        // set.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEditText);
            // localize variables for thread safety
            // viewModel.password
            android.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel
            qualador.aihuishouapp.recycle.activity.home.SetPasswordFragmentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.password;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    // Setting the field notifies its observers, including this binding through
                    // slot 0, so a rebind follows; TextViewBindingAdapter.setText compares before
                    // writing, which keeps this round trip from looping.
                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener confirmEditTextandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same as the password listener, but copies confirmEditText's text into
        // viewModel.confirmPassword.
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPassword.get()
            //         is viewModel.confirmPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(confirmEditText);
            // localize variables for thread safety
            // viewModel.confirmPassword
            android.databinding.ObservableField<java.lang.String> viewModelConfirmPassword = null;
            // viewModel.confirmPassword != null
            boolean viewModelConfirmPasswordJavaLangObjectNull = false;
            // viewModel
            qualador.aihuishouapp.recycle.activity.home.SetPasswordFragmentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelConfirmPassword = viewModel.confirmPassword;

                viewModelConfirmPasswordJavaLangObjectNull = (viewModelConfirmPassword) != (null);
                if (viewModelConfirmPasswordJavaLangObjectNull) {




                    viewModelConfirmPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits follow the flag mapping at the end: 0–3 are the four observables, 4 the view model, 5 a
     * full rebind; the constructor's invalidateAll replaces this initial -1 with 0x20.
     */
    private long mDirtyFlags = -1;

    public FragmentSetLoginPasswordBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 is the number of observable slots (local field ids 0–3) that updateRegistration may
        // fill.
        super(bindingComponent, root, 4);
        // 8 is the total slot count; mapBindings fills the array from the views' binding tags and
        // from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.loginButton = (android.widget.Button) bindings[5];
        // Clearing the binding tag frees the view's tag; ivBackIcon and tvTitle are found by id
        // and carry no such tag.
        this.loginButton.setTag(null);
        this.passwordEditText = (qualador.aihuishouapp.recycle.widget.ClearableEditText) bindings[3];
        this.passwordEditText.setTag(null);
        this.ivBackIcon = (android.widget.ImageView) bindings[6];
        this.confirmEditText = (qualador.aihuishouapp.recycle.widget.ClearableEditText) bindings[4];
        this.confirmEditText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSkip = (android.widget.TextView) bindings[2];
        this.tvSkip.setTag(null);
        this.rlBack = (android.widget.RelativeLayout) bindings[1];
        this.rlBack.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[7];
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 5 appears in every mask executeBindings tests, so this one bit makes the
                // next pass read and apply everything, including the one-time text watchers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 15 is the id of the "viewModel" variable.
        if (15 == variableId) {
            // A variable of another type throws ClassCastException here.
            setViewModel((qualador.aihuishouapp.recycle.activity.home.SetPasswordFragmentViewModel) variable);
            return true;
        }
        // Any other id returns false so the caller knows this layout has no such variable.
        return false;
    }

    public void setViewModel(qualador.aihuishouapp.recycle.activity.home.SetPasswordFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 4 (0x10) is in every read mask, so all four fields are re-read and re-registered
            // against the new model and the click holders are retargeted.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used by updateRegistration in executeBindings: 0 password, 1
        // visibility, 2 submitEnabled, 3 confirmPassword; returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelEnabled((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelConfirm((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(android.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // Only fieldId 0, a change to the whole observable, sets the password bit; any other id
        // returns false and causes no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelLoading(android.databinding.ObservableInt ViewModelLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(android.databinding.ObservableBoolean ViewModelEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelConfirm(android.databinding.ObservableField<java.lang.String> ViewModelConfirm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
        // Snapshot and clear under the lock so a change arriving mid-pass sets a fresh bit and
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelEnabledGet = false;
        qualador.aihuishouapp.recycle.activity.home.SetPasswordFragmentViewModel viewModel = mViewModel;
        int viewModelLoadingGetInt0ViewINVISIBLEViewVISIBLE = 0;
        java.lang.String viewModelConfirmGet = null;
        java.lang.String viewModelNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelName = null;
        int viewModelLoadingGet = 0;
        boolean viewModelLoadingGetInt0 = false;
        android.databinding.ObservableInt viewModelLoading = null;
        android.databinding.ObservableBoolean viewModelEnabled = null;
        android.databinding.ObservableField<java.lang.String> viewModelConfirm = null;
        OnClickListenerImpl viewModelOnConfirmClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnSkipClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelOnBackClickAndroidViewViewOnClickListener = null;

        // 0x3f spans bits 0–5; if none is set nothing needs reading.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the password bit plus the view-model and full-rebind bits.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelName = viewModel.password;
                    }
                    // Moves the slot-0 listener to the current field, or drops it when the field
                    // is null, so later changes arrive in onFieldChange with localFieldId 0.
                    updateRegistration(0, viewModelName);


                    // With no view model or field, viewModelNameGet stays null and null is what
                    // gets written to the box.
                    if (viewModelName != null) {
                        // read viewModel.password.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
            // 0x32 is the visibility bit plus the view-model and full-rebind bits.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visibility
                        viewModelLoading = viewModel.visibility;
                    }
                    updateRegistration(1, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.visibility.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }

                    // A visibility of 0 makes rlBack INVISIBLE and any other value, e.g. 8, makes
                    // it VISIBLE, while tvSkip receives the raw value: with 0, the skip text is
                    // visible and the back area hidden.
                    viewModelLoadingGetInt0 = (viewModelLoadingGet) == (0);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelLoadingGetInt0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.visibility.get() == 0 ? View.INVISIBLE : View.VISIBLE
                    viewModelLoadingGetInt0ViewINVISIBLEViewVISIBLE = ((viewModelLoadingGetInt0) ? (View.INVISIBLE) : (View.VISIBLE));
            }
            // 0x30 means only a new view model or a full rebind touches the listeners; with a null
            // view model the locals stay null and the views' click listeners are cleared below.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // lazily create the click listeners and bind them to the view model
                        if (this.mViewModelOnConfirmClickAndroidViewViewOnClickListener == null) {
                            this.mViewModelOnConfirmClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // setValue returns the holder itself, or null when given null.
                        viewModelOnConfirmClickAndroidViewViewOnClickListener = this.mViewModelOnConfirmClickAndroidViewViewOnClickListener.setValue(viewModel);
                        if (this.mViewModelOnSkipClickAndroidViewViewOnClickListener == null) {
                            this.mViewModelOnSkipClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        }
                        viewModelOnSkipClickAndroidViewViewOnClickListener = this.mViewModelOnSkipClickAndroidViewViewOnClickListener.setValue(viewModel);
                        if (this.mViewModelOnBackClickAndroidViewViewOnClickListener == null) {
                            this.mViewModelOnBackClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                        }
                        viewModelOnBackClickAndroidViewViewOnClickListener = this.mViewModelOnBackClickAndroidViewViewOnClickListener.setValue(viewModel);
                    }
            }
            // 0x34 is the submitEnabled bit plus the view-model and full-rebind bits; the field is
            // registered in slot 2.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitEnabled
                        viewModelEnabled = viewModel.submitEnabled;
                    }
                    updateRegistration(2, viewModelEnabled);


                    if (viewModelEnabled != null) {
                        // read viewModel.submitEnabled.get()
                        viewModelEnabledGet = viewModelEnabled.get();
                    }
            }
            // 0x38 is the confirmPassword bit plus the view-model and full-rebind bits; the field
            // is registered in slot 3.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmPassword
                        viewModelConfirm = viewModel.confirmPassword;
                    }
                    updateRegistration(3, viewModelConfirm);


                    if (viewModelConfirm != null) {
                        // read viewModel.confirmPassword.get()
                        viewModelConfirmGet = viewModelConfirm.get();
                    }
            }
        }
        // Views are written only after all reads, each guarded by the same mask that produced its
        // value.
        if ((dirtyFlags & 0x30L) != 0) {

            this.loginButton.setOnClickListener(viewModelOnConfirmClickAndroidViewViewOnClickListener);
            this.tvSkip.setOnClickListener(viewModelOnSkipClickAndroidViewViewOnClickListener);
            this.rlBack.setOnClickListener(viewModelOnBackClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The button is disabled when the view model or submitEnabled is null, since the local
            // defaults to false.
            this.loginButton.setEnabled(viewModelEnabledGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEditText, viewModelNameGet);
        }
        // Bit 5 alone: watchers are installed only on a full rebind and then stay on the views,
        // since the inverse listeners are fields of this binding that never change.
        if ((dirtyFlags & 0x20L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEditText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordEditTextandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmEditText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.confirmEditText, viewModelConfirmGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // tvSkip gets the visibility int as is; rlBack gets the derived value.
            this.tvSkip.setVisibility(viewModelLoadingGet);
            this.rlBack.setVisibility(viewModelLoadingGetInt0ViewINVISIBLEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * View model clicks are forwarded to, replaced on each setValue.
         */
        private qualador.aihuishouapp.recycle.activity.home.SetPasswordFragmentViewModel value;
        public OnClickListenerImpl setValue(qualador.aihuishouapp.recycle.activity.home.SetPasswordFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this, arg0);
            // value is non-null here, because a holder is only put on a view when setValue
            // returned it, which happens only for a non-null view model.
            this.value.onConfirmClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.activity.home.SetPasswordFragmentViewModel value;
        public OnClickListenerImpl1 setValue(qualador.aihuishouapp.recycle.activity.home.SetPasswordFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this, arg0);
            // Forwards to onSkipClick after the same two analytics hooks.
            this.value.onSkipClick(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.activity.home.SetPasswordFragmentViewModel value;
        public OnClickListenerImpl2 setValue(qualador.aihuishouapp.recycle.activity.home.SetPasswordFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this, arg0);
            // Forwards to onBackClick after the same two analytics hooks.
            this.value.onBackClick(arg0); 
        }
    }
    public static FragmentSetLoginPasswordBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Layout inflation tags the root with this layout's name; any other view is rejected with
        // RuntimeException before a binding is built.
        if (!"layout/fragment_set_login_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSetLoginPasswordBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.password
        flag 1 (0x2L): viewModel.visibility
        flag 2 (0x4L): viewModel.submitEnabled
        flag 3 (0x8L): viewModel.confirmPassword
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.visibility.get() == 0 ? View.INVISIBLE : View.VISIBLE
        flag 7 (0x80L): viewModel.visibility.get() == 0 ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
