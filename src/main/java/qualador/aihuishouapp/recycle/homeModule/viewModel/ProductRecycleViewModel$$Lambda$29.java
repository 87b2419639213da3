/*
 * An RxJava Function that turns a SingletonResponseEntity into the value returned by the static
 * extractOfNewResult. It passes the view model that create bound.
 */
package qualador.aihuishouapp.recycle.homeModule.viewModel;

import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity;

import io.reactivex.functions.Function;

final /* synthetic */ class ProductRecycleViewModel$$Lambda$29 implements Function {

    private final ProductRecycleViewModel viewModel;

    private ProductRecycleViewModel$$Lambda$29(ProductRecycleViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static Function create(ProductRecycleViewModel viewModel) {
        return new ProductRecycleViewModel$$Lambda$29(viewModel);
    }

    @Override
    public Object apply(Object obj) throws Exception {
        // The cast checks only the raw SingletonResponseEntity class. Another class throws
        // ClassCastException, and the delegate's return value is otherwise returned unchanged.
        return ProductRecycleViewModel.extractOfNewResult(this.viewModel, (SingletonResponseEntity) obj);
    }
}
