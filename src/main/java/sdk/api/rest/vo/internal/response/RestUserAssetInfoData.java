/*
 * Maps each currency name to its balance; a query for a list of currencies returns only those
 * keys, for example just "USD".
 */
package sdk.api.rest.vo.internal.response;

import java.io.Serializable;
import java.util.Map;

/**
 * Account balances: total and available per currency, keyed by currency name.
 */
public class RestUserAssetInfoData implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * UTC时间戳，毫秒
     */
    private Long timestamp;

    private Map<String, RestUserAssetInfoResult> result;

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public Map<String, RestUserAssetInfoResult> getResult() {
        return result;
    }

    public void setResult(Map<String, RestUserAssetInfoResult> result) {
        this.result = result;
    }

    /**
     * Amounts are strings; total includes what open orders hold, available does not.
     */
    public static class RestUserAssetInfoResult implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * With 10 BTC and a sell of 1 open, total stays "10" while available drops to "9"; a
         * successful cancel raises available back to total.
         */
        private String total;

        private String available;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getAvailable() {
            return available;
        }

        public void setAvailable(String available) {
            this.available = available;
        }
    }
}
