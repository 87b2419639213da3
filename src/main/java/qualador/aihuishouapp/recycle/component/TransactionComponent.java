/*
 * Child subcomponent of ApiComponent for the login, quote price, order success and recycle type
 * screens and the account manager view model; it adds TransactionModule bindings to everything its
 * parent provides.
 */
package qualador.aihuishouapp.recycle.component;

import qualador.aihuishouapp.recycle.activity.home.OneKeyLoginActivity;
import qualador.aihuishouapp.recycle.activity.queryprice.QuotepriceActivity;
import qualador.aihuishouapp.recycle.activity.recycle.OrderSuccessActivity;
import qualador.aihuishouapp.recycle.activity.recycle.RecycleAllTypeActivity;
import qualador.aihuishouapp.recycle.activity.wallet.account.AccountManagerViewModel;
import qualador.aihuishouapp.recycle.module.TransactionModule;
import qualador.aihuishouapp.recycle.scope.TransactionScope;

import dagger.Subcomponent;

@TransactionScope
@Subcomponent(modules = TransactionModule.class)
public interface TransactionComponent {

    void inject(OneKeyLoginActivity oneKeyLoginActivity);

    void inject(QuotepriceActivity oneKeyLoginActivity);

    void inject(OrderSuccessActivity oneKeyLoginActivity);

    void inject(RecycleAllTypeActivity oneKeyLoginActivity);

    void inject(AccountManagerViewModel accountManagerViewModel);
}
