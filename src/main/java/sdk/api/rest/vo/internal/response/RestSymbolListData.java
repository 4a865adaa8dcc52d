/*
 * Response holder for the trading symbol list: a millisecond timestamp and a list of entries, one
 * per symbol. Each entry holds minimum and maximum quantity and price, a deviation ratio between
 * limit and market price, and decimal scales for quantity, amount and price. Every numeric value
 * is kept as a string, so callers must parse it before comparing or rounding.
 */
package sdk.api.rest.vo.internal.response;

import java.io.Serializable;
import java.util.List;

/**
 * 获取币币交易对列表响应
 */
public class RestSymbolListData implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * UTC时间戳，毫秒
	 */
	private Long timestamp;

	/**
	 * 币币交易对详细信息
	 */
	private List<RestSymbolListResult> result;

	public Long getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(Long timestamp) {
		this.timestamp = timestamp;
	}

	/**
	 * Returns the stored list itself, and an empty list and null are separate cases a caller may
	 * need to handle.
	 */
	public List<RestSymbolListResult> getResult() {
		return result;
	}

	public void setResult(List<RestSymbolListResult> result) {
		this.result = result;
	}

	/**
	 * Nothing here checks an order against these bounds; callers compare the parsed values
	 * themselves.
	 */
	public static class RestSymbolListResult implements Serializable {

		private static final long serialVersionUID = 1L;

		/**
		 * 币币交易对符号
		 */
		private String symbol;
		
		/**
		 * 最小下单量，基础币种
		 */
		private String quantityMin;
		
		/**
		 * 最大下单量，基础币种
		 */
		private String quantityMax;
		
		/**
		 * 最低下单价，计价币种
		 */
		private String priceMin;
		
		/**
		 * 最大下单价，计价币种
		 */
		private String priceMax;
		
		/**
		 * 限价和市价的偏离率
		 */
		private String deviationRatio;
		
		/**
		 * 基础币种数量字段支持的小数精度
		 */
		private String quantityScale;
		
		/**
		 * 计价币种金额字段支持的小数精度
		 */
		private String amountScale;
		
		/**
		 * 计价币价格字段支持的小数精度
		 */
		private String priceScale;

		public String getSymbol() {
			return symbol;
		}

		public void setSymbol(String symbol) {
			this.symbol = symbol;
		}

		public String getQuantityMin() {
			return quantityMin;
		}

		public void setQuantityMin(String quantityMin) {
			this.quantityMin = quantityMin;
		}

		public String getQuantityMax() {
			return quantityMax;
		}

		public void setQuantityMax(String quantityMax) {
			this.quantityMax = quantityMax;
		}

		public String getPriceMin() {
			return priceMin;
		}

		/**
		 * Like every field here, the bound is a decimal string; compare with BigDecimal.compareTo
		 * rather than string order, since "9" sorts after "10" as text.
		 */
		public void setPriceMin(String priceMin) {
			this.priceMin = priceMin;
		}

		public String getPriceMax() {
			return priceMax;
		}

		public void setPriceMax(String priceMax) {
			this.priceMax = priceMax;
		}

		public String getDeviationRatio() {
			return deviationRatio;
		}

		/**
		 * The ratio arrives as a string and must be parsed before any arithmetic with prices.
		 */
		public void setDeviationRatio(String deviationRatio) {
			this.deviationRatio = deviationRatio;
		}

		public String getQuantityScale() {
			return quantityScale;
		}

		/**
		 * Scale strings give decimal places; for example quantityScale "4" with
		 * BigDecimal.setScale(4, RoundingMode.HALF_UP) turns 1.23456 into 1.2346.
		 */
		public void setQuantityScale(String quantityScale) {
			this.quantityScale = quantityScale;
		}

		public String getAmountScale() {
			return amountScale;
		}

		public void setAmountScale(String amountScale) {
			this.amountScale = amountScale;
		}

		public String getPriceScale() {
			return priceScale;
		}

		public void setPriceScale(String priceScale) {
			this.priceScale = priceScale;
		}
		
		
	}

}
