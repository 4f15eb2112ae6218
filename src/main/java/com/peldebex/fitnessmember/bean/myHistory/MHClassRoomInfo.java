/*
 * Holds one classroom and seat record from the member's history as strings and ints, and passes it
 * between Android components as a Parcel. Code can build an instance with the no-argument
 * constructor and fill it through the setters, or CREATOR can rebuild it through the Parcel
 * constructor. writeToParcel and that constructor must keep the same field order, because a Parcel
 * stores values by position only and keeps no field names.
 */
package com.peldebex.fitnessmember.bean.myHistory;

import android.os.Parcel;
import android.os.Parcelable;

public class MHClassRoomInfo implements Parcelable {
    /**
     * create_time :                          //创建时间
     * do_status : 0                          //是否识别二维码 0未识别
     * finish_time :                          //完成时间
     * r_bm : 001                             //教室编码
     * r_id : 4534141                         //教室ID
     * r_img : //教室图片
     * r_name : 教室1                              //教室名称
     * site_index : 0                         //排号
     * site_no : 10                           //座位号
     * type :  1                       //订单状态 事件类型 1:分配场地 2:扫码学习 3:扫码退场
     */
    private String create_time;
    private int do_status;
    private String finish_time;
    private String r_bm;
    private String r_id;
    private String r_img;
    private String r_name;
    /**
     * Kept as a String while the seat number below is an int, so the two are written with
     * different Parcel calls. Changing either type means changing both its write call and its
     * matching read.
     */
    private String site_index;
    private int site_no;
    private int type;

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getDo_status() {
        return do_status;
    }

    public void setDo_status(int do_status) {
        this.do_status = do_status;
    }

    public String getFinish_time() {
        return finish_time;
    }

    public void setFinish_time(String finish_time) {
        this.finish_time = finish_time;
    }

    public String getR_bm() {
        return r_bm;
    }

    public void setR_bm(String r_bm) {
        this.r_bm = r_bm;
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

    public int getSite_no() {
        return site_no;
    }

    public void setSite_no(int site_no) {
        this.site_no = site_no;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Zero tells the framework that the parcel carries no file descriptors or other special
     * objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the ten fields in declaration order, strings with writeString and ints with writeInt;
     * the flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.create_time);
        dest.writeInt(this.do_status);
        dest.writeString(this.finish_time);
        dest.writeString(this.r_bm);
        dest.writeString(this.r_id);
        dest.writeString(this.r_img);
        dest.writeString(this.r_name);
        dest.writeString(this.site_index);
        dest.writeInt(this.site_no);
        dest.writeInt(this.type);
    }

    /**
     * Empty constructor for code that builds an instance and fills it through the setters; each
     * field stays null or zero until it is set.
     */
    public MHClassRoomInfo() {
    }

    /**
     * Reads the values back in exactly the order writeToParcel wrote them. For example, reading
     * site_no before site_index would take the site_index string slot as an int and misalign every
     * later read.
     */
    protected MHClassRoomInfo(Parcel in) {
        this.create_time = in.readString();
        this.do_status = in.readInt();
        this.finish_time = in.readString();
        this.r_bm = in.readString();
        this.r_id = in.readString();
        this.r_img = in.readString();
        this.r_name = in.readString();
        this.site_index = in.readString();
        this.site_no = in.readInt();
        this.type = in.readInt();
    }

    /**
     * Lets the framework rebuild instances from a Parcel and allocate typed arrays for parcelled
     * lists.
     */
    public static final Parcelable.Creator<MHClassRoomInfo> CREATOR = new Parcelable.Creator<MHClassRoomInfo>() {
        @Override
        public MHClassRoomInfo createFromParcel(Parcel source) {
            return new MHClassRoomInfo(source);
        }

        @Override
        public MHClassRoomInfo[] newArray(int size) {
            return new MHClassRoomInfo[size];
        }
    };
}
