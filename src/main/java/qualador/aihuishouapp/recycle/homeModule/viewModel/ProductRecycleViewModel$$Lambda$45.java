/*
 * RxJava Consumer that pushes each emitted Boolean into the view model's setLoading, letting a
 * stream of loading flags drive its loading state directly.
 */
package qualador.aihuishouapp.recycle.homeModule.viewModel;

import io.reactivex.functions.Consumer;

final /* synthetic */ class ProductRecycleViewModel$$Lambda$45 implements Consumer {
    private final ProductRecycleViewModel arg$1;

    private ProductRecycleViewModel$$Lambda$45(ProductRecycleViewModel productRecycleViewModel) {
        this.arg$1 = productRecycleViewModel;
    }

    public static Consumer lambdaFactory$(ProductRecycleViewModel productRecycleViewModel) {
        return new ProductRecycleViewModel$$Lambda$45(productRecycleViewModel);
    }

    @Override
    public void accept(Object obj) throws Exception {
        // Each value must be a Boolean; the cast fails for any other type.
        this.arg$1.setLoading((Boolean) obj);
    }
}
