/*
 * An RxJava Consumer bound by create to one ProductRecycleViewModel. Each emitted value is handed,
 * with that view model, to the static handleObject.
 */
package qualador.aihuishouapp.recycle.homeModule.viewModel;

import io.reactivex.functions.Consumer;

final /* synthetic */ class ProductRecycleViewModel$$Lambda$31 implements Consumer {

    private final ProductRecycleViewModel viewModel;

    private ProductRecycleViewModel$$Lambda$31(ProductRecycleViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static Consumer create(ProductRecycleViewModel viewModel) {
        return new ProductRecycleViewModel$$Lambda$31(viewModel);
    }

    @Override
    public void accept(Object obj) throws Exception {
        // There is no cast, so a value of any type reaches handleObject unchanged, and this
        // adapter itself never throws ClassCastException.
        ProductRecycleViewModel.handleObject(this.viewModel, obj);
    }
}
