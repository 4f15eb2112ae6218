/*
 * Read-only holder of the booking reply's message; msg stays null when the reply has none.
 */
package com.peldebex.fitnessmember.bean.subscribe;

/**
 * extra of the group booking reply, shaped like CousePlanExtra; only msg, the text shown to the
 * user, is read.
 */
public class CourseGroupDetailsSubscribeExtra {
    private String msg;

    public String getMsg() {
        return msg;
    }
}
