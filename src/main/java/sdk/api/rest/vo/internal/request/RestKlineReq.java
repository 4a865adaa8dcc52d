/*
 * Asks for candles of one symbol as the data of a signed request; num and range are text, and
 * fields left null drop out of fastjson's JSON, so a symbol-only request carries one field.
 */
package sdk.api.rest.vo.internal.request;

import java.io.Serializable;

/**
 * Kline request; the tickers call sends it with the symbol only.
 */
public class RestKlineReq implements Serializable {

    private static final long serialVersionUID = 1L;

    private String symbol;

    private String num;

    private String range;

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getRange() {
        return range;
    }

    public void setRange(String range) {
        this.range = range;
    }
}
