/*
 * Connects TransactionDetailActivity's two balance text fields and its transaction list to views
 * in the given layout, and sends clicks on the close image to onClickClose through ButterKnife's
 * debouncing listener. The constructor needs a layout that already holds every required id, or the
 * lookup throws. unbind then clears those fields and the listener so the views stop referring to
 * the activity.
 */
package qualador.aihuishouapp.recycle.activity.wallet.detail;

import qualador.aihuishouapp.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TransactionDetailActivity_ViewBinding<T extends TransactionDetailActivity> implements Unbinder {
    /**
     * Cleared by unbind, and a null value here marks the binding as already released.
     */
    protected T target;

    private View closeView;

    @UiThread
    public TransactionDetailActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.balanceIntegerText = Utils.findRequiredViewAsType(source, R.id.text_balance_integer, "field 'balanceIntegerText'", TextView.class);
        target.balanceFractionalText = Utils.findRequiredViewAsType(source, R.id.text_balance_fractional, "field 'balanceFractionalText'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_transaction_detail, "field 'recyclerView'", RecyclerView.class);
        // Kept in a field only so unbind can later detach its listener.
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
        // A second unbind fails here instead of reaching a null closeView.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.balanceIntegerText = null;
        target.balanceFractionalText = null;
        target.recyclerView = null;

        closeView.setOnClickListener(null);
        closeView = null;

        this.target = null;
    }
}
