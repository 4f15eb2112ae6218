/*
 * Holds one group session record as read-only strings filled by parsing. Nothing here parses the
 * times, so any date arithmetic or formatting has to happen where they are read.
 */
package com.peldebex.fitnessmember.bean.myCourse.group;

/**
 * One attended group session. The times are "yyyy-MM-dd HH:mm:ss"; create_time is when it was
 * booked.
 */
public class MyCourseGroupRecordInfo {
    private String course_name;
    private String t_name;
    /**
     * Start and end arrive as separate strings, so a session's length has to be derived from both.
     */
    private String start_time;
    private String end_time;
    private String create_time;

    public String getCourse_name() {
        return course_name;
    }

    public String getT_name() {
        return t_name;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getCreate_time() {
        return create_time;
    }
}
