/*
 * An RxJava Function that converts a ListResponseEntity by delegating to the static toCouponList.
 * create binds the view model that is passed along on every apply.
 */
package qualador.aihuishouapp.recycle.homeModule.viewModel;

import qualador.aihuishouapp.recycle.entity.ListResponseEntity;

import io.reactivex.functions.Function;

final /* synthetic */ class ProductRecycleViewModel$$Lambda$12 implements Function {

    private final ProductRecycleViewModel viewModel;

    private ProductRecycleViewModel$$Lambda$12(ProductRecycleViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static Function create(ProductRecycleViewModel viewModel) {
        return new ProductRecycleViewModel$$Lambda$12(viewModel);
    }

    @Override
    public Object apply(Object obj) throws Exception {
        // The delegate's return value becomes apply's result unchanged. An input that is not a
        // ListResponseEntity throws ClassCastException here instead.
        return ProductRecycleViewModel.toCouponList(this.viewModel, (ListResponseEntity) obj);
    }
}
