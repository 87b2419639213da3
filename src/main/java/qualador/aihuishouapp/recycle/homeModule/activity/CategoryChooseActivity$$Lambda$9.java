/*
 * A stateless RxJava Function that maps a ListResponseEntity through the static access$4800; it
 * captures nothing, so one shared instance serves every caller.
 */
package qualador.aihuishouapp.recycle.homeModule.activity;

import qualador.aihuishouapp.recycle.entity.ListResponseEntity;

import io.reactivex.functions.Function;

final class CategoryChooseActivity$$Lambda$9 implements Function {
    private static final CategoryChooseActivity$$Lambda$9 instance = new CategoryChooseActivity$$Lambda$9();

    private CategoryChooseActivity$$Lambda$9() {
    }

    /**
     * Returns the same object on every call rather than allocating a new one.
     */
    public static Function lambdaFactory$() {
        return instance;
    }

    @Override
    public Object apply(Object obj) throws Exception {
        return CategoryChooseActivity.access$4800((ListResponseEntity) obj);
    }
}
