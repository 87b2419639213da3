/*
 * Passes a list emitted by an RxJava stream to RecycleAllTypeViewModel.onShopsLoaded.
 */
package qualador.aihuishouapp.recycle.activity.recycle.viewmodel;

import io.reactivex.functions.Consumer;

final class ShopsLoadedConsumer implements Consumer {

    private final RecycleAllTypeViewModel viewModel;

    private ShopsLoadedConsumer(RecycleAllTypeViewModel viewModel){
        this.viewModel = viewModel;
    }

    public static Consumer create(RecycleAllTypeViewModel viewModel){
        return new ShopsLoadedConsumer(viewModel);
    }

    @Override
    public void accept(Object o) {
        // The raw List cast checks only the outer type; element types are not verified here, so a
        // mismatch would show up later, inside onShopsLoaded.
        viewModel.onShopsLoaded((java.util.List) o);
    }
}
