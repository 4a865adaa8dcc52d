/*
 * Mutable serializable bean for a batch cancel request, holding order numbers and client-defined
 * IDs, each as one string rather than a java.util.List.
 */
package sdk.api.rest.vo.internal.request;

import java.io.Serializable;

public class RestBatchCancelOrderReq implements Serializable {

    /**
     * Fixed serial version; changing the fields without updating it can break deserialization of
     * earlier serialized instances.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 订单编号
     */
    private String orderNoList;

    /**
     * 用户自定义批次ID
     */
    private String  clientOrderIdList;

    public String getOrderNoList() {
        return orderNoList;
    }

    /**
     * Stores the value as given, with no splitting or validation, so the list format is up to the
     * caller.
     */
    public void setOrderNoList(String orderNoList) {
        this.orderNoList = orderNoList;
    }

    public String getClientOrderIdList() {
        return clientOrderIdList;
    }

    public void setClientOrderIdList(String clientOrderIdList) {
        this.clientOrderIdList = clientOrderIdList;
    }
}
