/*
 * Adapts PersonCenterFragmentViewModel.handleVersionInfo to RxJava's Consumer so a stream can feed
 * it. accept casts each emitted item to VersionInfoEntity, so any other type throws
 * ClassCastException.
 */
package qualador.aihuishouapp.recycle.activity.home;

import com.qualador.officiallibrary.entity.VersionInfoEntity;

import io.reactivex.functions.Consumer;

final /* synthetic */ class PersonCenterFragmentViewModel$$Lambda$3 implements Consumer {
    private final PersonCenterFragmentViewModel viewModel;

    PersonCenterFragmentViewModel$$Lambda$3(PersonCenterFragmentViewModel personCenterFragmentViewModel) {
        this.viewModel = personCenterFragmentViewModel;
    }

    @Override
    public void accept(Object obj) throws Exception {
        this.viewModel.handleVersionInfo((VersionInfoEntity) obj);
    }
}
