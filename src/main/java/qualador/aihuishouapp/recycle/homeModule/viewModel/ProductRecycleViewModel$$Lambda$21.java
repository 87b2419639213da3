/*
 * An RxJava Consumer that passes each emitted Throwable, plus the view model bound by create, to
 * the static handleRefreshError.
 */
package qualador.aihuishouapp.recycle.homeModule.viewModel;

import io.reactivex.functions.Consumer;

final /* synthetic */ class ProductRecycleViewModel$$Lambda$21 implements Consumer {

    private final ProductRecycleViewModel viewModel;

    private ProductRecycleViewModel$$Lambda$21(ProductRecycleViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static Consumer create(ProductRecycleViewModel viewModel) {
        return new ProductRecycleViewModel$$Lambda$21(viewModel);
    }

    @Override
    public void accept(Object obj) throws Exception {
        // A non-Throwable value fails this cast with ClassCastException before handleRefreshError
        // is invoked.
        ProductRecycleViewModel.handleRefreshError(this.viewModel, (Throwable) obj);
    }
}
