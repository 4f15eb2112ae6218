/*
 * Describes one scheduled session of a group course (ids, coach, counts, date and time window, and
 * a booked flag) and passes it between Android components as a Parcel. The Parcel constructor is
 * the only constructor, so code outside this package and its subclasses gets instances from
 * CREATOR. Nine strings are written in declaration order, followed by the one int is_subscribe,
 * and the constructor must read them in that same order.
 */
package com.peldebex.fitnessmember.bean.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

public class CourseGroupPlanInfo implements Parcelable {
    /**
     * tcourse_id : xxx
     * id : yyyy
     * course_name : 雄姿英发
     * t_name :教练名字,如果有多个教练要在这里返回
     * can_number : 154名
     * number : 8
     * start_date :
     * start_time : 08:00
     * end_time : 09:00
     * is_subscribe : 0或者1      是否已预约 0 没有预约 1 预约
     */

    private String tcourse_id;
    private String id;
    private String course_name;
    private String t_name;
    /**
     * Unlike in CourseGroupDetailsInfo, where the counts are ints, can_number and number are
     * Strings here. Text such as 154名 therefore passes through unchanged, and any arithmetic on
     * these values needs parsing first.
     */
    private String can_number;
    private String number;
    private String start_date;
    private String start_time;
    private String end_time;
    private int is_subscribe;

    /**
     * Reads nine strings and then one int. Moving the readInt earlier would take a string's slot
     * as an int and shift every later field.
     */
    protected CourseGroupPlanInfo(Parcel in) {
        tcourse_id = in.readString();
        id = in.readString();
        course_name = in.readString();
        t_name = in.readString();
        can_number = in.readString();
        number = in.readString();
        start_date = in.readString();
        start_time = in.readString();
        end_time = in.readString();
        is_subscribe = in.readInt();
    }

    /**
     * Gives the framework a way to rebuild instances and typed arrays from a Parcel.
     */
    public static final Parcelable.Creator<CourseGroupPlanInfo> CREATOR = new Parcelable.Creator<CourseGroupPlanInfo>() {
        @Override
        public CourseGroupPlanInfo createFromParcel(Parcel in) {
            return new CourseGroupPlanInfo(in);
        }

        @Override
        public CourseGroupPlanInfo[] newArray(int size) {
            return new CourseGroupPlanInfo[size];
        }
    };

    public String getTcourse_id() {
        return tcourse_id;
    }

    public void setTcourse_id(String tcourse_id) {
        this.tcourse_id = tcourse_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public int getIs_subscribe() {
        return is_subscribe;
    }

    public void setIs_subscribe(int is_subscribe) {
        this.is_subscribe = is_subscribe;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order here defines the layout the Parcel constructor expects; the flags argument,
     * named i, is ignored.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(tcourse_id);
        parcel.writeString(id);
        parcel.writeString(course_name);
        parcel.writeString(t_name);
        parcel.writeString(can_number);
        parcel.writeString(number);
        parcel.writeString(start_date);
        parcel.writeString(start_time);
        parcel.writeString(end_time);
        parcel.writeInt(is_subscribe);
    }
}
