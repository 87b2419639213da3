/*
 * Binds a balance screen layout to a BalanceViewHolder. Four ObservableFloat amounts are formatted
 * into text views, and the locked amount also decides whether a hint row is shown. Seven clickable
 * views forward taps to holder methods. setViewHolder and onFieldChange only set bits in
 * dirtyFlags and request a rebind. executeBindings takes and clears the bits, re-registers
 * observers on the holder's current fields, and updates just the views whose mask matches,
 * starting with the full pass the constructor's invalidateAll forces. Every click handler reports
 * the click to two analytics SDKs before calling the holder.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.wallet.balance.BalanceViewHolder;
import qualador.aihuishouapp.recycle.utils.FloatUtils;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableFloat;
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

public class ActivityBalanceBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view this binding keeps is a tagged slot that mapBindings finds without
     * an id table.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout rootLayout;
    private final ImageView backImage;
    private final TextView lockHintTextView;
    private final RelativeLayout balanceRelativeLayout;
    private final RelativeLayout unlockLayout;
    private final TextView withdrawTextView;
    private final TextView integerTextView;
    private final TextView decimalTextView;
    private final TextView balanceTextView;
    private final LinearLayout availableBalanceLayout;
    private final TextView rateTextView;
    private final LinearLayout detailLayout;
    private final TextView lockedStatusTextView;
    private final RelativeLayout hintLayout;

    /**
     * Each listener instance is created on the first pass that has a holder and is reused
     * afterwards; later passes only swap the holder it forwards to.
     */
    private OnClickListenerImpl clickListenerImpl;
    private OnClickListenerImpl1 clickListenerImpl1;
    private OnClickListenerImpl2 clickListenerImpl2;
    private OnClickListenerImpl3 clickListenerImpl3;
    private OnClickListenerImpl4 clickListenerImpl4;
    private OnClickListenerImpl5 clickListenerImpl5;
    private OnClickListenerImpl6 clickListenerImpl6;
    /**
     * May be null; every amount then reads as 0f and every click handler is cleared.
     */
    private BalanceViewHolder viewHolder;
    // Bits 0-3 track the observable fields, bit 4 the view holder, bit 5 a full rebind.
    private long dirtyFlags = -1;

    public ActivityBalanceBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the number of observable slots, matching local field ids 0 to 3 used by
        // updateRegistration.
        super(bindingComponent, root, 4);
        // 14 slots, each a view kept below; slot 0 is the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.backImage = (ImageView) bindings[1];
        this.backImage.setTag(null);

        this.lockHintTextView = (TextView) bindings[10];
        this.lockHintTextView.setTag(null);

        this.balanceRelativeLayout = (RelativeLayout) bindings[11];
        this.balanceRelativeLayout.setTag(null);

        this.unlockLayout = (RelativeLayout) bindings[12];
        this.unlockLayout.setTag(null);

        this.withdrawTextView = (TextView) bindings[13];
        this.withdrawTextView.setTag(null);

        this.integerTextView = (TextView) bindings[2];
        this.integerTextView.setTag(null);

        this.decimalTextView = (TextView) bindings[3];
        this.decimalTextView.setTag(null);

        this.balanceTextView = (TextView) bindings[4];
        this.balanceTextView.setTag(null);

        this.availableBalanceLayout = (LinearLayout) bindings[5];
        this.availableBalanceLayout.setTag(null);

        this.rateTextView = (TextView) bindings[6];
        this.rateTextView.setTag(null);

        this.detailLayout = (LinearLayout) bindings[7];
        this.detailLayout.setTag(null);

        this.lockedStatusTextView = (TextView) bindings[8];
        this.lockedStatusTextView.setTag(null);

        this.hintLayout = (RelativeLayout) bindings[9];
        this.hintLayout.setTag(null);

        setRootTag(root);

        // Schedules the first full pass; until then no text, visibility or click listener is set.
        invalidateAll();
    }

    public static ActivityBalanceBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any tag other than this layout's string, null included, makes bind throw.
        boolean viewGetTagNotEqActivityBalance0 = !"layout/activity_balance_0".equals(view.getTag());
        if (viewGetTagNotEqActivityBalance0) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBalanceBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites pending bits with 0x20 alone; that bit is part of every mask in
            // executeBindings, so the pass refreshes everything.
            this.dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 14 is the id of the "viewHolder" variable.
        if (14 == variableId) {
            // Any other type passed for id 14 fails this cast with a ClassCastException.
            setViewHolder((BalanceViewHolder) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots as registered in executeBindings: 0 is lockedBalance, 1 pendingBalance, 2
        // totalBalance, 3 availableBalance.
        switch (localFieldId) {
            case 0:
                return onChangeBalanceField((ObservableFloat) object, fieldId);
            case 1:
                return onChangeFrozenField((ObservableFloat) object, fieldId);
            case 2:
                return onChangeAmountField((ObservableFloat) object, fieldId);
            case 3:
                return onChangeRateField((ObservableFloat) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBalanceField(ObservableFloat BalanceField, int fieldId) {
        // Marks bit 0x1 (slot 0, lockedBalance) for fieldId 0 only; any other id returns false and
        // asks for no rebind.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;

        }
        return false;
    }

    private boolean onChangeFrozenField(ObservableFloat FrozenField, int fieldId) {
        // Marks bit 0x2 for slot 1, pendingBalance, under the same fieldId 0 rule.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;

        }
        return false;
    }

    private boolean onChangeAmountField(ObservableFloat AmountField, int fieldId) {
        // Marks bit 0x4 for slot 2, totalBalance.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;

        }
        return false;
    }

    private boolean onChangeRateField(ObservableFloat RateField, int fieldId) {
        // Marks bit 0x8 for slot 3, availableBalance.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;

        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the flags under the lock, so a change arriving mid-pass sets fresh bits
        // and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Locals start at 0f or null, and these are what the views receive when the holder is
        // null.
        float balanceFieldGet = 0f;
        java.lang.String rateFieldGetJavaLangString = null;
        android.databinding.ObservableFloat frozenField = null;
        // For example, after totalBalance changes only 0x4 is pending: 0x4 & 0x34 refreshes the
        // integer and decimal texts, while 0x31, 0x30, 0x32 and 0x38 all give 0.
        long dirtyFlagsAndInvbinding = dirtyFlags & 0x3fL;
        float frozenFieldGet = 0f;
        android.databinding.ObservableFloat amountField = null;
        boolean frozenFieldGetEqFloatFloat0 = false;
        float amountFieldGet = 0f;
        android.databinding.ObservableFloat rateField = null;
        java.lang.String amountFieldGetIntegerString = null;
        java.lang.String amountFieldGetDecimalString = null;
        java.lang.String lockHintText = null;
        float rateFieldGet = 0f;
        android.databinding.ObservableFloat balanceField = null;
        int frozenFieldGetEqFloatFloat0ViewGONEViewVISIBLE = 0;

        ActivityBalanceBinding.OnClickListenerImpl viewHolderOnLockedBalanceTipClickAndroidViewViewOnClickListenerNull = null;
        BalanceViewHolder viewHolder = this.viewHolder;
        ActivityBalanceBinding.OnClickListenerImpl1 viewHolderOnLockDetailClickAndroidViewViewOnClickListenerNull = null;

        ActivityBalanceBinding.OnClickListenerImpl2 viewHolderOnFaqClickAndroidViewViewOnClickListenerNull = null;
        java.lang.String frozenFieldGetCastString = null;

        ActivityBalanceBinding.OnClickListenerImpl3 viewHolderOnWithdrawClickAndroidViewViewOnClickListenerNull = null;
        ActivityBalanceBinding.OnClickListenerImpl4 viewHolderOnTransactionDetailClickAndroidViewViewOnClickListener = null;

        ActivityBalanceBinding.OnClickListenerImpl5 viewHolderOnAvailableBalanceTipClickAndroidViewViewOnClickListenerNull = null;
        ActivityBalanceBinding.OnClickListenerImpl6 viewHolderOnBackClickAndroidViewViewOnClickListenerNull = null;
        if (dirtyFlagsAndInvbinding != 0) {

            // Runs when lockedBalance, the holder, or everything changed (bits 0x1, 0x10, 0x20).
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewHolder != null) {
                    frozenField = viewHolder.lockedBalance;
                }
                // Binds slot 0 to the current holder's lockedBalance and drops any earlier field;
                // with a null holder the slot is unregistered and the value stays 0f.
                updateRegistration(0, frozenField);

                if (frozenField != null) {
                    frozenFieldGet = frozenField.get();
                }

                // True for a zero amount or a null holder, which hides the hint row below; the
                // test goes through FloatUtils.isEqual rather than ==.
                frozenFieldGetEqFloatFloat0 = FloatUtils.isEqual(frozenFieldGet, 0f);

                // The raw float is appended with Java string conversion, so 12.5f becomes "12.5"
                // and 0f becomes "0.0", unlike the two-decimal form shown in lockedStatusTextView.
                String lockStartText = this.lockHintTextView.getResources().getString(R.string.lock_start) + frozenFieldGet;

                frozenFieldGetCastString = FloatUtils.formatTwoDecimals(frozenFieldGet);

                if ((dirtyFlags & 0x31L) != 0) {
                    if (frozenFieldGetEqFloatFloat0) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }

                // GONE for a zero locked amount, VISIBLE otherwise; it is applied to hintLayout,
                // which also carries the lock-detail listener.
                frozenFieldGetEqFloatFloat0ViewGONEViewVISIBLE = ((frozenFieldGetEqFloatFloat0) ? View.GONE : View.VISIBLE);

                // Complete hint: the lock_start text, the raw amount, then the lock_end text, both
                // strings read from the view's resources.
                lockHintText = lockStartText + this.lockHintTextView.getResources().getString(R.string.lock_end);
            }

            if ((dirtyFlags & 0x30L) != 0) {

                // With a null holder all seven listener locals stay null, and the views lose their
                // click handlers below.
                if (viewHolder != null) {
                    if (this.clickListenerImpl == null) {
                        this.clickListenerImpl = new ActivityBalanceBinding.OnClickListenerImpl();
                    }
                    // Each setViewHolder call returns its listener, because the holder is non-null
                    // on this path.
                    viewHolderOnLockedBalanceTipClickAndroidViewViewOnClickListenerNull = this.clickListenerImpl.setViewHolder(viewHolder);

                    if (this.clickListenerImpl1 == null) {
                        this.clickListenerImpl1 = new ActivityBalanceBinding.OnClickListenerImpl1();
                    }
                    viewHolderOnLockDetailClickAndroidViewViewOnClickListenerNull = this.clickListenerImpl1.setViewHolder(viewHolder);

                    if (this.clickListenerImpl2 == null) {
                        this.clickListenerImpl2 = new ActivityBalanceBinding.OnClickListenerImpl2();
                    }
                    viewHolderOnFaqClickAndroidViewViewOnClickListenerNull = this.clickListenerImpl2.setViewHolder(viewHolder);

                    if (this.clickListenerImpl3 == null) {
                        this.clickListenerImpl3 = new ActivityBalanceBinding.OnClickListenerImpl3();
                    }
                    viewHolderOnWithdrawClickAndroidViewViewOnClickListenerNull = this.clickListenerImpl3.setViewHolder(viewHolder);

                    if (this.clickListenerImpl4 == null) {
                        this.clickListenerImpl4 = new ActivityBalanceBinding.OnClickListenerImpl4();
                    }
                    viewHolderOnTransactionDetailClickAndroidViewViewOnClickListener = this.clickListenerImpl4.setViewHolder(viewHolder);

                    if (this.clickListenerImpl5 == null) {
                        this.clickListenerImpl5 = new ActivityBalanceBinding.OnClickListenerImpl5();
                    }
                    viewHolderOnAvailableBalanceTipClickAndroidViewViewOnClickListenerNull = this.clickListenerImpl5.setViewHolder(viewHolder);

                    if (this.clickListenerImpl6 == null) {
                        this.clickListenerImpl6 = new ActivityBalanceBinding.OnClickListenerImpl6();
                    }
                    viewHolderOnBackClickAndroidViewViewOnClickListenerNull = this.clickListenerImpl6.setViewHolder(viewHolder);
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewHolder != null) {
                    balanceField = viewHolder.pendingBalance;
                }
                // Slot 1 follows pendingBalance, which balanceTextView shows through
                // BalanceViewHolder.formatBalance.
                updateRegistration(1, balanceField);

                if (balanceField != null) {
                    balanceFieldGet = balanceField.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewHolder != null) {
                    amountField = viewHolder.totalBalance;
                }
                updateRegistration(2, amountField);

                if (amountField != null) {
                    amountFieldGet = amountField.get();
                }

                // The decimal view always gets a leading dot added here, followed by whatever
                // getDecimalPart returns; the integer part goes to its own view.
                String amountFieldGetDecimalPart = FloatUtils.getDecimalPart(amountFieldGet);
                amountFieldGetIntegerString = FloatUtils.getIntegerPart(amountFieldGet);
                amountFieldGetDecimalString = "." + amountFieldGetDecimalPart;
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewHolder != null) {
                    rateField = viewHolder.availableBalance;
                }
                // Slot 3 follows availableBalance, which rateTextView shows in two-decimal form.
                updateRegistration(3, rateField);

                if (rateField != null) {
                    rateFieldGet = rateField.get();
                }
                rateFieldGetJavaLangString = FloatUtils.formatTwoDecimals(rateFieldGet);
            }
        }

        // Locked-amount views: the hint text, the two-decimal amount and the hint row's
        // visibility, all computed in the 0x31 section above.
        if ((dirtyFlagsAndInvbinding & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.lockHintTextView, lockHintText);

            TextViewBindingAdapter.setText(this.lockedStatusTextView, frozenFieldGetCastString);

            this.hintLayout.setVisibility(frozenFieldGetEqFloatFloat0ViewGONEViewVISIBLE);
        }
        // Back image to onBackClick, balance row to onTransactionDetailClick, unlock row to
        // onFaqClick, withdraw text to onWithdrawClick, available-balance row to
        // onAvailableBalanceTipClick, detail row to onLockedBalanceTipClick, hint row to
        // onLockDetailClick.
        if ((dirtyFlagsAndInvbinding & 0x30L) != 0) {

            this.backImage.setOnClickListener(viewHolderOnBackClickAndroidViewViewOnClickListenerNull);

            this.balanceRelativeLayout.setOnClickListener(viewHolderOnTransactionDetailClickAndroidViewViewOnClickListener);

            this.unlockLayout.setOnClickListener(viewHolderOnFaqClickAndroidViewViewOnClickListenerNull);

            this.withdrawTextView.setOnClickListener(viewHolderOnWithdrawClickAndroidViewViewOnClickListenerNull);

            this.availableBalanceLayout.setOnClickListener(viewHolderOnAvailableBalanceTipClickAndroidViewViewOnClickListenerNull);

            this.detailLayout.setOnClickListener(viewHolderOnLockedBalanceTipClickAndroidViewViewOnClickListenerNull);

            this.hintLayout.setOnClickListener(viewHolderOnLockDetailClickAndroidViewViewOnClickListenerNull);
        }
        if ((dirtyFlagsAndInvbinding & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.integerTextView, amountFieldGetIntegerString);

            TextViewBindingAdapter.setText(this.decimalTextView, amountFieldGetDecimalString);
        }
        if ((dirtyFlagsAndInvbinding & 0x32L) != 0) {

            // With a null holder, formatBalance still runs, with 0f.
            TextViewBindingAdapter.setText(this.balanceTextView, BalanceViewHolder.formatBalance(balanceFieldGet));
        }
        if ((dirtyFlagsAndInvbinding & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.rateTextView, rateFieldGetJavaLangString);
        }
    }

    /**
     * Stores the holder and marks bit 0x10, which every mask in executeBindings includes, so the
     * next pass rereads all four amounts and rebuilds the listeners. It then notifies observers of
     * variable 14 and schedules that pass.
     */
    public void setViewHolder(BalanceViewHolder viewHolder) {
        this.viewHolder = viewHolder;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }

        this.notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Detail-row handler: after the two tracking calls it forwards to onLockedBalanceTipClick. It
     * is installed only while it holds a non-null holder.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private BalanceViewHolder viewHolder;

        @Instrumented
        @SensorsDataInstrumented
        @Override
        public void onClick(android.view.View arg0) {
            // Tracking runs before the holder method, so the click is recorded even if that method
            // throws.
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this, arg0);
            viewHolder.onLockedBalanceTipClick(arg0);
        }

        /**
         * A null holder yields a null listener, so the view is left without one.
         */
        public OnClickListenerImpl setViewHolder(BalanceViewHolder value) {
            this.viewHolder = value;
            return value == null ? null : this;
        }
    }

    /**
     * Hint-row handler: forwards to onLockDetailClick after the tracking calls.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private BalanceViewHolder viewHolder;

        @Instrumented
        @SensorsDataInstrumented
        @Override
        public void onClick(android.view.View arg0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this, arg0);
            viewHolder.onLockDetailClick(arg0);
        }

        public OnClickListenerImpl1 setViewHolder(BalanceViewHolder value) {
            this.viewHolder = value;
            return value == null ? null : this;
        }
    }

    /**
     * Unlock-row handler: forwards to onFaqClick after the tracking calls.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private BalanceViewHolder viewHolder;

        @Instrumented
        @SensorsDataInstrumented
        @Override
        public void onClick(android.view.View arg0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this, arg0);
            viewHolder.onFaqClick(arg0);
        }

        public OnClickListenerImpl2 setViewHolder(BalanceViewHolder value) {
            this.viewHolder = value;
            return value == null ? null : this;
        }
    }

    /**
     * Withdraw-text handler: forwards to onWithdrawClick after the tracking calls.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private BalanceViewHolder viewHolder;

        @Instrumented
        @SensorsDataInstrumented
        @Override
        public void onClick(android.view.View arg0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this, arg0);
            viewHolder.onWithdrawClick(arg0);
        }

        public OnClickListenerImpl3 setViewHolder(BalanceViewHolder value) {
            this.viewHolder = value;
            return value == null ? null : this;
        }
    }

    /**
     * Balance-row handler: forwards to onTransactionDetailClick after the tracking calls.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener {
        private BalanceViewHolder viewHolder;

        @Instrumented
        @SensorsDataInstrumented
        @Override
        public void onClick(android.view.View arg0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this, arg0);
            viewHolder.onTransactionDetailClick(arg0);
        }

        public OnClickListenerImpl4 setViewHolder(BalanceViewHolder value) {
            this.viewHolder = value;
            return value == null ? null : this;
        }
    }

    /**
     * Available-balance-row handler: forwards to onAvailableBalanceTipClick after the tracking
     * calls.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener {
        private BalanceViewHolder viewHolder;

        @Instrumented
        @SensorsDataInstrumented
        @Override
        public void onClick(android.view.View arg0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this, arg0);
            viewHolder.onAvailableBalanceTipClick(arg0);
        }

        public OnClickListenerImpl5 setViewHolder(BalanceViewHolder value) {
            this.viewHolder = value;
            return value == null ? null : this;
        }
    }

    /**
     * Back-image handler: forwards to onBackClick after the tracking calls.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener {
        private BalanceViewHolder viewHolder;

        @Instrumented
        @SensorsDataInstrumented
        @Override
        public void onClick(android.view.View arg0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            VdsAgent.onClick(this, arg0);
            viewHolder.onBackClick(arg0);
        }

        public OnClickListenerImpl6 setViewHolder(BalanceViewHolder value) {
            this.viewHolder = value;
            return value == null ? null : this;
        }
    }
}
