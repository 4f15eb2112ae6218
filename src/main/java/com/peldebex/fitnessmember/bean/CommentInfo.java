/*
 * Holds five strings and one int with plain getters and setters, and can be written to and rebuilt
 * from a Parcel. writeToParcel and the Parcel constructor must touch the fields in the same order
 * and with the same types, or every field after a mismatch is read from the wrong position.
 */
package com.peldebex.fitnessmember.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CommentInfo implements Parcelable {

    private String avatar;
    private String c_id;
    private String cinfo;
    /**
     * Primitive, so an unset count is 0 rather than null.
     */
    private int cnum;
    private String ctime;
    private String u_name;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getC_id() {
        return c_id;
    }

    public void setC_id(String c_id) {
        this.c_id = c_id;
    }

    public String getCinfo() {
        return cinfo;
    }

    public void setCinfo(String cinfo) {
        this.cinfo = cinfo;
    }

    public int getCnum() {
        return cnum;
    }

    public void setCnum(int cnum) {
        this.cnum = cnum;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getU_name() {
        return u_name;
    }

    public void setU_name(String u_name) {
        this.u_name = u_name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString gives null back, so unset string fields survive
        // the round trip.
        dest.writeString(this.avatar);
        dest.writeString(this.c_id);
        dest.writeString(this.cinfo);
        dest.writeInt(this.cnum);
        dest.writeString(this.ctime);
        dest.writeString(this.u_name);
    }

    public CommentInfo() {
    }

    protected CommentInfo(Parcel in) {
        this.avatar = in.readString();
        this.c_id = in.readString();
        this.cinfo = in.readString();
        this.cnum = in.readInt();
        this.ctime = in.readString();
        this.u_name = in.readString();
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild instances; newArray
     * returns an array whose slots are all null.
     */
    public static final Parcelable.Creator<CommentInfo> CREATOR = new Parcelable.Creator<CommentInfo>() {
        @Override
        public CommentInfo createFromParcel(Parcel source) {
            return new CommentInfo(source);
        }

        @Override
        public CommentInfo[] newArray(int size) {
            return new CommentInfo[size];
        }
    };
}
