/*
 * Pins down RetryWithDelay as used with RxJava's retryWhen. A failing source is resubscribed until
 * the attempt budget given to the constructor is spent, and then the error is passed on.
 * UnknownHostException ends the stream at once. The budget belongs to the instance, not to each
 * stream.
 */
package qualador.aihuishouapp.recycle.service;

import static org.junit.Assert.assertEquals;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import java.io.IOException;
import java.net.UnknownHostException;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RetryWithDelayTest {

    /**
     * The deferred block runs again on every subscription, so attempts counts the first try plus
     * each retry.
     */
    private static Observable<String> failing(AtomicInteger attempts, Throwable error) {
        return Observable.defer(() -> {
            attempts.incrementAndGet();
            return Observable.<String>error(error);
        });
    }

    @Test
    public void retriesUntilTheBudgetIsSpentThenPassesTheErrorOn() {
        AtomicInteger attempts = new AtomicInteger();
        IOException error = new IOException("down");
        TestObserver<String> observer = failing(attempts, error).retryWhen(new RetryWithDelay(3, 1)).test();
        observer.awaitTerminalEvent();
        observer.assertError(error);
        // With a budget of 3 the source is subscribed three times in all, and the observer gets
        // the very IOException it threw.
        assertEquals(3, attempts.get());
    }

    @Test
    public void aFailedLookupIsNotRetried() {
        AtomicInteger attempts = new AtomicInteger();
        TestObserver<String> observer =
                failing(attempts, new UnknownHostException("no host")).retryWhen(new RetryWithDelay(3, 1)).test();
        observer.awaitTerminalEvent();
        observer.assertError(UnknownHostException.class);
        // One attempt means the lookup failure was passed on without any resubscription.
        assertEquals(1, attempts.get());
    }

    @Test
    public void oneInstanceSharesItsBudgetAcrossStreams() {
        RetryWithDelay retry = new RetryWithDelay(3, 1);
        AtomicInteger first = new AtomicInteger();
        failing(first, new IOException()).retryWhen(retry).test().awaitTerminalEvent();
        AtomicInteger second = new AtomicInteger();
        failing(second, new IOException()).retryWhen(retry).test().awaitTerminalEvent();
        assertEquals(3, first.get());
        // The second stream finds the shared budget already spent by the first, so it fails after
        // its single try.
        assertEquals(1, second.get());
    }
}
