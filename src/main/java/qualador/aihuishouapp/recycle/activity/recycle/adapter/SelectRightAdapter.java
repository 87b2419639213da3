/*
 * Binds time entries to the right column of a selection list, showing each entry's text and, for
 * the selected entry, marking the row container selected and showing a check mark.
 */
package qualador.aihuishouapp.recycle.activity.recycle.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.entity.RightSelectEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SelectRightAdapter extends BaseQuickAdapter<RightSelectEntity, BaseViewHolder> {
    public SelectRightAdapter(List<RightSelectEntity> list) {
        super(R.layout.item_list_selecte_layout, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, RightSelectEntity item) {
        bindEntity(helper, item);
    }


    protected void bindEntity(BaseViewHolder helper, RightSelectEntity item) {
        helper.setText(R.id.tv_name, item.getDateString());
        // Selected state and check-mark visibility are both reset on every bind so recycled rows
        // do not keep a previous selection.
        helper.getView(R.id.rl_content).setSelected(item.isSelected());
        helper.setVisible(R.id.imageViewCheckMark, item.isSelected());

    }
}
