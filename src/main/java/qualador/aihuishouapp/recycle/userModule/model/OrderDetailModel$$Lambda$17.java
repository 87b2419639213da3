/*
 * DialogPlus click listener holding one OrderDetailModel; each click passes the model, the dialog
 * and the clicked view to lambda$null$63. Because it captures a model, lambdaFactory$ returns a
 * new instance on every call.
 */
package qualador.aihuishouapp.recycle.userModule.model;

import android.view.View;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;

final class OrderDetailModel$$Lambda$17 implements OnClickListener {
    private final OrderDetailModel model;

    private OrderDetailModel$$Lambda$17(OrderDetailModel orderDetailModel) {
        this.model = orderDetailModel;
    }

    public static OnClickListener lambdaFactory$(OrderDetailModel orderDetailModel) {
        return new OrderDetailModel$$Lambda$17(orderDetailModel);
    }

    @Override
    public void onClick(DialogPlus dialogPlus, View view) {
        OrderDetailModel.lambda$null$63(this.model, dialogPlus, view);
    }
}
