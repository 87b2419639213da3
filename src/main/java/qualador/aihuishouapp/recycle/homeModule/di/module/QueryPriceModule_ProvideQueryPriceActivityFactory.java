/*
 * Supplies the QueryPriceActivity held by a QueryPriceModule to Dagger, delegating each get to
 * module.provideQueryPriceActivity with no other inputs.
 */
package qualador.aihuishouapp.recycle.homeModule.di.module;

import qualador.aihuishouapp.recycle.homeModule.QueryPriceActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QueryPriceModule_ProvideQueryPriceActivityFactory implements Factory<QueryPriceActivity> {
    private final QueryPriceModule module;

    public QueryPriceModule_ProvideQueryPriceActivityFactory(QueryPriceModule module) {
        assert module != null;
        this.module = module;
    }

    /**
     * No provider is involved, so every call simply returns what the module hands back, rejecting
     * null with a NullPointerException.
     */
    @Override
    public QueryPriceActivity get() {
        return Preconditions.checkNotNull(
                module.provideQueryPriceActivity(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<QueryPriceActivity> create(QueryPriceModule module) {
        return new QueryPriceModule_ProvideQueryPriceActivityFactory(module);
    }
}
