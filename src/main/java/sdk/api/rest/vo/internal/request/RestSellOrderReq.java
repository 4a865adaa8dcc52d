package sdk.api.rest.vo.internal.request;

/**
 * Sell order request; it carries the same fields as the buy order request.
 */
public class RestSellOrderReq extends RestBuyOrderReq {

    /**
     * A subclass needs its own id; the parent's does not cover it.
     */
    private static final long serialVersionUID = 1L;
}
