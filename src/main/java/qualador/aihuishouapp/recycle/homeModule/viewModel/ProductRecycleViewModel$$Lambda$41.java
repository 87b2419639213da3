/*
 * Stateless RxJava Function that maps each SingletonResponseEntity through the static
 * unwrapCityResult, for use as a mapping step in a stream.
 */
package qualador.aihuishouapp.recycle.homeModule.viewModel;

import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity;

import io.reactivex.functions.Function;

final /* synthetic */ class ProductRecycleViewModel$$Lambda$41 implements Function {
    private static final ProductRecycleViewModel$$Lambda$41 instance = new ProductRecycleViewModel$$Lambda$41();

    private ProductRecycleViewModel$$Lambda$41() {
    }

    public static Function lambdaFactory$() {
        // Nothing is captured, so every call returns the one instance built at class
        // initialisation instead of allocating.
        return instance;
    }

    @Override
    public Object apply(Object obj) throws Exception {
        return ProductRecycleViewModel.unwrapCityResult((SingletonResponseEntity) obj);
    }
}
