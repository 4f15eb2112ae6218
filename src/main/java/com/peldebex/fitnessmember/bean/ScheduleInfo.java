/*
 * Carries a flat set of twenty-one fields, three int and eighteen String, with getters, setters
 * and Parcelable support so an instance can be written to and rebuilt from a Parcel. No method
 * checks or links the fields, and values are stored exactly as set. writeToParcel and the
 * protected Parcel constructor walk the fields in one fixed order, which is the only contract
 * between them. Adding, removing or moving a field means changing both methods at the same
 * position.
 */
package com.peldebex.fitnessmember.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ScheduleInfo implements Parcelable {

    /**
     * Int fields default to 0 when never set, so after parceling a 0 cannot be told apart from a
     * value that was never assigned.
     */
    private int c_type;

    /**
     * String fields default to null, and parceling keeps that null, since readString returns null
     * for a null written by writeString.
     */
    private String hour;
    private String r_bm;
    private String r_date;
    private String r_id;
    private String r_img;
    private String r_name;
    private String site_index;

    private String start_time;
    private String time;


    /**
     * In both parcel methods this group comes right after time, in declaration order, ending with
     * tlong.
     */
    private String c_id;
    private String c_img;
    private String c_name;
    private int c_subnum;
    private String classroom;
    private String end_time;
    private String period_no;
    private String s_id;
    private String t_id;
    private String t_name;
    private int tlong;

    public int getC_type() {
        return c_type;
    }

    public void setC_type(int c_type) {
        this.c_type = c_type;
    }

    public String getHour() {
        return hour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public String getR_bm() {
        return r_bm;
    }

    public void setR_bm(String r_bm) {
        this.r_bm = r_bm;
    }

    public String getR_date() {
        return r_date;
    }

    public void setR_date(String r_date) {
        this.r_date = r_date;
    }

    public String getR_id() {
        return r_id;
    }

    public void setR_id(String r_id) {
        this.r_id = r_id;
    }

    public String getR_img() {
        return r_img;
    }

    public void setR_img(String r_img) {
        this.r_img = r_img;
    }

    public String getR_name() {
        return r_name;
    }

    public void setR_name(String r_name) {
        this.r_name = r_name;
    }

    public String getSite_index() {
        return site_index;
    }

    public void setSite_index(String site_index) {
        this.site_index = site_index;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getC_id() {
        return c_id;
    }

    public void setC_id(String c_id) {
        this.c_id = c_id;
    }

    public String getC_img() {
        return c_img;
    }

    public void setC_img(String c_img) {
        this.c_img = c_img;
    }

    public String getC_name() {
        return c_name;
    }

    public void setC_name(String c_name) {
        this.c_name = c_name;
    }

    public int getC_subnum() {
        return c_subnum;
    }

    public void setC_subnum(int c_subnum) {
        this.c_subnum = c_subnum;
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

    public String getT_id() {
        return t_id;
    }

    public void setT_id(String t_id) {
        this.t_id = t_id;
    }

    public String getT_name() {
        return t_name;
    }

    public void setT_name(String t_name) {
        this.t_name = t_name;
    }

    public int getTlong() {
        return tlong;
    }

    public void setTlong(int tlong) {
        this.tlong = tlong;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is one int, nine strings, three strings, one int, six strings, then a final
        // int. Reading an int where a string was written would misread every later field.
        dest.writeInt(this.c_type);
        dest.writeString(this.hour);
        dest.writeString(this.r_bm);
        dest.writeString(this.r_date);
        dest.writeString(this.r_id);
        dest.writeString(this.r_img);
        dest.writeString(this.r_name);
        dest.writeString(this.site_index);
        dest.writeString(this.start_time);
        dest.writeString(this.time);
        dest.writeString(this.c_id);
        dest.writeString(this.c_img);
        dest.writeString(this.c_name);
        dest.writeInt(this.c_subnum);
        dest.writeString(this.classroom);
        dest.writeString(this.end_time);
        dest.writeString(this.period_no);
        dest.writeString(this.s_id);
        dest.writeString(this.t_id);
        dest.writeString(this.t_name);
        dest.writeInt(this.tlong);
    }

    public ScheduleInfo() {
    }

    /**
     * Called by CREATOR to rebuild an instance; each read must match the type and position of the
     * matching write above.
     */
    protected ScheduleInfo(Parcel in) {
        this.c_type = in.readInt();
        this.hour = in.readString();
        this.r_bm = in.readString();
        this.r_date = in.readString();
        this.r_id = in.readString();
        this.r_img = in.readString();
        this.r_name = in.readString();
        this.site_index = in.readString();
        this.start_time = in.readString();
        this.time = in.readString();
        this.c_id = in.readString();
        this.c_img = in.readString();
        this.c_name = in.readString();
        this.c_subnum = in.readInt();
        this.classroom = in.readString();
        this.end_time = in.readString();
        this.period_no = in.readString();
        this.s_id = in.readString();
        this.t_id = in.readString();
        this.t_name = in.readString();
        this.tlong = in.readInt();
    }

    /**
     * Must stay public, static and named CREATOR, because the Parcelable mechanism finds it by
     * that name; newArray hands back an array whose slots are all null.
     */
    public static final Parcelable.Creator<ScheduleInfo> CREATOR = new Parcelable.Creator<ScheduleInfo>() {
        @Override
        public ScheduleInfo createFromParcel(Parcel source) {
            return new ScheduleInfo(source);
        }

        @Override
        public ScheduleInfo[] newArray(int size) {
            return new ScheduleInfo[size];
        }
    };
}
