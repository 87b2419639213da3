/*
 * Keeps the new-phone screen in step with a BindNewPhoneViewModel by watching four of its
 * observable fields, each in its own slot, rather than the model itself. A field change or
 * setViewModel ORs a bit into mDirtyFlags and requests a rebind. executeBindings then snapshots
 * the bits, re-registers and reads only the fields whose masks match, and sets the two buttons'
 * enabled state, the two edits' text and four click listeners. The two inverse listeners work the
 * other way, copying typed text into the model's fields, which in turn marks those fields dirty.
 * invalidateAll's bit 32 is the only path that attaches the text watchers.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.wallet.account.changephone.BindNewPhoneViewModel;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Binds activity_binding_new_phone to a BindNewPhoneViewModel: oldPhoneEdit edits its newPhone and
 * newPhoneEdit its verifyCode, two-way. The dirty bits are: 1 for slot 0 (phoneValid), 2 for slot 1
 * (verifyCode), 4 for slot 2 (newPhone), 8 for slot 3 (codeValid), 16 for the view model, and 32
 * for a full refresh. Each mask adds 48 = 32|16 to one field bit, e.g. 50 = 48|2 for verifyCode.
 */
public class ActivityBindingNewPhoneBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Indexes 7 and 8 are found by id; the other seven views are found by their layout tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back_icon, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
    }

    public final Button nextButton;
    public final Button submitButton;
    public final EditText oldPhoneEdit;
    public final ClearableEditText newPhoneEdit;
    public final ImageView backIcon;
    private final LinearLayout container;
    private final ImageView clearIcon;
    public final RelativeLayout titleBar;
    public final TextView titleText;
    /**
     * Holds every bit until the constructor's invalidateAll replaces it with 32.
     */
    private long mDirtyFlags = -1L;
    /**
     * Only its fields are registered, not the model. Assigning a new field object on the same
     * model is therefore not seen until a pass with bit 16 or 32 re-registers the slots.
     */
    private BindNewPhoneViewModel viewModel;
    /**
     * Each listener is created on the first pass that has a model and is re-initialised on later
     * passes.
     */
    private ActivityBindingNewPhoneBinding.OnClickListenerImpl mClickListenerImpl;
    private ActivityBindingNewPhoneBinding.OnClickListenerImpl1 mClickListenerImpl1;
    private ActivityBindingNewPhoneBinding.OnClickListenerImpl2 mClickListenerImpl2;
    private ActivityBindingNewPhoneBinding.OnClickListenerImpl3 mClickListenerImpl3;
    // Writes text typed into the edit back into the view model
    private InverseBindingListener mOldPhoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityBindingNewPhoneBinding.this.oldPhoneEdit);
            // If the view model or its newPhone field is null, the typed text is dropped.
            // Otherwise the set fires slot 2 and sets bit 4, so the next pass writes the same
            // string back through the setText under mask 52.
            boolean viewModelJavaLangObjectNull = ActivityBindingNewPhoneBinding.this.viewModel != null ? true : false;
            boolean viewModelPhoneJavaLangObjectNull = false;
            ObservableField<String> viewModelPhone = null;
            if (viewModelJavaLangObjectNull) {
                viewModelPhone = ActivityBindingNewPhoneBinding.this.viewModel.newPhone;
                viewModelPhoneJavaLangObjectNull = viewModelPhone != null ? true : false;
            }

            if (viewModelPhoneJavaLangObjectNull) {
                viewModelPhone.set(callbackArg_0);
            }

        }
    };
    /**
     * Same as mOldPhoneListener, but for newPhoneEdit and viewModel.verifyCode, which is watched in
     * slot 1.
     */
    private InverseBindingListener mNewPhoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityBindingNewPhoneBinding.this.newPhoneEdit);
            boolean viewModelJavaLangObjectNull = ActivityBindingNewPhoneBinding.this.viewModel != null ? true : false;
            boolean viewModelNewPhoneJavaLangObjectNull = false;
            ObservableField<String> viewModelNewPhone = null;
            if (viewModelJavaLangObjectNull) {
                viewModelNewPhone = ActivityBindingNewPhoneBinding.this.viewModel.verifyCode;
                viewModelNewPhoneJavaLangObjectNull = viewModelNewPhone != null ? true : false;
            }

            // The set fires slot 1 and sets bit 2, so mask 50 later pushes the value back into
            // newPhoneEdit.
            if (viewModelNewPhoneJavaLangObjectNull) {
                viewModelNewPhone.set(callbackArg_0);
            }

        }
    };

    /**
     * mapBindings fills 9 views. The seven found by tag have their tags cleared; backIcon and
     * titleText come by id and get no data. invalidateAll then schedules the first full pass.
     */
    public ActivityBindingNewPhoneBinding(DataBindingComponent bindingComponent, View root) {
        // Four observable slots, one each for phoneValid, verifyCode, newPhone and codeValid.
        super(bindingComponent, root, 4);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.nextButton = (Button) bindings[4];
        this.nextButton.setTag((Object) null);
        this.submitButton = (Button) bindings[6];
        this.submitButton.setTag((Object) null);
        this.oldPhoneEdit = (EditText) bindings[3];
        this.oldPhoneEdit.setTag((Object) null);
        this.newPhoneEdit = (ClearableEditText) bindings[5];
        this.newPhoneEdit.setTag((Object) null);
        this.backIcon = (ImageView) bindings[7];
        this.container = (LinearLayout) bindings[0];
        this.container.setTag((Object) null);
        this.clearIcon = (ImageView) bindings[2];
        this.clearIcon.setTag((Object) null);
        this.titleBar = (RelativeLayout) bindings[1];
        this.titleBar.setTag((Object) null);
        this.titleText = (TextView) bindings[8];
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Overwrites pending bits with 32, which every mask contains, so the next pass recomputes
     * every value and, through the mask of 32 alone, attaches the text watchers again.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Any other id returns false, telling the caller that this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 15 is the id of the "viewModel" variable.
        if (15 == variableId) {
            setViewModel((BindNewPhoneViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Bit 16 is in every field mask and in 48, so the next pass re-registers all four slots on the
     * new model's fields, dropping the old ones, and rebinds the listeners. The text watchers are
     * left as they are because bit 32 is not set. With a null model each slot is registered as
     * null, both buttons are disabled, both edits get null text and the listeners are cleared.
     */
    public void setViewModel(BindNewPhoneViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 16L;
        }

        this.notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Routes by slot: slots 0 and 3 hold ObservableBooleans and slots 1 and 2 hold
     * ObservableField<String>. An unknown slot returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result;
        switch (localFieldId) {
            case 0:
                result = this.onChangeViewModelEnabled((ObservableBoolean) object, fieldId);
                break;
            case 1:
                result = this.onChangeViewModelPhone((ObservableField<String>) object, fieldId);
                break;
            case 2:
                result = this.onChangeViewModelNewPhone((ObservableField<String>) object, fieldId);
                break;
            case 3:
                result = this.onChangeViewModelSubmitEnabled((ObservableBoolean) object, fieldId);
                break;
            default:
                result = false;
        }

        return result;
    }

    /**
     * Only property id 0, the id a plain observable reports when its value is set, marks the field
     * dirty; any other id returns false.
     */
    private boolean onChangeViewModelEnabled(ObservableBoolean ViewModelEnabled, int Id) {
        boolean result;
        switch (Id) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags = this.mDirtyFlags | 1L;
                }

                result = true;
                break;
            default:
                result = false;
        }

        return result;
    }

    /**
     * Slot 1 handler: sets bit 2, which mask 50 reads to refresh newPhoneEdit from verifyCode.
     */
    private boolean onChangeViewModelPhone(ObservableField<String> ViewModelPhone, int Id) {
        boolean result;
        switch (Id) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags = this.mDirtyFlags | 2L;
                }

                result = true;
                break;
            default:
                result = false;
        }

        return result;
    }

    /**
     * Slot 2 handler: sets bit 4, which mask 52 reads to refresh oldPhoneEdit from newPhone.
     */
    private boolean onChangeViewModelNewPhone(ObservableField<String> ViewModelNewPhone, int Id) {
        boolean result;
        switch (Id) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags = this.mDirtyFlags | 4L;
                }

                result = true;
                break;
            default:
                result = false;
        }

        return result;
    }

    /**
     * Slot 3 handler: sets bit 8, which mask 56 reads to refresh submitButton's enabled state from
     * codeValid.
     */
    private boolean onChangeViewModelSubmitEnabled(ObservableBoolean ViewModelSubmitEnabled, int Id) {
        boolean result;
        switch (Id) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags = this.mDirtyFlags | 8L;
                }

                result = true;
                break;
            default:
                result = false;
        }

        return result;
    }

    /**
     * Copies and clears the bits under the lock first, so changes that arrive mid-pass schedule
     * another pass. Each field is re-registered in its slot before it is read, which keeps every
     * slot watching the field of the current model.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        boolean viewModelSubmitEnabledGet = false;
        String viewModelNewPhoneGet = null;
        ActivityBindingNewPhoneBinding.OnClickListenerImpl bindNewPhoneViewModelOnBackClickAndroidViewViewA = null;
        BindNewPhoneViewModel viewModel = null;
        boolean viewModelEnabledGet = false;
        String viewModelPhoneGet = null;
        ActivityBindingNewPhoneBinding.OnClickListenerImpl1 bindNewPhoneViewModelOnNextClickAndroidViewViewAndLi = null;
        ActivityBindingNewPhoneBinding.OnClickListenerImpl2 bindNewPhoneViewModelOnClearClickAndroidViewViewAndLi = null;
        ObservableBoolean viewModelSubmitEnabled = null;
        ActivityBindingNewPhoneBinding.OnClickListenerImpl3 bindNewPhoneViewModelOnSubmitClickAndroidViewViewAndLi = null;
        ObservableField<String> viewModelNewPhone = null;
        ObservableBoolean viewModelEnabled = null;
        ObservableField<String> viewModelPhone = null;
        ActivityBindingNewPhoneBinding.OnClickListenerImpl2 bindNewPhoneViewModelOnClearClickAndroidViewViewAndLi1;
        ActivityBindingNewPhoneBinding.OnClickListenerImpl1 bindNewPhoneViewModelOnNextClickAndroidViewViewAndLi1;
        ActivityBindingNewPhoneBinding.OnClickListenerImpl3 bindNewPhoneViewModelOnSubmitClickAndroidViewViewAndLi1;
        ActivityBindingNewPhoneBinding.OnClickListenerImpl bindNewPhoneViewModelOnBackClickAndroidViewViewAndLi1;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // 63 is the union of all six bits; when it misses, nothing is read.
        if ((63L & dirtyFlags) != 0L) {
            // Registering slot 0 here also removes the observer from a previous model's
            // phoneValid, so only the current field triggers rebinds.
            if ((49L & dirtyFlags) != 0L) {
                viewModel = this.viewModel;
                viewModelEnabled = null;
                if (viewModel != null) {
                    viewModelEnabled = viewModel.phoneValid;
                }

                this.updateRegistration(0, viewModelEnabled);
                if (viewModelEnabled != null) {
                    // A null model or null field leaves the value false, which disables nextButton
                    // below.
                    viewModelEnabledGet = viewModelEnabled.get();
                }
            }

            if ((50L & dirtyFlags) != 0L) {
                viewModel = this.viewModel;
                viewModelNewPhone = null;
                if (viewModel != null) {
                    viewModelNewPhone = viewModel.verifyCode;
                }

                // Slot 1 holds verifyCode, so its changes set bit 2, which the 50 mask reads.
                this.updateRegistration(1, viewModelNewPhone);
                if (viewModelNewPhone != null) {
                    viewModelNewPhoneGet = viewModelNewPhone.get();
                }
            }

            if ((52L & dirtyFlags) != 0L) {
                viewModel = this.viewModel;
                viewModelPhone = null;
                if (viewModel != null) {
                    viewModelPhone = viewModel.newPhone;
                }

                // Slot 2 holds newPhone, so its changes set bit 4, which the 52 mask reads.
                this.updateRegistration(2, viewModelPhone);
                if (viewModelPhone != null) {
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }

            // The listeners depend only on the model, not on any field, so only bits 16 and 32
            // reach this block.
            if ((48L & dirtyFlags) != 0L) {
                viewModel = this.viewModel;
                if (viewModel != null) {
                    if (this.mClickListenerImpl == null) {
                        bindNewPhoneViewModelOnBackClickAndroidViewViewAndLi1 = new ActivityBindingNewPhoneBinding.OnClickListenerImpl();
                        this.mClickListenerImpl = bindNewPhoneViewModelOnBackClickAndroidViewViewAndLi1;
                    } else {
                        bindNewPhoneViewModelOnBackClickAndroidViewViewAndLi1 = this.mClickListenerImpl;
                    }

                    bindNewPhoneViewModelOnBackClickAndroidViewViewA = bindNewPhoneViewModelOnBackClickAndroidViewViewAndLi1.init(viewModel);
                    if (this.mClickListenerImpl1 == null) {
                        bindNewPhoneViewModelOnNextClickAndroidViewViewAndLi1 = new ActivityBindingNewPhoneBinding.OnClickListenerImpl1();
                        this.mClickListenerImpl1 = bindNewPhoneViewModelOnNextClickAndroidViewViewAndLi1;
                    } else {
                        bindNewPhoneViewModelOnNextClickAndroidViewViewAndLi1 = this.mClickListenerImpl1;
                    }

                    bindNewPhoneViewModelOnNextClickAndroidViewViewAndLi = bindNewPhoneViewModelOnNextClickAndroidViewViewAndLi1.init(viewModel);
                    if (this.mClickListenerImpl2 == null) {
                        bindNewPhoneViewModelOnClearClickAndroidViewViewAndLi1 = new ActivityBindingNewPhoneBinding.OnClickListenerImpl2();
                        this.mClickListenerImpl2 = bindNewPhoneViewModelOnClearClickAndroidViewViewAndLi1;
                    } else {
                        bindNewPhoneViewModelOnClearClickAndroidViewViewAndLi1 = this.mClickListenerImpl2;
                    }

                    bindNewPhoneViewModelOnClearClickAndroidViewViewAndLi = bindNewPhoneViewModelOnClearClickAndroidViewViewAndLi1.init(viewModel);
                    if (this.mClickListenerImpl3 == null) {
                        bindNewPhoneViewModelOnSubmitClickAndroidViewViewAndLi1 = new ActivityBindingNewPhoneBinding.OnClickListenerImpl3();
                        this.mClickListenerImpl3 = bindNewPhoneViewModelOnSubmitClickAndroidViewViewAndLi1;
                    } else {
                        bindNewPhoneViewModelOnSubmitClickAndroidViewViewAndLi1 = this.mClickListenerImpl3;
                    }

                    bindNewPhoneViewModelOnSubmitClickAndroidViewViewAndLi = bindNewPhoneViewModelOnSubmitClickAndroidViewViewAndLi1.init(viewModel);
                }
            }

            // codeValid drives submitButton; like phoneValid, it counts as false when the model or
            // field is missing.
            if ((56L & dirtyFlags) != 0L) {
                viewModel = this.viewModel;
                viewModelSubmitEnabled = null;
                if (viewModel != null) {
                    viewModelSubmitEnabled = viewModel.codeValid;
                }

                this.updateRegistration(3, viewModelSubmitEnabled);
                if (viewModelSubmitEnabled != null) {
                    viewModelSubmitEnabledGet = viewModelSubmitEnabled.get();
                }
            }
        }

        // Example: phoneValid.set(true) sets bit 1. 49 & 1 is non-zero while 50, 52, 48 and 56
        // miss, so this pass only rereads phoneValid and enables nextButton.
        if ((49L & dirtyFlags) != 0L) {
            this.nextButton.setEnabled(viewModelEnabledGet);
        }

        if ((48L & dirtyFlags) != 0L) {
            // The code wires views to handlers as follows: nextButton to sendSmsCaptcha,
            // submitButton to bindNewPhone, clearIcon to goToAccountManager, and titleBar, not
            // backIcon, to onBackClick.
            this.nextButton.setOnClickListener(bindNewPhoneViewModelOnNextClickAndroidViewViewAndLi);
            this.submitButton.setOnClickListener(bindNewPhoneViewModelOnSubmitClickAndroidViewViewAndLi);
            this.clearIcon.setOnClickListener(bindNewPhoneViewModelOnClearClickAndroidViewViewAndLi);
            this.titleBar.setOnClickListener(bindNewPhoneViewModelOnBackClickAndroidViewViewA);
        }

        if ((56L & dirtyFlags) != 0L) {
            this.submitButton.setEnabled(viewModelSubmitEnabledGet);
        }

        // oldPhoneEdit shows newPhone; a null model or null field writes null text.
        if ((52L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.oldPhoneEdit, viewModelPhoneGet);
        }

        // Text watchers for two-way binding are attached only once
        if ((32L & dirtyFlags) != 0L) {
            // In the first full pass, oldPhoneEdit's setText runs above, before its watcher
            // exists. newPhoneEdit's setText runs below, after its watcher is attached, so that
            // first value passes through mNewPhoneListener back into verifyCode.
            TextViewBindingAdapter.setTextWatcher(this.oldPhoneEdit, null, null, null, this.mOldPhoneListener);
            TextViewBindingAdapter.setTextWatcher(this.newPhoneEdit, null, null, null, this.mNewPhoneListener);
        }

        // Example: setting a new code on verifyCode fires slot 1 and sets bit 2. 50 & 2 is
        // non-zero, so newPhoneEdit gets the new text, while the buttons and oldPhoneEdit are left
        // alone.
        if ((50L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.newPhoneEdit, viewModelNewPhoneGet);
        }

    }

    /**
     * Accepts only a view that carries this layout's root tag; any other tag, including none,
     * throws.
     */
    public static ActivityBindingNewPhoneBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_binding_new_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityBindingNewPhoneBinding(bindingComponent, view);
        }
    }

    /**
     * Forwards to bindNewPhone on the model last passed to init. One instance is kept and
     * re-initialised on every rebind.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private BindNewPhoneViewModel viewModel;

        public OnClickListenerImpl3() {
        }

        // Returns null without a view model so that no listener gets set
        public ActivityBindingNewPhoneBinding.OnClickListenerImpl3 init(BindNewPhoneViewModel value) {
            this.viewModel = value;
            return this.viewModel == null ? null : this;
        }

        /**
         * Both analytics helpers see the click before the model's handler runs. init is called
         * only with a non-null model, so viewModel is set while this listener is attached.
         */
        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View view) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            VdsAgent.onClick(this, view);
            this.viewModel.bindNewPhone(view);
        }
    }

    /**
     * Forwards clearIcon clicks to goToAccountManager, with the same reuse and null rules as
     * OnClickListenerImpl3.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private BindNewPhoneViewModel viewModel;

        public OnClickListenerImpl2() {
        }

        public ActivityBindingNewPhoneBinding.OnClickListenerImpl2 init(BindNewPhoneViewModel value) {
            this.viewModel = value;
            return this.viewModel == null ? null : this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View view) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            VdsAgent.onClick(this, view);
            this.viewModel.goToAccountManager(view);
        }
    }

    /**
     * Forwards nextButton clicks to sendSmsCaptcha, with the same rules as OnClickListenerImpl3.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private BindNewPhoneViewModel viewModel;

        public OnClickListenerImpl1() {
        }

        public ActivityBindingNewPhoneBinding.OnClickListenerImpl1 init(BindNewPhoneViewModel value) {
            this.viewModel = value;
            return this.viewModel == null ? null : this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View view) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            VdsAgent.onClick(this, view);
            this.viewModel.sendSmsCaptcha(view);
        }
    }

    /**
     * Forwards titleBar clicks to onBackClick, with the same reuse and null rules as
     * OnClickListenerImpl3.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private BindNewPhoneViewModel viewModel;

        public OnClickListenerImpl() {
        }

        public ActivityBindingNewPhoneBinding.OnClickListenerImpl init(BindNewPhoneViewModel value) {
            this.viewModel = value;
            return this.viewModel == null ? null : this;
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
}
