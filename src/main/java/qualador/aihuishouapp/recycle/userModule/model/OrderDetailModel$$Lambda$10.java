/*
 * Click listener bound to one OrderDetailModel that reports each tap to the SensorsData and
 * GrowingIO trackers and then hands the view and model to lambda$doubleCallShop$49. The
 * constructor is private, so instances come only from lambdaFactory$.
 */
package qualador.aihuishouapp.recycle.userModule.model;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

final class OrderDetailModel$$Lambda$10 implements View.OnClickListener {
    private final OrderDetailModel model;

    private OrderDetailModel$$Lambda$10(OrderDetailModel orderDetailModel) {
        this.model = orderDetailModel;
    }

    public static View.OnClickListener lambdaFactory$(OrderDetailModel orderDetailModel) {
        return new OrderDetailModel$$Lambda$10(orderDetailModel);
    }

    @Override
    @Instrumented
    @SensorsDataInstrumented
    public void onClick(View view) {
        // The trackers run before the model handler, so the tap is recorded first; if either
        // tracker throws, the handler is never reached.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        VdsAgent.onClick(this, view);
        OrderDetailModel.lambda$doubleCallShop$49(this.model, view);
    }
}
