/*
 * DialogPlus click listener bound to one view model: a click inside the dialog forwards the dialog
 * and the clicked View, with that view model, to the static lambda$selectAddress$9.
 */
package qualador.aihuishouapp.recycle.homeModule.viewModel;

import android.view.View;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;

final /* synthetic */ class ProductRecycleViewModel$$Lambda$40 implements OnClickListener {
    private final ProductRecycleViewModel arg$1;

    private ProductRecycleViewModel$$Lambda$40(ProductRecycleViewModel productRecycleViewModel) {
        this.arg$1 = productRecycleViewModel;
    }

    /**
     * Builds a new listener on each call, each tied only to the view model passed in.
     */
    public static OnClickListener lambdaFactory$(ProductRecycleViewModel productRecycleViewModel) {
        return new ProductRecycleViewModel$$Lambda$40(productRecycleViewModel);
    }

    @Override
    public void onClick(DialogPlus dialogPlus, View view) {
        ProductRecycleViewModel.lambda$selectAddress$9(this.arg$1, dialogPlus, view);
    }
}
