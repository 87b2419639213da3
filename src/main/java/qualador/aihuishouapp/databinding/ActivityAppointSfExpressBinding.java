/*
 * Binds a form layout to an AppointSfExpressViewModel. Three string fields of the view model fill
 * three text views, and the editable input writes its text back into the view model's address
 * field. Four clickable views forward taps to view model methods. setViewModel and onFieldChange
 * only set bits in dirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits, re-registers observers on the current fields, and refreshes only the views whose mask
 * matches. The full rebind that the constructor's invalidateAll forces is also the only pass that
 * attaches the text watcher driving the write-back.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.order.viewmodel.AppointSfExpressViewModel;
import qualador.aihuishouapp.recycle.widget.ClearableEditText;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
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

public class ActivityAppointSfExpressBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression; their ids map to slots 8 to 14 of the array
     * mapBindings fills, after the tagged bound views in slots 0 to 7.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.tv_sender_info, 9);
        sViewsWithIds.put(R.id.iv_arrow_express, 10);
        sViewsWithIds.put(R.id.tv_mail_instructions, 11);
        sViewsWithIds.put(R.id.ll_collapse_action, 12);
        sViewsWithIds.put(R.id.tv_collapse, 13);
        sViewsWithIds.put(R.id.iv_collapse, 14);
    }

    public final Button submitButton;
    public final ClearableEditText inputEditText;
    public final ImageView arrowExpressImage;
    public final ImageView backImage;
    public final ImageView collapseImage;
    public final LinearLayout collapseActionLayout;
    public final TextView infoTextView;
    public final TextView collapseTextView;
    public final TextView mailInstructionsTextView;
    public final TextView senderInfoTextView;
    public final TextView titleTextView;
    private final LinearLayout rootLayout;
    private final RelativeLayout senderLayout;
    private final RelativeLayout expressLayout;
    private final TextView expressTextView;
    /**
     * Each listener instance is created on the first pass that has a view model and is reused
     * afterwards; later passes only swap the view model it forwards to.
     */
    private OnClickListenerImpl clickListenerImpl;
    private OnClickListenerImpl1 clickListenerImpl1;
    private OnClickListenerImpl2 clickListenerImpl2;
    private OnClickListenerImpl3 clickListenerImpl3;
    /**
     * Read both by executeBindings and by the inverse listener; when null, the texts are set to
     * null and the click handlers are cleared.
     */
    private AppointSfExpressViewModel viewModel;
    /**
     * Two-way half of the input binding, called by the text watcher that a full rebind attaches.
     * It copies the edit text's current text into viewModel.addressText, and drops it when there
     * is no view model or no address field. Setting the field fires slot 0, so a later pass sets
     * the same text back on the edit text.
     */
    private InverseBindingListener inverseTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(inputEditText);
            AppointSfExpressViewModel viewModel = ActivityAppointSfExpressBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                ObservableField<String> addressTextGet = viewModel.addressText;

                boolean addressTextGetJavaLangObjectNull = (addressTextGet) != (null);
                if (addressTextGetJavaLangObjectNull) {

                    addressTextGet.set(textString);
                }
            }
        }
    };
    // Bits 0-2 track the observable fields, bit 3 the view model, bit 4 a full rebind.
    private long dirtyFlags = -1;

    public ActivityAppointSfExpressBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the number of observable slots this binding can register, matching local field ids
        // 0 to 2 used by updateRegistration.
        super(bindingComponent, root, 3);
        // 15 slots: 0 to 7 are the tagged views that carry binding expressions or the root, and 8
        // to 14 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);

        this.submitButton = (Button) bindings[7];
        // Clearing the tag removes the marker mapBindings located the view by; id-only views such
        // as the arrow image were never tagged, so they get no such call.
        this.submitButton.setTag(null);

        this.inputEditText = (ClearableEditText) bindings[4];
        this.inputEditText.setTag(null);

        this.arrowExpressImage = (ImageView) bindings[10];

        this.backImage = (ImageView) bindings[1];
        this.backImage.setTag(null);

        this.collapseImage = (ImageView) bindings[14];

        this.collapseActionLayout = (LinearLayout) bindings[12];

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.senderLayout = (RelativeLayout) bindings[2];
        this.senderLayout.setTag(null);

        this.expressLayout = (RelativeLayout) bindings[5];
        this.expressLayout.setTag(null);

        this.expressTextView = (TextView) bindings[6];
        this.expressTextView.setTag(null);

        this.infoTextView = (TextView) bindings[3];
        this.infoTextView.setTag(null);

        this.collapseTextView = (TextView) bindings[13];

        this.mailInstructionsTextView = (TextView) bindings[11];

        this.senderInfoTextView = (TextView) bindings[9];

        this.titleTextView = (TextView) bindings[8];

        setRootTag(root);

        // Schedules the first full pass; until it runs, no text, click listener or watcher is
        // attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x10 is part of every mask in executeBindings, so this bit
            // alone forces every section, and other pending bits would add nothing.
            this.dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True before the first pass and whenever a field or view model change has not been
            // bound yet.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 15 is the id of the "viewModel" variable.
        if (15 == variableId) {
            // Any other type passed for id 15 fails this cast with a ClassCastException.
            setViewModel((AppointSfExpressViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is addressText, 1 is
        // pickupTimeText, 2 is regionText.
        switch (localFieldId) {
            case 0:
                return onChangeInputField((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeExpressNameField((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeSenderInfoField((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInputField(ObservableField<String> InputField, int fieldId) {
        // Only fieldId 0 marks the field dirty; any other id returns false and asks for no rebind.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;

        }
        return false;
    }

    private boolean onChangeExpressNameField(ObservableField<String> ExpressNameField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;

        }
        return false;
    }

    private boolean onChangeSenderInfoField(ObservableField<String> SenderInfoField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;

        }
        return false;
    }

    public static ActivityAppointSfExpressBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag equals this layout's string; any other tag, null included,
        // makes bind throw.
        boolean viewGetTagNotEqActivityAppointSfExpress0 = !"layout/activity_appoint_sf_express_0".equals(view.getTag());
        if (viewGetTagNotEqActivityAppointSfExpress0) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAppointSfExpressBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the flags under the lock, so a change arriving while views are being
        // updated sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String inputFieldGet = null;
        java.lang.String expressNameFieldGet = null;
        android.databinding.ObservableField<java.lang.String> inputField = null;
        // For example, after addressText is set only 0x1 is pending: 0x1 & 0x19 is nonzero, so the
        // address is reread, while 0x18, 0x1a and 0x1c give 0, so listeners and the other two
        // texts stay untouched.
        long dirtyFlagsAndInvbinding = dirtyFlags & 0x1fL;
        android.databinding.ObservableField<java.lang.String> senderInfoField = null;
        java.lang.String senderInfoFieldGet = null;
        android.databinding.ObservableField<java.lang.String> expressNameField = null;

        ActivityAppointSfExpressBinding.OnClickListenerImpl clickListenerSetViewModelJavaLangObjectNullClickListenerImpl = null;
        ActivityAppointSfExpressBinding.OnClickListenerImpl1 clickListenerSetViewModelJavaLangObjectNullClickListenerImpl1 = null;
        ActivityAppointSfExpressBinding.OnClickListenerImpl2 clickListenerSetViewModelJavaLangObjectNullClickListenerImpl2 = null;
        ActivityAppointSfExpressBinding.OnClickListenerImpl3 clickListenerSetViewModelJavaLangObjectNullClickListenerImpl3 = null;

        AppointSfExpressViewModel viewModel = this.viewModel;
        if (dirtyFlagsAndInvbinding != 0) {
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    inputField = viewModel.addressText;
                }
                // Re-registers slot 0 on the current field and drops any earlier one, so only the
                // view model now in use can set bit 0x1; a null field just unregisters the slot.
                updateRegistration(0, inputField);

                if (inputField != null) {
                    inputFieldGet = inputField.get();
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {

                // With a null view model the four listener locals stay null, and the
                // setOnClickListener calls below clear the click handlers.
                if (viewModel != null) {
                    if (this.clickListenerImpl == null) {
                        this.clickListenerImpl = new ActivityAppointSfExpressBinding.OnClickListenerImpl();
                    }
                    // Returns the listener itself, because viewModel is non-null on this path.
                    clickListenerSetViewModelJavaLangObjectNullClickListenerImpl = this.clickListenerImpl.setViewModel(viewModel);

                    if (clickListenerImpl1 == null) {
                        clickListenerImpl1 = new ActivityAppointSfExpressBinding.OnClickListenerImpl1();
                    }
                    clickListenerSetViewModelJavaLangObjectNullClickListenerImpl1 = clickListenerImpl1.setViewModel(viewModel);

                    if (clickListenerImpl2 == null) {
                        clickListenerImpl2 = new ActivityAppointSfExpressBinding.OnClickListenerImpl2();
                    }
                    clickListenerSetViewModelJavaLangObjectNullClickListenerImpl2 = clickListenerImpl2.setViewModel(viewModel);

                    if (clickListenerImpl3 == null) {
                        clickListenerImpl3 = new ActivityAppointSfExpressBinding.OnClickListenerImpl3();
                    }
                    clickListenerSetViewModelJavaLangObjectNullClickListenerImpl3 = clickListenerImpl3.setViewModel(viewModel);
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    expressNameField = viewModel.pickupTimeText;
                }
                updateRegistration(1, expressNameField);

                if (expressNameField != null) {
                    expressNameFieldGet = expressNameField.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    senderInfoField = viewModel.regionText;
                }
                updateRegistration(2, senderInfoField);

                if (senderInfoField != null) {
                    senderInfoFieldGet = senderInfoField.get();
                }
            }
        }

        // Listeners depend only on the view model, so they are rebuilt for bits 0x8 and 0x10 and
        // never for a field change.
        if ((dirtyFlagsAndInvbinding & 0x18L) != 0) {

            this.submitButton.setOnClickListener(clickListenerSetViewModelJavaLangObjectNullClickListenerImpl);

            this.backImage.setOnClickListener(clickListenerSetViewModelJavaLangObjectNullClickListenerImpl1);

            // The sender row gets listener 3, which opens the address picker; the express row gets
            // listener 2, which opens the time picker.
            this.senderLayout.setOnClickListener(clickListenerSetViewModelJavaLangObjectNullClickListenerImpl3);

            this.expressLayout.setOnClickListener(clickListenerSetViewModelJavaLangObjectNullClickListenerImpl2);
        }
        if ((dirtyFlagsAndInvbinding & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.inputEditText, inputFieldGet);
        }
        // Attached only on a full rebind; the inverse listener reads the binding's current view
        // model each time it fires, so replacing the view model needs no new watcher.
        if ((dirtyFlagsAndInvbinding & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.inputEditText,
                    (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null,
                    (TextViewBindingAdapter.AfterTextChanged) null,
                    inverseTextListener);
        }
        if ((dirtyFlagsAndInvbinding & 0x1aL) != 0) {

            // The express row shows pickupTimeText and the info text shows regionText.
            TextViewBindingAdapter.setText(this.expressTextView, expressNameFieldGet);
        }
        if ((dirtyFlagsAndInvbinding & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.infoTextView, senderInfoFieldGet);
        }
    }

    /**
     * Stores the view model and marks bit 0x8, so the next pass rereads all three fields and
     * rebuilds the listeners. It then notifies observers of variable 15 and schedules that pass.
     */
    public void setViewModel(AppointSfExpressViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }

        this.notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Submit-button handler: records the click with both analytics SDKs, then calls onSubmitClick.
     * It is installed on the view only while it holds a non-null view model.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private AppointSfExpressViewModel viewModel;

        @Instrumented
        @SensorsDataInstrumented
        @Override
        public void onClick(android.view.View arg0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this, arg0);
            viewModel.onSubmitClick(arg0);
        }

        /**
         * Returns null for a null view model, so the bound view ends up with no listener.
         */
        public OnClickListenerImpl setViewModel(AppointSfExpressViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }
    }

    /**
     * Back-image handler: forwards to onBackClick after the same two tracking calls.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private AppointSfExpressViewModel viewModel;

        @Instrumented
        @SensorsDataInstrumented
        @Override
        public void onClick(android.view.View arg0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this, arg0);
            viewModel.onBackClick(arg0);
        }

        public OnClickListenerImpl1 setViewModel(AppointSfExpressViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }
    }

    /**
     * Express-row handler: forwards to onTimePickerClick after the tracking calls.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private AppointSfExpressViewModel viewModel;

        @Instrumented
        @SensorsDataInstrumented
        @Override
        public void onClick(android.view.View arg0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this, arg0);
            viewModel.onTimePickerClick(arg0);
        }

        public OnClickListenerImpl2 setViewModel(AppointSfExpressViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }
    }

    /**
     * Sender-row handler: forwards to showAddressPicker after the tracking calls.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private AppointSfExpressViewModel viewModel;

        @Instrumented
        @SensorsDataInstrumented
        @Override
        public void onClick(android.view.View arg0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this, arg0);
            viewModel.showAddressPicker(arg0);
        }

        public OnClickListenerImpl3 setViewModel(AppointSfExpressViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }
    }
}
