/*
 * Base class for activities that share an injected TransactionEntity. The entity is saved in the
 * state bundle under "transaction". When the activity is re-created, the entity is read back and
 * used to rebuild the application's transaction component.
 */
package qualador.aihuishouapp.recycle;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.recycle.entity.TransactionEntity;

import android.os.Bundle;

import javax.inject.Inject;

public abstract class TransactionBaseActivity extends AppBaseActivity {
    @Inject
    public TransactionEntity transactionEntity;

    public boolean isRestored = false;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("transaction", transactionEntity);
    }

    /**
     * Reads the same "transaction" key written in onSaveInstanceState, so the two keys must stay
     * in step. The restored entity is then handed to the application to create the transaction
     * component.
     */
    @Override
    protected void onRestoreInstanceStateWhenCreate(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        transactionEntity = savedInstanceState.getParcelable("transaction");
        AppApplication.getInstance().createTransactionComponent(transactionEntity);
    }
}
