/*
 * Binds home-page service entries, each with a title and an image; only the entry titled "修手机"
 * also shows a sign marker.
 */
package qualador.aihuishouapp.recycle.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.entity.HomeServiceEntity;
import qualador.aihuishouapp.recycle.image.ImageLoadFactory;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 首页服务列表适配器
 */
public class HomeServiceAdapter extends BaseQuickAdapter<HomeServiceEntity, BaseViewHolder> {
    public HomeServiceAdapter(List<HomeServiceEntity> data) {
        super(R.layout.fragment_home_service_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeServiceEntity item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, HomeServiceEntity item){
        helper.setText(R.id.tv_name, item.getTitle());
        ImageView imageView = helper.getView(R.id.iv_image);
        // Visibility is set both ways because holders are recycled; without the else branch, a
        // reused row could keep the sign.
        if("修手机".equals(item.getTitle()))
            helper.setVisible(R.id.iv_sign, true);
        else
            helper.setVisible(R.id.iv_sign, false);
        // The same grey drawable is passed for both default-image arguments.
        ImageLoadFactory.getImageLoadManager().loadImage(imageView, item.getImageUrl(), R.drawable.icon_home_gray_default, R.drawable.icon_home_gray_default);
    }
}
