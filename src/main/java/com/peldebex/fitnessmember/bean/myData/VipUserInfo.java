/*
 * Holds a membership record with start and end time strings, two class strings, a float payment
 * amount and an int status, and flattens it to a Parcel. writeToParcel and the Parcel constructor
 * use the same order, with pay_num as a float in the fourth slot and status as an int last. The
 * public no-argument constructor lets code create an empty instance and fill it through setters.
 */
package com.peldebex.fitnessmember.bean.myData;

import android.os.Parcel;
import android.os.Parcelable;

public class VipUserInfo implements Parcelable {
    private String e_time;
    private String m_class;
    private String mc_class;
    private float pay_num;
    private String s_time;
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getE_time() {
        return e_time;
    }

    public void setE_time(String e_time) {
        this.e_time = e_time;
    }

    public String getM_class() {
        return m_class;
    }

    public void setM_class(String m_class) {
        this.m_class = m_class;
    }

    public String getMc_class() {
        return mc_class;
    }

    public void setMc_class(String mc_class) {
        this.mc_class = mc_class;
    }

    public float getPay_num() {
        return pay_num;
    }

    public void setPay_num(float pay_num) {
        this.pay_num = pay_num;
    }

    public String getS_time() {
        return s_time;
    }

    public void setS_time(String s_time) {
        this.s_time = s_time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.e_time);
        dest.writeString(this.m_class);
        dest.writeString(this.mc_class);
        // writeFloat keeps the exact float bits, so readFloat in the constructor returns the same
        // value, including any rounding the float already carried.
        dest.writeFloat(this.pay_num);
        dest.writeString(this.s_time);
        dest.writeInt(this.status);
    }

    /**
     * Leaves the string fields null and pay_num and status at 0 until the setters are called.
     */
    public VipUserInfo() {
    }

    protected VipUserInfo(Parcel in) {
        this.e_time = in.readString();
        this.m_class = in.readString();
        this.mc_class = in.readString();
        this.pay_num = in.readFloat();
        this.s_time = in.readString();
        this.status = in.readInt();
    }

    public static final Creator<VipUserInfo> CREATOR = new Creator<VipUserInfo>() {
        @Override
        public VipUserInfo createFromParcel(Parcel source) {
            return new VipUserInfo(source);
        }

        @Override
        public VipUserInfo[] newArray(int size) {
            return new VipUserInfo[size];
        }
    };
}
