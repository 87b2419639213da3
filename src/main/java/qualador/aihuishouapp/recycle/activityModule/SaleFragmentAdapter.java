/*
 * Adds nothing to BaseConfigAdapter. The constructor passes the activity and the component list
 * straight on, so modules render exactly as the base adapter draws them.
 */
package qualador.aihuishouapp.recycle.activityModule;

import qualador.aihuishouapp.recycle.homeModule.adapter.BaseConfigAdapter;
import qualador.aihuishouapp.recycle.homeModule.bean.common.BaseComponentEntity;

import android.app.Activity;

import java.util.List;

/**
 * The sale channel's modules: only the common config components (banners, navigation grids,
 * the single picture and the pop-up).
 */
public class SaleFragmentAdapter extends BaseConfigAdapter {

    public SaleFragmentAdapter(Activity activity, List<BaseComponentEntity> list) {
        super(activity, list);
    }
}
