/*
 * Relays the DialogPlus dismiss callback to RecycleAllTypeViewModel.onDialogDismissed, handing
 * over the dismissed dialog.
 */
package qualador.aihuishouapp.recycle.activity.recycle.viewmodel;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnDismissListener;

final class DialogDismissDelegate implements OnDismissListener {

    private final RecycleAllTypeViewModel viewModel;

    private DialogDismissDelegate(RecycleAllTypeViewModel viewModel){
        this.viewModel = viewModel;
    }

    /**
     * Wraps the view model in a new listener; because the constructor is private, this is the only
     * way to build one.
     */
    public static OnDismissListener create(RecycleAllTypeViewModel viewModel){
        return new DialogDismissDelegate(viewModel);
    }

    @Override
    public void onDismiss(DialogPlus dialog) {
        viewModel.onDialogDismissed(dialog);
    }
}
