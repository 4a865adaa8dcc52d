/*
 * Unchecked exception carrying a code and a message, kept in fields and also formatted into the
 * exception text; two subclasses build it from a local error code or from raw strings.
 */
package sdk.api.rest.exception;

public class CoinsuperApiException extends RuntimeException {
	/**
	 * For code L002 and msg "down" the exception message reads code:"L002", msg:"down".
	 */
	private static final String E_MSG_FMT = "code:\"%s\", msg:\"%s\"";

	private String code;
	private String msg;

	public CoinsuperApiException(String code, String msg) {
		super(String.format(E_MSG_FMT, code, msg));
		this.code = code;
		this.msg = msg;
	}

	public CoinsuperApiException(String code, String msg, Exception e) {
		super(String.format(E_MSG_FMT, code, msg), e);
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
