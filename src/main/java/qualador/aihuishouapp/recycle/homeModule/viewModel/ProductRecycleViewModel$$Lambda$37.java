/*
 * An RxJava Action bound by create to one ProductRecycleViewModel. Each call of run invokes the
 * static onAddressComplete with that view model.
 */
package qualador.aihuishouapp.recycle.homeModule.viewModel;

import io.reactivex.functions.Action;

final /* synthetic */ class ProductRecycleViewModel$$Lambda$37 implements Action {

    private final ProductRecycleViewModel viewModel;

    private ProductRecycleViewModel$$Lambda$37(ProductRecycleViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Each call yields a distinct adapter, and the view model it holds cannot be replaced after
     * construction.
     */
    public static Action create(ProductRecycleViewModel viewModel) {
        return new ProductRecycleViewModel$$Lambda$37(viewModel);
    }

    @Override
    public void run() throws Exception {
        ProductRecycleViewModel.onAddressComplete(this.viewModel);
    }
}
