/*
 * Read-only plan-day bean filled from JSON; the first ten characters of start_time give the day's
 * date.
 */
package com.peldebex.fitnessmember.bean.plan;

/**
 * One day of a private course's plan (trainPlanList). start_time begins with "yyyy-MM-dd".
 */
public class CoursePlanMainInfo {
    private String id;
    private String start_time;

    public String getId() {
        return id;
    }

    public String getStart_time() {
        return start_time;
    }
}
