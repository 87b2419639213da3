/*
 * Requests pages of coupons for a fragment, filtered by three fixed statuses. loadCoupons
 * subscribes on the IO scheduler, retries through RetryWithDelay and binds to the fragment's
 * lifecycle. It turns any non-"200" code into an ApiException, then reports through loadData or
 * loadError, with loadFinish called after either.
 */
package qualador.aihuishouapp.recycle.activity.coupon.viewmodel;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.recycle.activity.coupon.CouponFragment;
import qualador.aihuishouapp.recycle.entity.ListResponseEntity;
import qualador.aihuishouapp.recycle.entity.coupon.PromotionSendStatus;
import qualador.aihuishouapp.recycle.exception.ApiException;
import qualador.aihuishouapp.recycle.service.RetryWithDelay;
import qualador.aihuishouapp.recycle.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CouponViewModel {

    @Inject
    UserService userService;
    CouponFragment fragment;

    /**
     * Fixed filter built in the constructor (UNUSE, DATED, NONEED, in that order) and sent with
     * every request.
     */
    List<Integer> statusList = new ArrayList<>();

    public CouponViewModel(CouponFragment couponFragment) {
        // Injection runs first because loadCoupons needs userService.
        AppApplication.getInstance().getApiComponent().inject(this);
        this.fragment = couponFragment;

        statusList.add(PromotionSendStatus.UNUSE);
        statusList.add(PromotionSendStatus.DATED);
        statusList.add(PromotionSendStatus.NONEED);
    }

    /**
     * size and nowPage pass straight through as the second and fourth arguments; the third is
     * always 10.
     */
    public void loadCoupons(int size, int nowPage){
        userService.searchUserCoupons(statusList, size, 10, nowPage)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay())
                .compose(fragment.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                // Any response code other than "200" becomes an ApiException
                .flatMap(new Function() {
                    @Override
                    public Object apply(Object o) throws Exception {
                        ListResponseEntity data = (ListResponseEntity) o;
                        // Constant-first equals means a null code does not throw; it takes the
                        // error branch.
                        if ("200".equals(data.getCode())) {
                            return Observable.just(data);
                        } else {
                            return Observable.error(new ApiException(data.getCode(), data.getMessage()));
                        }
                    }
                })
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs after success or error, so the fragment can end its loading state
                        // either way.
                        fragment.loadFinish();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ListResponseEntity data = (ListResponseEntity) o;
                        fragment.loadData(data.getData());
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        Throwable e = (Throwable) o;
                        // The localized message may be null and is passed on unchanged.
                        fragment.loadError(e.getLocalizedMessage());
                    }
                });

    }
}
