/*
 * Carries one classroom site entry between Android components as a Parcelable. writeToParcel
 * flattens all seven fields, and the Parcel constructor rebuilds them when CREATOR calls it. Both
 * must use the same types in the same order, or every later field is misread.
 */
package com.peldebex.fitnessmember.bean.subscribeData;

import android.os.Parcel;
import android.os.Parcelable;

public class ClassRoomSiteList implements Parcelable {
    private String site_index;
    private String suby_hour;
    private String trr_hour;
    /**
     * Stays 0 on an object built with the no-argument constructor until setState is called, and is
     * parceled as a plain int.
     */
    private int state;
    public String siteindex;
    public String hour;
    /**
     * Public like siteindex and hour, but also reached through isSelect() and setSelect(). Writes
     * through either path change the same value that writeToParcel stores.
     */
    public boolean isSelect;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getSite_index() {
        return site_index;
    }

    public void setSite_index(String site_index) {
        this.site_index = site_index;
    }

    public String getSuby_hour() {
        return suby_hour;
    }

    public void setSuby_hour(String suby_hour) {
        this.suby_hour = suby_hour;
    }

    public String getTrr_hour() {
        return trr_hour;
    }

    public void setTrr_hour(String trr_hour) {
        this.trr_hour = trr_hour;
    }

    public String getSiteindex() {
        return siteindex;
    }

    public void setSiteindex(String siteindex) {
        this.siteindex = siteindex;
    }

    public String getHour() {
        return hour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    @Override
    public int describeContents() {
        // Zero tells Android the parcel holds no file descriptors; every field here is a String,
        // an int or a flag.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.site_index);
        dest.writeString(this.suby_hour);
        dest.writeString(this.trr_hour);
        dest.writeInt(this.state);
        dest.writeString(this.siteindex);
        dest.writeString(this.hour);
        // The flag is written as a single byte, 1 for true and 0 for false, so the constructor can
        // read it back with readByte.
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
    }

    public ClassRoomSiteList() {
    }

    protected ClassRoomSiteList(Parcel in) {
        this.site_index = in.readString();
        this.suby_hour = in.readString();
        this.trr_hour = in.readString();
        this.state = in.readInt();
        this.siteindex = in.readString();
        this.hour = in.readString();
        // Any nonzero byte reads as true. The writer only ever emits 1 or 0, so both values
        // round-trip exactly.
        this.isSelect = in.readByte() != 0;
    }

    public static final Creator<ClassRoomSiteList> CREATOR = new Creator<ClassRoomSiteList>() {
        @Override
        public ClassRoomSiteList createFromParcel(Parcel source) {
            return new ClassRoomSiteList(source);
        }

        @Override
        public ClassRoomSiteList[] newArray(int size) {
            return new ClassRoomSiteList[size];
        }
    };
}
