/*
 * Binds date entries to the left column of a selection list, showing each date string and putting
 * the text view in the selected state so state-based styling highlights the chosen day.
 */
package qualador.aihuishouapp.recycle.activity.recycle.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.entity.LeftSelectEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SelectLeftAdapter extends BaseQuickAdapter<LeftSelectEntity, BaseViewHolder> {

    public SelectLeftAdapter(List<LeftSelectEntity> list) {
        super(R.layout.item_select_list_left, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, LeftSelectEntity item) {
        bindEntity(helper, item);
    }


    protected void bindEntity(BaseViewHolder helper, LeftSelectEntity item) {
        helper.setText(R.id.tv_name, item.getDateString());
        // Set on every bind, true or false, so recycled rows drop a stale highlight.
        helper.getView(R.id.tv_name).setSelected(item.isSelected());
    }
}
