/*
 * Shows two coupon lists as tabs, each a CouponFragment in one shared container, and styles the
 * tab headers to mark the selected one. initData builds or recovers both fragments and then
 * simulates a click on the recycle tab, so changeTab runs once at start. changeTab sets the
 * underlines and header styles, then calls switchFragment, which adds or shows the chosen fragment
 * and hides the other in one transaction. initFragments must run before any tab click, because
 * switchFragment dereferences both fragment fields.
 */
package qualador.aihuishouapp.recycle.activity.coupon;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.common.BaseCompatActivity;

import android.graphics.Color;
import android.support.v4.app.FragmentTransaction;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.trello.rxlifecycle2.components.support.RxFragment;

@Route(path = "/account/coupons")
public class CouponActivity extends BaseCompatActivity {

    @BindView(R.id.rl_coupon_new)
    RelativeLayout mNewTab;
    @BindView(R.id.rl_coupon_recycle)
    RelativeLayout mRecycleTab;
    @BindView(R.id.tv_recycle_coupon)
    TextView mRecycleTabTv;
    @BindView(R.id.rv_coupon_new_phone)
    TextView mNewTabTv;
    @BindView(R.id.line_recycle)
    View mRecycleLine;
    @BindView(R.id.line_new_phone)
    View mNewTabLine;

    /**
     * Tags under which the fragments are added; initFragments looks them up so fragments restored
     * by the manager after recreation are reused rather than added a second time.
     */
    private static final String TAG_RECYCLE = "coupon_recycle";
    private static final String TAG_NEW = "coupon_new";

    private CouponFragment recycleFragment;
    private CouponFragment newFragment;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_layout;
    }

    @Override
    protected void initData() {
        initFragments();
        // performClick goes through the bound click listener, so the screen opens on the recycle
        // tab with its fragment added.
        mRecycleTab.performClick();
    }

    private void initFragments() {
        // Both fragments are created once (or taken back from the manager after recreation) and
        // reused, so switching tabs hides and shows them rather than recreating them.
        recycleFragment = (CouponFragment) getSupportFragmentManager().findFragmentByTag(TAG_RECYCLE);
        if (recycleFragment == null) {
            recycleFragment = CouponFragment.newInstance(1);
        }
        newFragment = (CouponFragment) getSupportFragmentManager().findFragmentByTag(TAG_NEW);
        if (newFragment == null) {
            newFragment = CouponFragment.newInstance(2);
        }
    }

    // Shows the first fragment (adding it if needed) and hides the second one.
    private void switchFragment(RxFragment sFromFragment, RxFragment sToFragment) {
        FragmentTransaction sFragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (sFromFragment.isAdded()) {
            // The VdsAgent calls receive the transaction and the result of the inner show or add
            // call, which is what actually changes the transaction.
            VdsAgent.onFragmentShow(sFragmentTransaction, sFromFragment, sFragmentTransaction.show(sFromFragment));
        } else {
            // The tag chosen here must match what initFragments looks up: adding recycleFragment
            // uses TAG_RECYCLE, and any other fragment uses TAG_NEW.
            VdsAgent.onFragmentTransactionAdd(sFragmentTransaction, R.id.frame_container, sFromFragment,
                    sFragmentTransaction.add(R.id.frame_container, sFromFragment,
                            sFromFragment == recycleFragment ? TAG_RECYCLE : TAG_NEW));
        }
        // Hiding is skipped for a fragment never added, as on the first call from initData, where
        // only the recycle fragment is added.
        if (sToFragment.isAdded()) {
            sFragmentTransaction.hide(sToFragment);
        }
        // commit is asynchronous, so the fragment change is applied after this method returns.
        sFragmentTransaction.commit();
    }

    @OnClick({R.id.rl_coupon_recycle, R.id.rl_coupon_new})
    public void changeTab(final View view) {
        int sId = view.getId();
        // Both tabs share this handler; the view id decides which tab becomes selected, and any
        // other id does nothing.
        switch (sId) {
            case R.id.rl_coupon_recycle:
                mNewTabLine.setVisibility(View.INVISIBLE);
                mRecycleLine.setVisibility(View.VISIBLE);
                setSelectedTabStyle(mRecycleTabTv);
                setUnselectedTabStyle(mNewTabTv);
                switchFragment(recycleFragment, newFragment);
                break;
            case R.id.rl_coupon_new:
                mNewTabLine.setVisibility(View.VISIBLE);
                mRecycleLine.setVisibility(View.INVISIBLE);
                setUnselectedTabStyle(mRecycleTabTv);
                setSelectedTabStyle(mNewTabTv);
                switchFragment(newFragment, recycleFragment);
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.iv_back)
    public void onBackClick() {
        finish();
    }

    @OnClick(R.id.tv_exchange)
    public void jumpToExchangePage() {
        openActivity(CouponExchangeActivity.class);
    }

    private void setSelectedTabStyle(TextView tab) {
        tab.getPaint().setFakeBoldText(true);
        // The selected header is bold at 16dp and the unselected one regular at 14dp, so the two
        // helpers are always called as a pair to keep exactly one tab highlighted.
        tab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        tab.setTextColor(Color.parseColor("#ff111111"));
    }

    private void setUnselectedTabStyle(TextView tab) {
        tab.getPaint().setFakeBoldText(false);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        tab.setTextColor(Color.parseColor("#ff777777"));
    }

}
