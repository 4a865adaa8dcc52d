/*
 * Builds the signed body for any request object, posts it with RestHttpPost and maps the outcome.
 * Blank keys fail before any work, network failures and unreadable replies become local exceptions
 * with an optional warning, a server code other than success becomes a CoinsuperApiRestException,
 * and success yields the envelope's data. The optional printers see the body before sending and
 * the raw reply before parsing, so they show exactly what went over the wire.
 */
package sdk.api.rest.gateway;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.function.Consumer;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import sdk.api.rest.common.CoinsuperRestApiConstant;
import sdk.api.rest.common.RestCommonUtil;
import sdk.api.rest.common.RestHttpPost;
import sdk.api.rest.exception.CoinsuperApiLocalException;
import sdk.api.rest.exception.CoinsuperApiRestException;
import sdk.api.rest.exception.CoinsuperApiRestLocalErrorCode;
import sdk.api.rest.vo.internal.response.RestResponse;

/**
 * Signs a request, posts it as JSON and turns the reply into its data or an exception.
 * <p>
 * Body: {"accesskey":..., "timestamp":millis, "sign":..., "data":request}, where sign is the
 * lowercase hex HMAC-SHA256, keyed with the secret key, of the data's JSON text as sent followed
 * by the timestamp's digits. The secret key itself is never sent.
 */
public class RestApiRequestHandler {

    private RestApiRequestHandler() {
    }

    public static <R, T> R handleApiPost(Consumer<String> printRequestParams, Consumer<String> printResponseResult,
            Consumer<String> printWarning, int connectTimeout, int readTimeout, String accessKey, String secretKey,
            String restUrlPrefix, String apiUri, T req, TypeReference<RestResponse<R>> genericType) {
        // Blank counts as empty because RestCommonUtil.isEmpty trims, so a key of " " is refused
        // here; it also keeps an empty secret away from SecretKeySpec, which rejects empty keys.
        if (RestCommonUtil.isEmpty(accessKey) || RestCommonUtil.isEmpty(secretKey)) {
            throw new CoinsuperApiLocalException(CoinsuperApiRestLocalErrorCode.API_KEYS_INVALID);
        }
        // The same data string is signed and embedded, so the signature covers the exact text the
        // server receives; with data {"num":"3"} and timestamp 1234 the signed text is
        // {"num":"3"}1234.
        String data = JSON.toJSONString(req);
        long timestamp = System.currentTimeMillis();
        // JSON.toJSONString quotes and escapes the access key, while the timestamp goes in as a
        // bare number.
        String body = "{\"accesskey\":" + JSON.toJSONString(accessKey) + ",\"timestamp\":" + timestamp
                + ",\"sign\":\"" + sign(secretKey, data + timestamp) + "\",\"data\":" + data + "}";
        if (printRequestParams != null) {
            printRequestParams.accept(body);
        }

        String text;
        try {
            text = RestHttpPost.post(restUrlPrefix + apiUri, body, connectTimeout, readTimeout);
        } catch (IOException e) {
            warn(printWarning, e);
            throw new CoinsuperApiLocalException(CoinsuperApiRestLocalErrorCode.API_NETWORK_MAYBE_WRONG, e);
        }
        if (printResponseResult != null) {
            printResponseResult.accept(text);
        }

        RestResponse<R> resp;
        try {
            resp = JSON.parseObject(text, genericType);
            // A reply that parses but has no code, such as {"result":[]}, is not an envelope;
            // throwing here sends it through the same catch as a parse error.
            if (resp == null || resp.getCode() == null) {
                throw new IllegalArgumentException("reply is not a response envelope: " + text);
            }
        } catch (RuntimeException e) {
            warn(printWarning, e);
            throw new CoinsuperApiLocalException(CoinsuperApiRestLocalErrorCode.UNKNOWN_LOCAL_EXCEPTION, e);
        }
        // Server error codes print no warning; the caller gets the server's code and msg in the
        // exception.
        if (!CoinsuperRestApiConstant.API_RESP_SUCCESS_CODE.equals(resp.getCode())) {
            throw new CoinsuperApiRestException(resp.getCode(), resp.getMsg());
        }
        // May be null when a success envelope carries no data.
        return resp.getData();
    }

    /**
     * Lowercase hex HMAC-SHA256 of the text, keyed with the secret key; both taken as UTF-8.
     */
    private static String sign(String secretKey, String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secretKey.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(text.getBytes(StandardCharsets.UTF_8))) {
                // %02x prints a byte's unsigned value in two digits, so -1 becomes "ff" and 10
                // becomes "0a", giving 64 characters for the 32-byte MAC.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            // HmacSHA256 is required on every Java platform, so this is not expected; it is
            // rethrown unchecked rather than declared.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Passes e.toString(), so the warning begins with the exception class name such as
     * java.net.ConnectException.
     */
    private static void warn(Consumer<String> printWarning, Exception e) {
        if (printWarning != null) {
            printWarning.accept(e.toString());
        }
    }
}
