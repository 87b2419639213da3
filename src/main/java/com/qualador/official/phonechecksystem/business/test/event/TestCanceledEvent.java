/*
 * Event carrying the property name of the detection being cancelled. Lombok generates its getter,
 * equals, hashCode and toString from that single field.
 */
package com.qualador.official.phonechecksystem.business.test.event;

import java.beans.ConstructorProperties;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class TestCanceledEvent {
    /**
     * 当前要取消的检测类型
     */
    private String propertyName;

    @ConstructorProperties({"propertyName"})
    public TestCanceledEvent(String propertyName) {
        this.propertyName = propertyName;
    }

    /**
     * The no-argument constructor leaves propertyName null.
     */
    public TestCanceledEvent() {
    }
}
