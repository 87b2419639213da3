/*
 * Event reporting a finished detection: the property tested, its result code and message, and a
 * selected id. Lombok generates getters, equals, hashCode and toString over all four fields. The
 * no-argument constructor leaves both strings null and both ints zero.
 */
package com.qualador.official.phonechecksystem.business.test.event;

import java.beans.ConstructorProperties;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class TestFinishedEvent {

    /**
     * 当前执行的检测类型
     */
    private String propertyName;
    /**
     * 当前的检测结果
     */
    private int testResultCode;
    /**
     * 检测结果提示语
     */
    private String testResultMessage;
    /**
     * 标记选中的id
     */
    private int selectedId;

    @ConstructorProperties({"propertyName", "testResultCode", "testResultMessage", "selectedId"})
    public TestFinishedEvent(String propertyName, int testResultCode, String testResultMessage, int selectedId) {
        this.propertyName = propertyName;
        this.testResultCode = testResultCode;
        this.testResultMessage = testResultMessage;
        this.selectedId = selectedId;
    }

    public TestFinishedEvent() {
    }
}
