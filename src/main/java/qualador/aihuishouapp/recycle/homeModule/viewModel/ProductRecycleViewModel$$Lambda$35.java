/*
 * An RxJava Consumer bound by create to a ProductRecycleViewModel. Each emitted
 * SingletonResponseEntity is forwarded with that view model to the static handleAddressResult.
 */
package qualador.aihuishouapp.recycle.homeModule.viewModel;

import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity;

import io.reactivex.functions.Consumer;

final /* synthetic */ class ProductRecycleViewModel$$Lambda$35 implements Consumer {

    private final ProductRecycleViewModel viewModel;

    private ProductRecycleViewModel$$Lambda$35(ProductRecycleViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static Consumer create(ProductRecycleViewModel viewModel) {
        return new ProductRecycleViewModel$$Lambda$35(viewModel);
    }

    @Override
    public void accept(Object obj) throws Exception {
        // Only the raw class is verified by this cast; a value of another class throws
        // ClassCastException and handleAddressResult is skipped.
        ProductRecycleViewModel.handleAddressResult(this.viewModel, (SingletonResponseEntity) obj);
    }
}
