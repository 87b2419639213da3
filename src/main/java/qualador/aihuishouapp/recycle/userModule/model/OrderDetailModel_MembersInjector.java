/*
 * Dagger members injector for OrderDetailModel: it holds one provider for each service and, when
 * injectMembers is called, writes the value each provider returns into the model's orderService
 * and commonService fields.
 */
package qualador.aihuishouapp.recycle.userModule.model;

import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.OrderService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailModel_MembersInjector implements MembersInjector<OrderDetailModel> {
    private final Provider<CommonService> commonServiceProvider;
    private final Provider<OrderService> orderServiceProvider;

    /**
     * The parameters are ordered OrderService first, then CommonService, which is the reverse of
     * the field declarations. The assert checks only run when Java assertions are enabled;
     * otherwise a null provider surfaces as a NullPointerException in injectMembers.
     */
    public OrderDetailModel_MembersInjector(Provider<OrderService> provider, Provider<CommonService> provider2) {
        assert provider != null;
        this.orderServiceProvider = provider;
        assert provider2 != null;
        this.commonServiceProvider = provider2;
    }

    public static MembersInjector<OrderDetailModel> create(Provider<OrderService> provider, Provider<CommonService> provider2) {
        return new OrderDetailModel_MembersInjector(provider, provider2);
    }

    @Override
    public void injectMembers(OrderDetailModel orderDetailModel) {
        if (orderDetailModel == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks the providers again, so whether the model gets a shared or a new service
        // depends on how the providers are scoped.
        orderDetailModel.orderService = this.orderServiceProvider.get();
        orderDetailModel.commonService = this.commonServiceProvider.get();
    }
}
