/*
 * An RxJava Action bound by create to one ProductRecycleViewModel. Each time run is invoked, it
 * calls the static onLoadComplete with that view model.
 */
package qualador.aihuishouapp.recycle.homeModule.viewModel;

import io.reactivex.functions.Action;

final /* synthetic */ class ProductRecycleViewModel$$Lambda$11 implements Action {

    private final ProductRecycleViewModel viewModel;

    private ProductRecycleViewModel$$Lambda$11(ProductRecycleViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Each call allocates a separate adapter, so two adapters made for the same view model are
     * distinct objects that share that view model.
     */
    public static Action create(ProductRecycleViewModel viewModel) {
        return new ProductRecycleViewModel$$Lambda$11(viewModel);
    }

    @Override
    public void run() throws Exception {
        ProductRecycleViewModel.onLoadComplete(this.viewModel);
    }
}
