/*
 * Event object that stores the one string value passed to its constructor.
 */
package qualador.aihuishouapp.recycle.events;

/**
 * <b>通知上级 刷新页面</b>
 */
public class ReportRefreshEvent {
    private String value;

    public ReportRefreshEvent(String value) {
        this.value = value;
    }
}
