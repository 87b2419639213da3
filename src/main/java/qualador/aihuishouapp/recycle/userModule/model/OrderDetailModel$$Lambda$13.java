/*
 * Click listener holding one OrderDetailModel that logs each tap with the SensorsData and
 * GrowingIO trackers, then passes the model and view to lambda$null$54. lambdaFactory$ is the only
 * way to build one.
 */
package qualador.aihuishouapp.recycle.userModule.model;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

final class OrderDetailModel$$Lambda$13 implements View.OnClickListener {
    private final OrderDetailModel model;

    private OrderDetailModel$$Lambda$13(OrderDetailModel orderDetailModel) {
        this.model = orderDetailModel;
    }

    public static View.OnClickListener lambdaFactory$(OrderDetailModel orderDetailModel) {
        return new OrderDetailModel$$Lambda$13(orderDetailModel);
    }

    @Override
    @Instrumented
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Tracking happens first, so the click is counted before the handler runs; an exception
        // thrown by a tracker keeps the handler from running.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        VdsAgent.onClick(this, view);
        OrderDetailModel.lambda$null$54(this.model, view);
    }
}
