/*
 * Binds each picture url of a comment into the iv_comment_img view of whatever layout id the
 * caller chooses.
 */
package qualador.aihuishouapp.recycle.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.image.GlideLoadImageMananger;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The photo strip under a customer comment; each item is a picture url. Tapping one reaches the
 * item click listener, which opens the pager.
 */
public class CommentImageRecycleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Pictures load through the row's own view, so the context is not kept.
     */
    public CommentImageRecycleAdapter(Context context, int layoutResId, List<String> data) {
        // The caller's layout must contain iv_comment_img, which convert looks up for every row.
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.iv_comment_img);
        // Loading again on every bind replaces the picture a recycled view still shows with the
        // one for this url.
        GlideLoadImageMananger.getInstance().loadImage(imageView, item);
    }
}
