/*
 * Shows comment images from URI strings in a photo-grid layout, hiding each item's close button
 * and loading each image with Glide.
 */
package qualador.aihuishouapp.recycle.adapter;

import qualador.aihuishouapp.R;

import android.net.Uri;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ShowCommentImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        RelativeLayout imageLayouy = holder.getView(R.id.rl_photo);
        holder.setVisible(R.id.iv_close,false);
        Uri uri = Uri.parse(item);
        ImageView imageview = holder.getView(R.id.iv_photo);
        RelativeLayout imageAdd = holder.getView(R.id.rl_camera);
        // Loads a 10% thumbnail first, skips animation and transformation, and limits decoding to
        // 800×800. A placeholder shows while loading and a broken-image icon on failure.
        Glide.with(mContext)
                .load(uri)
                .thumbnail(0.1f)
                .dontAnimate()
                .dontTransform()
                .override(800, 800)
                .placeholder(R.mipmap.qualador_launcher)
                .error(R.drawable.__picker_ic_broken_image_black_48dp)
                .into(imageview);
    }

    /**
     * Starts with no data. Being protected, the constructor can only be called from this package
     * or a subclass.
     */
    protected ShowCommentImageAdapter() {
        super(null);
    }

}
