/*
 * Sets ActivityFragment's homeService field from a Dagger Provider; create wraps the provider, and
 * injectMembers simply delegates to inject.
 */
package qualador.aihuishouapp.recycle.activityModule;

import qualador.aihuishouapp.recycle.service.HomeService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityFragment_MembersInjector implements MembersInjector<ActivityFragment> {
    private final Provider<HomeService> homeServiceProvider;

    public ActivityFragment_MembersInjector(Provider<HomeService> homeServiceProvider) {
        assert homeServiceProvider != null;
        this.homeServiceProvider = homeServiceProvider;
    }

    public static MembersInjector<ActivityFragment> create(Provider<HomeService> homeServiceProvider) {
        return new ActivityFragment_MembersInjector(homeServiceProvider);
    }

    @Override
    public void injectMembers(ActivityFragment instance) {
        inject(instance);
    }

    /**
     * A null instance throws; otherwise the provider is asked for a value on every call, so
     * whether fragments share one service depends on that provider.
     */
    public void inject(ActivityFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.homeService = this.homeServiceProvider.get();
    }
}
