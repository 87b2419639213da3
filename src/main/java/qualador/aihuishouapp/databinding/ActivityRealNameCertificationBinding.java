/*
 * Connects the real-name certification form to a CertificationViewModel in both directions. Model
 * fields fill the title, tip, hint, both inputs, the submit button and the agreement box. Text
 * watchers and a checked listener copy the user's edits back into those same fields. setViewModel
 * and invalidateAll set a bit held in every mask, so the next executeBindings re-registers all
 * nine observables, points the four click listeners at the current model and rewrites every view;
 * a change to a single field rewrites only its own views. Each click is passed to two analytics
 * hooks and then forwarded to the model.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.wallet.account.certification.CertificationViewModel;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Binds activity_real_name_certification to a CertificationViewModel. Its nine observable fields
 * sit in slots 0 to 8 (name, idNo, tipText, hintText, titleText, buttonText, buttonEnabled,
 * idEditable, agreementChecked) with dirty bits 0x1 to 0x100; 0x200 marks a new view model and
 * 0x400 a full refresh, and every mask holds 0x600. The name and ID number fields and the
 * agreement box write back into the model as the user edits them.
 */
public class ActivityRealNameCertificationBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every view carries a binding tag, so none is looked up by id.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout rootLayout;
    public final ImageView ivBack;
    public final TextView tvTitle;
    public final TextView tvTip;
    public final EditText etName;
    public final EditText etIdNo;
    public final TextView tvHint;
    public final CheckBox cbAgreement;
    public final TextView tvProtocol;
    public final TextView tvSubmit;
    public final TextView tvService;

    /**
     * All ones until the constructor's invalidateAll narrows it to 0x400.
     */
    private long mDirtyFlags = -1L;
    private CertificationViewModel mViewModel;
    /**
     * Each click listener is created on first use and then kept, and setValue points it at the
     * current model.
     */
    private OnClickListenerImpl mOnBackClick;
    private OnClickListenerImpl1 mOnSubmitClick;
    private OnClickListenerImpl2 mOnProtocolClick;
    private OnClickListenerImpl3 mOnServiceClick;

    /**
     * Copies the typed name into viewModel.name; dropped without a model.
     */
    private final InverseBindingListener etNameAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // mViewModel is read on every edit, so the text goes to whichever model is bound at
            // that moment.
            CertificationViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.name != null) {
                // Setting the field notifies slot 0 and sets bit 0x1, so the next pass writes this
                // text back to etName.
                viewModel.name.set(TextViewBindingAdapter.getTextString(etName));
            }
        }
    };

    /**
     * Works like the name listener, but copies etIdNo into idNo, which is registered in slot 1.
     */
    private final InverseBindingListener etIdNoAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            CertificationViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.idNo != null) {
                viewModel.idNo.set(TextViewBindingAdapter.getTextString(etIdNo));
            }
        }
    };

    private final InverseBindingListener cbAgreementAndroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            CertificationViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.agreementChecked != null) {
                // Setting agreementChecked marks bit 0x100, so the next pass feeds the box its own
                // state again.
                viewModel.agreementChecked.set(cbAgreement.isChecked());
            }
        }
    };

    public ActivityRealNameCertificationBinding(DataBindingComponent bindingComponent, View root) {
        // Nine observable slots, one for each field registered in executeBindings.
        super(bindingComponent, root, 9);
        // Eleven tagged views fill slots 0 to 10, and no view is found by id.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivBack = (ImageView) bindings[1];
        this.ivBack.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag(null);
        this.tvTip = (TextView) bindings[3];
        this.tvTip.setTag(null);
        this.etName = (EditText) bindings[4];
        this.etName.setTag(null);
        this.etIdNo = (EditText) bindings[5];
        this.etIdNo.setTag(null);
        this.tvHint = (TextView) bindings[6];
        this.tvHint.setTag(null);
        this.cbAgreement = (CheckBox) bindings[7];
        this.cbAgreement.setTag(null);
        this.tvProtocol = (TextView) bindings[8];
        this.tvProtocol.setTag(null);
        this.tvSubmit = (TextView) bindings[9];
        this.tvSubmit.setTag(null);
        this.tvService = (TextView) bindings[10];
        this.tvService.setTag(null);
        setRootTag(root);
        // This first pass sees 0x400, and only that bit attaches the edit watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x400L;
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
            setViewModel((CertificationViewModel) variable);
            return true;
        }
        // Any other variable id does not belong to this layout and is refused.
        return false;
    }

    public void setViewModel(CertificationViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x200 is in every mask, so the next pass re-registers all fields, points the
            // click listeners at this model and rewrites every view.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    public CertificationViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Slot n holds the n-th field, so its change sets bit 1 << n.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-field changes in slots 0 to 8 count. For example, idEditable in slot 7 sets
        // 0x80, and the 0x680 mask picks it up to toggle etIdNo.
        if (localFieldId < 0 || localFieldId > 8 || fieldId != 0) {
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
            // The flags are read and cleared under the lock, so changes made during the pass
            // arrive as new bits.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CertificationViewModel viewModel = mViewModel;
        ObservableField<String> name = null;
        ObservableField<String> idNo = null;
        ObservableField<String> tipText = null;
        ObservableField<String> hintText = null;
        ObservableField<String> titleText = null;
        ObservableField<String> buttonText = null;
        ObservableBoolean buttonEnabled = null;
        ObservableBoolean idEditable = null;
        ObservableBoolean agreementChecked = null;
        if (viewModel != null) {
            name = viewModel.name;
            idNo = viewModel.idNo;
            tipText = viewModel.tipText;
            hintText = viewModel.hintText;
            titleText = viewModel.titleText;
            buttonText = viewModel.buttonText;
            buttonEnabled = viewModel.buttonEnabled;
            idEditable = viewModel.idEditable;
            agreementChecked = viewModel.agreementChecked;
        }
        // Mask 0x600 matches only a new model or a full refresh, so a change to a single field
        // never re-registers fields or touches the click listeners.
        if ((dirtyFlags & 0x600L) != 0) {
            updateRegistration(0, name);
            updateRegistration(1, idNo);
            updateRegistration(2, tipText);
            updateRegistration(3, hintText);
            updateRegistration(4, titleText);
            updateRegistration(5, buttonText);
            updateRegistration(6, buttonEnabled);
            updateRegistration(7, idEditable);
            updateRegistration(8, agreementChecked);
            // Listeners are reused and set only while a model is there.
            OnClickListenerImpl onBack = null;
            OnClickListenerImpl1 onSubmit = null;
            OnClickListenerImpl2 onProtocol = null;
            OnClickListenerImpl3 onService = null;
            // With no model the four locals stay null, so the views below lose their click
            // listeners and clicks do nothing.
            if (viewModel != null) {
                // The cached instance is reused and repointed, so each view keeps one listener
                // object across model swaps.
                onBack = (mOnBackClick == null ? (mOnBackClick = new OnClickListenerImpl()) : mOnBackClick).setValue(viewModel);
                onSubmit = (mOnSubmitClick == null ? (mOnSubmitClick = new OnClickListenerImpl1()) : mOnSubmitClick).setValue(viewModel);
                onProtocol = (mOnProtocolClick == null ? (mOnProtocolClick = new OnClickListenerImpl2()) : mOnProtocolClick).setValue(viewModel);
                onService = (mOnServiceClick == null ? (mOnServiceClick = new OnClickListenerImpl3()) : mOnServiceClick).setValue(viewModel);
            }
            this.ivBack.setOnClickListener(onBack);
            this.tvSubmit.setOnClickListener(onSubmit);
            this.tvProtocol.setOnClickListener(onProtocol);
            this.tvService.setOnClickListener(onService);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // A null field or a null model clears the name box.
            TextViewBindingAdapter.setText(this.etName, name == null ? null : name.get());
        }
        if ((dirtyFlags & 0x602L) != 0) {
            TextViewBindingAdapter.setText(this.etIdNo, idNo == null ? null : idNo.get());
        }
        if ((dirtyFlags & 0x604L) != 0) {
            TextViewBindingAdapter.setText(this.tvTip, tipText == null ? null : tipText.get());
        }
        if ((dirtyFlags & 0x608L) != 0) {
            TextViewBindingAdapter.setText(this.tvHint, hintText == null ? null : hintText.get());
        }
        if ((dirtyFlags & 0x610L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, titleText == null ? null : titleText.get());
        }
        if ((dirtyFlags & 0x620L) != 0) {
            TextViewBindingAdapter.setText(this.tvSubmit, buttonText == null ? null : buttonText.get());
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // Submit stays disabled unless buttonEnabled is true, including when there is no
            // model.
            this.tvSubmit.setEnabled(buttonEnabled != null && buttonEnabled.get());
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // Without a model the ID number stays editable.
            this.etIdNo.setEnabled(idEditable == null || idEditable.get());
        }
        if ((dirtyFlags & 0x700L) != 0) {
            // A null field or a null model leaves the box unchecked.
            CompoundButtonBindingAdapter.setChecked(this.cbAgreement, agreementChecked != null && agreementChecked.get());
        }
        // Only invalidateAll sets 0x400, so a model swap alone leaves the watchers in place. They
        // need no swap, because they read mViewModel on every edit.
        if ((dirtyFlags & 0x400L) != 0) {
            // The edit watchers are attached once, on the first full refresh.
            TextViewBindingAdapter.setTextWatcher(this.etName, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etNameAndroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etIdNo, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etIdNoAndroidTextAttrChanged);
            // No plain checked-change listener is passed, so only the inverse listener reacts to
            // the box.
            CompoundButtonBindingAdapter.setListeners(this.cbAgreement, null, cbAgreementAndroidCheckedAttrChanged);
        }
    }

    public static ActivityRealNameCertificationBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only this layout's root carries this tag, and the constructor clears it, so binding the
        // same root twice throws.
        if (!"layout/activity_real_name_certification_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRealNameCertificationBinding(bindingComponent, view);
    }

    /**
     * Forwards to onBackClick on the model last given to setValue.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * onClick uses this without a null check, so the listener must only be attached after a
         * non-null setValue, as executeBindings does.
         */
        private CertificationViewModel value;

        public OnClickListenerImpl setValue(CertificationViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller hand the result straight to
            // setOnClickListener, which detaches the click.
            return value == null ? null : this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Both analytics hooks record the click before the model handles it.
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this, arg0);
            this.value.onBackClick(arg0);
        }
    }

    /**
     * Forwards to onSubmitClick, with the same reuse and null rules as OnClickListenerImpl.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private CertificationViewModel value;

        /**
         * Follows the same rule as the back listener: a null model yields a null listener.
         */
        public OnClickListenerImpl1 setValue(CertificationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this, arg0);
            this.value.onSubmitClick(arg0);
        }
    }

    /**
     * Forwards to onProtocolClick.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private CertificationViewModel value;

        /**
         * Follows the same rule: the model is stored, and a null model yields a null listener.
         */
        public OnClickListenerImpl2 setValue(CertificationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // The click is tracked by both analytics hooks first, then handed to the model's
            // protocol handler.
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this, arg0);
            this.value.onProtocolClick(arg0);
        }
    }

    /**
     * Forwards to onServiceClick.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private CertificationViewModel value;

        /**
         * Follows the same rule: the model is stored, and a null model yields a null listener.
         */
        public OnClickListenerImpl3 setValue(CertificationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // The click is tracked by both analytics hooks first, then handed to the model's
            // service handler.
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this, arg0);
            this.value.onServiceClick(arg0);
        }
    }
}
