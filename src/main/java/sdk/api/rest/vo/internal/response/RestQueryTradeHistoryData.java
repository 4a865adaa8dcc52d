/*
 * Holds the caller's deals from a trade-history query and defines RestDealResult, which order
 * details and history reuse for their deals. A page continues after a given deal number: with
 * three deals, passing the first one's dealNo and num 1 returns only the second.
 */
package sdk.api.rest.vo.internal.response;

import java.io.Serializable;
import java.util.List;

/**
 * Deal history of the caller, oldest first.
 */
public class RestQueryTradeHistoryData implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * UTC时间戳，毫秒
     */
    private Long timestamp;

    private List<RestDealResult> result;

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public List<RestDealResult> getResult() {
        return result;
    }

    public void setResult(List<RestDealResult> result) {
        this.result = result;
    }

    /**
     * One deal of one of the caller's orders; the shape of every reply that carries deals.
     */
    public static class RestDealResult implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * Serves as the paging cursor: the query returns the deals after the one whose number it
         * is given.
         */
        private Long dealNo;

        /**
         * In the buyer's order details, the deal carries the buyer's order number.
         */
        private Long orderNo;

        private String symbol;

        /**
         * The caller's side, not the taker's: a seller sees SELL even when a buy order met the
         * book.
         */
        private String action;

        /**
         * Price of the order that was resting: a buy at 101 meeting an ask at 100 deals at 100.
         */
        private String price;

        private String quantity;

        /**
         * Deal time in UTC milliseconds.
         */
        private Long utcDeal;

        public Long getDealNo() {
            return dealNo;
        }

        public void setDealNo(Long dealNo) {
            this.dealNo = dealNo;
        }

        public Long getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(Long orderNo) {
            this.orderNo = orderNo;
        }

        public String getSymbol() {
            return symbol;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }

        public String getAction() {
            return action;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public Long getUtcDeal() {
            return utcDeal;
        }

        public void setUtcDeal(Long utcDeal) {
            this.utcDeal = utcDeal;
        }
    }
}
