/*
 * Binds the login screen's views to a LoginFragmentViewModel in both directions. When an
 * observable field on the model changes, onFieldChange ORs a bit into mDirtyFlags and a rebind is
 * scheduled. executeBindings then takes those bits, re-reads only the fields they select and
 * pushes the values into the edit texts, buttons and layouts. Text typed into four edits flows
 * back through InverseBindingListeners into the model's ObservableFields, and clicks reach the
 * model through five reusable listener objects. Nothing binds until invalidateAll or setViewModel
 * has run, and mDirtyFlags is the only shared state, guarded by synchronized(this).
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.home.LoginFragmentViewModel;
import qualador.aihuishouapp.recycle.widget.ClearableEditText;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class FragmentLoginBinding extends ViewDataBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Maps the ids of views that carry no binding tag to their slot in the array returned by
     * mapBindings; slots 15 to 20 are filled by id lookup, the lower slots by tag.
     */
    private static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();

    static {
        VIEW_IDS.put(R.id.sv_content, 15);
        VIEW_IDS.put(R.id.iv_pic_code, 16);
        VIEW_IDS.put(R.id.iv_sms_code, 17);
        VIEW_IDS.put(R.id.iv_pic_code_, 18);
        VIEW_IDS.put(R.id.iv_password, 19);
        VIEW_IDS.put(R.id.protocol_cb, 20);
    }

    // views
    private final android.widget.FrameLayout rootLayout;
    public final android.widget.Button submitButton;
    public final android.widget.Button getCodeButton;
    public final ClearableEditText phoneEdit;
    public final android.widget.EditText passwordEdit;
    // variables
    private qualador.aihuishouapp.recycle.activity.home.LoginFragmentViewModel viewModel;
    public final android.widget.EditText codePhoneEdit;
    public final android.widget.EditText pictureCodeEdit;
    public final android.widget.ImageView backIcon;
    public final android.widget.ImageView passwordIcon;
    public final android.widget.ImageView pictureCodeIcon;
    public final android.widget.ImageView pictureCodeRefreshIcon;
    public final android.widget.ImageView smsCodeIcon;
    private final android.widget.LinearLayout wechatLayout;
    private final android.widget.TextView hintText;
    private final android.widget.LinearLayout hintLayout;
    private final android.widget.LinearLayout passwordLayout;
    public final android.widget.CheckBox protocolCheckBox;
    public final android.widget.ScrollView contentScrollView;
    public final android.widget.TextView forgotPasswordText;
    public final android.widget.TextView registerText;
    public final android.widget.TextView protocolText;
    // listeners
    private OnClickListenerImpl loginClickListener;
    private OnClickListenerImpl1 protocolClickListener;
    private OnClickListenerImpl2 clearClickListener;
    private OnClickListenerImpl3 getCodeClickListener;
    private OnClickListenerImpl4 wechatClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener phoneInverseListener = new InverseBindingListener() {
        // Runs when the user edits phoneEdit; the text is written back to viewModel.phone, and it
        // is dropped when there is no view model or its phone field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            String phoneText = TextViewBindingAdapter.getTextString(phoneEdit);
            // viewModel
            LoginFragmentViewModel viewModel = FragmentLoginBinding.this.viewModel;

            // viewModel != null
            if (viewModel != null) {
                // viewModel.phone
                ObservableField<String> viewModelPhone = viewModel.phone;

                // viewModel.phone != null
                if (viewModelPhone != null) {
                    // viewModel.phone is registered twice, under local ids 1 and 5, so this set
                    // marks both 0x2 and 0x20 and the next pass also refreshes codePhoneEdit with
                    // the same text.
                    viewModelPhone.set(phoneText);
                }
            }
        }
    };
    private InverseBindingListener passwordInverseListener = new InverseBindingListener() {
        // Same round trip as the phone listener, for passwordEdit and viewModel.password (dirty bit
        // 0x10).
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            String passwordText = TextViewBindingAdapter.getTextString(passwordEdit);
            // viewModel
            LoginFragmentViewModel viewModel = FragmentLoginBinding.this.viewModel;

            // viewModel != null
            if (viewModel != null) {
                // viewModel.password
                ObservableField<String> viewModelPassword = viewModel.password;

                // viewModel.password != null
                if (viewModelPassword != null) {
                    viewModelPassword.set(passwordText);
                }
            }
        }
    };
    private InverseBindingListener codePhoneInverseListener = new InverseBindingListener() {
        // Same round trip for codePhoneEdit and viewModel.phone (dirty bit 0x2).
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            String codePhoneText = TextViewBindingAdapter.getTextString(codePhoneEdit);
            // viewModel
            LoginFragmentViewModel viewModel = FragmentLoginBinding.this.viewModel;

            // viewModel != null
            if (viewModel != null) {
                // viewModel.phone
                ObservableField<String> viewModelCodePhone = viewModel.phone;

                // viewModel.phone != null
                if (viewModelCodePhone != null) {
                    // Writes the same field as phoneInverseListener, so text typed here also
                    // appears in phoneEdit after the next pass.
                    viewModelCodePhone.set(codePhoneText);
                }
            }
        }
    };
    private InverseBindingListener pictureCodeInverseListener = new InverseBindingListener() {
        // Same round trip for pictureCodeEdit and viewModel.smsCode (dirty bit 0x1).
        @Override
        public void onChange() {
            // Inverse of viewModel.smsCode.get()
            String pictureCodeText = TextViewBindingAdapter.getTextString(pictureCodeEdit);
            // viewModel
            LoginFragmentViewModel viewModel = FragmentLoginBinding.this.viewModel;

            // viewModel != null
            if (viewModel != null) {
                // viewModel.smsCode
                ObservableField<String> viewModelPictureCode = viewModel.smsCode;

                // viewModel.smsCode != null
                if (viewModelPictureCode != null) {
                    // pictureCodeEdit has no field of its own; its text goes into
                    // viewModel.smsCode.
                    viewModelPictureCode.set(pictureCodeText);
                }
            }
        }
    };
    // dirty bits of the bindings that still have to be executed
    private long mDirtyFlags = -1L;

    /**
     * Dirty bits: 0x1 pictureCode, 0x2 code-mode phone, 0x4 submitEnabled, 0x8 getCodeEnabled,
     * 0x10 password, 0x20 phone, 0x40 modeSwitched, 0x80 view model replaced, 0x100 full
     * invalidate.
     */
    public FragmentLoginBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 is the number of observable fields this binding can register, matching the local field
        // ids 0 to 6 used by onFieldChange and updateRegistration.
        super(bindingComponent, root, 7);
        // 21 slots: 0 to 14 for views found by their binding tags, 15 to 20 for the ids listed in
        // VIEW_IDS.
        Object[] bindings = mapBindings(bindingComponent, root, 21, INCLUDES, VIEW_IDS);
        this.submitButton = (android.widget.Button) bindings[6];
        // Clearing the tag frees it once the view is found; views looked up by id (the icons,
        // protocolCheckBox, contentScrollView) are left as they are.
        this.submitButton.setTag(null);
        this.getCodeButton = (android.widget.Button) bindings[13];
        this.getCodeButton.setTag(null);
        this.phoneEdit = (ClearableEditText) bindings[9];
        this.phoneEdit.setTag(null);
        this.passwordEdit = (android.widget.EditText) bindings[10];
        this.passwordEdit.setTag(null);
        this.codePhoneEdit = (android.widget.EditText) bindings[5];
        this.codePhoneEdit.setTag(null);
        this.pictureCodeEdit = (android.widget.EditText) bindings[7];
        this.pictureCodeEdit.setTag(null);
        this.backIcon = (android.widget.ImageView) bindings[1];
        this.backIcon.setTag(null);
        this.passwordIcon = (android.widget.ImageView) bindings[19];
        this.pictureCodeIcon = (android.widget.ImageView) bindings[16];
        this.pictureCodeRefreshIcon = (android.widget.ImageView) bindings[18];
        this.smsCodeIcon = (android.widget.ImageView) bindings[17];
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.wechatLayout = (android.widget.LinearLayout) bindings[11];
        this.wechatLayout.setTag(null);
        this.hintText = (android.widget.TextView) bindings[14];
        this.hintText.setTag(null);
        this.hintLayout = (android.widget.LinearLayout) bindings[4];
        this.hintLayout.setTag(null);
        this.passwordLayout = (android.widget.LinearLayout) bindings[8];
        this.passwordLayout.setTag(null);
        this.protocolCheckBox = (android.widget.CheckBox) bindings[20];
        this.contentScrollView = (android.widget.ScrollView) bindings[15];
        this.forgotPasswordText = (android.widget.TextView) bindings[3];
        this.forgotPasswordText.setTag(null);
        this.registerText = (android.widget.TextView) bindings[2];
        this.registerText.setTag(null);
        this.protocolText = (android.widget.TextView) bindings[12];
        this.protocolText.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so views show model
        // values only after that pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x100 alone passes every mask check in executeBindings,
            // including the one that attaches the text watchers, so any older bits would add
            // nothing.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own bits are checked, since there are no included bindings to
            // ask.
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
            // A variable of another type passed under id 15 fails here with a ClassCastException.
            setViewModel((qualador.aihuishouapp.recycle.activity.home.LoginFragmentViewModel) variable);
            return true;
        }
        // Any other id returns false, which tells the caller the variable was not taken.
        return false;
    }

    public void setViewModel(qualador.aihuishouapp.recycle.activity.home.LoginFragmentViewModel viewModel) {
        // The field is set before the bit so the next pass reads the new model; null is accepted
        // and clears the bound text, flags and click listeners on that pass.
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x80 is in every mask of executeBindings except the watcher-only one (0x100), so a
            // new model re-reads all seven fields and rebinds the click listeners while the text
            // watchers stay attached.
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding's own viewModel property, id 15.
        notifyPropertyChanged(15);
        // Schedules executeBindings rather than running it now, so several changes made together
        // end in one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings, so case n
        // handles the field registered under n; both 1 and 5 hold viewModel.phone.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPictureCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelCodePhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelSubmitEnabled((android.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelGetCodeEnabled((android.databinding.ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeViewModelModeSwitched((android.databinding.ObservableBoolean) object, fieldId);
        }
        // Unknown ids mark nothing dirty and return false, so no rebind follows.
        return false;
    }

    private boolean onChangeViewModelPictureCode(android.databinding.ObservableField<java.lang.String> viewModelPictureCode, int fieldId) {
        // Only fieldId 0, the whole-object change that ObservableField.set reports, sets the bit;
        // any other property id returns false and causes no rebind.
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
     * Bit 0x2 refreshes codePhoneEdit from viewModel.phone.
     */
    private boolean onChangeViewModelCodePhone(android.databinding.ObservableField<java.lang.String> viewModelCodePhone, int fieldId) {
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

    /**
     * Bit 0x4 only drives submitButton's enabled state, from viewModel.loginEnabled.
     */
    private boolean onChangeViewModelSubmitEnabled(android.databinding.ObservableBoolean viewModelSubmitEnabled, int fieldId) {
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

    /**
     * Bit 0x8 only drives getCodeButton's enabled state, from viewModel.getCodeEnabled.
     */
    private boolean onChangeViewModelGetCodeEnabled(android.databinding.ObservableBoolean viewModelGetCodeEnabled, int fieldId) {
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

    /**
     * Bit 0x10 refreshes passwordEdit.
     */
    private boolean onChangeViewModelPassword(android.databinding.ObservableField<java.lang.String> viewModelPassword, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x20 refreshes phoneEdit.
     */
    private boolean onChangeViewModelPhone(android.databinding.ObservableField<java.lang.String> viewModelPhone, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x40 has the widest effect: it redoes the visibility or enabled state of five views from
     * viewModel.accountMode.
     */
    private boolean onChangeViewModelModeSwitched(android.databinding.ObservableBoolean viewModelModeSwitched, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being written sets a fresh bit and brings another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one model even if setViewModel runs
        // meanwhile.
        LoginFragmentViewModel viewModel = this.viewModel;
        // These defaults stand when the model or a field is null: text becomes null, flags false
        // and click listeners null.
        String viewModelPictureCodeGet = null;
        String viewModelCodePhoneGet = null;
        String viewModelPasswordGet = null;
        String viewModelPhoneGet = null;
        boolean viewModelSubmitEnabledGet = false;
        boolean viewModelGetCodeEnabledGet = false;
        boolean viewModelModeSwitchedGet = false;
        boolean viewModelModeSwitchedNot = false;
        int viewModelModeSwitchedViewGONEViewVISIBLE = 0;
        int viewModelModeSwitchedViewVISIBLEViewGONE = 0;
        OnClickListenerImpl viewModelOnSubmitClick = null;
        OnClickListenerImpl1 viewModelOnSwitchModeClick = null;
        OnClickListenerImpl2 viewModelOnBackClick = null;
        OnClickListenerImpl3 viewModelOnGetCodeClick = null;
        OnClickListenerImpl4 viewModelOnWechatClick = null;

        // 0x1ff is the union of all nine input bits, so this block runs whenever anything is
        // dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // Each block's mask is its own bit plus 0x80 and 0x100; for example 0x181 means
            // smsCode changed, the model was replaced, or everything was invalidated.
            if ((dirtyFlags & 0x181L) != 0) {
                ObservableField<String> viewModelPictureCode = null;
                if (viewModel != null) {
                    // read viewModel.smsCode
                    viewModelPictureCode = viewModel.smsCode;
                }
                // Moves registration 0 onto the current field object and drops the old one; with a
                // null field it only unregisters, so a replaced model stops sending changes.
                updateRegistration(0, viewModelPictureCode);

                if (viewModelPictureCode != null) {
                    // read viewModel.smsCode.get()
                    viewModelPictureCodeGet = viewModelPictureCode.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                ObservableField<String> viewModelCodePhone = null;
                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelCodePhone = viewModel.phone;
                }
                // viewModel.phone is registered here a second time, under id 1; this copy feeds
                // codePhoneEdit while id 5 feeds phoneEdit.
                updateRegistration(1, viewModelCodePhone);

                if (viewModelCodePhone != null) {
                    // read viewModel.phone.get()
                    viewModelCodePhoneGet = viewModelCodePhone.get();
                }
            }
            // Click listeners depend only on the model, so they are refreshed only on 0x80 or
            // 0x100; with a null model all five stay null, and the setOnClickListener calls below
            // clear every click.
            if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
                // One object per listener field is created on first use and then reused, with
                // setValue swapping in the current model.
                viewModelOnSubmitClick = (loginClickListener == null) ? (loginClickListener = new OnClickListenerImpl()).setValue(viewModel) : loginClickListener.setValue(viewModel);
                viewModelOnSwitchModeClick = (protocolClickListener == null) ? (protocolClickListener = new OnClickListenerImpl1()).setValue(viewModel) : protocolClickListener.setValue(viewModel);
                viewModelOnBackClick = (clearClickListener == null) ? (clearClickListener = new OnClickListenerImpl2()).setValue(viewModel) : clearClickListener.setValue(viewModel);
                viewModelOnGetCodeClick = (getCodeClickListener == null) ? (getCodeClickListener = new OnClickListenerImpl3()).setValue(viewModel) : getCodeClickListener.setValue(viewModel);
                viewModelOnWechatClick = (wechatClickListener == null) ? (wechatClickListener = new OnClickListenerImpl4()).setValue(viewModel) : wechatClickListener.setValue(viewModel);
            }
            if ((dirtyFlags & 0x184L) != 0) {
                ObservableBoolean viewModelSubmitEnabled = null;
                if (viewModel != null) {
                    // read viewModel.loginEnabled
                    viewModelSubmitEnabled = viewModel.loginEnabled;
                }
                updateRegistration(2, viewModelSubmitEnabled);

                if (viewModelSubmitEnabled != null) {
                    // read viewModel.loginEnabled.get()
                    viewModelSubmitEnabledGet = viewModelSubmitEnabled.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                ObservableBoolean viewModelGetCodeEnabled = null;
                if (viewModel != null) {
                    // read viewModel.getCodeEnabled
                    viewModelGetCodeEnabled = viewModel.getCodeEnabled;
                }
                updateRegistration(3, viewModelGetCodeEnabled);

                if (viewModelGetCodeEnabled != null) {
                    // read viewModel.getCodeEnabled.get()
                    viewModelGetCodeEnabledGet = viewModelGetCodeEnabled.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                ObservableField<String> viewModelPassword = null;
                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.password;
                }
                updateRegistration(4, viewModelPassword);

                if (viewModelPassword != null) {
                    // read viewModel.password.get()
                    viewModelPasswordGet = viewModelPassword.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                ObservableField<String> viewModelPhone = null;
                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.phone;
                }
                updateRegistration(5, viewModelPhone);

                if (viewModelPhone != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }
            // Worked case: accountMode true gives hintText and hintLayout GONE, passwordLayout
            // VISIBLE, forgotPasswordText disabled and registerText enabled; false gives the
            // reverse of each.
            if ((dirtyFlags & 0x1c0L) != 0) {
                ObservableBoolean viewModelModeSwitched = null;
                if (viewModel != null) {
                    // read viewModel.accountMode
                    viewModelModeSwitched = viewModel.accountMode;
                }
                updateRegistration(6, viewModelModeSwitched);

                if (viewModelModeSwitched != null) {
                    // read viewModel.accountMode.get()
                    viewModelModeSwitchedGet = viewModelModeSwitched.get();
                }
                // read viewModel.accountMode.get() ? View.GONE : View.VISIBLE
                viewModelModeSwitchedViewGONEViewVISIBLE = viewModelModeSwitchedGet ? View.GONE : View.VISIBLE;

                if ((dirtyFlags & 0x1c0L) != 0) {
                    if (viewModelModeSwitchedGet) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                    }
                }

                // read !viewModel.accountMode.get()
                viewModelModeSwitchedNot = !viewModelModeSwitchedGet;
                // read viewModel.accountMode.get() ? View.VISIBLE : View.GONE
                viewModelModeSwitchedViewVISIBLEViewGONE = viewModelModeSwitchedGet ? View.VISIBLE : View.GONE;
            }
        }

        // Second phase: views are written only where their mask hit, so views whose inputs did not
        // change are left alone.
        if ((dirtyFlags & 0x184L) != 0) {
            this.submitButton.setEnabled(viewModelSubmitEnabledGet);
        }
        // forgotPasswordText and registerText share the switchLoginMode listener, wechatLayout and
        // protocolText share the onAgreementClick listener, and backIcon calls onBackClick.
        if ((dirtyFlags & 0x180L) != 0) {
            this.submitButton.setOnClickListener(viewModelOnSubmitClick);
            this.getCodeButton.setOnClickListener(viewModelOnGetCodeClick);
            this.backIcon.setOnClickListener(viewModelOnBackClick);
            this.wechatLayout.setOnClickListener(viewModelOnWechatClick);
            this.forgotPasswordText.setOnClickListener(viewModelOnSwitchModeClick);
            this.registerText.setOnClickListener(viewModelOnSwitchModeClick);
            this.protocolText.setOnClickListener(viewModelOnWechatClick);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.getCodeButton.setEnabled(viewModelGetCodeEnabledGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // The adapter leaves the edit alone when it already shows equal text, so a value that
            // came back from typing does not reset the text or cursor.
            TextViewBindingAdapter.setText(this.phoneEdit, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // first binding: attach the two-way text listeners
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, phoneInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, passwordInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.codePhoneEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, codePhoneInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.pictureCodeEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, pictureCodeInverseListener);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.passwordEdit, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.codePhoneEdit, viewModelCodePhoneGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.pictureCodeEdit, viewModelPictureCodeGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // hintText and hintLayout share one visibility, and passwordLayout gets the opposite
            // one.
            this.hintText.setVisibility(viewModelModeSwitchedViewGONEViewVISIBLE);
            this.hintLayout.setVisibility(viewModelModeSwitchedViewGONEViewVISIBLE);
            this.passwordLayout.setVisibility(viewModelModeSwitchedViewVISIBLEViewGONE);
            this.forgotPasswordText.setEnabled(viewModelModeSwitchedNot);
            this.registerText.setEnabled(viewModelModeSwitchedGet);
        }
    }

    public static FragmentLoginBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the root carries this layout's view tag, so the views of another layout
        // are never cast into this binding.
        if (!"layout/fragment_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLoginBinding(bindingComponent, view);
    }

    /**
     * Calls viewModel.login for submitButton; the other four classes differ only in the model
     * method they call.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private qualador.aihuishouapp.recycle.activity.home.LoginFragmentViewModel value;

        public OnClickListenerImpl setValue(qualador.aihuishouapp.recycle.activity.home.LoginFragmentViewModel value) {
            this.value = value;
            // Returns null for a null model so the result can go straight to setOnClickListener
            // and clear the click.
            return value == null ? null : this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View view) {
            // Both analytics hooks run before the model call, so the click is recorded even if
            // that call throws.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            VdsAgent.onClick(this, view);
            // executeBindings only calls setValue with a non-null model, so value is set whenever
            // this listener is on a view.
            value.login(view);
        }
    }
    /**
     * Calls switchLoginMode; set on forgotPasswordText and registerText.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private qualador.aihuishouapp.recycle.activity.home.LoginFragmentViewModel value;

        public OnClickListenerImpl1 setValue(qualador.aihuishouapp.recycle.activity.home.LoginFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View view) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            VdsAgent.onClick(this, view);
            value.switchLoginMode(view);
        }
    }
    /**
     * Calls onBackClick; set on backIcon.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private qualador.aihuishouapp.recycle.activity.home.LoginFragmentViewModel value;

        public OnClickListenerImpl2 setValue(qualador.aihuishouapp.recycle.activity.home.LoginFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View view) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            VdsAgent.onClick(this, view);
            value.onBackClick(view);
        }
    }
    /**
     * Calls sendSmsCode; set on getCodeButton.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private qualador.aihuishouapp.recycle.activity.home.LoginFragmentViewModel value;

        public OnClickListenerImpl3 setValue(qualador.aihuishouapp.recycle.activity.home.LoginFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View view) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            VdsAgent.onClick(this, view);
            value.sendSmsCode(view);
        }
    }
    /**
     * Calls onAgreementClick; set on wechatLayout and protocolText.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener {
        private qualador.aihuishouapp.recycle.activity.home.LoginFragmentViewModel value;

        public OnClickListenerImpl4 setValue(qualador.aihuishouapp.recycle.activity.home.LoginFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View view) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            VdsAgent.onClick(this, view);
            value.onAgreementClick(view);
        }
    }
}
