/*
 * Sets OrderSuccessActivity's transactionEntity field from a Dagger provider. Each injectMembers
 * call takes the value from get(), and the provider's scope decides whether that value is shared.
 */
package qualador.aihuishouapp.recycle.activity.recycle;

import qualador.aihuishouapp.recycle.entity.TransactionEntity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderSuccessActivity_MembersInjector
        implements MembersInjector<OrderSuccessActivity> {
    private final Provider<TransactionEntity> transactionEntityProvider;

    public OrderSuccessActivity_MembersInjector(
            Provider<TransactionEntity> transactionEntityProvider) {
        // The assert only runs when assertions are enabled, so a null provider could otherwise
        // pass this check.
        assert transactionEntityProvider != null;
        this.transactionEntityProvider = transactionEntityProvider;
    }

    public static MembersInjector<OrderSuccessActivity> create(
            Provider<TransactionEntity> transactionEntityProvider) {
        return new OrderSuccessActivity_MembersInjector(transactionEntityProvider);
    }

    @Override
    public void injectMembers(OrderSuccessActivity instance) {
        // A null target fails at once with a NullPointerException instead of later when the field
        // is set.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.transactionEntity = transactionEntityProvider.get();
    }
}
