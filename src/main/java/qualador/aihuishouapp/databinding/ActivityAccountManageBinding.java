/*
 * Keeps the account management screen's views in step with an AccountManagerViewModel. It shows
 * the logged-in user's masked phone, name and identity state, password states, withhold state,
 * binding state and a version indicator, and sends taps on each row to a view-model handler. The
 * constructor maps the 33 views of the inflated layout and asks for a full rebind. setViewModel
 * and the three observable-change callbacks only set bits in the shared mDirtyFlags and ask the
 * base class to rebind. executeBindings later takes and clears those bits under the object's lock,
 * recomputes only the groups whose bits are set, and writes texts, colours, visibilities and click
 * listeners to the views.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.wallet.account.AccountManagerViewModel;
import qualador.aihuishouapp.recycle.entity.LoginUserEntity;
import qualador.aihuishouapp.recycle.utils.StringUtils;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Binding slots 0–20 hold views that carry binding expressions or listeners, and their tags are
 * cleared in the constructor. Slots 21–32 hold views that are reached only by resource id through
 * sViewsWithIds and get no bound values here.
 */
public class ActivityAccountManageBinding extends ViewDataBinding {
    /**
     * Null because mapBindings needs no included-layout table for this layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to binding-array slots 21–32 (filled in the static block), so
     * mapBindings can place views that have no binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView ivAboutArrow;
    public final ImageView ivBack;
    /**
     * Root of the layout at slot 0; nothing is bound to it beyond clearing its tag.
     */
    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView10;
    private final TextView mboundView12;
    private final TextView mboundView14;
    private final RelativeLayout mboundView15;
    private final TextView mboundView16;
    private final RelativeLayout mboundView17;
    private final RelativeLayout mboundView18;
    private final ImageView mboundView19;
    private final RelativeLayout mboundView2;
    private final TextView mboundView20;
    private final TextView mboundView3;
    private final RelativeLayout mboundView4;
    private final TextView mboundView5;
    private final RelativeLayout mboundView6;
    private final TextView mboundView7;
    private final RelativeLayout mboundView8;
    private final TextView mboundView9;
    public final ImageView ivRightIcon;
    public final ImageView ivRightIconCash;
    public final ImageView ivRightIconIdentity;
    public final ImageView ivRightIconWechat;
    public final ImageView ivRightIconWithhold;
    public final ImageView ivRightIcon_;
    public final RelativeLayout rlBack;
    public final TextView tvCashPassword;
    public final TextView tvIdentity;
    public final TextView tvLoginPassword;
    public final TextView tvPhone;
    public final TextView tvTitle;
    public final TextView tvWechat;
    /**
     * Current view model. While it is null, every derived value falls back to null, false or the
     * not-set state, and all click listeners are cleared on the next pass.
     */
    private AccountManagerViewModel viewModel;
    // 1: loginUser, 2: bound, 4: versionOk, 8: view model, 16: rebind everything
    private long mDirtyFlags;
    /**
     * Listener objects are created on the first pass that has a view model and then kept, so later
     * passes only swap the view model inside them rather than allocating new ones.
     */
    private OnClickListenerImpl mAccountManageViewModelOnLoginPasswordClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mAccountManageViewModelOnCashPasswordClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mAccountManageViewModelOnClickAboutUsAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mAccountManageViewModelOnClickWechatAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mAccountManageViewModelOnClickFeedbackAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mAccountManageViewModelOnClickCertificationAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mAccountManageViewModelOnChangePhoneClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mAccountManageViewModelOnClickBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mAccountManageViewModelOnWithholdClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mAccountManageViewModelOnClickLoginOutAndroidViewViewOnClickListener;

    public ActivityAccountManageBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 passed to super is the number of observable slots; it matches the local ids 0–2
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        // -1 has every bit set, so hasPendingBindings reports true until invalidateAll below
        // replaces it with the full-rebind bit 16.
        this.mDirtyFlags = -1;
        // mapBindings walks the view tree under root and fills a 33-entry array: tagged views land
        // at their binding index, and id-only views land at the slot given in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds);
        this.ivAboutArrow = (ImageView) bindings[32];
        this.ivBack = (ImageView) bindings[1];
        // Bound views lose the tag that mapBindings used to find them. The id-only views
        // (ivAboutArrow, rlBack, tvTitle and so on) are assigned without touching their tags.
        this.ivBack.setTag(null);
        this.ivRightIcon = (ImageView) bindings[24];
        this.ivRightIcon_ = (ImageView) bindings[28];
        this.ivRightIconCash = (ImageView) bindings[30];
        this.ivRightIconIdentity = (ImageView) bindings[13];
        this.ivRightIconIdentity.setTag(null);
        this.ivRightIconWechat = (ImageView) bindings[26];
        this.ivRightIconWithhold = (ImageView) bindings[31];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (RelativeLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rlBack = (RelativeLayout) bindings[21];
        this.tvCashPassword = (TextView) bindings[29];
        this.tvIdentity = (TextView) bindings[11];
        this.tvIdentity.setTag(null);
        this.tvLoginPassword = (TextView) bindings[27];
        this.tvPhone = (TextView) bindings[23];
        this.tvTitle = (TextView) bindings[22];
        this.tvWechat = (TextView) bindings[25];
        // Stores this binding on the root view so that it can be found again from the view.
        setRootTag(root);
        // Must come last, after every view field is assigned, because it schedules the first
        // executeBindings, which reads those fields.
        invalidateAll();
    }

    static {
        // These slot numbers continue after the 21 tagged views (0–20) and must stay below the 33
        // passed to mapBindings, or the array lookup would fail.
        sViewsWithIds.put(R.id.rl_back, 21);
        sViewsWithIds.put(R.id.tv_title, 22);
        sViewsWithIds.put(R.id.tv_phone, 23);
        sViewsWithIds.put(R.id.iv_right_icon, 24);
        sViewsWithIds.put(R.id.tv_wechat, 25);
        sViewsWithIds.put(R.id.iv_right_icon_wechat, 26);
        sViewsWithIds.put(R.id.tv_login_password, 27);
        sViewsWithIds.put(R.id.iv_right_icon_, 28);
        sViewsWithIds.put(R.id.tv_cash_password, 29);
        sViewsWithIds.put(R.id.iv_right_icon_cash, 30);
        sViewsWithIds.put(R.id.iv_right_icon_withhold, 31);
        sViewsWithIds.put(R.id.iv_about_arrow, 32);
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock that executeBindings holds while it snapshots and clears the flags,
        // so a full-rebind request cannot be lost between the read and the reset.
        synchronized (this) {
            // Overwrites rather than ORs: bit 16 alone makes every mask check in executeBindings
            // pass (0x1f, 0x19, 0x1a, 0x1c and 0x18 all include 16).
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including the 16 left by invalidateAll and the -1 briefly
            // present during construction.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        // Only variable id 15 is handled, and its value must be an AccountManagerViewModel or the
        // cast throws ClassCastException. Any other id returns false and changes nothing.
        if (15 != variableId) {
            z = false;
        } else {
            setViewModel((AccountManagerViewModel) variable);
        }
        return z;
    }

    public void setViewModel(AccountManagerViewModel viewModel) {
        // The field is assigned before the dirty bit is set, so the pass that the bit triggers
        // reads the new view model.
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 alone is enough for executeBindings to redo every group, because each of the
            // masks 0x19, 0x1a, 0x1c and 0x18 includes 8.
            this.mDirtyFlags |= 8;
        }
        // Notifies listeners on this binding that variable 15 changed, and then schedules the
        // rebind that consumes bit 8.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 for
        // loginUser, 1 for bound, 2 for versionOk. Returning true makes the base class request a
        // rebind; any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoginUser((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelBound((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelVersionOk((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelLoginUser(ObservableField<LoginUserEntity> ViewModel, int fieldId) {
        // Only fieldId 0, which is the id an ObservableField reports when its whole value is set,
        // marks bit 1. For example, loginUser.set(user) leads to bit 1, and the next pass
        // recomputes only the 0x19 group of user-derived texts and colours.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModelBound(ObservableBoolean ViewModel, int fieldId) {
        // Only fieldId 0 marks bit 2, which the next pass turns into a refreshed binding text in
        // mboundView5; other field ids return false.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModelVersionOk(ObservableBoolean ViewModel, int fieldId) {
        // Only fieldId 0 marks bit 4, which the next pass uses to re-evaluate the visibility of
        // mboundView19; other field ids return false.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot of the flags and clears them in one locked step. Changes that
            // arrive while this pass runs set fresh bits and cause another pass rather than being
            // wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Every local starts as null, 0 or false. Each one is only written to a view under the
        // same mask that computed it, so these defaults never reach a view unless a group was
        // skipped by its own check.
        ObservableField<LoginUserEntity> viewModelLoginUser = null;
        String viewModelBoundText = null;
        int identitySetVisibility = 0;
        int withholdTextColor = 0;
        AccountManagerViewModel viewModel = this.viewModel;
        String identityStatusText = null;
        String mobileText = null;
        int identityStatusColor = 0;
        int versionIndicatorVisibility = 0;
        String nameIdentityText = null;
        String payPasswordText = null;
        int identityNotSetVisibility = 0;
        int loginPasswordColor = 0;
        int payPasswordColor = 0;
        String loginPasswordText = null;
        String withholdText = null;
        String identityLabelText = null;
        OnClickListenerImpl accountManageViewModelOnLoginPasswordClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 accountManageViewModelOnCashPasswordClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 accountManageViewModelOnClickAboutUsAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 accountManageViewModelOnClickWechatAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 accountManageViewModelOnClickFeedbackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 accountManageViewModelOnClickCertificationAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 accountManageViewModelOnChangePhoneClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl7 accountManageViewModelOnClickBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl8 accountManageViewModelOnWithholdClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl9 accountManageViewModelOnClickLoginOutAndroidViewViewOnClickListener = null;

        // 0x1f is bits 1 through 16, so the pass skips all computation when no flag is set.
        if ((0x1fL & dirtyFlags) != 0) {
            // 0x19 is 1|8|16: the user data is recomputed when loginUser fires, when the view
            // model is replaced, or on a full rebind. A flag of 2 alone, for example, skips this
            // block.
            if ((0x19L & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelLoginUser = viewModel.loginUser;
                }
                // Re-subscribes slot 0 to the loginUser field of the current view model on each
                // such pass, because a new view model brings a new field. With null it drops the
                // old subscription.
                updateRegistration(0, viewModelLoginUser);

                // With no view model or no user, every value below keeps its default (null or
                // false), so the screen shows the not-set, not-bound state and a null mobile and
                // name.
                LoginUserEntity loginUser = viewModelLoginUser != null ? viewModelLoginUser.get() : null;

                String mobile = null;
                String name = null;
                boolean identitySet = false;
                String identityNo = null;
                boolean loginPwdSet = false;
                boolean withholdBind = false;
                boolean payPwdSet = false;
                if (loginUser != null) {
                    name = loginUser.getName();
                    identitySet = loginUser.isIdentitySet();
                    payPwdSet = loginUser.isPayPwdSet();
                    mobile = loginUser.getMobile();
                    loginPwdSet = loginUser.isLoginPwdSet();
                    identityNo = loginUser.getIdentityNo();
                    withholdBind = loginUser.isWithholdBind();
                }

                if ((0x19L & dirtyFlags) != 0) {
                    if (identitySet) {
                        dirtyFlags |= 0x40L | 0x4000L | 0x40000L | 0x4000000L | 0x10000000L;
                    } else {
                        dirtyFlags |= 0x20L | 0x2000L | 0x20000L | 0x2000000L | 0x8000000L;
                    }
                }
                if ((0x19L & dirtyFlags) != 0) {
                    if (payPwdSet) {
                        dirtyFlags |= 0x100000L | 0x400000L;
                    } else {
                        dirtyFlags |= 0x80000L | 0x200000L;
                    }
                }
                if ((0x19L & dirtyFlags) != 0) {
                    if (loginPwdSet) {
                        dirtyFlags |= 0x400L | 0x10000L;
                    } else {
                        dirtyFlags |= 0x200L | 0x8000L;
                    }
                }
                if ((0x19L & dirtyFlags) != 0) {
                    if (withholdBind) {
                        dirtyFlags |= 0x1000L | 0x40000000L;
                    } else {
                        dirtyFlags |= 0x800L | 0x20000000L;
                    }
                }

                // The label on tvIdentity switches between the identity_set and identity_no_set
                // strings depending on identitySet.
                identityLabelText = identitySet ? tvIdentity.getResources()
                        .getString(R.string.identity_set) : tvIdentity.getResources()
                        .getString(R.string.identity_no_set);
                // 8 is View.GONE and 0 is View.VISIBLE. When identity is set, the arrow icon and
                // the mboundView14 status text are hidden and the mboundView12 name line is shown.
                // When it is not set, the reverse happens.
                identityNotSetVisibility = identitySet ? 8 : 0;
                // Colours are resolved through mboundView14's own resources. The true and false
                // hint colours are the same pair used below for both password rows and the
                // withhold row.
                identityStatusColor = identitySet ? getColorFromResource(mboundView14, R.color.spec_hint_true_color)
                        : getColorFromResource(mboundView14, R.color.spec_hint_false_color);
                identityStatusText = identitySet ? mboundView14.getResources()
                        .getString(R.string.is_setting) : mboundView14.getResources()
                        .getString(R.string.no_set_true);
                identitySetVisibility = identitySet ? 0 : 8;

                // The pay-password row (mboundView9) uses no_setting for the unset case, while the
                // identity status uses no_set_true.
                if (payPwdSet) {
                    payPasswordText = mboundView9.getResources().getString(R.string.is_setting);
                } else {
                    payPasswordText = mboundView9.getResources().getString(R.string.no_setting);
                }
                payPasswordColor = payPwdSet ? getColorFromResource(mboundView9, R.color.spec_hint_true_color)
                        : getColorFromResource(mboundView9, R.color.spec_hint_false_color);

                // mobile is null whenever there is no user; it is passed to maskPhone as it is.
                mobileText = StringUtils.maskPhone(mobile);

                loginPasswordColor = loginPwdSet ? getColorFromResource(mboundView7, R.color.spec_hint_true_color)
                        : getColorFromResource(mboundView7, R.color.spec_hint_false_color);
                if (loginPwdSet) {
                    loginPasswordText = mboundView7.getResources().getString(R.string.is_setting);
                } else {
                    loginPasswordText = mboundView7.getResources().getString(R.string.no_setting);
                }

                // name and identityNo are passed through as read, so either may be null when there
                // is no user.
                nameIdentityText = StringUtils.formatNameIdentity(name, identityNo);

                // The withhold row shows withhold_binding or withhold_not_binding, with the
                // matching true or false hint colour set just below.
                withholdText = withholdBind ? mboundView16.getResources()
                        .getString(R.string.withhold_binding) : mboundView16.getResources()
                        .getString(R.string.withhold_not_binding);
                withholdTextColor = withholdBind ? getColorFromResource(mboundView16, R.color.spec_hint_true_color)
                        : getColorFromResource(mboundView16, R.color.spec_hint_false_color);
            }
            // 0x1a is 2|8|16: the bound flag is re-read when it fires, when the view model
            // changes, or on a full rebind.
            if ((0x1aL & dirtyFlags) != 0) {
                ObservableBoolean viewModelBound = null;
                if (viewModel != null) {
                    viewModelBound = viewModel.bound;
                }
                // Subscribes slot 1 to the current bound observable, or clears it when there is no
                // view model.
                updateRegistration(1, viewModelBound);
                // A missing observable counts as false, so the row then shows no_binding.
                boolean viewModelBoundBoolean = viewModelBound != null ? viewModelBound.get() : false;
                if ((0x1aL & dirtyFlags) != 0) {
                    if (viewModelBoundBoolean) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                viewModelBoundText = viewModelBoundBoolean ? mboundView5.getResources().getString(R.string.is_binding)
                        : mboundView5.getResources().getString(R.string.no_binding);
            }
            // 0x18 is 8|16, so listeners are only rewired when the view model is replaced or on a
            // full rebind, never on plain observable changes. When the view model is null this
            // block is skipped, and every local listener stays null.
            if ((0x18L & dirtyFlags) != 0 && viewModel != null) {
                // Each listener is created on first use and cached in its field. Later passes
                // reuse it and only rebind its view model.
                if (this.mAccountManageViewModelOnLoginPasswordClickAndroidViewViewOnClickListener == null) {
                    accountManageViewModelOnLoginPasswordClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    this.mAccountManageViewModelOnLoginPasswordClickAndroidViewViewOnClickListener = accountManageViewModelOnLoginPasswordClickAndroidViewViewOnClickListener;
                } else {
                    accountManageViewModelOnLoginPasswordClickAndroidViewViewOnClickListener = this.mAccountManageViewModelOnLoginPasswordClickAndroidViewViewOnClickListener;
                }
                // setValue returns the listener itself for a non-null view model, which the guard
                // above ensures, so the local is never nulled here.
                accountManageViewModelOnLoginPasswordClickAndroidViewViewOnClickListener =
                        accountManageViewModelOnLoginPasswordClickAndroidViewViewOnClickListener.setValue(viewModel);
                if (this.mAccountManageViewModelOnCashPasswordClickAndroidViewViewOnClickListener == null) {
                    accountManageViewModelOnCashPasswordClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    this.mAccountManageViewModelOnCashPasswordClickAndroidViewViewOnClickListener = accountManageViewModelOnCashPasswordClickAndroidViewViewOnClickListener;
                } else {
                    accountManageViewModelOnCashPasswordClickAndroidViewViewOnClickListener = this.mAccountManageViewModelOnCashPasswordClickAndroidViewViewOnClickListener;
                }
                accountManageViewModelOnCashPasswordClickAndroidViewViewOnClickListener =
                        accountManageViewModelOnCashPasswordClickAndroidViewViewOnClickListener.setValue(viewModel);
                if (this.mAccountManageViewModelOnClickAboutUsAndroidViewViewOnClickListener == null) {
                    accountManageViewModelOnClickAboutUsAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    this.mAccountManageViewModelOnClickAboutUsAndroidViewViewOnClickListener = accountManageViewModelOnClickAboutUsAndroidViewViewOnClickListener;
                } else {
                    accountManageViewModelOnClickAboutUsAndroidViewViewOnClickListener = this.mAccountManageViewModelOnClickAboutUsAndroidViewViewOnClickListener;
                }
                accountManageViewModelOnClickAboutUsAndroidViewViewOnClickListener =
                        accountManageViewModelOnClickAboutUsAndroidViewViewOnClickListener.setValue(viewModel);
                if (this.mAccountManageViewModelOnClickWechatAndroidViewViewOnClickListener == null) {
                    accountManageViewModelOnClickWechatAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    this.mAccountManageViewModelOnClickWechatAndroidViewViewOnClickListener = accountManageViewModelOnClickWechatAndroidViewViewOnClickListener;
                } else {
                    accountManageViewModelOnClickWechatAndroidViewViewOnClickListener = this.mAccountManageViewModelOnClickWechatAndroidViewViewOnClickListener;
                }
                accountManageViewModelOnClickWechatAndroidViewViewOnClickListener =
                        accountManageViewModelOnClickWechatAndroidViewViewOnClickListener.setValue(viewModel);
                if (this.mAccountManageViewModelOnClickFeedbackAndroidViewViewOnClickListener == null) {
                    accountManageViewModelOnClickFeedbackAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                    this.mAccountManageViewModelOnClickFeedbackAndroidViewViewOnClickListener = accountManageViewModelOnClickFeedbackAndroidViewViewOnClickListener;
                } else {
                    accountManageViewModelOnClickFeedbackAndroidViewViewOnClickListener = this.mAccountManageViewModelOnClickFeedbackAndroidViewViewOnClickListener;
                }
                accountManageViewModelOnClickFeedbackAndroidViewViewOnClickListener =
                        accountManageViewModelOnClickFeedbackAndroidViewViewOnClickListener.setValue(viewModel);
                if (this.mAccountManageViewModelOnClickCertificationAndroidViewViewOnClickListener == null) {
                    accountManageViewModelOnClickCertificationAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                    this.mAccountManageViewModelOnClickCertificationAndroidViewViewOnClickListener = accountManageViewModelOnClickCertificationAndroidViewViewOnClickListener;
                } else {
                    accountManageViewModelOnClickCertificationAndroidViewViewOnClickListener = this.mAccountManageViewModelOnClickCertificationAndroidViewViewOnClickListener;
                }
                accountManageViewModelOnClickCertificationAndroidViewViewOnClickListener =
                        accountManageViewModelOnClickCertificationAndroidViewViewOnClickListener.setValue(viewModel);
                if (this.mAccountManageViewModelOnChangePhoneClickAndroidViewViewOnClickListener == null) {
                    accountManageViewModelOnChangePhoneClickAndroidViewViewOnClickListener = new OnClickListenerImpl6();
                    this.mAccountManageViewModelOnChangePhoneClickAndroidViewViewOnClickListener = accountManageViewModelOnChangePhoneClickAndroidViewViewOnClickListener;
                } else {
                    accountManageViewModelOnChangePhoneClickAndroidViewViewOnClickListener = this.mAccountManageViewModelOnChangePhoneClickAndroidViewViewOnClickListener;
                }
                accountManageViewModelOnChangePhoneClickAndroidViewViewOnClickListener =
                        accountManageViewModelOnChangePhoneClickAndroidViewViewOnClickListener.setValue(viewModel);
                if (this.mAccountManageViewModelOnClickBackAndroidViewViewOnClickListener == null) {
                    accountManageViewModelOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl7();
                    this.mAccountManageViewModelOnClickBackAndroidViewViewOnClickListener = accountManageViewModelOnClickBackAndroidViewViewOnClickListener;
                } else {
                    accountManageViewModelOnClickBackAndroidViewViewOnClickListener = this.mAccountManageViewModelOnClickBackAndroidViewViewOnClickListener;
                }
                accountManageViewModelOnClickBackAndroidViewViewOnClickListener =
                        accountManageViewModelOnClickBackAndroidViewViewOnClickListener.setValue(viewModel);
                if (this.mAccountManageViewModelOnWithholdClickAndroidViewViewOnClickListener == null) {
                    accountManageViewModelOnWithholdClickAndroidViewViewOnClickListener = new OnClickListenerImpl8();
                    this.mAccountManageViewModelOnWithholdClickAndroidViewViewOnClickListener = accountManageViewModelOnWithholdClickAndroidViewViewOnClickListener;
                } else {
                    accountManageViewModelOnWithholdClickAndroidViewViewOnClickListener = this.mAccountManageViewModelOnWithholdClickAndroidViewViewOnClickListener;
                }
                accountManageViewModelOnWithholdClickAndroidViewViewOnClickListener =
                        accountManageViewModelOnWithholdClickAndroidViewViewOnClickListener.setValue(viewModel);
                if (this.mAccountManageViewModelOnClickLoginOutAndroidViewViewOnClickListener == null) {
                    accountManageViewModelOnClickLoginOutAndroidViewViewOnClickListener = new OnClickListenerImpl9();
                    this.mAccountManageViewModelOnClickLoginOutAndroidViewViewOnClickListener = accountManageViewModelOnClickLoginOutAndroidViewViewOnClickListener;
                } else {
                    accountManageViewModelOnClickLoginOutAndroidViewViewOnClickListener = this.mAccountManageViewModelOnClickLoginOutAndroidViewViewOnClickListener;
                }
                accountManageViewModelOnClickLoginOutAndroidViewViewOnClickListener =
                        accountManageViewModelOnClickLoginOutAndroidViewViewOnClickListener.setValue(viewModel);
            }

            // 0x1c is 4|8|16: versionOk is re-read when it fires, when the view model changes, or
            // on a full rebind.
            if ((0x1cL & dirtyFlags) != 0) {
                ObservableBoolean viewModelVersionOk = null;
                if (viewModel != null) {
                    viewModelVersionOk = viewModel.versionOk;
                }
                // Subscribes slot 2 to the current versionOk observable, or clears it when there
                // is no view model.
                updateRegistration(2, viewModelVersionOk);
                boolean viewModelVersionOkBoolean = viewModelVersionOk != null ? viewModelVersionOk.get() : false;
                if ((0x1cL & dirtyFlags) != 0) {
                    if (viewModelVersionOkBoolean) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                // true hides mboundView19 (GONE). false, including a missing view model, shows it
                // (VISIBLE).
                versionIndicatorVisibility = viewModelVersionOkBoolean ? 8 : 0;
            }
        }
        // Uses the same mask as the listener block above. With a null view model every local is
        // still null, so each setOnClickListener call removes the row's click handler.
        if ((0x18L & dirtyFlags) != 0) {
            // The back handler goes on the ivBack icon; rlBack is only mapped by id and gets no
            // listener here.
            this.ivBack.setOnClickListener(accountManageViewModelOnClickBackAndroidViewViewOnClickListener);
            this.mboundView10.setOnClickListener(accountManageViewModelOnClickCertificationAndroidViewViewOnClickListener);
            this.mboundView15.setOnClickListener(accountManageViewModelOnWithholdClickAndroidViewViewOnClickListener);
            this.mboundView17.setOnClickListener(accountManageViewModelOnClickFeedbackAndroidViewViewOnClickListener);
            this.mboundView18.setOnClickListener(accountManageViewModelOnClickAboutUsAndroidViewViewOnClickListener);
            // Row-to-handler pairs: mboundView2 goes to change phone, mboundView4 to WeChat,
            // mboundView6 to login password, mboundView8 to pay password, mboundView10 to
            // certification, mboundView15 to withhold, mboundView17 to feedback, mboundView18 to
            // about us, and mboundView20 to logout.
            this.mboundView2.setOnClickListener(accountManageViewModelOnChangePhoneClickAndroidViewViewOnClickListener);
            this.mboundView20.setOnClickListener(accountManageViewModelOnClickLoginOutAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(accountManageViewModelOnClickWechatAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(accountManageViewModelOnLoginPasswordClickAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(accountManageViewModelOnCashPasswordClickAndroidViewViewOnClickListener);
        }
        // Writes are guarded by the same 0x19 mask that computed these values, so they never read
        // unset locals from a skipped group.
        if ((0x19L & dirtyFlags) != 0) {
            // The arrow and mboundView14 share identityNotSetVisibility, while mboundView12 takes
            // the opposite value, so exactly one of the name line or the status text is visible.
            this.ivRightIconIdentity.setVisibility(identityNotSetVisibility);
            TextViewBindingAdapter.setText(this.mboundView12, nameIdentityText);
            this.mboundView12.setVisibility(identitySetVisibility);
            TextViewBindingAdapter.setText(this.mboundView14, identityStatusText);
            this.mboundView14.setTextColor(identityStatusColor);
            this.mboundView14.setVisibility(identityNotSetVisibility);
            TextViewBindingAdapter.setText(this.mboundView16, withholdText);
            this.mboundView16.setTextColor(withholdTextColor);
            // Shows the masked phone from maskPhone, not the raw mobile string.
            TextViewBindingAdapter.setText(this.mboundView3, mobileText);
            TextViewBindingAdapter.setText(this.mboundView7, loginPasswordText);
            this.mboundView7.setTextColor(loginPasswordColor);
            TextViewBindingAdapter.setText(this.mboundView9, payPasswordText);
            this.mboundView9.setTextColor(payPasswordColor);
            TextViewBindingAdapter.setText(this.tvIdentity, identityLabelText);
        }
        // mboundView19 is only touched when versionOk or the view model changed, matching the mask
        // that computed versionIndicatorVisibility.
        if ((0x1cL & dirtyFlags) != 0) {
            this.mboundView19.setVisibility(versionIndicatorVisibility);
        }
        if ((0x1aL & dirtyFlags) != 0) {
            // The binding text is written last, and only when its 0x1a group was recomputed in
            // this pass.
            TextViewBindingAdapter.setText(this.mboundView5, viewModelBoundText);
        }
    }

    /**
     * Attaches a binding to an already inflated view instead of inflating one.
     */
    public static ActivityAccountManageBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other tag, including null, throws a
        // RuntimeException whose message includes the actual tag.
        if ("layout/activity_account_manage_0".equals(view.getTag())) {
            return new ActivityAccountManageBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Forwards a login-password row tap to the view model held in value. The same shape repeats in
     * the nine classes below, each calling a different view-model method.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private AccountManagerViewModel value;

        /**
         * Stores the view model and returns this, or returns null when given null. executeBindings
         * only calls it with a non-null view model.
         */
        public OnClickListenerImpl setValue(AccountManagerViewModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Both analytics hooks run before the view model is called, so every tap is recorded
            // even if the handler throws.
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this, arg0);
            // value is non-null here, because the listener is only attached after setValue
            // received a non-null view model.
            this.value.onLoginPwdClick(arg0);
        }
    }

    /**
     * Forwards a tap on the pay-password row (mboundView8) to the view model's onPayPwdClick.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private AccountManagerViewModel value;

        /**
         * Same contract as the other setValue methods: it returns this for a non-null view model
         * and null otherwise.
         */
        public OnClickListenerImpl1 setValue(AccountManagerViewModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this, arg0);
            // Called only after both analytics hooks have recorded the tap.
            this.value.onPayPwdClick(arg0);
        }
    }

    /**
     * Forwards a tap on the about-us row (mboundView18) to onAboutUsClick.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private AccountManagerViewModel value;

        /**
         * Returns this for a non-null view model and null otherwise. The binding only passes
         * non-null values.
         */
        public OnClickListenerImpl2 setValue(AccountManagerViewModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this, arg0);
            // Relies on value having been set non-null by executeBindings before attachment.
            this.value.onAboutUsClick(arg0);
        }
    }

    /**
     * Forwards a tap on the WeChat row (mboundView4), whose text shows the binding state, to
     * onWechatClick.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private AccountManagerViewModel value;

        /**
         * Returns this for a non-null view model and null otherwise.
         */
        public OnClickListenerImpl3 setValue(AccountManagerViewModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this, arg0);
            // Runs after the two analytics hooks, like every other listener here.
            this.value.onWechatClick(arg0);
        }
    }

    /**
     * Forwards a tap on the feedback row (mboundView17) to onFeedbackClick.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener {
        private AccountManagerViewModel value;

        /**
         * Returns this for a non-null view model and null otherwise.
         */
        public OnClickListenerImpl4 setValue(AccountManagerViewModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this, arg0);
            this.value.onFeedbackClick(arg0);
        }
    }

    /**
     * Forwards a tap on the certification row (mboundView10), which holds the identity views, to
     * onCertificationClick.
     */
    public static class OnClickListenerImpl5 implements View.OnClickListener {
        private AccountManagerViewModel value;

        /**
         * Returns this for a non-null view model and null otherwise.
         */
        public OnClickListenerImpl5 setValue(AccountManagerViewModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this, arg0);
            this.value.onCertificationClick(arg0);
        }
    }

    /**
     * Forwards a tap on the phone row (mboundView2), which shows the masked mobile, to
     * onChangePhoneClick.
     */
    public static class OnClickListenerImpl6 implements View.OnClickListener {
        private AccountManagerViewModel value;

        /**
         * Returns this for a non-null view model and null otherwise.
         */
        public OnClickListenerImpl6 setValue(AccountManagerViewModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this, arg0);
            this.value.onChangePhoneClick(arg0);
        }
    }

    /**
     * Forwards a tap on the ivBack icon to onBackClick.
     */
    public static class OnClickListenerImpl7 implements View.OnClickListener {
        private AccountManagerViewModel value;

        /**
         * Returns this for a non-null view model and null otherwise.
         */
        public OnClickListenerImpl7 setValue(AccountManagerViewModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this, arg0);
            this.value.onBackClick(arg0);
        }
    }

    /**
     * Forwards a tap on the withhold row (mboundView15) to onWithholdClick.
     */
    public static class OnClickListenerImpl8 implements View.OnClickListener {
        private AccountManagerViewModel value;

        /**
         * Returns this for a non-null view model and null otherwise.
         */
        public OnClickListenerImpl8 setValue(AccountManagerViewModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this, arg0);
            this.value.onWithholdClick(arg0);
        }
    }

    /**
     * Forwards a tap on the logout view (mboundView20) to onLogoutClick.
     */
    public static class OnClickListenerImpl9 implements View.OnClickListener {
        private AccountManagerViewModel value;

        /**
         * Returns this for a non-null view model and null otherwise.
         */
        public OnClickListenerImpl9 setValue(AccountManagerViewModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this, arg0);
            // Like the other listeners, this calls the view model only after both analytics hooks
            // have run.
            this.value.onLogoutClick(arg0);
        }
    }
}
