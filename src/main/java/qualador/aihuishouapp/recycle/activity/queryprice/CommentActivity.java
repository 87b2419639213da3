/*
 * Shows a page of user comments: a header with a rating percentage and a tag cloud sits above a
 * RecyclerView list that grows by load-more. initVars injects userService, and initViews binds the
 * views, builds the header, wires the adapter and then fills the page. The page is filled either
 * from the "comment" intent extra or by fetching page 0. showComments handles the first batch,
 * while loadComments fetches later pages and appends only items beyond what is already shown. The
 * comments list backing the adapter, loadedCount and the static pageSize and totalCount are shared
 * by these steps.
 */
package qualador.aihuishouapp.recycle.activity.queryprice;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.AppBaseActivity;
import qualador.aihuishouapp.recycle.adapter.UserCommentRecycleviewAdapter;
import qualador.aihuishouapp.recycle.entity.UserCommentEntity;
import qualador.aihuishouapp.recycle.service.UserService;
import qualador.aihuishouapp.recycle.utils.RxUtil;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualador.commonlibrary.utils.BaseUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 用户评论页面
 */
public class CommentActivity extends AppBaseActivity{
    @BindView(R.id.iv_back_icon)
    ImageView          ivBackIcon;
    @BindView(R.id.tv_title)
    TextView           tvTitle;
    @BindView(R.id.rv_user_comment)
    RecyclerView       rvUserComment;
    /**
     * Not bound by ButterKnife; it is found in the inflated header by createHeaderView, which must
     * run before showComments writes to it.
     */
    TextView           commentRateView;
    @Inject UserService userService;
    UserCommentRecycleviewAdapter adapter;
    /**
     * Also taken from the header view; showTopTags relies on createHeaderView having set it.
     */
    private TagFlowLayout tagLayout;

    /**
     * Passed to the adapter's constructor, so every add here is shown only after an adapter notify
     * call.
     */
    List<UserCommentEntity.CommentsBean> comments = new ArrayList<>();
    /**
     * Zero means nothing is shown yet; loadComments uses it to choose between a first fill through
     * showComments and an append.
     */
    int loadedCount = 0;
    /**
     * Static, so the size and the last known total are shared by every instance of this activity.
     */
    static int pageSize = 10;
    static int totalCount = 0;
    @Override
    protected void initVars() {
        // Must run before any loadComments call, which dereferences userService.
        AppApplication.getInstance().getApiComponent().inject(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_user_comment);
        ButterKnife.bind(this);
        // The header is built before the adapter so commentRateView and tagLayout exist before
        // showComments can use them.
        View headView = createHeaderView();
        adapter = new UserCommentRecycleviewAdapter(this, R.layout.activity_user_comment_recycleview_item, comments);
        adapter.addHeaderView(headView);

        //控件展示
        UserCommentEntity commentEntity = (UserCommentEntity) getIntent().getSerializableExtra("comment");

        // Any exception raised while wiring the list or showing the first batch is caught and
        // ignored, leaving the page open as far as it got.
        try {
            rvUserComment.setLayoutManager(new LinearLayoutManager(this));
            rvUserComment.setAdapter(adapter);
            adapter.openLoadMore(pageSize, true);
            adapter.setOnLoadMoreListener(() -> {
                // Integer division turns the count into a zero-based page index; for example, 10
                // loaded gives page 1 and 25 loaded gives page 2.
                int page = loadedCount / pageSize;
                loadComments(pageSize, page);
            });
            showComments(commentEntity);
        }catch (Exception ex){

        }
    }

    public void showComments(UserCommentEntity commentEntity){
        if(commentEntity != null) {
            // Marks one page of 10 as shown, matching pageSize, so the next load-more asks for
            // page 1.
            loadedCount = 10;
            // Rank is scaled by 100.0 and shown as a double, so a rank of 0.5 reads "50.0%".
            commentRateView.setText(commentEntity.getRank() * 100.0 + "%");
            showTopTags(commentEntity.getTopTags());
            comments.addAll(commentEntity.getComments());
            adapter.notifyDataSetChanged();
        }else {
            // With no extra, page 0 is fetched; because loadedCount is still 0, the response comes
            // back into this method through loadComments.
            loadComments(pageSize, 0);
        }
    }

    private View createHeaderView() {
        View headView = LayoutInflater.from(this).inflate(R.layout.activity_user_comment_head, null);
        commentRateView = (TextView) headView.findViewById(R.id.tv_comment_rate);
        tagLayout = (TagFlowLayout) headView.findViewById(R.id.id_flowlayout);
        return headView;
    }

    @Override
    protected void loadData() {

    }

    @OnClick(R.id.iv_back_icon)
    public void onClick(){
        finish();
    }

    private void showTopTags(List<String> topTags) {
        // An empty tag list leaves the flow layout without an adapter, so no tags appear.
        if (!BaseUtil.isEmpty(topTags)) {
            tagLayout.setAdapter(new TagAdapter<String>(topTags) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    // Inflated against tagLayout with attachToRoot false, so the tag gets the
                    // parent's layout params while the flow layout does the adding.
                    TextView tv = (TextView) LayoutInflater.from(CommentActivity.this).inflate(R.layout.activity_quoteprice_comments_tags, tagLayout, false);
                    tv.setText(s);
                    return tv;
                }
            });
        }
    }

    /**
     * Arguments arrive as size then page, but the service takes page first. On an error, load-more
     * is switched off.
     */
    public void loadComments(int size,int pageIndex){
        userService.getCommentInfo(pageIndex,size)
                .compose(RxUtil.transformSingleton(CommentActivity.this))
                .subscribe(commentInfo->{
                    if(loadedCount==0) {
                        showComments(commentInfo);
                    }else {
                        totalCount = commentInfo.getTotalCount();
                        // Works out how many items of the requested page are already held. With
                        // loadedCount 15 the request was page 1, so pageStartIndex is 20 and
                        // startLoad is 5. The loop then starts at index 5 and appends only items
                        // 15 to 19. With loadedCount 10, it starts at 0 and appends the whole
                        // page.
                        int pageStartIndex = (loadedCount / pageSize) * pageSize + pageSize;
                        int startLoad = pageStartIndex - loadedCount ;
                        for(int index = pageSize - startLoad; index< commentInfo.getComments().size() ;index ++){
                            comments.add(commentInfo.getComments().get(index));
                        }
                        // Tracks the real list size, which can be below a full page when the last
                        // page is short.
                        loadedCount = comments.size();
                        // Load-more stays on until the shown count reaches the total reported by
                        // the latest response.
                        if(loadedCount>=totalCount){
                            adapter.notifyDataChangedAfterLoadMore(false);
                        }else {
                            adapter.notifyDataChangedAfterLoadMore(true);
                        }
                    }
                },throwable -> adapter.notifyDataChangedAfterLoadMore(false));
    }
}
