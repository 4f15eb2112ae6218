/*
 * Immutable push message record that NewsUtils stores. deleteNews matches on happedTime, so that
 * value serves as the message's key.
 */
package com.peldebex.fitnessmember.tool.DataStorage;

/**
 * A stored push message and when it came ("yyyy-MM-dd HH:mm:ss").
 */
public class NewsBean {

    private String content;
    private String happedTime;

    public NewsBean(String content, String happedTime) {
        this.content = content;
        this.happedTime = happedTime;
    }

    public String getContent() {
        return content;
    }

    public String getHappedTime() {
        return happedTime;
    }
}
