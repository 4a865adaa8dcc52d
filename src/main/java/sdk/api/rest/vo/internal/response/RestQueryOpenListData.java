/*
 * Carries the numbers of the caller's open orders as Long, in placing order in the tests, so they
 * compare directly with the numbers the place calls returned; a market order that left nothing
 * resting does not appear.
 */
package sdk.api.rest.vo.internal.response;

import java.io.Serializable;
import java.util.List;

/**
 * Open orders reply: order numbers of the caller's open orders.
 */
public class RestQueryOpenListData implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * UTC时间戳，毫秒
     */
    private Long timestamp;

    private List<Long> result;

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public List<Long> getResult() {
        return result;
    }

    public void setResult(List<Long> result) {
        this.result = result;
    }
}
