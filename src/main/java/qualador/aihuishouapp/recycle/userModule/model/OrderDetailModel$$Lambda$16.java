/*
 * DialogPlus show listener bound to one OrderDetailModel; when the dialog is shown, the dialog and
 * the model are passed to lambda$null$62. Each lambdaFactory$ call creates a new instance.
 */
package qualador.aihuishouapp.recycle.userModule.model;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.listener.OnShowListener;

final class OrderDetailModel$$Lambda$16 implements OnShowListener {
    private final OrderDetailModel model;

    private OrderDetailModel$$Lambda$16(OrderDetailModel orderDetailModel) {
        this.model = orderDetailModel;
    }

    public static OnShowListener lambdaFactory$(OrderDetailModel orderDetailModel) {
        return new OrderDetailModel$$Lambda$16(orderDetailModel);
    }

    @Override
    public void onShow(DialogPlus dialogPlus) {
        OrderDetailModel.lambda$null$62(this.model, dialogPlus);
    }
}
