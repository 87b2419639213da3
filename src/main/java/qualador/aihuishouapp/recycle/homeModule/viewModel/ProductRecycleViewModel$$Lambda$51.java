/*
 * RxJava error Consumer: it casts each received object to Throwable and passes it, together with
 * the captured view model, to lambda$getPackageSN$1.
 */
package qualador.aihuishouapp.recycle.homeModule.viewModel;

import io.reactivex.functions.Consumer;

final /* synthetic */ class ProductRecycleViewModel$$Lambda$51 implements Consumer {
    private final ProductRecycleViewModel arg$1;

    private ProductRecycleViewModel$$Lambda$51(ProductRecycleViewModel productRecycleViewModel) {
        this.arg$1 = productRecycleViewModel;
    }

    public static Consumer lambdaFactory$(ProductRecycleViewModel productRecycleViewModel) {
        return new ProductRecycleViewModel$$Lambda$51(productRecycleViewModel);
    }

    @Override
    public void accept(Object obj) throws Exception {
        // Passing arg$1 gives the static handler an instance to work on, since a static method has
        // no this of its own.
        ProductRecycleViewModel.lambda$getPackageSN$1(this.arg$1, (Throwable) obj);
    }
}
