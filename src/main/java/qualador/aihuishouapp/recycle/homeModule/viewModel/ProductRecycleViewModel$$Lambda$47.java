/*
 * RxJava Consumer that casts each emitted value to SingletonResponseEntity and hands it, with the
 * captured view model, to lambda$submitOrderAgain$17.
 */
package qualador.aihuishouapp.recycle.homeModule.viewModel;

import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity;

import io.reactivex.functions.Consumer;

final /* synthetic */ class ProductRecycleViewModel$$Lambda$47 implements Consumer {
    private final ProductRecycleViewModel arg$1;

    private ProductRecycleViewModel$$Lambda$47(ProductRecycleViewModel productRecycleViewModel) {
        this.arg$1 = productRecycleViewModel;
    }

    /**
     * Each call builds a new consumer bound to the view model given, so consumers made for
     * different view models share no state.
     */
    public static Consumer lambdaFactory$(ProductRecycleViewModel productRecycleViewModel) {
        return new ProductRecycleViewModel$$Lambda$47(productRecycleViewModel);
    }

    @Override
    public void accept(Object obj) throws Exception {
        ProductRecycleViewModel.lambda$submitOrderAgain$17(this.arg$1, (SingletonResponseEntity) obj);
    }
}
