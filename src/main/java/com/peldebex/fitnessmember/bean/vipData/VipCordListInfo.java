/*
 * Groups member cards under one m_class value and carries them as a Parcelable. GymCardFragment
 * receives lists of these from the server and sends a single one to the purchase screen in a
 * Bundle.
 */
package com.peldebex.fitnessmember.bean.vipData;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 会员卡列表
 */

public class VipCordListInfo implements Parcelable {
    String m_class;
    /**
     * Package-private, like m_class; each element is parcelled with VCordInfo's own writeToParcel.
     */
    List<VCordInfo> sec;

    public String getM_class() {
        return m_class;
    }

    public void setM_class(String m_class) {
        this.m_class = m_class;
    }

    public List<VCordInfo> getSec() {
        return sec;
    }

    public void setSec(List<VCordInfo> sec) {
        this.sec = sec;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.m_class);
        // The list is written after the class string, and the Parcel constructor reads it back
        // with VCordInfo.CREATOR in that same position.
        dest.writeTypedList(this.sec);
    }

    public VipCordListInfo() {
    }

    protected VipCordListInfo(Parcel in) {
        this.m_class = in.readString();
        this.sec = in.createTypedArrayList(VCordInfo.CREATOR);
    }

    public static final Creator<VipCordListInfo> CREATOR = new Creator<VipCordListInfo>() {
        @Override
        public VipCordListInfo createFromParcel(Parcel source) {
            return new VipCordListInfo(source);
        }

        @Override
        public VipCordListInfo[] newArray(int size) {
            return new VipCordListInfo[size];
        }
    };
}
