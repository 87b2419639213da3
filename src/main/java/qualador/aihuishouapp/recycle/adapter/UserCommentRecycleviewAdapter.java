/*
 * Binds one user review per row: its tag line, masked phone number, text and star rating, plus a
 * nested horizontal list of the review's photos. The base adapter calls convert for each visible
 * row, and convert hands off to bindComment. Tapping a photo calls openImagePager, which starts
 * the full-screen image viewer with all of that review's photo URLs and the tapped index.
 */
package qualador.aihuishouapp.recycle.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.entity.UserCommentEntity;
import qualador.aihuishouapp.recycle.image.ImagePagerActivity;
import qualador.aihuishouapp.recycle.utils.StringUtils;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RatingBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class UserCommentRecycleviewAdapter extends BaseQuickAdapter<UserCommentEntity.CommentsBean, BaseViewHolder> {
    WeakReference<Context> contextRef;
    private Context context;
    /**
     * Keeps the given context both directly and in a weak reference; bindComment builds the nested
     * photo adapter and its layout manager from the direct one.
     */
    public UserCommentRecycleviewAdapter(Context context, int layoutResId, List<UserCommentEntity.CommentsBean> data) {
        super(layoutResId,data);
        this.context = context;
        contextRef = new WeakReference<Context>(context);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserCommentEntity.CommentsBean item) {
        bindComment(helper,item);
    }

    protected void bindComment(BaseViewHolder holder, UserCommentEntity.CommentsBean comment) {
        List<String> tags = comment.getTags();
        // Puts a space after each tag, so ["fast", "fair"] shows as "fast fair "; an empty tag
        // list leaves the field blank.
        StringBuffer sb = new StringBuffer();
        for (String tag: tags) {
            sb.append(tag+" ");
        }
        holder.setText(R.id.tv_comment_tags,sb.toString());
        holder.setText(R.id.tv_user_phone, StringUtils.maskPhone(comment.getMobile()));
        holder.setText(R.id.tv_comment_content, comment.getContent());
        RatingBar ratingBar = holder.getView(R.id.ratingbarId);
        ratingBar.setRating(comment.getScore());
        List<String> list = new ArrayList<String>();
        // list1 is the same list object as list, cast to ArrayList for the intent extra, so the
        // click handler sees the images added further down.
        final ArrayList<String> list1 = (ArrayList<String>) list;
        CommentImageRecycleAdapter adapter = new CommentImageRecycleAdapter(context,
                R.layout.activity_comment_image_recycleview_item,list);
        adapter.setOnRecyclerViewItemClickListener((view, position) -> {
            openImagePager(position,list1);
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        RecyclerView commentImageRecycleview = holder.getView(R.id.rv_comment_img);
        commentImageRecycleview.setLayoutManager(layoutManager);
        commentImageRecycleview.setAdapter(adapter);
        // Rows are reused, so visibility is set in both branches; a review with a null or empty
        // image list hides the photo strip instead of keeping the previous row's state.
        if(comment.getImages()!=null&&comment.getImages().size()!=0){
            commentImageRecycleview.setVisibility(View.VISIBLE);
            list.addAll(comment.getImages());
            adapter.notifyDataSetChanged();
        }else {
            commentImageRecycleview.setVisibility(View.GONE);
        }
    }

    protected void openImagePager(int position, ArrayList<String> imageUrlList) {
        Intent intent = new Intent(mContext, ImagePagerActivity.class);
        intent.putExtra("image_urls", imageUrlList);
        intent.putExtra("image_index", position);
        mContext.startActivity(intent);
    }

}
