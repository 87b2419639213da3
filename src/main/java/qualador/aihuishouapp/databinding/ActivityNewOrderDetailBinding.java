/*
 * Binds an OrderDetailModel to the views of the order-detail layout and to two included layouts, a
 * no-network view and a loading view, through Android data binding. The constructor pulls every
 * view out of the inflated tree with mapBindings and then calls invalidateAll, which schedules the
 * first pass. setModel and changes to any of the model's 55 watched observables only set bits in
 * dirtyFlags under the lock. The framework later calls executeBindings, which takes and clears
 * those bits, re-reads each flagged field, re-points its observer, and writes text, visibility, an
 * icon or click listeners to the matching views. Clicks go through small listener classes that
 * report to two analytics helpers and then call a handler method on the current model.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.userModule.model.OrderDetailModel;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualador.official.phonechecksystem.business.home.viewmodel.HomeViewModel;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ActivityNewOrderDetailBinding extends ViewDataBinding {
    /**
     * Describes the two layouts included under the view in slot 1 and the slots 90 and 91 that
     * receive their bindings, and fixes the binding array at 111 entries. It is built once in the
     * static block and shared by every instance of this class.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots in the view array. Views reachable only through this table
     * (slots 92–110) are exposed as fields but get no bound values.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Public view fields can be reached by the hosting screen; the private ones are touched only
     * by this class while it binds. Most fields in both groups are written by executeBindings,
     * either with text, with a visibility or with a click listener.
     */
    public final ImageView ivBack;
    public final RelativeLayout llImeiHint;
    public final ImageView ivProduct;
    public final ImageView ivMtaQrCode;
    public final ImageView ivIcon;
    public final LinearLayout llAmountParts;
    public final LinearLayout llOperations;
    public final LinearLayout llOrderFlow;
    public final LinearLayout llMtaQrCode;
    public final LinearLayout llZhuLi;
    public final TextView tvZhuLiContent;
    /**
     * Slot 0 is the root view handed to the constructor; mapBindings places the tagged root there,
     * and executeBindings never writes to it.
     */
    private final LinearLayout llRoot;
    private final FrameLayout flContent;
    private final TextView tvHeader;
    /**
     * Child bindings for the included layouts, not plain views. invalidateAll, hasPendingBindings
     * and executeBindings each forward to both of them, so their state follows this binding's own
     * calls.
     */
    private final CommonNoNetworkBinding noNetworkLayout;
    private final LinearLayout llPaidTip;
    private final CommonLoadingBinding loadingLayout;
    private final TextView tvTip;
    private final TextView tvAddressDetail;
    private final LinearLayout llNoticeBar;
    private final TextView tvName;
    private final LinearLayout llStatus;
    private final LinearLayout llProcess;
    private final TextView tvStatusText;
    private final TextView tvSubTitle2;
    private final TextView tvDesc;
    private final LinearLayout llExtra;
    private final FrameLayout flAction;
    private final LinearLayout llContact;
    private final TextView tvContactText;
    private final TextView tvLabel;
    private final LinearLayout llInfo;
    private final TextView tvConfirm;
    private final TextView tvPriceDetail;
    private final TextView tvReward;
    private final TextView tvCategory;
    private final TextView tvModel;
    private final LinearLayout llRemark;
    private final TextView tvRemarkText;
    private final LinearLayout llCountdown;
    private final TextView tvExpress;
    private final TextView tvRewardTwo;
    private final TextView tvModelTwo;
    private final LinearLayout llRemarkTwo;
    private final TextView tvRemarkTwo;
    private final TextView tvBrand;
    private final LinearLayout llRecycle;
    private final TextView tvBalance;
    private final TextView tvModelThree;
    private final TextView tvRewardThree;
    private final TextView tvRemarkThree;
    private final LinearLayout llDelivery;
    private final LinearLayout llMore;
    private final LinearLayout llCouponBar;
    private final View divider;
    private final LinearLayout llSecurity;
    private final TextView tvOrderTime;
    private final TextView tvOrderStatus;
    private final TextView tvOrderType;
    private final TextView tvOrderSource;
    private final RelativeLayout rlTips;
    private final TextView tvOrderDesc;
    private final LinearLayout llServiceInfo;
    private final TextView tvServiceInfo;
    private final ImageView ivHelp;
    private final RelativeLayout rlBanner;
    private final RelativeLayout rlHint;
    private final TextView tvHintTitle;
    private final TextView tvHintContent;
    private final TextView tvHintOne;
    private final TextView tvHintTwo;
    private final RelativeLayout rlOrderNo;
    private final LinearLayout llMidBar;
    private final LinearLayout llAction;
    private final LinearLayout llActionTwo;
    private final LinearLayout llExtraOne;
    private final LinearLayout llExtraTwo;
    private final LinearLayout llNotice;
    private final TextView tvNoticeText;
    public final RelativeLayout rlExpress;
    public final RelativeLayout rlMoreAttention;
    public final TextView tvExpressHint;
    public final TextView tvCancelOrder;
    public final TextView tvClearPrice;
    public final TextView tvClearTxt;
    public final TextView tvCopy;
    public final TextView tvTitle;
    public final TextView tvSubtitle;
    public final TextView tvRemark;
    public final TextView tvExpressNearest;
    public final TextView tvExpressTitle;
    public final TextView tvGetCabinetCode;
    public final TextView tvInquiryInfo;
    public final TextView tvQcReport;
    public final TextView tvViewTrace;
    public final TextView tvMore;
    public final TextView tvNote;
    public final TextView tvNearest;
    public final TextView tvReturn;
    public final TextView tvPickNow;
    public final TextView tvPrice;
    public final TextView tvAmount;
    public final TextView tvSubmitSumAmount;
    public final TextView tvAddress;
    public final TextView tvPrivateReport;
    public final TextView tvReprice;
    public final TextView tvUrge;
    public final TextView tvShare;
    public final TextView tvTime;
    public final TextView tvSureCommit;
    public final TextView tvUnusedCouponAmount;
    /**
     * The bound model, possibly null. executeBindings reads it once per pass into a local, and the
     * click listeners keep their own reference to it through setValue.
     */
    private OrderDetailModel model;
    /**
     * Bits 0 to 54 mark the observable registered in the same local slot as changed, bit 55 marks
     * a new model and bit 56 a full invalidation. The field starts at -1, but the constructor's
     * invalidateAll replaces that with bit 56 alone.
     */
    private long dirtyFlags = -1;
    /**
     * Set to 0 by invalidateAll and cleared at the start of each pass; executeBindings works on a
     * local copy of this word, which its branches extend during the pass.
     */
    private long dirtyFlags1 = -1;
    /**
     * Kept and cleared together with the other two words; hasPendingBindings treats any nonzero
     * bit here as pending work.
     */
    private long dirtyFlags2 = -1;

    /**
     * Runs on an already inflated root. The order of steps matters: views are collected, their
     * tags cleared, the included child bindings attached, the root tagged, and only then is the
     * first pass requested.
     */
    public ActivityNewOrderDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 55 is the count of local observable slots. It must match the updateRegistration ids 0 to
        // 54 used in executeBindings and the cases handled in onFieldChange, or a registration
        // lands outside the slot table.
        super(bindingComponent, root, 55);
        // 111 must match the size given to IncludedLayouts in the static block. Each bindings[i]
        // index below must match the slot that the layout or sViewsWithIds assigns to that view,
        // or the casts fail or the wrong view is bound.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 111, sIncludes, sViewsWithIds);
        // ivBack sits in slot 75. In executeBindings it receives the model's onPriceFactorClick
        // listener, and its visibility comes from the model's priceFactorVisibility value.
        ivBack = (ImageView) bindings[75];
        // Views whose values are set by this class carry a lookup tag in the layout. It is cleared
        // here once the view has been found. Views that are only exposed (for example
        // llImeiHint, ivProduct, ivMtaQrCode) are found by id and have no such tag to clear.
        ivBack.setTag(null);
        // llImeiHint, ivProduct and ivMtaQrCode come from the id table with slots 108, 100 and 97.
        // They are only cast here; no setTag call follows, since they carry no binding tag.
        llImeiHint = (RelativeLayout) bindings[108];
        ivProduct = (ImageView) bindings[100];
        ivMtaQrCode = (ImageView) bindings[97];
        ivIcon = (ImageView) bindings[2];
        ivIcon.setTag(null);
        llAmountParts = (LinearLayout) bindings[102];
        llOperations = (LinearLayout) bindings[107];
        llOrderFlow = (LinearLayout) bindings[5];
        llOrderFlow.setTag(null);
        llMtaQrCode = (LinearLayout) bindings[96];
        llZhuLi = (LinearLayout) bindings[50];
        llZhuLi.setTag(null);
        tvZhuLiContent = (TextView) bindings[110];
        // The root's layout tag is cleared here as well, after mapBindings has read it; setRootTag
        // below then stores this binding on the same view.
        llRoot = (LinearLayout) bindings[0];
        llRoot.setTag(null);
        flContent = (FrameLayout) bindings[1];
        flContent.setTag(null);
        tvHeader = (TextView) bindings[10];
        tvHeader.setTag(null);
        // Slot 90 holds the child binding that mapBindings built for the first include, not a
        // View. The cast relies on the order of names in setIncludes, where common_no_network
        // comes first.
        noNetworkLayout = (CommonNoNetworkBinding) bindings[90];
        // Makes this binding the container of the child, so a rebind request raised by the
        // included layout is forwarded here; the child's own views are then written when
        // executeBindings calls executeBindingsOn on it.
        setContainedBinding(noNetworkLayout);
        llPaidTip = (LinearLayout) bindings[11];
        llPaidTip.setTag(null);
        // Slot 91 holds the child binding of the second include, common_loading, and is linked to
        // this binding the same way as the no-network child.
        loadingLayout = (CommonLoadingBinding) bindings[91];
        setContainedBinding(loadingLayout);
        tvTip = (TextView) bindings[12];
        tvTip.setTag(null);
        tvAddressDetail = (TextView) bindings[13];
        tvAddressDetail.setTag(null);
        llNoticeBar = (LinearLayout) bindings[14];
        llNoticeBar.setTag(null);
        tvName = (TextView) bindings[15];
        tvName.setTag(null);
        llStatus = (LinearLayout) bindings[16];
        llStatus.setTag(null);
        llProcess = (LinearLayout) bindings[17];
        llProcess.setTag(null);
        tvStatusText = (TextView) bindings[18];
        tvStatusText.setTag(null);
        tvSubTitle2 = (TextView) bindings[19];
        tvSubTitle2.setTag(null);
        tvDesc = (TextView) bindings[20];
        tvDesc.setTag(null);
        llExtra = (LinearLayout) bindings[21];
        llExtra.setTag(null);
        flAction = (FrameLayout) bindings[22];
        flAction.setTag(null);
        llContact = (LinearLayout) bindings[23];
        llContact.setTag(null);
        tvContactText = (TextView) bindings[24];
        tvContactText.setTag(null);
        tvLabel = (TextView) bindings[25];
        tvLabel.setTag(null);
        llInfo = (LinearLayout) bindings[26];
        llInfo.setTag(null);
        tvConfirm = (TextView) bindings[27];
        tvConfirm.setTag(null);
        tvPriceDetail = (TextView) bindings[28];
        tvPriceDetail.setTag(null);
        tvReward = (TextView) bindings[29];
        tvReward.setTag(null);
        tvCategory = (TextView) bindings[30];
        tvCategory.setTag(null);
        tvModel = (TextView) bindings[31];
        tvModel.setTag(null);
        llRemark = (LinearLayout) bindings[32];
        llRemark.setTag(null);
        tvRemarkText = (TextView) bindings[33];
        tvRemarkText.setTag(null);
        llCountdown = (LinearLayout) bindings[34];
        llCountdown.setTag(null);
        tvExpress = (TextView) bindings[35];
        tvExpress.setTag(null);
        tvRewardTwo = (TextView) bindings[36];
        tvRewardTwo.setTag(null);
        tvModelTwo = (TextView) bindings[37];
        tvModelTwo.setTag(null);
        llRemarkTwo = (LinearLayout) bindings[38];
        llRemarkTwo.setTag(null);
        tvRemarkTwo = (TextView) bindings[39];
        tvRemarkTwo.setTag(null);
        tvBrand = (TextView) bindings[4];
        tvBrand.setTag(null);
        llRecycle = (LinearLayout) bindings[40];
        llRecycle.setTag(null);
        tvBalance = (TextView) bindings[41];
        tvBalance.setTag(null);
        tvModelThree = (TextView) bindings[42];
        tvModelThree.setTag(null);
        tvRewardThree = (TextView) bindings[43];
        tvRewardThree.setTag(null);
        tvRemarkThree = (TextView) bindings[44];
        tvRemarkThree.setTag(null);
        llDelivery = (LinearLayout) bindings[45];
        llDelivery.setTag(null);
        llMore = (LinearLayout) bindings[46];
        llMore.setTag(null);
        llCouponBar = (LinearLayout) bindings[47];
        llCouponBar.setTag(null);
        divider = (View) bindings[51];
        divider.setTag(null);
        llSecurity = (LinearLayout) bindings[52];
        llSecurity.setTag(null);
        tvOrderTime = (TextView) bindings[53];
        tvOrderTime.setTag(null);
        tvOrderStatus = (TextView) bindings[54];
        tvOrderStatus.setTag(null);
        tvOrderType = (TextView) bindings[55];
        tvOrderType.setTag(null);
        tvOrderSource = (TextView) bindings[56];
        tvOrderSource.setTag(null);
        rlTips = (RelativeLayout) bindings[57];
        rlTips.setTag(null);
        tvOrderDesc = (TextView) bindings[58];
        tvOrderDesc.setTag(null);
        llServiceInfo = (LinearLayout) bindings[6];
        llServiceInfo.setTag(null);
        tvServiceInfo = (TextView) bindings[60];
        tvServiceInfo.setTag(null);
        ivHelp = (ImageView) bindings[61];
        ivHelp.setTag(null);
        rlBanner = (RelativeLayout) bindings[62];
        rlBanner.setTag(null);
        rlHint = (RelativeLayout) bindings[64];
        rlHint.setTag(null);
        tvHintTitle = (TextView) bindings[65];
        tvHintTitle.setTag(null);
        tvHintContent = (TextView) bindings[66];
        tvHintContent.setTag(null);
        tvHintOne = (TextView) bindings[67];
        tvHintOne.setTag(null);
        tvHintTwo = (TextView) bindings[68];
        tvHintTwo.setTag(null);
        rlOrderNo = (RelativeLayout) bindings[7];
        rlOrderNo.setTag(null);
        llMidBar = (LinearLayout) bindings[70];
        llMidBar.setTag(null);
        llAction = (LinearLayout) bindings[71];
        llAction.setTag(null);
        llActionTwo = (LinearLayout) bindings[72];
        llActionTwo.setTag(null);
        llExtraOne = (LinearLayout) bindings[73];
        llExtraOne.setTag(null);
        llExtraTwo = (LinearLayout) bindings[74];
        llExtraTwo.setTag(null);
        llNotice = (LinearLayout) bindings[78];
        llNotice.setTag(null);
        tvNoticeText = (TextView) bindings[8];
        tvNoticeText.setTag(null);
        // rlExpress comes from the id table (slot 93), so it is cast without a tag reset and
        // receives no values from this class.
        rlExpress = (RelativeLayout) bindings[93];
        rlMoreAttention = (RelativeLayout) bindings[105];
        tvExpressHint = (TextView) bindings[109];
        // tvCancelOrder sits in a tagged slot, 82, and later gets the model's onCancelClick
        // listener; its visibility is never set here.
        tvCancelOrder = (TextView) bindings[82];
        tvCancelOrder.setTag(null);
        tvClearPrice = (TextView) bindings[104];
        tvClearTxt = (TextView) bindings[103];
        tvCopy = (TextView) bindings[106];
        tvTitle = (TextView) bindings[77];
        tvTitle.setTag(null);
        tvSubtitle = (TextView) bindings[49];
        tvSubtitle.setTag(null);
        tvRemark = (TextView) bindings[9];
        tvRemark.setTag(null);
        tvExpressNearest = (TextView) bindings[95];
        tvExpressTitle = (TextView) bindings[92];
        tvGetCabinetCode = (TextView) bindings[94];
        tvInquiryInfo = (TextView) bindings[101];
        tvQcReport = (TextView) bindings[84];
        tvQcReport.setTag(null);
        tvViewTrace = (TextView) bindings[86];
        tvViewTrace.setTag(null);
        tvMore = (TextView) bindings[80];
        tvMore.setTag(null);
        tvNote = (TextView) bindings[48];
        tvNote.setTag(null);
        tvNearest = (TextView) bindings[98];
        tvReturn = (TextView) bindings[87];
        tvReturn.setTag(null);
        tvPickNow = (TextView) bindings[89];
        tvPickNow.setTag(null);
        tvPrice = (TextView) bindings[76];
        tvPrice.setTag(null);
        tvAmount = (TextView) bindings[79];
        tvAmount.setTag(null);
        tvSubmitSumAmount = (TextView) bindings[63];
        tvSubmitSumAmount.setTag(null);
        tvAddress = (TextView) bindings[69];
        tvAddress.setTag(null);
        tvPrivateReport = (TextView) bindings[83];
        tvPrivateReport.setTag(null);
        tvReprice = (TextView) bindings[81];
        tvReprice.setTag(null);
        tvUrge = (TextView) bindings[85];
        tvUrge.setTag(null);
        tvShare = (TextView) bindings[99];
        tvTime = (TextView) bindings[3];
        tvTime.setTag(null);
        tvSureCommit = (TextView) bindings[88];
        tvSureCommit.setTag(null);
        tvUnusedCouponAmount = (TextView) bindings[59];
        tvUnusedCouponAmount.setTag(null);
        // Stores this binding on the root view, which lets data binding utilities find the binding
        // again from the view alone.
        setRootTag(root);
        // If the first pass runs before setModel is called, every read sees null, false or 0: for
        // example tvConfirm goes GONE, llProcess and ivBack stay VISIBLE, and each clickable view
        // gets a null listener.
        invalidateAll();
    }

    /**
     * Marks the whole layout stale so the next pass rewrites every view and both included layouts,
     * whatever changed before.
     */
    @Override
    public void invalidateAll() {
        // The lock guards the three flag words against observable callbacks that may arrive from
        // another thread while a pass is being prepared.
        synchronized (this) {
            // Bit 56 alone is enough to refresh everything, because every block mask in
            // executeBindings includes bits 55 and 56; any bits already pending in the other two
            // words are dropped.
            dirtyFlags = 0x100000000000000L;
            dirtyFlags1 = 0;
            dirtyFlags2 = 0;
        }
        // The included bindings are invalidated outside the lock, so their next run, started from
        // executeBindingsOn, rewrites their views too.
        noNetworkLayout.invalidateAll();
        loadingLayout.invalidateAll();
        // Only schedules the pass; the views change later, when the framework calls
        // executeBindings.
        requestRebind();
    }

    /**
     * Reports true as soon as any flag word of this binding or either included binding shows
     * pending work; the result is false only when all five sources are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        // The three words are checked under the lock; the included bindings are asked only after
        // it is released, since they keep their own state.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            if (dirtyFlags1 != 0) {
                return true;
            }
            if (dirtyFlags2 != 0) {
                return true;
            }
        }
        // A pending included layout counts as pending for this binding too, because its views are
        // only refreshed from this class's executeBindings.
        if (noNetworkLayout.hasPendingBindings()) {
            return true;
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts one variable only. Returning false tells the caller that the given id is not part of
     * this layout, and nothing is changed.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 15 is the id of the "model" variable.
        if (15 == variableId) {
            // The cast throws ClassCastException if an object that is not an OrderDetailModel is
            // passed under id 15; null passes the cast and clears the model.
            setModel((OrderDetailModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Builds a binding over a view that was inflated from this layout elsewhere, after checking
     * that the view really is that layout's root.
     */
    public static ActivityNewOrderDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the exact tag this binding was generated for; any other view,
        // including one with no tag at all, throws before construction starts.
        if (!"layout/activity_new_order_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Construction also requests the first pass, so the caller should call setModel soon after
        // binding.
        return new ActivityNewOrderDetailBinding(bindingComponent, view);
    }

    /**
     * Replaces the model behind every bound view. Several setModel calls before the pass collapse
     * into one pass that uses the last model.
     */
    public void setModel(OrderDetailModel model) {
        // The field is written outside the lock; executeBindings later reads it once into a local,
        // so a single pass never mixes fields of two models.
        this.model = model;
        synchronized (this) {
            // Bit 55 makes every block in executeBindings run, which re-points all 55 observer
            // registrations at the new model's fields and re-targets every click listener.
            dirtyFlags |= 0x80000000000000L;
        }
        // Tells observers of this binding that variable 15 changed, then schedules the pass that
        // applies the new model.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Entry point for changes reported by observables registered in executeBindings. Returning
     * true tells the data binding base class that the change matters, and it then schedules a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration; each case's cast type
        // must match the observable registered in that slot, for example slots 35, 36 and 40 hold
        // ObservableInt values. An unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onFieldChanged0((ObservableBoolean) object, fieldId);
            case 1:
                return onFieldChanged1((ObservableField<String>) object, fieldId);
            case 2:
                return onFieldChanged2((ObservableField<String>) object, fieldId);
            case 3:
                return onFieldChanged3((ObservableField<String>) object, fieldId);
            case 4:
                return onFieldChanged4((ObservableBoolean) object, fieldId);
            case 5:
                return onFieldChanged5((ObservableField<String>) object, fieldId);
            case 6:
                return onFieldChanged6((ObservableBoolean) object, fieldId);
            case 7:
                return onFieldChanged7((ObservableField<String>) object, fieldId);
            case 8:
                return onFieldChanged8((ObservableField<String>) object, fieldId);
            case 9:
                return onFieldChanged9((ObservableField<String>) object, fieldId);
            case 10:
                return onFieldChanged10((ObservableField<String>) object, fieldId);
            case 11:
                return onFieldChanged11((ObservableBoolean) object, fieldId);
            case 12:
                return onFieldChanged12((ObservableBoolean) object, fieldId);
            case 13:
                return onFieldChanged13((ObservableBoolean) object, fieldId);
            case 14:
                return onFieldChanged14((ObservableField<String>) object, fieldId);
            case 15:
                return onFieldChanged15((ObservableBoolean) object, fieldId);
            case 16:
                return onFieldChanged16((ObservableField<String>) object, fieldId);
            case 17:
                return onFieldChanged17((ObservableBoolean) object, fieldId);
            case 18:
                return onFieldChanged18((ObservableField<String>) object, fieldId);
            case 19:
                return onFieldChanged19((ObservableBoolean) object, fieldId);
            case 20:
                return onFieldChanged20((ObservableField<String>) object, fieldId);
            case 21:
                return onFieldChanged21((ObservableField<String>) object, fieldId);
            case 22:
                return onFieldChanged22((ObservableField<String>) object, fieldId);
            case 23:
                return onFieldChanged23((ObservableField<String>) object, fieldId);
            case 24:
                return onFieldChanged24((ObservableField<String>) object, fieldId);
            case 25:
                return onFieldChanged25((ObservableField<String>) object, fieldId);
            case 26:
                return onFieldChanged26((ObservableBoolean) object, fieldId);
            case 27:
                return onFieldChanged27((ObservableField<String>) object, fieldId);
            case 28:
                return onFieldChanged28((ObservableField<String>) object, fieldId);
            case 29:
                return onFieldChanged29((ObservableField<String>) object, fieldId);
            case 30:
                return onFieldChanged30((ObservableBoolean) object, fieldId);
            case 31:
                return onFieldChanged31((ObservableField<String>) object, fieldId);
            case 32:
                return onFieldChanged32((ObservableField<String>) object, fieldId);
            case 33:
                return onFieldChanged33((ObservableField<String>) object, fieldId);
            case 34:
                return onFieldChanged34((ObservableField<String>) object, fieldId);
            case 35:
                return onFieldChanged35((ObservableInt) object, fieldId);
            case 36:
                return onFieldChanged36((ObservableInt) object, fieldId);
            case 37:
                return onFieldChanged37((ObservableField<String>) object, fieldId);
            case 38:
                return onFieldChanged38((ObservableBoolean) object, fieldId);
            case 39:
                return onFieldChanged39((ObservableField<String>) object, fieldId);
            case 40:
                return onFieldChanged40((ObservableInt) object, fieldId);
            case 41:
                return onFieldChanged41((ObservableBoolean) object, fieldId);
            case 42:
                return onFieldChanged42((ObservableField<String>) object, fieldId);
            case 43:
                return onFieldChanged43((ObservableBoolean) object, fieldId);
            case 44:
                return onFieldChanged44((ObservableBoolean) object, fieldId);
            case 45:
                return onFieldChanged45((ObservableField<String>) object, fieldId);
            case 46:
                return onFieldChanged46((ObservableField<String>) object, fieldId);
            case 47:
                return onFieldChanged47((ObservableField<String>) object, fieldId);
            case 48:
                return onFieldChanged48((ObservableField<String>) object, fieldId);
            case 49:
                return onFieldChanged49((ObservableField<String>) object, fieldId);
            case 50:
                return onFieldChanged50((ObservableBoolean) object, fieldId);
            case 51:
                return onFieldChanged51((ObservableField<String>) object, fieldId);
            case 52:
                return onFieldChanged52((ObservableField<String>) object, fieldId);
            case 53:
                return onFieldChanged53((ObservableBoolean) object, fieldId);
            case 54:
                return onFieldChanged54((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 0 watches model.appointmentVisible. fieldId 0 means the whole observable changed, which
     * is how set() on an ObservableBoolean or ObservableField reports; setting an equal value
     * sends nothing. Bit 0 then reruns only that block and tvConfirm's visibility.
     */
    private boolean onFieldChanged0(ObservableBoolean ObservableBoolean, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1 watches cabinetAddress; bit 1 (0x2) refreshes llContact's visibility and
     * tvContactText's text, while any other fieldId is ignored.
     */
    private boolean onFieldChanged1(ObservableField<String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2l;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2 watches unusedCouponTip; bit 2 (0x4) rewrites both the text and the visibility of
     * tvServiceInfo on the next pass.
     */
    private boolean onFieldChanged2(ObservableField<String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4l;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3 watches productName; bit 3 (0x8) refreshes tvOrderTime only.
     */
    private boolean onFieldChanged3(ObservableField<String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8l;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 4 watches traceVisible; bit 4 (0x10) recomputes llServiceInfo's visibility on the next
     * pass.
     */
    private boolean onFieldChanged4(ObservableBoolean ObservableBoolean, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x10l;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 5 watches addressText; bit 5 (0x20) rewrites the same string into tvModel, tvModelTwo
     * and tvModelThree.
     */
    private boolean onFieldChanged5(ObservableField<String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x20l;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 6 watches safeTipsVisible; bit 6 (0x40) recomputes ivHelp's visibility, while its click
     * listener stays unchanged.
     */
    private boolean onFieldChanged6(ObservableBoolean ObservableBoolean, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x40l;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 7 watches addressLabel; bit 7 (0x80) refreshes tvCategory.
     */
    private boolean onFieldChanged7(ObservableField<String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x80l;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 8 watches mtaAddress; bit 8 (0x100) refreshes llCouponBar's visibility and tvNote's
     * text together.
     */
    private boolean onFieldChanged8(ObservableField<String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x100l;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 9 watches createTime; bit 9 (0x200) refreshes tvTitle.
     */
    private boolean onFieldChanged9(ObservableField<String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x200l;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 10 watches unusedCouponName; bit 10 (0x400) refreshes tvOrderDesc.
     */
    private boolean onFieldChanged10(ObservableField<String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x400l;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 11 watches reportVisible; bit 11 (0x800) recomputes rlBanner's visibility.
     */
    private boolean onFieldChanged11(ObservableBoolean ObservableBoolean, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x800l;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 12 watches hasUnusedCoupon; bit 12 (0x1000) recomputes rlTips' visibility.
     */
    private boolean onFieldChanged12(ObservableBoolean ObservableBoolean, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1000l;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 13 watches cabinetVisible; bit 13 (0x2000) recomputes llNoticeBar's visibility.
     */
    private boolean onFieldChanged13(ObservableBoolean ObservableBoolean, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2000l;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 14 watches qualityAmountText; bit 14 (0x4000) refreshes tvOrderStatus.
     */
    private boolean onFieldChanged14(ObservableField<String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4000l;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 15 watches cancelableVisible; bit 15 (0x8000) recomputes llMidBar's visibility.
     */
    private boolean onFieldChanged15(ObservableBoolean ObservableBoolean, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8000l;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 16 watches cabinetDistance; bit 16 (0x10000) refreshes tvLabel.
     */
    private boolean onFieldChanged16(ObservableField<String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x10000l;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 17 watches imeiRepeat; bit 17 (0x20000) recomputes three visibilities at once: rlHint,
     * tvHintOne and tvHintTwo.
     */
    private boolean onFieldChanged17(ObservableBoolean ObservableBoolean, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x20000l;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 18 watches boxTip; bit 18 (0x40000) refreshes tvDesc.
     */
    private boolean onFieldChanged18(ObservableField<String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x40000l;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 19 watches sendCodeVisible; bit 19 (0x80000) recomputes the opposite visibilities of
     * llStatus and llProcess.
     */
    private boolean onFieldChanged19(ObservableBoolean ObservableBoolean, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x80000l;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 20 watches boxCode; bit 20 (0x100000) refreshes tvStatusText.
     */
    private boolean onFieldChanged20(ObservableField<String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x100000l;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 21 watches boxCodeLabel; bit 21 (0x200000) refreshes tvName.
     */
    private boolean onFieldChanged21(ObservableField<String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x200000l;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 22 watches mtaDistance; bit 22 (0x400000) refreshes tvSubtitle.
     */
    private boolean onFieldChanged22(ObservableField<String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x400000l;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 23 watches orderNo; bit 23 (0x800000) refreshes tvPrice.
     */
    private boolean onFieldChanged23(ObservableField<String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x800000l;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 24 watches latestTraceTime; bit 24 (0x1000000) refreshes tvHeader.
     */
    private boolean onFieldChanged24(ObservableField<String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1000000l;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 25 watches latestTraceText; bit 25 (0x2000000) refreshes tvRemark.
     */
    private boolean onFieldChanged25(ObservableField<String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2000000l;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 26 watches pickupCodeVisible; bit 26 (0x4000000) recomputes tvExpress's visibility.
     */
    private boolean onFieldChanged26(ObservableBoolean ObservableBoolean, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4000000l;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 27 watches unusedCouponAmount; bit 27 (0x8000000) refreshes tvUnusedCouponAmount.
     */
    private boolean onFieldChanged27(ObservableField<String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8000000l;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 28 watches statusText; bit 28 (0x10000000) refreshes tvTime.
     */
    private boolean onFieldChanged28(ObservableField<String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x10000000l;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 29 watches submitSumAmount; bit 29 (0x20000000) refreshes tvSubmitSumAmount.
     */
    private boolean onFieldChanged29(ObservableField<String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x20000000l;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 30 watches zhuLiVisible; bit 30 (0x40000000) rewrites llZhuLi and divider as a pair.
     */
    private boolean onFieldChanged30(ObservableBoolean ObservableBoolean, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x40000000l;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 31 watches sendExpireText; bit 31 (0x80000000) rewrites tvSubTitle2's text and
     * visibility. The literal is a long, so the bit does not turn into a negative int.
     */
    private boolean onFieldChanged31(ObservableField<String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x80000000l;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 32 watches amountText; bit 32 (0x100000000) refreshes tvHintContent, and from this slot
     * on the masks only fit in a long.
     */
    private boolean onFieldChanged32(ObservableField<String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x100000000l;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 33 watches shopName; bit 33 (0x200000000) refreshes tvBalance.
     */
    private boolean onFieldChanged33(ObservableField<String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x200000000l;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 34 watches paymentType; bit 34 (0x400000000) refreshes llNotice's visibility and
     * tvAmount's text.
     */
    private boolean onFieldChanged34(ObservableField<String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x400000000l;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 35 watches the ObservableInt priceFactorVisibility; bit 35 (0x800000000) reapplies
     * ivBack's visibility. ObservableInt also notifies with fieldId 0.
     */
    private boolean onFieldChanged35(ObservableInt ObservableInt, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x800000000l;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 36 watches the ObservableInt pickUpType; bit 36 (0x1000000000) recomputes four section
     * visibilities and the countdown row.
     */
    private boolean onFieldChanged36(ObservableInt ObservableInt, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1000000000l;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 37 watches actionButtonText; bit 37 (0x2000000000) refreshes tvHintTitle.
     */
    private boolean onFieldChanged37(ObservableField<String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2000000000l;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 38 watches qualityDiffVisible; bit 38 (0x4000000000) recomputes llSecurity's
     * visibility.
     */
    private boolean onFieldChanged38(ObservableBoolean ObservableBoolean, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4000000000l;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 39 watches prepayText; bit 39 (0x8000000000) rewrites tvAddress's text and visibility.
     */
    private boolean onFieldChanged39(ObservableField<String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8000000000l;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 40 watches the ObservableInt statusIcon; bit 40 (0x10000000000) sends the new value to
     * HomeViewModel.setImageRes for ivIcon.
     */
    private boolean onFieldChanged40(ObservableInt ObservableInt, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x10000000000l;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 41 watches expressVisible; bit 41 (0x20000000000) recomputes the opposite visibilities
     * of llExtraOne and llExtraTwo.
     */
    private boolean onFieldChanged41(ObservableBoolean ObservableBoolean, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x20000000000l;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 42 watches returnAddress; bit 42 (0x40000000000) refreshes tvAddressDetail.
     */
    private boolean onFieldChanged42(ObservableField<String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x40000000000l;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 43 watches iosVisible; bit 43 (0x80000000000) recomputes the opposite visibilities of
     * llAction and llActionTwo.
     */
    private boolean onFieldChanged43(ObservableBoolean ObservableBoolean, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x80000000000l;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 44 watches returnAddressVisible; bit 44 (0x100000000000) recomputes llPaidTip's
     * visibility.
     */
    private boolean onFieldChanged44(ObservableBoolean ObservableBoolean, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x100000000000l;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 45 watches contactText; bit 45 (0x200000000000) rewrites tvReward, tvRewardTwo and
     * tvRewardThree together.
     */
    private boolean onFieldChanged45(ObservableField<String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x200000000000l;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 46 watches expressCompany; bit 46 (0x400000000000) rewrites tvNoticeText's text and
     * visibility.
     */
    private boolean onFieldChanged46(ObservableField<String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x400000000000l;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 47 watches statusTips; bit 47 (0x800000000000) rewrites tvBrand's text and visibility.
     */
    private boolean onFieldChanged47(ObservableField<String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x800000000000l;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 48 watches qualityDiffText; bit 48 (0x1000000000000) refreshes tvOrderType.
     */
    private boolean onFieldChanged48(ObservableField<String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1000000000000l;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 49 watches returnReceiver; bit 49 (0x2000000000000) refreshes tvTip.
     */
    private boolean onFieldChanged49(ObservableField<String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2000000000000l;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 50 watches flowVisible; bit 50 (0x4000000000000) recomputes llOrderFlow's visibility.
     */
    private boolean onFieldChanged50(ObservableBoolean ObservableBoolean, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4000000000000l;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 51 watches priceValuesText; bit 51 (0x8000000000000) refreshes tvOrderSource.
     */
    private boolean onFieldChanged51(ObservableField<String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8000000000000l;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 52 watches pickupTime; bit 52 (0x10000000000000) rewrites three remark texts and three
     * remark visibilities.
     */
    private boolean onFieldChanged52(ObservableField<String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x10000000000000l;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 53 watches cabinetTipVisible; bit 53 (0x20000000000000) recomputes llExtra's
     * visibility.
     */
    private boolean onFieldChanged53(ObservableBoolean ObservableBoolean, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x20000000000000l;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 54 watches contactLabel. Bit 54 (0x40000000000000) is the last slot bit, directly below
     * bit 55, which setModel uses, and it refreshes tvPriceDetail.
     */
    private boolean onFieldChanged54(ObservableField<String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x40000000000000l;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Runs one pass on the UI thread. It reads the model's fields for every flagged slot,
     * re-registers observers, writes the results to the views, and finally runs the included
     * layouts' pending bindings.
     */
    @Override
    protected void executeBindings() {
        // Local copies of the three flag words; the branches below only change these copies, never
        // the fields.
        long dirtyFlags = 0;
        long dirtyFlags1 = 0;
        long dirtyFlags2 = 0;
        // Take and clear under the lock: a change that arrives while the views are being written
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
            dirtyFlags1 = this.dirtyFlags1;
            this.dirtyFlags1 = 0;
            dirtyFlags2 = this.dirtyFlags2;
            this.dirtyFlags2 = 0;
        }
        // The model is read once. A setModel during the pass does not change the values used here,
        // and its bit 55 brings a new pass.
        OrderDetailModel model = this.model;
        // Listener locals stay null unless the model is set, so with a null model every clickable
        // view below receives a null listener.
        OnClickListenerImpl modelOnMtaMapClick = null;
        OnClickListenerImpl1 modelOnAppointClick = null;
        OnClickListenerImpl2 modelOnSureCommitClick = null;
        OnClickListenerImpl3 modelOnReturnClick = null;
        OnClickListenerImpl4 modelOnShopMapClick = null;
        OnClickListenerImpl5 modelOnPriceFactorClick = null;
        OnClickListenerImpl6 modelOnUrgeClick = null;
        OnClickListenerImpl7 modelOnLocationClick = null;
        OnClickListenerImpl8 modelOnExpressDeliveryClick = null;
        OnClickListenerImpl9 modelOnMoreClick = null;
        OnClickListenerImpl10 modelOnReassessClick = null;
        OnClickListenerImpl11 modelOnCancelClick = null;
        OnClickListenerImpl12 modelOnPrivateReportClick = null;
        OnClickListenerImpl13 modelOnReportClick = null;
        OnClickListenerImpl14 modelOnLogisticsClick = null;
        OnClickListenerImpl15 modelOnSafeTipsClick = null;
        OnClickListenerImpl16 modelOnCabinetMapClick = null;
        OnClickListenerImpl17 modelOnChangeTimeClick = null;
        // Visibility locals default to 0 (VISIBLE) and text locals to null. A block whose bit is
        // clear leaves its locals at these defaults, but the setter that would use them is skipped
        // by the same mask, so the defaults never reach a view.
        int modelConfirmVisibleInt = 0;
        String modelCabinetAddress = null;
        int modelCabinetAddressVisibility = 0;
        String modelUnusedCouponTip = null;
        int modelUnusedCouponTipVisibility = 0;
        String modelQualityText = null;
        int modelEvaluateVisibleInt = 0;
        String modelAddress = null;
        int modelSecurityVisibleInt = 0;
        String modelAddressLabel = null;
        String modelMtaAddress = null;
        int modelMtaAddressVisibility = 0;
        String modelCreateTime = null;
        String modelUnusedCouponName = null;
        int modelReportVisibleInt = 0;
        int modelUnusedCouponVisibleInt = 0;
        int modelCabinetVisibleInt = 0;
        String modelQualityAmountText = null;
        int modelMidBarVisibleInt = 0;
        String modelCabinetDistance = null;
        int modelRepeatImeiHidden = 0;
        int modelRepeatImeiVisibleInt = 0;
        String modelBoxTip = null;
        int modelOrderItemInfoHidden = 0;
        int modelOrderItemInfoVisibleInt = 0;
        String modelBoxCodeText = null;
        String modelBoxCodeLabel = null;
        String modelMtaDistanceText = null;
        String modelPriceText = null;
        String modelLatestTraceTime = null;
        String modelLatestTraceText = null;
        int modelPickupCodeVisibleInt = 0;
        String modelUnusedCouponAmount = null;
        String modelStatusText = null;
        String modelSubmitSumAmount = null;
        int modelMtaHidden = 0;
        int modelMtaVisibleInt = 0;
        String modelSendExpirationText = null;
        int modelSendExpirationVisibility = 0;
        String modelAmountText = null;
        String modelShopName = null;
        String modelPaymentType = null;
        int modelPaymentTypeVisibility = 0;
        int modelPriceFactorVisible = 0;
        int modelPickupType = 0;
        boolean modelPickupTypeEq1 = false;
        int modelPickupTypeEq4Visibility = 0;
        int modelPickupTypeEq5Visibility = 0;
        int modelPickupTypeEq6Visibility = 0;
        String modelActionButtonText = null;
        int modelQualityDiffVisibleInt = 0;
        String modelPrepayText = null;
        int modelPrepayVisibility = 0;
        int modelStatusIcon = 0;
        int modelExpressVisibleInt = 0;
        int modelExpressHidden = 0;
        String modelReturnAddress = null;
        int modelIosVisibleInt = 0;
        int modelIosHidden = 0;
        int modelReturnAddressVisibleInt = 0;
        String modelContactText = null;
        String modelExpressCompany = null;
        int modelExpressCompanyVisibility = 0;
        String modelStatusTips = null;
        int modelStatusTipsVisibility = 0;
        String modelQualityDiffText = null;
        String modelReturnReceiver = null;
        int modelFlowVisibleInt = 0;
        String modelPriceValuesText = null;
        String modelPickupTime = null;
        int modelPickupTimeVisibility = 0;
        int modelCabinetTipVisibleInt = 0;
        String modelContactLabel = null;

        // Covers bits 0 to 56 of the snapshot; if none is set, all field reads are skipped.
        if ((dirtyFlags & 0x1ffffffffffffffL) != 0) {
            // Listeners depend only on the model, so they are re-targeted only on setModel (bit
            // 55) or invalidateAll (bit 56), and only when a model exists.
            if ((dirtyFlags & 0x180000000000000L) != 0 && model != null) {
                // Each listener is created on first use, kept in its field and re-pointed by
                // setValue, so the views keep the same instance across passes while its target
                // changes.
                modelOnMtaMapClick = (mOnClickListener == null ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener).setValue(model);
                modelOnAppointClick = (mOnClickListener1 == null ? (mOnClickListener1 = new OnClickListenerImpl1()) : mOnClickListener1).setValue(model);
                modelOnSureCommitClick = (mOnClickListener2 == null ? (mOnClickListener2 = new OnClickListenerImpl2()) : mOnClickListener2).setValue(model);
                modelOnReturnClick = (mOnClickListener3 == null ? (mOnClickListener3 = new OnClickListenerImpl3()) : mOnClickListener3).setValue(model);
                modelOnShopMapClick = (mOnClickListener4 == null ? (mOnClickListener4 = new OnClickListenerImpl4()) : mOnClickListener4).setValue(model);
                modelOnPriceFactorClick = (mOnClickListener5 == null ? (mOnClickListener5 = new OnClickListenerImpl5()) : mOnClickListener5).setValue(model);
                modelOnUrgeClick = (mOnClickListener6 == null ? (mOnClickListener6 = new OnClickListenerImpl6()) : mOnClickListener6).setValue(model);
                modelOnLocationClick = (mOnClickListener7 == null ? (mOnClickListener7 = new OnClickListenerImpl7()) : mOnClickListener7).setValue(model);
                modelOnExpressDeliveryClick = (mOnClickListener8 == null ? (mOnClickListener8 = new OnClickListenerImpl8()) : mOnClickListener8).setValue(model);
                modelOnMoreClick = (mOnClickListener9 == null ? (mOnClickListener9 = new OnClickListenerImpl9()) : mOnClickListener9).setValue(model);
                modelOnReassessClick = (mOnClickListener10 == null ? (mOnClickListener10 = new OnClickListenerImpl10()) : mOnClickListener10).setValue(model);
                modelOnCancelClick = (mOnClickListener11 == null ? (mOnClickListener11 = new OnClickListenerImpl11()) : mOnClickListener11).setValue(model);
                modelOnPrivateReportClick = (mOnClickListener12 == null ? (mOnClickListener12 = new OnClickListenerImpl12()) : mOnClickListener12).setValue(model);
                modelOnReportClick = (mOnClickListener13 == null ? (mOnClickListener13 = new OnClickListenerImpl13()) : mOnClickListener13).setValue(model);
                modelOnLogisticsClick = (mOnClickListener14 == null ? (mOnClickListener14 = new OnClickListenerImpl14()) : mOnClickListener14).setValue(model);
                modelOnSafeTipsClick = (mOnClickListener15 == null ? (mOnClickListener15 = new OnClickListenerImpl15()) : mOnClickListener15).setValue(model);
                modelOnCabinetMapClick = (mOnClickListener16 == null ? (mOnClickListener16 = new OnClickListenerImpl16()) : mOnClickListener16).setValue(model);
                modelOnChangeTimeClick = (mOnClickListener17 == null ? (mOnClickListener17 = new OnClickListenerImpl17()) : mOnClickListener17).setValue(model);
            }
            // Block for slot 0. updateRegistration moves the observer from the previously watched
            // object to appointmentVisible, and passing null when the model is missing drops it. A
            // missing field or false gives 8 (GONE); true gives 0 (VISIBLE).
            if ((dirtyFlags & 0x180000000000001L) != 0) {
                ObservableBoolean confirmVisible = null;
                if (model != null) {
                    confirmVisible = model.appointmentVisible;
                }
                updateRegistration(0, confirmVisible);
                boolean confirmVisibleValue = false;
                if (confirmVisible != null) {
                    confirmVisibleValue = confirmVisible.get();
                }
                if ((dirtyFlags & 0x180000000000001L) != 0) {
                    if (confirmVisibleValue) {
                        dirtyFlags2 |= 0x1L;
                    } else {
                        dirtyFlags1 |= 0x8000000000000000L;
                    }
                }
                modelConfirmVisibleInt = confirmVisibleValue ? 0 : 8;
            }
            // Block for slot 1. TextUtils.isEmpty treats null and "" alike: both make llContact
            // GONE (8), while a single space " " has length 1 and shows it (0). tvContactText
            // receives the raw string in either case.
            if ((dirtyFlags & 0x180000000000002L) != 0) {
                ObservableField<String> cabinetAddress = null;
                if (model != null) {
                    cabinetAddress = model.cabinetAddress;
                }
                updateRegistration(1, cabinetAddress);
                if (cabinetAddress != null) {
                    modelCabinetAddress = cabinetAddress.get();
                }
                boolean cabinetAddressEmpty = TextUtils.isEmpty(modelCabinetAddress);
                if ((dirtyFlags & 0x180000000000002L) != 0) {
                    if (cabinetAddressEmpty) {
                        dirtyFlags1 |= 0x10000000L;
                    } else {
                        dirtyFlags1 |= 0x8000000L;
                    }
                }
                modelCabinetAddressVisibility = cabinetAddressEmpty ? 8 : 0;
            }
            // Block for slot 2. The same empty rule drives tvServiceInfo, so a null or ""
            // unusedCouponTip hides the view instead of showing a blank line.
            if ((dirtyFlags & 0x180000000000004L) != 0) {
                ObservableField<String> unusedCouponTip = null;
                if (model != null) {
                    unusedCouponTip = model.unusedCouponTip;
                }
                updateRegistration(2, unusedCouponTip);
                if (unusedCouponTip != null) {
                    modelUnusedCouponTip = unusedCouponTip.get();
                }
                boolean unusedCouponTipEmpty = TextUtils.isEmpty(modelUnusedCouponTip);
                if ((dirtyFlags & 0x180000000000004L) != 0) {
                    if (unusedCouponTipEmpty) {
                        dirtyFlags1 |= 0x10L;
                    } else {
                        dirtyFlags1 |= 0x8L;
                    }
                }
                modelUnusedCouponTipVisibility = unusedCouponTipEmpty ? 8 : 0;
            }
            // Block for slot 3. productName's text goes to tvOrderTime; a missing model or field
            // leaves the local at null, which is written as is.
            if ((dirtyFlags & 0x180000000000008L) != 0) {
                ObservableField<String> qualityText = null;
                if (model != null) {
                    qualityText = model.productName;
                }
                updateRegistration(3, qualityText);
                if (qualityText != null) {
                    modelQualityText = qualityText.get();
                }
            }
            // Block for slot 4. traceVisible drives llServiceInfo; true gives 0 and false or a
            // missing field gives 8.
            if ((dirtyFlags & 0x180000000000010L) != 0) {
                ObservableBoolean evaluateVisible = null;
                if (model != null) {
                    evaluateVisible = model.traceVisible;
                }
                updateRegistration(4, evaluateVisible);
                boolean evaluateVisibleValue = false;
                if (evaluateVisible != null) {
                    evaluateVisibleValue = evaluateVisible.get();
                }
                if ((dirtyFlags & 0x180000000000010L) != 0) {
                    if (evaluateVisibleValue) {
                        dirtyFlags1 |= 0x1000L;
                    } else {
                        dirtyFlags1 |= 0x800L;
                    }
                }
                modelEvaluateVisibleInt = evaluateVisibleValue ? 0 : 8;
            }
            // Block for slot 5. addressText is read once and later written into three TextViews,
            // so all three always show the same string.
            if ((dirtyFlags & 0x180000000000020L) != 0) {
                ObservableField<String> address = null;
                if (model != null) {
                    address = model.addressText;
                }
                updateRegistration(5, address);
                if (address != null) {
                    modelAddress = address.get();
                }
            }
            // Block for slot 6. safeTipsVisible decides only whether ivHelp is shown; its click
            // target is set separately in the listener step.
            if ((dirtyFlags & 0x180000000000040L) != 0) {
                ObservableBoolean securityVisible = null;
                if (model != null) {
                    securityVisible = model.safeTipsVisible;
                }
                updateRegistration(6, securityVisible);
                boolean securityVisibleValue = false;
                if (securityVisible != null) {
                    securityVisibleValue = securityVisible.get();
                }
                if ((dirtyFlags & 0x180000000000040L) != 0) {
                    if (securityVisibleValue) {
                        dirtyFlags1 |= 0x400000L;
                    } else {
                        dirtyFlags1 |= 0x200000L;
                    }
                }
                modelSecurityVisibleInt = securityVisibleValue ? 0 : 8;
            }
            // Block for slot 7. The addressLabel string is read for tvCategory.
            if ((dirtyFlags & 0x180000000000080L) != 0) {
                ObservableField<String> addressLabel = null;
                if (model != null) {
                    addressLabel = model.addressLabel;
                }
                updateRegistration(7, addressLabel);
                if (addressLabel != null) {
                    modelAddressLabel = addressLabel.get();
                }
            }
            // Block for slot 8. mtaAddress gives both tvNote's text and llCouponBar's visibility;
            // null or "" hides llCouponBar, any other text shows it.
            if ((dirtyFlags & 0x180000000000100L) != 0) {
                ObservableField<String> mtaAddress = null;
                if (model != null) {
                    mtaAddress = model.mtaAddress;
                }
                updateRegistration(8, mtaAddress);
                if (mtaAddress != null) {
                    modelMtaAddress = mtaAddress.get();
                }
                boolean mtaAddressEmpty = TextUtils.isEmpty(modelMtaAddress);
                if ((dirtyFlags & 0x180000000000100L) != 0) {
                    if (mtaAddressEmpty) {
                        dirtyFlags1 |= 0x10000000000000L;
                    } else {
                        dirtyFlags1 |= 0x8000000000000L;
                    }
                }
                modelMtaAddressVisibility = mtaAddressEmpty ? 8 : 0;
            }
            // Block for slot 9. createTime's text is read for tvTitle.
            if ((dirtyFlags & 0x180000000000200L) != 0) {
                ObservableField<String> createTime = null;
                if (model != null) {
                    createTime = model.createTime;
                }
                updateRegistration(9, createTime);
                if (createTime != null) {
                    modelCreateTime = createTime.get();
                }
            }
            // Block for slot 10. unusedCouponName's text is read for tvOrderDesc.
            if ((dirtyFlags & 0x180000000000400L) != 0) {
                ObservableField<String> unusedCouponName = null;
                if (model != null) {
                    unusedCouponName = model.unusedCouponName;
                }
                updateRegistration(10, unusedCouponName);
                if (unusedCouponName != null) {
                    modelUnusedCouponName = unusedCouponName.get();
                }
            }
            // Block for slot 11. reportVisible drives rlBanner. The bits this branch adds to the
            // local dirtyFlags sit above bit 56, so none of the later masks in this method tests
            // them.
            if ((dirtyFlags & 0x180000000000800L) != 0) {
                ObservableBoolean reportVisible = null;
                if (model != null) {
                    reportVisible = model.reportVisible;
                }
                updateRegistration(11, reportVisible);
                boolean reportVisibleValue = false;
                if (reportVisible != null) {
                    reportVisibleValue = reportVisible.get();
                }
                if ((dirtyFlags & 0x180000000000800L) != 0) {
                    if (reportVisibleValue) {
                        dirtyFlags |= 0x1000000000000000L;
                    } else {
                        dirtyFlags |= 0x800000000000000L;
                    }
                }
                modelReportVisibleInt = reportVisibleValue ? 0 : 8;
            }
            // Block for slot 12. hasUnusedCoupon drives rlTips: true gives 0, false gives 8.
            if ((dirtyFlags & 0x180000000001000L) != 0) {
                ObservableBoolean unusedCouponVisible = null;
                if (model != null) {
                    unusedCouponVisible = model.hasUnusedCoupon;
                }
                updateRegistration(12, unusedCouponVisible);
                boolean unusedCouponVisibleValue = false;
                if (unusedCouponVisible != null) {
                    unusedCouponVisibleValue = unusedCouponVisible.get();
                }
                if ((dirtyFlags & 0x180000000001000L) != 0) {
                    if (unusedCouponVisibleValue) {
                        dirtyFlags1 |= 0x4L;
                    } else {
                        dirtyFlags1 |= 0x2L;
                    }
                }
                modelUnusedCouponVisibleInt = unusedCouponVisibleValue ? 0 : 8;
            }
            // Block for slot 13. cabinetVisible drives llNoticeBar with the same true-to-0,
            // false-to-8 rule.
            if ((dirtyFlags & 0x180000000002000L) != 0) {
                ObservableBoolean cabinetVisible = null;
                if (model != null) {
                    cabinetVisible = model.cabinetVisible;
                }
                updateRegistration(13, cabinetVisible);
                boolean cabinetVisibleValue = false;
                if (cabinetVisible != null) {
                    cabinetVisibleValue = cabinetVisible.get();
                }
                if ((dirtyFlags & 0x180000000002000L) != 0) {
                    if (cabinetVisibleValue) {
                        dirtyFlags1 |= 0x40000000000L;
                    } else {
                        dirtyFlags1 |= 0x20000000000L;
                    }
                }
                modelCabinetVisibleInt = cabinetVisibleValue ? 0 : 8;
            }
            // Block for slot 14. qualityAmountText's text is read for tvOrderStatus.
            if ((dirtyFlags & 0x180000000004000L) != 0) {
                ObservableField<String> qualityAmountText = null;
                if (model != null) {
                    qualityAmountText = model.qualityAmountText;
                }
                updateRegistration(14, qualityAmountText);
                if (qualityAmountText != null) {
                    modelQualityAmountText = qualityAmountText.get();
                }
            }
            // Block for slot 15. cancelableVisible drives llMidBar: true gives 0, false gives 8.
            if ((dirtyFlags & 0x180000000008000L) != 0) {
                ObservableBoolean midBarVisible = null;
                if (model != null) {
                    midBarVisible = model.cancelableVisible;
                }
                updateRegistration(15, midBarVisible);
                boolean midBarVisibleValue = false;
                if (midBarVisible != null) {
                    midBarVisibleValue = midBarVisible.get();
                }
                if ((dirtyFlags & 0x180000000008000L) != 0) {
                    if (midBarVisibleValue) {
                        dirtyFlags1 |= 0x100000000000000L;
                    } else {
                        dirtyFlags1 |= 0x80000000000000L;
                    }
                }
                modelMidBarVisibleInt = midBarVisibleValue ? 0 : 8;
            }
            // Block for slot 16. cabinetDistance's text is read for tvLabel.
            if ((dirtyFlags & 0x180000000010000L) != 0) {
                ObservableField<String> cabinetDistance = null;
                if (model != null) {
                    cabinetDistance = model.cabinetDistance;
                }
                updateRegistration(16, cabinetDistance);
                if (cabinetDistance != null) {
                    modelCabinetDistance = cabinetDistance.get();
                }
            }
            // Block for slot 17. Two opposite values come from one flag: imeiRepeat true gives
            // rlHint 8 and both tvHintOne and tvHintTwo 0; false, or a missing model, gives the
            // reverse.
            if ((dirtyFlags & 0x180000000020000L) != 0) {
                ObservableBoolean repeatImei = null;
                if (model != null) {
                    repeatImei = model.imeiRepeat;
                }
                updateRegistration(17, repeatImei);
                boolean repeatImeiValue = false;
                if (repeatImei != null) {
                    repeatImeiValue = repeatImei.get();
                }
                if ((dirtyFlags & 0x180000000020000L) != 0) {
                    if (repeatImeiValue) {
                        dirtyFlags1 |= 0x400L | 0x400000000000000L;
                    } else {
                        dirtyFlags1 |= 0x200L | 0x200000000000000L;
                    }
                }
                modelRepeatImeiHidden = repeatImeiValue ? 8 : 0;
                modelRepeatImeiVisibleInt = repeatImeiValue ? 0 : 8;
            }
            // Block for slot 18. boxTip's text is read for tvDesc.
            if ((dirtyFlags & 0x180000000040000L) != 0) {
                ObservableField<String> boxTip = null;
                if (model != null) {
                    boxTip = model.boxTip;
                }
                updateRegistration(18, boxTip);
                if (boxTip != null) {
                    modelBoxTip = boxTip.get();
                }
            }
            // Block for slot 19. sendCodeVisible true shows llStatus and hides llProcess; false,
            // the value when the model is missing, hides llStatus and shows llProcess. Exactly one
            // of the two is visible after each write.
            if ((dirtyFlags & 0x180000000080000L) != 0) {
                ObservableBoolean orderItemInfoVisible = null;
                if (model != null) {
                    orderItemInfoVisible = model.sendCodeVisible;
                }
                updateRegistration(19, orderItemInfoVisible);
                boolean orderItemInfoVisibleValue = false;
                if (orderItemInfoVisible != null) {
                    orderItemInfoVisibleValue = orderItemInfoVisible.get();
                }
                if ((dirtyFlags & 0x180000000080000L) != 0) {
                    if (orderItemInfoVisibleValue) {
                        dirtyFlags |= 0x400000000000000L | 0x4000000000000000L;
                    } else {
                        dirtyFlags |= 0x200000000000000L | 0x2000000000000000L;
                    }
                }
                modelOrderItemInfoHidden = orderItemInfoVisibleValue ? 8 : 0;
                modelOrderItemInfoVisibleInt = orderItemInfoVisibleValue ? 0 : 8;
            }
            // Block for slot 20. boxCode's text is read for tvStatusText.
            if ((dirtyFlags & 0x180000000100000L) != 0) {
                ObservableField<String> boxCodeText = null;
                if (model != null) {
                    boxCodeText = model.boxCode;
                }
                updateRegistration(20, boxCodeText);
                if (boxCodeText != null) {
                    modelBoxCodeText = boxCodeText.get();
                }
            }
            // Block for slot 21. boxCodeLabel's text is read for tvName.
            if ((dirtyFlags & 0x180000000200000L) != 0) {
                ObservableField<String> boxCodeLabel = null;
                if (model != null) {
                    boxCodeLabel = model.boxCodeLabel;
                }
                updateRegistration(21, boxCodeLabel);
                if (boxCodeLabel != null) {
                    modelBoxCodeLabel = boxCodeLabel.get();
                }
            }
            // Block for slot 22. mtaDistance's text is read for tvSubtitle.
            if ((dirtyFlags & 0x180000000400000L) != 0) {
                ObservableField<String> mtaDistanceText = null;
                if (model != null) {
                    mtaDistanceText = model.mtaDistance;
                }
                updateRegistration(22, mtaDistanceText);
                if (mtaDistanceText != null) {
                    modelMtaDistanceText = mtaDistanceText.get();
                }
            }
            // Block for slot 23. orderNo's text is read for tvPrice.
            if ((dirtyFlags & 0x180000000800000L) != 0) {
                ObservableField<String> priceText = null;
                if (model != null) {
                    priceText = model.orderNo;
                }
                updateRegistration(23, priceText);
                if (priceText != null) {
                    modelPriceText = priceText.get();
                }
            }
            // Block for slot 24. latestTraceTime's text is read for tvHeader.
            if ((dirtyFlags & 0x180000001000000L) != 0) {
                ObservableField<String> latestTraceTime = null;
                if (model != null) {
                    latestTraceTime = model.latestTraceTime;
                }
                updateRegistration(24, latestTraceTime);
                if (latestTraceTime != null) {
                    modelLatestTraceTime = latestTraceTime.get();
                }
            }
            // Block for slot 25. latestTraceText's text is read for tvRemark.
            if ((dirtyFlags & 0x180000002000000L) != 0) {
                ObservableField<String> latestTraceText = null;
                if (model != null) {
                    latestTraceText = model.latestTraceText;
                }
                updateRegistration(25, latestTraceText);
                if (latestTraceText != null) {
                    modelLatestTraceText = latestTraceText.get();
                }
            }
            // Block for slot 26. pickupCodeVisible drives tvExpress's visibility only; the same
            // view's click goes to onAppointClick.
            if ((dirtyFlags & 0x180000004000000L) != 0) {
                ObservableBoolean pickupCodeVisible = null;
                if (model != null) {
                    pickupCodeVisible = model.pickupCodeVisible;
                }
                updateRegistration(26, pickupCodeVisible);
                boolean pickupCodeVisibleValue = false;
                if (pickupCodeVisible != null) {
                    pickupCodeVisibleValue = pickupCodeVisible.get();
                }
                if ((dirtyFlags & 0x180000004000000L) != 0) {
                    if (pickupCodeVisibleValue) {
                        dirtyFlags1 |= 0x40000L;
                    } else {
                        dirtyFlags1 |= 0x20000L;
                    }
                }
                modelPickupCodeVisibleInt = pickupCodeVisibleValue ? 0 : 8;
            }
            // Block for slot 27. unusedCouponAmount's text is read for tvUnusedCouponAmount.
            if ((dirtyFlags & 0x180000008000000L) != 0) {
                ObservableField<String> unusedCouponAmount = null;
                if (model != null) {
                    unusedCouponAmount = model.unusedCouponAmount;
                }
                updateRegistration(27, unusedCouponAmount);
                if (unusedCouponAmount != null) {
                    modelUnusedCouponAmount = unusedCouponAmount.get();
                }
            }
            // Block for slot 28. statusText's text is read for tvTime.
            if ((dirtyFlags & 0x180000010000000L) != 0) {
                ObservableField<String> statusText = null;
                if (model != null) {
                    statusText = model.statusText;
                }
                updateRegistration(28, statusText);
                if (statusText != null) {
                    modelStatusText = statusText.get();
                }
            }
            // Block for slot 29. submitSumAmount's text is read for tvSubmitSumAmount.
            if ((dirtyFlags & 0x180000020000000L) != 0) {
                ObservableField<String> submitSumAmount = null;
                if (model != null) {
                    submitSumAmount = model.submitSumAmount;
                }
                updateRegistration(29, submitSumAmount);
                if (submitSumAmount != null) {
                    modelSubmitSumAmount = submitSumAmount.get();
                }
            }
            // Block for slot 30. It reads zhuLiVisible; the two values derived from it are always
            // written together in the setter step.
            if ((dirtyFlags & 0x180000040000000L) != 0) {
                ObservableBoolean mtaVisible = null;
                if (model != null) {
                    mtaVisible = model.zhuLiVisible;
                }
                updateRegistration(30, mtaVisible);
                boolean mtaVisibleValue = false;
                if (mtaVisible != null) {
                    mtaVisibleValue = mtaVisible.get();
                }
                if ((dirtyFlags & 0x180000040000000L) != 0) {
                    if (mtaVisibleValue) {
                        dirtyFlags1 |= 0x1000000L | 0x1000000000000000L;
                    } else {
                        dirtyFlags1 |= 0x800000L | 0x800000000000000L;
                    }
                }
                // Opposite pair: true shows llZhuLi and hides divider, false hides llZhuLi and
                // shows divider.
                modelMtaHidden = mtaVisibleValue ? 8 : 0;
                modelMtaVisibleInt = mtaVisibleValue ? 0 : 8;
            }
            // Block for slot 31. sendExpireText gives tvSubTitle2 both its text and its
            // visibility; null or "" hides it.
            if ((dirtyFlags & 0x180000080000000L) != 0) {
                ObservableField<String> sendExpirationText = null;
                if (model != null) {
                    sendExpirationText = model.sendExpireText;
                }
                updateRegistration(31, sendExpirationText);
                if (sendExpirationText != null) {
                    modelSendExpirationText = sendExpirationText.get();
                }
                boolean sendExpirationEmpty = TextUtils.isEmpty(modelSendExpirationText);
                if ((dirtyFlags & 0x180000080000000L) != 0) {
                    if (sendExpirationEmpty) {
                        dirtyFlags1 |= 0x100000L;
                    } else {
                        dirtyFlags1 |= 0x80000L;
                    }
                }
                modelSendExpirationVisibility = sendExpirationEmpty ? 8 : 0;
            }
            // Block for slot 32. amountText's text is read for tvHintContent.
            if ((dirtyFlags & 0x180000100000000L) != 0) {
                ObservableField<String> amountText = null;
                if (model != null) {
                    amountText = model.amountText;
                }
                updateRegistration(32, amountText);
                if (amountText != null) {
                    modelAmountText = amountText.get();
                }
            }
            // Block for slot 33. shopName's text is read for tvBalance.
            if ((dirtyFlags & 0x180000200000000L) != 0) {
                ObservableField<String> shopName = null;
                if (model != null) {
                    shopName = model.shopName;
                }
                updateRegistration(33, shopName);
                if (shopName != null) {
                    modelShopName = shopName.get();
                }
            }
            // Block for slot 34. paymentType's text goes to tvAmount, while its emptiness decides
            // llNotice: "" hides the row, any text shows it.
            if ((dirtyFlags & 0x180000400000000L) != 0) {
                ObservableField<String> paymentType = null;
                if (model != null) {
                    paymentType = model.paymentType;
                }
                updateRegistration(34, paymentType);
                if (paymentType != null) {
                    modelPaymentType = paymentType.get();
                }
                boolean paymentTypeEmpty = TextUtils.isEmpty(modelPaymentType);
                if ((dirtyFlags & 0x180000400000000L) != 0) {
                    if (paymentTypeEmpty) {
                        dirtyFlags1 |= 0x100L;
                    } else {
                        dirtyFlags1 |= 0x80L;
                    }
                }
                modelPaymentTypeVisibility = paymentTypeEmpty ? 8 : 0;
            }
            // Block for slot 35. priceFactorVisibility's int is passed unchanged to
            // ivBack.setVisibility; a missing model or field gives 0, which shows ivBack.
            if ((dirtyFlags & 0x180000800000000L) != 0) {
                ObservableInt priceFactorVisible = null;
                if (model != null) {
                    priceFactorVisible = model.priceFactorVisibility;
                }
                updateRegistration(35, priceFactorVisible);
                if (priceFactorVisible != null) {
                    modelPriceFactorVisible = priceFactorVisible.get();
                }
            }
            // Block for slot 36. Each equality test on pickUpType becomes its own visibility: 4
            // shows llInfo, 5 shows llRecycle, 6 shows llDelivery, and 1 or 2 shows llCountdown,
            // worked out after this block. For example, type 5 shows llRecycle and hides the other
            // three; type 0, the value when the model is missing, hides all four.
            if ((dirtyFlags & 0x180001000000000L) != 0) {
                ObservableInt pickupType = null;
                if (model != null) {
                    pickupType = model.pickUpType;
                }
                updateRegistration(36, pickupType);
                if (pickupType != null) {
                    modelPickupType = pickupType.get();
                }
                // modelPickupTypeEq1 is kept as a method-level local because the countdown step
                // after this block needs it.
                modelPickupTypeEq1 = modelPickupType == 1;
                boolean modelPickupTypeEq6 = modelPickupType == 6;
                boolean modelPickupTypeEq4 = modelPickupType == 4;
                boolean modelPickupTypeEq5 = modelPickupType == 5;
                if ((dirtyFlags & 0x180001000000000L) != 0) {
                    if (modelPickupTypeEq1) {
                        dirtyFlags1 |= 0x10000000000L;
                    } else {
                        dirtyFlags1 |= 0x8000000000L;
                    }
                }
                if ((dirtyFlags & 0x180001000000000L) != 0) {
                    if (modelPickupTypeEq6) {
                        dirtyFlags1 |= 0x10000L;
                    } else {
                        dirtyFlags1 |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x180001000000000L) != 0) {
                    if (modelPickupTypeEq4) {
                        dirtyFlags1 |= 0x4000000000L;
                    } else {
                        dirtyFlags1 |= 0x2000000000L;
                    }
                }
                if ((dirtyFlags & 0x180001000000000L) != 0) {
                    if (modelPickupTypeEq5) {
                        dirtyFlags1 |= 0x400000000L;
                    } else {
                        dirtyFlags1 |= 0x200000000L;
                    }
                }
                modelPickupTypeEq6Visibility = modelPickupTypeEq6 ? 0 : 8;
                modelPickupTypeEq4Visibility = modelPickupTypeEq4 ? 0 : 8;
                modelPickupTypeEq5Visibility = modelPickupTypeEq5 ? 0 : 8;
            }
            // Block for slot 37. actionButtonText's text is read for tvHintTitle.
            if ((dirtyFlags & 0x180002000000000L) != 0) {
                ObservableField<String> actionButtonText = null;
                if (model != null) {
                    actionButtonText = model.actionButtonText;
                }
                updateRegistration(37, actionButtonText);
                if (actionButtonText != null) {
                    modelActionButtonText = actionButtonText.get();
                }
            }
            // Block for slot 38. qualityDiffVisible drives llSecurity: true gives 0, false gives
            // 8.
            if ((dirtyFlags & 0x180004000000000L) != 0) {
                ObservableBoolean qualityDiffVisible = null;
                if (model != null) {
                    qualityDiffVisible = model.qualityDiffVisible;
                }
                updateRegistration(38, qualityDiffVisible);
                boolean qualityDiffVisibleValue = false;
                if (qualityDiffVisible != null) {
                    qualityDiffVisibleValue = qualityDiffVisible.get();
                }
                if ((dirtyFlags & 0x180004000000000L) != 0) {
                    if (qualityDiffVisibleValue) {
                        dirtyFlags1 |= 0x4000000L;
                    } else {
                        dirtyFlags1 |= 0x2000000L;
                    }
                }
                modelQualityDiffVisibleInt = qualityDiffVisibleValue ? 0 : 8;
            }
            // Block for slot 39. prepayText gives tvAddress its text and, through the empty rule,
            // its visibility.
            if ((dirtyFlags & 0x180008000000000L) != 0) {
                ObservableField<String> prepayText = null;
                if (model != null) {
                    prepayText = model.prepayText;
                }
                updateRegistration(39, prepayText);
                if (prepayText != null) {
                    modelPrepayText = prepayText.get();
                }
                boolean prepayTextEmpty = TextUtils.isEmpty(modelPrepayText);
                if ((dirtyFlags & 0x180008000000000L) != 0) {
                    if (prepayTextEmpty) {
                        dirtyFlags1 |= 0x100000000L;
                    } else {
                        dirtyFlags1 |= 0x80000000L;
                    }
                }
                modelPrepayVisibility = prepayTextEmpty ? 8 : 0;
            }
            // Block for slot 40. statusIcon's raw int is kept for HomeViewModel.setImageRes; a
            // missing model or field passes 0.
            if ((dirtyFlags & 0x180010000000000L) != 0) {
                ObservableInt statusIcon = null;
                if (model != null) {
                    statusIcon = model.statusIcon;
                }
                updateRegistration(40, statusIcon);
                if (statusIcon != null) {
                    modelStatusIcon = statusIcon.get();
                }
            }
            // Block for slot 41. expressVisible true shows llExtraOne and hides llExtraTwo; false
            // reverses the two, so exactly one is visible.
            if ((dirtyFlags & 0x180020000000000L) != 0) {
                ObservableBoolean expressVisible = null;
                if (model != null) {
                    expressVisible = model.expressVisible;
                }
                updateRegistration(41, expressVisible);
                boolean expressVisibleValue = false;
                if (expressVisible != null) {
                    expressVisibleValue = expressVisible.get();
                }
                if ((dirtyFlags & 0x180020000000000L) != 0) {
                    if (expressVisibleValue) {
                        dirtyFlags1 |= 0x40L | 0x4000000000000000L;
                    } else {
                        dirtyFlags1 |= 0x20L | 0x2000000000000000L;
                    }
                }
                modelExpressVisibleInt = expressVisibleValue ? 0 : 8;
                modelExpressHidden = expressVisibleValue ? 8 : 0;
            }
            // Block for slot 42. returnAddress's text is read for tvAddressDetail.
            if ((dirtyFlags & 0x180040000000000L) != 0) {
                ObservableField<String> returnAddress = null;
                if (model != null) {
                    returnAddress = model.returnAddress;
                }
                updateRegistration(42, returnAddress);
                if (returnAddress != null) {
                    modelReturnAddress = returnAddress.get();
                }
            }
            // Block for slot 43. iosVisible true hides llAction and shows llActionTwo; false,
            // which is also the value when the model is missing, shows llAction and hides
            // llActionTwo.
            if ((dirtyFlags & 0x180080000000000L) != 0) {
                ObservableBoolean iosVisible = null;
                if (model != null) {
                    iosVisible = model.iosVisible;
                }
                updateRegistration(43, iosVisible);
                boolean iosVisibleValue = false;
                if (iosVisible != null) {
                    iosVisibleValue = iosVisible.get();
                }
                if ((dirtyFlags & 0x180080000000000L) != 0) {
                    if (iosVisibleValue) {
                        dirtyFlags1 |= 0x100000000000L | 0x4000000000000L;
                    } else {
                        dirtyFlags1 |= 0x80000000000L | 0x2000000000000L;
                    }
                }
                modelIosVisibleInt = iosVisibleValue ? 0 : 8;
                modelIosHidden = iosVisibleValue ? 8 : 0;
            }
            // Block for slot 44. returnAddressVisible drives llPaidTip: true gives 0, false gives
            // 8.
            if ((dirtyFlags & 0x180100000000000L) != 0) {
                ObservableBoolean returnAddressVisible = null;
                if (model != null) {
                    returnAddressVisible = model.returnAddressVisible;
                }
                updateRegistration(44, returnAddressVisible);
                boolean returnAddressVisibleValue = false;
                if (returnAddressVisible != null) {
                    returnAddressVisibleValue = returnAddressVisible.get();
                }
                if ((dirtyFlags & 0x180100000000000L) != 0) {
                    if (returnAddressVisibleValue) {
                        dirtyFlags1 |= 0x1000000000000L;
                    } else {
                        dirtyFlags1 |= 0x800000000000L;
                    }
                }
                modelReturnAddressVisibleInt = returnAddressVisibleValue ? 0 : 8;
            }
            // Block for slot 45. contactText is read once for three TextViews, so they always
            // match.
            if ((dirtyFlags & 0x180200000000000L) != 0) {
                ObservableField<String> contactText = null;
                if (model != null) {
                    contactText = model.contactText;
                }
                updateRegistration(45, contactText);
                if (contactText != null) {
                    modelContactText = contactText.get();
                }
            }
            // Block for slot 46. expressCompany gives tvNoticeText its text and, through the empty
            // rule, its visibility.
            if ((dirtyFlags & 0x180400000000000L) != 0) {
                ObservableField<String> expressCompany = null;
                if (model != null) {
                    expressCompany = model.expressCompany;
                }
                updateRegistration(46, expressCompany);
                if (expressCompany != null) {
                    modelExpressCompany = expressCompany.get();
                }
                boolean expressCompanyEmpty = TextUtils.isEmpty(modelExpressCompany);
                if ((dirtyFlags & 0x180400000000000L) != 0) {
                    if (expressCompanyEmpty) {
                        dirtyFlags1 |= 0x4000L;
                    } else {
                        dirtyFlags1 |= 0x2000L;
                    }
                }
                modelExpressCompanyVisibility = expressCompanyEmpty ? 8 : 0;
            }
            // Block for slot 47. statusTips gives tvBrand its text and visibility; null or ""
            // hides tvBrand.
            if ((dirtyFlags & 0x180800000000000L) != 0) {
                ObservableField<String> statusTips = null;
                if (model != null) {
                    statusTips = model.statusTips;
                }
                updateRegistration(47, statusTips);
                if (statusTips != null) {
                    modelStatusTips = statusTips.get();
                }
                boolean statusTipsEmpty = TextUtils.isEmpty(modelStatusTips);
                if ((dirtyFlags & 0x180800000000000L) != 0) {
                    if (statusTipsEmpty) {
                        dirtyFlags1 |= 0x400000000000L;
                    } else {
                        dirtyFlags1 |= 0x200000000000L;
                    }
                }
                modelStatusTipsVisibility = statusTipsEmpty ? 8 : 0;
            }
            // Block for slot 48. qualityDiffText's text is read for tvOrderType.
            if ((dirtyFlags & 0x181000000000000L) != 0) {
                ObservableField<String> qualityDiffText = null;
                if (model != null) {
                    qualityDiffText = model.qualityDiffText;
                }
                updateRegistration(48, qualityDiffText);
                if (qualityDiffText != null) {
                    modelQualityDiffText = qualityDiffText.get();
                }
            }
            // Block for slot 49. returnReceiver's text is read for tvTip.
            if ((dirtyFlags & 0x182000000000000L) != 0) {
                ObservableField<String> returnReceiver = null;
                if (model != null) {
                    returnReceiver = model.returnReceiver;
                }
                updateRegistration(49, returnReceiver);
                if (returnReceiver != null) {
                    modelReturnReceiver = returnReceiver.get();
                }
            }
            // Block for slot 50. flowVisible drives llOrderFlow: true gives 0, false gives 8.
            if ((dirtyFlags & 0x184000000000000L) != 0) {
                ObservableBoolean flowVisible = null;
                if (model != null) {
                    flowVisible = model.flowVisible;
                }
                updateRegistration(50, flowVisible);
                boolean flowVisibleValue = false;
                if (flowVisible != null) {
                    flowVisibleValue = flowVisible.get();
                }
                if ((dirtyFlags & 0x184000000000000L) != 0) {
                    if (flowVisibleValue) {
                        dirtyFlags1 |= 0x40000000000000L;
                    } else {
                        dirtyFlags1 |= 0x20000000000000L;
                    }
                }
                modelFlowVisibleInt = flowVisibleValue ? 0 : 8;
            }
            // Block for slot 51. priceValuesText's text is read for tvOrderSource.
            if ((dirtyFlags & 0x188000000000000L) != 0) {
                ObservableField<String> priceValuesText = null;
                if (model != null) {
                    priceValuesText = model.priceValuesText;
                }
                updateRegistration(51, priceValuesText);
                if (priceValuesText != null) {
                    modelPriceValuesText = priceValuesText.get();
                }
            }
            // Block for slot 52. A single emptiness test on pickupTime drives llRemark,
            // llRemarkTwo and tvRemarkThree, and the same text goes to tvRemarkText, tvRemarkTwo
            // and tvRemarkThree. A null time therefore hides all three rows at once.
            if ((dirtyFlags & 0x190000000000000L) != 0) {
                ObservableField<String> pickupTime = null;
                if (model != null) {
                    pickupTime = model.pickupTime;
                }
                updateRegistration(52, pickupTime);
                if (pickupTime != null) {
                    modelPickupTime = pickupTime.get();
                }
                boolean pickupTimeEmpty = TextUtils.isEmpty(modelPickupTime);
                if ((dirtyFlags & 0x190000000000000L) != 0) {
                    if (pickupTimeEmpty) {
                        dirtyFlags1 |= 0x40000000L;
                    } else {
                        dirtyFlags1 |= 0x20000000L;
                    }
                }
                modelPickupTimeVisibility = pickupTimeEmpty ? 8 : 0;
            }
            // Block for slot 53. cabinetTipVisible drives llExtra; false sets bit 63 of the local
            // dirtyFlags, which is above every mask tested later in this method.
            if ((dirtyFlags & 0x1a0000000000000L) != 0) {
                ObservableBoolean cabinetTipVisible = null;
                if (model != null) {
                    cabinetTipVisible = model.cabinetTipVisible;
                }
                updateRegistration(53, cabinetTipVisible);
                boolean cabinetTipVisibleValue = false;
                if (cabinetTipVisible != null) {
                    cabinetTipVisibleValue = cabinetTipVisible.get();
                }
                if ((dirtyFlags & 0x1a0000000000000L) != 0) {
                    if (cabinetTipVisibleValue) {
                        dirtyFlags1 |= 0x1L;
                    } else {
                        dirtyFlags |= 0x8000000000000000L;
                    }
                }
                modelCabinetTipVisibleInt = cabinetTipVisibleValue ? 0 : 8;
            }
            // Block for slot 54, the last slot. contactLabel's text is read for tvPriceDetail.
            if ((dirtyFlags & 0x1c0000000000000L) != 0) {
                ObservableField<String> contactLabel = null;
                if (model != null) {
                    contactLabel = model.contactLabel;
                }
                updateRegistration(54, contactLabel);
                if (contactLabel != null) {
                    modelContactLabel = contactLabel.get();
                }
            }
        }
        // pickup type 1 or 2 shows the countdown row
        boolean modelPickupTypeEq1Or2 = false;
        // The pickup-type block sets 0x8000000000L in the local dirtyFlags1 when the type is not
        // 1, so only in that case is the type compared with 2.
        if ((dirtyFlags1 & 0x8000000000L) != 0) {
            modelPickupTypeEq1Or2 = modelPickupType == 2;
        }
        // Left at 0 unless the pickup-type mask is set, but llCountdown is written under that same
        // mask, so the default never reaches the view.
        int modelPickupTypeEq1Or2Visibility = 0;
        // Type 1 forces the flag true, so type 1 gives 0, type 2 gives 0, and type 3 gives 8
        // (GONE) for llCountdown.
        if ((dirtyFlags & 0x180001000000000L) != 0) {
            if (modelPickupTypeEq1) {
                modelPickupTypeEq1Or2 = true;
            }
            if ((dirtyFlags & 0x180001000000000L) != 0) {
                if (modelPickupTypeEq1Or2) {
                    dirtyFlags1 |= 0x1000000000L;
                } else {
                    dirtyFlags1 |= 0x800000000L;
                }
            }
            modelPickupTypeEq1Or2Visibility = modelPickupTypeEq1Or2 ? 0 : 8;
        }
        // Listeners are written only on setModel or invalidateAll; observable changes never reach
        // this step, since each listener only needs the model to call.
        if ((dirtyFlags & 0x180000000000000L) != 0) {
            // ivBack calls onPriceFactorClick, and its visibility, set in the next step, comes
            // from priceFactorVisibility.
            this.ivBack.setOnClickListener(modelOnPriceFactorClick);
            this.flAction.setOnClickListener(modelOnLocationClick);
            this.llContact.setOnClickListener(modelOnCabinetMapClick);
            this.tvConfirm.setOnClickListener(modelOnChangeTimeClick);
            this.tvExpress.setOnClickListener(modelOnAppointClick);
            this.llRecycle.setOnClickListener(modelOnShopMapClick);
            this.llMore.setOnClickListener(modelOnMtaMapClick);
            this.ivHelp.setOnClickListener(modelOnSafeTipsClick);
            // rlOrderNo and tvViewTrace share one listener instance, so both call the model's
            // onLogisticsClick.
            this.rlOrderNo.setOnClickListener(modelOnLogisticsClick);
            this.tvCancelOrder.setOnClickListener(modelOnCancelClick);
            this.tvQcReport.setOnClickListener(modelOnReportClick);
            this.tvViewTrace.setOnClickListener(modelOnLogisticsClick);
            this.tvMore.setOnClickListener(modelOnMoreClick);
            this.tvReturn.setOnClickListener(modelOnReturnClick);
            this.tvPickNow.setOnClickListener(modelOnExpressDeliveryClick);
            this.tvPrivateReport.setOnClickListener(modelOnPrivateReportClick);
            this.tvReprice.setOnClickListener(modelOnReassessClick);
            this.tvUrge.setOnClickListener(modelOnUrgeClick);
            this.tvSureCommit.setOnClickListener(modelOnSureCommitClick);
        }
        // From here on, each setter runs under the same mask as the block that computed its value,
        // so a view is written only when its own source or the model changed.
        if ((dirtyFlags & 0x180000800000000L) != 0) {
            this.ivBack.setVisibility(modelPriceFactorVisible);
        }
        // HomeViewModel.setImageRes receives ivIcon and the raw int; it is called only when slot
        // 40 or bits 55 and 56 are set.
        if ((dirtyFlags & 0x180010000000000L) != 0) {
            HomeViewModel.setImageRes(this.ivIcon, modelStatusIcon);
        }
        // llOrderFlow follows flowVisible: 0 shows it, 8 removes it from the layout.
        if ((dirtyFlags & 0x184000000000000L) != 0) {
            this.llOrderFlow.setVisibility(modelFlowVisibleInt);
        }
        // llZhuLi and divider are always written as a pair from the same flag, so one of the two
        // is always GONE.
        if ((dirtyFlags & 0x180000040000000L) != 0) {
            this.llZhuLi.setVisibility(modelMtaVisibleInt);
            this.divider.setVisibility(modelMtaHidden);
        }
        // Text views are updated through TextViewBindingAdapter.setText rather than directly on
        // the TextView.
        if ((dirtyFlags & 0x180000001000000L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text has not changed, or
            // when null meets a view that is already empty.
            TextViewBindingAdapter.setText(this.tvHeader, modelLatestTraceTime);
        }
        // llPaidTip's visibility follows returnAddressVisible.
        if ((dirtyFlags & 0x180100000000000L) != 0) {
            this.llPaidTip.setVisibility(modelReturnAddressVisibleInt);
        }
        if ((dirtyFlags & 0x182000000000000L) != 0) {
            TextViewBindingAdapter.setText(this.tvTip, modelReturnReceiver);
        }
        if ((dirtyFlags & 0x180040000000000L) != 0) {
            TextViewBindingAdapter.setText(this.tvAddressDetail, modelReturnAddress);
        }
        if ((dirtyFlags & 0x180000000002000L) != 0) {
            this.llNoticeBar.setVisibility(modelCabinetVisibleInt);
        }
        if ((dirtyFlags & 0x180000000200000L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, modelBoxCodeLabel);
        }
        // llStatus and llProcess take opposite values from the same flag, so one is always VISIBLE
        // and the other GONE.
        if ((dirtyFlags & 0x180000000080000L) != 0) {
            this.llStatus.setVisibility(modelOrderItemInfoVisibleInt);
            this.llProcess.setVisibility(modelOrderItemInfoHidden);
        }
        if ((dirtyFlags & 0x180000000100000L) != 0) {
            TextViewBindingAdapter.setText(this.tvStatusText, modelBoxCodeText);
        }
        if ((dirtyFlags & 0x180000080000000L) != 0) {
            TextViewBindingAdapter.setText(this.tvSubTitle2, modelSendExpirationText);
            this.tvSubTitle2.setVisibility(modelSendExpirationVisibility);
        }
        if ((dirtyFlags & 0x180000000040000L) != 0) {
            TextViewBindingAdapter.setText(this.tvDesc, modelBoxTip);
        }
        if ((dirtyFlags & 0x1a0000000000000L) != 0) {
            this.llExtra.setVisibility(modelCabinetTipVisibleInt);
        }
        // llContact is hidden when cabinetAddress is empty, so its onCabinetMapClick listener can
        // only be triggered while an address is shown.
        if ((dirtyFlags & 0x180000000000002L) != 0) {
            this.llContact.setVisibility(modelCabinetAddressVisibility);
            TextViewBindingAdapter.setText(this.tvContactText, modelCabinetAddress);
        }
        if ((dirtyFlags & 0x180000000010000L) != 0) {
            TextViewBindingAdapter.setText(this.tvLabel, modelCabinetDistance);
        }
        // All four views come from one pickUpType value; at most one of llInfo, llRecycle and
        // llDelivery is shown, since one int can equal only one of 4, 5 and 6.
        if ((dirtyFlags & 0x180001000000000L) != 0) {
            this.llInfo.setVisibility(modelPickupTypeEq4Visibility);
            this.llCountdown.setVisibility(modelPickupTypeEq1Or2Visibility);
            this.llRecycle.setVisibility(modelPickupTypeEq5Visibility);
            this.llDelivery.setVisibility(modelPickupTypeEq6Visibility);
        }
        // tvConfirm's visibility follows appointmentVisible, while its click goes to
        // onChangeTimeClick.
        if ((dirtyFlags & 0x180000000000001L) != 0) {
            this.tvConfirm.setVisibility(modelConfirmVisibleInt);
        }
        if ((dirtyFlags & 0x1c0000000000000L) != 0) {
            TextViewBindingAdapter.setText(this.tvPriceDetail, modelContactLabel);
        }
        // The same contactText goes to all three reward views in one step.
        if ((dirtyFlags & 0x180200000000000L) != 0) {
            TextViewBindingAdapter.setText(this.tvReward, modelContactText);
            TextViewBindingAdapter.setText(this.tvRewardTwo, modelContactText);
            TextViewBindingAdapter.setText(this.tvRewardThree, modelContactText);
        }
        if ((dirtyFlags & 0x180000000000080L) != 0) {
            TextViewBindingAdapter.setText(this.tvCategory, modelAddressLabel);
        }
        if ((dirtyFlags & 0x180000000000020L) != 0) {
            TextViewBindingAdapter.setText(this.tvModel, modelAddress);
            TextViewBindingAdapter.setText(this.tvModelTwo, modelAddress);
            TextViewBindingAdapter.setText(this.tvModelThree, modelAddress);
        }
        // Three visibility writes and three text writes come from the same pickupTime value, so
        // the remark rows appear and disappear together.
        if ((dirtyFlags & 0x190000000000000L) != 0) {
            this.llRemark.setVisibility(modelPickupTimeVisibility);
            TextViewBindingAdapter.setText(this.tvRemarkText, modelPickupTime);
            this.llRemarkTwo.setVisibility(modelPickupTimeVisibility);
            TextViewBindingAdapter.setText(this.tvRemarkTwo, modelPickupTime);
            TextViewBindingAdapter.setText(this.tvRemarkThree, modelPickupTime);
            this.tvRemarkThree.setVisibility(modelPickupTimeVisibility);
        }
        // tvExpress's visibility follows pickupCodeVisible.
        if ((dirtyFlags & 0x180000004000000L) != 0) {
            this.tvExpress.setVisibility(modelPickupCodeVisibleInt);
        }
        if ((dirtyFlags & 0x180800000000000L) != 0) {
            TextViewBindingAdapter.setText(this.tvBrand, modelStatusTips);
            this.tvBrand.setVisibility(modelStatusTipsVisibility);
        }
        if ((dirtyFlags & 0x180000200000000L) != 0) {
            TextViewBindingAdapter.setText(this.tvBalance, modelShopName);
        }
        if ((dirtyFlags & 0x180000000000100L) != 0) {
            this.llCouponBar.setVisibility(modelMtaAddressVisibility);
            TextViewBindingAdapter.setText(this.tvNote, modelMtaAddress);
        }
        if ((dirtyFlags & 0x180004000000000L) != 0) {
            this.llSecurity.setVisibility(modelQualityDiffVisibleInt);
        }
        if ((dirtyFlags & 0x180000000000008L) != 0) {
            TextViewBindingAdapter.setText(this.tvOrderTime, modelQualityText);
        }
        if ((dirtyFlags & 0x180000000004000L) != 0) {
            TextViewBindingAdapter.setText(this.tvOrderStatus, modelQualityAmountText);
        }
        if ((dirtyFlags & 0x181000000000000L) != 0) {
            TextViewBindingAdapter.setText(this.tvOrderType, modelQualityDiffText);
        }
        if ((dirtyFlags & 0x188000000000000L) != 0) {
            TextViewBindingAdapter.setText(this.tvOrderSource, modelPriceValuesText);
        }
        if ((dirtyFlags & 0x180000000001000L) != 0) {
            this.rlTips.setVisibility(modelUnusedCouponVisibleInt);
        }
        if ((dirtyFlags & 0x180000000000400L) != 0) {
            TextViewBindingAdapter.setText(this.tvOrderDesc, modelUnusedCouponName);
        }
        if ((dirtyFlags & 0x180000000000010L) != 0) {
            this.llServiceInfo.setVisibility(modelEvaluateVisibleInt);
        }
        if ((dirtyFlags & 0x180000000000004L) != 0) {
            TextViewBindingAdapter.setText(this.tvServiceInfo, modelUnusedCouponTip);
            this.tvServiceInfo.setVisibility(modelUnusedCouponTipVisibility);
        }
        if ((dirtyFlags & 0x180000000000040L) != 0) {
            this.ivHelp.setVisibility(modelSecurityVisibleInt);
        }
        if ((dirtyFlags & 0x180000000000800L) != 0) {
            this.rlBanner.setVisibility(modelReportVisibleInt);
        }
        // rlHint is hidden exactly when tvHintOne and tvHintTwo are shown; the three are driven
        // only by imeiRepeat.
        if ((dirtyFlags & 0x180000000020000L) != 0) {
            this.rlHint.setVisibility(modelRepeatImeiHidden);
            this.tvHintOne.setVisibility(modelRepeatImeiVisibleInt);
            this.tvHintTwo.setVisibility(modelRepeatImeiVisibleInt);
        }
        if ((dirtyFlags & 0x180002000000000L) != 0) {
            TextViewBindingAdapter.setText(this.tvHintTitle, modelActionButtonText);
        }
        if ((dirtyFlags & 0x180000100000000L) != 0) {
            TextViewBindingAdapter.setText(this.tvHintContent, modelAmountText);
        }
        if ((dirtyFlags & 0x180000000008000L) != 0) {
            this.llMidBar.setVisibility(modelMidBarVisibleInt);
        }
        // llAction and llActionTwo swap on iosVisible; with no model, llAction shows and
        // llActionTwo is GONE.
        if ((dirtyFlags & 0x180080000000000L) != 0) {
            this.llAction.setVisibility(modelIosHidden);
            this.llActionTwo.setVisibility(modelIosVisibleInt);
        }
        // llExtraOne and llExtraTwo swap on expressVisible; with no model, llExtraOne is GONE and
        // llExtraTwo shows.
        if ((dirtyFlags & 0x180020000000000L) != 0) {
            this.llExtraOne.setVisibility(modelExpressVisibleInt);
            this.llExtraTwo.setVisibility(modelExpressHidden);
        }
        // llNotice shows only when paymentType has text, and tvAmount always receives that text,
        // even when it is null.
        if ((dirtyFlags & 0x180000400000000L) != 0) {
            this.llNotice.setVisibility(modelPaymentTypeVisibility);
            TextViewBindingAdapter.setText(this.tvAmount, modelPaymentType);
        }
        if ((dirtyFlags & 0x180400000000000L) != 0) {
            TextViewBindingAdapter.setText(this.tvNoticeText, modelExpressCompany);
            this.tvNoticeText.setVisibility(modelExpressCompanyVisibility);
        }
        if ((dirtyFlags & 0x180000000000200L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, modelCreateTime);
        }
        if ((dirtyFlags & 0x180000000400000L) != 0) {
            TextViewBindingAdapter.setText(this.tvSubtitle, modelMtaDistanceText);
        }
        if ((dirtyFlags & 0x180000002000000L) != 0) {
            TextViewBindingAdapter.setText(this.tvRemark, modelLatestTraceText);
        }
        if ((dirtyFlags & 0x180000000800000L) != 0) {
            TextViewBindingAdapter.setText(this.tvPrice, modelPriceText);
        }
        if ((dirtyFlags & 0x180000020000000L) != 0) {
            TextViewBindingAdapter.setText(this.tvSubmitSumAmount, modelSubmitSumAmount);
        }
        if ((dirtyFlags & 0x180008000000000L) != 0) {
            TextViewBindingAdapter.setText(this.tvAddress, modelPrepayText);
            this.tvAddress.setVisibility(modelPrepayVisibility);
        }
        if ((dirtyFlags & 0x180000010000000L) != 0) {
            TextViewBindingAdapter.setText(this.tvTime, modelStatusText);
        }
        if ((dirtyFlags & 0x180000008000000L) != 0) {
            TextViewBindingAdapter.setText(this.tvUnusedCouponAmount, modelUnusedCouponAmount);
        }
        // The included layouts run after this layout's views are written, and only do work when
        // they have pending bindings of their own.
        executeBindingsOn(noNetworkLayout);
        // The loading layout is handled last, the same way, so a pass on this binding also applies
        // any pending invalidation of either child.
        executeBindingsOn(loadingLayout);
    }

    static {
        // 111 slots: this layout's bound views, the two include slots 90 and 91, and the id-only
        // views 92–110. It must equal the count passed to mapBindings.
        sIncludes = new IncludedLayouts(111);
        // Index 1 is flContent, the parent holding both includes. Names, slots and layout ids are
        // matched by position, so common_no_network lands in slot 90 and common_loading in slot
        // 91.
        sIncludes.setIncludes(1, new String[]{"common_no_network", "common_loading"}, new int[]{90, 91},
                new int[]{R.layout.common_no_network, R.layout.common_loading});

        // Slots 92–110 are looked up by id rather than by tag. Their indices must match the
        // bindings[...] reads in the constructor.
        sViewsWithIds = new SparseIntArray();
        // Each R.id maps to one slot. If the inflated layout has no view with one of these ids,
        // mapBindings leaves that slot null and the matching public field is null.
        sViewsWithIds.put(R.id.tv_express_title, 92);
        sViewsWithIds.put(R.id.rl_express, 93);
        sViewsWithIds.put(R.id.tv_get_cabinet_code, 94);
        sViewsWithIds.put(R.id.tv_express_nearest, 95);
        sViewsWithIds.put(R.id.ll_mta_qr_code, 96);
        sViewsWithIds.put(R.id.iv_mta_qr_code, 97);
        sViewsWithIds.put(R.id.tv_nearest, 98);
        sViewsWithIds.put(R.id.tv_share, 99);
        sViewsWithIds.put(R.id.iv_product, 100);
        sViewsWithIds.put(R.id.tv_inquiry_info, 101);
        sViewsWithIds.put(R.id.ll_amount_parts, 102);
        sViewsWithIds.put(R.id.tv_clear_txt, 103);
        sViewsWithIds.put(R.id.tv_clear_price, 104);
        sViewsWithIds.put(R.id.rl_more_attention, 105);
        sViewsWithIds.put(R.id.tv_copy, 106);
        sViewsWithIds.put(R.id.ll_operations, 107);
        sViewsWithIds.put(R.id.ll_imei_hint, 108);
        sViewsWithIds.put(R.id.tv_express_hint, 109);
        // Slot 110 is the highest index, one below the array size of 111 given to IncludedLayouts
        // and mapBindings.
        sViewsWithIds.put(R.id.tv_zhu_li_content, 110);
    }
    // listeners
    private OnClickListenerImpl mOnClickListener;
    /**
     * Each field caches one listener instance, created on the first pass that has a model and
     * reused after that; setValue re-points it whenever the model changes.
     */
    private OnClickListenerImpl1 mOnClickListener1;
    private OnClickListenerImpl2 mOnClickListener2;
    private OnClickListenerImpl3 mOnClickListener3;
    private OnClickListenerImpl4 mOnClickListener4;
    private OnClickListenerImpl5 mOnClickListener5;
    private OnClickListenerImpl6 mOnClickListener6;
    private OnClickListenerImpl7 mOnClickListener7;
    private OnClickListenerImpl8 mOnClickListener8;
    private OnClickListenerImpl9 mOnClickListener9;
    private OnClickListenerImpl10 mOnClickListener10;
    private OnClickListenerImpl11 mOnClickListener11;
    private OnClickListenerImpl12 mOnClickListener12;
    private OnClickListenerImpl13 mOnClickListener13;
    private OnClickListenerImpl14 mOnClickListener14;
    private OnClickListenerImpl15 mOnClickListener15;
    private OnClickListenerImpl16 mOnClickListener16;
    private OnClickListenerImpl17 mOnClickListener17;

    /**
     * Wired to llMore; forwards clicks to the model's onMtaMapClick. Like every listener here it
     * is static and holds only the model, not the binding.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private OrderDetailModel model;
        /**
         * Stores the model and returns this, or null for a null model, so the result can be passed
         * straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(OrderDetailModel model) {
            this.model = model;
            return model == null ? null : this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Both analytics calls run before the model's handler, so the click reaches the two
            // tracking helpers even if the handler then throws.
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this, arg0);
            // model is non-null here: executeBindings calls setValue only with a non-null model,
            // and each view receives a null listener instead once the model becomes null.
            model.onMtaMapClick(arg0);
        }
    }

    /**
     * Wired to tvExpress, whose visibility follows pickupCodeVisible; forwards clicks to the
     * model's onAppointClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private OrderDetailModel model;
        public OnClickListenerImpl1 setValue(OrderDetailModel model) {
            this.model = model;
            return model == null ? null : this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this, arg0);
            // Called only after both analytics helpers have seen the click.
            model.onAppointClick(arg0);
        }
    }

    /**
     * Click handler for tvReprice. It calls onReassessClick.
     */
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        private OrderDetailModel model;
        /**
         * Returns this so the binding can cache the instance in mOnClickListener10 and reuse it on
         * the next setModel.
         */
        public OnClickListenerImpl10 setValue(OrderDetailModel model) {
            this.model = model;
            return model == null ? null : this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this, arg0);
            // Reached only while tvReprice holds this instance, which happens only after a pass
            // with a non-null model.
            model.onReassessClick(arg0);
        }
    }

    /**
     * Click handler for tvCancelOrder. It calls onCancelClick.
     */
    public static class OnClickListenerImpl11 implements android.view.View.OnClickListener{
        private OrderDetailModel model;
        /**
         * Rebinding changes only the target model; tvCancelOrder keeps the same listener object
         * across passes.
         */
        public OnClickListenerImpl11 setValue(OrderDetailModel model) {
            this.model = model;
            return model == null ? null : this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this, arg0);
            // The model's handler receives the clicked view.
            model.onCancelClick(arg0);
        }
    }

    /**
     * Click handler for tvPrivateReport. It calls onPrivateReportClick.
     */
    public static class OnClickListenerImpl12 implements android.view.View.OnClickListener{
        private OrderDetailModel model;
        /**
         * setValue on a null model would clear the reference and return null, but executeBindings
         * only calls it when a model exists.
         */
        public OnClickListenerImpl12 setValue(OrderDetailModel model) {
            this.model = model;
            return model == null ? null : this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this, arg0);
            // Runs after both analytics calls, as in every listener in this class.
            model.onPrivateReportClick(arg0);
        }
    }

    /**
     * Click handler for tvQcReport. It calls onReportClick.
     */
    public static class OnClickListenerImpl13 implements android.view.View.OnClickListener{
        private OrderDetailModel model;
        /**
         * Instance cached in mOnClickListener13 and re-targeted on each setModel.
         */
        public OnClickListenerImpl13 setValue(OrderDetailModel model) {
            this.model = model;
            return model == null ? null : this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this, arg0);
            // Reached only through tvQcReport, whose visibility this binding never sets.
            model.onReportClick(arg0);
        }
    }

    /**
     * Shared by rlOrderNo and tvViewTrace. Both call onLogisticsClick on the same model.
     */
    public static class OnClickListenerImpl14 implements android.view.View.OnClickListener{
        private OrderDetailModel model;
        /**
         * One shared instance serves two views, so re-pointing it here updates rlOrderNo and
         * tvViewTrace at the same time.
         */
        public OnClickListenerImpl14 setValue(OrderDetailModel model) {
            this.model = model;
            return model == null ? null : this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this, arg0);
            // arg0 tells the handler which of the two views, rlOrderNo or tvViewTrace, was tapped.
            model.onLogisticsClick(arg0);
        }
    }

    /**
     * Wired to ivHelp, whose visibility follows safeTipsVisible; forwards clicks to the model's
     * onSafeTipsClick.
     */
    public static class OnClickListenerImpl15 implements android.view.View.OnClickListener{
        private OrderDetailModel model;
        /**
         * Returns this for a non-null model, which is the only case executeBindings uses.
         */
        public OnClickListenerImpl15 setValue(OrderDetailModel model) {
            this.model = model;
            return model == null ? null : this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this, arg0);
            // Runs only after both analytics helpers have seen the click.
            model.onSafeTipsClick(arg0);
        }
    }

    /**
     * Wired to llContact, which is shown only when cabinetAddress has text; forwards clicks to the
     * model's onCabinetMapClick.
     */
    public static class OnClickListenerImpl16 implements android.view.View.OnClickListener{
        private OrderDetailModel model;
        public OnClickListenerImpl16 setValue(OrderDetailModel model) {
            this.model = model;
            return model == null ? null : this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this, arg0);
            // The model is the one given by the last setValue call with a model.
            model.onCabinetMapClick(arg0);
        }
    }

    /**
     * Wired to tvConfirm, whose visibility follows appointmentVisible; forwards clicks to the
     * model's onChangeTimeClick.
     */
    public static class OnClickListenerImpl17 implements android.view.View.OnClickListener{
        private OrderDetailModel model;
        public OnClickListenerImpl17 setValue(OrderDetailModel model) {
            this.model = model;
            return model == null ? null : this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this, arg0);
            // Runs after both analytics calls.
            model.onChangeTimeClick(arg0);
        }
    }

    /**
     * Click handler for tvSureCommit. It calls onSureCommitClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private OrderDetailModel model;
        /**
         * Cached in mOnClickListener2 and re-targeted on each setModel.
         */
        public OnClickListenerImpl2 setValue(OrderDetailModel model) {
            this.model = model;
            return model == null ? null : this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this, arg0);
            // Reached only while tvSureCommit holds this instance, which requires a pass with a
            // non-null model.
            model.onSureCommitClick(arg0);
        }
    }

    /**
     * Click handler for tvReturn. It calls onReturnClick.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private OrderDetailModel model;
        /**
         * Cached in mOnClickListener3; tvReturn keeps the same object across passes.
         */
        public OnClickListenerImpl3 setValue(OrderDetailModel model) {
            this.model = model;
            return model == null ? null : this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this, arg0);
            // Runs after both analytics calls.
            model.onReturnClick(arg0);
        }
    }

    /**
     * Wired to llRecycle, which is shown only when pickUpType equals 5; forwards clicks to the
     * model's onShopMapClick.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private OrderDetailModel model;
        public OnClickListenerImpl4 setValue(OrderDetailModel model) {
            this.model = model;
            return model == null ? null : this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this, arg0);
            // Runs after both analytics calls, with the view that was tapped.
            model.onShopMapClick(arg0);
        }
    }

    /**
     * Wired to ivBack; forwards clicks to the model's onPriceFactorClick, while ivBack's
     * visibility comes from priceFactorVisibility.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private OrderDetailModel model;
        public OnClickListenerImpl5 setValue(OrderDetailModel model) {
            this.model = model;
            return model == null ? null : this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this, arg0);
            // Runs after both analytics calls.
            model.onPriceFactorClick(arg0);
        }
    }

    /**
     * Click handler for tvUrge. It calls onUrgeClick.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        /**
         * Cached in mOnClickListener6 and re-targeted on each setModel.
         */
        private OrderDetailModel model;
        public OnClickListenerImpl6 setValue(OrderDetailModel model) {
            this.model = model;
            return model == null ? null : this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this, arg0);
            // Reached only while tvUrge holds this instance.
            model.onUrgeClick(arg0);
        }
    }

    /**
     * Wired to flAction; forwards clicks to the model's onLocationClick, and this binding never
     * changes flAction's visibility.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private OrderDetailModel model;
        public OnClickListenerImpl7 setValue(OrderDetailModel model) {
            this.model = model;
            return model == null ? null : this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this, arg0);
            // Runs after both analytics calls.
            model.onLocationClick(arg0);
        }
    }

    /**
     * Click handler for tvPickNow. It calls onExpressDeliveryClick.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private OrderDetailModel model;
        /**
         * Cached in mOnClickListener8 and reused by tvPickNow across passes.
         */
        public OnClickListenerImpl8 setValue(OrderDetailModel model) {
            this.model = model;
            return model == null ? null : this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this, arg0);
            // Reached only while tvPickNow holds this instance, which requires a pass with a
            // non-null model.
            model.onExpressDeliveryClick(arg0);
        }
    }

    /**
     * Click handler for tvMore. It calls onMoreClick.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private OrderDetailModel model;
        /**
         * Cached in mOnClickListener9; setValue only swaps the model it forwards to.
         */
        public OnClickListenerImpl9 setValue(OrderDetailModel model) {
            this.model = model;
            return model == null ? null : this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this, arg0);
            // Runs after both analytics calls, with the tapped tvMore view.
            model.onMoreClick(arg0);
        }
    }
}
