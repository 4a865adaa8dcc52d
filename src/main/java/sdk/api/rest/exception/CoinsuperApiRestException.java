/*
 * Subclass that only passes a raw code and message to its parent.
 */
package sdk.api.rest.exception;

public class CoinsuperApiRestException extends CoinsuperApiException {
	public CoinsuperApiRestException(String code, String msg) {
		super(code, msg);
	}
}
