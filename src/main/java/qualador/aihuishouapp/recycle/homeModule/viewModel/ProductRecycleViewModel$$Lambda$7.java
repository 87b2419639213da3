/*
 * DialogPlus click listener: a click inside the dialog passes the dialog, the clicked View and the
 * captured view model to lambda$selectPaymentMethod$3.
 */
package qualador.aihuishouapp.recycle.homeModule.viewModel;

import android.view.View;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;

final /* synthetic */ class ProductRecycleViewModel$$Lambda$7 implements OnClickListener {
    private final ProductRecycleViewModel arg$1;

    private ProductRecycleViewModel$$Lambda$7(ProductRecycleViewModel productRecycleViewModel) {
        this.arg$1 = productRecycleViewModel;
    }

    public static OnClickListener lambdaFactory$(ProductRecycleViewModel productRecycleViewModel) {
        return new ProductRecycleViewModel$$Lambda$7(productRecycleViewModel);
    }

    @Override
    public void onClick(DialogPlus dialogPlus, View view) {
        // The dialog and the clicked view are forwarded unchanged; any check of which view was
        // clicked is left to the handler.
        ProductRecycleViewModel.lambda$selectPaymentMethod$3(this.arg$1, dialogPlus, view);
    }
}
