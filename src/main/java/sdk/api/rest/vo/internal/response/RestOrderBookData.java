/*
 * Response holder for an order book snapshot: a millisecond timestamp and a nested result with
 * separate ask and bid lists. Each entry is a price and quantity pair. Both are kept as strings,
 * so callers must parse them, for example with BigDecimal to avoid binary rounding.
 */
package sdk.api.rest.vo.internal.response;

import java.io.Serializable;
import java.util.List;

/**
 * 获取最新的委单交易情况，委单深度响应
 */
public class RestOrderBookData implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * UTC时间戳，毫秒
	 */
	private Long timestamp;

	private RestOrderBookDataResult result;

	public Long getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(Long timestamp) {
		this.timestamp = timestamp;
	}

	public RestOrderBookDataResult getResult() {
		return result;
	}

	public void setResult(RestOrderBookDataResult result) {
		this.result = result;
	}
	
	/**
	 * Asks and bids share one item type, so an entry's side is known only from the list it sits
	 * in.
	 */
	public static class RestOrderBookDataResult implements Serializable {
		
		private static final long serialVersionUID = 1L;

		/**
		 * 针对该交易对的卖盘列表
		 */
		private List<RestOrderBookDataResultItem> asks;
		
		/**
		 * 针对该交易对的买盘列表
		 */
		private List<RestOrderBookDataResultItem> bids;

		/**
		 * Returns the list as stored; nothing here sorts it or removes duplicate price levels.
		 */
		public List<RestOrderBookDataResultItem> getAsks() {
			return asks;
		}

		public void setAsks(List<RestOrderBookDataResultItem> asks) {
			this.asks = asks;
		}

		public List<RestOrderBookDataResultItem> getBids() {
			return bids;
		}

		public void setBids(List<RestOrderBookDataResultItem> bids) {
			this.bids = bids;
		}
	}
	
	/**
	 * One depth level; for example limitPrice "100.5" with quantity "2" parses to BigDecimal 100.5
	 * and 2, a notional of 201.0.
	 */
	public static class RestOrderBookDataResultItem implements Serializable {
		
		private static final long serialVersionUID = 1L;

		/**
		 * 交易价格
		 */
		private String limitPrice;
		
		/**
		 * 交易数量
		 */
		private String quantity;

		public String getLimitPrice() {
			return limitPrice;
		}

		public void setLimitPrice(String limitPrice) {
			this.limitPrice = limitPrice;
		}

		public String getQuantity() {
			return quantity;
		}

		public void setQuantity(String quantity) {
			this.quantity = quantity;
		}
	}

}
