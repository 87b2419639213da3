/*
 * Wraps an InspectionReportNewActivity as an RxJava Consumer of errors: each value it receives is
 * cast to Throwable and passed, with the captured activity, to
 * InspectionReportNewActivity.access$4100.
 */
package qualador.aihuishouapp.recycle.activity.order;

import io.reactivex.functions.Consumer;

final /* synthetic */ class InspectionReportNewActivity$$Lambda$2 implements Consumer {
    private final InspectionReportNewActivity activity;

    private InspectionReportNewActivity$$Lambda$2(InspectionReportNewActivity activity) {
        this.activity = activity;
    }

    public static Consumer lambdaFactory$(InspectionReportNewActivity activity) {
        return new InspectionReportNewActivity$$Lambda$2(activity);
    }

    public void accept(Object throwable) throws Exception {
        InspectionReportNewActivity.access$4100(this.activity, (Throwable)throwable);
    }
}
