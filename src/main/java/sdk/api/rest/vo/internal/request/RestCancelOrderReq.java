/*
 * The order number travels as text, although replies give order numbers as Long; the tests pass
 * orderNo.toString().
 */
package sdk.api.rest.vo.internal.request;

import java.io.Serializable;

/**
 * Cancels one order by its number.
 */
public class RestCancelOrderReq implements Serializable {

    private static final long serialVersionUID = 1L;

    private String orderNo;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
