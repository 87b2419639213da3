/*
 * An RxJava Consumer with no captured state that passes each emitted Throwable to the static
 * handleLoadError.
 */
package qualador.aihuishouapp.recycle.homeModule.viewModel;

import io.reactivex.functions.Consumer;

final /* synthetic */ class ProductRecycleViewModel$$Lambda$10 implements Consumer {

    private static final ProductRecycleViewModel$$Lambda$10 INSTANCE = new ProductRecycleViewModel$$Lambda$10();

    private ProductRecycleViewModel$$Lambda$10() {
    }

    /**
     * No view model is bound, so every caller receives this one shared object instead of a new
     * one.
     */
    public static Consumer getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object obj) throws Exception {
        ProductRecycleViewModel.handleLoadError((Throwable) obj);
    }
}
