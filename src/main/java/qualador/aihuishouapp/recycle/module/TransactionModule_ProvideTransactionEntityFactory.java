/*
 * Wraps TransactionModule.provideTransactionEntity as a Factory. It adds no caching and hands back
 * the module's one stored entity on each get().
 */
package qualador.aihuishouapp.recycle.module;

import qualador.aihuishouapp.recycle.entity.TransactionEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the entity TransactionModule holds; a module built with null fails here.
 */
public final class TransactionModule_ProvideTransactionEntityFactory implements Factory<TransactionEntity> {
  private final TransactionModule module;

  public TransactionModule_ProvideTransactionEntityFactory(TransactionModule module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public TransactionEntity get() {
    // The null check runs on each get(), not when the factory is built.
    return Preconditions.checkNotNull(
        module.provideTransactionEntity(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor, returned as the Factory interface.
   */
  public static Factory<TransactionEntity> create(TransactionModule module) {
    return new TransactionModule_ProvideTransactionEntityFactory(module);
  }
}
