/*
 * Serializable request bean holding one comma-separated string of currencies; the accessors store
 * and return it without splitting or checks.
 */
package sdk.api.rest.vo.internal.request;

import java.io.Serializable;

/**
 * 获取用户账户信息请求参数
 */
public class RestUserAssetInfoReq implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * 币种，多个币种由逗号分隔
	 */
	private String currencyList;

	public String getCurrencyList() {
		return currencyList;
	}

	public void setCurrencyList(String currencyList) {
		this.currencyList = currencyList;
	}

}
