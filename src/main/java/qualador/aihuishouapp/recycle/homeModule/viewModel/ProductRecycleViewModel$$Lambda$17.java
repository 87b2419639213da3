/*
 * An RxJava Function bound by create to one ProductRecycleViewModel. apply treats its input as a
 * BaseResponseEntity and returns what the static extractBaseResult produces for the bound view
 * model.
 */
package qualador.aihuishouapp.recycle.homeModule.viewModel;

import qualador.aihuishouapp.recycle.entity.BaseResponseEntity;

import io.reactivex.functions.Function;

final /* synthetic */ class ProductRecycleViewModel$$Lambda$17 implements Function {

    private final ProductRecycleViewModel viewModel;

    private ProductRecycleViewModel$$Lambda$17(ProductRecycleViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static Function create(ProductRecycleViewModel viewModel) {
        return new ProductRecycleViewModel$$Lambda$17(viewModel);
    }

    @Override
    public Object apply(Object obj) throws Exception {
        // The delegate's value is returned as is. A non-BaseResponseEntity input throws
        // ClassCastException at the cast, before extractBaseResult runs.
        return ProductRecycleViewModel.extractBaseResult(this.viewModel, (BaseResponseEntity) obj);
    }
}
