/*
 * Event object that carries the name of the city the user switched to, read back through
 * getCityName.
 */
package qualador.aihuishouapp.recycle.events;

/**
 * @desc: 切换城市
 */

public class ChangeCityEvent {
    private String cityName;
    public ChangeCityEvent(String cityName) {
           this.cityName=cityName;
    }

    public String getCityName() {
        return cityName;
    }
}
