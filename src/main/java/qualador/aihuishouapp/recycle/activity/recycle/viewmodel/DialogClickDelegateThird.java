/*
 * Hands clicks from a DialogPlus dialog to RecycleAllTypeViewModel.onThirdDialogClicked, passing
 * the dialog and the clicked view unchanged.
 */
package qualador.aihuishouapp.recycle.activity.recycle.viewmodel;

import android.view.View;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;

final class DialogClickDelegateThird implements OnClickListener {

    private final RecycleAllTypeViewModel viewModel;

    private DialogClickDelegateThird(RecycleAllTypeViewModel viewModel){
        this.viewModel = viewModel;
    }

    /**
     * Each call yields a separate listener bound to this view model; the private constructor
     * allows no other way in.
     */
    public static OnClickListener create(RecycleAllTypeViewModel viewModel){
        return new DialogClickDelegateThird(viewModel);
    }

    @Override
    public void onClick(DialogPlus dialog, View view) {
        viewModel.onThirdDialogClicked(dialog, view);
    }
}
