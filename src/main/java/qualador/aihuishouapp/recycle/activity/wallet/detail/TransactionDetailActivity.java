/*
 * Shows the wallet transaction list with the balance split over two text views. loadData resets
 * the page to 0 and fetches it; the adapter's load-more fetches the current pageIndex. Each
 * success updates the balance, appends rows to walletTraces, which the adapter also holds, and
 * recomputes pageIndex from the list size. A page shorter than 10 ends load-more, and a failure
 * ends it too and shows the error in a toast.
 */
package qualador.aihuishouapp.recycle.activity.wallet.detail;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.AppBaseActivity;
import qualador.aihuishouapp.recycle.entity.WalletTraceEntity;
import qualador.aihuishouapp.recycle.service.UserService;
import qualador.aihuishouapp.recycle.utils.FloatUtils;
import qualador.aihuishouapp.recycle.utils.RxUtil;
import qualador.aihuishouapp.recycle.utils.ToastUtils;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 交易明细页面
 */
@Route(path = "/trade/detail")
public class TransactionDetailActivity extends AppBaseActivity {

    @Inject
    UserService userService;

    /**
     * The ButterKnife fields are filled only after ButterKnife.bind in initViews.
     */
    @BindView(R.id.balance_tv_id)
    TextView balanceIntegerText;

    @BindView(R.id.balance_fractional_part_tv_id)
    TextView balanceFractionalText;

    @BindView(R.id.transaction_rv_id)
    RecyclerView recyclerView;

    /**
     * A negative value means no balance is known yet, which showBalance renders as blank text.
     */
    private float balance = -1;

    int pageIndex = 0;

    /**
     * Shared with the adapter, so appending here is what makes new rows appear.
     */
    List<WalletTraceEntity> walletTraces = new ArrayList<WalletTraceEntity>();

    @Override
    protected void initVars() {
        AppApplication.getInstance().getApiComponent().inject(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_transaction_detail);
        ButterKnife.bind(this);

        setupRecyclerView();

        // Runs after bind and shows blanks until the first page arrives.
        showBalance(balance);
    }

    private void showBalance(float balance) {

        // The integer part goes in one view and "." plus the decimal part in the other.
        if (balance < 0) {
            this.balanceIntegerText.setText(" ");
            this.balanceFractionalText.setText(" ");
        } else {
            this.balanceIntegerText.setText(FloatUtils.getIntegerPart((float) balance));
            this.balanceFractionalText.setText("." + FloatUtils.getDecimalPart((float) balance));
        }
    }

    @Override
    protected void loadData() {
        pageIndex = 0;
        loadTransactions(pageIndex);
    }

    private void setupRecyclerView() {
        ItemTransactionDetailAdapter adapter = new ItemTransactionDetailAdapter(this, R.layout.item_transaction_detail, walletTraces);
        this.recyclerView.setAdapter(adapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        this.recyclerView.setLayoutManager(layoutManager);

        adapter.openLoadMore(10, true);
        adapter.setOnLoadMoreListener(() -> {

            // Reads the field pageIndex, which holds the next page to load after each success.
            loadTransactions(pageIndex);
        });
    }

    @OnClick(R.id.img_close)
    public void onClickClose() {
        finish();
    }

    private void loadTransactions(int pageIndex) {


        // Always asks for 10 rows; that size is also used to detect the last page and to work out
        // pageIndex.
        userService.getWalletTraceInfo(pageIndex, 10)
                .compose(RxUtil.transformSingleton(this))
                .subscribe(walletTraceInfo -> {
                    showBalance((float) walletTraceInfo.getBalance());
                    ItemTransactionDetailAdapter adapter = (ItemTransactionDetailAdapter) recyclerView.getAdapter();
                    // Rows are added before the notify call so the adapter redraws with them.
                    walletTraces.addAll(walletTraceInfo.getWalletTraces());
                    // Fewer than 10 rows means the server has no more, so load-more is turned off;
                    // a full page keeps it on.
                    if (walletTraceInfo.getWalletTraces().size() < 10) {
                        adapter.notifyDataChangedAfterLoadMore(false);
                    } else {
                        adapter.notifyDataChangedAfterLoadMore(true);
                    }
                    // Integer division gives the next zero-based page; for example 20 rows give
                    // page 2. The parameter hides the field, so this. is needed.
                    this.pageIndex = walletTraces.size() / 10;
                }, throwable -> {
                    ((ItemTransactionDetailAdapter) recyclerView.getAdapter()).notifyDataChangedAfterLoadMore(false);
                    // A null message becomes an empty toast rather than a null string.
                    ToastUtils.showToast(this, throwable.getLocalizedMessage() == null ? "" : throwable.getLocalizedMessage());
                });

    }

}
