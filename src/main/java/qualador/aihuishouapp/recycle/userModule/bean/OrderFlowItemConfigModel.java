/*
 * Describes one step of an order's flow as four plain fields with getters and setters, and
 * OrderDetailInfo keeps a list of them. The fields have package access, and the order value is
 * never checked, so duplicate or unsorted values pass through unchanged.
 */
package qualador.aihuishouapp.recycle.userModule.bean;

/**
 * 类描述：订单流程配置的model
 */

public class OrderFlowItemConfigModel {
    String operation;
    String operationDt;
    int order;
    boolean hasDone;

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public String getOperationDt() {
        return operationDt;
    }

    public void setOperationDt(String operationDt) {
        this.operationDt = operationDt;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public boolean isHasDone() {
        return hasDone;
    }

    public void setHasDone(boolean hasDone) {
        this.hasDone = hasDone;
    }
}
