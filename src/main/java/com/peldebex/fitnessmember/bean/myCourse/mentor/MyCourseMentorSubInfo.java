/*
 * Holds one booked private-course slot as read-only strings filled by parsing, with no date
 * handling of its own.
 */
package com.peldebex.fitnessmember.bean.myCourse.mentor;

/**
 * One booked slot of a bought private course. The times are "yyyy-MM-dd HH:mm:ss"; finish_time is
 * null until the member signs in.
 */
public class MyCourseMentorSubInfo {
    private String course_name;
    private String t_name;//上课教练
    private String sell_train;//售课教练
    private String start_time;
    private String end_time;
    private String subscribe_time;
    /**
     * finish_time is the only field described as nullable, and its getter returns it unchanged,
     * null included.
     */
    private String finish_time;

    public String getCourse_name() {
        return course_name;
    }

    public String getT_name() {
        return t_name;
    }

    public String getSell_train() {
        return sell_train;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getSubscribe_time() {
        return subscribe_time;
    }

    public String getFinish_time() {
        return finish_time;
    }
}
