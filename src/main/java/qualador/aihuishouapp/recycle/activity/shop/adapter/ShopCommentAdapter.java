/*
 * Fills one item_shop_comment row per comment with the masked mobile number, the content text, the
 * star rating and a single line of tags.
 */
package qualador.aihuishouapp.recycle.activity.shop.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.entity.UserCommentEntity;
import qualador.aihuishouapp.recycle.utils.StringUtils;

import android.widget.RatingBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Customer comments on the shop page: masked phone, stars, tags and text.
 */
public class ShopCommentAdapter extends BaseQuickAdapter<UserCommentEntity.CommentsBean, BaseViewHolder> {

    public ShopCommentAdapter(List<UserCommentEntity.CommentsBean> data) {
        super(R.layout.item_shop_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserCommentEntity.CommentsBean item) {
        helper.setText(R.id.tv_user_phone, StringUtils.maskPhone(item.getMobile()));
        helper.setText(R.id.tv_comment_content, item.getContent());
        RatingBar ratingBar = helper.getView(R.id.ratingbarId);
        // The score goes straight into the RatingBar, whose own step size and star count decide
        // how it is drawn.
        ratingBar.setRating(item.getScore());
        // Tags are joined with one space after each. For ["fast","kind"] the builder holds "fast
        // kind " and trim drops the last space. A null tag list leaves the text empty, which
        // clears any tags left over from a recycled row.
        StringBuilder tags = new StringBuilder();
        if (item.getTags() != null) {
            for (String tag : item.getTags()) {
                tags.append(tag).append(' ');
            }
        }
        helper.setText(R.id.tv_comment_tags, tags.toString().trim());
    }
}
