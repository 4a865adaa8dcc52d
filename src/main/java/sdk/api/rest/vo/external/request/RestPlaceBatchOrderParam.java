/*
 * Serializable request object for one order in a batch, holding price limit, order type, quantity,
 * amount and client order id as strings. Four static factories build limit or market orders,
 * filling every field and putting "0" into the ones that order kind does not size by.
 */
package sdk.api.rest.vo.external.request;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import sdk.api.rest.common.CoinsuperRestApiConstant;
import sdk.api.rest.vo.external.request.constant.RestRequestOrderType;

public class RestPlaceBatchOrderParam implements Serializable{

	private static final long serialVersionUID = 1L;
	@NotBlank
	private String priceLimit;
	@NotBlank
	private String orderType;
	@NotBlank
	private String quantity;
	@NotBlank
	private String amount;
	@NotBlank
	private String clientOrderId;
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

	/**
	 * buy limit order
	 * @param priceLimit
	 * @param quantity
	 * @param clientOrderId
	 * @return
	 */
	public static RestPlaceBatchOrderParam createBuyLimitOrder(@NotBlank String priceLimit, @NotBlank String quantity, @NotBlank String clientOrderId) {
		RestPlaceBatchOrderParam param = new RestPlaceBatchOrderParam();
		param.setOrderType(RestRequestOrderType.LMT);
		param.setPriceLimit(priceLimit);
		param.setQuantity(quantity);
		// A limit order is sized by price and quantity, so amount gets "0" instead of staying
		// null, which also keeps it non-blank.
		param.setAmount(CoinsuperRestApiConstant.ZERO_STR);
		param.setClientOrderId(clientOrderId);
		return param;
	}

	/**
	 * sell limit order
	 * @param priceLimit
	 * @param quantity
	 * @param clientOrderId
	 * @return
	 */
	public static RestPlaceBatchOrderParam createSellLimitOrder(@NotBlank String priceLimit, @NotBlank String quantity, @NotBlank String clientOrderId) {
		RestPlaceBatchOrderParam param = new RestPlaceBatchOrderParam();
		// Field values match createBuyLimitOrder exactly; the object has no side field, so a buy
		// and a sell cannot be told apart from it.
		param.setOrderType(RestRequestOrderType.LMT);
		param.setQuantity(quantity);
		param.setPriceLimit(priceLimit);
		param.setAmount(CoinsuperRestApiConstant.ZERO_STR);
		param.setClientOrderId(clientOrderId);
		return param;
	}

	/**
	 * buy market order
	 * @param amount
	 * @param clientOrderId
	 * @return
	 */
	public static RestPlaceBatchOrderParam createBuyMarketOrder(@NotBlank String amount, String clientOrderId) {
		RestPlaceBatchOrderParam param = new RestPlaceBatchOrderParam();
		param.setOrderType(RestRequestOrderType.MKT);
		// A market buy is sized by amount alone, so price and quantity become "0". Unlike the
		// limit factories, clientOrderId has no @NotBlank here, so a null passes through and would
		// then fail validation on the field.
		param.setAmount(amount);
		param.setPriceLimit(CoinsuperRestApiConstant.ZERO_STR);
		param.setQuantity(CoinsuperRestApiConstant.ZERO_STR);
		param.setClientOrderId(clientOrderId);
		return param;
	}

	/**
	 * sell market order
	 * @param quantity
	 * @param clientOrderId
	 * @return
	 */
	public static RestPlaceBatchOrderParam createSellMarketOrder(@NotBlank String quantity, String clientOrderId) {
		RestPlaceBatchOrderParam param = new RestPlaceBatchOrderParam();
		param.setOrderType(RestRequestOrderType.MKT);
		// A market sell is sized by quantity alone, so amount and price become "0".
		param.setQuantity(quantity);
		param.setAmount(CoinsuperRestApiConstant.ZERO_STR);
		param.setPriceLimit(CoinsuperRestApiConstant.ZERO_STR);
		param.setClientOrderId(clientOrderId);
		return param;
	}


}
