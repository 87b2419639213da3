/*
 * Lists carrier hotlines in a RecyclerView. Each bind writes one entity's name and number into an
 * item_express_phone row and hooks up its phone icon for taps.
 */
package qualador.aihuishouapp.recycle.activity.order.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.entity.ExpressPhoneEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Carrier hotlines: name and number, with a phone icon whose tap reaches the child click
 * listener.
 */
public class ExpressPhoneAdapter extends BaseQuickAdapter<ExpressPhoneEntity, BaseViewHolder> {

    public ExpressPhoneAdapter(List<ExpressPhoneEntity> data) {
        super(R.layout.item_express_phone, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpressPhoneEntity item) {
        helper.setText(R.id.tv_express_name, item.getExpressName());
        helper.setText(R.id.tv_express_phone, item.getExpressPhone());
        // A new listener is attached on every bind, replacing the one a recycled row still
        // carried.
        helper.setOnClickListener(R.id.iv_phone, new OnItemChildClickListener());
    }
}
