/*
 * An RxJava Consumer that create binds to one ProductRecycleViewModel. It hands each emitted
 * SingletonResponseEntity, with that view model, to the static handleOrderResult.
 */
package qualador.aihuishouapp.recycle.homeModule.viewModel;

import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity;

import io.reactivex.functions.Consumer;

final /* synthetic */ class ProductRecycleViewModel$$Lambda$33 implements Consumer {

    private final ProductRecycleViewModel viewModel;

    private ProductRecycleViewModel$$Lambda$33(ProductRecycleViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static Consumer create(ProductRecycleViewModel viewModel) {
        return new ProductRecycleViewModel$$Lambda$33(viewModel);
    }

    @Override
    public void accept(Object obj) throws Exception {
        // The cast checks only the raw SingletonResponseEntity class; an object of another class
        // throws ClassCastException before handleOrderResult runs.
        ProductRecycleViewModel.handleOrderResult(this.viewModel, (SingletonResponseEntity) obj);
    }
}
