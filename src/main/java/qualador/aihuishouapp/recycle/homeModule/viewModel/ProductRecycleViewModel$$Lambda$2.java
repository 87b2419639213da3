/*
 * An RxJava Consumer that captures a ProductRecycleViewModel in create. It passes each emitted
 * value, cast to CharSequence, to the static sendSmsCaptcha along with it.
 */
package qualador.aihuishouapp.recycle.homeModule.viewModel;

import io.reactivex.functions.Consumer;

final /* synthetic */ class ProductRecycleViewModel$$Lambda$2 implements Consumer {

    private final ProductRecycleViewModel viewModel;

    private ProductRecycleViewModel$$Lambda$2(ProductRecycleViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static Consumer create(ProductRecycleViewModel viewModel) {
        return new ProductRecycleViewModel$$Lambda$2(viewModel);
    }

    @Override
    public void accept(Object obj) throws Exception {
        // Any emitted value that is not a CharSequence throws ClassCastException here, and
        // sendSmsCaptcha is then not called.
        ProductRecycleViewModel.sendSmsCaptcha(this.viewModel, (CharSequence) obj);
    }
}
