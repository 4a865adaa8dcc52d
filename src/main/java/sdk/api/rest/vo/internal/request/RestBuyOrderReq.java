/*
 * Carries one order's fields as the data of a signed request; fastjson writes them through the
 * getters and by default leaves null fields out of the JSON. All values are text, so decimals such
 * as "0.5" travel exactly as written.
 */
package sdk.api.rest.vo.internal.request;

import java.io.Serializable;

/**
 * Buy order request; placeSellMarketOrder sends it to the sell endpoint too, with the same body
 * as a sell order request.
 */
public class RestBuyOrderReq implements Serializable {

    private static final long serialVersionUID = 1L;

    private String orderType;

    private String symbol;

    private String priceLimit;

    private String quantity;

    private String amount;

    /**
     * The caller's own id for the order; replies echo it, and the client-id lookups and cancels
     * find orders by it.
     */
    private String clientOrderId;

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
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
