/*
 * Holds one tag's text and its selected flag. The text is fixed at construction; only the flag can
 * change afterwards, through setIsCheck.
 */
package com.peldebex.fitnessmember.bean;

/**
 * One top-up amount tag. isCheck 1 means selected, 0 not selected.
 */
public class ClickTagInfo {
    private String content;
    private int isCheck;

    public ClickTagInfo(String content, int isCheck) {
        this.content = content;
        this.isCheck = isCheck;
    }

    public String getContent() {
        return content;
    }

    public int getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(int isCheck) {
        this.isCheck = isCheck;
    }
}
