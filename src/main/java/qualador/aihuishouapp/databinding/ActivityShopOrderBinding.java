/*
 * Binds the shop order screen's views to an OrderShopViewModel, so their text, visibility, enabled
 * state and click handlers come from the model's observable fields and methods. setViewModel and
 * invalidateAll set a dirty bit and ask for a rebind. Changes to a watched observable arrive
 * through onFieldChange, which sets that field's own bit. executeBindings then reads only the
 * fields whose bits are set and writes them to their views. The long mDirtyFlags is the shared
 * state, guarded by synchronized blocks: bits 0x1 to 0x200 belong to the ten observables, 0x400
 * marks a new view model and 0x800 a full refresh. Seven nested listener classes each pass a click
 * to one view model method after two tracking calls.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Built by the data binding runtime or through bind, which first checks the root view's tag.
 * Public view fields can be used from outside, while the private ones are used only inside this
 * class.
 */
public class ActivityShopOrderBinding extends android.databinding.ViewDataBinding {

    /**
     * Null because the layout has no included layouts, so mapBindings has nothing extra to
     * resolve.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps the ids of views found by id alone to their slots 20 to 26 in the bindings array. Slots
     * 0 to 19 are filled from binding tags in the layout.
     */
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        // Each value must stay below the 27 passed to mapBindings, or the lookup would fall
        // outside the bindings array.
        viewIdMap.put(R.id.scrollView, 20);
        viewIdMap.put(R.id.iv_shop_img, 21);
        viewIdMap.put(R.id.iv_product_img, 22);
        viewIdMap.put(R.id.tv_top_price_txt, 23);
        viewIdMap.put(R.id.edit_phone, 24);
        viewIdMap.put(R.id.edit_verify_code, 25);
        viewIdMap.put(R.id.iv_banner_img, 26);
    }
    // views
    public final android.widget.TextView shopNameText;
    /**
     * Found by id in slot 24, like verifyCodeEdit below it. No binding expression in this class
     * writes to either one.
     */
    public final qualador.aihuishouapp.recycle.ui.ClearEditText phoneEdit;
    public final qualador.aihuishouapp.recycle.ui.ClearEditText verifyCodeEdit;
    public final android.widget.ImageView bannerImage;
    public final android.widget.ImageView productImage;
    public final android.widget.ImageView shopImage;
    public final android.widget.LinearLayout contentLayout;
    /**
     * Slot 0, the layout root. It gets its tag cleared but no bound value.
     */
    private final android.widget.LinearLayout rootLayout;
    /**
     * Visible when productLoaded is false and gone when it is true, always the opposite of
     * bannerLayout.
     */
    private final android.widget.RelativeLayout panelLayout;
    /**
     * Calls onChooseCategory on click, through the same listener object as confirmText.
     */
    private final android.widget.TextView actionText;
    /**
     * Hidden together with shopNameText and contentLayout when loggedIn is true.
     */
    private final android.view.View divider;
    /**
     * Shows reservationTime and calls onPickTime on click.
     */
    private final android.widget.TextView verifyText;
    /**
     * Calls onCallShop on click.
     */
    private final android.widget.ImageView backImage;
    /**
     * Calls onOpenMap on click.
     */
    private final android.widget.RelativeLayout shopLayout;
    /**
     * Visible only while productLoaded is true.
     */
    private final android.widget.RelativeLayout bannerLayout;
    /**
     * Its visibility is copied directly from productChangeVisibility.
     */
    private final android.widget.ImageView clearImage;
    public final android.widget.ScrollView scrollView;
    public final android.widget.TextView confirmText;
    /**
     * Calls onChangeShop on click.
     */
    public final android.widget.TextView cancelText;
    /**
     * Shows shopName.
     */
    public final android.widget.TextView titleText;
    /**
     * Its visibility is copied directly from nearestVisibility.
     */
    public final android.widget.ImageView statusImage;
    /**
     * Calls onSubmitOrder on click and is enabled only while loggedIn is true.
     */
    public final android.widget.TextView submitButton;
    /**
     * Shows productName.
     */
    public final android.widget.TextView subtitleText;
    /**
     * Shows productPrice.
     */
    public final android.widget.TextView hintText;
    /**
     * Shows shopAddress.
     */
    public final android.widget.TextView nameText;
    /**
     * Shows distanceText.
     */
    public final android.widget.TextView descText;
    public final android.widget.TextView topPriceText;
    // variables
    private qualador.aihuishouapp.recycle.activity.recycle.viewmodel.OrderShopViewModel viewModel;
    // listeners
    private OnClickListenerImpl listenerImpl;
    /**
     * Each listener field is created on the first pass that has a view model, then reused and
     * pointed at whichever view model is current.
     */
    private OnClickListenerImpl1 listenerImpl1;
    private OnClickListenerImpl2 listenerImpl2;
    private OnClickListenerImpl3 listenerImpl3;
    private OnClickListenerImpl4 listenerImpl4;
    private OnClickListenerImpl5 listenerImpl5;
    private OnClickListenerImpl6 listenerImpl6;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Looks up every view once through mapBindings, clears the binding tags on the tagged views,
     * and schedules the first pass.
     */
    public ActivityShopOrderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 10 is the number of observable slots, 0 to 9, that updateRegistration and onFieldChange
        // use.
        super(bindingComponent, root, 10);
        // 27 is the size of the bindings array: slots 0 to 19 come from binding tags and slots 20
        // to 26 from viewIdMap.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, includedLayouts, viewIdMap);
        this.shopNameText = (android.widget.TextView) bindings[15];
        // Clears the binding tag that mapBindings used to find this view. Views found only by id,
        // such as phoneEdit, skip this step.
        this.shopNameText.setTag(null);
        this.phoneEdit = (qualador.aihuishouapp.recycle.ui.ClearEditText) bindings[24];
        this.verifyCodeEdit = (qualador.aihuishouapp.recycle.ui.ClearEditText) bindings[25];
        this.bannerImage = (android.widget.ImageView) bindings[26];
        this.productImage = (android.widget.ImageView) bindings[22];
        this.shopImage = (android.widget.ImageView) bindings[21];
        this.contentLayout = (android.widget.LinearLayout) bindings[17];
        this.contentLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.panelLayout = (android.widget.RelativeLayout) bindings[13];
        this.panelLayout.setTag(null);
        this.actionText = (android.widget.TextView) bindings[14];
        this.actionText.setTag(null);
        this.divider = (android.view.View) bindings[16];
        this.divider.setTag(null);
        this.verifyText = (android.widget.TextView) bindings[18];
        this.verifyText.setTag(null);
        this.backImage = (android.widget.ImageView) bindings[6];
        this.backImage.setTag(null);
        this.shopLayout = (android.widget.RelativeLayout) bindings[7];
        this.shopLayout.setTag(null);
        this.bannerLayout = (android.widget.RelativeLayout) bindings[8];
        this.bannerLayout.setTag(null);
        this.clearImage = (android.widget.ImageView) bindings[9];
        this.clearImage.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[20];
        this.confirmText = (android.widget.TextView) bindings[12];
        this.confirmText.setTag(null);
        this.cancelText = (android.widget.TextView) bindings[4];
        this.cancelText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        this.statusImage = (android.widget.ImageView) bindings[1];
        this.statusImage.setTag(null);
        this.submitButton = (android.widget.TextView) bindings[19];
        this.submitButton.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[10];
        this.subtitleText.setTag(null);
        this.hintText = (android.widget.TextView) bindings[11];
        this.hintText.setTag(null);
        this.nameText = (android.widget.TextView) bindings[5];
        this.nameText.setTag(null);
        this.descText = (android.widget.TextView) bindings[2];
        this.descText.setTag(null);
        this.topPriceText = (android.widget.TextView) bindings[23];
        // Stores this binding on the root view so the runtime can find it from that view later.
        setRootTag(root);
        // Replaces the initial -1 with 0x800 and schedules a pass, so the views are filled even
        // before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR, throws away any pending bits. Nothing is lost, because
            // every mask in executeBindings includes 0x800 and so every field is reread.
            mDirtyFlags = 0x800L;
        }
        // Only schedules executeBindings through the base class. No field is read here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including one set only by invalidateAll or
            // setViewModel, until executeBindings clears the flags.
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
            // The cast throws ClassCastException if the value is not an OrderShopViewModel. A null
            // passes through and is accepted.
            setViewModel((qualador.aihuishouapp.recycle.activity.recycle.viewmodel.OrderShopViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Stores the model and sets bit 0x400, which is in every mask, so the next pass rereads every
     * field and rebuilds the listeners. Null is accepted: the next pass then writes null text and
     * VISIBLE (0) for the two int visibilities, shows panelLayout and the three loggedIn views,
     * disables submitButton and sets null click listeners.
     */
    public void setViewModel(qualador.aihuishouapp.recycle.activity.recycle.viewmodel.OrderShopViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding that variable 15 changed. The rebind itself is scheduled
        // separately on the next line.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeNameField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeSubtitleField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeStatusValue((android.databinding.ObservableInt) object, fieldId);
            case 3:
                return onChangeIconValue((android.databinding.ObservableInt) object, fieldId);
            case 4:
                return onChangeVerifyField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeExpandedFlag((android.databinding.ObservableBoolean) object, fieldId);
            case 6:
                return onChangeDescField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onChangeEnabledFlag((android.databinding.ObservableBoolean) object, fieldId);
            case 8:
                return onChangeHintField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9:
                return onChangeTitleField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler sets its slot's bit, slot n setting 1 << n (here 0x1), only when fieldId is 0.
     * Observable types report a plain set with fieldId 0. Any other fieldId returns false and
     * causes no rebind.
     */
    private boolean onChangeNameField(android.databinding.ObservableField<java.lang.String> NameField, int fieldId) {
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
     * Slot 1, bit 0x2. A change reruns only the productName read and the subtitleText write.
     */
    private boolean onChangeSubtitleField(android.databinding.ObservableField<java.lang.String> SubtitleField, int fieldId) {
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
     * Slot 2, bit 0x4. A change limits the next pass to clearImage's visibility.
     */
    private boolean onChangeStatusValue(android.databinding.ObservableInt StatusValue, int fieldId) {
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
     * Slot 3, bit 0x8, feeding statusImage's visibility.
     */
    private boolean onChangeIconValue(android.databinding.ObservableInt IconValue, int fieldId) {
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
     * Slot 4, bit 0x10, feeding verifyText's text.
     */
    private boolean onChangeVerifyField(android.databinding.ObservableField<java.lang.String> VerifyField, int fieldId) {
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
     * Slot 5, bit 0x20. One change reruns the visibilities of both panelLayout and bannerLayout.
     */
    private boolean onChangeExpandedFlag(android.databinding.ObservableBoolean ExpandedFlag, int fieldId) {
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
     * Slot 6, bit 0x40, feeding descText.
     */
    private boolean onChangeDescField(android.databinding.ObservableField<java.lang.String> DescField, int fieldId) {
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

    /**
     * Slot 7, bit 0x80. A change reruns the three visibilities and the enabled state tied to
     * loggedIn.
     */
    private boolean onChangeEnabledFlag(android.databinding.ObservableBoolean EnabledFlag, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 8, bit 0x100, feeding hintText through mask 0xd00.
     */
    private boolean onChangeHintField(android.databinding.ObservableField<java.lang.String> HintField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 9, bit 0x200. Its mask 0xe00 is the only one containing this bit, and it feeds
     * titleText.
     */
    private boolean onChangeTitleField(android.databinding.ObservableField<java.lang.String> TitleField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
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
            // Copying and zeroing the flags under the lock means a change that lands during this
            // pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what views get when the view model or a field is null: null strings,
        // 0 for ints and false for flags.
        java.lang.String viewModelNameFieldGet = null;
        java.lang.String viewModelSubtitleFieldGet = null;
        int viewModelStatusValueGet = 0;
        int viewModelIconValueGet = 0;
        java.lang.String viewModelVerifyFieldGet = null;
        boolean viewModelExpandedFlagGet = false;
        int viewModelExpandedFlagViewGONEViewVISIBLE = 0;
        int viewModelExpandedFlagViewVISIBLEViewGONE = 0;
        java.lang.String viewModelDescFieldGet = null;
        boolean viewModelEnabledFlagGet = false;
        int viewModelEnabledFlagViewGONEViewVISIBLE = 0;
        java.lang.String viewModelHintFieldGet = null;
        java.lang.String viewModelTitleFieldGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelNameField = null;
        android.databinding.ObservableField<java.lang.String> viewModelSubtitleField = null;
        android.databinding.ObservableInt viewModelStatusValue = null;
        android.databinding.ObservableInt viewModelIconValue = null;
        android.databinding.ObservableField<java.lang.String> viewModelVerifyField = null;
        android.databinding.ObservableBoolean viewModelExpandedFlag = null;
        android.databinding.ObservableField<java.lang.String> viewModelDescField = null;
        android.databinding.ObservableBoolean viewModelEnabledFlag = null;
        android.databinding.ObservableField<java.lang.String> viewModelHintField = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitleField = null;
        OnClickListenerImpl viewModelOnOpenMapAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnSendCodeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelOnCallShopAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewModelOnPickTimeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 viewModelOnSubmitOrderAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 viewModelOnChangeShopAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 viewModelOnChooseCategoryAndroidViewViewOnClickListener = null;
        // Reads the field once, so the whole pass uses one view model even if setViewModel runs at
        // the same time.
        qualador.aihuishouapp.recycle.activity.recycle.viewmodel.OrderShopViewModel viewModel = this.viewModel;

        // 0xfff covers the ten slot bits plus 0x400 and 0x800. When none is set, the read phase is
        // skipped and every write mask below fails as well.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each mask is the field's own bit plus 0x400 and 0x800, so a new view model or
            // invalidateAll rereads every field. For example 0xc01 is 0x800 | 0x400 | 0x1 for
            // shopAddress, and 0xd00 is 0x800 | 0x400 | 0x100 for productPrice.
            if ((dirtyFlags & 0xc01L) != 0) {

                    // With a null view model the observable stays null, and registering null
                    // leaves slot 0 watching nothing.
                    if (viewModel != null) {
                        // read viewModel.shopAddress
                        viewModelNameField = viewModel.shopAddress;
                    }
                    // Points slot 0 at the current observable, so later set calls on it come back
                    // as onFieldChange with id 0.
                    updateRegistration(0, viewModelNameField);


                    if (viewModelNameField != null) {
                        // read viewModel.shopAddress.get()
                        viewModelNameFieldGet = viewModelNameField.get();
                    }
            }
            // Same pattern for slot 1: productName feeds subtitleText.
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.productName
                        viewModelSubtitleField = viewModel.productName;
                    }
                    updateRegistration(1, viewModelSubtitleField);


                    if (viewModelSubtitleField != null) {
                        // read viewModel.productName.get()
                        viewModelSubtitleFieldGet = viewModelSubtitleField.get();
                    }
            }
            // Slot 2 holds an int. The value stays 0 when the model or the field is null.
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.productChangeVisibility
                        viewModelStatusValue = viewModel.productChangeVisibility;
                    }
                    updateRegistration(2, viewModelStatusValue);


                    if (viewModelStatusValue != null) {
                        // read viewModel.productChangeVisibility.get()
                        viewModelStatusValueGet = viewModelStatusValue.get();
                    }
            }
            // Listeners depend only on the view model itself, so their mask 0xc00 has no field bit
            // and field changes never rebuild them.
            if ((dirtyFlags & 0xc00L) != 0) {

                    // When the model is null this block is skipped and the locals stay null, so
                    // every bound view gets a null click listener in the write phase.
                    if (viewModel != null) {
                        // read viewModel::onOpenMap
                        viewModelOnOpenMapAndroidViewViewOnClickListener = (((listenerImpl == null) ? (listenerImpl = new OnClickListenerImpl()) : listenerImpl).setViewModel(viewModel));
                        // read viewModel::onSendCode
                        viewModelOnSendCodeAndroidViewViewOnClickListener = (((listenerImpl1 == null) ? (listenerImpl1 = new OnClickListenerImpl1()) : listenerImpl1).setViewModel(viewModel));
                        // read viewModel::onCallShop
                        viewModelOnCallShopAndroidViewViewOnClickListener = (((listenerImpl2 == null) ? (listenerImpl2 = new OnClickListenerImpl2()) : listenerImpl2).setViewModel(viewModel));
                        // read viewModel::onPickTime
                        viewModelOnPickTimeAndroidViewViewOnClickListener = (((listenerImpl3 == null) ? (listenerImpl3 = new OnClickListenerImpl3()) : listenerImpl3).setViewModel(viewModel));
                        // read viewModel::onSubmitOrder
                        viewModelOnSubmitOrderAndroidViewViewOnClickListener = (((listenerImpl4 == null) ? (listenerImpl4 = new OnClickListenerImpl4()) : listenerImpl4).setViewModel(viewModel));
                        // read viewModel::onChangeShop
                        viewModelOnChangeShopAndroidViewViewOnClickListener = (((listenerImpl5 == null) ? (listenerImpl5 = new OnClickListenerImpl5()) : listenerImpl5).setViewModel(viewModel));
                        // read viewModel::onChooseCategory
                        viewModelOnChooseCategoryAndroidViewViewOnClickListener = (((listenerImpl6 == null) ? (listenerImpl6 = new OnClickListenerImpl6()) : listenerImpl6).setViewModel(viewModel));
                    }
            }
            // Slot 3, nearestVisibility, feeds statusImage.
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nearestVisibility
                        viewModelIconValue = viewModel.nearestVisibility;
                    }
                    updateRegistration(3, viewModelIconValue);


                    if (viewModelIconValue != null) {
                        // read viewModel.nearestVisibility.get()
                        viewModelIconValueGet = viewModelIconValue.get();
                    }
            }
            // Slot 4, reservationTime, feeds verifyText's text.
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reservationTime
                        viewModelVerifyField = viewModel.reservationTime;
                    }
                    updateRegistration(4, viewModelVerifyField);


                    if (viewModelVerifyField != null) {
                        // read viewModel.reservationTime.get()
                        viewModelVerifyFieldGet = viewModelVerifyField.get();
                    }
            }
            // productLoaded drives two opposite visibilities. True hides panelLayout and shows
            // bannerLayout, false does the reverse, so exactly one of the two is visible after
            // each pass.
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.productLoaded
                        viewModelExpandedFlag = viewModel.productLoaded;
                    }
                    updateRegistration(5, viewModelExpandedFlag);


                    // Stays false when the model or productLoaded is null, which shows panelLayout
                    // and hides bannerLayout.
                    if (viewModelExpandedFlag != null) {
                        // read viewModel.productLoaded.get()
                        viewModelExpandedFlagGet = viewModelExpandedFlag.get();
                    }
                    if((dirtyFlags & 0xc20L) != 0) {
                        if(viewModelExpandedFlagGet) {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x10000L;
                        }
                    }


                        // read viewModel.productLoaded.get() ? android.view.View.GONE : android.view.View.VISIBLE
                        viewModelExpandedFlagViewGONEViewVISIBLE = ((viewModelExpandedFlagGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read viewModel.productLoaded.get() ? android.view.View.VISIBLE : android.view.View.GONE
                        viewModelExpandedFlagViewVISIBLEViewGONE = ((viewModelExpandedFlagGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 6, distanceText, feeds descText.
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.distanceText
                        viewModelDescField = viewModel.distanceText;
                    }
                    updateRegistration(6, viewModelDescField);


                    if (viewModelDescField != null) {
                        // read viewModel.distanceText.get()
                        viewModelDescFieldGet = viewModelDescField.get();
                    }
            }
            // loggedIn true hides shopNameText, contentLayout and divider and enables
            // submitButton. False shows those views and disables the button. A null view model or
            // a null loggedIn reads as false.
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loggedIn
                        viewModelEnabledFlag = viewModel.loggedIn;
                    }
                    // Registers slot 7 so a later loggedIn change sets bit 0x80 and reruns all
                    // four loggedIn writes.
                    updateRegistration(7, viewModelEnabledFlag);


                    if (viewModelEnabledFlag != null) {
                        // read viewModel.loggedIn.get()
                        viewModelEnabledFlagGet = viewModelEnabledFlag.get();
                    }
                    if((dirtyFlags & 0xc80L) != 0) {
                        if(viewModelEnabledFlagGet) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                        // read viewModel.loggedIn.get() ? android.view.View.GONE : android.view.View.VISIBLE
                        viewModelEnabledFlagViewGONEViewVISIBLE = ((viewModelEnabledFlagGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Mask 0xd00 is bit 0x100 for productPrice plus the two refresh bits.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.productPrice
                        viewModelHintField = viewModel.productPrice;
                    }
                    updateRegistration(8, viewModelHintField);


                    if (viewModelHintField != null) {
                        // read viewModel.productPrice.get()
                        viewModelHintFieldGet = viewModelHintField.get();
                    }
            }
            // Mask 0xe00 is 0x800 | 0x400 | 0x200 for shopName, which feeds titleText.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shopName
                        viewModelTitleField = viewModel.shopName;
                    }
                    updateRegistration(9, viewModelTitleField);


                    if (viewModelTitleField != null) {
                        // read viewModel.shopName.get()
                        viewModelTitleFieldGet = viewModelTitleField.get();
                    }
            }
        }

        // Writes click listeners only when the view model is new or on a full refresh. actionText
        // and confirmText get the same onChooseCategory listener object.
        if ((dirtyFlags & 0xc00L) != 0) {

            this.shopNameText.setOnClickListener(viewModelOnSendCodeAndroidViewViewOnClickListener);
            this.actionText.setOnClickListener(viewModelOnChooseCategoryAndroidViewViewOnClickListener);
            this.verifyText.setOnClickListener(viewModelOnPickTimeAndroidViewViewOnClickListener);
            this.backImage.setOnClickListener(viewModelOnCallShopAndroidViewViewOnClickListener);
            this.shopLayout.setOnClickListener(viewModelOnOpenMapAndroidViewViewOnClickListener);
            this.confirmText.setOnClickListener(viewModelOnChooseCategoryAndroidViewViewOnClickListener);
            this.cancelText.setOnClickListener(viewModelOnChangeShopAndroidViewViewOnClickListener);
            this.submitButton.setOnClickListener(viewModelOnSubmitOrderAndroidViewViewOnClickListener);
        }
        // All four writes use the single loggedIn read. For example, true gives GONE (8) to three
        // views and enables submitButton, while false gives VISIBLE (0) and disables it.
        if ((dirtyFlags & 0xc80L) != 0) {

            this.shopNameText.setVisibility(viewModelEnabledFlagViewGONEViewVISIBLE);
            this.contentLayout.setVisibility(viewModelEnabledFlagViewGONEViewVISIBLE);
            this.divider.setVisibility(viewModelEnabledFlagViewGONEViewVISIBLE);
            this.submitButton.setEnabled(viewModelEnabledFlagGet);
        }
        // The two values are always opposite, so exactly one of panelLayout and bannerLayout is
        // visible.
        if ((dirtyFlags & 0xc20L) != 0) {

            this.panelLayout.setVisibility(viewModelExpandedFlagViewGONEViewVISIBLE);
            this.bannerLayout.setVisibility(viewModelExpandedFlagViewVISIBLEViewGONE);
        }
        // Writes reservationTime into verifyText, the same view that carries the onPickTime
        // listener.
        if ((dirtyFlags & 0xc10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.verifyText, viewModelVerifyFieldGet);
        }
        // productChangeVisibility is passed straight to setVisibility, so it must hold View.VISIBLE, INVISIBLE
        // or GONE. With a null view model it stays 0, which is View.VISIBLE.
        if ((dirtyFlags & 0xc04L) != 0) {

            this.clearImage.setVisibility(viewModelStatusValueGet);
        }
        // Writes shopName into titleText.
        if ((dirtyFlags & 0xe00L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleFieldGet);
        }
        // nearestVisibility is used the same way for statusImage and must also hold a View visibility
        // constant. It defaults to 0 (VISIBLE) when the view model is null.
        if ((dirtyFlags & 0xc08L) != 0) {

            this.statusImage.setVisibility(viewModelIconValueGet);
        }
        // Writes productName into subtitleText.
        if ((dirtyFlags & 0xc02L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitleFieldGet);
        }
        // Writes productPrice into hintText.
        if ((dirtyFlags & 0xd00L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, viewModelHintFieldGet);
        }
        // Writes shopAddress into nameText.
        if ((dirtyFlags & 0xc01L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelNameFieldGet);
        }
        // Writes distanceText into descText.
        if ((dirtyFlags & 0xc40L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.descText, viewModelDescFieldGet);
        }
    }

    /**
     * Accepts only a view whose tag equals the string checked below, so a root from another
     * layout, or one with a null tag, fails at once with RuntimeException and no binding is built.
     */
    public static ActivityShopOrderBinding bind(View view, android.databinding.DataBindingComponent component) {
        // 1. Verify tag.
        final Object tag = view.getTag();
        if (!"layout/activity_shop_order_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        // 2. Create component.
        return new ActivityShopOrderBinding(component, view);
    }
    /**
     * Sends a click to onOpenMap. setViewModel returns this only for a non-null model, so
     * executeBindings can chain the call and gets null when there is no model.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.activity.recycle.viewmodel.OrderShopViewModel viewModel;
        public OnClickListenerImpl setViewModel(qualador.aihuishouapp.recycle.activity.recycle.viewmodel.OrderShopViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Both tracking calls run before the view model method, so a click is recorded even if
            // the handler throws.
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this, arg0);
            // Uses whichever model the last setViewModel stored. Views hold this listener only
            // while that model is non-null.
            viewModel.onOpenMap(arg0);
        }
    }
    /**
     * Sends a click to onSendCode. It is bound to shopNameText, which is visible only while
     * loggedIn is false.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.activity.recycle.viewmodel.OrderShopViewModel viewModel;
        public OnClickListenerImpl1 setViewModel(qualador.aihuishouapp.recycle.activity.recycle.viewmodel.OrderShopViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this, arg0);
            viewModel.onSendCode(arg0);
        }
    }
    /**
     * Sends a click to onCallShop. It is bound to backImage.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.activity.recycle.viewmodel.OrderShopViewModel viewModel;
        public OnClickListenerImpl2 setViewModel(qualador.aihuishouapp.recycle.activity.recycle.viewmodel.OrderShopViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this, arg0);
            viewModel.onCallShop(arg0);
        }
    }
    /**
     * Sends a click to onPickTime. It is bound to verifyText, which shows reservationTime.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.activity.recycle.viewmodel.OrderShopViewModel viewModel;
        public OnClickListenerImpl3 setViewModel(qualador.aihuishouapp.recycle.activity.recycle.viewmodel.OrderShopViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this, arg0);
            viewModel.onPickTime(arg0);
        }
    }
    /**
     * Sends a click to onSubmitOrder. It is bound to submitButton, which loggedIn enables or
     * disables.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.activity.recycle.viewmodel.OrderShopViewModel viewModel;
        public OnClickListenerImpl4 setViewModel(qualador.aihuishouapp.recycle.activity.recycle.viewmodel.OrderShopViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this, arg0);
            viewModel.onSubmitOrder(arg0);
        }
    }
    /**
     * Sends a click to onChangeShop. It is bound to cancelText.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.activity.recycle.viewmodel.OrderShopViewModel viewModel;
        public OnClickListenerImpl5 setViewModel(qualador.aihuishouapp.recycle.activity.recycle.viewmodel.OrderShopViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this, arg0);
            viewModel.onChangeShop(arg0);
        }
    }
    /**
     * Sends a click to onChooseCategory. One instance serves both actionText and confirmText.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.activity.recycle.viewmodel.OrderShopViewModel viewModel;
        public OnClickListenerImpl6 setViewModel(qualador.aihuishouapp.recycle.activity.recycle.viewmodel.OrderShopViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this, arg0);
            viewModel.onChooseCategory(arg0);
        }
    }
}
