/*
 * Fixed set of client-side error codes, each pairing an L-prefixed code with a message;
 * CoinsuperApiLocalException reads both through the getters.
 */
package sdk.api.rest.exception;

public enum CoinsuperApiRestLocalErrorCode {
	
	/**
	 * Client SDK error code
	 */
	UNKNOWN_LOCAL_EXCEPTION("L001", "unknown local exception, please check the request param or the pure response result"),
	API_NETWORK_MAYBE_WRONG("L002", "network to API server maybe wrong"),
	API_KEYS_INVALID("L003", "API key(s) are invalid"),
	API_REQUEST_DATA_PARAMS_INVALID("L004", "API request param(s) in data are invalid, please see the API doc for detail"),
	;
	
	/**
	 * Codes are distinct per constant; keep them distinct, since the exception stores only the
	 * code and message strings, not the constant.
	 */
	private String code;
	private String msg;
	
	private CoinsuperApiRestLocalErrorCode(String code, String msg) {
		this.code = code;
		this.msg = msg;
	}
	
	public String getCode() {
		return code;
	}
	
	public String getMsg() {
		return msg;
	}
	
}
