/*
 * Sets six fields of QuotepriceActivity: a TransactionEntity and the order, user, common, cart and
 * product services. Each field is filled from a Provider passed to create or the constructor.
 * injectMembers forwards to injectFields, which throws NullPointerException for a null activity
 * and otherwise assigns every field by calling get() on its provider. Fields are written in the
 * constructor's parameter order, starting with the transaction entity.
 */
package qualador.aihuishouapp.recycle.activity.queryprice;

import qualador.aihuishouapp.recycle.entity.TransactionEntity;
import qualador.aihuishouapp.recycle.service.CartService;
import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.OrderService;
import qualador.aihuishouapp.recycle.service.ProductService;
import qualador.aihuishouapp.recycle.service.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuotepriceActivity_MembersInjector
  implements MembersInjector<QuotepriceActivity>
{
  private final Provider<CartService>        cartServiceProvider;
  private final Provider<CommonService>      commonServiceProvider;
  private final Provider<OrderService>       orderServiceProvider;
  private final Provider<ProductService>     productServiceProvider;
  /**
   * The TransactionEntity is supplied through a provider like the services, so the activity
   * receives whatever instance that binding yields.
   */
  private final Provider<TransactionEntity>  transactionEntityProvider;
  private final Provider<UserService>        userServiceProvider;
  
  @Override
  public void injectMembers(QuotepriceActivity instance)
  {
    injectFields(instance);
  }
  
  /**
   * Six providers in a fixed order: transaction entity, order, user, common, cart, product.
   * Callers of create must match it, since each parameter has a distinct type.
   */
  public QuotepriceActivity_MembersInjector(Provider<TransactionEntity> transactionEntityProvider, Provider<OrderService> orderServiceProvider, Provider<UserService> userServiceProvider, Provider<CommonService> commonServiceProvider, Provider<CartService> cartServiceProvider, Provider<ProductService> productServiceProvider)
  {
    // Null checks here are assertions, active only with assertions enabled; otherwise a null
    // provider surfaces as an exception in injectFields.
    assert (transactionEntityProvider != null);
    this.transactionEntityProvider = transactionEntityProvider;
    assert (orderServiceProvider != null);
    this.orderServiceProvider = orderServiceProvider;
    assert (userServiceProvider != null);
    this.userServiceProvider = userServiceProvider;
    assert (commonServiceProvider != null);
    this.commonServiceProvider = commonServiceProvider;
    assert (cartServiceProvider != null);
    this.cartServiceProvider = cartServiceProvider;
    assert (productServiceProvider != null);
    this.productServiceProvider = productServiceProvider;
  }
  
  public static MembersInjector<QuotepriceActivity> create(Provider<TransactionEntity> transactionEntityProvider, Provider<OrderService> orderServiceProvider, Provider<UserService> userServiceProvider, Provider<CommonService> commonServiceProvider, Provider<CartService> cartServiceProvider, Provider<ProductService> productServiceProvider)
  {
    return new QuotepriceActivity_MembersInjector(transactionEntityProvider, orderServiceProvider, userServiceProvider, commonServiceProvider, cartServiceProvider, productServiceProvider);
  }
  
  public void injectFields(QuotepriceActivity instance)
  {
    // Checked before any assignment, so a null activity leaves no field half-written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs on every injection, so each call can hand out a new object or a shared one,
    // depending on each binding's scope.
    instance.transactionEntity = this.transactionEntityProvider.get();
    instance.orderService = this.orderServiceProvider.get();
    instance.userService = this.userServiceProvider.get();
    instance.commonService = this.commonServiceProvider.get();
    instance.cartService = this.cartServiceProvider.get();
    instance.productService = this.productServiceProvider.get();
  }
}
