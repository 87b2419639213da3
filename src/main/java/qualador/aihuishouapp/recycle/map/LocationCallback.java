package qualador.aihuishouapp.recycle.map;

/**
 * Told the outcome of one location request of LocationServiceManager.
 */
public interface LocationCallback {

    /**
     * The city the device is in, or the one the user chose to keep.
     */
    void onLocationSuccess(LocationEntity locationEntity);

    /**
     * No location could be had.
     */
    void onLocationFailed();
}
