/*
 * Shows category rows whose selected look comes from each item's hasSelected flag. It tracks the
 * selected index so setItemSelected can clear the old flag, set the new one and redraw.
 */
package qualador.aihuishouapp.recycle.activity.brand.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.entity.brand.LeftNewEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The category column of the brand page. One row at a time is selected; its category id decides
 * what the brand column shows.
 */
public class BrandLeftAdapter extends BaseQuickAdapter<LeftNewEntity, BaseViewHolder> {

    /**
     * Starts at 0, but no row looks selected until setItemSelected runs or the data already
     * carries a set flag.
     */
    private int selectedItemPos = 0;

    public BrandLeftAdapter(List<LeftNewEntity> data) {
        super(R.layout.item_brand__left, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LeftNewEntity item) {
        helper.setText(R.id.name_tv, item.getName());
        // The category rows carry no icon.
        helper.setVisible(R.id.sim_iv, false);
        // Set both ways, since a recycled row may come from the selected one.
        helper.getConvertView().setSelected(item.isHasSelected());
    }

    /**
     * Moves the selection to position, an index into the data.
     */
    public void setItemSelected(int position) {
        // The old index may be past the end after the data shrank, and then its flag is left
        // alone. position itself is not checked and must be a valid index.
        if (selectedItemPos < getData().size()) {
            getItem(selectedItemPos).setHasSelected(false);
        }
        getItem(position).setHasSelected(true);
        selectedItemPos = position;
        // Rebinds every row so convert applies both the cleared and the new flag.
        notifyDataSetChanged();
    }

    public int getSelectedItemPos() {
        return selectedItemPos;
    }

    /**
     * The category id of the selected row, or -1 while there are no rows.
     */
    public int getSelectCategoryId() {
        // Also covers the empty list, where index 0 is already out of range.
        if (selectedItemPos >= getData().size()) {
            return -1;
        }
        return getItem(selectedItemPos).getId();
    }
}
