/*
 * Dagger members injector that fills TransactionBaseActivity's transactionEntity field from a
 * Provider. create and the constructor only store the provider; nothing is obtained from it until
 * injectMembers runs.
 */
package qualador.aihuishouapp.recycle;

import qualador.aihuishouapp.recycle.entity.TransactionEntity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionBaseActivity_MembersInjector implements MembersInjector<TransactionBaseActivity> {
    private Provider<TransactionEntity> transactionEntityProvider;

    public TransactionBaseActivity_MembersInjector(Provider<TransactionEntity> transactionEntityProvider) {
        this.transactionEntityProvider = transactionEntityProvider;
    }

    public static MembersInjector<TransactionBaseActivity> create(Provider<TransactionEntity> transactionEntityProvider) {
        return new TransactionBaseActivity_MembersInjector(transactionEntityProvider);
    }

    @Override
    public void injectMembers(TransactionBaseActivity instance) {
        injectTransactionEntity(instance);
    }

    /**
     * Throws NullPointerException for a null activity before touching the provider. Each call asks
     * the provider again, so whether the entity is shared or new depends on the provider's scope.
     */
    public void injectTransactionEntity(TransactionBaseActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.transactionEntity = transactionEntityProvider.get();
    }

}
