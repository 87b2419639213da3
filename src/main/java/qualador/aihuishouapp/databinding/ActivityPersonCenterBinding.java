/*
 * Binds a person-centre layout to a PersonCenterFragmentViewModel: the constructor finds the
 * layout's views once, and executeBindings later copies observable view-model values into text,
 * text colour, visibility and click listeners. Changes come in through setViewModel and
 * onFieldChange, which only set bits in mDirtyFlags and request a rebind. executeBindings takes a
 * snapshot of those bits, clears them, and then recomputes and reapplies only the groups whose
 * bits are set. Each observable it reads is registered again through updateRegistration under a
 * fixed local id from 0 to 8, so a later set() on it comes back through onFieldChange under that
 * id. Click listeners are cached nested objects that report the click to two analytics SDKs and
 * then forward it to a view-model method.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;

import android.view.View;

/**
 * The state shared across threads is the dirty-bit word, read and written only inside
 * synchronized(this). The view-model reference is written by setViewModel and read once per pass
 * by executeBindings.
 */
public class ActivityPersonCenterBinding extends android.databinding.ViewDataBinding  {

    @SuppressWarnings("unused")
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @SuppressWarnings("unused")
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included sub-layouts, so mapBindings receives null for that argument.
        sIncludes = null;
        // Maps view ids to slots in the bindings array, for views found by id rather than by
        // binding tag. Slots 21 to 24 are the last four of the 25 slots the constructor asks
        // mapBindings to fill.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_login_out_head, 21);
        sViewsWithIds.put(R.id.iv_login_head, 22);
        sViewsWithIds.put(R.id.ll_invite, 23);
        sViewsWithIds.put(R.id.iv_about_arrow, 24);
    }
    // views
    public final android.widget.ImageView aboutArrowView;
    /**
     * Slot 12; its click listener forwards to onActivityBannerClick.
     */
    public final android.widget.ImageView helpIconView;
    /**
     * Slots 21 to 24 come only from the id map, and executeBindings never touches these four
     * views, so they are exposed purely for the caller's own use.
     */
    public final android.widget.ImageView loginHeadView;
    public final android.widget.ImageView loginOutHeadView;
    public final android.widget.LinearLayout inviteLayout;
    private final android.widget.FrameLayout rootLayout;
    private final android.widget.LinearLayout settingsLayout;
    /**
     * Displays viewModel.bankCardTail, with a text colour chosen by viewModel.bankCardBound.
     */
    private final android.widget.TextView nameText;
    private final android.widget.LinearLayout loginLayout;
    private final android.view.View divider1;
    private final android.widget.LinearLayout couponLayout;
    private final android.view.View divider2;
    private final android.widget.LinearLayout addressLayout;
    private final android.widget.LinearLayout orderLayout;
    private final android.widget.RelativeLayout vipLayout;
    /**
     * Clicks on this view go to onUserInfoClick.
     */
    private final android.widget.TextView versionText;
    private final android.widget.ImageView arrowIconView;
    /**
     * Displays viewModel.mobile.
     */
    private final android.widget.TextView phoneText;
    private final android.widget.ImageView messageIconView;
    private final android.widget.LinearLayout feedbackLayout;
    /**
     * Displays viewModel.balance.
     */
    private final android.widget.TextView cacheText;
    private final android.widget.LinearLayout aboutLayout;
    /**
     * Displays viewModel.couponText.
     */
    private final android.widget.TextView logoutText;
    /**
     * Visible when viewModel.loggedIn is true, gone otherwise; loggedOutLayout gets the opposite
     * value, so exactly one of the two is visible after a pass.
     */
    public final android.widget.RelativeLayout loggedInLayout;
    public final android.widget.RelativeLayout loggedOutLayout;
    // variables
    private qualador.aihuishouapp.recycle.activity.home.PersonCenterFragmentViewModel mViewModel;
    // cached listeners, reused across rebinds
    private OnClickListenerImpl mViewModelOrderClickAndroidViewViewOnClickListener;
    /**
     * There is one cached listener per view-model click handler. Each is created on the first pass
     * with a non-null view model and then reused, so a later view model only changes the
     * listener's target through setValue.
     */
    private OnClickListenerImpl1 mViewModelCouponClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelBankCardClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelNewRecycleGuideClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelBalanceClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewModelUserInfoClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mViewModelActivityBannerClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mViewModelAccountSettingClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mViewModelCartClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mViewModelExchangeCenterClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl10 mViewModelSubscribeClickAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Resolves every view once into final fields, then marks the whole binding dirty so the first
     * executeBindings pass applies every value.
     */
    public ActivityPersonCenterBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 is the number of local observable slots this binding can register, matching the ids 0
        // to 8 handled in onFieldChange.
        super(bindingComponent, root, 9);
        // mapBindings walks the view tree and fills a 25-slot array. Views carrying binding tags
        // land at their tag's index, and views listed in sViewsWithIds land at the index mapped to
        // their id.
        final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.aboutArrowView = (android.widget.ImageView) bindings[24];
        this.helpIconView = (android.widget.ImageView) bindings[12];
        // The tag was only needed to locate the view, so clearing it leaves the view's tag free
        // once lookup is done.
        this.helpIconView.setTag(null);
        this.loginHeadView = (android.widget.ImageView) bindings[22];
        this.loginOutHeadView = (android.widget.ImageView) bindings[21];
        this.inviteLayout = (android.widget.LinearLayout) bindings[23];
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.settingsLayout = (android.widget.LinearLayout) bindings[10];
        this.settingsLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[11];
        this.nameText.setTag(null);
        this.loginLayout = (android.widget.LinearLayout) bindings[13];
        this.loginLayout.setTag(null);
        this.divider1 = (android.view.View) bindings[14];
        this.divider1.setTag(null);
        this.couponLayout = (android.widget.LinearLayout) bindings[15];
        this.couponLayout.setTag(null);
        this.divider2 = (android.view.View) bindings[16];
        this.divider2.setTag(null);
        this.addressLayout = (android.widget.LinearLayout) bindings[17];
        this.addressLayout.setTag(null);
        this.orderLayout = (android.widget.LinearLayout) bindings[18];
        this.orderLayout.setTag(null);
        this.vipLayout = (android.widget.RelativeLayout) bindings[19];
        this.vipLayout.setTag(null);
        this.versionText = (android.widget.TextView) bindings[2];
        this.versionText.setTag(null);
        this.arrowIconView = (android.widget.ImageView) bindings[20];
        this.arrowIconView.setTag(null);
        this.phoneText = (android.widget.TextView) bindings[4];
        this.phoneText.setTag(null);
        this.messageIconView = (android.widget.ImageView) bindings[5];
        this.messageIconView.setTag(null);
        this.feedbackLayout = (android.widget.LinearLayout) bindings[6];
        this.feedbackLayout.setTag(null);
        this.cacheText = (android.widget.TextView) bindings[7];
        this.cacheText.setTag(null);
        this.aboutLayout = (android.widget.LinearLayout) bindings[8];
        this.aboutLayout.setTag(null);
        this.logoutText = (android.widget.TextView) bindings[9];
        this.logoutText.setTag(null);
        this.loggedInLayout = (android.widget.RelativeLayout) bindings[3];
        this.loggedInLayout.setTag(null);
        this.loggedOutLayout = (android.widget.RelativeLayout) bindings[1];
        this.loggedOutLayout.setTag(null);
        // setRootTag associates this binding with the root view.
        setRootTag(root);
        // Replaces the starting dirty word of -1 with the full-invalidate bit and schedules the
        // first pass.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // Dirty bits 0x1 to 0x100 belong to local slots 0 to 8, 0x200 means the view model was
        // replaced, and 0x400 means invalidate everything. Every group mask in executeBindings
        // includes 0x400, so plain assignment loses nothing even if other bits were pending.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // requestRebind schedules executeBindings rather than running it here, so several changes
        // in quick succession collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts at -1 and is zeroed only inside executeBindings. This reports
            // true from construction until the first pass, and again after any change handler or
            // setter sets a bit.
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
            // A value of the wrong type throws ClassCastException. A null value is accepted and
            // leads the next pass to push default values and null listeners into the views.
            setViewModel((qualador.aihuishouapp.recycle.activity.home.PersonCenterFragmentViewModel) variable);
            return true;
        }
        // Any other id is not a variable of this layout; false tells the caller it was not
        // consumed.
        return false;
    }

    /**
     * Replacing the view model sets bit 0x200, which every group mask includes. The next pass
     * therefore rereads all nine observables from the new instance, registers them again and
     * points the cached listeners at it. With null, every view receives its default value.
     */
    public void setViewModel(qualador.aihuishouapp.recycle.activity.home.PersonCenterFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of this binding that variable 15 changed, before the views themselves
        // are refreshed.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Called when an observable registered through updateRegistration reports a change;
     * localFieldId is the slot given at registration. The slots in executeBindings are 0
     * memberVisibility, 1 bankCardTail, 2 exchangeCenterVisibility, 3 balance, 4 loggedIn, 5
     * couponText, 6 bankCardBound, 7 mobile and 8 updateVisibility. Each case here must keep the
     * same id for its observable.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCount((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((android.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelIndex((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelSubtitle((android.databinding.ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelFlagA((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelLabel((android.databinding.ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelEnabled((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelName((android.databinding.ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelLevel((android.databinding.ObservableInt) object, fieldId);
        }
        // An unknown slot returns false, so no rebind is requested.
        return false;
    }
    /**
     * Each handler sets its slot's single bit, 1 << localFieldId (here slot 0, bit 0x1), when
     * fieldId is 0, the id an observable reports when its whole value is set. Returning true makes
     * the base class request a rebind.
     */
    private boolean onChangeViewModelCount(android.databinding.ObservableInt ViewModelCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Other field ids carry no change this binding uses, so no bit is set.
        return false;
    }
    /**
     * Slot 1 (bankCardTail) maps to bit 0x2.
     */
    private boolean onChangeViewModelTitle(android.databinding.ObservableField<String> ViewModelTitle, int fieldId) {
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
     * Slot 2 (exchangeCenterVisibility) maps to bit 0x4.
     */
    private boolean onChangeViewModelIndex(android.databinding.ObservableInt ViewModelIndex, int fieldId) {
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
     * Slot 3 (balance) maps to bit 0x8.
     */
    private boolean onChangeViewModelSubtitle(android.databinding.ObservableField<String> ViewModelSubtitle, int fieldId) {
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
    /**
     * Slot 4 (loggedIn) maps to bit 0x10.
     */
    private boolean onChangeViewModelFlagA(android.databinding.ObservableBoolean ViewModelFlagA, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 5 (couponText) maps to bit 0x20.
     */
    private boolean onChangeViewModelLabel(android.databinding.ObservableField<String> ViewModelLabel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 6 (bankCardBound) maps to bit 0x40.
     */
    private boolean onChangeViewModelEnabled(android.databinding.ObservableBoolean ViewModelEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 7 (mobile) maps to bit 0x80.
     */
    private boolean onChangeViewModelName(android.databinding.ObservableField<String> ViewModelName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 8 (updateVisibility) maps to bit 0x100, the highest slot bit; the next bit, 0x200,
     * belongs to the view model itself.
     */
    private boolean onChangeViewModelLevel(android.databinding.ObservableInt ViewModelLevel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Runs in two phases. The first reads and registers the values each dirty group needs, and the
     * second pushes them into views under the same masks. A group is recomputed only if its own
     * slot bit, 0x200 or 0x400 is set, and views outside dirty groups are left untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and the field cleared under one lock. A change arriving during
        // this pass sets a fresh bit in mDirtyFlags and triggers another pass, rather than being
        // wiped by a late reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once keeps the whole pass on one instance, even if setViewModel runs
        // concurrently.
        qualador.aihuishouapp.recycle.activity.home.PersonCenterFragmentViewModel viewModel = mViewModel;
        // These defaults (0, null, false) are what the views receive when the view model or an
        // individual observable is null.
        android.databinding.ObservableInt viewModelCount = null;
        int viewModelCountGet = 0;
        android.databinding.ObservableField<String> viewModelBankCardTail = null;
        java.lang.String viewModelBankCardTailGet = null;
        android.databinding.ObservableInt viewModelExchangeCenterVisibility = null;
        int viewModelExchangeCenterVisibilityGet = 0;
        android.databinding.ObservableField<String> viewModelBalance = null;
        java.lang.String viewModelBalanceGet = null;
        android.databinding.ObservableBoolean viewModelLoggedIn = null;
        boolean viewModelLoggedInGet = false;
        int viewModelLoggedInViewVISIBLEViewGONE = 0;
        int viewModelLoggedInViewGONEViewVISIBLE = 0;
        android.databinding.ObservableField<String> viewModelCouponText = null;
        java.lang.String viewModelCouponTextGet = null;
        android.databinding.ObservableBoolean viewModelBankCardBound = null;
        boolean viewModelBankCardBoundGet = false;
        int viewModelBankCardBoundTextColor = 0;
        android.databinding.ObservableField<String> viewModelMobile = null;
        java.lang.String viewModelMobileGet = null;
        android.databinding.ObservableInt viewModelUpdateVisibility = null;
        int viewModelUpdateVisibilityGet = 0;
        // Each listener local stays null unless the view model is non-null. A pass with a null
        // view model therefore hands null to every setOnClickListener below, which detaches the
        // click handlers.
        OnClickListenerImpl viewModelOrderClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelCouponClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelBankCardClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewModelNewRecycleGuideClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 viewModelBalanceClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 viewModelUserInfoClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 viewModelActivityBannerClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl7 viewModelAccountSettingClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl8 viewModelCartClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl9 viewModelExchangeCenterClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl10 viewModelSubscribeClickAndroidViewViewOnClickListener = null;

        // 0x7ff covers bits 0x1 through 0x400. If none is set, every read is skipped and only the
        // masks below decide what is pushed.
        if ((dirtyFlags & 0x7ffL) != 0) {


                // 0x601 is 0x400 | 0x200 | 0x1, so this group reruns on full invalidation, on a
                // new view model, or on a change in slot 0. Example: after only
                // loggedIn.set(true), dirtyFlags is 0x10, 0x10 & 0x601 is 0, and this block and
                // its setters are skipped.
                if ((dirtyFlags & 0x601L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.memberVisibility
                            viewModelCount = viewModel.memberVisibility;
                        }
                        // Registering under slot 0 replaces whatever was registered there before.
                        // Passing null, when the view model is null, simply unregisters the slot.
                        updateRegistration(0, viewModelCount);


                        if (viewModelCount != null) {
                            // read viewModel.count.get()
                            viewModelCountGet = viewModelCount.get();
                        }
                }
                // The listeners depend only on the view model, not on any observable, so only bits
                // 0x200 and 0x400 select this group.
                if ((dirtyFlags & 0x600L) != 0) {

                        // Because viewModel is non-null here, setValue always returns the cached
                        // instance itself, never null.
                        if (viewModel != null) {
                            // read viewModel::onOrderClick
                            viewModelOrderClickAndroidViewViewOnClickListener = (((mViewModelOrderClickAndroidViewViewOnClickListener == null) ? (mViewModelOrderClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOrderClickAndroidViewViewOnClickListener).setValue(viewModel));
                            // read viewModel::onCouponClick
                            viewModelCouponClickAndroidViewViewOnClickListener = (((mViewModelCouponClickAndroidViewViewOnClickListener == null) ? (mViewModelCouponClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelCouponClickAndroidViewViewOnClickListener).setValue(viewModel));
                            // read viewModel::onBankCardClick
                            viewModelBankCardClickAndroidViewViewOnClickListener = (((mViewModelBankCardClickAndroidViewViewOnClickListener == null) ? (mViewModelBankCardClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelBankCardClickAndroidViewViewOnClickListener).setValue(viewModel));
                            // read viewModel::onNewRecycleGuideClick
                            viewModelNewRecycleGuideClickAndroidViewViewOnClickListener = (((mViewModelNewRecycleGuideClickAndroidViewViewOnClickListener == null) ? (mViewModelNewRecycleGuideClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelNewRecycleGuideClickAndroidViewViewOnClickListener).setValue(viewModel));
                            // read viewModel::onBalanceClick
                            viewModelBalanceClickAndroidViewViewOnClickListener = (((mViewModelBalanceClickAndroidViewViewOnClickListener == null) ? (mViewModelBalanceClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelBalanceClickAndroidViewViewOnClickListener).setValue(viewModel));
                            // read viewModel::onUserInfoClick
                            viewModelUserInfoClickAndroidViewViewOnClickListener = (((mViewModelUserInfoClickAndroidViewViewOnClickListener == null) ? (mViewModelUserInfoClickAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mViewModelUserInfoClickAndroidViewViewOnClickListener).setValue(viewModel));
                            // read viewModel::onActivityBannerClick
                            viewModelActivityBannerClickAndroidViewViewOnClickListener = (((mViewModelActivityBannerClickAndroidViewViewOnClickListener == null) ? (mViewModelActivityBannerClickAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mViewModelActivityBannerClickAndroidViewViewOnClickListener).setValue(viewModel));
                            // read viewModel::onAccountSettingClick
                            viewModelAccountSettingClickAndroidViewViewOnClickListener = (((mViewModelAccountSettingClickAndroidViewViewOnClickListener == null) ? (mViewModelAccountSettingClickAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mViewModelAccountSettingClickAndroidViewViewOnClickListener).setValue(viewModel));
                            // read viewModel::onCartClick
                            viewModelCartClickAndroidViewViewOnClickListener = (((mViewModelCartClickAndroidViewViewOnClickListener == null) ? (mViewModelCartClickAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mViewModelCartClickAndroidViewViewOnClickListener).setValue(viewModel));
                            // read viewModel::onExchangeCenterClick
                            viewModelExchangeCenterClickAndroidViewViewOnClickListener = (((mViewModelExchangeCenterClickAndroidViewViewOnClickListener == null) ? (mViewModelExchangeCenterClickAndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mViewModelExchangeCenterClickAndroidViewViewOnClickListener).setValue(viewModel));
                            // read viewModel::onSubscribeClick
                            viewModelSubscribeClickAndroidViewViewOnClickListener = (((mViewModelSubscribeClickAndroidViewViewOnClickListener == null) ? (mViewModelSubscribeClickAndroidViewViewOnClickListener = new OnClickListenerImpl10()) : mViewModelSubscribeClickAndroidViewViewOnClickListener).setValue(viewModel));
                        }
                }
                // 0x602 selects the bankCardTail group, slot 1.
                if ((dirtyFlags & 0x602L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.bankCardTail
                            viewModelBankCardTail = viewModel.bankCardTail;
                        }
                        updateRegistration(1, viewModelBankCardTail);


                        if (viewModelBankCardTail != null) {
                            // read viewModel.bankCardTail.get()
                            viewModelBankCardTailGet = viewModelBankCardTail.get();
                        }
                }
                if ((dirtyFlags & 0x604L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.exchangeCenterVisibility
                            viewModelExchangeCenterVisibility = viewModel.exchangeCenterVisibility;
                        }
                        // The registered int is passed unchanged to setVisibility below, so it
                        // must hold one of View.VISIBLE, INVISIBLE or GONE.
                        updateRegistration(2, viewModelExchangeCenterVisibility);


                        if (viewModelExchangeCenterVisibility != null) {
                            // read viewModel.exchangeCenterVisibility.get()
                            viewModelExchangeCenterVisibilityGet = viewModelExchangeCenterVisibility.get();
                        }
                }
                // 0x608 selects the balance group, slot 3.
                if ((dirtyFlags & 0x608L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.balance
                            viewModelBalance = viewModel.balance;
                        }
                        updateRegistration(3, viewModelBalance);


                        if (viewModelBalance != null) {
                            // read viewModel.balance.get()
                            viewModelBalanceGet = viewModelBalance.get();
                        }
                }
                // Example: loggedIn holding true makes loggedInLayout VISIBLE and loggedOutLayout
                // GONE. A null view model or null observable leaves the value false, which yields
                // the reverse.
                if ((dirtyFlags & 0x610L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.loggedIn
                            viewModelLoggedIn = viewModel.loggedIn;
                        }
                        updateRegistration(4, viewModelLoggedIn);


                        if (viewModelLoggedIn != null) {
                            // read viewModel.loggedIn.get()
                            viewModelLoggedInGet = viewModelLoggedIn.get();
                        }
                    // The bits 0x800 to 0x4000 are OR-ed only into the local copy to mark which
                    // branch of the two visibility expressions applies. mDirtyFlags is not
                    // affected, and the setters below test only the 0x610 mask.
                    if((dirtyFlags & 0x610L) != 0) {
                        if(viewModelLoggedInGet) {
                                dirtyFlags |= 0x1000L | 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x800L | 0x2000L;
                        }
                    }

                    // read viewModel.loggedIn.get() ? View.GONE : View.VISIBLE
                    viewModelLoggedInViewGONEViewVISIBLE = ((viewModelLoggedInGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    // read viewModel.loggedIn.get() ? View.VISIBLE : View.GONE
                    viewModelLoggedInViewVISIBLEViewGONE = ((viewModelLoggedInGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0x620 selects the couponText group, slot 5.
                if ((dirtyFlags & 0x620L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.couponText
                            viewModelCouponText = viewModel.couponText;
                        }
                        updateRegistration(5, viewModelCouponText);


                        if (viewModelCouponText != null) {
                            // read viewModel.couponText.get()
                            viewModelCouponTextGet = viewModelCouponText.get();
                        }
                }
                if ((dirtyFlags & 0x640L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.bankCardBound
                            viewModelBankCardBound = viewModel.bankCardBound;
                        }
                        updateRegistration(6, viewModelBankCardBound);


                        if (viewModelBankCardBound != null) {
                            // read viewModel.bankCardBound.get()
                            viewModelBankCardBoundGet = viewModelBankCardBound.get();
                        }
                    // As with loggedIn, 0x8000 or 0x10000 goes only into the local copy. The
                    // colour literals are the signed 32-bit forms of the ARGB values named in the
                    // comment beside them.
                    if((dirtyFlags & 0x640L) != 0) {
                        if(viewModelBankCardBoundGet) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }

                    // read viewModel.bankCardBound.get() ? 0xff666666 : 0xffb0b0b0
                    viewModelBankCardBoundTextColor = ((viewModelBankCardBoundGet) ? (-10066330) : (-5197648));
                }
                // 0x680 selects the mobile group, slot 7.
                if ((dirtyFlags & 0x680L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.mobile
                            viewModelMobile = viewModel.mobile;
                        }
                        updateRegistration(7, viewModelMobile);


                        if (viewModelMobile != null) {
                            // read viewModel.mobile.get()
                            viewModelMobileGet = viewModelMobile.get();
                        }
                }
                // 0x700 is 0x400 | 0x200 | 0x100, selecting the updateVisibility group, slot 8.
                if ((dirtyFlags & 0x700L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.updateVisibility
                            viewModelUpdateVisibility = viewModel.updateVisibility;
                        }
                        updateRegistration(8, viewModelUpdateVisibility);


                        if (viewModelUpdateVisibility != null) {
                            // read viewModel.updateVisibility.get()
                            viewModelUpdateVisibilityGet = viewModelUpdateVisibility.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x600L) != 0) {

            // All eleven listeners are reassigned together whenever the view model changes or
            // everything is invalidated; observable changes never reach this block.
            this.helpIconView.setOnClickListener(viewModelActivityBannerClickAndroidViewViewOnClickListener);
            this.settingsLayout.setOnClickListener(viewModelBankCardClickAndroidViewViewOnClickListener);
            this.loginLayout.setOnClickListener(viewModelOrderClickAndroidViewViewOnClickListener);
            this.couponLayout.setOnClickListener(viewModelExchangeCenterClickAndroidViewViewOnClickListener);
            this.addressLayout.setOnClickListener(viewModelSubscribeClickAndroidViewViewOnClickListener);
            this.orderLayout.setOnClickListener(viewModelNewRecycleGuideClickAndroidViewViewOnClickListener);
            this.vipLayout.setOnClickListener(viewModelCartClickAndroidViewViewOnClickListener);
            this.versionText.setOnClickListener(viewModelUserInfoClickAndroidViewViewOnClickListener);
            this.messageIconView.setOnClickListener(viewModelAccountSettingClickAndroidViewViewOnClickListener);
            this.feedbackLayout.setOnClickListener(viewModelBalanceClickAndroidViewViewOnClickListener);
            this.aboutLayout.setOnClickListener(viewModelCouponClickAndroidViewViewOnClickListener);
        }
        // nameText's text and its colour use separate masks, so a change to bankCardTail alone
        // does not recolour it, and a change to bankCardBound alone does not reset its text.
        if ((dirtyFlags & 0x602L) != 0) {

            // TextViewBindingAdapter.setText compares against the current text and skips the call
            // when nothing changed. A null value shows as empty text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelBankCardTailGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.nameText.setTextColor(viewModelBankCardBoundTextColor);
        }
        // divider1 and couponLayout share one value, so they are always shown or hidden together.
        if ((dirtyFlags & 0x604L) != 0) {

            this.divider1.setVisibility(viewModelExchangeCenterVisibilityGet);
            this.couponLayout.setVisibility(viewModelExchangeCenterVisibilityGet);
        }
        // divider2 and addressLayout both follow the int read from viewModel.memberVisibility in
        // slot 0.
        if ((dirtyFlags & 0x601L) != 0) {

            this.divider2.setVisibility(viewModelCountGet);
            this.addressLayout.setVisibility(viewModelCountGet);
        }
        // Only arrowIconView follows slot 8's value.
        if ((dirtyFlags & 0x700L) != 0) {

            this.arrowIconView.setVisibility(viewModelUpdateVisibilityGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, viewModelMobileGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.cacheText, viewModelBalanceGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.logoutText, viewModelCouponTextGet);
        }
        // Both visibilities come from the same boolean read, so the two layouts cannot both be
        // visible after this pass.
        if ((dirtyFlags & 0x610L) != 0) {

            this.loggedInLayout.setVisibility(viewModelLoggedInViewVISIBLEViewGONE);
            this.loggedOutLayout.setVisibility(viewModelLoggedInViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * This is the view model the click is forwarded to. executeBindings sets it only with a
         * non-null instance.
         */
        private qualador.aihuishouapp.recycle.activity.home.PersonCenterFragmentViewModel value;
        /**
         * Returning null for a null argument lets a caller pass the result straight to
         * setOnClickListener to clear the handler.
         */
        public OnClickListenerImpl setValue(qualador.aihuishouapp.recycle.activity.home.PersonCenterFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @com.growingio.android.sdk.instrumentation.Instrumented
        @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Both analytics calls run before the view-model method, so the click is reported even
            // if the handler throws.
            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            com.growingio.android.sdk.autoburry.VdsAgent.onClick(this, arg0);
            // This listener is attached to loginLayout.
            this.value.onOrderClick(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to onCouponClick; attached to aboutLayout.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.activity.home.PersonCenterFragmentViewModel value;
        public OnClickListenerImpl1 setValue(qualador.aihuishouapp.recycle.activity.home.PersonCenterFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @com.growingio.android.sdk.instrumentation.Instrumented
        @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            com.growingio.android.sdk.autoburry.VdsAgent.onClick(this, arg0);
            this.value.onCouponClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onBankCardClick; attached to settingsLayout.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.activity.home.PersonCenterFragmentViewModel value;
        public OnClickListenerImpl2 setValue(qualador.aihuishouapp.recycle.activity.home.PersonCenterFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @com.growingio.android.sdk.instrumentation.Instrumented
        @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            com.growingio.android.sdk.autoburry.VdsAgent.onClick(this, arg0);
            this.value.onBankCardClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onNewRecycleGuideClick; attached to orderLayout.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.activity.home.PersonCenterFragmentViewModel value;
        public OnClickListenerImpl3 setValue(qualador.aihuishouapp.recycle.activity.home.PersonCenterFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @com.growingio.android.sdk.instrumentation.Instrumented
        @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            com.growingio.android.sdk.autoburry.VdsAgent.onClick(this, arg0);
            this.value.onNewRecycleGuideClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onBalanceClick; attached to feedbackLayout.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.activity.home.PersonCenterFragmentViewModel value;
        public OnClickListenerImpl4 setValue(qualador.aihuishouapp.recycle.activity.home.PersonCenterFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @com.growingio.android.sdk.instrumentation.Instrumented
        @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            com.growingio.android.sdk.autoburry.VdsAgent.onClick(this, arg0);
            this.value.onBalanceClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onUserInfoClick; attached to versionText.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.activity.home.PersonCenterFragmentViewModel value;
        public OnClickListenerImpl5 setValue(qualador.aihuishouapp.recycle.activity.home.PersonCenterFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @com.growingio.android.sdk.instrumentation.Instrumented
        @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            com.growingio.android.sdk.autoburry.VdsAgent.onClick(this, arg0);
            this.value.onUserInfoClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onActivityBannerClick; attached to helpIconView.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.activity.home.PersonCenterFragmentViewModel value;
        public OnClickListenerImpl6 setValue(qualador.aihuishouapp.recycle.activity.home.PersonCenterFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @com.growingio.android.sdk.instrumentation.Instrumented
        @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            com.growingio.android.sdk.autoburry.VdsAgent.onClick(this, arg0);
            this.value.onActivityBannerClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onAccountSettingClick; attached to messageIconView.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.activity.home.PersonCenterFragmentViewModel value;
        public OnClickListenerImpl7 setValue(qualador.aihuishouapp.recycle.activity.home.PersonCenterFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @com.growingio.android.sdk.instrumentation.Instrumented
        @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            com.growingio.android.sdk.autoburry.VdsAgent.onClick(this, arg0);
            this.value.onAccountSettingClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onCartClick; attached to vipLayout.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.activity.home.PersonCenterFragmentViewModel value;
        public OnClickListenerImpl8 setValue(qualador.aihuishouapp.recycle.activity.home.PersonCenterFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @com.growingio.android.sdk.instrumentation.Instrumented
        @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            com.growingio.android.sdk.autoburry.VdsAgent.onClick(this, arg0);
            this.value.onCartClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onExchangeCenterClick; attached to couponLayout, so it follows
     * that layout's visibility.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.activity.home.PersonCenterFragmentViewModel value;
        public OnClickListenerImpl9 setValue(qualador.aihuishouapp.recycle.activity.home.PersonCenterFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @com.growingio.android.sdk.instrumentation.Instrumented
        @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            com.growingio.android.sdk.autoburry.VdsAgent.onClick(this, arg0);
            this.value.onExchangeCenterClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onSubscribeClick; attached to addressLayout, which is shown or
     * hidden by slot 0's value.
     */
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.activity.home.PersonCenterFragmentViewModel value;
        public OnClickListenerImpl10 setValue(qualador.aihuishouapp.recycle.activity.home.PersonCenterFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @com.growingio.android.sdk.instrumentation.Instrumented
        @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            com.growingio.android.sdk.autoburry.VdsAgent.onClick(this, arg0);
            this.value.onSubscribeClick(arg0);
        }
    }
    /**
     * Builds a binding over an already inflated root, but only after confirming the root carries
     * this layout's expected tag.
     */
    public static ActivityPersonCenterBinding bind(android.view.View view, android.databinding.DataBindingComponent component) {
        // equals is called on the literal, so a root with no tag fails the check instead of
        // throwing NullPointerException.
        if (!"layout/activity_person_center_0".equals(view.getTag())) {
            // The message includes the tag actually found, which may be null, to show what was
            // passed in.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor does the view lookup and the first invalidateAll, so the returned
        // binding already has a rebind pending.
        return new ActivityPersonCenterBinding(component, view);
    }
}
