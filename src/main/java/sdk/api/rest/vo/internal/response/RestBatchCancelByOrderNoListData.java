/*
 * Response holder for a batch cancel keyed by order numbers: a millisecond timestamp and a nested
 * result. The result holds a list of successfully cancelled order numbers and a list of failures,
 * each failure pairing an order number with an error message. Order numbers are boxed Longs here,
 * while the client-ID variant of this response uses strings. Any field may be null until set.
 */
package sdk.api.rest.vo.internal.response;

import java.io.Serializable;
import java.util.List;

/**
 * 通过订单ID批量取消委单响应
 */
public class RestBatchCancelByOrderNoListData implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * UTC时间戳，毫秒
     */
    private Long timestamp;

    /**
     * Null until set, so callers must check it before reading either list.
     */
    private RestBatchCancelByOrderNoListResult result;

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public RestBatchCancelByOrderNoListResult getResult() {
        return result;
    }

    public void setResult(RestBatchCancelByOrderNoListResult result) {
        this.result = result;
    }

    public static class RestBatchCancelByOrderNoListResult implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * 撤单失败的orderNo列表
         */
        private List<RestPlaceCancelFailByOrderNoListResult> failResultList;

        /**
         * 撤单成功的orderNo列表
         */
        private List<Long> successNoList;

        public List<RestPlaceCancelFailByOrderNoListResult> getFailResultList() {
            return failResultList;
        }

        public void setFailResultList(List<RestPlaceCancelFailByOrderNoListResult> failResultList) {
            this.failResultList = failResultList;
        }

        /**
         * Elements are boxed Longs, and comparing them with == tests identity, so use equals when
         * matching order numbers; for example two Long values of 1000 may not be ==.
         */
        public List<Long> getSuccessNoList() {
            return successNoList;
        }

        public void setSuccessNoList(List<Long> successNoList) {
            this.successNoList = successNoList;
        }
    }

    /**
     * 批量撤单失败详细信息
     */
    public static class RestPlaceCancelFailByOrderNoListResult implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * 订单编号
         */
        private Long orderNo;

        /**
         * 错误信息
         */
        private String errMsg;

        /**
         * Returns the boxed value; auto-unboxing a null orderNo into a long throws
         * NullPointerException.
         */
        public Long getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(Long orderNo) {
            this.orderNo = orderNo;
        }

        public String getErrMsg() {
            return errMsg;
        }

        /**
         * Error text is stored verbatim, with no code or parsing applied here.
         */
        public void setErrMsg(String errMsg) {
            this.errMsg = errMsg;
        }
    }

}
