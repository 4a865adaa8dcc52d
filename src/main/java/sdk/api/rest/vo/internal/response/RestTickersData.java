/*
 * Holds the symbol's recent deals from a tickers query, newest first, each with price, volume and
 * the side that met the book. With an ask of 1 at 100, a buy of 0.4 deals at 100 as BUY; a bid of
 * 1 at 95 then met by a market sell of 0.3 deals at 95 as SELL and is listed first.
 */
package sdk.api.rest.vo.internal.response;

import java.io.Serializable;
import java.util.List;

/**
 * Tickers reply: the symbol's latest deals, newest first.
 */
public class RestTickersData implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * UTC时间戳，毫秒
     */
    private Long timestamp;

    private List<RestTickersResult> result;

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public List<RestTickersResult> getResult() {
        return result;
    }

    public void setResult(List<RestTickersResult> result) {
        this.result = result;
    }

    /**
     * One deal; tradeType is the side of the order that met the book, BUY or SELL.
     */
    public static class RestTickersResult implements Serializable {

        private static final long serialVersionUID = 1L;

        private Long timestamp;

        private String price;

        /**
         * Traded base quantity as text: 0.4 and 0.3 in the example.
         */
        private String volume;

        private String tradeType;

        public Long getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(Long timestamp) {
            this.timestamp = timestamp;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getVolume() {
            return volume;
        }

        public void setVolume(String volume) {
            this.volume = volume;
        }

        public String getTradeType() {
            return tradeType;
        }

        public void setTradeType(String tradeType) {
            this.tradeType = tradeType;
        }
    }
}
