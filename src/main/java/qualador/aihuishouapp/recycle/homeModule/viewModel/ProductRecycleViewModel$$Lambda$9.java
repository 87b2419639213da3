/*
 * RxJava Consumer that casts each emitted value to SingletonResponseEntity and passes it, with the
 * captured view model, to lambda$validateCoupon$5.
 */
package qualador.aihuishouapp.recycle.homeModule.viewModel;

import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity;

import io.reactivex.functions.Consumer;

final /* synthetic */ class ProductRecycleViewModel$$Lambda$9 implements Consumer {
    private final ProductRecycleViewModel arg$1;

    private ProductRecycleViewModel$$Lambda$9(ProductRecycleViewModel productRecycleViewModel) {
        this.arg$1 = productRecycleViewModel;
    }

    /**
     * Returns a new instance per call, each bound only to the view model given.
     */
    public static Consumer lambdaFactory$(ProductRecycleViewModel productRecycleViewModel) {
        return new ProductRecycleViewModel$$Lambda$9(productRecycleViewModel);
    }

    @Override
    public void accept(Object obj) throws Exception {
        ProductRecycleViewModel.lambda$validateCoupon$5(this.arg$1, (SingletonResponseEntity) obj);
    }
}
