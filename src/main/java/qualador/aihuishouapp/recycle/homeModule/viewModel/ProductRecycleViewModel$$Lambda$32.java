/*
 * An RxJava Consumer holding one ProductRecycleViewModel from create. It forwards every emitted
 * value to the static handleObjectResult together with that view model.
 */
package qualador.aihuishouapp.recycle.homeModule.viewModel;

import io.reactivex.functions.Consumer;

final /* synthetic */ class ProductRecycleViewModel$$Lambda$32 implements Consumer {

    private final ProductRecycleViewModel viewModel;

    private ProductRecycleViewModel$$Lambda$32(ProductRecycleViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static Consumer create(ProductRecycleViewModel viewModel) {
        return new ProductRecycleViewModel$$Lambda$32(viewModel);
    }

    @Override
    public void accept(Object obj) throws Exception {
        // The value is passed as a plain Object without a cast, so this adapter accepts any type,
        // and type checks are left to handleObjectResult.
        ProductRecycleViewModel.handleObjectResult(this.viewModel, obj);
    }
}
