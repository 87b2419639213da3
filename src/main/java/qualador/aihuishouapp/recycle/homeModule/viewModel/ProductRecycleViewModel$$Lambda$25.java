/*
 * An RxJava Consumer that forwards each emitted Throwable, with the ProductRecycleViewModel
 * captured in create, to the static handleCouponError.
 */
package qualador.aihuishouapp.recycle.homeModule.viewModel;

import io.reactivex.functions.Consumer;

final /* synthetic */ class ProductRecycleViewModel$$Lambda$25 implements Consumer {

    private final ProductRecycleViewModel viewModel;

    private ProductRecycleViewModel$$Lambda$25(ProductRecycleViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static Consumer create(ProductRecycleViewModel viewModel) {
        return new ProductRecycleViewModel$$Lambda$25(viewModel);
    }

    @Override
    public void accept(Object obj) throws Exception {
        // A value that is not a Throwable makes the cast throw ClassCastException instead of
        // reaching handleCouponError.
        ProductRecycleViewModel.handleCouponError(this.viewModel, (Throwable) obj);
    }
}
