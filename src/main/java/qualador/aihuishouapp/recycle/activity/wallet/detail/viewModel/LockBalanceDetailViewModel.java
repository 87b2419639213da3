/*
 * Loads the user's locked balance and its paged records for LockBalanceDetailActivity. The amount
 * goes into an observable float for data binding and the records go into the activity's adapter.
 * Constructing the view model injects the UserService, asks the activity to set up its adapter,
 * then fetches page 0. loadMore fetches whatever index page holds and advances it only after a
 * full page. Both requests turn any response code other than "200" into an ApiException and show
 * its message as a toast.
 */
package qualador.aihuishouapp.recycle.activity.wallet.detail.viewModel;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.recycle.activity.wallet.detail.LockBalanceDetailActivity;
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity;
import qualador.aihuishouapp.recycle.entity.UserLockInfo;
import qualador.aihuishouapp.recycle.entity.UserLockRecord;
import qualador.aihuishouapp.recycle.exception.ApiException;
import qualador.aihuishouapp.recycle.service.UserService;
import qualador.aihuishouapp.recycle.utils.RxUtil;
import qualador.aihuishouapp.recycle.utils.ToastUtils;
import qualador.aihuishouapp.recycle.utils.Util;

import android.databinding.ObservableFloat;
import android.view.View;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LockBalanceDetailViewModel {
    @Inject
    UserService userService;

    /**
     * Bound by the layout and set from the lock amount of the first page.
     */
    public ObservableFloat balance = new ObservableFloat();
    public int pageSize = 10;
    /**
     * Index of the next page to request; after the first page loads it is 1.
     */
    public int page;

    LockBalanceDetailActivity activity;

    public LockBalanceDetailViewModel(LockBalanceDetailActivity activity) {
        this.activity = activity;
        // Injection must come before loadFirstPage, which calls userService.
        AppApplication.getInstance().getApiComponent().inject(this);
        // setupAdapter runs first because the first-page callback writes into activity.adapter.
        activity.setupAdapter();
        loadFirstPage();
    }

    private void loadFirstPage() {
        // Resetting to 0 restarts paging from the first page.
        page = 0;
        userService.getUserLockInfo(page, pageSize)
                .compose(RxUtil.transformSingletonDismiss(activity))
                .flatMap(userDeposit -> "200".equals(userDeposit.getCode()) ? Observable.just((SingletonResponseEntity<UserLockInfo>) userDeposit) : Observable.error(new ApiException(userDeposit.getCode(), userDeposit.getMessage())))
                .subscribe(userLockInfoSingletonResponseEntity -> {
                    balance.set((float) userLockInfoSingletonResponseEntity.getData().getLockAmount());
                    // A fresh list is always passed, so an empty or null record list still
                    // replaces the adapter's rows with nothing.
                    List<UserLockRecord> records = new ArrayList<>();
                    if (!Util.isEmpty((List) userLockInfoSingletonResponseEntity.getData().getRecords())) {
                        records.addAll(userLockInfoSingletonResponseEntity.getData().getRecords());
                    }
                    activity.adapter.setNewData(records);
                    // The first page advances the index whatever number of records came back.
                    page++;
                }, throwable -> ToastUtils.showToast(activity, throwable.getLocalizedMessage() == null ? "" : throwable.getLocalizedMessage()));

    }

    public void loadMore() {
        userService.getUserLockInfo(page, pageSize)
                .compose(RxUtil.transformSingletonDismiss(activity))
                .flatMap(userLockInfoSingletonResponseEntity -> "200".equals(userLockInfoSingletonResponseEntity.getCode()) ? Observable.just(userLockInfoSingletonResponseEntity) : Observable.error(new ApiException(userLockInfoSingletonResponseEntity.getCode(), userLockInfoSingletonResponseEntity.getMessage())))
                .subscribe(singletonResponseEntity -> {
                            // a full page means more records may follow
                            if (singletonResponseEntity.getData() != null && singletonResponseEntity.getData().getRecords().size() >= 10) {
                                // true tells the adapter more may load. The index advances, so
                                // after page 1 returns 10 records the next call asks for page 2.
                                activity.adapter.notifyDataChangedAfterLoadMore(singletonResponseEntity.getData().getRecords(), true);
                                page++;
                            } else if (singletonResponseEntity.getData() == null) {
                                // With no data, load-more ends and no rows are appended.
                                activity.adapter.notifyDataChangedAfterLoadMore(false);
                            } else {
                                // Fewer than 10 records are appended and loading stops. page is
                                // not advanced, so a later call would request the same index.
                                activity.adapter.notifyDataChangedAfterLoadMore(singletonResponseEntity.getData().getRecords(), false);
                            }
                        }, throwable -> {
                            // A failure ends load-more with no new rows, then shows the error
                            // text, or an empty toast when the message is null.
                            activity.adapter.notifyDataChangedAfterLoadMore(false);
                            ToastUtils.showToast(activity, throwable.getLocalizedMessage() == null ? "" : throwable.getLocalizedMessage());
                        });
    }

    public void onClickClose(View view) {
        activity.finish();
    }
}
