/*
 * An RxJava Consumer that forwards each emitted Throwable, together with the
 * ProductRecycleViewModel captured by create, to the static handleSaveError.
 */
package qualador.aihuishouapp.recycle.homeModule.viewModel;

import io.reactivex.functions.Consumer;

final /* synthetic */ class ProductRecycleViewModel$$Lambda$15 implements Consumer {

    private final ProductRecycleViewModel viewModel;

    private ProductRecycleViewModel$$Lambda$15(ProductRecycleViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static Consumer create(ProductRecycleViewModel viewModel) {
        return new ProductRecycleViewModel$$Lambda$15(viewModel);
    }

    @Override
    public void accept(Object obj) throws Exception {
        // An emitted object that is not a Throwable fails the cast with ClassCastException before
        // the handler is reached.
        ProductRecycleViewModel.handleSaveError(this.viewModel, (Throwable) obj);
    }
}
