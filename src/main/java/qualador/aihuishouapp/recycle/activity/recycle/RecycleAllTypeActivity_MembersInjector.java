/*
 * Injects the TransactionEntity field of RecycleAllTypeActivity from a Provider given at
 * construction; create is a static shortcut for the constructor.
 */
package qualador.aihuishouapp.recycle.activity.recycle;

import qualador.aihuishouapp.recycle.entity.TransactionEntity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecycleAllTypeActivity_MembersInjector implements MembersInjector<RecycleAllTypeActivity> {
    private final Provider<TransactionEntity> transactionEntityProvider;

    public RecycleAllTypeActivity_MembersInjector(Provider<TransactionEntity> transactionEntityProvider) {
        assert transactionEntityProvider != null;
        this.transactionEntityProvider = transactionEntityProvider;
    }

    public static MembersInjector<RecycleAllTypeActivity> create(Provider<TransactionEntity> transactionEntityProvider) {
        return new RecycleAllTypeActivity_MembersInjector(transactionEntityProvider);
    }

    @Override
    public void injectMembers(RecycleAllTypeActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Asks the provider on every call, so whether activities share one entity depends on the
        // provider's scope.
        instance.transactionEntity = transactionEntityProvider.get();
    }
}
