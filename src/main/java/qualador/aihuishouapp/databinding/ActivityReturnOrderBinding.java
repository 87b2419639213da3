/*
 * Binds the return-order screen's views to a ReturnOrderViewModel through Android data binding,
 * using a bit mask to track which model values have changed. The model arrives through
 * setViewModel or setVariable. Each observable field it exposes is registered under a local id,
 * and that field's change handler sets one bit in mDirtyFlags, which leads to a rebind.
 * executeBindings then takes and clears the mask under the lock and pushes only the marked values
 * into text, visibility, the enabled state and click listeners. Three edit texts write typed text
 * back into the model through inverse listeners, and three click adapters forward taps to the
 * model after reporting them to two analytics helpers.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.order.ReturnOrderViewModel;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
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
 * Bits 0x1 to 0x2000 stand for the fourteen observed model fields in local-id order, 0x4000 marks
 * a new model and 0x8000 a full rebind. Every per-view mask tested in executeBindings combines one
 * field bit with 0x4000 and 0x8000, so either of those two refreshes everything.
 */
public class ActivityReturnOrderBinding extends ViewDataBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the tags array for views the layout names by id but does not bind;
     * filled in the static block below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // listeners
    private OnClickListenerImpl2 mOnAddressClickAndroidViewViewOnClickListener;
    // variables
    private ReturnOrderViewModel mViewModel;
    /**
     * Click adapters are created on first use in executeBindings and then reused; a new model is
     * stored into the same instance through setValue.
     */
    private OnClickListenerImpl mOnSubmitClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mOnBackClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener editTextFirstandroidTextAttrChanged = new InverseBindingListener() {
        // Copies editTextFirst back into viewModel.detailAddress (bit 0x100). It reads mViewModel
        // at the moment of the edit, so after setViewModel the watcher writes to the new model
        // without being reattached. If the model or field is null, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModelDetailAddress.get()
            //         is viewModelDetailAddress.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editTextFirst);
            // localize variables for thread safety
            // viewModel
            ReturnOrderViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.detailAddress
                ObservableField<String> viewModelDetailAddress = viewModel.detailAddress;
                if (viewModelDetailAddress != null) {
                    viewModelDetailAddress.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener editTextSecondandroidTextAttrChanged = new InverseBindingListener() {
        // Copies editTextSecond back into viewModel.contact (bit 0x80). If the model or
        // field is null, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModelDetailContact.get()
            //         is viewModelDetailContact.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editTextSecond);
            // localize variables for thread safety
            // viewModel
            ReturnOrderViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.contact
                ObservableField<String> viewModelDetailContact = viewModel.contact;
                if (viewModelDetailContact != null) {
                    viewModelDetailContact.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener editTextThirdandroidTextAttrChanged = new InverseBindingListener() {
        // Copies editTextThird back into viewModel.mobile (bit 0x8). If the model or field
        // is null, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModelDetailMobile.get()
            //         is viewModelDetailMobile.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editTextThird);
            // localize variables for thread safety
            // viewModel
            ReturnOrderViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.mobile
                ObservableField<String> viewModelDetailMobile = viewModel.mobile;
                if (viewModelDetailMobile != null) {
                    viewModelDetailMobile.set(callbackArg_0);
                }
            }
        }
    };
    // runtime flags
    private long mDirtyFlags = -1L;
    // views
    public final EditText editTextFirst;
    public final EditText editTextSecond;
    public final EditText editTextThird;
    public final ImageView backImageView;
    /**
     * The private views are only written by executeBindings; the public ones are the views callers
     * can reach through the binding.
     */
    private final LinearLayout linearLayoutRoot;
    private final TextView textViewAction;
    /**
     * mboundView1 and mboundView3 are the two panels whose visibility is always opposite, both
     * driven by isRemoteOrder.
     */
    private final LinearLayout mboundView1;
    /**
     * These three text views show receiverText, phoneText and addressText, in that order.
     */
    private final TextView mboundView11;
    private final TextView mboundView12;
    private final TextView mboundView13;
    private final TextView applyTimeTextView;
    private final LinearLayout mboundView3;
    private final TextView productNameTextView;
    private final TextView finalPriceTextView;
    private final TextView inquiryPriceTextView;
    private final RelativeLayout relativeLayoutAction;
    /**
     * relativeLayoutBack, svImag and textViewBackFreight are found only by id and get no bound
     * values here.
     */
    public final RelativeLayout relativeLayoutBack;
    public final ImageView svImag;
    public final TextView regionTextView;
    public final TextView textViewBackFreight;
    public final TextView titleTextView;

    static {
        // Slots 18 to 20 follow the bound views in slots 0 to 17, giving mapBindings 21 slots in
        // all.
        sViewsWithIds.put(R.id.rl_back, 18);
        sViewsWithIds.put(R.id.sv_imag, 19);
        sViewsWithIds.put(R.id.tv_back_freight, 20);
    }

    /**
     * Finds every view in one pass, caches it and clears its binding tag. It then tags the root
     * with this binding and schedules the first full bind.
     */
    public ActivityReturnOrderBinding(DataBindingComponent bindingComponent, View root) {
        // 14 is the number of observable slots, matching local ids 0 to 13 handled in
        // onFieldChange.
        super(bindingComponent, root, 14);
        // 21 is the size of the view array: slots 0 to 17 for tagged views plus the three id-only
        // views.
        final Object[] tags = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.editTextFirst = (EditText) tags[11];
        this.editTextFirst.setTag(null);
        this.editTextSecond = (EditText) tags[7];
        this.editTextSecond.setTag(null);
        this.editTextThird = (EditText) tags[8];
        this.editTextThird.setTag(null);
        this.backImageView = (ImageView) tags[1];
        this.backImageView.setTag(null);
        this.linearLayoutRoot = (LinearLayout) tags[0];
        this.linearLayoutRoot.setTag(null);
        this.textViewAction = (TextView) tags[12];
        this.textViewAction.setTag(null);
        mboundView1 = (LinearLayout) tags[13];
        mboundView1.setTag(null);
        mboundView11 = (TextView) tags[14];
        mboundView11.setTag(null);
        mboundView12 = (TextView) tags[15];
        mboundView12.setTag(null);
        mboundView13 = (TextView) tags[16];
        mboundView13.setTag(null);
        this.applyTimeTextView = (TextView) tags[17];
        this.applyTimeTextView.setTag(null);
        mboundView3 = (LinearLayout) tags[3];
        mboundView3.setTag(null);
        this.productNameTextView = (TextView) tags[4];
        this.productNameTextView.setTag(null);
        this.finalPriceTextView = (TextView) tags[5];
        this.finalPriceTextView.setTag(null);
        this.inquiryPriceTextView = (TextView) tags[6];
        this.inquiryPriceTextView.setTag(null);
        this.relativeLayoutAction = (RelativeLayout) tags[9];
        this.relativeLayoutAction.setTag(null);
        // The three id-only views get no setTag(null), since they were found by id rather than by
        // a binding tag.
        this.relativeLayoutBack = (RelativeLayout) tags[18];
        this.svImag = (ImageView) tags[19];
        this.regionTextView = (TextView) tags[10];
        this.regionTextView.setTag(null);
        this.textViewBackFreight = (TextView) tags[20];
        this.titleTextView = (TextView) tags[2];
        this.titleTextView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the initial -1 mask with 0x8000, so the first executeBindings sets every value
        // and attaches the text watchers.
        invalidateAll();
    }

    /**
     * Accepts only a root whose tag equals this layout's tag string; any other view, including one
     * with a null tag, throws.
     */
    public static ActivityReturnOrderBinding bind(View view, DataBindingComponent bindingComponent) {
        // Calling equals on the literal keeps a null tag from throwing a NullPointerException
        // before the intended RuntimeException.
        if (!"layout/activity_return_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityReturnOrderBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x8000 alone is enough because every per-view mask includes
            // it, and any pending field bits are covered by it.
            mDirtyFlags = 32768L;
        }
        // Schedules executeBindings instead of running it here, so several invalidations before
        // the next frame share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left in the mask counts as pending, whether it comes from invalidateAll, a
            // new model or a field change not yet bound.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 15 is the id of the "viewModel" variable.
        if (15 == variableId) {
            // A variable of another type passed with id 15 fails here with a ClassCastException.
            setViewModel((ReturnOrderViewModel) variable);
            return true;
        }
        // Unknown ids return false, telling the caller this binding has no such variable.
        return false;
    }

    /**
     * Stores the model before marking 0x4000, so the scheduled rebind reads the new model. That
     * bit is in every per-view mask, so all values, listeners and visibility are re-read. Text
     * watchers are not reattached, because 0x8000 stays clear.
     */
    public void setViewModel(ReturnOrderViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x4000L;
        }
        // Tells anything observing this binding that variable 15 changed.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observable registered through updateRegistration changes; localFieldId
        // selects the handler that marks its bit. A true result makes the base class request a
        // rebind, while ids outside 0 to 13 return false and cause none.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBoolean0((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelField1((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelField2((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelField3((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelField4((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelField5((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeViewModelBoolean6((ObservableBoolean) object, fieldId);
            case 7:
                return onChangeViewModelField7((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeViewModelField8((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeViewModelField9((ObservableField<String>) object, fieldId);
            case 10:
                return onChangeViewModelField10((ObservableField<String>) object, fieldId);
            case 11:
                return onChangeViewModelField11((ObservableField<String>) object, fieldId);
            case 12:
                return onChangeViewModelField12((ObservableField<String>) object, fieldId);
            case 13:
                return onChangeViewModelField13((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 0 holds isRemoteOrder and marks 0x1, which drives both panels' visibility. Only fieldId
     * 0, the id for a whole-value change, marks the bit; any other property id returns false, so
     * no rebind follows.
     */
    private boolean onChangeViewModelBoolean0(ObservableBoolean viewModelIsRemoteOrder, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }

            default: {
                return false;
            }
        }
    }

    /**
     * Slot 1, finalPrice: marks 0x2, which refreshes finalPriceTextView.
     */
    private boolean onChangeViewModelField1(ObservableField<String> viewModelFinalPrice, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }

            default: {
                return false;
            }
        }
    }

    /**
     * Slot 2, title: marks 0x4, which refreshes titleTextView.
     */
    private boolean onChangeViewModelField2(ObservableField<String> viewModelTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }

            default: {
                return false;
            }
        }
    }

    /**
     * Slot 3, mobile: marks 0x8, which refreshes editTextThird.
     */
    private boolean onChangeViewModelField3(ObservableField<String> viewModelDetailMobile, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }

            default: {
                return false;
            }
        }
    }

    /**
     * Slot 4, region: marks 0x10, which refreshes regionTextView.
     */
    private boolean onChangeViewModelField4(ObservableField<String> viewModelRegion, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }

            default: {
                return false;
            }
        }
    }

    /**
     * Slot 5, inquiryPrice: marks 0x20, which refreshes inquiryPriceTextView.
     */
    private boolean onChangeViewModelField5(ObservableField<String> viewModelInquiryPrice, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }

            default: {
                return false;
            }
        }
    }

    /**
     * Slot 6 observes the same isRemoteOrder object as slot 0, so one change arrives through both
     * registrations and marks both 0x1 and 0x40. 0x40 drives textViewAction's enabled state.
     */
    private boolean onChangeViewModelBoolean6(ObservableBoolean viewModelDetailAdEnable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }

            default: {
                return false;
            }
        }
    }

    /**
     * Slot 7, contact: marks 0x80, which refreshes editTextSecond.
     */
    private boolean onChangeViewModelField7(ObservableField<String> viewModelDetailContact, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }

            default: {
                return false;
            }
        }
    }

    /**
     * Slot 8, detailAddress: marks 0x100, which refreshes editTextFirst.
     */
    private boolean onChangeViewModelField8(ObservableField<String> viewModelDetailAddress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }

            default: {
                return false;
            }
        }
    }

    /**
     * Slot 9, productName: marks 0x200, which refreshes productNameTextView.
     */
    private boolean onChangeViewModelField9(ObservableField<String> viewModelProductName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }

            default: {
                return false;
            }
        }
    }

    /**
     * Slot 10, addressText: marks 0x400, which refreshes mboundView13.
     */
    private boolean onChangeViewModelField10(ObservableField<String> viewModelAddress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }

            default: {
                return false;
            }
        }
    }

    /**
     * Slot 11, applyTimeText: marks 0x800, which refreshes applyTimeTextView.
     */
    private boolean onChangeViewModelField11(ObservableField<String> viewModelApplyTime, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }

            default: {
                return false;
            }
        }
    }

    /**
     * Slot 12, phoneText: marks 0x1000, which refreshes mboundView12.
     */
    private boolean onChangeViewModelField12(ObservableField<String> viewModelPhone, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }

            default: {
                return false;
            }
        }
    }

    /**
     * Slot 13, receiverText: marks 0x2000, which refreshes mboundView11.
     */
    private boolean onChangeViewModelField13(ObservableField<String> viewModelDetailReceiver, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }

            default: {
                return false;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot of the mask and clears it under the lock, so a change made during this
        // pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String viewModelDetailMobileGet = null;
        ObservableBoolean viewModelIsRemoteOrder = null;
        String viewModelFinalPriceGet = null;
        OnClickListenerImpl viewModelOnSubmitClickListener = null;
        String viewModelTitleGet = null;
        int viewModelIsRemoteOrderViewVISIBLEViewGONE = 0;
        int viewModelIsRemoteOrderViewGONEViewVISIBLE = 0;
        // viewModel
        ReturnOrderViewModel viewModel = mViewModel;
        OnClickListenerImpl1 viewModelOnBackClickListener;
        String viewModelRegionGet;
        String viewModelApplyTimeGet;
        String viewModelAddressGet;
        String viewModelPhoneGet;
        String viewModelDetailContactGet;
        String viewModelProductNameGet;
        String viewModelDetailReceiverGet;
        boolean viewModelDetailAdEnableGet;
        String viewModelDetailAddressGet;
        String viewModelInquiryPriceGet;
        OnClickListenerImpl2 viewModelOnAddressClickListener;

        // 0xffff covers bits 0x1 to 0x8000. With none set, the else branch nulls every local, and
        // no setter below runs, because every setter mask lies inside 0xffff.
        if ((dirtyFlags & 0xffffL) != 0L) {
            // 0xc001 is 0x8000, 0x4000 and 0x1 combined: a full rebind, a new model or an
            // isRemoteOrder change. Each block like this reads one field and re-registers it, so
            // replacing the model moves observation to the new model's fields.
            if ((dirtyFlags & 0xc001L) != 0L) {
                if (viewModel != null) {
                    // read viewModel.isRemoteOrder
                    viewModelIsRemoteOrder = viewModel.isRemoteOrder;
                }
                // Passing null here drops the old listener in slot 0, so with no model nothing is
                // observed in this slot.
                updateRegistration(0, viewModelIsRemoteOrder);
                boolean viewModelIsRemoteOrderGet;
                if (viewModelIsRemoteOrder != null) {
                    viewModelIsRemoteOrderGet = viewModelIsRemoteOrder.get();
                } else {
                    // A missing observable counts as false, which selects the non-remote layout:
                    // mboundView1 VISIBLE and mboundView3 GONE.
                    viewModelIsRemoteOrderGet = false;
                }
                if ((dirtyFlags & 0xc001L) != 0L) {
                    if (viewModelIsRemoteOrderGet) {
                        dirtyFlags = dirtyFlags | 0x20000L | 0x80000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x10000L | 0x40000L;
                    }
                }
                // read viewModel.isRemoteOrder.get() ? View.VISIBLE : View.GONE
                viewModelIsRemoteOrderViewVISIBLEViewGONE = viewModelIsRemoteOrderGet ? View.VISIBLE : View.GONE;
                // read viewModel.isRemoteOrder.get() ? View.GONE : View.VISIBLE
                viewModelIsRemoteOrderViewGONEViewVISIBLE = viewModelIsRemoteOrderGet ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xc002L) != 0L) {
                ObservableField<String> viewModelFinalPrice = null;
                if (viewModel != null) {
                    viewModelFinalPrice = viewModel.finalPrice;
                }
                // Re-registers slot 1 to whatever finalPrice object the current model holds, or to
                // nothing if it is null.
                updateRegistration(1, viewModelFinalPrice);
                // A null field leaves the value null, and that null is what finalPriceTextView
                // receives.
                if (viewModelFinalPrice != null) {
                    viewModelFinalPriceGet = viewModelFinalPrice.get();
                }
            }
            if ((dirtyFlags & 0xc004L) != 0L) {
                ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.title;
                }
                updateRegistration(2, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0xc008L) != 0L) {
                ObservableField<String> viewModelDetailMobile = null;
                if (viewModel != null) {
                    viewModelDetailMobile = viewModel.mobile;
                }
                updateRegistration(3, viewModelDetailMobile);
                if (viewModelDetailMobile != null) {
                    viewModelDetailMobileGet = viewModelDetailMobile.get();
                }
            }
            // Listeners are rebuilt only on 0x8000 or 0x4000, and only for a non-null model.
            // setValue points each cached adapter at the current model and returns it.
            if ((dirtyFlags & 0xc000L) != 0L && viewModel != null) {
                viewModelOnSubmitClickListener = ((mOnSubmitClickAndroidViewViewOnClickListener == null) ? (mOnSubmitClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mOnSubmitClickAndroidViewViewOnClickListener).setValue(viewModel);
                viewModelOnBackClickListener = ((mOnBackClickAndroidViewViewOnClickListener == null) ? (mOnBackClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mOnBackClickAndroidViewViewOnClickListener).setValue(viewModel);
                viewModelOnAddressClickListener = ((mOnAddressClickAndroidViewViewOnClickListener == null) ? (mOnAddressClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mOnAddressClickAndroidViewViewOnClickListener).setValue(viewModel);
            } else {
                // With no model, the back and address listeners become null and the submit
                // listener keeps its initial null, so all three views lose their click handlers
                // below.
                viewModelOnAddressClickListener = null;
                viewModelOnBackClickListener = null;
            }
            if ((dirtyFlags & 0xc010L) != 0L) {
                ObservableField<String> viewModelRegion = null;
                if (viewModel != null) {
                    viewModelRegion = viewModel.region;
                }
                updateRegistration(4, viewModelRegion);
                viewModelRegionGet = viewModelRegion != null ? viewModelRegion.get() : null;
            } else {
                viewModelRegionGet = null;
            }
            if ((dirtyFlags & 0xc020L) != 0L) {
                ObservableField<String> viewModelInquiryPrice = null;
                if (viewModel != null) {
                    viewModelInquiryPrice = viewModel.inquiryPrice;
                }
                updateRegistration(5, viewModelInquiryPrice);
                viewModelInquiryPriceGet = viewModelInquiryPrice != null ? viewModelInquiryPrice.get() : null;
            } else {
                viewModelInquiryPriceGet = null;
            }
            if ((dirtyFlags & 0xc040L) != 0L) {
                ObservableBoolean viewModelDetailAdEnable = null;
                if (viewModel != null) {
                    // Reads isRemoteOrder again, this time under slot 6, separately from the
                    // visibility read in slot 0.
                    viewModelDetailAdEnable = viewModel.isRemoteOrder;
                }
                updateRegistration(6, viewModelDetailAdEnable);
                // A missing isRemoteOrder binds false, which disables textViewAction.
                viewModelDetailAdEnableGet = viewModelDetailAdEnable != null ? viewModelDetailAdEnable.get() : false;
            } else {
                viewModelDetailAdEnableGet = false;
            }
            if ((dirtyFlags & 0xc080L) != 0L) {
                ObservableField<String> viewModelDetailContact = null;
                if (viewModel != null) {
                    viewModelDetailContact = viewModel.contact;
                }
                updateRegistration(7, viewModelDetailContact);
                viewModelDetailContactGet = viewModelDetailContact != null ? viewModelDetailContact.get() : null;
            } else {
                viewModelDetailContactGet = null;
            }
            if ((dirtyFlags & 0xc100L) != 0L) {
                ObservableField<String> viewModelDetailAddress = null;
                if (viewModel != null) {
                    viewModelDetailAddress = viewModel.detailAddress;
                }
                updateRegistration(8, viewModelDetailAddress);
                viewModelDetailAddressGet = viewModelDetailAddress != null ? viewModelDetailAddress.get() : null;
            } else {
                viewModelDetailAddressGet = null;
            }
            if ((dirtyFlags & 0xc200L) != 0L) {
                ObservableField<String> viewModelProductName = null;
                if (viewModel != null) {
                    viewModelProductName = viewModel.productName;
                }
                updateRegistration(9, viewModelProductName);
                viewModelProductNameGet = viewModelProductName != null ? viewModelProductName.get() : null;
            } else {
                viewModelProductNameGet = null;
            }
            if ((dirtyFlags & 0xc400L) != 0L) {
                ObservableField<String> viewModelAddress = null;
                if (viewModel != null) {
                    viewModelAddress = viewModel.addressText;
                }
                updateRegistration(10, viewModelAddress);
                viewModelAddressGet = viewModelAddress != null ? viewModelAddress.get() : null;
            } else {
                viewModelAddressGet = null;
            }
            if ((dirtyFlags & 0xc800L) != 0L) {
                ObservableField<String> viewModelApplyTime = null;
                if (viewModel != null) {
                    viewModelApplyTime = viewModel.applyTimeText;
                }
                updateRegistration(11, viewModelApplyTime);
                viewModelApplyTimeGet = viewModelApplyTime != null ? viewModelApplyTime.get() : null;
            } else {
                viewModelApplyTimeGet = null;
            }
            // 0xd000 is 0x8000, 0x4000 and 0x1000 (phoneText) combined.
            if ((dirtyFlags & 0xd000L) != 0L) {
                ObservableField<String> viewModelPhone = null;
                if (viewModel != null) {
                    viewModelPhone = viewModel.phoneText;
                }
                updateRegistration(12, viewModelPhone);
                viewModelPhoneGet = viewModelPhone != null ? viewModelPhone.get() : null;
            } else {
                viewModelPhoneGet = null;
            }
            // 0xe000 is 0x8000, 0x4000 and 0x2000 (receiverText) combined.
            if ((dirtyFlags & 0xe000L) != 0L) {
                ObservableField<String> viewModelDetailReceiver = null;
                if (viewModel != null) {
                    viewModelDetailReceiver = viewModel.receiverText;
                }
                updateRegistration(13, viewModelDetailReceiver);
                viewModelDetailReceiverGet = viewModelDetailReceiver != null ? viewModelDetailReceiver.get() : null;
            } else {
                viewModelDetailReceiverGet = null;
            }
        } else {
            // Nothing is dirty, so these defaults are never written to a view; they only give
            // every local a value.
            viewModelIsRemoteOrderViewGONEViewVISIBLE = 0;
            viewModelDetailAdEnableGet = false;
            viewModelOnAddressClickListener = null;
            viewModelDetailContactGet = null;
            viewModelProductNameGet = null;
            viewModelDetailAddressGet = null;
            viewModelDetailReceiverGet = null;
            viewModelOnBackClickListener = null;
            viewModelRegionGet = null;
            viewModelIsRemoteOrderViewVISIBLEViewGONE = 0;
            viewModelTitleGet = null;
            viewModelApplyTimeGet = null;
            viewModelInquiryPriceGet = null;
            viewModelAddressGet = null;
            viewModelOnSubmitClickListener = null;
            viewModelPhoneGet = null;
            viewModelFinalPriceGet = null;
            viewModelDetailMobileGet = null;
        }
        // batch finished
        if ((dirtyFlags & 0xc100L) != 0L) {
            // On the first pass editTextFirst receives its text before any watcher is attached,
            // while editTextSecond and editTextThird receive theirs after.
            TextViewBindingAdapter.setText(this.editTextFirst, viewModelDetailAddressGet);
        }
        // Only 0x8000 attaches watchers. setViewModel alone does not, so the watchers added on the
        // first pass stay and follow mViewModel.
        if ((dirtyFlags & 0x8000L) != 0L) {
            // two-way bindings, attached once after invalidateAll()
            TextViewBindingAdapter.setTextWatcher(this.editTextFirst, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, editTextFirstandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editTextSecond, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, editTextSecondandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editTextThird, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, editTextThirdandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc080L) != 0L) {
            TextViewBindingAdapter.setText(this.editTextSecond, viewModelDetailContactGet);
        }
        if ((dirtyFlags & 0xc008L) != 0L) {
            TextViewBindingAdapter.setText(this.editTextThird, viewModelDetailMobileGet);
        }
        // backImageView calls onBackClick, textViewAction calls onAddressClick and
        // relativeLayoutAction calls onSubmitClick.
        if ((dirtyFlags & 0xc000L) != 0L) {
            this.backImageView.setOnClickListener(viewModelOnBackClickListener);
            this.textViewAction.setOnClickListener(viewModelOnAddressClickListener);
            this.relativeLayoutAction.setOnClickListener(viewModelOnSubmitClickListener);
        }
        if ((dirtyFlags & 0xc040L) != 0L) {
            // textViewAction's enabled state follows isRemoteOrder. Its click listener is set
            // from onAddressClick above.
            this.textViewAction.setEnabled(viewModelDetailAdEnableGet);
        }
        // Both panels are set from the same isRemoteOrder value, so exactly one of them is visible
        // after each pass.
        if ((dirtyFlags & 0xc001L) != 0L) {
            this.mboundView1.setVisibility(viewModelIsRemoteOrderViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(viewModelIsRemoteOrderViewVISIBLEViewGONE);
        }
        // mboundView11 shows receiverText and refreshes on 0x2000, 0x4000 or 0x8000.
        if ((dirtyFlags & 0xe000L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView11, viewModelDetailReceiverGet);
        }
        // mboundView12 shows phoneText and refreshes on 0x1000, 0x4000 or 0x8000.
        if ((dirtyFlags & 0xd000L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView12, viewModelPhoneGet);
        }
        // mboundView13 shows addressText and refreshes on 0x400, 0x4000 or 0x8000.
        if ((dirtyFlags & 0xc400L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView13, viewModelAddressGet);
        }
        if ((dirtyFlags & 0xc800L) != 0L) {
            TextViewBindingAdapter.setText(this.applyTimeTextView, viewModelApplyTimeGet);
        }
        if ((dirtyFlags & 0xc200L) != 0L) {
            TextViewBindingAdapter.setText(this.productNameTextView, viewModelProductNameGet);
        }
        if ((dirtyFlags & 0xc002L) != 0L) {
            TextViewBindingAdapter.setText(this.finalPriceTextView, viewModelFinalPriceGet);
        }
        if ((dirtyFlags & 0xc020L) != 0L) {
            TextViewBindingAdapter.setText(this.inquiryPriceTextView, viewModelInquiryPriceGet);
        }
        if ((dirtyFlags & 0xc010L) != 0L) {
            TextViewBindingAdapter.setText(this.regionTextView, viewModelRegionGet);
        }
        if ((dirtyFlags & 0xc004L) != 0L) {
            TextViewBindingAdapter.setText(this.titleTextView, viewModelTitleGet);
        }
    }

    /**
     * Adapter for the textViewAction tap. It holds the model in a field, so one instance is reused
     * across models.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private ReturnOrderViewModel value;

        /**
         * Returns null for a null model, so the view gets no listener; the field is still
         * overwritten.
         */
        public OnClickListenerImpl2 setValue(ReturnOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Both analytics helpers are told of the click before the model handles it. value is
            // non-null here, because the adapter is only installed after setValue returned it for
            // a non-null model.
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this, arg0);
            this.value.onAddressClick(arg0);
        }
    }

    /**
     * Adapter for the backImageView tap; it is reused across models in the same way.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private ReturnOrderViewModel value;

        /**
         * Returns null for a null model, so executeBindings installs no back listener.
         */
        public OnClickListenerImpl1 setValue(ReturnOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this, arg0);
            // Runs after both tracking calls; the model's onBackClick receives the tapped view.
            this.value.onBackClick(arg0);
        }
    }

    /**
     * Adapter for the relativeLayoutAction tap; it is reused across models in the same way.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private ReturnOrderViewModel value;

        /**
         * Returns null for a null model, so executeBindings installs no submit listener.
         */
        public OnClickListenerImpl setValue(ReturnOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this, arg0);
            // Runs after both tracking calls; the model's onSubmitClick receives the tapped view.
            this.value.onSubmitClick(arg0);
        }
    }
}
