/*
 * Event object whose public int field holds the index of the home tab to show.
 */
package qualador.aihuishouapp.recycle.events;

public class ChangeHomeTabEvent {
    public int tabIndex;

    public ChangeHomeTabEvent(int tabIndex) {
        this.tabIndex = tabIndex;
    }
}
