/*
 * Holds ten text fields, two double fields x and y, and a distance string, with getters, setters
 * and Parcelable support. Every field starts as an empty string or 0, so getters on a new instance
 * return those values instead of null. The setters accept null, though, and would replace those
 * defaults. Parcel order is ten strings, then the two doubles, then distance, and the Parcel
 * constructor reads in exactly that sequence.
 */
package com.peldebex.fitnessmember.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ShopInfo implements Parcelable {

    /**
     * These initializers also run before the Parcel constructor body, but its reads overwrite
     * every field, so parceled values, including null, win over the defaults.
     */
    private String address = "";
    private String bhours = "";
    private String contant = "";
    private String info = "";
    private String p_id = "";
    private String p_name = "";
    private String tel = "";
    private String v_id = "";
    private String v_img = "";
    private String v_name = "";
    private double x = 0;
    private double y = 0;

    /**
     * 默认值距离
     */
    private String distance = "";

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBhours() {
        return bhours;
    }

    public void setBhours(String bhours) {
        this.bhours = bhours;
    }

    public String getContant() {
        return contant;
    }

    public void setContant(String contant) {
        this.contant = contant;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getP_id() {
        return p_id;
    }

    public void setP_id(String p_id) {
        this.p_id = p_id;
    }

    public String getP_name() {
        return p_name;
    }

    public void setP_name(String p_name) {
        this.p_name = p_name;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getV_id() {
        return v_id;
    }

    public void setV_id(String v_id) {
        this.v_id = v_id;
    }

    public String getV_img() {
        return v_img;
    }

    public void setV_img(String v_img) {
        this.v_img = v_img;
    }

    public String getV_name() {
        return v_name;
    }

    public void setV_name(String v_name) {
        this.v_name = v_name;
    }

    public double getX() {
        return x;
    }

    public void setX(double x) {
        this.x = x;
    }

    public double getY() {
        return y;
    }

    public void setY(double y) {
        this.y = y;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.address);
        dest.writeString(this.bhours);
        dest.writeString(this.contant);
        dest.writeString(this.info);
        dest.writeString(this.p_id);
        dest.writeString(this.p_name);
        dest.writeString(this.tel);
        dest.writeString(this.v_id);
        dest.writeString(this.v_img);
        dest.writeString(this.v_name);
        // Doubles written here must be read back with readDouble at the same position; reading
        // them as strings would misplace distance.
        dest.writeDouble(this.x);
        dest.writeDouble(this.y);
        dest.writeString(this.distance);
    }

    public ShopInfo() {
    }

    /**
     * The defaults from the field initializers are already in place here, and each read replaces
     * one of them in write order.
     */
    protected ShopInfo(Parcel in) {
        this.address = in.readString();
        this.bhours = in.readString();
        this.contant = in.readString();
        this.info = in.readString();
        this.p_id = in.readString();
        this.p_name = in.readString();
        this.tel = in.readString();
        this.v_id = in.readString();
        this.v_img = in.readString();
        this.v_name = in.readString();
        this.x = in.readDouble();
        this.y = in.readDouble();
        this.distance = in.readString();
    }

    /**
     * A public static field named CREATOR lets the Parcelable mechanism find it; newArray returns
     * an array of null slots.
     */
    public static final Parcelable.Creator<ShopInfo> CREATOR = new Parcelable.Creator<ShopInfo>() {
        @Override
        public ShopInfo createFromParcel(Parcel source) {
            return new ShopInfo(source);
        }

        @Override
        public ShopInfo[] newArray(int size) {
            return new ShopInfo[size];
        }
    };
}
