/*
 * Serializable Lombok bean with a title, an icon image and two link fields.
 */
package qualador.aihuishouapp.recycle.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * A utility entry of the home page. routeUrl ends with the page to open ("webview" opens
 * webviewUrl).
 */
@Data
public class HomeServiceEntity implements Serializable {
    String title;
    String imageUrl;
    String routeUrl;
    String webviewUrl;
}
