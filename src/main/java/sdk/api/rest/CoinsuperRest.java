/*
 * Wraps a trading REST API behind typed Java methods covering assets, market data, order
 * placement, cancellation and order or trade queries. Each public operation checks its arguments
 * locally, fills a request object, picks an endpoint path from ApiRestEndpoints and hands both to
 * callRestApi together with a TypeReference naming the expected payload type. callRestApi forwards
 * that request with this instance's keys, timeouts, URL prefix and optional callbacks to
 * RestApiRequestHandler.handleApiPost, which returns the unwrapped result. When a local check
 * fails, a CoinsuperApiLocalException with API_REQUEST_DATA_PARAMS_INVALID is thrown before
 * callRestApi is reached. The setters change fields that every later call reads, so configure an
 * instance before issuing requests.
 */
package sdk.api.rest;

import com.alibaba.fastjson.TypeReference;

import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import sdk.api.rest.common.CoinsuperRestApiConstant;
import sdk.api.rest.common.RestCommonUtil;
import sdk.api.rest.exception.CoinsuperApiLocalException;
import sdk.api.rest.exception.CoinsuperApiRestLocalErrorCode;
import sdk.api.rest.gateway.ApiRestEndpoints;
import sdk.api.rest.gateway.RestApiRequestHandler;
import sdk.api.rest.vo.external.request.RestPlaceBatchOrderParam;
import sdk.api.rest.vo.external.request.constant.RestRequestOrderAction;
import sdk.api.rest.vo.external.request.constant.RestRequestOrderType;
import sdk.api.rest.vo.internal.request.RestBatchCancelOrderReq;
import sdk.api.rest.vo.internal.request.RestBuyOrderReq;
import sdk.api.rest.vo.internal.request.RestCancelOrderReq;
import sdk.api.rest.vo.internal.request.RestKlineReq;
import sdk.api.rest.vo.internal.request.RestOrderBookReq;
import sdk.api.rest.vo.internal.request.RestPlaceBatchOrderReq;
import sdk.api.rest.vo.internal.request.RestQueryOpenListReq;
import sdk.api.rest.vo.internal.request.RestQueryOrderDetailsReq;
import sdk.api.rest.vo.internal.request.RestQueryOrderHistoryReq;
import sdk.api.rest.vo.internal.request.RestQueryOrderListReq;
import sdk.api.rest.vo.internal.request.RestQueryTradeHistoryReq;
import sdk.api.rest.vo.internal.request.RestSellOrderReq;
import sdk.api.rest.vo.internal.request.RestSymbolListReq;
import sdk.api.rest.vo.internal.request.RestUserAssetInfoReq;
import sdk.api.rest.vo.internal.response.RestBatchCancelByClientOrderIdListData;
import sdk.api.rest.vo.internal.response.RestBatchCancelByOrderNoListData;
import sdk.api.rest.vo.internal.response.RestCancelOrderData;
import sdk.api.rest.vo.internal.response.RestKlineData;
import sdk.api.rest.vo.internal.response.RestOrderBookData;
import sdk.api.rest.vo.internal.response.RestPlaceBatchOrderData;
import sdk.api.rest.vo.internal.response.RestPlaceOrderData;
import sdk.api.rest.vo.internal.response.RestQueryOpenListData;
import sdk.api.rest.vo.internal.response.RestQueryOrderDetailsByOrderNoListData;
import sdk.api.rest.vo.internal.response.RestQueryOrderHistoryData;
import sdk.api.rest.vo.internal.response.RestQueryOrderListByClientOrderIdListData;
import sdk.api.rest.vo.internal.response.RestQueryOrderListByOrderNoListData;
import sdk.api.rest.vo.internal.response.RestQueryTradeHistoryData;
import sdk.api.rest.vo.internal.response.RestResponse;
import sdk.api.rest.vo.internal.response.RestSymbolListData;
import sdk.api.rest.vo.internal.response.RestTickersData;
import sdk.api.rest.vo.internal.response.RestUserAssetInfoData;

/**
 * One instance carries one key pair plus the connection and logging settings shared by all of its
 * requests; instances are obtained only through create.
 */
public class CoinsuperRest {

    /**
     * if set, receives the request params of every api request
     */
    private Consumer<String> printRequestParams;

    /**
     * if set, receives the response of every api request
     */
    private Consumer<String> printResponseResult;

    /**
     * Optional sink passed to the request handler next to the other two callbacks; it stays null
     * unless setPrintWarning is called.
     */
    private Consumer<String> printWarning;
    /**
     *  connection timeout
     */
    private int connectTimeout = 10000;

    /**
     *  read timeout
     */
    private int readTimeout = 10000;

    /**
     * Scheme, host and port are kept apart so each can be overridden alone; the port is a String
     * and is always written into the prefix, even when it is the scheme's usual port.
     */
    private String restScheme = "https";

    private String restHost = "api.coinsuper.info";

    private String restPort = "443";

    /**
     * Rebuilt on every call, so setter changes apply to the next request; with the defaults the
     * result is the scheme, "://", the host, ":" and "443", and setRestPort("8443") changes only
     * the tail to ":8443".
     */
    private String getRestUrlPrefix() {
        return restScheme + "://" + restHost + ":" + restPort;
    }

    /**
     * Set only by the constructor and never reassigned, so the key pair is fixed for the life of
     * the instance and sent to the handler with every request.
     */
    private String accessKey;

    private String secretKey;

    /**
     * Private so that callers must go through create.
     */
    private CoinsuperRest(String accessKey, String secretKey) {
        this.accessKey = accessKey;
        this.secretKey = secretKey;
    }

    /**
     * The NotBlank annotations are declarative only; no check runs here, so the keys are stored
     * exactly as given.
     */
    public static CoinsuperRest create(@NotBlank String accessKey, @NotBlank String secretKey) {
        return new CoinsuperRest(accessKey, secretKey);
    }

    /**
     * Passing null leaves the currency filter unset, so the request carries no currencyList.
     */
    public RestUserAssetInfoData queryAllAssetInfo() {
        return queryAssetInfo(null);
    }

    /**
     * The list is joined with the EN_COMMA separator, e.g. two codes A and B become A, EN_COMMA,
     * B; when RestCommonUtil.isNotEmpty rejects the list the field is left unset, as
     * queryAllAssetInfo relies on.
     */
    public RestUserAssetInfoData queryAssetInfo(List<String> currencyList) {
        RestUserAssetInfoReq req = new RestUserAssetInfoReq();
        if (RestCommonUtil.isNotEmpty(currencyList)) {
            req.setCurrencyList(String.join(CoinsuperRestApiConstant.EN_COMMA, currencyList));
        }
        String url = ApiRestEndpoints.USER_ASSET_INFO;

        return this.callRestApi(req, url, new TypeReference<RestResponse<RestUserAssetInfoData>>(){});
    }

    /**
     * num must be zero or more and is sent as its decimal text, e.g. 20 becomes "20"; a negative
     * num or empty symbol throws before any request is made.
     */
    public RestOrderBookData getOrderBook(@NotBlank String symbol, int num) {
        RestOrderBookReq req = new RestOrderBookReq();

        if (RestCommonUtil.isEmpty(symbol) || num<0) {
            throw new CoinsuperApiLocalException(CoinsuperApiRestLocalErrorCode.API_REQUEST_DATA_PARAMS_INVALID);
        }
        req.setSymbol(symbol);
        req.setNum(Integer.toString(num));
        String url = ApiRestEndpoints.MARKET_ORDER_BOOK;

        return this.callRestApi(req, url, new TypeReference<RestResponse<RestOrderBookData>>(){});
    }

    /**
     * symbol and num are checked as in getOrderBook; range is not checked and is only copied into
     * the request when non-empty.
     */
    public RestKlineData getKline(@NotBlank String symbol, int num, @NotBlank  String range) {
        RestKlineReq req = new RestKlineReq();

        if (RestCommonUtil.isEmpty(symbol) || num<0) {
            throw new CoinsuperApiLocalException(CoinsuperApiRestLocalErrorCode.API_REQUEST_DATA_PARAMS_INVALID);
        }
        // An empty or null range is left out of the request rather than rejected.
        if (RestCommonUtil.isNotEmpty(range)) {
            req.setRange(range);
        }
        req.setSymbol(symbol);
        req.setNum(Integer.toString(num));
        String url = ApiRestEndpoints.MARKET_KLINE;

        return this.callRestApi(req, url,  new TypeReference<RestResponse<RestKlineData>>() {});
    }

    /**
     * Only symbol is validated and set; num and range stay unset on this request object.
     */
    public RestTickersData getTickers(@NotBlank String symbol) {
        RestKlineReq req = new RestKlineReq();

        if (RestCommonUtil.isEmpty(symbol)) {
            throw new CoinsuperApiLocalException(CoinsuperApiRestLocalErrorCode.API_REQUEST_DATA_PARAMS_INVALID);
        }
        req.setSymbol(symbol);
        String url = ApiRestEndpoints.MARKET_TICKERS;

        return this.callRestApi(req, url,  new TypeReference<RestResponse<RestTickersData>> () {});
    }

    /**
     * Takes no arguments, so the request object is sent with none of its fields set.
     */
    public RestSymbolListData getSymbolList() {
        RestSymbolListReq req = new RestSymbolListReq();
        String url = ApiRestEndpoints.SYMBOL_LIST;

        return this.callRestApi(req, url, new TypeReference<RestResponse<RestSymbolListData>>() {});
    }

    /**
     * A limit buy is sized by priceLimit and quantity, so amount is forced to ZERO_STR;
     * clientOrderId is passed through as given and may be null. No local check runs here.
     */
    public RestPlaceOrderData placeBuyLimitOrder(@NotBlank String symbol, @NotBlank String priceLimit, @NotBlank String quantity, String clientOrderId) {
        RestBuyOrderReq req = new RestBuyOrderReq();
        req.setOrderType(RestRequestOrderType.LMT);
        req.setSymbol(symbol);
        req.setPriceLimit(priceLimit);
        req.setQuantity(quantity);
        req.setAmount(CoinsuperRestApiConstant.ZERO_STR);
        req.setClientOrderId(clientOrderId);
        String url = ApiRestEndpoints.ORDER_BUY;

        return this.callRestApi(req, url, new TypeReference<RestResponse<RestPlaceOrderData>>() {});
    }

    /**
     * A market buy is sized by amount alone, so priceLimit and quantity are both forced to
     * ZERO_STR, the opposite split from placeBuyLimitOrder.
     */
    public RestPlaceOrderData placeBuyMarketOrder(@NotBlank String symbol, @NotBlank String amount, String clientOrderId) {
        RestBuyOrderReq req = new RestBuyOrderReq();
        req.setOrderType(RestRequestOrderType.MKT);

        req.setSymbol(symbol);
        req.setAmount(amount);
        req.setPriceLimit(CoinsuperRestApiConstant.ZERO_STR);
        req.setQuantity(CoinsuperRestApiConstant.ZERO_STR);
        req.setClientOrderId(clientOrderId);
        String url = ApiRestEndpoints.ORDER_BUY;

        return this.callRestApi(req, url, new TypeReference<RestResponse<RestPlaceOrderData>>() {});
    }

    /**
     * Mirrors placeBuyLimitOrder field for field, differing only in the request class and the
     * ORDER_SELL endpoint.
     */
    public RestPlaceOrderData placeSellLimitOrder(@NotBlank String symbol, @NotBlank String priceLimit, @NotBlank String quantity, String clientOrderId) {
        RestSellOrderReq req = new RestSellOrderReq();
        req.setOrderType(RestRequestOrderType.LMT);
        req.setSymbol(symbol);
        req.setQuantity(quantity);
        req.setPriceLimit(priceLimit);
        req.setAmount(CoinsuperRestApiConstant.ZERO_STR);
        req.setClientOrderId(clientOrderId);
        String url = ApiRestEndpoints.ORDER_SELL;

        return this.callRestApi(req, url, new TypeReference<RestResponse<RestPlaceOrderData>>() {});

    }

    /**
     * A market sell is sized by quantity, unlike a market buy which uses amount; amount and
     * priceLimit are forced to ZERO_STR and the request goes to ORDER_SELL.
     */
    public RestPlaceOrderData placeSellMarketOrder(@NotBlank String symbol, @NotBlank String quantity, String clientOrderId) {
        RestBuyOrderReq req = new RestBuyOrderReq();
        req.setOrderType(RestRequestOrderType.MKT);

        req.setSymbol(symbol);
        req.setQuantity(quantity);
        req.setAmount(CoinsuperRestApiConstant.ZERO_STR);
        req.setPriceLimit(CoinsuperRestApiConstant.ZERO_STR);
        req.setClientOrderId(clientOrderId);
        String url = ApiRestEndpoints.ORDER_SELL;

        return this.callRestApi(req, url, new TypeReference<RestResponse<RestPlaceOrderData>>() {});
    }

    /**
     * Cancels one order by its number; no local check runs, so a blank orderNo is sent as is.
     */
    public RestCancelOrderData cancelOrder(@NotBlank String orderNo) {
        RestCancelOrderReq req = new RestCancelOrderReq();
        req.setOrderNo(orderNo);
        String url = ApiRestEndpoints.ORDER_CANCEL;

        return this.callRestApi(req, url, new TypeReference<RestResponse<RestCancelOrderData>>() {});

    }

    /**
     * Checks symbol and list, then delegates with the BUY action so every order in the batch
     * shares the same side and symbol.
     */
    public RestPlaceBatchOrderData placeBatchBuyOrder(@NotBlank String symbol, @NotEmpty List<RestPlaceBatchOrderParam> batchOrders) {

        if (RestCommonUtil.isEmpty(symbol) || RestCommonUtil.isEmpty(batchOrders)) {
            throw new CoinsuperApiLocalException(CoinsuperApiRestLocalErrorCode.API_REQUEST_DATA_PARAMS_INVALID);
        }
        String action = RestRequestOrderAction.BUY;
        return placeBatchOrder(symbol, batchOrders, action);
    }

    /**
     * Same as placeBatchBuyOrder but stamps each order with the SELL action.
     */
    public RestPlaceBatchOrderData placeBatchSellOrder(@NotBlank String symbol, @NotEmpty List<RestPlaceBatchOrderParam> batchOrders) {

        if (RestCommonUtil.isEmpty(symbol) || RestCommonUtil.isEmpty(batchOrders)) {
            throw new CoinsuperApiLocalException(CoinsuperApiRestLocalErrorCode.API_REQUEST_DATA_PARAMS_INVALID);
        }
        String action = RestRequestOrderAction.SELL;
        return placeBatchOrder(symbol, batchOrders, action);
    }

    /**
     * Ids are joined into one EN_COMMA separated string; this and
     * batchCancelOrderByClientOrderIdList share ORDER_BATCH_CANCEL and differ only in which
     * request field is filled.
     */
    public RestBatchCancelByOrderNoListData batchCancelOrderByOrderNoList(@NotEmpty List<String> orderNoList) {

        if (RestCommonUtil.isEmpty(orderNoList)) {
            throw new CoinsuperApiLocalException(CoinsuperApiRestLocalErrorCode.API_REQUEST_DATA_PARAMS_INVALID);
        }
        String orderNoListStr = String.join(CoinsuperRestApiConstant.EN_COMMA, orderNoList);

        RestBatchCancelOrderReq req = new RestBatchCancelOrderReq();
        req.setOrderNoList(orderNoListStr);
        String url = ApiRestEndpoints.ORDER_BATCH_CANCEL;

        return this.callRestApi(req, url, new TypeReference<RestResponse<RestBatchCancelByOrderNoListData>>() {});
    }

    /**
     * Fills only clientOrderIdList, leaving orderNoList unset, so the endpoint is told which kind
     * of id it receives by which field is present.
     */
    public RestBatchCancelByClientOrderIdListData batchCancelOrderByClientOrderIdList(@NotEmpty List<String> clientOrderIdList) {

        if (RestCommonUtil.isEmpty(clientOrderIdList)) {
            throw new CoinsuperApiLocalException(CoinsuperApiRestLocalErrorCode.API_REQUEST_DATA_PARAMS_INVALID);
        }
        String clientOrderIdListStr = String.join(CoinsuperRestApiConstant.EN_COMMA, clientOrderIdList);

        RestBatchCancelOrderReq req = new RestBatchCancelOrderReq();
        req.setClientOrderIdList(clientOrderIdListStr);
        String url = ApiRestEndpoints.ORDER_BATCH_CANCEL;

        return this.callRestApi(req, url, new TypeReference<RestResponse<RestBatchCancelByClientOrderIdListData>>() {});
    }

    /**
     * Looks orders up by exchange order number at ORDER_LIST; the client-id variant below uses the
     * separate ORDER_CL_LIST endpoint.
     */
    public RestQueryOrderListByOrderNoListData queryOrderListByOrderNoList(@NotEmpty List<String> orderNoList) {

        if (RestCommonUtil.isEmpty(orderNoList)) {
            throw new CoinsuperApiLocalException(CoinsuperApiRestLocalErrorCode.API_REQUEST_DATA_PARAMS_INVALID);
        }
        String orderNoListStr = String.join(CoinsuperRestApiConstant.EN_COMMA, orderNoList);

        RestQueryOrderListReq req = new RestQueryOrderListReq();
        req.setOrderNoList(orderNoListStr);
        String url = ApiRestEndpoints.ORDER_LIST;

        return this.callRestApi(req, url, new TypeReference<RestResponse<RestQueryOrderListByOrderNoListData>>() {});
    }

    /**
     * Joins client ids like the other list methods but sends them to ORDER_CL_LIST rather than
     * ORDER_LIST.
     */
    public RestQueryOrderListByClientOrderIdListData queryOrderListByClientOrderIdList(@NotEmpty List<String> clientOrderIdList) {

        if (RestCommonUtil.isEmpty(clientOrderIdList)) {
            throw new CoinsuperApiLocalException(CoinsuperApiRestLocalErrorCode.API_REQUEST_DATA_PARAMS_INVALID);
        }
        String clientOrderIdListStr = String.join(CoinsuperRestApiConstant.EN_COMMA, clientOrderIdList);

        RestQueryOrderListReq req = new RestQueryOrderListReq();
        req.setClientOrderIdList(clientOrderIdListStr);
        String url = ApiRestEndpoints.ORDER_CL_LIST;

        return this.callRestApi(req, url, new TypeReference<RestResponse<RestQueryOrderListByClientOrderIdListData>>() {});
    }

    /**
     * Joins order numbers with EN_COMMA and sends them to ORDER_DETAILS; an empty or null list
     * throws locally.
     */
    public RestQueryOrderDetailsByOrderNoListData queryOrderDetailsByOrderNoList(@NotEmpty List<String> orderNoList) {

        if (RestCommonUtil.isEmpty(orderNoList)) {
            throw new CoinsuperApiLocalException(CoinsuperApiRestLocalErrorCode.API_REQUEST_DATA_PARAMS_INVALID);
        }
        String orderNoListStr = String.join(CoinsuperRestApiConstant.EN_COMMA, orderNoList);

        RestQueryOrderDetailsReq req = new RestQueryOrderDetailsReq();
        req.setOrderNoList(orderNoListStr);
        String url = ApiRestEndpoints.ORDER_DETAILS;

        return this.callRestApi(req, url, new TypeReference<RestResponse<RestQueryOrderDetailsByOrderNoListData>>() {});
    }

    /**
     * utcStart and utcEnd are boxed so a null can be caught here; startOrderNo, withTrade and size
     * are optional and copied even when null. No check that utcStart precedes utcEnd is made here.
     */
    public RestQueryOrderHistoryData queryOrderHistory(@NotBlank String symbol, @NotNull Long utcStart, @NotNull Long utcEnd,
                                                       String startOrderNo, Boolean withTrade, Integer size) {
        if (RestCommonUtil.isEmpty(symbol) || utcStart == null || utcEnd == null) {
            throw new CoinsuperApiLocalException(CoinsuperApiRestLocalErrorCode.API_REQUEST_DATA_PARAMS_INVALID);
        }

        RestQueryOrderHistoryReq req = new RestQueryOrderHistoryReq();
        req.setSymbol(symbol);
        req.setUtcStart(utcStart);
        req.setUtcEnd(utcEnd);
        req.setStartOrderNo(startOrderNo);
        req.setWithTrade(withTrade);
        req.setSize(size);
        String url = ApiRestEndpoints.ORDER_HISTORY;
        return this.callRestApi(req, url, new TypeReference<RestResponse<RestQueryOrderHistoryData>>() {});
    }

    /**
     * Same checks as queryOrderHistory; startDealNo and size are optional and passed through
     * unchanged, possibly null.
     */
    public RestQueryTradeHistoryData queryTradeHistory(@NotBlank String symbol, @NotNull Long utcStart, @NotNull Long utcEnd, String startDealNo, Integer size) {
        if (RestCommonUtil.isEmpty(symbol) || utcStart == null || utcEnd == null) {
            throw new CoinsuperApiLocalException(CoinsuperApiRestLocalErrorCode.API_REQUEST_DATA_PARAMS_INVALID);
        }

        RestQueryTradeHistoryReq req = new RestQueryTradeHistoryReq();
        req.setSymbol(symbol);
        req.setUtcStart(utcStart);
        req.setUtcEnd(utcEnd);
        req.setStartDealNo(startDealNo);
        req.setSize(size);
        String url = ApiRestEndpoints.ORDER_TRADE_HISTORY;
        return this.callRestApi(req, url, new TypeReference<RestResponse<RestQueryTradeHistoryData>>() {});
    }

    /**
     * num must be zero or more and is sent as decimal text, as in getOrderBook.
     */
    public RestQueryOpenListData queryOpenList(@NotBlank String symbol, int num) {
        if (RestCommonUtil.isEmpty(symbol) || num<0) {
            throw new CoinsuperApiLocalException(CoinsuperApiRestLocalErrorCode.API_REQUEST_DATA_PARAMS_INVALID);
        }
        RestQueryOpenListReq req = new RestQueryOpenListReq();
        req.setSymbol(symbol);
        req.setNum(Integer.toString(num));
        String url = ApiRestEndpoints.ORDER_OPEN_LIST;
        return this.callRestApi(req, url, new TypeReference<RestResponse<RestQueryOpenListData>>() {});
    }

    /**
     * Each caller has already rejected an empty symbol or list, so this method does no checking of
     * its own.
     */
    private RestPlaceBatchOrderData placeBatchOrder(@NotBlank String symbol,
            @NotEmpty List<RestPlaceBatchOrderParam> batchOrders, @NotEmpty String action) {
        // Builds one request per input order, keeping input order, copying its price, type,
        // quantity, amount and client id while taking action and symbol from the arguments.
        List<RestPlaceBatchOrderReq> req = batchOrders.stream().map(o -> {
            RestPlaceBatchOrderReq oneOfBatch = new RestPlaceBatchOrderReq();
            oneOfBatch.setAction(action);
            oneOfBatch.setSymbol(symbol);
            oneOfBatch.setPriceLimit(o.getPriceLimit());
            oneOfBatch.setOrderType(o.getOrderType());
            oneOfBatch.setQuantity(o.getQuantity());
            oneOfBatch.setAmount(o.getAmount());
            oneOfBatch.setClientOrderId(o.getClientOrderId());
            return oneOfBatch;

        }).collect(Collectors.toList());

        // The list itself is the request body handed to callRestApi, not a wrapper object.
        String url = ApiRestEndpoints.ORDER_BATCH_PLACE;
        return this.callRestApi(req, url, new TypeReference<RestResponse<RestPlaceBatchOrderData>>() {});
    }

    /**
     * genericType is passed as a type reference, for example: <br>
     * TypeReference<RestResponse<RestOrderBookData>> genericType = new TypeReference<RestResponse<RestOrderBookData>>() {};
     */
    @Deprecated
    public <R, T> R callRestApi(T req, String apiUri, TypeReference<RestResponse<R>> genericType) {
        // Every setting is read at call time, so the handler sees the latest setter values; the
        // TypeReference tells it which payload type R to unwrap from RestResponse.
        return RestApiRequestHandler.handleApiPost(this.printRequestParams, this.printResponseResult, this.printWarning, this.connectTimeout, this.readTimeout,
                this.accessKey, this.secretKey, this.getRestUrlPrefix(), apiUri, req, genericType);
    }

    /**
     * Takes effect from the next request because the prefix is rebuilt on each call.
     */
    public void setRestScheme(String restScheme) {
        this.restScheme = restScheme;
    }

    /**
     * Replaces the host used in the URL prefix for all later requests.
     */
    public void setRestHost(String restHost) {
        this.restHost = restHost;
    }

    /**
     * Kept as a String and inserted after ":" without any parsing or range check.
     */
    public void setRestPort(String restPort) {
        this.restPort = restPort;
    }

    /**
     * Default is 10000; the value is handed unchanged to the request handler on each call.
     */
    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    /**
     * Default is 10000; like connectTimeout it is forwarded unchanged and applies from the next
     * request.
     */
    public void setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
    }

    /**
     * Passing null turns the request callback off again, since the field is handed to the handler
     * as is.
     */
    public void setPrintRequestParams(Consumer<String> printRequestParams) {
        this.printRequestParams = printRequestParams;
    }

    /**
     * Passing null turns the response callback off again, since the field is handed to the handler
     * as is.
     */
    public void setPrintResponseResult(Consumer<String> printResponseResult) {
        this.printResponseResult = printResponseResult;
    }

    /**
     * Passing null turns the warning callback off again, since the field is handed to the handler
     * as is.
     */
    public void setPrintWarning(Consumer<String> printWarning) {
        this.printWarning = printWarning;
    }
}
