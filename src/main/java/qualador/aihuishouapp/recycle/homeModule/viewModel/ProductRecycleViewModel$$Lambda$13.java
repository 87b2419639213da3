/*
 * An RxJava Function bound by create to one ProductRecycleViewModel. apply casts its input to
 * ListResponseEntity and returns what the static toCabinetList yields for that view model.
 */
package qualador.aihuishouapp.recycle.homeModule.viewModel;

import qualador.aihuishouapp.recycle.entity.ListResponseEntity;

import io.reactivex.functions.Function;

final /* synthetic */ class ProductRecycleViewModel$$Lambda$13 implements Function {

    private final ProductRecycleViewModel viewModel;

    private ProductRecycleViewModel$$Lambda$13(ProductRecycleViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static Function create(ProductRecycleViewModel viewModel) {
        return new ProductRecycleViewModel$$Lambda$13(viewModel);
    }

    @Override
    public Object apply(Object obj) throws Exception {
        // The result is passed back without any wrapping, so the type the next stage receives is
        // whatever toCabinetList returns.
        return ProductRecycleViewModel.toCabinetList(this.viewModel, (ListResponseEntity) obj);
    }
}
