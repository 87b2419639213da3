/*
 * Binds each nearby point of interest from an address lookup result to a row of the recycle
 * address list, showing its name and address and marking the selected one with a location icon.
 */
package qualador.aihuishouapp.recycle.activity.recycle.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.entity.changeAddressEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NearAddressAdapter extends BaseQuickAdapter<changeAddressEntity.ResultBean.PoisBean, BaseViewHolder> {

    public NearAddressAdapter(List<changeAddressEntity.ResultBean.PoisBean> data) {
        super(R.layout.activity_face_select_recycle_address_item, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, changeAddressEntity.ResultBean.PoisBean item) {
        convertAddress(helper, item);
    }

    /**
     * Both branches set the icon on every bind, so a recycled row never keeps the previous item's
     * icon; the circle is also forced visible each time.
     */
    protected void convertAddress(BaseViewHolder helper, changeAddressEntity.ResultBean.PoisBean item) {
        if (item.isSelected()) {
            helper.setImageResource(R.id.iv_circle, R.mipmap.city_icon_location);
        } else {
            helper.setImageResource(R.id.iv_circle, R.mipmap.search_icon_circle);
        }

        helper.setText(R.id.tv_address_level1, item.getName());

        helper.setText(R.id.tv_address_level2, item.getAddr());
        helper.setVisible(R.id.iv_circle, true);
    }


}
