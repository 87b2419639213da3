/*
 * Implements BaseTimeLimitView's finish listener for one ProductRecycleViewModel captured by
 * create. When onFinished is called, it invokes the static onCountdownFinished with that view
 * model.
 */
package qualador.aihuishouapp.recycle.homeModule.viewModel;

import qualador.aihuishouapp.recycle.widget.BaseTimeLimitView;

final /* synthetic */ class ProductRecycleViewModel$$Lambda$26 implements BaseTimeLimitView.OnTimeLimitFinishListener {

    /**
     * A strong reference, so the view model stays reachable for as long as whoever registered this
     * listener keeps it.
     */
    private final ProductRecycleViewModel viewModel;

    private ProductRecycleViewModel$$Lambda$26(ProductRecycleViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static BaseTimeLimitView.OnTimeLimitFinishListener create(ProductRecycleViewModel viewModel) {
        return new ProductRecycleViewModel$$Lambda$26(viewModel);
    }

    @Override
    public void onFinished() {
        ProductRecycleViewModel.onCountdownFinished(this.viewModel);
    }
}
