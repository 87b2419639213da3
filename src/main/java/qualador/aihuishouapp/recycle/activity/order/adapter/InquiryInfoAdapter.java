/*
 * Shows a list of property name and value pairs, one item_inquiry_info_layout row per
 * InquiryPropertyName. It keeps no state beyond the list it is given.
 */
package qualador.aihuishouapp.recycle.activity.order.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.userModule.bean.InquiryPropertyName;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * What the customer answered when asking the price: one row per property, its name and the
 * chosen value.
 */
public class InquiryInfoAdapter extends BaseQuickAdapter<InquiryPropertyName, BaseViewHolder> {

    public InquiryInfoAdapter(List<InquiryPropertyName> data) {
        super(R.layout.item_inquiry_info_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InquiryPropertyName item) {
        // Both texts are rewritten on every bind, so a recycled row never shows the previous
        // item's values.
        helper.setText(R.id.tv_name, item.getPropertyName());
        helper.setText(R.id.tv_value, item.getPropertyValue());
    }
}
