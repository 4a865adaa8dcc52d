/*
 * Serializable request bean holding order numbers and client-defined order IDs, each kept as a
 * single string.
 */
package sdk.api.rest.vo.internal.request;

import java.io.Serializable;

public class RestQueryOrderListReq implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * 订单编号
	 */
	private String orderNoList;
	
	/** 
	 * 用户自定义字段
	 */
	private String clientOrderIdList;

	public String getOrderNoList() {
		return orderNoList;
	}

	/**
	 * The two fields are independent; setting one neither clears nor checks the other.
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
