/*
 * Binds each activity entry to an item_sale row: the title, an optional date, and an image loaded
 * by Glide with fit-centre scaling using the row view's context.
 */
package qualador.aihuishouapp.recycle.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.utils.TimeUtils;

import android.view.View;
import android.widget.ImageView;

import com.qualador.officiallibrary.entity.ActivityEntity;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SaleRecyclerViewAdapter extends BaseQuickAdapter<ActivityEntity, BaseViewHolder> {
    public SaleRecyclerViewAdapter(List<ActivityEntity> data){
        super(R.layout.item_sale,data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ActivityEntity item) {
            holder.setText(R.id.sale_title_tv,item.getName());
        // A date of 0 means no date. INVISIBLE hides the text but keeps its space in the row,
        // unlike GONE. Any other value is passed to TimeUtils.formatDate as its decimal string.
        if (item.getDate()==0){
            holder.getView(R.id.sale_date_tv).setVisibility(View.INVISIBLE);
        }else{
            holder.setText(R.id.sale_date_tv, TimeUtils.formatDate(""+item.getDate()));
            holder.getView(R.id.sale_date_tv).setVisibility(View.VISIBLE);
        }
            Glide.with(holder.convertView.getContext())
                    .load(item.getImgUrl())
                    .fitCenter()
                    .into((ImageView) holder.getView(R.id.sale_img_iv));

     }
}
