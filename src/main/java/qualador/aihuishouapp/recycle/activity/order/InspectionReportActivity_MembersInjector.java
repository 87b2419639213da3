/*
 * Dagger members injector for InspectionReportActivity. It keeps a Provider of OrderService, given
 * through create or the constructor, and injectMembers asks that provider for a value on each
 * call.
 */
package qualador.aihuishouapp.recycle.activity.order;

import qualador.aihuishouapp.recycle.service.OrderService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that fills orderService on a InspectionReportActivity.
 */
public final class InspectionReportActivity_MembersInjector implements MembersInjector<InspectionReportActivity> {
    private final Provider<OrderService> orderServiceProvider;

    public InspectionReportActivity_MembersInjector(Provider<OrderService> orderServiceProvider) {
        // The assert runs only when assertions are enabled; otherwise a null provider gets past
        // here and fails at the first injectMembers call.
        assert orderServiceProvider != null;
        this.orderServiceProvider = orderServiceProvider;
    }

    public static MembersInjector<InspectionReportActivity> create(Provider<OrderService> orderServiceProvider) {
        return new InspectionReportActivity_MembersInjector(orderServiceProvider);
    }

    @Override
    public void injectMembers(InspectionReportActivity instance) {
        // A null instance gets an explicit NullPointerException with a message.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The provider decides whether each call yields a new or a shared OrderService.
            instance.orderService = orderServiceProvider.get();
        }
    }
}
