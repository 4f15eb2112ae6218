/*
 * Holds the record list of the reply; T is the list type chosen by the caller.
 */
package com.peldebex.fitnessmember.bean.myCourse.group;

/**
 * extra of the group course record reply: {myRecordList}.
 */
public class MyCourseGroupRecordExtra<T> {
    private T myRecordList;

    public T getMyRecordList() {
        return myRecordList;
    }
}
