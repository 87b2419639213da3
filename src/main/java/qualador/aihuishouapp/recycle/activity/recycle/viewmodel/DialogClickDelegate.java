/*
 * Routes clicks from a DialogPlus dialog to RecycleAllTypeViewModel.onFirstDialogClicked, passing
 * the dialog and the clicked view on unchanged.
 */
package qualador.aihuishouapp.recycle.activity.recycle.viewmodel;

import android.view.View;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;

final class DialogClickDelegate implements OnClickListener {

    private final RecycleAllTypeViewModel viewModel;

    private DialogClickDelegate(RecycleAllTypeViewModel viewModel){
        this.viewModel = viewModel;
    }

    /**
     * Returns a new listener on every call, each tied to the view model passed in.
     */
    public static OnClickListener create(RecycleAllTypeViewModel viewModel){
        return new DialogClickDelegate(viewModel);
    }

    @Override
    public void onClick(DialogPlus dialogPlus, View view) {
        viewModel.onFirstDialogClicked(dialogPlus, view);
    }
}
