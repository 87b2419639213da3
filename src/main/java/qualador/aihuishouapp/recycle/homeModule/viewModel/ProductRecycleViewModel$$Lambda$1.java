/*
 * Adapts one ProductRecycleViewModel to an RxJava Consumer. create captures the view model, and
 * each value the stream emits is handed, with that view model, to the static checkSmsCaptcha.
 */
package qualador.aihuishouapp.recycle.homeModule.viewModel;

import io.reactivex.functions.Consumer;

final /* synthetic */ class ProductRecycleViewModel$$Lambda$1 implements Consumer {

    private final ProductRecycleViewModel viewModel;

    private ProductRecycleViewModel$$Lambda$1(ProductRecycleViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static Consumer create(ProductRecycleViewModel viewModel) {
        return new ProductRecycleViewModel$$Lambda$1(viewModel);
    }

    @Override
    public void accept(Object obj) throws Exception {
        // The cast means an emitted value that is not a CharSequence throws ClassCastException
        // before checkSmsCaptcha runs.
        ProductRecycleViewModel.checkSmsCaptcha(this.viewModel, (CharSequence) obj);
    }
}
