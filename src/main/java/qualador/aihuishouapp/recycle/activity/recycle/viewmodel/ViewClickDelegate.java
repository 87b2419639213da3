/*
 * Handles taps on an Android view. It first reports each click to the Sensors Data and GrowingIO
 * tracking agents, then calls RecycleAllTypeViewModel.onFirstViewClicked with the same view.
 */
package qualador.aihuishouapp.recycle.activity.recycle.viewmodel;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

final class ViewClickDelegate implements View.OnClickListener{

    private final RecycleAllTypeViewModel viewModel;

    private ViewClickDelegate(RecycleAllTypeViewModel viewModel){
        this.viewModel = viewModel;
    }

    public static View.OnClickListener create(RecycleAllTypeViewModel viewModel){
        return new ViewClickDelegate(viewModel);
    }

    @Override
    @Instrumented
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Tracking runs before the view model sees the click; if either agent call throws,
        // onFirstViewClicked is never reached.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        VdsAgent.onClick(this, v);
        viewModel.onFirstViewClicked(v);
    }
}
