package sdk.api.rest.vo.internal.response;

import java.io.Serializable;

/**
 * The envelope every reply comes in; code "1000" (CoinsuperRestApiConstant.API_RESP_SUCCESS_CODE) marks success, any other code carries the server's error and msg.
 */
public class RestResponse<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Compared as text with equals. A reply without this key becomes a local error before that
     * check.
     */
    private String code;

    private String msg;

    private T data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
