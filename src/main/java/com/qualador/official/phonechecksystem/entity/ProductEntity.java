/*
 * Flat product record covering brand, model, status, image URL, price cap and audit fields, all
 * held as nullable wrappers or strings.
 */
package com.qualador.official.phonechecksystem.entity;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class ProductEntity {
    private String brand;
    private String brandName;
    private Integer count;
    /**
     * Creation and update timestamps stay as raw strings and are never parsed here.
     */
    private String createDt;
    private Integer id;
    private Integer idBrand;
    private Integer idProduct;
    private String model;
    private String productName;
    private Integer status;
    private Integer updateBy;
    private String updateDt;
    private String passWord;
    private String productImgUrl;
    private Integer maxPrice;


    public ProductEntity() {

    }
}
