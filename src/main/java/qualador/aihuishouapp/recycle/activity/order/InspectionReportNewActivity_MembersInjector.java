/*
 * Supplies InspectionReportNewActivity's injected orderService field through Dagger's
 * MembersInjector interface. The provider is fixed at construction, and each injectMembers call
 * asks it for an OrderService and stores it on the given activity.
 */
package qualador.aihuishouapp.recycle.activity.order;

import qualador.aihuishouapp.recycle.service.OrderService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InspectionReportNewActivity_MembersInjector implements MembersInjector<InspectionReportNewActivity> {
    private final Provider<OrderService> orderServiceProvider;

    public InspectionReportNewActivity_MembersInjector(Provider<OrderService> orderServiceProvider) {
        assert orderServiceProvider != null;
        this.orderServiceProvider = orderServiceProvider;
    }

    public static MembersInjector<InspectionReportNewActivity> create(Provider<OrderService> orderServiceProvider) {
        return new InspectionReportNewActivity_MembersInjector(orderServiceProvider);
    }

    /**
     * A null activity is rejected with NullPointerException instead of silently skipping
     * injection.
     */
    public void injectMembers(InspectionReportNewActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The provider is asked again on every call, so whether two activities share one
            // OrderService depends on the provider's scope.
            instance.orderService = orderServiceProvider.get();
        }
    }

}
