/*
 * Response holder for placing a batch of orders: a millisecond timestamp and a list of results,
 * each pairing the order number with its client-defined order ID.
 */
package sdk.api.rest.vo.internal.response;

import java.io.Serializable;
import java.util.List;

/**
 * 批量下单响应
 */
public class RestPlaceBatchOrderData implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * UTC时间戳，毫秒
     */
    private Long timestamp;

    /**
     * Unlike the single-order response, result here is a list itself, with no wrapper object
     * around it.
     */
    private List<RestPlaceBatchOrderResult> result;

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public List<RestPlaceBatchOrderResult> getResult() {
        return result;
    }

    public void setResult(List<RestPlaceBatchOrderResult> result) {
        this.result = result;
    }

    public static class RestPlaceBatchOrderResult implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * 订单编号
         */
        private Long orderNo;

        /**
         * 用户自定义字段
         */
        private String clientOrderId;

        /**
         * The boxed Long may be null; unboxing it into a long throws NullPointerException.
         */
        public Long getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(Long orderNo) {
            this.orderNo = orderNo;
        }

        /**
         * Use this ID to match each result to its submitted order, because nothing here ties list
         * position to submission order.
         */
        public String getClientOrderId() {
            return clientOrderId;
        }

        public void setClientOrderId(String clientOrderId) {
            this.clientOrderId = clientOrderId;
        }
    }

}
