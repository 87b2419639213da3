/*
 * An RxJava Consumer that passes each emitted Throwable, plus the ProductRecycleViewModel captured
 * in create, to the static handleAddressError.
 */
package qualador.aihuishouapp.recycle.homeModule.viewModel;

import io.reactivex.functions.Consumer;

final /* synthetic */ class ProductRecycleViewModel$$Lambda$36 implements Consumer {

    private final ProductRecycleViewModel viewModel;

    private ProductRecycleViewModel$$Lambda$36(ProductRecycleViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static Consumer create(ProductRecycleViewModel viewModel) {
        return new ProductRecycleViewModel$$Lambda$36(viewModel);
    }

    @Override
    public void accept(Object obj) throws Exception {
        // A non-Throwable value fails this cast with ClassCastException before handleAddressError
        // is invoked.
        ProductRecycleViewModel.handleAddressError(this.viewModel, (Throwable) obj);
    }
}
