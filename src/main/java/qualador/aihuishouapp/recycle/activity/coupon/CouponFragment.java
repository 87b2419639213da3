/*
 * Shows one paged coupon list for the type stored in the fragment arguments, hosted by a
 * CouponActivity. On first becoming visible it reads the type, builds the adapter with a footer
 * and an empty view, and asks a CouponViewModel for page pageIndex. The view model is given this
 * fragment, and the public loadData, loadError and loadFinish methods take the results. pageIndex
 * is shared state: pull-to-refresh and an exchange-success event reset it to zero, and each
 * non-empty page advances it. EventBus registration lasts from onCreate to onDestroy.
 */
package qualador.aihuishouapp.recycle.activity.coupon;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.coupon.adapter.CouponNewAdapter;
import qualador.aihuishouapp.recycle.activity.coupon.entity.CouponEntity;
import qualador.aihuishouapp.recycle.activity.coupon.viewmodel.CouponViewModel;
import qualador.aihuishouapp.recycle.activity.order.BrowserActivity;
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage;
import qualador.aihuishouapp.recycle.events.CouponEvent;
import qualador.aihuishouapp.recycle.utils.ToastUtils;
import qualador.aihuishouapp.recycle.utils.Util;

import android.app.Activity;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.qualador.commonlibrary.base.BaseLazyFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CouponFragment extends BaseLazyFragment {
    //回收码
    public static final int KEY_RECYCLE_TYPE = 1;
    //新机优惠券码
    public static final int KEY_NEW_PHONE_TYPE = 2;
    /**
     * Bundle key that newInstance writes and initIntent reads.
     */
    public static final String KEY_TYPE = "type";
    /**
     * A page with exactly this many items is taken to mean more may follow.
     */
    public static final int PAGE_SIZE = 10;
    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    private int mType;
    private List<CouponEntity> mData = new ArrayList<>();

    private CouponViewModel mViewModel;

    /**
     * Index of the next page to request; it is advanced only after a non-empty page has been
     * added.
     */
    public int pageIndex = 0;

    private CouponNewAdapter mAdapter;
    private View mFootView;
    private CouponActivity mActivity;

    public static CouponFragment newInstance(int type) {
        CouponFragment fragment = new CouponFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    public CouponFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException for any other host activity; later code relies on
        // CouponActivity's loading dialog methods.
        mActivity = (CouponActivity) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here rather than on visibility lets onRefreshEvent receive events for the
        // fragment's whole life.
        EventBus.getDefault().register(this);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_coupon_layout;
    }

    @Override
    protected void initBinding(ViewDataBinding dataBinding) {
    }

    @Override
    protected boolean userDataBinding() {
        return false;
    }

    @Override
    protected void onFirstUserVisible() {
        // Order matters: initView needs mType, and initData's request needs mAdapter ready for
        // loadData.
        initIntent();
        initView();
        initData();
    }

    @Override
    protected void onUserVisible() {
    }

    @Override
    protected void onUserInvisible() {
    }

    private void initIntent() {
        // Falls back to 1, the recycle type, when no type argument was set.
        mType = getArguments().getInt(KEY_TYPE, 1);
    }

    private void initView() {
        mRecycleView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new CouponNewAdapter(mActivity, mData, mType);
        mAdapter.addFooterView(getFooterView());
        mAdapter.setEmptyView(getEmptyView());
        mAdapter.setPageSize(PAGE_SIZE);
        // pageIndex already points past the last loaded page, so this fetches the next one.
        mAdapter.setOnLoadMoreListener(() -> requestData());
        mRecycleView.setAdapter(mAdapter);
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // The spinner is hidden at once; loadFinish clears it again when the request ends.
            mSwipeRefreshLayout.setRefreshing(false);
            pageIndex = 0;
            requestData();
        });
    }

    private void initData() {
        mViewModel = new CouponViewModel(this);
        if (mActivity != null) {
            mActivity.showLoadingDialog();
        }
        requestData();
    }

    private void requestData() {
        mViewModel.loadCoupons(pageIndex,mType);
    }

    public void loadData(List<CouponEntity> list) {
        // Clearing on page 0 makes a refresh replace the list instead of appending.
        if (pageIndex == 0) {
            mData.clear();
        }
        // Example with PAGE_SIZE 10: a page of 10 keeps load-more on and moves pageIndex from 0 to
        // 1; a page of 7 turns it off; an empty page turns it off and leaves pageIndex unchanged.
        if (Util.isEmpty(list)) {
            mAdapter.notifyDataChangedAfterLoadMore(false);
        } else {
            pageIndex++;
            mData.addAll(list);
            mAdapter.notifyDataChangedAfterLoadMore(list.size() == PAGE_SIZE);
        }
        // The choice uses the whole accumulated list, not just this page; both views start
        // INVISIBLE and are never hidden again here.
        if (mData.size() == 0) {
            showEmptyView();
        } else {
            showFooterView();
        }
    }

    public void loadError(String error) {
        // Turns load-more off after a failure and leaves pageIndex as it was.
        mAdapter.notifyDataChangedAfterLoadMore(false);
        ToastUtils.showToast(mActivity, error);
    }

    public void loadFinish() {
        if (mActivity != null) {
            mActivity.dismissLoadingDialog();
            // The refresh spinner is only stopped when a host activity is attached.
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(CouponEvent status) {
        // Only the exchange-success message reloads from page 0; other messages are ignored.
        if (CouponEvent.EXCHANGE_SUCC.equals(status.getMessage())) {
            pageIndex = 0;
            requestData();
        }
    }

    private View getFooterView() {
        // Inflated without a parent and kept in mFootView so showFooterView can reveal it later.
        mFootView = LayoutInflater.from(mActivity).inflate(R.layout.fragment_coupon_footer_view, null);
        TextView tvRuleExplain = mFootView.findViewById(R.id.tv_rule_explain);
        tvRuleExplain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // New-phone coupons open one rules page; every other type opens the general coupon
                // rules page.
                if (mType == CouponFragment.KEY_NEW_PHONE_TYPE) {
                    BrowserActivity.start(mActivity, "https://page.recycle.example/renderer/?activityId=211");
                } else {
                    BrowserActivity.start(mActivity, "https://m.recycle.example/help/CouponRule.html?utm_source=app_content&utm_medium=app&utm_campaign=appcoupon");
                }
            }
        });
        mFootView.setVisibility(View.INVISIBLE);
        return mFootView;
    }

    private void showEmptyView() {
        View emptyView = mAdapter.getEmptyView();
        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    private void showFooterView() {
        // Skips the call when the footer is already visible.
        if (mFootView != null && mFootView.getVisibility() != View.VISIBLE) {
            mFootView.setVisibility(View.VISIBLE);
        }
    }

    private View getEmptyView() {
        // Passing the RecyclerView with attach false gives the view layout params without adding
        // it.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty_coupon_layout, mRecycleView, false);
        View toHome = emptyView.findViewById(R.id.tv_to_home);
        toHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mActivity != null) {
                    // Opens the recycle home screen and closes the coupon activity so back does
                    // not return here.
                    ARouterManage.openRecycleIndex(mActivity);
                    mActivity.finish();
                }
            }
        });
        emptyView.setVisibility(View.INVISIBLE);
        return emptyView;
    }

}
