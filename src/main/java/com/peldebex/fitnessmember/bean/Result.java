/*
 * Gives read-only access to the status code, message and typed extra; callers choose T per request
 * and mostly test the code for 200.
 */
package com.peldebex.fitnessmember.bean;

/**
 * The envelope of every backend answer: {"code":200,"msg":"...","extra":...}.
 */
public class Result<T> {

    private int code;
    private String msg;
    private T extra;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getExtra() {
        return extra;
    }
}
