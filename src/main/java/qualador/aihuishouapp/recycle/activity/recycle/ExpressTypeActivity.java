/*
 * Screen for choosing an express recycle type. start packs the category, two address lines, two
 * time values and a city id into the Intent and opens the screen for a result. initViews inflates
 * the data-bound layout and attaches an ExpressTypeViewModel built from this activity, and
 * loadData then asks that view model to load regions. loadData therefore depends on initViews
 * having run first, because viewModel is set only there.
 */
package qualador.aihuishouapp.recycle.activity.recycle;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.databinding.ActivityExpressRecycleTypeBinding;
import qualador.aihuishouapp.recycle.AppBaseActivity;
import qualador.aihuishouapp.recycle.activity.recycle.viewmodel.ExpressTypeViewModel;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

public class ExpressTypeActivity extends AppBaseActivity {

    /**
     * Readers must use the keys chosen here, for example cityId is stored as "areaId" and lastTime
     * as "time"; requestCode comes back in the caller's onActivityResult.
     */
    public static void start(AppBaseActivity recycleCarrierActivity, int categoryId,
                             String address1, String address2, String lastTime, String timeString, int cityId, int requestCode) {
        Intent origin = new Intent(recycleCarrierActivity, ExpressTypeActivity.class);
        origin.putExtra("type", categoryId);
        origin.putExtra("address1", address1);
        origin.putExtra("address2", address2);
        origin.putExtra("time", lastTime);
        origin.putExtra("timeString", timeString);
        origin.putExtra("areaId", cityId);
        recycleCarrierActivity.startActivityForResult(origin, requestCode);
    }

    ExpressTypeViewModel viewModel;
    ActivityExpressRecycleTypeBinding binding;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_express_recycle_type);
        viewModel = new ExpressTypeViewModel(this);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initVars() {

    }

    @Override
    protected void loadData() {
        viewModel.loadRegions();
    }
}
