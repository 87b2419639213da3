/*
 * DialogPlus click listener that forwards the dialog and clicked view to lambda$null$61. It
 * captures no state, so one shared instance is created up front and every lambdaFactory$ call
 * returns it.
 */
package qualador.aihuishouapp.recycle.userModule.model;

import android.view.View;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;

final class OrderDetailModel$$Lambda$15 implements OnClickListener {
    private static final OrderDetailModel$$Lambda$15 instance = new OrderDetailModel$$Lambda$15();

    private OrderDetailModel$$Lambda$15() {
    }

    public static OnClickListener lambdaFactory$() {
        return instance;
    }

    @Override
    public void onClick(DialogPlus dialogPlus, View view) {
        OrderDetailModel.lambda$null$61(dialogPlus, view);
    }
}
