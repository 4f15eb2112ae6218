/*
 * Holds six string fields for a group course entry and carries them across Android components as a
 * Parcel. writeToParcel writes the fields in a fixed order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order. The two lists must be edited together. The
 * only constructor takes a Parcel.
 */
package com.peldebex.fitnessmember.bean.myCourse.group;

import android.os.Parcel;
import android.os.Parcelable;

public class MyCourseGroupInfo implements Parcelable {
    private String v_id;
    private String id;
    private String type_name;
    private String course_name;
    private String t_name;
    private String can_number;

    /**
     * Every field is a string, so reads in the wrong order would not fail. They would quietly put,
     * say, course_name into type_name. The sequence must match writeToParcel exactly.
     */
    protected MyCourseGroupInfo(Parcel in) {
        v_id = in.readString();
        id = in.readString();
        type_name = in.readString();
        course_name = in.readString();
        t_name = in.readString();
        can_number = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(v_id);
        dest.writeString(id);
        dest.writeString(type_name);
        dest.writeString(course_name);
        dest.writeString(t_name);
        dest.writeString(can_number);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks this static field up by name to rebuild objects, and newArray lets it allocate
     * typed arrays.
     */
    public static final Creator<MyCourseGroupInfo> CREATOR = new Creator<MyCourseGroupInfo>() {
        @Override
        public MyCourseGroupInfo createFromParcel(Parcel in) {
            return new MyCourseGroupInfo(in);
        }

        @Override
        public MyCourseGroupInfo[] newArray(int size) {
            return new MyCourseGroupInfo[size];
        }
    };

    public String getV_id() {
        return v_id;
    }

    public void setV_id(String v_id) {
        this.v_id = v_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getCourse_name() {
        return course_name;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public String getT_name() {
        return t_name;
    }

    public void setT_name(String t_name) {
        this.t_name = t_name;
    }

    public String getCan_number() {
        return can_number;
    }

    public void setCan_number(String can_number) {
        this.can_number = can_number;
    }
}
