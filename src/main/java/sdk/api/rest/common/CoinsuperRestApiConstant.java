/*
 * Shared string constants for the REST SDK: a comma, the API success code and zero.
 */
package sdk.api.rest.common;

public interface CoinsuperRestApiConstant {

	String EN_COMMA = ",";

	String API_RESP_SUCCESS_CODE = "1000";
	String ZERO_STR = "0";
	
}
