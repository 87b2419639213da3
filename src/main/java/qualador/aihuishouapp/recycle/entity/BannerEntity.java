/*
 * Serializable Lombok bean; unlike the activity banner, its link field is named url.
 */
package qualador.aihuishouapp.recycle.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * A banner (home carousel, splash picture) that opens url when tapped.
 */
@Data
public class BannerEntity implements Serializable {
    String name;
    String imgUrl;
    String url;
}
