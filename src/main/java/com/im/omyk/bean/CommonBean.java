/*
 * Holds an error code and an error text, both read-only strings with no setters.
 */
package com.im.omyk.bean;

public class CommonBean {
    private String err_code;
    private String err_text;

    public String getErr_code() {
        return err_code;
    }

    public String getErr_text() {
        return err_text;
    }
}
