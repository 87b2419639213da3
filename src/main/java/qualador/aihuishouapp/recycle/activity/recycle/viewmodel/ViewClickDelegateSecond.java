/*
 * Handles taps on an Android view. It reports each click to the Sensors Data and GrowingIO
 * tracking agents, then forwards the view to RecycleAllTypeViewModel.onSecondViewClicked.
 */
package qualador.aihuishouapp.recycle.activity.recycle.viewmodel;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

final class ViewClickDelegateSecond implements View.OnClickListener{

    private final RecycleAllTypeViewModel viewModel;

    private ViewClickDelegateSecond(RecycleAllTypeViewModel viewModel){
        this.viewModel = viewModel;
    }

    public static View.OnClickListener create(RecycleAllTypeViewModel viewModel){
        return new ViewClickDelegateSecond(viewModel);
    }

    @Override
    @Instrumented
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Both tracking calls come first; an exception from either one stops the click from
        // reaching onSecondViewClicked.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        VdsAgent.onClick(this, v);
        viewModel.onSecondViewClicked(v);
    }
}
