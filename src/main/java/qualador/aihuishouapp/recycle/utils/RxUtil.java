/*
 * Builds RxJava transformers that callers apply with compose to network Observables. Each one
 * subscribes on the io scheduler, resubscribes through RetryWithDelay, composes the activity's
 * bindToLifecycle transformer and delivers on the Android main thread. The checking variants then
 * turn a response whose code string is not the success value into an ApiException. They either
 * unwrap getData() or pass the whole response on. The AppBaseActivity overloads, except
 * transformSingletonZero, also call dismissLoadingDialog once the stream terminates, while the
 * BaseActivity overloads never touch a dialog.
 */
package qualador.aihuishouapp.recycle.utils;

import qualador.aihuishouapp.recycle.AppBaseActivity;
import qualador.aihuishouapp.recycle.entity.BaseResponseEntity;
import qualador.aihuishouapp.recycle.entity.ListResponseEntity;
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity;
import qualador.aihuishouapp.recycle.exception.ApiException;
import qualador.aihuishouapp.recycle.service.RetryWithDelay;

import com.qualador.commonlibrary.base.BaseActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Static-only holder whose methods differ in four ways: input type, success code, whether data is
 * unwrapped, and whether the loading dialog is dismissed.
 */
public class RxUtil {

    /**
     * 初始化响应数据
     */
    public static <T> ObservableTransformer<SingletonResponseEntity<T>, T> transformSingleton(AppBaseActivity baseActivity) {
        // Order matters here. retryWhen sits above flatMap, so it only sees errors from the
        // request itself, and an ApiException raised below it for a non-200 code is never retried.
        // observeOn comes before flatMap, so the code check and the emission both run on the main
        // thread.
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay())
                .compose(baseActivity.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(jsonResponse -> {
                    // The literal comes first so that a null code gives false instead of a
                    // NullPointerException and falls to the error branch.
                    if ("200".equals(jsonResponse.getCode())) {
                        // RxJava 2 rejects null in just, so a success response with null data ends
                        // the stream with a NullPointerException instead of an item.
                        return Observable.just(jsonResponse.getData());
                    } else {
                        // Example: code "500" with message m reaches the subscriber's onError as
                        // ApiException("500", m), and the dialog is dismissed after that.
                        return Observable.error(new ApiException(jsonResponse.getCode(), jsonResponse.getMessage()));
                    }
                })
                .doAfterTerminate(baseActivity::dismissLoadingDialog);
    }

    /**
     * 初始化响应数据
     */
    public static <T> ObservableTransformer<ListResponseEntity<T>, List<T>> transformList(AppBaseActivity baseActivity) {
        // Same chain as transformSingleton, but the emitted item is the whole List from getData():
        // one onNext per response, not one per element.
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay())
                .compose(baseActivity.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(jsonResponse -> {
                    // Only the exact string "200" counts as success, so "0" or " 200" take the
                    // error branch.
                    if ("200".equals(jsonResponse.getCode())) {
                        // An empty list is emitted as is, while a null list fails in just, as in
                        // transformSingleton.
                        return Observable.just(jsonResponse.getData());
                    } else {
                        // The response's code and message are carried unchanged into the
                        // ApiException, so callers can branch on the server code.
                        return Observable.error(new ApiException(jsonResponse.getCode(), jsonResponse.getMessage()));
                    }
                })
                .doAfterTerminate(baseActivity::dismissLoadingDialog);
    }

    /**
     * 0为成功，其他code失败
     */
    public static <T> ObservableTransformer<SingletonResponseEntity<T>, T> transformSingletonZero(AppBaseActivity baseActivity) {
        // Unlike the other AppBaseActivity overloads, this chain has no doAfterTerminate, so the
        // caller has to dismiss any loading dialog itself.
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay())
                .compose(baseActivity.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(jsonResponse -> {
                    // Success here is code "0", so a response carrying "200" is turned into an
                    // ApiException.
                    if ("0".equals(jsonResponse.getCode())) {
                        return Observable.just(jsonResponse.getData());
                    } else {
                        return Observable.error(new ApiException(jsonResponse.getCode(), jsonResponse.getMessage()));
                    }
                });
    }

    /**
     * 初始化响应数据
     */
    public static <T> ObservableTransformer<BaseResponseEntity, BaseResponseEntity> transformBase(AppBaseActivity baseActivity) {
        // Validates without unwrapping: on success the same BaseResponseEntity is re-emitted,
        // which suits responses that carry only a code and a message.
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay())
                .compose(baseActivity.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(jsonResponse -> {
                    if ("200".equals(jsonResponse.getCode())) {
                        // Emitting the response itself rather than getData() means a success
                        // response is never affected by null data.
                        return Observable.just(jsonResponse);
                    } else {
                        return Observable.error(new ApiException(jsonResponse.getCode(), jsonResponse.getMessage()));
                    }
                })
                .doAfterTerminate(baseActivity::dismissLoadingDialog);
    }

    /**
     * 初始化响应数据
     */
    public static <T> ObservableTransformer<SingletonResponseEntity<T>, SingletonResponseEntity<T>> transformSingletonChecked(AppBaseActivity baseActivity) {
        // Same check as transformSingleton but keeps the wrapper, so the subscriber can still read
        // code and message on success.
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay())
                .compose(baseActivity.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(jsonResponse -> {
                    if ("200".equals(jsonResponse.getCode())) {
                        return Observable.just(jsonResponse);
                    } else {
                        // After this error the dialog is still dismissed, because doAfterTerminate
                        // runs on onError as well as onComplete.
                        return Observable.error(new ApiException(jsonResponse.getCode(), jsonResponse.getMessage()));
                    }
                })
                .doAfterTerminate(baseActivity::dismissLoadingDialog);
    }

    /**
     * 初始化响应数据
     */
    public static <T> ObservableTransformer<ListResponseEntity<T>, ListResponseEntity<T>> transformListChecked(AppBaseActivity baseActivity) {
        // List counterpart of transformSingletonChecked: a "200" response is passed on whole,
        // including a null or empty data list, since getData() is not read here.
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay())
                .compose(baseActivity.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(jsonResponse -> {
                    if ("200".equals(jsonResponse.getCode())) {
                        return Observable.just(jsonResponse);
                    } else {
                        return Observable.error(new ApiException(jsonResponse.getCode(), jsonResponse.getMessage()));
                    }
                })
                .doAfterTerminate(baseActivity::dismissLoadingDialog);
    }

    /**
     * 直接通过，结束后关闭加载框
     */
    public static <T> ObservableTransformer<T, T> passThroughDismiss(AppBaseActivity baseActivity) {
        // No code check, so every item of any type T passes through as is. doAfterTerminate runs
        // after onComplete or onError is delivered, but not when the subscription is disposed.
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay())
                .compose(baseActivity.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(baseActivity::dismissLoadingDialog);
    }

    /**
     * 初始化响应数据
     * 结束后关闭加载框
     */
    public static <T> ObservableTransformer<ListResponseEntity<T>, ListResponseEntity<T>> transformListDismiss(AppBaseActivity baseActivity) {
        // Typed for ListResponseEntity but performs no code check, so non-200 responses arrive in
        // onNext and the subscriber must inspect getCode() itself.
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay())
                .compose(baseActivity.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(baseActivity::dismissLoadingDialog);
    }

    /**
     * 初始化响应数据
     * 结束后关闭加载框
     */
    public static <T> ObservableTransformer<SingletonResponseEntity<T>, SingletonResponseEntity<T>> transformSingletonDismiss(AppBaseActivity baseActivity) {
        // Same as transformListDismiss, but for single-item responses: any code reaches onNext.
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay())
                .compose(baseActivity.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(baseActivity::dismissLoadingDialog);
    }

    /**
     * 初始化响应数据
     * 结束后关闭加载框
     */
    public static <T> ObservableTransformer<BaseResponseEntity, BaseResponseEntity> transformBaseDismiss(AppBaseActivity baseActivity) {
        // Same as transformListDismiss, but for BaseResponseEntity: no code check, only threading,
        // retry, lifecycle and dialog dismissal.
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay())
                .compose(baseActivity.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(baseActivity::dismissLoadingDialog);
    }

    /**
     * 初始化响应数据
     */
    public static <T> ObservableTransformer<SingletonResponseEntity<T>, T> transformSingleton(BaseActivity baseActivity) {
        // Same check and unwrapping as the AppBaseActivity transformSingleton, but without
        // doAfterTerminate, so nothing is dismissed on termination.
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay())
                .compose(baseActivity.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(jsonResponse -> {
                    if ("200".equals(jsonResponse.getCode())) {
                        return Observable.just(jsonResponse.getData());
                    } else {
                        // The error is raised downstream of retryWhen, so this rejection is final
                        // for the subscription.
                        return Observable.error(new ApiException(jsonResponse.getCode(), jsonResponse.getMessage()));
                    }
                });
    }

    /**
     * 初始化响应数据
     */
    public static <T> ObservableTransformer<ListResponseEntity<T>, List<T>> transformList(BaseActivity baseActivity) {
        // List version of the overload above: it emits getData() once per "200" response, with no
        // dialog handling.
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay())
                .compose(baseActivity.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(jsonResponse -> {
                    if ("200".equals(jsonResponse.getCode())) {
                        return Observable.just(jsonResponse.getData());
                    } else {
                        // Failure example: code "401" yields ApiException("401", message) in
                        // onError, on the main thread.
                        return Observable.error(new ApiException(jsonResponse.getCode(), jsonResponse.getMessage()));
                    }
                });
    }

    /**
     * 初始化响应数据
     */
    public static <T> ObservableTransformer<BaseResponseEntity, BaseResponseEntity> transformBase(BaseActivity baseActivity) {
        // Re-emits the response on "200" and fails with ApiException otherwise, with no dialog
        // handling.
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay())
                .compose(baseActivity.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(jsonResponse -> {
                    if ("200".equals(jsonResponse.getCode())) {
                        return Observable.just(jsonResponse);
                    } else {
                        return Observable.error(new ApiException(jsonResponse.getCode(), jsonResponse.getMessage()));
                    }
                });
    }

    /**
     * 直接通过
     */
    public static <T> ObservableTransformer<SingletonResponseEntity<T>, SingletonResponseEntity<T>> dismissSingleton(BaseActivity baseActivity) {
        // Despite the name, this calls no dismiss method; it only applies the threading, retry and
        // lifecycle steps and emits each response unchecked.
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay())
                .compose(baseActivity.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 初始化响应数据
     */
    public static <T> ObservableTransformer<SingletonResponseEntity<T>, SingletonResponseEntity<T>> transformSingletonChecked(BaseActivity baseActivity) {
        // Emits the wrapper for "200" and an ApiException otherwise, with no loading dialog
        // handling.
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay())
                .compose(baseActivity.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(jsonResponse -> {
                    if ("200".equals(jsonResponse.getCode())) {
                        return Observable.just(jsonResponse);
                    } else {
                        // Code and message are copied from the rejected response so the subscriber
                        // can tell failures apart.
                        return Observable.error(new ApiException(jsonResponse.getCode(), jsonResponse.getMessage()));
                    }
                });
    }

    /**
     * 直接通过
     */
    public static <T> ObservableTransformer<BaseResponseEntity, BaseResponseEntity> transformBaseChecked(BaseActivity baseActivity) {
        // No flatMap, so non-200 responses are delivered to onNext unchanged, unlike
        // transformBase(BaseActivity).
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay())
                .compose(baseActivity.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 初始化响应数据
     */
    public static <T> ObservableTransformer<ListResponseEntity<T>, ListResponseEntity<T>> transformListChecked(BaseActivity baseActivity) {
        // List counterpart of transformSingletonChecked(BaseActivity): the wrapper is kept and
        // only the code is checked.
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay())
                .compose(baseActivity.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(jsonResponse -> {
                    // Any other code, including null, becomes an ApiException at this point rather
                    // than an item.
                    if ("200".equals(jsonResponse.getCode())) {
                        return Observable.just(jsonResponse);
                    } else {
                        return Observable.error(new ApiException(jsonResponse.getCode(), jsonResponse.getMessage()));
                    }
                });
    }

    /**
     * 直接通过
     */
    public static <T> ObservableTransformer<T, T> passThroughDismiss(BaseActivity baseActivity) {
        // Same chain as dismissSingleton but for any type T, and nothing is dismissed.
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay())
                .compose(baseActivity.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 绑定生命周期，io线程执行
     */
    public static <T> ObservableTransformer<T, T> bindIoLifecycle(BaseActivity baseActivity) {
        // Like passThroughDismiss but without observeOn, so the caller picks the thread for the
        // steps that follow.
        return upstream -> upstream
                .compose(baseActivity.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay());
    }

}
