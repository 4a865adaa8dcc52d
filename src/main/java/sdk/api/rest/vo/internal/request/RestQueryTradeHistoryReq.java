/*
 * Serializable parameter bean for a trade history query, holding a symbol, a UTC millisecond start
 * and end, a starting deal number that acts as a cursor, and a limit on the number of trades
 * returned. Each field stays null until set.
 */
package sdk.api.rest.vo.internal.request;

import java.io.Serializable;

public class RestQueryTradeHistoryReq implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 币币交易对
     */
    private String symbol ;

    /**
     * 起始时间 UTC 毫秒时间戳
     */
    private Long utcStart ;

    /**
     * 结束时间 UTC 毫秒时间戳
     */
    private Long utcEnd ;

    /**
     * 起始成交编号,类似查询游标的功能,默认为null
     */
    private String startDealNo ;

    /**
     *返回成交笔数限制
     */
    private Integer size ;

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public Long getUtcStart() {
        return utcStart;
    }

    /**
     * Both time bounds are boxed Longs left null until set, and the bean does not check their
     * order.
     */
    public void setUtcStart(Long utcStart) {
        this.utcStart = utcStart;
    }

    public Long getUtcEnd() {
        return utcEnd;
    }

    public void setUtcEnd(Long utcEnd) {
        this.utcEnd = utcEnd;
    }

    public String getStartDealNo() {
        return startDealNo;
    }

    /**
     * As a field with no initializer, the cursor stays null until this is called.
     */
    public void setStartDealNo(String startDealNo) {
        this.startDealNo = startDealNo;
    }

    public Integer getSize() {
        return size;
    }

    /**
     * No bound is enforced on size, and a null value is kept as null.
     */
    public void setSize(Integer size) {
        this.size = size;
    }
}
