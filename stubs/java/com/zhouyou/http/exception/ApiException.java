package com.zhouyou.http.exception;

/**
 * Stand-in for RxEasyHttp's ApiException: a failed request, with the server's message.
 */
public class ApiException extends Exception {
    public ApiException(int code, String message) {
        super(message);
    }
}
