/*
 * Two string constants holding the order action values SELL and BUY.
 */
package sdk.api.rest.vo.external.request.constant;

public interface RestRequestOrderAction {
    String SELL = "SELL";
    String BUY = "BUY";
}
