/*
 * Connects the shop order success screen's views to a ShopOrderSuccessViewModel. Five string
 * fields of the view model feed five text views, and two click listeners forward taps on an image
 * and a text view to callShop and onCancelReserveClick. Setters and field-change callbacks only OR
 * bits into dirtyFlags under the object lock and ask for a rebind. executeBindings later takes and
 * clears those bits and touches only the views whose bits were set. Each observable field is
 * watched through a numbered slot, so a new value reaches the screen without the view model being
 * set again.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.recycle.viewmodel.ShopOrderSuccessViewModel;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Binds the shop order success layout to a ShopOrderSuccessViewModel. Dirty bits: 0x1 shopAddress, 0x2
 * orderDate, 0x4 productName, 0x8 shopName, 0x10 productPrice (one per observable field), 0x20 the view model
 * itself, 0x40 a full invalidation.
 */
public class ActivityShopSuccessBinding extends ViewDataBinding {

    /**
     * No other layouts are included, so mapBindings gets no include table.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps ids of views that carry no binding expression to their index in the bindings array;
     * indexes 0 to 7 hold the root and the bound views, so these three start at 8.
     */
    private static final SparseIntArray viewIdIndexes = new SparseIntArray();

    static {
        viewIdIndexes.put(R.id.iv_product_img, 8);
        viewIdIndexes.put(R.id.tv_top_price_txt, 9);
        viewIdIndexes.put(R.id.tv_back, 10);
    }

    private final LinearLayout rootLayout;
    public final TextView actionText;
    public final TextView backText;
    public final TextView hintText;
    private final ImageView actionImage;
    private final TextView priceText;
    public final ImageView productImage;
    public final TextView subtitleText;
    private final TextView titleText;
    public final TextView valueText;
    public final TextView tipText;

    /**
     * Starts at -1 (every bit set), but the constructor's invalidateAll replaces it with 0x40
     * before any pass runs; after construction every read and write happens under this object's
     * monitor.
     */
    private long dirtyFlags = -1L;
    private ShopOrderSuccessViewModel viewModel;
    /**
     * Listener objects are created once and reused; each pass only changes which view model they
     * call.
     */
    private OnClickListenerImpl clickListener;
    private OnClickListenerImpl1 clickListener1;

    public ActivityShopSuccessBinding(final DataBindingComponent bindingComponent, final View root) {
        // 5 is the number of observable slots, one per watched ObservableField, matching
        // localFieldId 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5);
        // Collects the 11 views into an array by index; the casts below rely on those index
        // numbers.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, includedLayouts, viewIdIndexes);
        this.productImage = (ImageView)bindings[8];
        this.rootLayout = (LinearLayout)bindings[0];
        // Only views that receive bound text or listeners get their tag cleared here;
        // productImage, backText and tipText are left as they are.
        this.rootLayout.setTag(null);
        this.actionImage = (ImageView)bindings[4];
        this.actionImage.setTag(null);
        this.titleText = (TextView)bindings[5];
        this.titleText.setTag(null);
        this.priceText = (TextView)bindings[6];
        this.priceText.setTag(null);
        this.backText = (TextView)bindings[10];
        this.actionText = (TextView)bindings[7];
        this.actionText.setTag(null);
        this.valueText = (TextView)bindings[1];
        this.valueText.setTag(null);
        this.subtitleText = (TextView)bindings[2];
        this.subtitleText.setTag(null);
        this.hintText = (TextView)bindings[3];
        this.hintText.setTag(null);
        this.tipText = (TextView)bindings[9];
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);

        // Marks everything dirty so the first pass fills every text and listener, even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone stands for a full invalidation; every mask in executeBindings
                // includes it, so all five texts and both listeners are rewritten on the next
                // pass.
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even one set by a field change whose pass has not run
            // yet.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 15 is the id of the "viewModel" variable.
        if (15 == variableId) {
            // A value that is not a ShopOrderSuccessViewModel throws ClassCastException here.
            setViewModel((qualador.aihuishouapp.recycle.activity.recycle.viewmodel.ShopOrderSuccessViewModel) variable);
            return true;
        }
        // Any other variable id is reported as unknown to this layout.
        return false;
    }

    public void setViewModel(final qualador.aihuishouapp.recycle.activity.recycle.viewmodel.ShopOrderSuccessViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x20 marks a new view model, on which every field read and both listeners depend, so
            // the next pass re-reads all five fields and re-registers their observers.
            dirtyFlags |= 0x20L;
        }
        // Tells listeners on this binding that the viewModel property changed; the view update
        // itself is only scheduled by requestRebind.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 shopAddress, 1 orderDate, 2
        // productName, 3 shopName, 4 productPrice; true means the binding must rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHintText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeValueText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeTitleText((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeSubtitleText((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangePriceText((ObservableField<String>) object, fieldId);
        }
        // Unknown slots are ignored and cause no rebind.
        return false;
    }
    private boolean onChangeHintText(ObservableField<String> HintText, int fieldId) {
        // fieldId 0 is the id an ObservableField reports when its value is set; any other id is
        // ignored and leaves the flags untouched.
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeValueText(ObservableField<String> ValueText, int fieldId) {
        // Same rule as onChangeHintText, for orderDate behind valueText, setting bit 0x2.
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeTitleText(ObservableField<String> TitleText, int fieldId) {
        // Same rule, for productName behind titleText, setting bit 0x4.
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeSubtitleText(ObservableField<String> SubtitleText, int fieldId) {
        // Same rule, for shopName behind subtitleText, setting bit 0x8.
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangePriceText(ObservableField<String> PriceText, int fieldId) {
        // Same rule, for productPrice behind priceText, setting bit 0x10.
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        dirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear the flags under the lock, so a change that arrives while views are
        // being written sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once so the whole pass works on a single view model even if setViewModel runs
        // meanwhile.
        qualador.aihuishouapp.recycle.activity.recycle.viewmodel.ShopOrderSuccessViewModel viewModel = this.viewModel;
        java.lang.String hintTextJavaLangStringGet = null;
        java.lang.String valueTextJavaLangStringGet = null;
        java.lang.String titleTextJavaLangStringGet = null;
        java.lang.String subtitleTextJavaLangStringGet = null;
        java.lang.String priceTextJavaLangStringGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelHintText = null;
        android.databinding.ObservableField<java.lang.String> viewModelValueText = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitleText = null;
        android.databinding.ObservableField<java.lang.String> viewModelSubtitleText = null;
        android.databinding.ObservableField<java.lang.String> viewModelPriceText = null;
        OnClickListenerImpl callShopListener = null;
        OnClickListenerImpl1 cancelReserveListener = null;
        // 0x7f is every defined bit; when none is set, reading is skipped, and every view update
        // below is skipped too.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x61 means a shopAddress change (0x1), a new view model (0x20) or a full
            // invalidation (0x40); with a null view model the field stays null, slot 0 is
            // unregistered and hintText gets null.
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    viewModelHintText = viewModel.shopAddress;
                }
                // Points slot 0 at the current field so later changes to it reach
                // onChangeHintText; passing null drops the old observer.
                updateRegistration(0, viewModelHintText);

                if (viewModelHintText != null) {
                    hintTextJavaLangStringGet = viewModelHintText.get();
                }
            }
            // 0x62: orderDate change, new view model or full invalidation.
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    viewModelValueText = viewModel.orderDate;
                }
                updateRegistration(1, viewModelValueText);

                if (viewModelValueText != null) {
                    valueTextJavaLangStringGet = viewModelValueText.get();
                }
            }
            // 0x64: productName change, new view model or full invalidation.
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    viewModelTitleText = viewModel.productName;
                }
                updateRegistration(2, viewModelTitleText);

                if (viewModelTitleText != null) {
                    titleTextJavaLangStringGet = viewModelTitleText.get();
                }
            }
            // Listeners change only with the view model (0x20) or a full pass (0x40); with a null
            // view model both stay null and the views lose their click handlers below.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                if (this.clickListener == null) {
                    this.clickListener = new OnClickListenerImpl();
                }
                // setValue points the reused listener at this view model and returns the listener
                // itself, because the view model is known to be non-null here.
                callShopListener = this.clickListener.setValue(viewModel);

                if (this.clickListener1 == null) {
                    this.clickListener1 = new OnClickListenerImpl1();
                }
                cancelReserveListener = this.clickListener1.setValue(viewModel);
            }
            // 0x68: shopName change, new view model or full invalidation.
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    viewModelSubtitleText = viewModel.shopName;
                }
                updateRegistration(3, viewModelSubtitleText);

                if (viewModelSubtitleText != null) {
                    subtitleTextJavaLangStringGet = viewModelSubtitleText.get();
                }
            }
            // 0x70: productPrice change, new view model or full invalidation.
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    viewModelPriceText = viewModel.productPrice;
                }
                updateRegistration(4, viewModelPriceText);

                if (viewModelPriceText != null) {
                    priceTextJavaLangStringGet = viewModelPriceText.get();
                }
            }
        }
        // Views are written only after all reads, each under the same mask that read its value, so
        // only values read in this pass are applied.
        if ((dirtyFlags & 0x60L) != 0) {
            // The image calls callShop and actionText calls onCancelReserveClick.
            this.actionImage.setOnClickListener(callShopListener);
            this.actionText.setOnClickListener(cancelReserveListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // A null value, as with no view model, leaves the view showing no text.
            TextViewBindingAdapter.setText(this.titleText, titleTextJavaLangStringGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, priceTextJavaLangStringGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, valueTextJavaLangStringGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitleTextJavaLangStringGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.hintText, hintTextJavaLangStringGet);
        }
    }

    public static ActivityShopSuccessBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // The root must carry this layout's root tag; any other view, or one with no tag, makes
        // construction fail with RuntimeException.
        if (!"layout/activity_shop_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityShopSuccessBinding(bindingComponent, view);
    }
    /**
     * Forwards a click to onCancelReserveClick of the held view model after reporting it to both
     * tracking helpers.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private qualador.aihuishouapp.recycle.activity.recycle.viewmodel.ShopOrderSuccessViewModel value;
        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(final android.view.View arg0) {
            // Tracking runs first, so a click is reported even if the view model call throws.
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this,arg0);
            // value is non-null whenever this listener is installed, because executeBindings
            // installs it only from setValue with a non-null view model.
            this.value.onCancelReserveClick(arg0);
        }
        public OnClickListenerImpl1 setValue(qualador.aihuishouapp.recycle.activity.recycle.viewmodel.ShopOrderSuccessViewModel value) {
            this.value = value;
            // Returning null for a null view model makes the caller install no listener rather
            // than one that would call into null.
            return value == null ? null : this;
        }
    }
    /**
     * Same pattern as OnClickListenerImpl1, forwarding clicks to callShop.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private qualador.aihuishouapp.recycle.activity.recycle.viewmodel.ShopOrderSuccessViewModel value;
        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(final android.view.View arg0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this,arg0);
            this.value.callShop(arg0);
        }
        public OnClickListenerImpl setValue(qualador.aihuishouapp.recycle.activity.recycle.viewmodel.ShopOrderSuccessViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
