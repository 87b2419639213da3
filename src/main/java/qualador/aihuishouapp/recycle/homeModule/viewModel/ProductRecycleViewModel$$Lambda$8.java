/*
 * DialogPlus dismiss listener: when the dialog closes, it passes the dialog and the captured view
 * model to lambda$selectPaymentMethod$4.
 */
package qualador.aihuishouapp.recycle.homeModule.viewModel;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnDismissListener;

final /* synthetic */ class ProductRecycleViewModel$$Lambda$8 implements OnDismissListener {
    private final ProductRecycleViewModel arg$1;

    private ProductRecycleViewModel$$Lambda$8(ProductRecycleViewModel productRecycleViewModel) {
        this.arg$1 = productRecycleViewModel;
    }

    public static OnDismissListener lambdaFactory$(ProductRecycleViewModel productRecycleViewModel) {
        return new ProductRecycleViewModel$$Lambda$8(productRecycleViewModel);
    }

    @Override
    public void onDismiss(DialogPlus dialogPlus) {
        // Runs on every dismissal DialogPlus reports, not only after a click, so work placed in
        // the handler happens on any close.
        ProductRecycleViewModel.lambda$selectPaymentMethod$4(this.arg$1, dialogPlus);
    }
}
