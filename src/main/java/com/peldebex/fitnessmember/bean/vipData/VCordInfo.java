/*
 * Holds one member-card entry (info text, m_id, mc_class, price and cf_time_str) that can be
 * passed in a Parcel. VipCordListInfo parcels a list of these through CREATOR, so any change to
 * the Parcel layout here also changes how those lists are parcelled.
 */
package com.peldebex.fitnessmember.bean.vipData;

import android.os.Parcel;
import android.os.Parcelable;

/*会员卡类别*/

public class VCordInfo implements  Parcelable{

    private String info;
    private String m_id;
    private String mc_class;
    /**
     * The only non-String field, so it is written and read with the float Parcel calls rather than
     * the String ones.
     */
    private float price;
    private String cf_time_str;

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getM_id() {
        return m_id;
    }

    public void setM_id(String m_id) {
        this.m_id = m_id;
    }

    public String getMc_class() {
        return mc_class;
    }

    public void setMc_class(String mc_class) {
        this.mc_class = mc_class;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public String getCf_time_str() {
        return cf_time_str;
    }

    public void setCf_time_str(String cf_time_str) {
        this.cf_time_str = cf_time_str;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.info);
        dest.writeString(this.m_id);
        dest.writeString(this.mc_class);
        dest.writeString(this.cf_time_str);
        dest.writeFloat(this.price);
    }

    public VCordInfo() {
    }

    protected VCordInfo(Parcel in) {
        this.info = in.readString();
        this.m_id = in.readString();
        this.mc_class = in.readString();
        this.cf_time_str = in.readString();
        this.price = in.readFloat();
    }

    /**
     * VipCordListInfo passes this to createTypedArrayList to rebuild each element of its list.
     */
    public static final Parcelable.Creator<VCordInfo> CREATOR = new Parcelable.Creator<VCordInfo>() {
        @Override
        public VCordInfo createFromParcel(Parcel source) {
            return new VCordInfo(source);
        }

        @Override
        public VCordInfo[] newArray(int size) {
            return new VCordInfo[size];
        }
    };
}
