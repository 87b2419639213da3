/*
 * RxJava Consumer that captures two lists and a StringBuffer when lambdaFactory$ creates it, a new
 * instance per call. Each emitted value is cast to ListResponseEntity and passed, with those same
 * three objects, to RecycleIndexActivity.access$4700.
 */
package qualador.aihuishouapp.recycle.activity;

import qualador.aihuishouapp.recycle.entity.ListResponseEntity;

import io.reactivex.functions.Consumer;

import java.util.List;

final /* synthetic */ class RecycleIndexActivity$$Lambda$8 implements Consumer {
    private final List arg$1;
    private final List arg$2;
    private final StringBuffer arg$3;

    /**
     * Stores the references rather than copies, so every emission sees the same list and buffer
     * objects the creator holds.
     */
    private RecycleIndexActivity$$Lambda$8(List list, List list2, StringBuffer stringBuffer) {
        this.arg$1 = list;
        this.arg$2 = list2;
        this.arg$3 = stringBuffer;
    }

    public static Consumer lambdaFactory$(List list, List list2, StringBuffer stringBuffer) {
        return new RecycleIndexActivity$$Lambda$8(list, list2, stringBuffer);
    }

    @Override
    public void accept(Object obj) throws Exception {
        RecycleIndexActivity.access$4700(this.arg$1, this.arg$2, this.arg$3, (ListResponseEntity) obj);
    }
}
