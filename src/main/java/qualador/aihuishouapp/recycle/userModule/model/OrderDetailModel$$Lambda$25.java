/*
 * Click listener for TextSpanClick text spans, bound to one OrderDetailModel. When a span is
 * clicked, the view and the model are passed to lambda$doubleNumberHint$39.
 */
package qualador.aihuishouapp.recycle.userModule.model;

import qualador.aihuishouapp.recycle.utils.TextSpanClick;

import android.view.View;

final class OrderDetailModel$$Lambda$25 implements TextSpanClick.OnClickListener {
    private final OrderDetailModel model;

    private OrderDetailModel$$Lambda$25(OrderDetailModel orderDetailModel) {
        this.model = orderDetailModel;
    }

    public static TextSpanClick.OnClickListener lambdaFactory$(OrderDetailModel orderDetailModel) {
        return new OrderDetailModel$$Lambda$25(orderDetailModel);
    }

    @Override
    public void onSpanClick(View view) {
        // Unlike the View click listeners, no analytics tracking runs here.
        OrderDetailModel.lambda$doubleNumberHint$39(this.model, view);
    }
}
