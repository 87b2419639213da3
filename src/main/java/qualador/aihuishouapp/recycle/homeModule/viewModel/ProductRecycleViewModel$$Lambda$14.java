/*
 * A stateless RxJava Function that casts each input to SingletonResponseEntity and returns the
 * result of the static extractResult.
 */
package qualador.aihuishouapp.recycle.homeModule.viewModel;

import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity;

import io.reactivex.functions.Function;

final /* synthetic */ class ProductRecycleViewModel$$Lambda$14 implements Function {

    private static final ProductRecycleViewModel$$Lambda$14 INSTANCE = new ProductRecycleViewModel$$Lambda$14();

    private ProductRecycleViewModel$$Lambda$14() {
    }

    /**
     * No view model is captured, so one instance, built when the class loads, is reused for every
     * caller.
     */
    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object obj) throws Exception {
        return ProductRecycleViewModel.extractResult((SingletonResponseEntity) obj);
    }
}
