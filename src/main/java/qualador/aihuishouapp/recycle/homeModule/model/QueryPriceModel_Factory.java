/*
 * Builds a QueryPriceModel by calling its constructor with the activity from activityProvider,
 * then running the members injector on the new instance to fill its service fields. Each get()
 * returns a new model. Because construction comes before injection, the constructor never sees the
 * services.
 */
package qualador.aihuishouapp.recycle.homeModule.model;

import qualador.aihuishouapp.recycle.homeModule.QueryPriceActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class QueryPriceModel_Factory implements Factory<QueryPriceModel> {

    private final MembersInjector<QueryPriceModel> membersInjector;
    private final Provider<QueryPriceActivity> activityProvider;


    public QueryPriceModel_Factory(MembersInjector<QueryPriceModel> membersInjector,
            Provider<QueryPriceActivity> activityProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
    }

    @Override
    public QueryPriceModel get() {
        // MembersInjectors.injectMembers applies the injector and then returns that same instance.
        return MembersInjectors.injectMembers(
        membersInjector, new QueryPriceModel(activityProvider.get()));
    }

    public static Factory<QueryPriceModel> create(
            MembersInjector<QueryPriceModel> membersInjector,
            Provider<QueryPriceActivity> activityProvider) {
        return new QueryPriceModel_Factory(membersInjector, activityProvider);
    }

}
