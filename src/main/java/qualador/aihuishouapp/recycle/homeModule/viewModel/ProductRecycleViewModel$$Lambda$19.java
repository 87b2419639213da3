/*
 * An RxJava Consumer bound to one ProductRecycleViewModel. Each emitted Throwable is passed with
 * that view model to the static handleSaveResultError.
 */
package qualador.aihuishouapp.recycle.homeModule.viewModel;

import io.reactivex.functions.Consumer;

final /* synthetic */ class ProductRecycleViewModel$$Lambda$19 implements Consumer {

    private final ProductRecycleViewModel viewModel;

    private ProductRecycleViewModel$$Lambda$19(ProductRecycleViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static Consumer create(ProductRecycleViewModel viewModel) {
        return new ProductRecycleViewModel$$Lambda$19(viewModel);
    }

    @Override
    public void accept(Object obj) throws Exception {
        // A value that is not a Throwable makes this cast throw ClassCastException instead of
        // reaching the handler.
        ProductRecycleViewModel.handleSaveResultError(this.viewModel, (Throwable) obj);
    }
}
