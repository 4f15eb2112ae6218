/*
 * Holds one group record of nineteen boolean, double, float, int and String fields and moves it
 * through an Android Parcel. writeToParcel writes every field in declaration order, and the
 * protected Parcel constructor, called through CREATOR, reads them back in that same order.
 * Adding, removing or reordering a field means changing both methods together. The getters and
 * setters do no checking, so null strings and any numeric value pass through unchanged.
 */
package com.peldebex.fitnessmember.bean.subscribeData;

import android.os.Parcel;
import android.os.Parcelable;

public class GroupInfo implements Parcelable {
    private boolean c_buy;
    /**
     * c_cnum is a double while c_price is a float. Each uses its own matching writer and reader
     * (writeDouble/readDouble, writeFloat/readFloat), so changing either field's type means
     * changing both calls.
     */
    private double c_cnum;
    private String c_id;
    private String c_img;
    private String c_name;
    private float c_price;
    private int c_subnum;
    private String classroom;
    private String cs_id;
    /**
     * start_time and end_time are kept as raw strings. Nothing in this class parses or compares
     * them, so whatever format they hold is carried through untouched.
     */
    private String end_time;
    private int g_type;
    private int participants_no;
    private String period_no;
    private String s_id;
    private String start_time;
    private int status;
    private String t_id;
    private String t_name;
    private int tlong;

    public boolean isC_buy() {
        return c_buy;
    }

    public void setC_buy(boolean c_buy) {
        this.c_buy = c_buy;
    }

    public double getC_cnum() {
        return c_cnum;
    }

    public void setC_cnum(double c_cnum) {
        this.c_cnum = c_cnum;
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

    public float getC_price() {
        return c_price;
    }

    public void setC_price(float c_price) {
        this.c_price = c_price;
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

    public String getCs_id() {
        return cs_id;
    }

    public void setCs_id(String cs_id) {
        this.cs_id = cs_id;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public int getG_type() {
        return g_type;
    }

    public void setG_type(int g_type) {
        this.g_type = g_type;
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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

    @Override
    public int describeContents() {
        // No field is a file descriptor, so the contents mask is zero.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is never read; every field is written the same way whatever the caller passes. The
        // boolean goes out as one byte, 1 or 0.
        dest.writeByte(this.c_buy ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.c_cnum);
        // writeString accepts null, and readString at the matching position returns null. An unset
        // String field therefore survives a round trip as null.
        dest.writeString(this.c_id);
        dest.writeString(this.c_img);
        dest.writeString(this.c_name);
        dest.writeFloat(this.c_price);
        dest.writeInt(this.c_subnum);
        dest.writeString(this.classroom);
        dest.writeString(this.cs_id);
        dest.writeString(this.end_time);
        dest.writeInt(this.g_type);
        dest.writeInt(this.participants_no);
        dest.writeString(this.period_no);
        dest.writeString(this.s_id);
        dest.writeString(this.start_time);
        dest.writeInt(this.status);
        dest.writeString(this.t_id);
        dest.writeString(this.t_name);
        dest.writeInt(this.tlong);
    }

    public GroupInfo() {
    }

    /**
     * Each value is taken by position, not by name. For example, swapping the reads of g_type and
     * participants_no, both ints, would silently exchange their values. A type mismatch at any
     * point shifts every field after it.
     */
    protected GroupInfo(Parcel in) {
        this.c_buy = in.readByte() != 0;
        this.c_cnum = in.readDouble();
        this.c_id = in.readString();
        this.c_img = in.readString();
        this.c_name = in.readString();
        this.c_price = in.readFloat();
        this.c_subnum = in.readInt();
        this.classroom = in.readString();
        this.cs_id = in.readString();
        this.end_time = in.readString();
        this.g_type = in.readInt();
        this.participants_no = in.readInt();
        this.period_no = in.readString();
        this.s_id = in.readString();
        this.start_time = in.readString();
        this.status = in.readInt();
        this.t_id = in.readString();
        this.t_name = in.readString();
        this.tlong = in.readInt();
    }

    /**
     * Android finds this static field by name to rebuild GroupInfo from a Parcel. newArray returns
     * an array of the requested size whose slots are all null.
     */
    public static final Creator<GroupInfo> CREATOR = new Creator<GroupInfo>() {
        @Override
        public GroupInfo createFromParcel(Parcel source) {
            return new GroupInfo(source);
        }

        @Override
        public GroupInfo[] newArray(int size) {
            return new GroupInfo[size];
        }
    };
}
