/*
 * An RxJava Consumer that captures a ProductRecycleViewModel in create. It passes each emitted
 * value, cast to CharSequence, with that view model to the static verifySmsCaptcha.
 */
package qualador.aihuishouapp.recycle.homeModule.viewModel;

import io.reactivex.functions.Consumer;

final /* synthetic */ class ProductRecycleViewModel$$Lambda$3 implements Consumer {

    private final ProductRecycleViewModel viewModel;

    private ProductRecycleViewModel$$Lambda$3(ProductRecycleViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static Consumer create(ProductRecycleViewModel viewModel) {
        return new ProductRecycleViewModel$$Lambda$3(viewModel);
    }

    @Override
    public void accept(Object obj) throws Exception {
        // A value that is not a CharSequence throws ClassCastException here, and verifySmsCaptcha
        // is not called.
        ProductRecycleViewModel.verifySmsCaptcha(this.viewModel, (CharSequence) obj);
    }
}
