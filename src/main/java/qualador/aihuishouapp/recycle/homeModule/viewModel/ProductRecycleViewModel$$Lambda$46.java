/*
 * Runnable that runs lambda$submitOrderAgain$15 on the view model captured at creation, so that
 * step can be scheduled or passed on as a callback.
 */
package qualador.aihuishouapp.recycle.homeModule.viewModel;

final /* synthetic */ class ProductRecycleViewModel$$Lambda$46 implements Runnable {
    private final ProductRecycleViewModel arg$1;

    private ProductRecycleViewModel$$Lambda$46(ProductRecycleViewModel productRecycleViewModel) {
        this.arg$1 = productRecycleViewModel;
    }

    public static Runnable lambdaFactory$(ProductRecycleViewModel productRecycleViewModel) {
        return new ProductRecycleViewModel$$Lambda$46(productRecycleViewModel);
    }

    @Override
    public void run() {
        // Takes no input; everything the step uses comes from the captured view model.
        ProductRecycleViewModel.lambda$submitOrderAgain$15(this.arg$1);
    }
}
