/*
 * Shared, stateless error consumer that casts each received object to Throwable and passes it to
 * the static onSubmitOrderAgainError; no view model instance is involved.
 */
package qualador.aihuishouapp.recycle.homeModule.viewModel;

import io.reactivex.functions.Consumer;

final /* synthetic */ class ProductRecycleViewModel$$Lambda$48 implements Consumer {
    private static final ProductRecycleViewModel$$Lambda$48 instance = new ProductRecycleViewModel$$Lambda$48();

    private ProductRecycleViewModel$$Lambda$48() {
    }

    public static Consumer lambdaFactory$() {
        return instance;
    }

    @Override
    public void accept(Object obj) throws Exception {
        ProductRecycleViewModel.onSubmitOrderAgainError((Throwable) obj);
    }
}
