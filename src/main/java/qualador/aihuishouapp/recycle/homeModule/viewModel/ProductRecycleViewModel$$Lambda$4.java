/*
 * RxJava Consumer that writes each emitted CharSequence into the captured view model through
 * setLevelName, so a text stream can drive that property directly.
 */
package qualador.aihuishouapp.recycle.homeModule.viewModel;

import io.reactivex.functions.Consumer;

final /* synthetic */ class ProductRecycleViewModel$$Lambda$4 implements Consumer {
    private final ProductRecycleViewModel arg$1;

    private ProductRecycleViewModel$$Lambda$4(ProductRecycleViewModel productRecycleViewModel) {
        this.arg$1 = productRecycleViewModel;
    }

    public static Consumer lambdaFactory$(ProductRecycleViewModel productRecycleViewModel) {
        return new ProductRecycleViewModel$$Lambda$4(productRecycleViewModel);
    }

    @Override
    public void accept(Object obj) throws Exception {
        // The cast requires the upstream to emit CharSequence values, for example String.
        this.arg$1.setLevelName((CharSequence) obj);
    }
}
