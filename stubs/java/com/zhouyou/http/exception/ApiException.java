package com.zhouyou.http.exception;

/**
 * Stand-in for RxEasyHttp's ApiException: a failed request, with the server's code and message.
 */
public class ApiException extends Exception {
    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
