/*
 * Response holder for cancelling a single order: a millisecond timestamp and a nested result whose
 * only field is a string describing the outcome of the cancel.
 */
package sdk.api.rest.vo.internal.response;

import java.io.Serializable;

/**
 * 撤单响应
 */
public class RestCancelOrderData implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * UTC时间戳，毫秒
     */
    private Long timestamp;

    /**
     * Stays null until set, so check it before calling getOperate.
     */
    private RestCancelOrderDataResult result;

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public RestCancelOrderDataResult getResult() {
        return result;
    }

    public void setResult(RestCancelOrderDataResult result) {
        this.result = result;
    }

    public static class RestCancelOrderDataResult implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * 撤单操作结果
         */
        private String operate;

        public String getOperate() {
            return operate;
        }

        /**
         * The outcome is a free string; no set of allowed values is defined here.
         */
        public void setOperate(String operate) {
            this.operate = operate;
        }
    }

}
