/*
 * Works as an RxJava retryWhen handler: for each upstream error it either emits after a delay,
 * which subscribes the source again, or re-emits the error, which ends the chain. An
 * UnknownHostException fails at once.
 */
package qualador.aihuishouapp.recycle.service;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;

public class RetryWithDelay implements io.reactivex.functions.Function<Observable<? extends Throwable>, Observable<?>> {
    final int maxRetries;
    final int delayMillis;

    int retryCount;

    @Override
    public Observable<?> apply(Observable<? extends Throwable> upstream) throws Exception {
        return applyRetry(upstream);
    }

    public RetryWithDelay() {
        this(3, 2000);
    }

    public RetryWithDelay(final int maxRetries, final int delayMillis) {
        this.maxRetries = maxRetries;
        this.delayMillis = delayMillis;
        retryCount = 0;
    }

    public Observable<?> applyRetry(Observable<? extends Throwable> attempts) throws Exception {
        return attempts
                .flatMap((Function<Throwable, Observable<?>>) throwable -> {
                    if (throwable instanceof UnknownHostException) {
                        return Observable.error(throwable);
                    }
                    // retryCount belongs to the instance and is only incremented, so every chain
                    // given this instance shares it; with the defaults 3 and 2000, errors one and
                    // two each wait 2000 ms and the third fails.
                    if (++retryCount < maxRetries) {
                        // When this Observable calls onNext, the original Observable will be retried (i.e. re-subscribed).
                        return Observable.timer(delayMillis, TimeUnit.MILLISECONDS);
                    }
                    // Max retries hit. Just pass the error along.
                    return Observable.error(throwable);
                });
    }
}
