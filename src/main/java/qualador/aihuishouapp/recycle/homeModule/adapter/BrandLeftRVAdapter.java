/*
 * Shows the left column of names, drawing the row whose entity is marked selected in the selected
 * state with fake-bold text. selectPosition clears the old entity's mark, sets the new one and
 * redraws the whole list.
 */
package qualador.aihuishouapp.recycle.homeModule.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.brand.LeftItemEntity;

import android.text.TextPaint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BrandLeftRVAdapter extends BaseQuickAdapter {
    /**
     * Starts at 0 without marking item 0; only the entities' own flags decide what is drawn.
     */
    private int selectedPosition = 0;
    private int highlightedPosition = 1;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindLeftItem(helper, (LeftItemEntity) item);
    }

    public BrandLeftRVAdapter(List data) {
        super(R.layout.item_brand_left, data);
    }

    protected void bindLeftItem(BaseViewHolder helper, LeftItemEntity item) {
        // Both branches set the paint's bold state because recycled rows keep whatever the
        // previous bind set.
        TextPaint tp = ((TextView) helper.getView(R.id.name_tv)).getPaint();
        helper.setText(R.id.name_tv, item.getName());
        if (item.isHasSelected()) {
            helper.getConvertView().setSelected(true);
            tp.setFakeBoldText(true);
        } else {
            helper.getConvertView().setSelected(false);
            tp.setFakeBoldText(false);
        }
    }

    public void selectPosition(int position) {
        // Skips clearing the old mark when that index is past the end of the current data, e.g.
        // after the list shrank; the new position must be valid for getItem.
        if (selectedPosition < getData().size()) {
            ((LeftItemEntity) getItem(selectedPosition)).setHasSelected(false);
        }
        ((LeftItemEntity) getItem(position)).setHasSelected(true);
        selectedPosition = position;
        // A full refresh redraws both the old and the new row.
        notifyDataSetChanged();
    }

    public void setHighlightedPosition(int position) {
        highlightedPosition = position;
    }
}
