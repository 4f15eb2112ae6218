/*
 * Carries seven string fields with no accessors, so it is only read or written through Gson
 * reflection.
 */
package com.peldebex.fitnessmember.bean;

import com.google.gson.annotations.SerializedName;

/**
 * WeChat pay parameters signed by the server. The callers only hand it back to Gson, so the field
 * names are the JSON keys that WXUtil reads into its PayReq.
 */
public class OrderSginTokenInfo {
    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * package is a Java keyword, so the field takes another name and the annotation maps it to
     * that JSON key.
     */
    @SerializedName("package")
    private String packageValue;
    private String noncestr;
    private String timestamp;
    private String sign;
}
