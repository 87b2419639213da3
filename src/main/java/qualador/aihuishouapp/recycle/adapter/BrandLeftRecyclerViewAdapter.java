/*
 * Binds the left-hand list of name entries, each with an optional thumbnail, and tracks which
 * single entry is selected. bindItem runs for each row through convert. It shows the name and
 * decides whether the thumbnail is visible from the entry name, its image URL and the adapter-wide
 * imageMode. It also copies the entry's hasSelected flag onto the row view's selected state.
 * selectItem moves that flag from the previously selected entry to the new one, then redraws every
 * row.
 */
package qualador.aihuishouapp.recycle.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.brand.LeftItemEntity;
import qualador.aihuishouapp.recycle.image.GlideLoadImageMananger;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BrandLeftRecyclerViewAdapter extends BaseQuickAdapter<LeftItemEntity, BaseViewHolder> {
    private int selectedPosition = 0;//选中的位置
    private int imageMode = 1;//显示的模式哦

    @Override
    protected void convert(BaseViewHolder helper, LeftItemEntity item) {
        bindItem(helper, item);
    }

    public BrandLeftRecyclerViewAdapter(List<LeftItemEntity> data) {
        super(R.layout.item_brand__left, data);
    }

    protected void bindItem(BaseViewHolder helper, LeftItemEntity item){
        helper.setText(R.id.name_tv, item.getName());
        ImageView simIv = helper.getView(R.id.sim_iv);
        // The thumbnail is hidden for the "全部" entry and whenever imageMode is not 1, 5 or 6; for
        // example, mode 3 hides every thumbnail.
        if(item.getName().equals("全部") || (imageMode !=5 && imageMode !=6 && imageMode != 1)){//全部就不显示哦
            simIv.setVisibility(View.GONE);
        }else{
            // With no URL the thumbnail is set to gone, so no empty image slot takes up space.
            if(TextUtils.isEmpty(item.getImgUrl())){
                simIv.setVisibility(View.GONE);
            }else{
                GlideLoadImageMananger.getInstance().loadImage(simIv, item.getImgUrl());
                simIv.setVisibility(View.VISIBLE);
            }
        }
        if(item.isHasSelected()){
            helper.getConvertView().setSelected(true);
        }else{
            helper.getConvertView().setSelected(false);
        }
    }

    public void selectItem(int position){
        // The size check skips clearing when the list has shrunk past the old selection; for
        // example, selectedPosition 4 with 3 items clears nothing.
        if(selectedPosition < getData().size()){
            getItem(selectedPosition).setHasSelected(false);
        }
        getItem(position).setHasSelected(true);
        selectedPosition = position;
        // A full refresh repaints both the old and the new row.
        notifyDataSetChanged();
    }

    public void setImageMode(int imageMode) {
        this.imageMode = imageMode;
    }
}
