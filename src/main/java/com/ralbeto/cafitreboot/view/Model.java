/*
 * Carries a message and a numeric status that SplashActivity reads from a server response.
 */
package com.ralbeto.cafitreboot.view;

public class Model {
    String msg;
    int status;

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }
}
