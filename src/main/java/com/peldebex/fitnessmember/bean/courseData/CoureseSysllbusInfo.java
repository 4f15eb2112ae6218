/*
 * Holds one scheduled session of a course as a plain Android Parcelable bean: date, room, start
 * and end times, participant count, session number, id, image, length and a bookable flag, each
 * reached through a getter and setter pair. writeToParcel flattens the ten fields in a fixed
 * order, and the Parcel constructor reads them back in that same order. CREATOR is the entry point
 * Android and DetailsCoureseInfo use to rebuild instances, so the write method, the constructor
 * and CREATOR must change together.
 */
package com.peldebex.fitnessmember.bean.courseData;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *
 * 课程体系
 */
public class CoureseSysllbusInfo implements Parcelable {


    /**
     * class_sign : 2016-08-26
     * classroom : 上课地点
     * end_time : 10:00:00
     * participants_no : 0
     * period_no : 0312
     * s_id : 1
     * start_time : 09:55:00
     * s_img:"img"
     * tlong :0
     * canorder:0
     */

    private String class_sign;//日期
    private String classroom;//上课地点
    private String end_time;//上课结束时间
    private int participants_no;//人数
    private String period_no;//编号
    private String s_id;//课程ID
    private String start_time;//上课时间
    private String s_img;//课程图片
    private int tlong;//节课时长
    private int canorder;//预约 1可预约 0不可预约

    public int getCanorder() {
        return canorder;
    }

    public void setCanorder(int canorder) {
        this.canorder = canorder;
    }

    public String getS_img() {
        return s_img;
    }

    public void setS_img(String s_img) {
        this.s_img = s_img;
    }

    public String getClass_sign() {
        return class_sign;
    }

    public void setClass_sign(String class_sign) {
        this.class_sign = class_sign;
    }

    public String getClassroom() {
        return classroom;
    }

    public void setClassroom(String classroom) {
        this.classroom = classroom;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public int getParticipants_no() {
        return participants_no;
    }

    public void setParticipants_no(int participants_no) {
        this.participants_no = participants_no;
    }

    public String getPeriod_no() {
        return period_no;
    }

    public void setPeriod_no(String period_no) {
        this.period_no = period_no;
    }

    public String getS_id() {
        return s_id;
    }

    public void setS_id(String s_id) {
        this.s_id = s_id;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public int getTlong() {
        return tlong;
    }

    public void setTlong(int tlong) {
        this.tlong = tlong;
    }


    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor, so no special content flag is
        // needed.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence of writes is the parcel layout: string, string, string, int, string,
        // string, string, string, int, int. Inserting or moving one write without the same change
        // in the Parcel constructor shifts every later read. writeString accepts null, and
        // readString then gives null back.
        dest.writeString(this.class_sign);
        dest.writeString(this.classroom);
        dest.writeString(this.end_time);
        dest.writeInt(this.participants_no);
        dest.writeString(this.period_no);
        dest.writeString(this.s_id);
        dest.writeString(this.start_time);
        dest.writeString(this.s_img);
        dest.writeInt(this.tlong);
        dest.writeInt(this.canorder);
    }

    /**
     * Needed because declaring the Parcel constructor removes the implicit no-argument one; fields
     * start as null strings and zero ints.
     */
    public CoureseSysllbusInfo() {
    }

    /**
     * Reads must mirror writeToParcel one for one: seven strings and three ints in the same
     * sequence.
     */
    protected CoureseSysllbusInfo(Parcel in) {
        this.class_sign = in.readString();
        this.classroom = in.readString();
        this.end_time = in.readString();
        // participants_no is read fourth because it was the first int written, after three
        // strings.
        this.participants_no = in.readInt();
        this.period_no = in.readString();
        this.s_id = in.readString();
        this.start_time = in.readString();
        this.s_img=in.readString();
        this.tlong = in.readInt();
        this.canorder=in.readInt();
    }

    public static final Parcelable.Creator<CoureseSysllbusInfo> CREATOR = new Parcelable.Creator<CoureseSysllbusInfo>() {
        @Override
        public CoureseSysllbusInfo createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which consumes exactly the ten values
            // writeToParcel produced.
            return new CoureseSysllbusInfo(source);
        }

        @Override
        public CoureseSysllbusInfo[] newArray(int size) {
            // Returns an array of the given size whose slots are all null.
            return new CoureseSysllbusInfo[size];
        }
    };
}
