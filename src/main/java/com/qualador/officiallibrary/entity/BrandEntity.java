/*
 * A product brand with its id, name and picture address.
 */
package com.qualador.officiallibrary.entity;

import lombok.Data;

@Data
public class BrandEntity {
    Integer id;
    String name;
    String imgUrl;
}
