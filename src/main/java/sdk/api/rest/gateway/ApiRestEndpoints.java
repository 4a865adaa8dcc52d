/*
 * Relative request paths for the REST API, grouped as asset, market and order calls, all under
 * /api/v1. None holds a host, so a base URL has to be prefixed before a request is made. Buy and
 * sell orders have separate paths, as do single and batch place and cancel.
 */
package sdk.api.rest.gateway;

public interface ApiRestEndpoints {
	String USER_ASSET_INFO = "/api/v1/asset/userAssetInfo";
	
	//market api 
	String MARKET_ORDER_BOOK = "/api/v1/market/orderBook";
	String MARKET_KLINE = "/api/v1/market/kline";
	String MARKET_TICKERS = "/api/v1/market/tickers";
	String SYMBOL_LIST = "/api/v1/market/symbolList";

	// order api 
	String ORDER_BUY = "/api/v1/order/buy";
	String ORDER_SELL = "/api/v1/order/sell";
	String ORDER_CANCEL = "/api/v1/order/cancel";
	String ORDER_BATCH_PLACE = "/api/v1/order/batchPlace";
	String ORDER_BATCH_CANCEL = "/api/v1/order/batchCancel";
	String ORDER_LIST = "/api/v1/order/list";
	String ORDER_CL_LIST = "/api/v1/order/clList";
	String ORDER_DETAILS = "/api/v1/order/details";
	String ORDER_HISTORY = "/api/v1/order/history";
	String ORDER_TRADE_HISTORY = "/api/v1/order/tradeHistory";
	String ORDER_OPEN_LIST = "/api/v1/order/openList";
}
