/*
 * Plain id-and-name holder; Lombok generates accessors, equality and the all-fields constructor.
 */
package com.qualador.official.phonechecksystem.entity;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class ManufactorEntity {

    private Integer id;
    private String name;
    public ManufactorEntity() {}
}
