/*
 * An RxJava Action created around one ProductRecycleViewModel. Each time run is invoked, it calls
 * the static onPickupComplete with that view model.
 */
package qualador.aihuishouapp.recycle.homeModule.viewModel;

import io.reactivex.functions.Action;

final /* synthetic */ class ProductRecycleViewModel$$Lambda$30 implements Action {

    private final ProductRecycleViewModel viewModel;

    private ProductRecycleViewModel$$Lambda$30(ProductRecycleViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Every call returns a new adapter whose view model reference is fixed at construction.
     */
    public static Action create(ProductRecycleViewModel viewModel) {
        return new ProductRecycleViewModel$$Lambda$30(viewModel);
    }

    @Override
    public void run() throws Exception {
        ProductRecycleViewModel.onPickupComplete(this.viewModel);
    }
}
