/*
 * Both values are text; with three sells of which the second is cancelled, num "10" returns the
 * first and third, and num "1" only the first.
 */
package sdk.api.rest.vo.internal.request;

import java.io.Serializable;

/**
 * Open orders of a symbol, at most num.
 */
public class RestQueryOpenListReq implements Serializable {

    private static final long serialVersionUID = 1L;

    private String symbol;

    private String num;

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
}
