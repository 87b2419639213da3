/*
 * A filter tag: its shown name and the text matched against property values, built either empty or
 * with both fields.
 */
package com.qualador.officiallibrary.entity;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A filter tag of a property: values whose text contains matchName belong to it.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class ProductPropertyTagEntity {
    String name;
    String matchName;
}
