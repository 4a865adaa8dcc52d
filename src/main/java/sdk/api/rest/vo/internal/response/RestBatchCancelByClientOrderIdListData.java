/*
 * Response holder for a batch cancel keyed by client order IDs: a millisecond timestamp plus a
 * nested result. That result splits the outcome into a list of cancelled IDs as plain strings and
 * a list of failures, each failure pairing a client order ID with an error message. The two static
 * nested classes are public, so they can be built and read on their own. Every field is a
 * reference type, so any of them may be null until set.
 */
package sdk.api.rest.vo.internal.response;

import java.io.Serializable;
import java.util.List;

/**
 * 通过自定义订单ID批量取消委单响应
 */
public class RestBatchCancelByClientOrderIdListData implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * UTC时间戳，毫秒
     */
    private Long timestamp;

    /**
     * Null until set, so callers must check it before reading either the success or the failure
     * list.
     */
    private RestBatchCancelByClientOrderIdListResult result;

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public RestBatchCancelByClientOrderIdListResult getResult() {
        return result;
    }

    public void setResult(RestBatchCancelByClientOrderIdListResult result) {
        this.result = result;
    }

    public static class RestBatchCancelByClientOrderIdListResult implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * 撤单失败的clientOrderId列表
         */
        private List<RestPlaceCancelFailByClientOrderIdListResult> failResultList;

        /**
         * 撤单成功的clientOrderId列表
         */
        private List<String> successIdList;

        /**
         * Returns the stored list reference directly, so changes a caller makes to it are seen
         * through this object too.
         */
        public List<RestPlaceCancelFailByClientOrderIdListResult> getFailResultList() {
            return failResultList;
        }

        public void setFailResultList(List<RestPlaceCancelFailByClientOrderIdListResult> failResultList) {
            this.failResultList = failResultList;
        }

        public List<String> getSuccessIdList() {
            return successIdList;
        }

        public void setSuccessIdList(List<String> successIdList) {
            this.successIdList = successIdList;
        }
    }

    /**
     * 批量撤单失败详细信息
     */
    public static class RestPlaceCancelFailByClientOrderIdListResult implements Serializable {

        /**
         * Each nested class declares its own serial version because serialization tracks every
         * class separately.
         */
        private static final long serialVersionUID = 1L;

        /**
         * 客户端订单id
         */
        private String clientOrderId;

        /**
         * 错误信息
         */
        private String errMsg;

        public String getClientOrderId() {
            return clientOrderId;
        }

        public void setClientOrderId(String clientOrderId) {
            this.clientOrderId = clientOrderId;
        }

        public String getErrMsg() {
            return errMsg;
        }

        /**
         * Error text is stored as given; pair it with clientOrderId to tell which cancel failed.
         */
        public void setErrMsg(String errMsg) {
            this.errMsg = errMsg;
        }
    }
}
