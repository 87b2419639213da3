/*
 * One selectable value of an inquiry property, usable as an item of a multi-type list.
 */
package com.qualador.officiallibrary.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * One value of an inquiry property. Item type 1 marks a value shown with its picture, 0 a plain
 * one.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class PricePropertyValueEntity extends MultiItemEntity {
    /**
     * With callSuper false, the generated equals and hashCode compare only this class's fields, so
     * the item type kept in MultiItemEntity is ignored.
     */
    int id;
    String value;
    String content;
    List<String> imgs;
    /**
     * For a feature property, the value a flawless product has.
     */
    Boolean preferred = false;
    /**
     * Device-side choice of the user.
     */
    Boolean selected = false;
}
