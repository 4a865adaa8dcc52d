/*
 * Holds orders found by number and defines RestOrderResult, the order shape that the details,
 * history and client-id replies reuse. Only the caller's own orders come back: asking for one's
 * own number and another account's returns one order. Sizes and prices stay text while numbers and
 * times are Long, as fastjson maps them from the reply.
 */
package sdk.api.rest.vo.internal.response;

import java.io.Serializable;
import java.util.List;

/**
 * Orders looked up by order number.
 */
public class RestQueryOrderListByOrderNoListData implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * UTC时间戳，毫秒
     */
    private Long timestamp;

    private List<RestOrderResult> result;

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public List<RestOrderResult> getResult() {
        return result;
    }

    public void setResult(List<RestOrderResult> result) {
        this.result = result;
    }

    /**
     * One order; the shape of every reply that carries orders. deals is filled only by the details and history queries.
     */
    public static class RestOrderResult implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * Assigned by the server; the request lists send it back as text, its toString().
         */
        private Long orderNo;

        private String clientOrderId;

        private String symbol;

        /**
         * BUY or SELL
         */
        private String action;

        /**
         * LMT or MKT
         */
        private String orderType;

        /**
         * Deals in the tests happen at the resting order's price, so a buy limited at 110 meeting
         * an ask at 100 pays 100, not this limit.
         */
        private String priceLimit;

        private String quantity;

        private String amount;

        /**
         * With quantity this shows fill progress: a sell of 1 after a 0.4 buy meets it shows "0.6"
         * remaining and state PARTIAL.
         */
        private String quantityRemaining;

        private String amountRemaining;

        /**
         * Text such as PARTIAL or FILLED in the tests; an order dealt in full reads FILLED.
         */
        private String state;

        /**
         * Creation time in UTC milliseconds; the history query selects by it, so a range ending at
         * 1 returns nothing for orders made now.
         */
        private Long utcCreate;

        /**
         * Each deal here carries this order's number in its orderNo.
         */
        private List<RestQueryTradeHistoryData.RestDealResult> deals;

        public Long getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(Long orderNo) {
            this.orderNo = orderNo;
        }

        public String getClientOrderId() {
            return clientOrderId;
        }

        public void setClientOrderId(String clientOrderId) {
            this.clientOrderId = clientOrderId;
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

        public String getOrderType() {
            return orderType;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public String getPriceLimit() {
            return priceLimit;
        }

        public void setPriceLimit(String priceLimit) {
            this.priceLimit = priceLimit;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getQuantityRemaining() {
            return quantityRemaining;
        }

        public void setQuantityRemaining(String quantityRemaining) {
            this.quantityRemaining = quantityRemaining;
        }

        public String getAmountRemaining() {
            return amountRemaining;
        }

        public void setAmountRemaining(String amountRemaining) {
            this.amountRemaining = amountRemaining;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public Long getUtcCreate() {
            return utcCreate;
        }

        public void setUtcCreate(Long utcCreate) {
            this.utcCreate = utcCreate;
        }

        public List<RestQueryTradeHistoryData.RestDealResult> getDeals() {
            return deals;
        }

        public void setDeals(List<RestQueryTradeHistoryData.RestDealResult> deals) {
            this.deals = deals;
        }
    }
}
