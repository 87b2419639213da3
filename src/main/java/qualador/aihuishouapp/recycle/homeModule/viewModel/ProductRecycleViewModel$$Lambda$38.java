/*
 * Adapts an RxJava Consumer to the view model: each emitted value is cast to
 * SingletonResponseEntity and handed, along with the captured view model, to the static
 * lambda$getNavigationID$6.
 */
package qualador.aihuishouapp.recycle.homeModule.viewModel;

import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity;

import io.reactivex.functions.Consumer;

final /* synthetic */ class ProductRecycleViewModel$$Lambda$38 implements Consumer {
    private final ProductRecycleViewModel arg$1;

    private ProductRecycleViewModel$$Lambda$38(ProductRecycleViewModel productRecycleViewModel) {
        this.arg$1 = productRecycleViewModel;
    }

    /**
     * Creates a fresh instance on every call, so each caller gets a consumer holding its own
     * reference to the view model passed in.
     */
    public static Consumer lambdaFactory$(ProductRecycleViewModel productRecycleViewModel) {
        return new ProductRecycleViewModel$$Lambda$38(productRecycleViewModel);
    }

    @Override
    public void accept(Object obj) throws Exception {
        ProductRecycleViewModel.lambda$getNavigationID$6(this.arg$1, (SingletonResponseEntity) obj);
    }
}
