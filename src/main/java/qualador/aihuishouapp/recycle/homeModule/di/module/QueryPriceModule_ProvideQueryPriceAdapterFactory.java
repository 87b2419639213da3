/*
 * Builds a QueryPriceAdapter for Dagger by first obtaining the QueryPriceActivity from its
 * provider, then passing it to QueryPriceModule.provideQueryPriceAdapter. This ties the adapter to
 * the activity supplied by QueryPriceModule_ProvideQueryPriceActivityFactory when the component
 * wires the two together.
 */
package qualador.aihuishouapp.recycle.homeModule.di.module;

import qualador.aihuishouapp.recycle.homeModule.QueryPriceActivity;
import qualador.aihuishouapp.recycle.homeModule.adapter.QueryPriceAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QueryPriceModule_ProvideQueryPriceAdapterFactory implements Factory<QueryPriceAdapter> {

    private final QueryPriceModule module;

    private final Provider<QueryPriceActivity> queryPriceActivityProvider;

    public QueryPriceModule_ProvideQueryPriceAdapterFactory(QueryPriceModule module, Provider<QueryPriceActivity> queryPriceActivityProvider) {
        assert module != null;
        this.module = module;
        assert queryPriceActivityProvider != null;
        this.queryPriceActivityProvider = queryPriceActivityProvider;
    }

    /**
     * The activity is fetched from its provider on every call, so each get yields whatever adapter
     * the module builds for that activity; a null result throws a NullPointerException.
     */
    @Override
    public QueryPriceAdapter get() {
        return Preconditions.checkNotNull(
                module.provideQueryPriceAdapter(queryPriceActivityProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<QueryPriceAdapter> create(QueryPriceModule module, Provider<QueryPriceActivity> queryPriceActivityProvider) {
        return new QueryPriceModule_ProvideQueryPriceAdapterFactory(module, queryPriceActivityProvider);
    }
}
