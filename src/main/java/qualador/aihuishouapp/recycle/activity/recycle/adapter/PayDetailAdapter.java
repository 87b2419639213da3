/*
 * Shows inventory entries as name and price rows in a payment detail list and forwards taps on
 * each row's installment icon to an optional listener. Click handlers are attached only while
 * binding with a non-null listener, so the listener should be set before rows are bound.
 */
package qualador.aihuishouapp.recycle.activity.recycle.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.recycle.InventoryEntity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class PayDetailAdapter extends BaseQuickAdapter<InventoryEntity, BaseViewHolder> {
    private PayDetailAdapter.OnClickListener viewClickListener;

    public PayDetailAdapter(List<InventoryEntity> inventoryEntities) {
        super(R.layout.item_pay_detail_layout, inventoryEntities);
    }

    @Override
    protected void convert(BaseViewHolder helper, InventoryEntity item) {
        bindEntity(helper, item);
    }

    protected void bindEntity(BaseViewHolder helper, InventoryEntity item) {
        helper.setText(R.id.tv_name, item.getMName());
        helper.setText(R.id.tv_value, item.getMPrice());

        // setViewClickListener does not rebind rows, so rows already bound without a listener get
        // no handler until they are bound again.
        if (viewClickListener != null) {
            helper.getView(R.id.iv_fq).setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Both analytics SDKs record the click before the listener runs.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    VdsAgent.onClick(this, v);
                    // The field is read at click time, so replacing the listener takes effect for
                    // rows already wired.
                    viewClickListener.onInstallmentClick(v);
                }
            });
        }
    }

    public void setViewClickListener(OnClickListener viewClickListener) {
        this.viewClickListener = viewClickListener;
    }

    public interface OnClickListener {
        @Instrumented
        void onInstallmentClick(View v);
    }

}
