/*
 * Error callback of the same shape: an RxJava Consumer that casts the received object to Throwable
 * and passes it, with the captured view model, to lambda$getNavigationID$7.
 */
package qualador.aihuishouapp.recycle.homeModule.viewModel;

import io.reactivex.functions.Consumer;

final /* synthetic */ class ProductRecycleViewModel$$Lambda$39 implements Consumer {
    /**
     * Set once in the constructor; the consumer keeps this view model reachable for as long as the
     * consumer is held.
     */
    private final ProductRecycleViewModel arg$1;

    private ProductRecycleViewModel$$Lambda$39(ProductRecycleViewModel productRecycleViewModel) {
        this.arg$1 = productRecycleViewModel;
    }

    public static Consumer lambdaFactory$(ProductRecycleViewModel productRecycleViewModel) {
        return new ProductRecycleViewModel$$Lambda$39(productRecycleViewModel);
    }

    @Override
    public void accept(Object obj) throws Exception {
        ProductRecycleViewModel.lambda$getNavigationID$7(this.arg$1, (Throwable) obj);
    }
}
