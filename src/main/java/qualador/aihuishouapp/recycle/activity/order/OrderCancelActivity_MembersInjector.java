/*
 * Supplies OrderCancelActivity's injected orderService field through Dagger's MembersInjector
 * interface. The provider is fixed at construction, and each injectMembers call asks it for an
 * OrderService and stores it on the given activity.
 */
package qualador.aihuishouapp.recycle.activity.order;

import qualador.aihuishouapp.recycle.service.OrderService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderCancelActivity_MembersInjector implements MembersInjector<OrderCancelActivity> {
    private final Provider<OrderService> orderServiceProvider;

    public OrderCancelActivity_MembersInjector(Provider<OrderService> orderServiceProvider) {
        assert orderServiceProvider != null;
        this.orderServiceProvider = orderServiceProvider;
    }

    public static MembersInjector<OrderCancelActivity> create(Provider<OrderService> orderServiceProvider) {
        return new OrderCancelActivity_MembersInjector(orderServiceProvider);
    }

    /**
     * A null activity is rejected with NullPointerException; otherwise a fresh provider lookup
     * fills orderService.
     */
    public void injectMembers(OrderCancelActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.orderService = orderServiceProvider.get();
        }
    }

}
