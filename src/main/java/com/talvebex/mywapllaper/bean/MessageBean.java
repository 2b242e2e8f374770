package com.talvebex.mywapllaper.bean;

/**
 * Answer of the collect request: what the server did, to show as it is.
 */
public class MessageBean {
    private String msg;

    public String getMsg() {
        return msg;
    }
}
