/*
 * Sends clicks from a DialogPlus dialog to RecycleAllTypeViewModel.onFifthDialogClicked, passing
 * the dialog and the view along as received.
 */
package qualador.aihuishouapp.recycle.activity.recycle.viewmodel;

import android.view.View;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;

final class DialogClickDelegateFifth implements OnClickListener {

    private final RecycleAllTypeViewModel viewModel;

    private DialogClickDelegateFifth(RecycleAllTypeViewModel viewModel){
        this.viewModel = viewModel;
    }

    /**
     * Each call yields a separate listener bound to this view model; the private constructor
     * allows no other way in.
     */
    public static OnClickListener create(RecycleAllTypeViewModel viewModel){
        return new DialogClickDelegateFifth(viewModel);
    }

    @Override
    public void onClick(DialogPlus dialog, View view) {
        viewModel.onFifthDialogClicked(dialog, view);
    }
}
