package sdk.api.rest.vo.internal.response;

import java.io.Serializable;
import java.util.List;

/**
 * Order history: orders created in the time range, with their deals when withTrade is true.
 */
public class RestQueryOrderHistoryData implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * UTC时间戳，毫秒
     */
    private Long timestamp;

    /**
     * Ordered by order number. deals is null unless withTrade is true, and a cursor returns only
     * orders after it.
     */
    private List<RestQueryOrderListByOrderNoListData.RestOrderResult> result;

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public List<RestQueryOrderListByOrderNoListData.RestOrderResult> getResult() {
        return result;
    }

    public void setResult(List<RestQueryOrderListByOrderNoListData.RestOrderResult> result) {
        this.result = result;
    }
}
