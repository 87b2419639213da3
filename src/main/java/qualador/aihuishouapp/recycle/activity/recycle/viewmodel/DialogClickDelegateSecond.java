/*
 * Routes clicks from a DialogPlus dialog to RecycleAllTypeViewModel.onSecondDialogClicked, passing
 * the dialog and the clicked view on as they arrive.
 */
package qualador.aihuishouapp.recycle.activity.recycle.viewmodel;

import android.view.View;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;

final class DialogClickDelegateSecond implements OnClickListener {

    private final RecycleAllTypeViewModel viewModel;

    private DialogClickDelegateSecond(RecycleAllTypeViewModel viewModel){
        this.viewModel = viewModel;
    }

    /**
     * Each call yields a separate listener bound to this view model; the private constructor
     * allows no other way in.
     */
    public static OnClickListener create(RecycleAllTypeViewModel viewModel){
        return new DialogClickDelegateSecond(viewModel);
    }

    @Override
    public void onClick(DialogPlus dialogPlus, View view) {
        viewModel.onSecondDialogClicked(dialogPlus, view);
    }
}
