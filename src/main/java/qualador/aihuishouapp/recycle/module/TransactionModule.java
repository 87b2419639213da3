/*
 * Holds the entity handed in at construction and returns that same object for every request in its
 * scope, so any change made through one holder is visible to the rest.
 */
package qualador.aihuishouapp.recycle.module;

import qualador.aihuishouapp.recycle.entity.TransactionEntity;
import qualador.aihuishouapp.recycle.scope.TransactionScope;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the TransactionEntity that one trade-in flow (quote, order, result) works on.
 */
@Module
public class TransactionModule {

    private final TransactionEntity transactionEntity;

    public TransactionModule(TransactionEntity transactionEntity) {
        this.transactionEntity = transactionEntity;
    }

    @Provides
    @TransactionScope
    TransactionEntity provideTransactionEntity() {
        // No copy is made; a null passed to the constructor comes back here unchanged.
        return transactionEntity;
    }
}
