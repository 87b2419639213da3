/*
 * Click listener wrapping one OrderDetailModel that logs each tap with the SensorsData and
 * GrowingIO trackers before calling lambda$doubleCallShop$51 with the model and clicked view. Use
 * lambdaFactory$ to get one.
 */
package qualador.aihuishouapp.recycle.userModule.model;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

final class OrderDetailModel$$Lambda$12 implements View.OnClickListener {
    private final OrderDetailModel model;

    private OrderDetailModel$$Lambda$12(OrderDetailModel orderDetailModel) {
        this.model = orderDetailModel;
    }

    public static View.OnClickListener lambdaFactory$(OrderDetailModel orderDetailModel) {
        return new OrderDetailModel$$Lambda$12(orderDetailModel);
    }

    @Override
    @Instrumented
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Order matters here: both trackers see the click before the model handler does, and an
        // exception in either tracker prevents the handler from running.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        VdsAgent.onClick(this, view);
        OrderDetailModel.lambda$doubleCallShop$51(this.model, view);
    }
}
