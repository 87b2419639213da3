/*
 * An RxJava Action that holds one ProductRecycleViewModel from create. Each invocation of run
 * calls the static onSaveComplete with it.
 */
package qualador.aihuishouapp.recycle.homeModule.viewModel;

import io.reactivex.functions.Action;

final /* synthetic */ class ProductRecycleViewModel$$Lambda$16 implements Action {

    private final ProductRecycleViewModel viewModel;

    private ProductRecycleViewModel$$Lambda$16(ProductRecycleViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * A fresh adapter is built per call. The view model reference is fixed at construction and
     * cannot be changed afterwards.
     */
    public static Action create(ProductRecycleViewModel viewModel) {
        return new ProductRecycleViewModel$$Lambda$16(viewModel);
    }

    @Override
    public void run() throws Exception {
        ProductRecycleViewModel.onSaveComplete(this.viewModel);
    }
}
