/*
 * Shared, stateless error consumer that logs each received Throwable through LogUtils.logError and
 * does nothing else, so an error routed here never reaches the view model.
 */
package qualador.aihuishouapp.recycle.homeModule.viewModel;

import qualador.aihuishouapp.recycle.utils.LogUtils;

import io.reactivex.functions.Consumer;

final /* synthetic */ class ProductRecycleViewModel$$Lambda$43 implements Consumer {
    private static final ProductRecycleViewModel$$Lambda$43 instance = new ProductRecycleViewModel$$Lambda$43();

    private ProductRecycleViewModel$$Lambda$43() {
    }

    public static Consumer lambdaFactory$() {
        return instance;
    }

    @Override
    public void accept(Object obj) {
        LogUtils.logError((Throwable) obj);
    }
}
