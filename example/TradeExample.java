/*
 * Walks one trade through the client against a local exchange server: two accounts are pointed at
 * localhost, one rests a limit sell, the other spends an amount with a market buy, and each step
 * prints the reply as fastjson text. The calls run in this order because each print shows the
 * state the previous call left.
 */
import com.alibaba.fastjson.JSON;

import java.util.Collections;

import sdk.api.rest.CoinsuperRest;

/**
 * The library's example: two demo accounts of stubs/exchange.json trade against the stand-in
 * server on localhost at the port given as the first argument.
 */
public class TradeExample {

    public static void main(String[] args) {
        // args[0] is the server's port; running without an argument stops here with
        // ArrayIndexOutOfBoundsException.
        CoinsuperRest seller = connect("demo-access-1", "demo-secret-1", args[0]);
        CoinsuperRest buyer = connect("demo-access-2", "demo-secret-2", args[0]);

        seller.placeSellLimitOrder("BTC/USD", "20000", "0.5", "sell-1");
        System.out.println("order book: " + JSON.toJSONString(buyer.getOrderBook("BTC/USD", 5).getResult()));

        // Against the 0.5 BTC ask at 20000, spending 4000 buys 0.2 BTC, so the book printed next
        // shows 0.3 left.
        Long buyNo = buyer.placeBuyMarketOrder("BTC/USD", "4000", "buy-1").getResult().getOrderNo();
        System.out.println("buyer's order: " + JSON.toJSONString(buyer.queryOrderDetailsByOrderNoList(
                Collections.singletonList(buyNo.toString())).getResult()));
        System.out.println("seller's deals: " + JSON.toJSONString(seller.queryTradeHistory("BTC/USD", 0L, Long.MAX_VALUE, null, null).getResult()));
        System.out.println("order book: " + JSON.toJSONString(buyer.getOrderBook("BTC/USD", 5).getResult()));
        System.out.println("seller's balances: " + JSON.toJSONString(seller.queryAllAssetInfo().getResult()));
        System.out.println("buyer's balances: " + JSON.toJSONString(buyer.queryAllAssetInfo().getResult()));
        System.out.println("seller's open orders: " + seller.queryOpenList("BTC/USD", 10).getResult());
    }

    /**
     * The setters must run before the first request, since they decide where it goes.
     */
    private static CoinsuperRest connect(String accessKey, String secretKey, String port) {
        CoinsuperRest client = CoinsuperRest.create(accessKey, secretKey);
        client.setRestScheme("http");
        client.setRestHost("localhost");
        client.setRestPort(port);
        return client;
    }
}
