/*
 * Creates HomeModel instances for Dagger by constructing one and then running the supplied
 * MembersInjector on it.
 */
package qualador.aihuishouapp.recycle.homeModule.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HomeModel_Factory implements Factory<HomeModel> {
    private final MembersInjector<HomeModel> membersInjector;

    public HomeModel_Factory(MembersInjector<HomeModel> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public HomeModel get() {
        // new HomeModel() already injects its fields through the application component;
        // injectMembers then assigns them again, so the values from this injector's providers are
        // the ones that remain.
        return MembersInjectors.injectMembers(membersInjector, new HomeModel());
    }

    public static Factory<HomeModel> create(MembersInjector<HomeModel> membersInjector) {
        return new HomeModel_Factory(membersInjector);
    }
}
