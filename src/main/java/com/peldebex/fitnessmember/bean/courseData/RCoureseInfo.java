/*
 * Holds one course record as flat fields and passes it through an Android Parcel. writeToParcel
 * writes the fields, and the Parcel constructor, reached through CREATOR, reads them back. The
 * field declarations are spread across the class, so only the order inside those two methods
 * decides the parcel layout, not the order of declaration.
 */
package com.peldebex.fitnessmember.bean.courseData;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel layout matches RecommentCourseListBean: five strings with c_subnum and c_type as
 * interleaved ints, then c_price as a float; create_time follows as a string at the end.
 */
public class RCoureseInfo implements Parcelable {

    /**
     * Kept as a plain String; nothing here parses or checks its format, and it is null until set.
     */
    private String create_time;



    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    /**
     * c_price and create_time are declared before the other fields, yet both are written last.
     * Parcel order comes only from writeToParcel, never from where a field is declared.
     */
    private float c_price;

    public float getC_price() {
        return c_price;
    }

    public void setC_price(float c_price) {
        this.c_price = c_price;
    }

    private String c_expend;
    private String c_id;
    private String c_img;
    private String c_name;
    private String c_strength;
    private int c_subnum;
    private String c_target;
    private int c_type;
    private String c_utype;

    public String getC_expend() {
        return c_expend;
    }

    public void setC_expend(String c_expend) {
        this.c_expend = c_expend;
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

    public String getC_strength() {
        return c_strength;
    }

    public void setC_strength(String c_strength) {
        this.c_strength = c_strength;
    }

    public int getC_subnum() {
        return c_subnum;
    }

    public void setC_subnum(int c_subnum) {
        this.c_subnum = c_subnum;
    }

    public String getC_target() {
        return c_target;
    }

    public void setC_target(String c_target) {
        this.c_target = c_target;
    }

    public int getC_type() {
        return c_type;
    }

    public void setC_type(int c_type) {
        this.c_type = c_type;
    }

    public String getC_utype() {
        return c_utype;
    }

    public void setC_utype(String c_utype) {
        this.c_utype = c_utype;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.c_expend);
        dest.writeString(this.c_id);
        dest.writeString(this.c_img);
        dest.writeString(this.c_name);
        dest.writeString(this.c_strength);
        dest.writeInt(this.c_subnum);
        dest.writeString(this.c_target);
        dest.writeInt(this.c_type);
        dest.writeString(this.c_utype);
        dest.writeFloat(this.c_price);
        dest.writeString(this.create_time);
    }

    public RCoureseInfo() {
    }

    /**
     * Mirrors writeToParcel value for value. A field added to one must be added to the other at
     * the same position, and c_price must stay a readFloat to match writeFloat.
     */
    protected RCoureseInfo(Parcel in) {
        this.c_expend = in.readString();
        this.c_id = in.readString();
        this.c_img = in.readString();
        this.c_name = in.readString();
        this.c_strength = in.readString();
        this.c_subnum = in.readInt();
        this.c_target = in.readString();
        this.c_type = in.readInt();
        this.c_utype = in.readString();
        this.c_price = in.readFloat();
        this.create_time = in.readString();
    }

    /**
     * Android finds this field by name when it reads an RCoureseInfo from a Parcel.
     * createFromParcel calls the Parcel constructor, and newArray only allocates an array of nulls
     * of the requested size.
     */
    public static final Parcelable.Creator<RCoureseInfo> CREATOR = new Parcelable.Creator<RCoureseInfo>() {
        @Override
        public RCoureseInfo createFromParcel(Parcel source) {
            return new RCoureseInfo(source);
        }

        @Override
        public RCoureseInfo[] newArray(int size) {
            return new RCoureseInfo[size];
        }
    };
}
