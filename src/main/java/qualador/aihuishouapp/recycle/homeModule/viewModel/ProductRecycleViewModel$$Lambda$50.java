/*
 * RxJava Consumer that casts each emitted value to SingletonResponseEntity and passes it, with the
 * captured view model, to lambda$getPackageSN$0.
 */
package qualador.aihuishouapp.recycle.homeModule.viewModel;

import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity;

import io.reactivex.functions.Consumer;

final /* synthetic */ class ProductRecycleViewModel$$Lambda$50 implements Consumer {
    /**
     * Holds the view model for the lifetime of this consumer; set once in the constructor and
     * never reassigned.
     */
    private final ProductRecycleViewModel arg$1;

    private ProductRecycleViewModel$$Lambda$50(ProductRecycleViewModel productRecycleViewModel) {
        this.arg$1 = productRecycleViewModel;
    }

    public static Consumer lambdaFactory$(ProductRecycleViewModel productRecycleViewModel) {
        return new ProductRecycleViewModel$$Lambda$50(productRecycleViewModel);
    }

    @Override
    public void accept(Object obj) throws Exception {
        ProductRecycleViewModel.lambda$getPackageSN$0(this.arg$1, (SingletonResponseEntity) obj);
    }
}
