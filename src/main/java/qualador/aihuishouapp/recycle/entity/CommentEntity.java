/*
 * Serializable Lombok bean carrying the commenter's mobile, the comment text and the product it is
 * about.
 */
package qualador.aihuishouapp.recycle.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * A customer comment on the home page.
 */
@Data
public class CommentEntity implements Serializable {
    String mobile;
    String content;
    String productName;
    String shopName;
    /**
     * How the product was handed in; shopName is set for shop orders.
     */
    int pickupType;
}
