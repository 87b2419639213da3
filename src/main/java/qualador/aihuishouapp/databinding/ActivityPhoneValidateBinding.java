/*
 * Keeps a phone-verification layout in step with a VerifyPhoneCodeViewModel. Four observable
 * fields of the view model drive the enabled state of two buttons, the text of an EditText and a
 * masked phone label, and four click listeners pass taps back to view model methods. Updates
 * happen in two steps: a field change or setViewModel sets bits in mDirtyFlags and requests a
 * rebind, then executeBindings takes and clears those bits and touches only the views whose bits
 * are set. Text typed into phoneEditText flows back into viewModel.code through an inverse
 * listener, which makes that text two-way.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.wallet.account.changephone.VerifyPhoneCodeViewModel;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ActivityPhoneValidateBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps two view ids to entries 7 and 8 of the bindings array, so mapBindings finds rl_back and
     * tv_title by id rather than by a binding tag; entries 0 to 6 are the tagged views.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_back, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
    }
    // views
    public final android.widget.Button nextButton;
    public final android.widget.Button sendCodeButton;
    public final android.widget.EditText phoneEditText;
    public final android.widget.ImageView backImage;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView2;
    private final android.widget.TextView mboundView3;
    public final android.widget.RelativeLayout rootLayout;
    public final android.widget.TextView titleText;
    // variables
    private VerifyPhoneCodeViewModel mViewModel;
    // listeners
    private OnClickListenerImpl mAndroidViewViewOnClickListenerImpl;
    /**
     * These listener objects are created the first time executeBindings needs them and are reused
     * after that; setValue only changes the view model they call into.
     */
    private OnClickListenerImpl1 mAndroidViewViewOnClickListenerImpl1;
    private OnClickListenerImpl2 mAndroidViewViewOnClickListenerImpl2;
    private OnClickListenerImpl3 mAndroidViewViewOnClickListenerImpl3;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener phoneEditTextandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs through the text watcher that executeBindings installs, on every change to
        // phoneEditText. It copies the current text into viewModel.code and does nothing if the
        // view model or that field is null, so text typed before setViewModel is not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEditText);
            // localize variables for thread safety
            // viewModel.code
            android.databinding.ObservableField<java.lang.String> viewModelPhoneCode = null;
            // viewModel.code != null
            boolean viewModelPhoneCodeJavaLangObjectNull = false;
            // viewModel
            VerifyPhoneCodeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPhoneCode = viewModel.code;

                viewModelPhoneCodeJavaLangObjectNull = (viewModelPhoneCode) != (null);
                if (viewModelPhoneCodeJavaLangObjectNull) {

                    // Setting code notifies slot 1, which marks bit 0x2, so the next pass writes
                    // the same string back into phoneEditText.
                    viewModelPhoneCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pending-update bits: 0x1 canSendCode, 0x2 code, 0x4 phone, 0x8 canSubmit, 0x10 the view
     * model, 0x20 a full rebind. Starting at -1 marks everything pending until the constructor's
     * invalidateAll replaces it with 0x20; every access takes the lock on this binding.
     */
    private long mDirtyFlags = -1L;
    // Constructor

    public ActivityPhoneValidateBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 reserves registration slots 0 to 3, matching the cases in onFieldChange and the
        // updateRegistration calls in executeBindings.
        super(bindingComponent, root, 4);
        // Collects the layout's 9 views into an array indexed by binding slot; each cast below
        // relies on that slot holding that view type.
        final Object[] bindings = mapBindings(bindingComponent, root, 9,
                sIncludes, sViewsWithIds);

        this.nextButton = (android.widget.Button) bindings[5];
        this.nextButton.setTag(null);
        this.sendCodeButton = (android.widget.Button) bindings[6];
        this.sendCodeButton.setTag(null);
        this.phoneEditText = (android.widget.EditText) bindings[4];
        this.phoneEditText.setTag(null);
        this.backImage = (android.widget.ImageView) bindings[1];
        this.backImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // rootLayout and titleText are found by id rather than by tag, so no tag is cleared for
        // them and executeBindings never writes to them.
        this.rootLayout = (android.widget.RelativeLayout) bindings[7];
        this.titleText = (android.widget.TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough because every mask tested in executeBindings includes it. A
                // full rebind therefore rereads all four fields, re-registers them, resets the
                // listeners and reinstalls the text watcher.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            setViewModel((VerifyPhoneCodeViewModel) variable);
            return true;
        }
        // Any other id names no variable of this layout, and false tells the caller the variable
        // was not taken.
        return false;
    }

    /**
     * Stores the view model and sets 0x10, which is in every field mask, so the next pass reads
     * all four fields from it and moves the registrations off the old view model's fields. The
     * view model itself is never registered, so only its four observable fields are watched. With
     * null, buttons end up disabled, the code text null and click listeners cleared.
     */
    public void setViewModel(VerifyPhoneCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // 15 is the binding id of the viewModel variable
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Sends a change from slot 0 to 3 to the handler that sets that field's bit; a true result
        // makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSendCodeEnabled((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelVerifyEnabled((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change that ObservableBoolean and ObservableField send on
     * set, marks the field dirty; any other id is ignored.
     */
    private boolean onChangeViewModelSendCodeEnabled(android.databinding.ObservableBoolean ViewModelSendCodeEnabled, int fieldId) {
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
    /**
     * Slot 1, viewModel.code: marks 0x2.
     */
    private boolean onChangeViewModelPhoneCode(android.databinding.ObservableField<java.lang.String> ViewModelPhoneCode, int fieldId) {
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
    /**
     * Slot 2, viewModel.phone: marks 0x4.
     */
    private boolean onChangeViewModelPhone(android.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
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
    /**
     * Slot 3, viewModel.canSubmit: marks 0x8, which enables or disables sendCodeButton.
     */
    private boolean onChangeViewModelVerifyEnabled(android.databinding.ObservableBoolean ViewModelVerifyEnabled, int fieldId) {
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
        // The pending bits are taken and cleared in one locked step. A change that arrives while
        // views are being updated then sets a fresh bit and causes another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ViewModelSendCodeEnabledGet = false;
        java.lang.String viewModelPhoneCodeGet = null;
        android.databinding.ObservableField<java.lang.String> ViewModelPhoneCode = null;
        android.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        boolean ViewModelVerifyEnabledGet = false;
        java.lang.String stringUtilsMaskPhoneViewModelPhoneGet = null;
        java.lang.String viewModelPhoneGet = null;
        OnClickListenerImpl viewModelOnBackClickAndroidViewViewOnClickListenerImpl = null;
        OnClickListenerImpl1 viewModelOnSendCodeClickAndroidViewViewOnClickListenerImpl = null;
        OnClickListenerImpl2 viewModelOnCancelClickAndroidViewViewOnClickListenerImpl = null;
        android.databinding.ObservableBoolean ViewModelSendCodeEnabled = null;
        android.databinding.ObservableBoolean ViewModelVerifyEnabled = null;
        OnClickListenerImpl3 viewModelOnVerifyClickAndroidViewViewOnClickListenerImpl = null;
        VerifyPhoneCodeViewModel viewModel = mViewModel;

        // 0x3f covers every bit. With none set, no field is read, and each view step below is
        // skipped too, because each tests a subset of these bits.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: canSendCode.set(true) leaves dirtyFlags at 0x1. 0x1 & 0x31 is nonzero, so
            // this block and nextButton.setEnabled run, but 0x1 & 0x30 is zero, so the listeners
            // stay as they are.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canSendCode
                        ViewModelSendCodeEnabled = viewModel.canSendCode;
                    }
                    // Moves the slot 0 listener to the current canSendCode field, or detaches it
                    // when the view model or field is null, so a field of an old view model no
                    // longer marks this binding dirty.
                    updateRegistration(0, ViewModelSendCodeEnabled);


                    if (ViewModelSendCodeEnabled != null) {
                        // read viewModel.canSendCode.get()
                        ViewModelSendCodeEnabledGet = ViewModelSendCodeEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.code
                        ViewModelPhoneCode = viewModel.code;
                    }
                    updateRegistration(1, ViewModelPhoneCode);


                    if (ViewModelPhoneCode != null) {
                        // read viewModel.code.get()
                        viewModelPhoneCodeGet = ViewModelPhoneCode.get();
                    }
            }
            // phone is shown only through StringUtils.maskPhone, which receives null when the view
            // model or the phone field is missing.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.phone;
                    }
                    updateRegistration(2, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }


                    // read StringUtils.maskPhone(viewModel.phone.get())
                    stringUtilsMaskPhoneViewModelPhoneGet = qualador.aihuishouapp.recycle.utils.StringUtils.maskPhone(viewModelPhoneGet);
            }
            // Listeners are reset only on a view model change or a full rebind. With a null view
            // model this block is skipped, so the locals stay null and the views below lose their
            // click listeners.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {

                if (mAndroidViewViewOnClickListenerImpl == null) {
                    mAndroidViewViewOnClickListenerImpl = new OnClickListenerImpl();
                }
                viewModelOnBackClickAndroidViewViewOnClickListenerImpl = mAndroidViewViewOnClickListenerImpl.setValue(viewModel);

                if (mAndroidViewViewOnClickListenerImpl1 == null) {
                    mAndroidViewViewOnClickListenerImpl1 = new OnClickListenerImpl1();
                }
                viewModelOnSendCodeClickAndroidViewViewOnClickListenerImpl = mAndroidViewViewOnClickListenerImpl1.setValue(viewModel);

                if (mAndroidViewViewOnClickListenerImpl2 == null) {
                    mAndroidViewViewOnClickListenerImpl2 = new OnClickListenerImpl2();
                }
                viewModelOnCancelClickAndroidViewViewOnClickListenerImpl = mAndroidViewViewOnClickListenerImpl2.setValue(viewModel);

                if (mAndroidViewViewOnClickListenerImpl3 == null) {
                    mAndroidViewViewOnClickListenerImpl3 = new OnClickListenerImpl3();
                }
                viewModelOnVerifyClickAndroidViewViewOnClickListenerImpl = mAndroidViewViewOnClickListenerImpl3.setValue(viewModel);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canSubmit
                        ViewModelVerifyEnabled = viewModel.canSubmit;
                    }
                    updateRegistration(3, ViewModelVerifyEnabled);


                    if (ViewModelVerifyEnabled != null) {
                        // read viewModel.canSubmit.get()
                        ViewModelVerifyEnabledGet = ViewModelVerifyEnabled.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // nextButton is enabled by canSendCode and calls onSendCodeClick; sendCodeButton is
            // enabled by canSubmit and calls onVerifyClick.
            this.nextButton.setEnabled(ViewModelSendCodeEnabledGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.nextButton.setOnClickListener(viewModelOnSendCodeClickAndroidViewViewOnClickListenerImpl);
            this.sendCodeButton.setOnClickListener(viewModelOnVerifyClickAndroidViewViewOnClickListenerImpl);
            this.backImage.setOnClickListener(viewModelOnBackClickAndroidViewViewOnClickListenerImpl);
            this.mboundView2.setOnClickListener(viewModelOnCancelClickAndroidViewViewOnClickListenerImpl);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.sendCodeButton.setEnabled(ViewModelVerifyEnabledGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEditText, viewModelPhoneCodeGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Installed only on a full rebind, since the watcher never changes; it passes every
            // text change to the inverse listener above.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEditText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringUtilsMaskPhoneViewModelPhoneGet);
        }
    }

    public static ActivityPhoneValidateBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag. Any other tag, or none, fails with a
        // RuntimeException that names the tag found.
        if (!"layout/activity_phone_validate_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPhoneValidateBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private VerifyPhoneCodeViewModel value;
        /**
         * Returns null for a null view model, so a view given the result gets no click handler
         * rather than one that calls into null; the same instance is reused across view models.
         */
        public OnClickListenerImpl setValue(VerifyPhoneCodeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View view) {
            // Both tracking helpers record the tap before it is passed on to onBackClick.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            VdsAgent.onClick(this,view);
            value.onBackClick(view);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private VerifyPhoneCodeViewModel value;
        /**
         * Taps on nextButton reach onSendCodeClick.
         */
        public OnClickListenerImpl1 setValue(VerifyPhoneCodeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View view) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            VdsAgent.onClick(this,view);
            value.onSendCodeClick(view);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private VerifyPhoneCodeViewModel value;
        /**
         * Taps on mboundView2 reach onCancelClick.
         */
        public OnClickListenerImpl2 setValue(VerifyPhoneCodeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View view) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            VdsAgent.onClick(this,view);
            value.onCancelClick(view);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private VerifyPhoneCodeViewModel value;
        /**
         * Taps on sendCodeButton reach onVerifyClick.
         */
        public OnClickListenerImpl3 setValue(VerifyPhoneCodeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View view) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            VdsAgent.onClick(this,view);
            value.onVerifyClick(view);
        }
    }
}
