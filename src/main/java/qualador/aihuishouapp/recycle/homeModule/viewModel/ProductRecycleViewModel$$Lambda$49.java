/*
 * Stateless RxJava Function that maps each SingletonResponseEntity through the static
 * unwrapPackageNumberResult, so a response can be turned into that method's result inside a
 * stream.
 */
package qualador.aihuishouapp.recycle.homeModule.viewModel;

import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity;

import io.reactivex.functions.Function;

final /* synthetic */ class ProductRecycleViewModel$$Lambda$49 implements Function {
    private static final ProductRecycleViewModel$$Lambda$49 instance = new ProductRecycleViewModel$$Lambda$49();

    private ProductRecycleViewModel$$Lambda$49() {
    }

    public static Function lambdaFactory$() {
        // One instance, made at class initialisation, is returned to every caller.
        return instance;
    }

    @Override
    public Object apply(Object obj) throws Exception {
        return ProductRecycleViewModel.unwrapPackageNumberResult((SingletonResponseEntity) obj);
    }
}
