/*
 * Generic wrapper; T is the introduce type named when the reply is parsed.
 */
package com.peldebex.fitnessmember.bean.subscribe;

/**
 * extra of the group plan details reply: {tCourseIntroduce}.
 */
public class CourseGroupDetailsExtra<T> {
    private T tCourseIntroduce;

    public T gettCourseIntroduce() {
        return tCourseIntroduce;
    }
}
