/*
 * Fills the orderService, commonService and userService fields of a RecycleAllTypeViewModel from
 * Dagger providers. The three providers are captured once in the constructor. Each injectMembers
 * call asks every provider for a value and writes it straight into the model's fields, so those
 * fields must be reachable from this package. Whether repeated calls share objects depends on what
 * each provider returns from get.
 */
package qualador.aihuishouapp.recycle.activity.recycle.viewmodel;

import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.OrderService;
import qualador.aihuishouapp.recycle.service.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecycleAllTypeViewModel_MembersInjector implements MembersInjector<RecycleAllTypeViewModel> {
    private final Provider<OrderService> orderServiceProvider;
    private final Provider<CommonService> commonServiceProvider;
    private final Provider<UserService> userServiceProvider;

    public RecycleAllTypeViewModel_MembersInjector(Provider<OrderService> orderServiceProvider, Provider<CommonService> commonServiceProvider, Provider<UserService> userServiceProvider) {
        // These checks run only when the JVM has assertions enabled; otherwise a null provider is
        // stored and fails later with a NullPointerException in injectMembers.
        assert orderServiceProvider != null;
        this.orderServiceProvider = orderServiceProvider;
        assert commonServiceProvider != null;
        this.commonServiceProvider = commonServiceProvider;
        assert userServiceProvider != null;
        this.userServiceProvider = userServiceProvider;
    }

    public static MembersInjector<RecycleAllTypeViewModel> create(Provider<OrderService> orderServiceProvider, Provider<CommonService> commonServiceProvider, Provider<UserService> userServiceProvider) {
        return new RecycleAllTypeViewModel_MembersInjector(orderServiceProvider, commonServiceProvider, userServiceProvider);
    }

    public void injectMembers(RecycleAllTypeViewModel model) {
        // A null model is rejected up front with a clear message, before any provider is asked for
        // a value.
        if (model == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Providers are queried in field order, so if one throws, the fields before it are
            // already set and the later ones are left untouched.
            model.orderService = orderServiceProvider.get();
            model.commonService = commonServiceProvider.get();
            model.userService = userServiceProvider.get();
        }
    }
}
