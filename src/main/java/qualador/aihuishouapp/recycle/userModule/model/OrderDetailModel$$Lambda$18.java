/*
 * DialogPlus dismiss listener bound to one OrderDetailModel; when the dialog closes, the model and
 * the dialog are passed to lambda$null$64. lambdaFactory$ creates a new listener on each call.
 */
package qualador.aihuishouapp.recycle.userModule.model;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnDismissListener;

final class OrderDetailModel$$Lambda$18 implements OnDismissListener {
    private final OrderDetailModel model;

    private OrderDetailModel$$Lambda$18(OrderDetailModel orderDetailModel) {
        this.model = orderDetailModel;
    }

    public static OnDismissListener lambdaFactory$(OrderDetailModel orderDetailModel) {
        return new OrderDetailModel$$Lambda$18(orderDetailModel);
    }

    @Override
    public void onDismiss(DialogPlus dialogPlus) {
        OrderDetailModel.lambda$null$64(this.model, dialogPlus);
    }
}
