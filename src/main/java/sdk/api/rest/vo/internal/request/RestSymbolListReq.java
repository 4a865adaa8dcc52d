/*
 * Empty serializable request bean; it carries no parameters, only a serial version.
 */
package sdk.api.rest.vo.internal.request;

import java.io.Serializable;

/**
 * 获取币币交易对列表请求参数
 */
public class RestSymbolListReq implements Serializable {

	private static final long serialVersionUID = 1L;

}
