/*
 * A bank as the server lists it, by id and name.
 */
package com.qualador.officiallibrary.entity;

import lombok.Data;

@Data
public class BankEntity {
    Integer id;
    String name;
}
