/*
 * Exercises every client call against a local ExchangeServer loaded from stubs/exchange.json, with
 * two accounts trading BTC/USD and asserting the balances, books and queries that result. A fresh
 * server is started before and stopped after each test, so every test starts from the stub
 * balances, 100000 USD and 10 BTC per account in the numbers below. Helpers place orders and read
 * balances, and assertFails covers both local and server error codes.
 */
package sdk.api.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import exchange.ExchangeServer;
import sdk.api.rest.exception.CoinsuperApiException;
import sdk.api.rest.exception.CoinsuperApiLocalException;
import sdk.api.rest.exception.CoinsuperApiRestException;
import sdk.api.rest.vo.external.request.RestPlaceBatchOrderParam;
import sdk.api.rest.vo.external.request.constant.RestRequestKlineRange;
import sdk.api.rest.vo.internal.response.RestBatchCancelByClientOrderIdListData.RestBatchCancelByClientOrderIdListResult;
import sdk.api.rest.vo.internal.response.RestBatchCancelByOrderNoListData.RestBatchCancelByOrderNoListResult;
import sdk.api.rest.vo.internal.response.RestKlineData.RestKlineResult;
import sdk.api.rest.vo.internal.response.RestOrderBookData.RestOrderBookDataResult;
import sdk.api.rest.vo.internal.response.RestPlaceBatchOrderData.RestPlaceBatchOrderResult;
import sdk.api.rest.vo.internal.response.RestQueryOrderListByOrderNoListData.RestOrderResult;
import sdk.api.rest.vo.internal.response.RestQueryTradeHistoryData.RestDealResult;
import sdk.api.rest.vo.internal.response.RestTickersData.RestTickersResult;
import sdk.api.rest.vo.internal.response.RestUserAssetInfoData.RestUserAssetInfoResult;

/**
 * Each job of the client, called as a user's program calls it, against the stand-in server.
 */
public class CoinsuperRestTest {

    private static final String SYMBOL = "BTC/USD";

    private ExchangeServer server;
    private CoinsuperRest alice;
    private CoinsuperRest bob;

    @Before
    public void startServer() throws Exception {
        // The port is read back through server.port() rather than fixed, so the clients are built
        // only after the server has started.
        server = ExchangeServer.start(0, "stubs/exchange.json");
        alice = client("demo-access-1", "demo-secret-1", server.port());
        bob = client("demo-access-2", "demo-secret-2", server.port());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static CoinsuperRest client(String accessKey, String secretKey, int port) {
        CoinsuperRest client = CoinsuperRest.create(accessKey, secretKey);
        client.setRestScheme("http");
        client.setRestHost("localhost");
        client.setRestPort(Integer.toString(port));
        return client;
    }

    private static Long sell(CoinsuperRest client, String price, String quantity, String clientOrderId) {
        return client.placeSellLimitOrder(SYMBOL, price, quantity, clientOrderId).getResult().getOrderNo();
    }

    private static Long buy(CoinsuperRest client, String price, String quantity, String clientOrderId) {
        return client.placeBuyLimitOrder(SYMBOL, price, quantity, clientOrderId).getResult().getOrderNo();
    }

    /**
     * The list calls take order numbers and ids as strings, so Longs and ints become text:
     * texts(5L, 999) gives ["5", "999"].
     */
    private static List<String> texts(Object... values) {
        return Stream.of(values).map(String::valueOf).collect(Collectors.toList());
    }

    /**
     * Amounts are compared as text, so the expected values must match the reply's text, not just
     * its number.
     */
    private static void assertBalance(CoinsuperRest client, String currency, String total, String available) {
        RestUserAssetInfoResult balance = client.queryAllAssetInfo().getResult().get(currency);
        assertEquals(total, balance.getTotal());
        assertEquals(available, balance.getAvailable());
    }

    @Test
    public void balancesCountHeldFundsInTotalOnlyAndFilterByCurrency() {
        // The open sell holds 1 of alice's 10 BTC: total stays 10 and available becomes 9.
        sell(alice, "100", "1", null);
        assertBalance(alice, "BTC", "10", "9");
        assertEquals(Collections.singleton("USD"), alice.queryAssetInfo(Collections.singletonList("USD")).getResult().keySet());
    }

    @Test
    public void orderBookSumsEachPriceBestFirst() {
        // Neither side crosses, because the lowest ask, 100, is above the highest bid, 99, so all
        // five orders rest.
        sell(alice, "101", "1", null);
        sell(bob, "100", "1", null);
        sell(alice, "100", "0.5", null);
        buy(bob, "98", "1", null);
        buy(bob, "99", "2", null);
        RestOrderBookDataResult book = bob.getOrderBook(SYMBOL, 1).getResult();
        assertEquals(1, book.getAsks().size());
        assertEquals("100", book.getAsks().get(0).getLimitPrice());
        // The two asks at 100 from different accounts merge into one level: 1 + 0.5 = 1.5.
        assertEquals("1.5", book.getAsks().get(0).getQuantity());
        assertEquals(1, book.getBids().size());
        assertEquals("99", book.getBids().get(0).getLimitPrice());
    }

    @Test
    public void klineMakesCandlesOfTheDeals() {
        // Deals come out as 1 at 100, then 0.5 at 120 with 0.5 left asked at 120, then 1 at 90,
        // where the new ask below 120 takes the last buy.
        sell(alice, "100", "1", null);
        buy(bob, "100", "1", null);
        sell(alice, "120", "1", null);
        buy(bob, "120", "0.5", null);
        sell(alice, "90", "1", null);
        buy(bob, "90", "1", null);
        List<RestKlineResult> candles = bob.getKline(SYMBOL, 5, RestRequestKlineRange.RANGE_1DAY).getResult();
        assertEquals(1, candles.size());
        RestKlineResult candle = candles.get(0);
        assertEquals(Arrays.asList("100", "120", "90", "90", "2.5"),
                Arrays.asList(candle.getOpen(), candle.getHigh(), candle.getLow(), candle.getClose(), candle.getVolume()));
        // 86400000 is the milliseconds in a day, so a one-day candle starts at a UTC day boundary.
        assertEquals(0, candle.getTimestamp() % 86400000L);
    }

    @Test
    public void tickersListTheLatestDealsNewestFirst() {
        sell(alice, "100", "1", null);
        // The 0.4 buy meets the ask at 100 (BUY); the 95 bid rests under the 0.6 left, and the
        // market sell of 0.3 meets it (SELL).
        buy(bob, "100", "0.4", null);
        buy(bob, "95", "1", null);
        alice.placeSellMarketOrder(SYMBOL, "0.3", null);
        List<RestTickersResult> tickers = bob.getTickers(SYMBOL).getResult();
        assertEquals(Arrays.asList("95 0.3 SELL", "100 0.4 BUY"), tickers.stream()
                .map(t -> t.getPrice() + " " + t.getVolume() + " " + t.getTradeType()).collect(Collectors.toList()));
    }

    @Test
    public void symbolListGivesTheSymbolsAndTheirLimits() {
        assertEquals(SYMBOL, alice.getSymbolList().getResult().get(0).getSymbol());
        // Scales come back as text, like amounts.
        assertEquals("4", alice.getSymbolList().getResult().get(0).getQuantityScale());
    }

    @Test
    public void limitOrdersMeetAtTheRestingPriceAndRestTheRest() {
        sell(alice, "100", "1", null);
        buy(bob, "110", "2", null);
        // The buy of 2 at 110 deals 1 at the resting 100 and rests 1 at 110: total 100000 − 100 =
        // 99900, available 99900 − 110 = 99790.
        assertBalance(bob, "USD", "99900", "99790");
        assertBalance(bob, "BTC", "11", "11");
        // The seller receives the deal price 100, not the buyer's 110.
        assertBalance(alice, "USD", "100100", "100100");
        assertEquals("110", alice.getOrderBook(SYMBOL, 5).getResult().getBids().get(0).getLimitPrice());
    }

    @Test
    public void marketOrdersTakeTheBookAndDropTheRest() {
        sell(alice, "100", "1", null);
        sell(alice, "200", "1", null);
        // Spending 250: 100 buys 1 BTC at 100, the other 150 buys 0.75 at 200, leaving 0.25 asked
        // at 200.
        bob.placeBuyMarketOrder(SYMBOL, "250", null);
        assertBalance(bob, "BTC", "11.75", "11.75");
        assertBalance(bob, "USD", "99750", "99750");
        assertEquals("0.25", bob.getOrderBook(SYMBOL, 5).getResult().getAsks().get(0).getQuantity());

        buy(bob, "90", "1", null);
        alice.placeSellMarketOrder(SYMBOL, "2", null);
        // Only 1 of the 2 meets the 90 bid and the other 1 is dropped rather than resting: total
        // 10 − 1.75 − 1 = 7.25, with 0.25 still held by the ask at 200, so 7 is available.
        assertBalance(alice, "BTC", "7.25", "7");
        assertTrue(alice.getOrderBook(SYMBOL, 5).getResult().getBids().isEmpty());
    }

    @Test
    public void cancelFreesTheHeldFundsOnce() {
        Long orderNo = buy(bob, "100", "1", null);
        assertBalance(bob, "USD", "100000", "99900");
        // The cancel releases the 100 held for the bid, so available returns to total.
        assertEquals("success", bob.cancelOrder(orderNo.toString()).getResult().getOperate());
        assertBalance(bob, "USD", "100000", "100000");
        try {
            // A second cancel of the same order is refused with server code 2004.
            bob.cancelOrder(orderNo.toString());
            fail();
        } catch (CoinsuperApiRestException e) {
            assertEquals("2004", e.getCode());
        }
    }

    @Test
    public void batchOrdersArePlacedInTurn() {
        List<RestPlaceBatchOrderResult> sells = alice.placeBatchSellOrder(SYMBOL, Arrays.asList(
                RestPlaceBatchOrderParam.createSellLimitOrder("100", "1", "s1"),
                RestPlaceBatchOrderParam.createSellLimitOrder("101", "1", "s2"))).getResult();
        assertEquals(Arrays.asList("s1", "s2"), sells.stream().map(RestPlaceBatchOrderResult::getClientOrderId).collect(Collectors.toList()));
        // Entries run in turn: the market buy spends 201 on 1 at 100 and 1 at 101, giving 12 BTC,
        // then the limit buy at 99 finds no asks and rests as bob's only open order.
        List<RestPlaceBatchOrderResult> buys = bob.placeBatchBuyOrder(SYMBOL, Arrays.asList(
                RestPlaceBatchOrderParam.createBuyMarketOrder("201", "b1"),
                RestPlaceBatchOrderParam.createBuyLimitOrder("99", "0.5", "b2"))).getResult();
        assertBalance(bob, "BTC", "12", "12");
        assertEquals(Collections.singletonList(buys.get(1).getOrderNo()), bob.queryOpenList(SYMBOL, 5).getResult());
    }

    @Test
    public void batchCancelAnswersSuccessAndFailLists() {
        Long first = buy(bob, "90", "1", "c1");
        buy(bob, "91", "1", "c2");
        Long third = buy(bob, "92", "1", "c3");
        // 999 matches none of bob's orders, so it lands in the fail list while the first order is
        // cancelled; the id cancel splits "c2" and "nope" the same way, leaving only the third
        // order open.
        RestBatchCancelByOrderNoListResult byNo = bob.batchCancelOrderByOrderNoList(texts(first, 999)).getResult();
        assertEquals(Collections.singletonList(first), byNo.getSuccessNoList());
        assertEquals(Long.valueOf(999), byNo.getFailResultList().get(0).getOrderNo());
        RestBatchCancelByClientOrderIdListResult byId = bob.batchCancelOrderByClientOrderIdList(texts("c2", "nope")).getResult();
        assertEquals(Collections.singletonList("c2"), byId.getSuccessIdList());
        assertEquals("nope", byId.getFailResultList().get(0).getClientOrderId());
        assertEquals(Collections.singletonList(third), bob.queryOpenList(SYMBOL, 5).getResult());
    }

    @Test
    public void orderStatusShowsOnlyTheCallersOrders() {
        Long aliceNo = sell(alice, "100", "1", "a1");
        Long bobNo = buy(bob, "100", "0.4", null);
        List<RestOrderResult> byNo = alice.queryOrderListByOrderNoList(texts(aliceNo, bobNo)).getResult();
        // Bob's order is left out of alice's answer; her sell shows PARTIAL with 1 − 0.4 = 0.6
        // left.
        assertEquals(1, byNo.size());
        assertEquals("PARTIAL", byNo.get(0).getState());
        assertEquals("0.6", byNo.get(0).getQuantityRemaining());
        assertEquals(aliceNo, alice.queryOrderListByClientOrderIdList(texts("a1")).getResult().get(0).getOrderNo());
    }

    @Test
    public void orderDetailsCarryTheirDeals() {
        sell(alice, "100", "1", null);
        // Limited at 101, the buy deals at the resting 100 and is filled in full by its 0.4.
        Long bobNo = buy(bob, "101", "0.4", null);
        RestOrderResult order = bob.queryOrderDetailsByOrderNoList(texts(bobNo)).getResult().get(0);
        assertEquals("FILLED", order.getState());
        assertEquals(1, order.getDeals().size());
        assertEquals("100", order.getDeals().get(0).getPrice());
        assertEquals("0.4", order.getDeals().get(0).getQuantity());
        assertEquals(bobNo, order.getDeals().get(0).getOrderNo());
    }

    @Test
    public void orderHistoryPagesByCursorAndTime() {
        Long first = sell(alice, "100", "1", null);
        Long second = sell(alice, "101", "1", null);
        Long third = sell(alice, "102", "1", null);
        // This buy fills the first sell, so only that order has a deal.
        buy(bob, "100", "1", null);
        // num 2 returns the two oldest orders, and withTrade false leaves their deals null.
        List<RestOrderResult> page = alice.queryOrderHistory(SYMBOL, 0L, Long.MAX_VALUE, null, false, 2).getResult();
        assertEquals(Arrays.asList(first, second), page.stream().map(RestOrderResult::getOrderNo).collect(Collectors.toList()));
        assertNull(page.get(0).getDeals());
        List<RestOrderResult> withTrade = alice.queryOrderHistory(SYMBOL, 0L, Long.MAX_VALUE, null, true, null).getResult();
        assertEquals(1, withTrade.get(0).getDeals().size());
        // The cursor is the second order's number, and the page starts after it, at the third.
        assertEquals(third, alice.queryOrderHistory(SYMBOL, 0L, Long.MAX_VALUE, second.toString(), null, null).getResult().get(0).getOrderNo());
        // Orders are created at the current time, far past 1 ms, so a range ending at 1 is empty.
        assertTrue(alice.queryOrderHistory(SYMBOL, 0L, 1L, null, null, null).getResult().isEmpty());
    }

    @Test
    public void tradeHistoryPagesByDealNumber() {
        sell(alice, "100", "1", null);
        for (int i = 0; i < 3; i++) {
            // Three buys of 0.2 each deal with the same sell, giving alice three deals.
            buy(bob, "100", "0.2", null);
        }
        List<RestDealResult> deals = alice.queryTradeHistory(SYMBOL, 0L, Long.MAX_VALUE, null, null).getResult();
        assertEquals(3, deals.size());
        assertEquals("SELL", deals.get(0).getAction());
        // A cursor at the first deal with num 1 gives exactly the next deal.
        List<RestDealResult> next = alice.queryTradeHistory(SYMBOL, 0L, Long.MAX_VALUE, deals.get(0).getDealNo().toString(), 1).getResult();
        assertEquals(Collections.singletonList(deals.get(1).getDealNo()), next.stream().map(RestDealResult::getDealNo).collect(Collectors.toList()));
    }

    @Test
    public void openListGivesOpenOrdersUpToNum() {
        Long first = sell(alice, "100", "1", null);
        Long second = sell(alice, "101", "1", null);
        Long third = sell(alice, "102", "1", null);
        // A cancelled order leaves the open list; the rest keep their placing order, and num 1
        // keeps only the first.
        alice.cancelOrder(second.toString());
        assertEquals(Arrays.asList(first, third), alice.queryOpenList(SYMBOL, 10).getResult());
        assertEquals(Collections.singletonList(first), alice.queryOpenList(SYMBOL, 1).getResult());
    }

    /**
     * fail throws AssertionError, which this catch does not take, so a call that returns normally
     * fails the test; the catch takes both local and server exceptions, since both give getCode.
     */
    private static void assertFails(String code, Runnable call) {
        try {
            call.run();
            fail("expected " + code);
        } catch (CoinsuperApiException e) {
            assertEquals(code, e.getCode());
        }
    }

    @Test
    public void localChecksRejectBadParamsBeforeSending() {
        List<String> sent = new ArrayList<>();
        // The request printer runs only after a body is built, so an empty list shows that each
        // bad call was stopped before anything was signed or sent.
        alice.setPrintRequestParams(sent::add);
        // Each call breaks one rule: a blank, empty or null symbol, a negative num, an empty or
        // null list, or a missing start or end time.
        List<Runnable> calls = Arrays.asList(
                () -> alice.getOrderBook(" ", 1),
                () -> alice.getOrderBook(SYMBOL, -1),
                () -> alice.getKline("", 1, RestRequestKlineRange.RANGE_5MIN),
                () -> alice.getTickers(null),
                () -> alice.placeBatchBuyOrder(SYMBOL, Collections.emptyList()),
                () -> alice.placeBatchSellOrder("", Collections.singletonList(RestPlaceBatchOrderParam.createSellMarketOrder("1", null))),
                () -> alice.batchCancelOrderByOrderNoList(null),
                () -> alice.batchCancelOrderByClientOrderIdList(Collections.emptyList()),
                () -> alice.queryOrderListByOrderNoList(null),
                () -> alice.queryOrderListByClientOrderIdList(null),
                () -> alice.queryOrderDetailsByOrderNoList(Collections.emptyList()),
                () -> alice.queryOrderHistory(SYMBOL, null, 1L, null, null, null),
                () -> alice.queryTradeHistory(SYMBOL, 1L, null, null, null),
                () -> alice.queryOpenList("", 1));
        calls.forEach(call -> assertFails("L004", call));
        assertTrue(sent.isEmpty());
        // L003 is expected for a blank access key and for a null secret, the cases the request
        // handler's first check refuses.
        assertFails("L003", () -> CoinsuperRest.create(" ", "secret").getSymbolList());
        assertFails("L003", () -> CoinsuperRest.create("demo-access-1", null).getSymbolList());
    }

    @Test
    public void failuresOnThisSideAreLocalErrorsAndSettersChangeTheNextRequest() throws Exception {
        int closedPort;
        // Binding port 0 and closing the socket gives a port with no listener, so the first call's
        // connection is refused: L002 with a ConnectException warning.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        List<String> warnings = new ArrayList<>();
        CoinsuperRest client = client("demo-access-1", "demo-secret-1", closedPort);
        client.setPrintWarning(warnings::add);
        assertFails("L002", client::getSymbolList);
        assertTrue(warnings.get(0).contains("ConnectException"));

        HttpServer other = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        other.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            if (path.endsWith("kline")) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag that the interrupted sleep cleared.
                    Thread.currentThread().interrupt();
                }
            }
            // symbolList gets text that is not JSON, and every other path gets valid JSON without
            // a code; both end as local error L001, not as server errors.
            byte[] text = (path.endsWith("symbolList") ? "<html>not the API</html>" : "{\"result\":[]}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, text.length);
            exchange.getResponseBody().write(text);
            exchange.close();
        });
        other.start();
        try {
            client.setRestPort(Integer.toString(other.getAddress().getPort()));
            // The new port takes effect on the next call without rebuilding the client.
            assertFails("L001", client::getSymbolList);
            assertFails("L001", () -> client.getTickers(SYMBOL));
            // One warning from the refused connection and one for each of the two unreadable
            // replies.
            assertEquals(3, warnings.size());
            // 200 ms is below the 1000 ms the kline path sleeps, so the read times out: L002, with
            // a SocketTimeoutException as the fourth warning.
            client.setReadTimeout(200);
            assertFails("L002", () -> client.getKline(SYMBOL, 1, RestRequestKlineRange.RANGE_5MIN));
            assertTrue(warnings.get(3).contains("SocketTimeoutException"));
        } finally {
            // Stops the extra server even when an assertion above fails.
            other.stop(0);
        }
    }

    @Test
    public void serverErrorCodesArriveAsRestExceptions() {
        // Only the secret differs from a working client, so its signature does not match and code
        // 2001 arrives as a server exception.
        assertFails("2001", () -> client("demo-access-1", "wrong-secret", server.port()).getSymbolList());
        // 2 BTC at 100000 needs 200000 USD against a balance of 100000; the order is refused with
        // 2003, and nothing is held afterwards.
        assertFails("2003", () -> buy(bob, "100000", "2", null));
        assertBalance(bob, "USD", "100000", "100000");
    }

    @Test
    public void printersGetTheSignedRequestAndTheReply() {
        List<String> requests = new ArrayList<>();
        List<String> replies = new ArrayList<>();
        alice.setPrintRequestParams(requests::add);
        alice.setPrintResponseResult(replies::add);
        alice.getOrderBook(SYMBOL, 3);
        assertTrue(requests.get(0).contains("\"accesskey\":\"demo-access-1\""));
        // fastjson writes the data fields in name order, num before symbol, with num as the text
        // "3".
        assertTrue(requests.get(0).contains("\"data\":{\"num\":\"3\",\"symbol\":\"BTC/USD\"}"));
        // Only the signature derived from the secret is sent, never the secret itself.
        assertFalse(requests.get(0).contains("demo-secret-1"));
        // A success envelope carries code "1000".
        assertTrue(replies.get(0).startsWith("{\"code\":\"1000\""));
    }
}
