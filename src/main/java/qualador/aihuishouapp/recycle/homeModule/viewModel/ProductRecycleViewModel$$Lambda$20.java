/*
 * An RxJava Consumer created around one ProductRecycleViewModel. Every emitted
 * SingletonResponseEntity is forwarded with that view model to the static handleRefreshResult.
 */
package qualador.aihuishouapp.recycle.homeModule.viewModel;

import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity;

import io.reactivex.functions.Consumer;

final /* synthetic */ class ProductRecycleViewModel$$Lambda$20 implements Consumer {

    private final ProductRecycleViewModel viewModel;

    private ProductRecycleViewModel$$Lambda$20(ProductRecycleViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static Consumer create(ProductRecycleViewModel viewModel) {
        return new ProductRecycleViewModel$$Lambda$20(viewModel);
    }

    @Override
    public void accept(Object obj) throws Exception {
        // Only the raw SingletonResponseEntity class is checked by this cast; a value of another
        // class throws ClassCastException before delegation.
        ProductRecycleViewModel.handleRefreshResult(this.viewModel, (SingletonResponseEntity) obj);
    }
}
