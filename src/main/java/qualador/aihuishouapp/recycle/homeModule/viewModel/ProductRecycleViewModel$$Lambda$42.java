/*
 * RxJava Consumer that casts each emitted value to SumitOrderInfoEntity and passes it, with the
 * captured view model, to lambda$sumbitOrder$10.
 */
package qualador.aihuishouapp.recycle.homeModule.viewModel;

import qualador.aihuishouapp.recycle.entity.SumitOrderInfoEntity;

import io.reactivex.functions.Consumer;

final /* synthetic */ class ProductRecycleViewModel$$Lambda$42 implements Consumer {
    private final ProductRecycleViewModel arg$1;

    private ProductRecycleViewModel$$Lambda$42(ProductRecycleViewModel productRecycleViewModel) {
        this.arg$1 = productRecycleViewModel;
    }

    public static Consumer lambdaFactory$(ProductRecycleViewModel productRecycleViewModel) {
        return new ProductRecycleViewModel$$Lambda$42(productRecycleViewModel);
    }

    @Override
    public void accept(Object obj) throws Exception {
        // Any emitted object that is not a SumitOrderInfoEntity fails this cast with
        // ClassCastException before the view model sees it.
        ProductRecycleViewModel.lambda$sumbitOrder$10(this.arg$1, (SumitOrderInfoEntity) obj);
    }
}
