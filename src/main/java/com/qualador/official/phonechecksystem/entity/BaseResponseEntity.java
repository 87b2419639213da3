/*
 * Wraps a response as a numeric code, a payload of type T and a result message, with
 * Lombok-generated accessors.
 */
package com.qualador.official.phonechecksystem.entity;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class BaseResponseEntity<T> {

    private Integer code;

    private T data;

    private String resultMessage;

}
