/*
 * Supplies the QueryContract.View from a QueryPriceModule to Dagger, delegating each get call to
 * module.provideQueryPriceView.
 */
package qualador.aihuishouapp.recycle.homeModule.di.module;

import qualador.aihuishouapp.recycle.homeModule.contract.QueryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QueryPriceModule_ProvideQueryPriceViewFactory implements Factory<QueryContract.View> {
    private final QueryPriceModule module;

    public QueryPriceModule_ProvideQueryPriceViewFactory(QueryPriceModule module) {
        assert module != null;
        this.module = module;
    }

    /**
     * Returns the module's view on each call; a null from the module is turned into a
     * NullPointerException with the message below.
     */
    @Override
    public QueryContract.View get() {
        return Preconditions.checkNotNull(
                module.provideQueryPriceView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<QueryContract.View> create(QueryPriceModule module) {
        return new QueryPriceModule_ProvideQueryPriceViewFactory(module);
    }
}
