/*
 * Loads the comment left on one order and shows its rating, text, tags and photos, read-only.
 * loadData fetches the comment by the order number that initVars read, and showComment fills the
 * views and refills images. The images list is shown by the photo grid, and the click handler
 * passes the same list to ImagePagerActivity together with the tapped index.
 */
package qualador.aihuishouapp.recycle.activity.comment;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.AppBaseActivity;
import qualador.aihuishouapp.recycle.adapter.ShowCommentImageAdapter;
import qualador.aihuishouapp.recycle.common.helper.NetHelper;
import qualador.aihuishouapp.recycle.entity.UserCommentEntity;
import qualador.aihuishouapp.recycle.image.ImagePagerActivity;
import qualador.aihuishouapp.recycle.service.OrderService;
import qualador.aihuishouapp.recycle.utils.RxUtil;
import qualador.aihuishouapp.recycle.utils.ToastUtils;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;

/**
 * 查看评论: the comment left on an order ("user_order_no" extra): stars, tags, text and photos;
 * a photo opens the pager.
 */
public class OrderCommentShowActivity extends AppBaseActivity {

    OrderService orderService;

    /**
     * Taken from the "user_order_no" extra and passed unchanged to getOrderComment; null when the
     * extra is missing.
     */
    String orderNo;
    /**
     * Image strings of the comment, refilled in place by showComment and handed whole to the pager
     * on a tap.
     */
    private final ArrayList<String> images = new ArrayList<>();
    private ShowCommentImageAdapter imageAdapter;

    @Override
    protected void initVars() {
        orderService = NetHelper.create(OrderService.class);
        orderNo = getIntent().getStringExtra("user_order_no");
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_order_comment_show);
        ((TextView) findViewById(R.id.tv_title)).setText("查看评论");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
        // The instance initializer sets the same item layout that the compose screen uses.
        imageAdapter = new ShowCommentImageAdapter() {
            {
                mLayoutResId = R.layout.item_comment_photo;
            }
        };
        imageAdapter.setNewData(images);
        RecyclerView imageRv = (RecyclerView) findViewById(R.id.rv_comment_img);
        imageRv.setLayoutManager(new GridLayoutManager(this, 4));
        imageRv.setNestedScrollingEnabled(false);
        imageRv.setAdapter(imageAdapter);
        imageAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(OrderCommentShowActivity.this, ImagePagerActivity.class);
                // The whole list is passed along, so the pager can move through all photos
                // starting from the tapped one.
                intent.putExtra(ImagePagerActivity.EXTRA_IMAGE_URLS, images);
                intent.putExtra(ImagePagerActivity.EXTRA_IMAGE_INDEX, position);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void loadData() {
        // The loading dialog is shown before the request starts. A failure only shows a toast,
        // with a fixed text when the error has no message.
        showLoadingDialog();
        orderService.getOrderComment(orderNo)
                .compose(RxUtil.<UserCommentEntity.CommentsBean>transformSingleton(this))
                .subscribe(this::showComment,
                        throwable -> ToastUtils.showErrorToast(this, TextUtils.isEmpty(throwable.getLocalizedMessage())
                                ? "加载评论失败" : throwable.getLocalizedMessage()));
    }

    private void showComment(UserCommentEntity.CommentsBean comment) {
        // A null comment leaves every view as the layout defines it.
        if (comment == null) {
            return;
        }
        ((RatingBar) findViewById(R.id.rating_bar)).setRating(comment.getScore());
        ((TextView) findViewById(R.id.tv_comment_content)).setText(comment.getContent());
        // Tags are joined with a space after each one and the result is trimmed. For example,
        // ["fast", "polite"] builds "fast polite " and shows "fast polite".
        StringBuilder tags = new StringBuilder();
        if (comment.getTags() != null) {
            for (String tag : comment.getTags()) {
                tags.append(tag).append(' ');
            }
        }
        TextView tagsTv = (TextView) findViewById(R.id.tv_comment_tags);
        tagsTv.setText(tags.toString().trim());
        // Visibility is decided by the untrimmed builder, so any tag, even an empty one, makes the
        // row visible.
        tagsTv.setVisibility(tags.length() == 0 ? View.GONE : View.VISIBLE);
        // The list is cleared and refilled in place, so the list the click handler passes to the
        // pager is the one shown.
        images.clear();
        if (comment.getImages() != null) {
            images.addAll(comment.getImages());
        }
        imageAdapter.notifyDataSetChanged();
    }
}
