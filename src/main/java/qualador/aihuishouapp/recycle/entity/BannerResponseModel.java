/*
 * Lombok bean that is not Serializable, unlike the other banner types. Its time stays text, so
 * readers parse it themselves.
 */
package qualador.aihuishouapp.recycle.entity;

import lombok.Data;

/**
 * The popup banner of the home page, with the server time the popup was served at.
 */
@Data
public class BannerResponseModel {
    String name;
    String imgUrl;
    String redirectUrl;
    /**
     * Server time in milliseconds, as text.
     */
    String serverTime;
}
