/*
 * Subclass that adds train_id to the parent's course data and is filled from JSON.
 */
package com.peldebex.fitnessmember.bean.subscribe;

import android.os.Parcel;

import com.peldebex.fitnessmember.bean.myCourse.mentor.MyCourseMentorInfo;

/**
 * A bought private course in the booking list: MyCourseMentorInfo plus the training id its plans
 * are listed by. It is only read from JSON; train_id is not parcelled.
 */
public class CourseMentorInfo extends MyCourseMentorInfo {
    private String train_id;

    /**
     * Needed because the parent declares this Parcel constructor; it only delegates to it.
     */
    protected CourseMentorInfo(Parcel in) {
        super(in);
    }

    public String getTrain_id() {
        return train_id;
    }
}
