/*
 * Holds the candles a kline request returns, each with open, high, low and close prices and the
 * quantity traded over its range. With deals of 1 at 100, 0.5 at 120 and 1 at 90 in one day, the
 * one-day candle reads open 100, high 120, low 90, close 90 and volume 2.5.
 */
package sdk.api.rest.vo.internal.response;

import java.io.Serializable;
import java.util.List;

/**
 * Kline reply: candles, oldest first.
 */
public class RestKlineData implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * UTC时间戳，毫秒
     */
    private Long timestamp;

    private List<RestKlineResult> result;

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public List<RestKlineResult> getResult() {
        return result;
    }

    public void setResult(List<RestKlineResult> result) {
        this.result = result;
    }

    /**
     * One candle; prices and volume are strings.
     */
    public static class RestKlineResult implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * start of the candle, UTC milliseconds
         */
        private Long timestamp;

        /**
         * open is the first deal's price and close the last one's, so in the example close is 90
         * although 120 came in between.
         */
        private String open;

        private String high;

        private String low;

        private String close;

        /**
         * Sum of the dealt base quantities, not their quote value: 1 + 0.5 + 1 gives "2.5" rather
         * than 250.
         */
        private String volume;

        public Long getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(Long timestamp) {
            this.timestamp = timestamp;
        }

        public String getOpen() {
            return open;
        }

        public void setOpen(String open) {
            this.open = open;
        }

        public String getHigh() {
            return high;
        }

        public void setHigh(String high) {
            this.high = high;
        }

        public String getLow() {
            return low;
        }

        public void setLow(String low) {
            this.low = low;
        }

        public String getClose() {
            return close;
        }

        public void setClose(String close) {
            this.close = close;
        }

        public String getVolume() {
            return volume;
        }

        public void setVolume(String volume) {
            this.volume = volume;
        }
    }
}
