/*
 * Exception for client-side errors, usually built from a local error code whose code and message
 * it copies; one constructor also keeps the causing exception.
 */
package sdk.api.rest.exception;

public class CoinsuperApiLocalException extends CoinsuperApiException {
	public CoinsuperApiLocalException(String code, String msg) {
		super(code, msg);
	}

	public CoinsuperApiLocalException(CoinsuperApiRestLocalErrorCode errorCode) {
		super(errorCode.getCode(), errorCode.getMsg());
	}

	public CoinsuperApiLocalException(CoinsuperApiRestLocalErrorCode errorCode, Exception e) {
		super(errorCode.getCode(), errorCode.getMsg(), e);
	}
}
