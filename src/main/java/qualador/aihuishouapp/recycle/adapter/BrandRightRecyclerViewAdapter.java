/*
 * Binds right-hand rows of two view types: type 0 shows a ranked product name with a numbered
 * badge, and type 1 shows a brand image. The constructor registers a layout for each type, and
 * bindItem switches on the holder's view type.
 */
package qualador.aihuishouapp.recycle.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.brand.RightItemEntity;
import qualador.aihuishouapp.recycle.image.GlideLoadImageMananger;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BrandRightRecyclerViewAdapter extends BaseMultiItemQuickAdapter<RightItemEntity, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, RightItemEntity item) {
        bindItem(helper, item);
    }

    public BrandRightRecyclerViewAdapter(List<RightItemEntity> data) {
        super(data);
        // Layouts are keyed by view type, so each RightItemEntity's item type must be 0 or 1 to
        // get a matching layout.
        addItemType(0, R.layout.item_brand__product);
        addItemType(1, R.layout.item_brand__brand);
    }

    protected void bindItem(BaseViewHolder helper, RightItemEntity item){
        switch (helper.getItemViewType()) {
            case 1:
                ImageView simIv = helper.getView(R.id.brand_iv);
                // String.valueOf turns the image URI object into the string the loader takes.
                GlideLoadImageMananger.getInstance().loadImage(simIv, String.valueOf(item.getImgUri()));
                break;

            case 0:
                // The rank is the adapter position plus one, so position 0 shows "1".
                helper.setText(R.id.number_tv, "" + (helper.getAdapterPosition() + 1));
                // The first three positions get distinct badge colours, and position 3 onward
                // share the default colour.
                switch (helper.getAdapterPosition()){
                    case 0:
                        helper.setBackgroundRes(R.id.number_tv, R.color.product_first_number_color);
                        break;
                    case 1:
                        helper.setBackgroundRes(R.id.number_tv, R.color.product_second_number_color);
                        break;
                    case 2:
                        helper.setBackgroundRes(R.id.number_tv, R.color.product_third_number_color);
                        break;
                    default:
                        helper.setBackgroundRes(R.id.number_tv, R.color.product_default_number_color);
                        break;
                }
                helper.setText(R.id.name_tv, item.getName());
                break;

        }
    }
}
