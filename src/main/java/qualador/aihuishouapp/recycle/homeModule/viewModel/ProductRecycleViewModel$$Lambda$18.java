/*
 * An RxJava Consumer that hands each emitted SingletonResponseEntity, with the
 * ProductRecycleViewModel captured in create, to the static handleSaveResult.
 */
package qualador.aihuishouapp.recycle.homeModule.viewModel;

import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity;

import io.reactivex.functions.Consumer;

final /* synthetic */ class ProductRecycleViewModel$$Lambda$18 implements Consumer {

    private final ProductRecycleViewModel viewModel;

    private ProductRecycleViewModel$$Lambda$18(ProductRecycleViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static Consumer create(ProductRecycleViewModel viewModel) {
        return new ProductRecycleViewModel$$Lambda$18(viewModel);
    }

    @Override
    public void accept(Object obj) throws Exception {
        // The cast is unchecked against the entity's type parameter, so only the raw class is
        // verified here; any other class throws ClassCastException.
        ProductRecycleViewModel.handleSaveResult(this.viewModel, (SingletonResponseEntity) obj);
    }
}
