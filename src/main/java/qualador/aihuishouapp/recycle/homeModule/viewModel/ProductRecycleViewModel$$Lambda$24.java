/*
 * An RxJava Consumer that create binds to one ProductRecycleViewModel. Each emitted
 * SingletonResponseEntity goes with that view model to the static handleCouponResult.
 */
package qualador.aihuishouapp.recycle.homeModule.viewModel;

import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity;

import io.reactivex.functions.Consumer;

final /* synthetic */ class ProductRecycleViewModel$$Lambda$24 implements Consumer {

    private final ProductRecycleViewModel viewModel;

    private ProductRecycleViewModel$$Lambda$24(ProductRecycleViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static Consumer create(ProductRecycleViewModel viewModel) {
        return new ProductRecycleViewModel$$Lambda$24(viewModel);
    }

    @Override
    public void accept(Object obj) throws Exception {
        // Only the raw class is verified by this cast; an object of another class throws
        // ClassCastException before handleCouponResult is reached.
        ProductRecycleViewModel.handleCouponResult(this.viewModel, (SingletonResponseEntity) obj);
    }
}
