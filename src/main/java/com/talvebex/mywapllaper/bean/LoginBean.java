package com.talvebex.mywapllaper.bean;

/**
 * Answer of the login request: the user's id on the server.
 */
public class LoginBean {
    private String userId;

    public String getUserId() {
        return userId;
    }
}
