/*
 * An RxJava Consumer bound by create to a ProductRecycleViewModel. It forwards every emitted
 * SingletonResponseEntity with that view model to the static handleLoginResult.
 */
package qualador.aihuishouapp.recycle.homeModule.viewModel;

import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity;

import io.reactivex.functions.Consumer;

final /* synthetic */ class ProductRecycleViewModel$$Lambda$22 implements Consumer {

    private final ProductRecycleViewModel viewModel;

    private ProductRecycleViewModel$$Lambda$22(ProductRecycleViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static Consumer create(ProductRecycleViewModel viewModel) {
        return new ProductRecycleViewModel$$Lambda$22(viewModel);
    }

    @Override
    public void accept(Object obj) throws Exception {
        // The cast checks only the raw SingletonResponseEntity class; a value of any other class
        // throws ClassCastException and the handler is skipped.
        ProductRecycleViewModel.handleLoginResult(this.viewModel, (SingletonResponseEntity) obj);
    }
}
