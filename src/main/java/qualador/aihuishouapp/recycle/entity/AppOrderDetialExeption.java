/*
 * Single-field Lombok bean, nested in both the order detail and the order list entries.
 */
package qualador.aihuishouapp.recycle.entity;

import lombok.Data;

/**
 * The exception an order ran into; a non-empty description marks the order as an exception order.
 */
@Data
public class AppOrderDetialExeption {
    String description;
}
