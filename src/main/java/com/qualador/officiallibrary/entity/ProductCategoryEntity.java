/*
 * A product category as the server sends it, by id and name.
 */
package com.qualador.officiallibrary.entity;

import lombok.Data;

@Data
public class ProductCategoryEntity {
    Integer id;
    String name;
}
