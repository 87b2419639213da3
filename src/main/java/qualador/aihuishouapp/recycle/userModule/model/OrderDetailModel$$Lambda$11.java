/*
 * Click listener tied to one OrderDetailModel: each tap is reported to the SensorsData and
 * GrowingIO trackers, then the view and model go to lambda$doubleCallShop$50. New instances are
 * made only through lambdaFactory$.
 */
package qualador.aihuishouapp.recycle.userModule.model;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

final class OrderDetailModel$$Lambda$11 implements View.OnClickListener {
    private final OrderDetailModel model;

    private OrderDetailModel$$Lambda$11(OrderDetailModel orderDetailModel) {
        this.model = orderDetailModel;
    }

    public static View.OnClickListener lambdaFactory$(OrderDetailModel orderDetailModel) {
        return new OrderDetailModel$$Lambda$11(orderDetailModel);
    }

    @Override
    @Instrumented
    @SensorsDataInstrumented
    public void onClick(View view) {
        // The tracking calls come before the model call, so a tap is logged even when the handler
        // later fails; a throwing tracker skips the handler.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        VdsAgent.onClick(this, view);
        OrderDetailModel.lambda$doubleCallShop$50(this.model, view);
    }
}
