/*
 * Data has no setter and no constructor argument, so data can only be filled by reflection-based
 * parsing such as Gson.
 */
package com.peldebex.fitnessmember.bean;

/**
 * An extra that wraps its payload once more: {"data":...}.
 */
public class Data<T> {

    private T data;

    public T getData() {
        return data;
    }
}
