/*
 * An RxJava Consumer holding one ProductRecycleViewModel. It hands each emitted Throwable, along
 * with that view model, to the static handleLoginError.
 */
package qualador.aihuishouapp.recycle.homeModule.viewModel;

import io.reactivex.functions.Consumer;

final /* synthetic */ class ProductRecycleViewModel$$Lambda$23 implements Consumer {

    private final ProductRecycleViewModel viewModel;

    private ProductRecycleViewModel$$Lambda$23(ProductRecycleViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static Consumer create(ProductRecycleViewModel viewModel) {
        return new ProductRecycleViewModel$$Lambda$23(viewModel);
    }

    @Override
    public void accept(Object obj) throws Exception {
        // If the emitted object is not a Throwable, the cast throws ClassCastException before
        // handleLoginError runs.
        ProductRecycleViewModel.handleLoginError(this.viewModel, (Throwable) obj);
    }
}
