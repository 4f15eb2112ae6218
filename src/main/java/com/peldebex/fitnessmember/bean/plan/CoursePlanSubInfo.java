/*
 * Read-only slot bean filled from JSON. A slot's state comes only from status, and its times are
 * text that must be parsed before they can be compared.
 */
package com.peldebex.fitnessmember.bean.plan;

/**
 * One time slot of a plan day (trainPlanSubList). The times are "yyyy-MM-dd HH:mm:ss".
 * status : 0 可预约, 1/2 已预约, 3 已过期
 */
public class CoursePlanSubInfo {
    private String id;
    private String start_time;
    private String end_time;
    private int status;

    public String getId() {
        return id;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public int getStatus() {
        return status;
    }
}
