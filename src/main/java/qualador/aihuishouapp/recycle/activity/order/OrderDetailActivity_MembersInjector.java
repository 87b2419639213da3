/*
 * Supplies an OrderDetailActivity with its OrderService: create() wraps a Provider, and each
 * injectMembers() call pulls one instance from it into the activity's orderService field.
 */
package qualador.aihuishouapp.recycle.activity.order;

import qualador.aihuishouapp.recycle.service.OrderService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that fills orderService on a OrderDetailActivity.
 */
public final class OrderDetailActivity_MembersInjector implements MembersInjector<OrderDetailActivity> {
    private final Provider<OrderService> orderServiceProvider;

    public OrderDetailActivity_MembersInjector(Provider<OrderService> orderServiceProvider) {
        // This check runs only when Java assertions are enabled; otherwise a null provider is
        // accepted here and fails later, at get().
        assert orderServiceProvider != null;
        this.orderServiceProvider = orderServiceProvider;
    }

    public static MembersInjector<OrderDetailActivity> create(Provider<OrderService> orderServiceProvider) {
        return new OrderDetailActivity_MembersInjector(orderServiceProvider);
    }

    @Override
    public void injectMembers(OrderDetailActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // get() is called on every injection, so whether activities share one OrderService
            // depends on the provider's scope.
            instance.orderService = orderServiceProvider.get();
        }
    }
}
