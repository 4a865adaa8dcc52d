/*
 * A stand-in for the exchange's REST server, for the library's tests and example only; the real
 * server cannot be had here. It answers the endpoints of sdk.api.rest.gateway.ApiRestEndpoints
 * from state kept in memory: the accounts and symbols of a data file (stubs/exchange.json), and
 * the orders and deals that the requests make. It checks each request's signature by the rule in
 * the README. Batch orders are placed in turn: an entry that is refused ends the batch with an
 * error code, and the entries before it stay placed.
 */
package exchange;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import sdk.api.rest.gateway.ApiRestEndpoints;

public class ExchangeServer implements HttpHandler {

    static final String AUTH_FAILED = "2001", PARAM_INVALID = "2002", BALANCE_TOO_LOW = "2003", ORDER_NOT_OPEN = "2004";
    static final int DEFAULT_SIZE = 100, TICKERS = 50;
    static final BigDecimal ZERO = BigDecimal.ZERO;

    /** An answer with an error code instead of data. */
    static class Refusal extends RuntimeException {
        final String code;

        Refusal(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private final Map<String, String> secrets = new HashMap<>();
    /** access key, then currency: {total, available} */
    private final Map<String, Map<String, BigDecimal[]>> balances = new HashMap<>();
    private final Map<String, JSONObject> symbols = new LinkedHashMap<>();
    private final Map<Long, JSONObject> orders = new LinkedHashMap<>();
    /** each: dealNo, symbol, price, quantity, utcDeal, tradeType (the taker's side), BUY and SELL (their order numbers) */
    private final List<JSONObject> deals = new ArrayList<>();
    private long lastNo;
    private HttpServer http;

    public static void main(String[] args) throws IOException {
        ExchangeServer server = start(Integer.parseInt(args[0]), args.length > 1 ? args[1] : "stubs/exchange.json");
        System.out.println("stand-in exchange server on http://localhost:" + server.port());
    }

    public static ExchangeServer start(int port, String dataFile) throws IOException {
        ExchangeServer server = new ExchangeServer();
        JSONObject data = JSON.parseObject(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8));
        for (JSONObject account : data.getJSONArray("accounts").toJavaList(JSONObject.class)) {
            String key = account.getString("accessKey");
            server.secrets.put(key, account.getString("secretKey"));
            server.balances.put(key, new HashMap<>());
            account.getJSONObject("balances").forEach((currency, amount) -> {
                BigDecimal value = new BigDecimal(amount.toString());
                server.move(key, currency, value, value);
            });
        }
        data.getJSONArray("symbols").toJavaList(JSONObject.class).forEach(s -> server.symbols.put(s.getString("symbol"), s));
        server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.http.createContext("/", server);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    @Override
    public synchronized void handle(HttpExchange exchange) throws IOException {
        JSONObject reply = new JSONObject(true);
        int status = 200;
        try {
            JSONObject body = JSON.parseObject(exchange.getRequestBody(), StandardCharsets.UTF_8, JSONObject.class, Feature.OrderedField);
            String me = body.getString("accesskey");
            Object data = body.get("data");
            if (!secrets.containsKey(me) || !hmac(secrets.get(me), JSON.toJSONString(data) + body.getLong("timestamp")).equals(body.getString("sign"))) {
                throw new Refusal(AUTH_FAILED, "unknown access key or wrong signature");
            }
            Object result = answer(exchange.getRequestURI().getPath(), me, data);
            if (result == null) {
                status = 404;
            } else {
                reply.put("code", "1000");
                reply.put("msg", "success");
                reply.put("data", fields("timestamp", System.currentTimeMillis(), "result", result));
            }
        } catch (Refusal e) {
            reply.put("code", e.code);
            reply.put("msg", e.getMessage());
        } catch (RuntimeException e) {
            reply.put("code", PARAM_INVALID);
            reply.put("msg", "invalid request: " + e);
        }
        byte[] bytes = reply.toJSONString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String hmac(String secretKey, String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secretKey.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return String.format("%064x", new BigInteger(1, mac.doFinal(text.getBytes(StandardCharsets.UTF_8))));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The request's result, or null for an unknown path. */
    private Object answer(String path, String me, Object data) {
        if (ApiRestEndpoints.ORDER_BATCH_PLACE.equals(path)) {
            return ((JSONArray) data).toJavaList(JSONObject.class).stream().map(entry -> {
                JSONObject placed = new JSONObject(true);
                placed.put("orderNo", place(me, entry, entry.getString("action")));
                placed.put("clientOrderId", entry.getString("clientOrderId"));
                return placed;
            }).collect(Collectors.toList());
        }
        JSONObject d = (JSONObject) data;
        switch (path) {
            case ApiRestEndpoints.USER_ASSET_INFO:
                String currencyList = d.getString("currencyList");
                Map<String, JSONObject> assets = new LinkedHashMap<>();
                balances.get(me).forEach((currency, b) -> {
                    if (currencyList == null || Arrays.asList(currencyList.split(",")).contains(currency)) {
                        assets.put(currency, fields("total", plain(b[0]), "available", plain(b[1])));
                    }
                });
                return assets;
            case ApiRestEndpoints.MARKET_ORDER_BOOK:
                return fields("asks", levels(symbol(d), "SELL", d.getIntValue("num")), "bids", levels(symbol(d), "BUY", d.getIntValue("num")));
            case ApiRestEndpoints.MARKET_KLINE:
                return kline(symbol(d), d.getIntValue("num"), d.getString("range"));
            case ApiRestEndpoints.MARKET_TICKERS:
                String symbol = symbol(d);
                List<JSONObject> tickers = new ArrayList<>();
                for (int i = deals.size() - 1; i >= 0 && tickers.size() < TICKERS; i--) {
                    JSONObject deal = deals.get(i);
                    if (deal.getString("symbol").equals(symbol)) {
                        tickers.add(fields("timestamp", deal.get("utcDeal"), "price", deal.get("price"), "volume", deal.get("quantity"), "tradeType", deal.get("tradeType")));
                    }
                }
                return tickers;
            case ApiRestEndpoints.SYMBOL_LIST:
                return symbols.values();
            case ApiRestEndpoints.ORDER_BUY:
                return fields("orderNo", place(me, d, "BUY"));
            case ApiRestEndpoints.ORDER_SELL:
                return fields("orderNo", place(me, d, "SELL"));
            case ApiRestEndpoints.ORDER_CANCEL:
                cancel(me, Long.valueOf(d.getString("orderNo")));
                return fields("operate", "success");
            case ApiRestEndpoints.ORDER_BATCH_CANCEL:
                return batchCancel(me, d);
            case ApiRestEndpoints.ORDER_LIST:
            case ApiRestEndpoints.ORDER_DETAILS:
                boolean withDeals = ApiRestEndpoints.ORDER_DETAILS.equals(path);
                return Stream.of(d.getString("orderNoList").split(",")).map(no -> orders.get(Long.valueOf(no)))
                        .filter(o -> o != null && o.getString("owner").equals(me)).map(o -> view(o, withDeals)).collect(Collectors.toList());
            case ApiRestEndpoints.ORDER_CL_LIST:
                List<String> ids = Arrays.asList(d.getString("clientOrderIdList").split(","));
                return mine(me).filter(o -> ids.contains(o.getString("clientOrderId"))).map(o -> view(o, false)).collect(Collectors.toList());
            case ApiRestEndpoints.ORDER_OPEN_LIST:
                String openSymbol = symbol(d);
                return mine(me).filter(o -> isOpen(o) && o.getString("symbol").equals(openSymbol)).limit(d.getIntValue("num"))
                        .map(o -> o.getLong("orderNo")).collect(Collectors.toList());
            case ApiRestEndpoints.ORDER_HISTORY:
                String historySymbol = symbol(d);
                long startOrderNo = d.getString("startOrderNo") == null ? 0 : Long.parseLong(d.getString("startOrderNo"));
                return mine(me).filter(o -> o.getString("symbol").equals(historySymbol) && inRange(d, o.getLongValue("utcCreate"))
                        && o.getLongValue("orderNo") > startOrderNo).limit(size(d))
                        .map(o -> view(o, Boolean.TRUE.equals(d.getBoolean("withTrade")))).collect(Collectors.toList());
            case ApiRestEndpoints.ORDER_TRADE_HISTORY:
                String tradeSymbol = symbol(d);
                long startDealNo = d.getString("startDealNo") == null ? 0 : Long.parseLong(d.getString("startDealNo"));
                return deals.stream().flatMap(deal -> Stream.of("BUY", "SELL").filter(side -> owner(deal.getLong(side)).equals(me)).map(side -> dealView(deal, side)))
                        .filter(deal -> deal.getString("symbol").equals(tradeSymbol) && inRange(d, deal.getLongValue("utcDeal"))
                                && deal.getLongValue("dealNo") > startDealNo).limit(size(d)).collect(Collectors.toList());
            default:
                return null;
        }
    }

    /** Places an order: holds its funds, meets the other side of the book, then rests (limit) or drops (market) the rest. */
    private long place(String me, JSONObject d, String action) {
        String symbol = symbol(d);
        String[] currencies = symbol.split("/");
        boolean buy = "BUY".equals(action), market = "MKT".equals(d.getString("orderType"));
        if (!buy && !"SELL".equals(action) || !market && !"LMT".equals(d.getString("orderType"))) {
            throw new Refusal(PARAM_INVALID, "unknown action or orderType");
        }
        BigDecimal price = market ? ZERO : positive(d, "priceLimit");
        BigDecimal quantity = market && buy ? ZERO : positive(d, "quantity");
        BigDecimal amount = market && buy ? positive(d, "amount") : ZERO;
        String heldCurrency = buy ? currencies[1] : currencies[0];
        BigDecimal held = !buy ? quantity : market ? amount : price.multiply(quantity);
        if (available(me, heldCurrency).compareTo(held) < 0) {
            throw new Refusal(BALANCE_TOO_LOW, "available " + heldCurrency + " is less than " + plain(held));
        }
        move(me, heldCurrency, ZERO, held.negate());

        JSONObject order = fields("orderNo", ++lastNo, "clientOrderId", d.getString("clientOrderId"), "symbol", symbol, "action", action,
                "orderType", d.getString("orderType"), "priceLimit", plain(price), "quantity", plain(quantity), "amount", plain(amount),
                "quantityRemaining", plain(quantity), "amountRemaining", plain(amount), "state", "OPEN", "utcCreate", System.currentTimeMillis(), "owner", me);
        orders.put(order.getLong("orderNo"), order);

        String otherSide = buy ? "SELL" : "BUY";
        Comparator<BigDecimal> bestFirst = bestFirst(otherSide);
        List<JSONObject> book = resting(symbol, otherSide)
                .sorted(Comparator.comparing((JSONObject o) -> o.getBigDecimal("priceLimit"), bestFirst).thenComparing(o -> o.getLong("orderNo")))
                .collect(Collectors.toList());
        int quantityScale = symbols.get(symbol).getIntValue("quantityScale");
        for (JSONObject resting : book) {
            BigDecimal dealPrice = resting.getBigDecimal("priceLimit");
            if (!market && bestFirst.compare(dealPrice, price) > 0) {
                break;
            }
            BigDecimal wanted = market && buy
                    ? order.getBigDecimal("amountRemaining").divide(dealPrice, quantityScale, RoundingMode.DOWN)
                    : order.getBigDecimal("quantityRemaining");
            BigDecimal dealQuantity = wanted.min(resting.getBigDecimal("quantityRemaining"));
            if (dealQuantity.signum() <= 0) {
                break;
            }
            deal(order, resting, dealPrice, dealQuantity, currencies);
        }
        if (market) {
            BigDecimal left = order.getBigDecimal(buy ? "amountRemaining" : "quantityRemaining");
            move(me, heldCurrency, ZERO, left);
            order.put("state", left.signum() == 0 ? "FILLED" : "CANCELLED");
        }
        return order.getLong("orderNo");
    }

    /** One meeting of the new order (taker) with a resting one: moves both accounts' balances and records the deal. */
    private void deal(JSONObject taker, JSONObject resting, BigDecimal price, BigDecimal quantity, String[] currencies) {
        boolean takerBuys = "BUY".equals(taker.getString("action"));
        JSONObject buy = takerBuys ? taker : resting, sell = takerBuys ? resting : taker;
        BigDecimal cost = price.multiply(quantity);
        boolean buyByAmount = "MKT".equals(buy.getString("orderType"));
        String buyer = buy.getString("owner"), seller = sell.getString("owner");
        move(buyer, currencies[0], quantity, quantity);
        move(buyer, currencies[1], cost.negate(), buyByAmount ? ZERO : buy.getBigDecimal("priceLimit").multiply(quantity).subtract(cost));
        move(seller, currencies[0], quantity.negate(), ZERO);
        move(seller, currencies[1], cost, cost);
        for (JSONObject order : Arrays.asList(buy, sell)) {
            String remainingKey = order == buy && buyByAmount ? "amountRemaining" : "quantityRemaining";
            BigDecimal remaining = order.getBigDecimal(remainingKey).subtract(order == buy && buyByAmount ? cost : quantity);
            order.put(remainingKey, plain(remaining));
            order.put("state", remaining.signum() == 0 ? "FILLED" : "PARTIAL");
        }
        deals.add(fields("dealNo", ++lastNo, "symbol", taker.getString("symbol"), "price", plain(price), "quantity", plain(quantity),
                "utcDeal", System.currentTimeMillis(), "tradeType", taker.getString("action"), "BUY", buy.get("orderNo"), "SELL", sell.get("orderNo")));
    }

    private void cancel(String me, Long orderNo) {
        JSONObject order = orders.get(orderNo);
        if (order == null || !order.getString("owner").equals(me) || !isOpen(order)) {
            throw new Refusal(ORDER_NOT_OPEN, "no open order " + orderNo + " of this account");
        }
        String[] currencies = order.getString("symbol").split("/");
        BigDecimal remaining = order.getBigDecimal("quantityRemaining");
        if ("BUY".equals(order.getString("action"))) {
            move(me, currencies[1], ZERO, order.getBigDecimal("priceLimit").multiply(remaining));
        } else {
            move(me, currencies[0], ZERO, remaining);
        }
        order.put("state", "CANCELLED");
    }

    private JSONObject batchCancel(String me, JSONObject d) {
        boolean byNo = d.getString("orderNoList") != null;
        String idKey = byNo ? "orderNo" : "clientOrderId";
        List<Object> success = new ArrayList<>();
        List<JSONObject> fail = new ArrayList<>();
        for (String id : (byNo ? d.getString("orderNoList") : d.getString("clientOrderIdList")).split(",")) {
            Object key = byNo ? Long.valueOf(id) : id;
            try {
                cancel(me, byNo ? (Long) key : mine(me).filter(o -> isOpen(o) && id.equals(o.getString("clientOrderId")))
                        .map(o -> o.getLong("orderNo")).findFirst().orElse(null));
                success.add(key);
            } catch (Refusal e) {
                fail.add(fields(idKey, key, "errMsg", e.getMessage()));
            }
        }
        return fields(byNo ? "successNoList" : "successIdList", success, "failResultList", fail);
    }

    /** The symbol's resting orders of one side summed per price, best price first, at most num levels. */
    private List<JSONObject> levels(String symbol, String action, int num) {
        Map<BigDecimal, BigDecimal> levels = new TreeMap<>(bestFirst(action));
        resting(symbol, action).forEach(o -> levels.merge(o.getBigDecimal("priceLimit"), o.getBigDecimal("quantityRemaining"), BigDecimal::add));
        return levels.entrySet().stream().limit(num).map(e -> fields("limitPrice", plain(e.getKey()), "quantity", plain(e.getValue())))
                .collect(Collectors.toList());
    }

    /** The symbol's deals in candles of the range, the latest num, oldest first. */
    private List<JSONObject> kline(String symbol, int num, String range) {
        Matcher m = Pattern.compile("(\\d+)(min|hour|day)").matcher(range == null ? "" : range);
        if (!m.matches()) {
            throw new Refusal(PARAM_INVALID, "unknown range " + range);
        }
        long span = Long.parseLong(m.group(1)) * 60000L * ("min".equals(m.group(2)) ? 1 : "hour".equals(m.group(2)) ? 60 : 1440);
        TreeMap<Long, BigDecimal[]> candles = new TreeMap<>();
        for (JSONObject deal : deals) {
            if (deal.getString("symbol").equals(symbol)) {
                BigDecimal price = deal.getBigDecimal("price");
                BigDecimal[] c = candles.computeIfAbsent(deal.getLongValue("utcDeal") / span * span, t -> new BigDecimal[]{price, price, price, price, ZERO});
                c[1] = c[1].max(price);
                c[2] = c[2].min(price);
                c[3] = price;
                c[4] = c[4].add(deal.getBigDecimal("quantity"));
            }
        }
        return candles.entrySet().stream().skip(Math.max(0, candles.size() - num)).map(e -> fields("timestamp", e.getKey(),
                "open", plain(e.getValue()[0]), "high", plain(e.getValue()[1]), "low", plain(e.getValue()[2]),
                "close", plain(e.getValue()[3]), "volume", plain(e.getValue()[4]))).collect(Collectors.toList());
    }

    private JSONObject view(JSONObject order, boolean withDeals) {
        JSONObject view = (JSONObject) order.clone();
        view.remove("owner");
        if (withDeals) {
            view.put("deals", deals.stream().filter(deal -> order.get("orderNo").equals(deal.get(order.getString("action"))))
                    .map(deal -> dealView(deal, order.getString("action"))).collect(Collectors.toList()));
        }
        return view;
    }

    private static JSONObject dealView(JSONObject deal, String side) {
        return fields("dealNo", deal.get("dealNo"), "orderNo", deal.get(side), "symbol", deal.get("symbol"), "action", side,
                "price", deal.get("price"), "quantity", deal.get("quantity"), "utcDeal", deal.get("utcDeal"));
    }

    /** The symbol's open orders of one side, in the order they came. */
    private Stream<JSONObject> resting(String symbol, String action) {
        return orders.values().stream().filter(o -> isOpen(o) && o.getString("symbol").equals(symbol) && o.getString("action").equals(action));
    }

    /** Price order of one side of the book: bids highest first, asks lowest first. */
    private static Comparator<BigDecimal> bestFirst(String action) {
        return "BUY".equals(action) ? Comparator.reverseOrder() : Comparator.naturalOrder();
    }

    private Stream<JSONObject> mine(String me) {
        return orders.values().stream().filter(o -> o.getString("owner").equals(me));
    }

    private String owner(Long orderNo) {
        return orders.get(orderNo).getString("owner");
    }

    private static boolean isOpen(JSONObject order) {
        return "OPEN".equals(order.getString("state")) || "PARTIAL".equals(order.getString("state"));
    }

    private String symbol(JSONObject d) {
        String symbol = d.getString("symbol");
        if (!symbols.containsKey(symbol)) {
            throw new Refusal(PARAM_INVALID, "unknown symbol " + symbol);
        }
        return symbol;
    }

    private static BigDecimal positive(JSONObject d, String key) {
        try {
            BigDecimal value = new BigDecimal(d.getString(key));
            if (value.signum() > 0) {
                return value;
            }
        } catch (RuntimeException e) {
            // answered below
        }
        throw new Refusal(PARAM_INVALID, key + " is not a positive number: " + d.getString(key));
    }

    private static boolean inRange(JSONObject d, long utc) {
        return utc >= d.getLongValue("utcStart") && utc <= d.getLongValue("utcEnd");
    }

    private static long size(JSONObject d) {
        return d.getInteger("size") == null ? DEFAULT_SIZE : d.getIntValue("size");
    }

    private BigDecimal available(String me, String currency) {
        return balances.get(me).getOrDefault(currency, new BigDecimal[]{ZERO, ZERO})[1];
    }

    private void move(String account, String currency, BigDecimal total, BigDecimal available) {
        BigDecimal[] b = balances.get(account).computeIfAbsent(currency, c -> new BigDecimal[]{ZERO, ZERO});
        b[0] = b[0].add(total);
        b[1] = b[1].add(available);
    }

    private static String plain(BigDecimal value) {
        return value.signum() == 0 ? "0" : value.stripTrailingZeros().toPlainString();
    }

    private static JSONObject fields(Object... keysAndValues) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < keysAndValues.length; i += 2) {
            o.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return o;
    }
}
