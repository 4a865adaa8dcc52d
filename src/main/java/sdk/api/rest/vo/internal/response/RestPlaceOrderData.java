/*
 * Response holder for placing one order: a millisecond timestamp and a nested result carrying the
 * order number.
 */
package sdk.api.rest.vo.internal.response;

import java.io.Serializable;

/**
 * 下单响应
 */
public class RestPlaceOrderData implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * UTC时间戳，毫秒
     */
    private Long timestamp;

    /**
     * Null until set; check it before calling getResult().getOrderNo().
     */
    private RestPlaceOrderDataResult result;

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public RestPlaceOrderDataResult getResult() {
        return result;
    }

    public void setResult(RestPlaceOrderDataResult result) {
        this.result = result;
    }

    public static class RestPlaceOrderDataResult implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * 订单ID
         */
        private Long orderNo;

        /**
         * Returned boxed, so a null value survives; converting it to a long unboxes it and throws
         * on null.
         */
        public Long getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(Long orderNo) {
            this.orderNo = orderNo;
        }
    }

}
