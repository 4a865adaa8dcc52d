/*
 * Holds one batch entry: the order fields of a single order request plus the action, so each entry
 * states its own side in the list the server receives. Values are text, and null fields are left
 * out of fastjson's JSON.
 */
package sdk.api.rest.vo.internal.request;

import java.io.Serializable;

/**
 * One entry of a batch order as sent; the action repeats in every entry.
 */
public class RestPlaceBatchOrderReq implements Serializable {

    private static final long serialVersionUID = 1L;

    private String action;

    private String symbol;

    private String priceLimit;

    private String orderType;

    private String quantity;

    private String amount;

    /**
     * Replies list the placed orders in entry order with these ids, which lets a caller match
     * results to entries: "s1", "s2" in, "s1", "s2" back.
     */
    private String clientOrderId;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getPriceLimit() {
        return priceLimit;
    }

    public void setPriceLimit(String priceLimit) {
        this.priceLimit = priceLimit;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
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

    public String getClientOrderId() {
        return clientOrderId;
    }

    public void setClientOrderId(String clientOrderId) {
        this.clientOrderId = clientOrderId;
    }
}
