/*
 * An RxJava Function bound by create to one ProductRecycleViewModel. apply casts its input to
 * ListResponseEntity and returns the static toOfNewList result for that view model.
 */
package qualador.aihuishouapp.recycle.homeModule.viewModel;

import qualador.aihuishouapp.recycle.entity.ListResponseEntity;

import io.reactivex.functions.Function;

final /* synthetic */ class ProductRecycleViewModel$$Lambda$28 implements Function {

    private final ProductRecycleViewModel viewModel;

    private ProductRecycleViewModel$$Lambda$28(ProductRecycleViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static Function create(ProductRecycleViewModel viewModel) {
        return new ProductRecycleViewModel$$Lambda$28(viewModel);
    }

    @Override
    public Object apply(Object obj) throws Exception {
        // Whatever toOfNewList returns is passed through unchanged. A non-ListResponseEntity input
        // throws ClassCastException at the cast.
        return ProductRecycleViewModel.toOfNewList(this.viewModel, (ListResponseEntity) obj);
    }
}
