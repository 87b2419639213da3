/*
 * A plain data holder with Lombok-generated accessors and constructors; topPrice is a primitive
 * int, so it defaults to 0, never null.
 */
package com.qualador.official.phonechecksystem.entity;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data @NoArgsConstructor @AllArgsConstructor public class InquiryProductResponseEntity {

    private String expiredDt;
    private String key;
    private String productId;
    private List<Integer> propertyValueIds;
    private int topPrice;
}
