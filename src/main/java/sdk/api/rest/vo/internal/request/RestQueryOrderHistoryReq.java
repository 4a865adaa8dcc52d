/*
 * Serializable parameter bean for an order history query, holding a symbol, a UTC millisecond
 * start and end, a starting order number that acts like a query cursor, a trade-detail flag and a
 * size limit. Every field is a boxed type or a String, so each stays null until a setter is
 * called.
 */
package sdk.api.rest.vo.internal.request;

import java.io.Serializable;

public class RestQueryOrderHistoryReq implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 币币交易对
     */
    private String symbol ;

    /**
     * 起始时间 UTC毫秒时间戳
     */
    private Long utcStart ;

    /**
     * 结束时间 UTC毫秒时间戳
     */
    private Long utcEnd ;

    /**
     * 起始委单编号，类似查询游标的功能
     */
    private String startOrderNo ;

    /**
     * 是否获取逐笔成交信息
     */
    private Boolean withTrade ;

    /**
     * 返回订单数量限制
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
     * The boxed Long stays null when unset, and nothing here checks that the start comes before
     * utcEnd.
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

    public String getStartOrderNo() {
        return startOrderNo;
    }

    /**
     * Only stores the cursor value; the bean does not track or advance it between queries.
     */
    public void setStartOrderNo(String startOrderNo) {
        this.startOrderNo = startOrderNo;
    }

    public Boolean getWithTrade() {
        return withTrade;
    }

    /**
     * Boolean wrapper, so null, true and false are three distinct states; unboxing a null into a
     * primitive boolean throws NullPointerException.
     */
    public void setWithTrade(Boolean withTrade) {
        this.withTrade = withTrade;
    }

    public Integer getSize() {
        return size;
    }

    /**
     * Stored without range checks, so zero, negative or null values pass through unchanged.
     */
    public void setSize(Integer size) {
        this.size = size;
    }
}
