/*
 * Wraps an API answer's code, message and data; a response made by failure keeps code -1, so
 * isSucceed is false and only the message is set.
 */
package app.client.core.model.remote.response.bean;

/**
 * The envelope of every API answer: code 0 is success.
 */
public class BaseResponse<T> {
    private int code = -1;
    private String msg;
    private T data;

    public static <T> BaseResponse<T> failure(String msg) {
        BaseResponse<T> response = new BaseResponse<>();
        response.msg = msg;
        return response;
    }

    public boolean isSucceed() {
        return code == 0;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
