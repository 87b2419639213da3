/*
 * Connects WithdrawActivity's amount field, confirm text and balance text to the layout. It also
 * hooks four views to click handlers: confirm to onClickSureWithdraw, the all-withdraw text to
 * onClickAllWithdraw, and both the back and close images to onClickClose. Each listener is a
 * ButterKnife DebouncingOnClickListener. The views with listeners are held in fields so unbind can
 * detach each one and drop the references; a second unbind throws.
 */
package qualador.aihuishouapp.recycle.activity.wallet.withdraw;

import qualador.aihuishouapp.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WithdrawActivity_ViewBinding<T extends WithdrawActivity> implements Unbinder {
    protected T target;

    private View confirmView;
    private View allWithdrawView;
    private View backView;
    private View closeView;

    @UiThread
    public WithdrawActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.amountEdit = Utils.findRequiredViewAsType(source, R.id.edit_amount, "field 'amountEdit'", EditText.class);
        View view;
        // One lookup serves both the field and the click binding, and the description names both
        // for the missing-view error.
        view = Utils.findRequiredView(source, R.id.text_confirm, "field 'confirmText' and method 'onClickSureWithdraw'");
        // castView checks that the found view is a TextView before assigning it.
        target.confirmText = Utils.castView(view, R.id.text_confirm, "field 'confirmText'", TextView.class);
        confirmView = view;
        confirmView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSureWithdraw();
            }
        });
        target.balanceText = Utils.findRequiredViewAsType(source, R.id.text_balance, "field 'balanceText'", TextView.class);

        allWithdrawView = Utils.findRequiredView(source, R.id.text_all_withdraw, "method 'onClickAllWithdraw'");
        allWithdrawView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAllWithdraw();
            }
        });
        // Back and close are bound separately but call the same handler.
        backView = Utils.findRequiredView(source, R.id.img_back, "method 'onClickClose'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickClose();
            }
        });
        closeView = Utils.findRequiredView(source, R.id.img_close, "method 'onClickClose'");
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickClose();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target marks a binding that has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.amountEdit = null;
        target.confirmText = null;
        target.balanceText = null;

        // Listeners are removed before the references are dropped so the views no longer hold the
        // activity through their click callbacks.
        confirmView.setOnClickListener(null);
        confirmView = null;
        allWithdrawView.setOnClickListener(null);
        allWithdrawView = null;
        backView.setOnClickListener(null);
        backView = null;
        closeView.setOnClickListener(null);
        closeView = null;

        this.target = null;
    }
}
