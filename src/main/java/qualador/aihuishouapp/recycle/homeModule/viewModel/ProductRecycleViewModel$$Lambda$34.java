/*
 * A stateless RxJava Consumer that sends each emitted Throwable to the static logOrderError.
 */
package qualador.aihuishouapp.recycle.homeModule.viewModel;

import io.reactivex.functions.Consumer;

final /* synthetic */ class ProductRecycleViewModel$$Lambda$34 implements Consumer {

    private static final ProductRecycleViewModel$$Lambda$34 INSTANCE = new ProductRecycleViewModel$$Lambda$34();

    private ProductRecycleViewModel$$Lambda$34() {
    }

    /**
     * With no captured state, one instance, created when the class loads, is shared by every
     * caller.
     */
    public static Consumer getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object obj) throws Exception {
        ProductRecycleViewModel.logOrderError((Throwable) obj);
    }
}
