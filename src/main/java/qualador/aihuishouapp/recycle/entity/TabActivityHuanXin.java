/*
 * Serializable Lombok bean with a title, a link and an image URL.
 */
package qualador.aihuishouapp.recycle.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * The trade-in activity entry of the home tab.
 */
@Data
public class TabActivityHuanXin implements Serializable {
    String title;
    String url;
    String activityImgUrl;
}
