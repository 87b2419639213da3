/*
 * Shows a lazily loaded list of sale components fetched from a remote config service, plus an
 * optional floating image. When the fragment first becomes visible, it sets up pull-to-refresh and
 * the list adapter, then requests configs for the current city and coordinates. Pull-to-refresh
 * and the reload button repeat that same request. Entries in a successful response become list
 * components or the floating image according to their type id, and a failure shows the error
 * layout. The adapter shares the mData list with the fragment, so that list is cleared and
 * refilled in place before each notify.
 */
package qualador.aihuishouapp.recycle.activityModule;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.RecycleIndexActivity;
import qualador.aihuishouapp.recycle.common.CommonUtil;
import qualador.aihuishouapp.recycle.common.LocationUtil;
import qualador.aihuishouapp.recycle.common.PiwikUtil;
import qualador.aihuishouapp.recycle.entity.ListResponseEntity;
import qualador.aihuishouapp.recycle.exception.ApiException;
import qualador.aihuishouapp.recycle.homeModule.adapter.BaseConfigAdapter;
import qualador.aihuishouapp.recycle.homeModule.bean.common.BaseComponentEntity;
import qualador.aihuishouapp.recycle.homeModule.bean.common.NavigationItem;
import qualador.aihuishouapp.recycle.image.ImageLoadFactory;
import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.RetryWithDelay;
import qualador.aihuishouapp.recycle.userModule.bean.SosConfigEntity;
import qualador.aihuishouapp.recycle.utils.Util;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualador.commonlibrary.base.BaseLazyFragment;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.orhanobut.dialogplus.DialogPlus;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@Route(path = "/activitymodule/sale")
public class CommonSaleFragment extends BaseLazyFragment {
    /**
     * Set in onAttach and used as the context for the adapter, the layout manager, the dp
     * conversion and link opening. The cast means the host must be a RecycleIndexActivity, or
     * attaching throws ClassCastException.
     */
    private RecycleIndexActivity mActivity;
    /**
     * Handed to the adapter once in initView. loadData changes this same instance rather than
     * replacing it, which is what lets notifyDataSetChanged show the new entries.
     */
    private List<BaseComponentEntity> mData = new ArrayList<>();
    @BindView(R.id.loading_layout_id)
    LinearLayout mLoadingLl;
    @BindView(R.id.no_network_layout_id)
    LinearLayout mErrorLl;
    @BindView(R.id.pull_refresh_scrollview)
    PullToRefreshScrollView mPullToRefreshScrollView;
    @BindView(R.id.sale_list_rv)
    RecyclerView mSaleRv;
    @BindView(R.id.iv_float)
    ImageView mFloatIv;

    private BaseConfigAdapter mAdapter;
    /**
     * Filled by the injection in onCreate, and requestData depends on it.
     */
    @Inject
    CommonService mService;
    private DialogPlus mDialog = null;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = (RecycleIndexActivity) activity;
    }

    @Override
    protected boolean userDataBinding() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injects mService here, before onFirstUserVisible can trigger requestData.
        AppApplication.getInstance().getApiComponent().inject(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        PiwikUtil.trackEvent("basicInfo", "newchannel", "android/newchannel");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_common_sale;
    }

    @Override
    protected void onUserVisible() {
    }

    @Override
    protected void onUserInvisible() {
    }

    @Override
    protected void onFirstUserVisible() {
        // initView must run before initData, because a response calls
        // mAdapter.notifyDataSetChanged and the adapter is created in initView.
        initView();
        initData();
    }

    @Override
    protected void initBinding(ViewDataBinding viewDataBinding) {

    }

    private void initData() {
        showLoadingUI(true);
        requestData();
    }

    private void initView() {
        mPullToRefreshScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        ScrollView refreshScrollView = mPullToRefreshScrollView.getRefreshableView();
        refreshScrollView.setVerticalScrollBarEnabled(false);
        // Pulling down reissues the request without showing the loading layout, and
        // refreshRequestStatus ends the refresh animation when the result arrives.
        mPullToRefreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshBase refreshView) {
                requestData();
            }
        });
        mAdapter = new SaleFragmentAdapter(mActivity, mData);
        mSaleRv.setLayoutManager(new LinearLayoutManager(mActivity));
        mSaleRv.setAdapter(mAdapter);
    }

    /**
     * Sends the city code and coordinates, subscribes on the io scheduler, retries failures
     * through RetryWithDelay, drops the subscription when the fragment is destroyed, and switches
     * to the main thread before any view is touched.
     */
    private void requestData() {
        HashMap<String, Object> requestParams = new HashMap<>();
        requestParams.put("cityId", AppApplication.getInstance().getLocationCode());
        requestParams.put("latitude", LocationUtil.getLatitude());
        requestParams.put("longitude", LocationUtil.getLongitude());

        mService.getOfNewHomeSosConfigs(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay())
                .compose(this.<ListResponseEntity<SosConfigEntity>>bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<ListResponseEntity<SosConfigEntity>, ObservableSource<ListResponseEntity<SosConfigEntity>>>() {
                    @Override
                    public ObservableSource<ListResponseEntity<SosConfigEntity>> apply(ListResponseEntity<SosConfigEntity> responseEntity) throws Exception {
                        // Only a response whose code is the string "200" reaches the success
                        // consumer. Any other code becomes an ApiException and goes to the error
                        // consumer, and since this step comes after retryWhen, such API errors are
                        // not retried.
                        return "200".equals(responseEntity.getCode()) ? Observable.just(responseEntity) :
                                Observable.<ListResponseEntity<SosConfigEntity>>error(new ApiException(responseEntity.getCode(), responseEntity.getMessage()));
                    }
                })
                .subscribe(new Consumer<ListResponseEntity<SosConfigEntity>>() {
                    @Override
                    public void accept(ListResponseEntity<SosConfigEntity> sosConfigEntityListResponseEntity) throws Exception {
                        refreshRequestStatus(true);
                        loadData(sosConfigEntityListResponseEntity.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The loading layout is not hidden here. The error layout is brought to
                        // front over it, and the reload button restarts loading later.
                        refreshRequestStatus(false);
                    }
                });
    }

    /**
     * Rebuilds mData from scratch on each call. Type ids 1 to 5 and 7 become list components, id 8
     * drives the floating image from its first item, and any other id is ignored. For example, ids
     * [1, 8, 6] give one list entry and a floating image.
     */
    private void loadData(List<SosConfigEntity> data) {
        mData.clear();
        // Hidden first so that a response without a type 8 entry, or with empty data, leaves no
        // stale floating image from an earlier load.
        mFloatIv.setVisibility(View.GONE);
        if (!Util.isEmpty(data)) {
            for (SosConfigEntity sosConfigEntity : data) {
                int typeId = sosConfigEntity.getTypeId();
                switch (typeId) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 7:
                        mData.add(new BaseComponentEntity(typeId, sosConfigEntity.getItems()));
                        break;
                    case 8:
                        // The first item is cast to NavigationItem, so type 8 items must be of
                        // that type.
                        if (sosConfigEntity.getItems() != null && sosConfigEntity.getItems().size() > 0) {
                            // 添加浮动图片
                            initFloatImg((NavigationItem) sosConfigEntity.getItems().get(0));
                        }else {
                            mFloatIv.setVisibility(View.GONE);
                        }
                    default:
                        break;
                }
            }
        }
        // Runs even when data is empty, so an empty response clears the list on screen.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * When the image URL is empty, nothing is loaded or made clickable, and the view stays hidden
     * as loadData left it.
     */
    private void initFloatImg(final NavigationItem item) {
        if(!TextUtils.isEmpty(item.getImageUrl())){
            ImageLoadFactory.getImageLoadManager().loadImage(mFloatIv, item.getImageUrl());
            mFloatIv.setVisibility(View.VISIBLE);
            // Slides the image in from 38dp to the right of its resting place while fading it from
            // 30% to full opacity.
            startAnimator(mFloatIv, Util.dip2px(mActivity, 38), 0, 0.3f, 1f);
            mFloatIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String url = item.getUrl();
                    // Only links starting with "http" get the city id appended. Other links,
                    // including empty ones, go to openLinkOrShare unchanged.
                    if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
                        url = CommonUtil.appendCityId(item.getUrl());
                    }
                    CommonUtil.openLinkOrShare(mActivity, item.getWechatAppidOrigin(), item.getTitle(), url);

                }
            });
        }

    }


    /**
     * Runs alpha and translationX on one animator for 800 ms, so both changes start and finish
     * together.
     */
    private void startAnimator(ImageView imageView, float startX, float endX, float startAlpha, float endAlpha) {
        PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat("alpha", startAlpha, endAlpha);
        PropertyValuesHolder translateX = PropertyValuesHolder.ofFloat("translationX", startX, endX);
        ObjectAnimator.ofPropertyValuesHolder(imageView, alpha, translateX)
                .setDuration(800).start();
    }

    /**
     * Ends any pull-to-refresh in progress. Then, on success, it hides both the loading and error
     * layouts, and on failure it shows the error layout.
     */
    private void refreshRequestStatus(boolean isSuccess) {
        if (mPullToRefreshScrollView.isRefreshing()) {
            mPullToRefreshScrollView.onRefreshComplete();
        }
        if (isSuccess) {
            showLoadingUI(false);
            showErrorUI(false);
        } else {
            showErrorUI(true);
        }
    }

    /**
     * Shows the loading layout again before retrying, and bringToFront places it above the earlier
     * error layout.
     */
    @OnClick(R.id.common_reload_btn_id)
    public void onReloadBtnClicked() {
        showLoadingUI(true);
        requestData();
    }

    /**
     * bringToFront keeps the loading layout drawn above its siblings while it is visible.
     */
    private void showLoadingUI(boolean isVisible) {
        if (isVisible) {
            mLoadingLl.setVisibility(View.VISIBLE);
            mLoadingLl.bringToFront();
        } else {
            mLoadingLl.setVisibility(View.GONE);
        }
    }

    /**
     * Like the loading layout, the error layout is raised above its siblings while shown, so it
     * covers whatever was drawn before.
     */
    private void showErrorUI(boolean isVisible) {
        if (isVisible) {
            mErrorLl.setVisibility(View.VISIBLE);
            mErrorLl.bringToFront();
        } else {
            mErrorLl.setVisibility(View.GONE);
        }
    }

}
