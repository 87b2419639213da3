/*
 * Shows a list of activity entries that HomeService returns for the app's location code, with
 * loading and error overlays above it. Setup is lazy: on first visibility the fragment injects
 * homeService, builds the list and pull-to-refresh view, then shows the loading overlay and
 * requests data. A first load, a pull from the top and the reload button all go through
 * requestData, which refills the shared mData list and notifies the adapter on success. Tapping an
 * entry records analytics events and opens BrowserActivity with the entry's url and name.
 */
package qualador.aihuishouapp.recycle.activityModule;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.order.BrowserActivity;
import qualador.aihuishouapp.recycle.adapter.SaleRecyclerViewAdapter;
import qualador.aihuishouapp.recycle.service.HomeService;
import qualador.aihuishouapp.recycle.service.RetryWithDelay;
import qualador.aihuishouapp.recycle.ui.ScrollLinearLayoutManager;
import qualador.aihuishouapp.recycle.utils.LogUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualador.commonlibrary.base.BaseLazyFragment;
import com.qualador.officiallibrary.entity.ActivityEntity;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.piwik.sdk.TrackHelper;
import org.piwik.sdk.Tracker;

/**
 * Registered with ARouter under this path, so other code can look the fragment up by path instead
 * of by class.
 */
@Route(path = "/activitymodule/index")
public class ActivityFragment extends BaseLazyFragment {

    @Inject
    HomeService homeService;

    @BindView(R.id.loading_layout_id)
    LinearLayout mLoadingLayout;

    @BindView(R.id.no_network_layout_id)
    LinearLayout mErrorLayout;

    @BindView(R.id.pull_refresh_scrollview)
    PullToRefreshScrollView mPullToRefreshScrollView;

    @BindView(R.id.sale_list_rv)
    RecyclerView mSaleListRV;

    private Activity mActivity;
    private SaleRecyclerViewAdapter mAdapter;
    /**
     * The click listener indexes this list by adapter position, and requestData clears and refills
     * this same instance before notifying the adapter.
     */
    private List<ActivityEntity> mData = new ArrayList<>();

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mActivity = activity;
    }

    /**
     * Both onAttach overloads store the host; the cast assumes the context is an Activity.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context != null) {
            mActivity = (Activity) context;
        }
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_activitys;
    }

    @Override
    protected boolean userDataBinding() {
        return false;
    }

    @Override
    protected void onFirstUserVisible() {
        // Injection must come first because requestData reads homeService, and initView must run
        // before initData because the response callbacks use mAdapter.
        AppApplication.getInstance().getApiComponent().inject(this);

        initView();
        initData();
    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void initBinding(ViewDataBinding binding) {

    }

    private void initData() {
        showLoadingUI(true);
        requestData();
    }

    private void initView() {
        mAdapter = new SaleRecyclerViewAdapter(mData);
        // The position is used directly as an index into mData, so it relies on the adapter
        // showing mData in order.
        mAdapter.setOnRecyclerViewItemClickListener((view, position) -> {
            MobclickAgent.onEvent(getActivity(),"7");
            Tracker tracker =  AppApplication.getPiwikTracker();
            ActivityEntity item = mData.get(position);
            // The Piwik event is sent only when the application has a tracker; the Umeng event
            // above is always sent.
            if (tracker != null) {
                TrackHelper.BaseEvent event = (TrackHelper.BaseEvent) TrackHelper.a().a("Click", "android_highprice_notebook").a(item.getName());
                event.a(tracker);
            }
            Intent intent = new Intent(mActivity, BrowserActivity.class);
            intent.putExtra("url", item.getUrl());
            intent.putExtra("title", item.getName());
            startActivity(intent);
        });

        ScrollLinearLayoutManager manager = new ScrollLinearLayoutManager(mActivity);
        // The list does not scroll itself, since it sits inside the pull-to-refresh scroll view.
        manager.setScrollEnabled(false);
        mSaleListRV.setLayoutManager(manager);
        mSaleListRV.setAdapter(mAdapter);


        // Only a pull from the top triggers a refresh, and that path calls requestData without
        // showing the loading overlay.
        mPullToRefreshScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mPullToRefreshScrollView.setOnRefreshListener(refreshView -> requestData());
    }

    /**
     * The request is bound to the DETACH event, so results arriving after detach are not
     * delivered; work runs on the io scheduler and the callbacks run on the main thread, after
     * RetryWithDelay(3, 2000) has had its chance to resubscribe on failure.
     */
    protected void requestData() {
        homeService.getActivities(AppApplication.getInstance().getLocationCode()).compose(bindUntilEvent(FragmentEvent.DETACH)).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2000))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listResponseEntity -> {
            // Both callbacks call d() on the refresh view before anything else, so it runs on
            // success and on failure alike.
            mPullToRefreshScrollView.d();
            // Any other code, or null data, leaves the list untouched and shows the error layout
            // over the loading layout.
            if ("200".equals(listResponseEntity.getCode()) && listResponseEntity.getData() != null) {
                showLoadingUI(false);
                showErrorUI(false);
                mData.clear();
                mData.addAll(listResponseEntity.getData());
                mAdapter.notifyDataSetChanged();
            } else {
                showErrorUI(true);
            }
        }, throwable -> {
            // Network and parsing failures end here with the same error overlay as a bad response
            // code, plus a log entry.
            mPullToRefreshScrollView.d();

            showErrorUI(true);
            LogUtils.logError(throwable);
        });
    }

    @OnClick(R.id.common_reload_btn_id)
    public void onReload() {
        // The loading overlay is brought to the front, covering the error overlay until a
        // successful response hides both.
        showLoadingUI(true);
        requestData();
    }

    private void showLoadingUI(boolean show) {
        // bringToFront puts the overlay above its sibling views; hiding uses GONE so it takes no
        // space.
        if (show) {
            mLoadingLayout.setVisibility(View.VISIBLE);
            mLoadingLayout.bringToFront();
        } else {
            mLoadingLayout.setVisibility(View.GONE);
        }
    }

    private void showErrorUI(boolean show) {
        if (show) {
            mErrorLayout.setVisibility(View.VISIBLE);
            mErrorLayout.bringToFront();
        } else {
            mErrorLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the host here pairs with the DETACH binding in requestData, which stops further
        // callbacks.
        mActivity = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
