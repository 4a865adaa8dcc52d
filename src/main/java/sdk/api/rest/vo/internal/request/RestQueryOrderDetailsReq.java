/*
 * Serializable bean with one string field holding the order numbers for an order detail query,
 * read and written through plain accessors.
 */
package sdk.api.rest.vo.internal.request;

import java.io.Serializable;

public class RestQueryOrderDetailsReq implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 订单编号
     */
    private String orderNoList;

    public String getOrderNoList() {
        return orderNoList;
    }

    public void setOrderNoList(String orderNoList) {
        this.orderNoList = orderNoList;
    }
}
