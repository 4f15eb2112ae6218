/*
 * Generic wrapper for the course-group extra: a state string plus a course-list payload whose type
 * the caller picks through T. It has plain getters and setters and is not Parcelable.
 */
package com.peldebex.fitnessmember.bean.subscribe;

//{"error":0,"stateCode":200,"tcourseList":["xxx","yyy"],"title":"课程预约"}
public class CourseGroupExtra<T> {
    /**
     * tcourseList : ["xxx","yyy"]
     * state : getTcourseList
     */
    private String state;

    T tcourseList;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public T getTcourseList() {
        return tcourseList;
    }

    public void setTcourseList(T tcourseList) {
        this.tcourseList = tcourseList;
    }


}
