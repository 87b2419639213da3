/*
 * Hosts the locked balance detail list. initViews binds the layout to a LockBalanceDetailViewModel
 * created with this activity. setupAdapter builds the list adapter and hands load-more requests to
 * viewModel.loadMore. It reads binding and viewModel, so it must run after initViews.
 */
package qualador.aihuishouapp.recycle.activity.wallet.detail;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.databinding.ActivityLockBalanceBinding;
import qualador.aihuishouapp.recycle.AppBaseActivity;
import qualador.aihuishouapp.recycle.activity.wallet.detail.viewModel.LockBalanceDetailViewModel;
import qualador.aihuishouapp.recycle.adapter.LockBalanceDetailAdapter;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 锁定金额明细
 */
@Route(path = "/account/lockbalance")
public class LockBalanceDetailActivity extends AppBaseActivity {

    LockBalanceDetailViewModel viewModel;
    ActivityLockBalanceBinding binding;
    public LockBalanceDetailAdapter adapter;


    @Override
    protected void initVars() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lock_balance);
        viewModel = new LockBalanceDetailViewModel(this);
        binding.setViewModel(viewModel);

    }

    @Override
    protected void loadData() {

    }

    public void setupAdapter() {
        // Starts with no data; rows are supplied later through this public field.
        adapter = new LockBalanceDetailAdapter(null);
        // Turns on load-more with a page size of 10, so reaching the end of the list calls the
        // listener below.
        adapter.openLoadMore(10, true);
        adapter.setOnLoadMoreListener(() -> viewModel.loadMore());
        binding.recyclerTransactionDetail.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerTransactionDetail.setAdapter(adapter);

    }

}
