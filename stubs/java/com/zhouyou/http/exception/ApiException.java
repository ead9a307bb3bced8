package com.zhouyou.http.exception;

/**
 * Stand-in for RxEasyHttp's ApiException: a failed request, with the server's message.
 */
public class ApiException extends Exception {
    public ApiException(String message) {
        super(message);
    }
}
