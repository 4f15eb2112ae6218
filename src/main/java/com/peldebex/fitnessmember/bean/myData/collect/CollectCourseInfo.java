/*
 * Describes a collected course with seven string fields and two int fields, and packs it into a
 * Parcel for transfer between Android components. writeToParcel and the protected Parcel
 * constructor walk the nine fields in one shared order, where c_subnum and c_type are the third
 * and fourth values. CREATOR connects the two for the framework. The public no-argument
 * constructor lets callers build an instance through setters instead.
 */
package com.peldebex.fitnessmember.bean.myData.collect;

import android.os.Parcel;
import android.os.Parcelable;

public class CollectCourseInfo implements Parcelable {
    private String c_name;
    private String c_id;
    private int c_subnum;
    private int c_type;
    private String c_utype;
    private String c_img;
    private String c_strength;
    private String c_expend;
    private String c_target;

    public String getC_name() {
        return c_name;
    }

    public void setC_name(String c_name) {
        this.c_name = c_name;
    }

    public String getC_id() {
        return c_id;
    }

    public void setC_id(String c_id) {
        this.c_id = c_id;
    }

    public int getC_subnum() {
        return c_subnum;
    }

    public void setC_subnum(int c_subnum) {
        this.c_subnum = c_subnum;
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

    public String getC_img() {
        return c_img;
    }

    public void setC_img(String c_img) {
        this.c_img = c_img;
    }

    public String getC_strength() {
        return c_strength;
    }

    public void setC_strength(String c_strength) {
        this.c_strength = c_strength;
    }

    public String getC_expend() {
        return c_expend;
    }

    public void setC_expend(String c_expend) {
        this.c_expend = c_expend;
    }

    public String getC_target() {
        return c_target;
    }

    public void setC_target(String c_target) {
        this.c_target = c_target;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.c_name);
        dest.writeString(this.c_id);
        // c_subnum and c_type go out as ints between the strings, and the constructor reads them
        // with readInt at the same two positions. Changing either field to a string means changing
        // both methods.
        dest.writeInt(this.c_subnum);
        dest.writeInt(this.c_type);
        dest.writeString(this.c_utype);
        dest.writeString(this.c_img);
        dest.writeString(this.c_strength);
        dest.writeString(this.c_expend);
        dest.writeString(this.c_target);
    }

    public CollectCourseInfo() {
    }

    /**
     * Reading is strictly sequential. The first readString returns c_name and the second c_id,
     * then two readInt calls return c_subnum and c_type, followed by the remaining five strings.
     */
    protected CollectCourseInfo(Parcel in) {
        this.c_name = in.readString();
        this.c_id = in.readString();
        this.c_subnum = in.readInt();
        this.c_type = in.readInt();
        this.c_utype = in.readString();
        this.c_img = in.readString();
        this.c_strength = in.readString();
        this.c_expend = in.readString();
        this.c_target = in.readString();
    }

    /**
     * Android finds this field by name when unparceling; newArray allocates typed arrays of this
     * class.
     */
    public static final Parcelable.Creator<CollectCourseInfo> CREATOR = new Parcelable.Creator<CollectCourseInfo>() {
        @Override
        public CollectCourseInfo createFromParcel(Parcel source) {
            return new CollectCourseInfo(source);
        }

        @Override
        public CollectCourseInfo[] newArray(int size) {
            return new CollectCourseInfo[size];
        }
    };
}
