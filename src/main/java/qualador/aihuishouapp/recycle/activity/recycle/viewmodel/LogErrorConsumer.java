/*
 * Supplies one shared RxJava Consumer that passes every Throwable it receives to
 * LogUtils.logError.
 */
package qualador.aihuishouapp.recycle.activity.recycle.viewmodel;

import qualador.aihuishouapp.recycle.utils.LogUtils;

import io.reactivex.functions.Consumer;

final class LogErrorConsumer implements Consumer {

    /**
     * The class holds no state, so one eagerly created instance serves every caller of
     * getInstance.
     */
    private static final LogErrorConsumer instance = new LogErrorConsumer();

    private LogErrorConsumer(){
    }

    public static Consumer getInstance() {
        return instance;
    }

    @Override
    public void accept(Object o) {
        // A value that is not a Throwable fails here with ClassCastException before anything is
        // logged.
        Throwable t = (Throwable) o;
        LogUtils.logError(t);
    }
}
