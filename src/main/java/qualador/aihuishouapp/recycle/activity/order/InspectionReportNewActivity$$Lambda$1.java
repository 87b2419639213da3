/*
 * Wraps an InspectionReportNewActivity as an RxJava Consumer: each value it receives is cast to
 * BaseResponseEntity and passed, with the captured activity, to
 * InspectionReportNewActivity.access$4000.
 */
package qualador.aihuishouapp.recycle.activity.order;

import qualador.aihuishouapp.recycle.entity.BaseResponseEntity;

import io.reactivex.functions.Consumer;

final /* synthetic */ class InspectionReportNewActivity$$Lambda$1 implements Consumer {
    private final InspectionReportNewActivity activity;

    private InspectionReportNewActivity$$Lambda$1(InspectionReportNewActivity activity) {
        this.activity = activity;
    }

    /**
     * Only way to build one, because the constructor is private.
     */
    public static Consumer lambdaFactory$(InspectionReportNewActivity activity) {
        return new InspectionReportNewActivity$$Lambda$1(activity);
    }

    public void accept(Object response) throws Exception {
        InspectionReportNewActivity.access$4000(this.activity, (BaseResponseEntity)response);
    }
}
