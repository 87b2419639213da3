/*
 * Adapts an RxJava Consumer so that a received error reaches
 * RecycleAllTypeViewModel.onLocationFailed.
 */
package qualador.aihuishouapp.recycle.activity.recycle.viewmodel;

import io.reactivex.functions.Consumer;

final class LocationFailedConsumer implements Consumer {

    private final RecycleAllTypeViewModel viewModel;

    private LocationFailedConsumer(RecycleAllTypeViewModel viewModel){
        this.viewModel = viewModel;
    }

    public static Consumer create(RecycleAllTypeViewModel viewModel){
        return new LocationFailedConsumer(viewModel);
    }

    @Override
    public void accept(Object o) {
        // The raw Consumer type delivers an Object, so this cast throws ClassCastException for
        // anything that is not a Throwable.
        viewModel.onLocationFailed((Throwable) o);
    }
}
