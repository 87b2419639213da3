/*
 * Serves one activity instance in three roles, so the activity binding, the contract view and the
 * adapter's context are all the same object.
 */
package qualador.aihuishouapp.recycle.homeModule.di.module;

import qualador.aihuishouapp.recycle.homeModule.QueryPriceActivity;
import qualador.aihuishouapp.recycle.homeModule.adapter.QueryPriceAdapter;
import qualador.aihuishouapp.recycle.homeModule.contract.QueryContract;

import dagger.Module;
import dagger.Provides;

/**
 * Binds one QueryPriceActivity as the activity, the QueryContract view and the context of its
 * property adapter.
 */
@Module
public class QueryPriceModule {

    private final QueryPriceActivity activity;

    public QueryPriceModule(QueryPriceActivity activity) {
        this.activity = activity;
    }

    @Provides
    QueryPriceActivity provideQueryPriceActivity() {
        return activity;
    }

    @Provides
    QueryPriceAdapter provideQueryPriceAdapter(QueryPriceActivity activity) {
        // The activity comes from the binding above, so it is the module's own activity. The
        // method is unscoped, so every injection point that asks for an adapter gets a new one.
        return new QueryPriceAdapter(activity);
    }

    @Provides
    QueryContract.View provideQueryPriceView() {
        // Returns the activity itself, so calls made on the view reach that activity.
        return activity;
    }
}
