/*
 * Binds a grid of comment photo slots from string items. The value "default" shows the camera
 * slot, and any other value is treated as a local file path and loaded with Glide. The row at
 * adapter position 5 is hidden.
 */
package qualador.aihuishouapp.recycle.adapter;

import qualador.aihuishouapp.R;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.File;

public class CommentImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    protected CommentImageAdapter() {
        // Starts with no data; items are supplied later through the base adapter.
        super(null);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, String item) {
        RelativeLayout rl = helper.getView(R.id.rl_photo);
        ImageView photoView = helper.getView(R.id.iv_photo);
        RelativeLayout rlCamera = helper.getView(R.id.rl_camera);
        helper.setOnClickListener(R.id.iv_close, new OnItemChildClickListener());
        // Position 5 is the sixth slot; hiding it leaves at most five slots visible.
        if (helper.getAdapterPosition() == 5) {
            helper.getConvertView().setVisibility(View.GONE);
        } else {
            helper.getConvertView().setVisibility(View.VISIBLE);
            if(item.equals("default")) {
                rl.setVisibility(View.GONE);
                rlCamera.setVisibility(View.VISIBLE);
            }else{

                rlCamera.setVisibility(View.GONE);
                rl.setVisibility(View.VISIBLE);
                // Loads the file resized to 800x800 with a tenth-size thumbnail first, no
                // animation or transformation, a launcher placeholder and a broken-image fallback.
                Glide.with(mContext)
                        .load(Uri.fromFile(new File(item)))
                        .thumbnail(0.1f)
                        .dontAnimate()
                        .dontTransform()
                        .override(800, 800)
                        .placeholder(R.mipmap.qualador_launcher)
                        .error(R.drawable.__picker_ic_broken_image_black_48dp)
                        .into(photoView);
            }

        }
    }

}
