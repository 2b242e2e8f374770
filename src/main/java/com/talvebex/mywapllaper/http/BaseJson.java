package com.talvebex.mywapllaper.http;

/**
 * The server's envelope around every answer: a status code, a message and the data.
 */
public class BaseJson<T> {
    private int code;
    private String msg;
    private T data;

    public T getData() {
        return data;
    }
}
