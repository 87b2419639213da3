/*
 * Serializable Lombok bean, so a banner can travel in an intent or bundle.
 */
package qualador.aihuishouapp.recycle.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * An activity banner (home invite banner, wallet banner) opening redirectUrl.
 */
@Data
public class ActivityBannerEntity implements Serializable {
    String name;
    String imgUrl;
    String redirectUrl;
}
