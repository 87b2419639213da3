/*
 * A stateless RxJava Consumer that passes each emitted Throwable to the static logError.
 */
package qualador.aihuishouapp.recycle.homeModule.viewModel;

import io.reactivex.functions.Consumer;

final /* synthetic */ class ProductRecycleViewModel$$Lambda$27 implements Consumer {

    private static final ProductRecycleViewModel$$Lambda$27 INSTANCE = new ProductRecycleViewModel$$Lambda$27();

    private ProductRecycleViewModel$$Lambda$27() {
    }

    /**
     * Nothing is captured, so the same instance is returned on every call and no allocation
     * occurs.
     */
    public static Consumer getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object obj) throws Exception {
        ProductRecycleViewModel.logError((Throwable) obj);
    }
}
