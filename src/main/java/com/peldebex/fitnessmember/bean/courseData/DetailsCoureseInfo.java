/*
 * Carries everything a course detail screen needs as one Android Parcelable bean: course
 * descriptions, price and booking counts, teacher fields, a list of CoureseSysllbusInfo sessions,
 * a list of CommentInfo entries, an average value and a favourite flag. Values arrive through the
 * setters. writeToParcel then flattens all 28 fields in declaration order, and the protected
 * Parcel constructor reads them back in that identical order. CREATOR wires the constructor into
 * Android's unmarshalling. The two lists take different parcel paths, a typed list for sessions
 * and a generic per-element tagged list for comments, so each needs its matching read call.
 */
package com.peldebex.fitnessmember.bean.courseData;

import android.os.Parcel;
import android.os.Parcelable;

import com.peldebex.fitnessmember.bean.CommentInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程详情
 * 课程详情
 */
public class DetailsCoureseInfo implements Parcelable{


    /**
     * c_status : 0
     * address : 上课地点
     * courselong : 45
     * g_type : 10,20
     * c_advise : 无伤病
     * c_cnum : 0
     * c_expend : 200-300
     * c_id : 2
     * c_img : 8888
     * c_introduce : 介绍
     * c_name : 课程名字
     * c_notice : 无
     * c_price : 1
     * c_strength : 高
     * c_subnum : 1
     * c_suit : 适合
     * c_target : 减肥
     * c_type : 10
     * c_utype : 1,2
     * status : 0
     * t_avatar : 无
     * t_description : 老师描述
     * t_id : 1
     * t_name : 老师名字
     * sysllbus_list
     * comment:评论
     * average:平均值
     * iscollect:  是否收藏
     */



    private int c_status;
    private String address;//上课地点
    private String courselong;//上课时长
    private String g_type;//服务部位1
    private String c_advise;//注意事项
    /**
     * Stored as a double and moved with writeDouble and readDouble; changing the type means
     * changing both Parcel calls, or every read after it misaligns.
     */
    private double c_cnum;//已预约人数
    private String c_expend;//预计消耗
    private String c_id;//课程ID
    private String c_img;//课程图片
    private String c_introduce;//课程介绍
    private String c_name;//课程名称
    private String c_notice;//训练须知
    private double c_price;//课程价格
    private String c_strength;//运动强度
    /**
     * Unlike c_cnum this count is an int, so it occupies an int slot in the parcel.
     */
    private int c_subnum;//可预约人数
    private String c_suit;//适合人群
    private String c_target;//改善目标
    private int c_type;//服务部位2
    private String c_utype;//用户类型
    private int status;
    private String t_avatar;//头像
    private String t_description;//描述
    private String t_id;//老师ID
    private String t_name;//老师名称
    /**
     * Parceled with writeTypedList, so every element is written by
     * CoureseSysllbusInfo.writeToParcel; a null list is written as a -1 count and
     * createTypedArrayList then returns null.
     */
    private List<CoureseSysllbusInfo> sysllbus_list;//课程体系列表
    /**
     * Parceled with writeList; because the Parcel constructor always allocates a new list before
     * reading, a null list here comes back as an empty list after a round trip.
     */
    private List<CommentInfo> comment;//评价
    /**
     * Kept as the string it was given; nothing in this class derives it from comment.
     */
    private String average;//平均值
    private boolean iscollect;//是否收藏

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCourselong() {
        return courselong;
    }

    public void setCourselong(String courselong) {
        this.courselong = courselong;
    }

    public int getC_status() {
        return c_status;
    }

    public void setC_status(int c_status) {
        this.c_status = c_status;
    }

    public String getG_type() {
        return g_type;
    }

    public void setG_type(String g_type) {
        this.g_type = g_type;
    }

    public String getC_advise() {
        return c_advise;
    }

    public void setC_advise(String c_advise) {
        this.c_advise = c_advise;
    }

    public double getC_cnum() {
        return c_cnum;
    }

    public void setC_cnum(double c_cnum) {
        this.c_cnum = c_cnum;
    }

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

    public String getC_introduce() {
        return c_introduce;
    }

    public void setC_introduce(String c_introduce) {
        this.c_introduce = c_introduce;
    }

    public String getC_name() {
        return c_name;
    }

    public void setC_name(String c_name) {
        this.c_name = c_name;
    }

    public String getC_notice() {
        return c_notice;
    }

    public void setC_notice(String c_notice) {
        this.c_notice = c_notice;
    }

    public double getC_price() {
        return c_price;
    }

    public void setC_price(double c_price) {
        this.c_price = c_price;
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

    public String getC_suit() {
        return c_suit;
    }

    public void setC_suit(String c_suit) {
        this.c_suit = c_suit;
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getT_avatar() {
        return t_avatar;
    }

    public void setT_avatar(String t_avatar) {
        this.t_avatar = t_avatar;
    }

    public String getT_description() {
        return t_description;
    }

    public void setT_description(String t_description) {
        this.t_description = t_description;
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

    public List<CoureseSysllbusInfo> getSysllbus_list() {
        return sysllbus_list;
    }

    public void setSysllbus_list(List<CoureseSysllbusInfo> sysllbus_list) {
        this.sysllbus_list = sysllbus_list;
    }

    public List<CommentInfo> getComment() {
        return comment;
    }

    public void setComment(List<CommentInfo> comment) {
        this.comment = comment;
    }

    public String getAverage() {
        return average;
    }

    public void setAverage(String average) {
        this.average = average;
    }

    /**
     * Returns the favourite flag, which travels through the parcel as a single byte.
     */
    public boolean iscollect() {
        return iscollect;
    }

    public void setIscollect(boolean iscollect) {
        this.iscollect = iscollect;
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The 28 writes below define the parcel layout and must stay in step with the
        // constructor's 28 reads. For example, moving c_price before c_expend would hand the
        // price's bytes to readString and misalign every later field.
        dest.writeInt(this.c_status);
        dest.writeString(this.address);
        dest.writeString(this.courselong);
        dest.writeString(this.g_type);
        dest.writeString(this.c_advise);
        dest.writeDouble(this.c_cnum);
        dest.writeString(this.c_expend);
        dest.writeString(this.c_id);
        dest.writeString(this.c_img);
        dest.writeString(this.c_introduce);
        dest.writeString(this.c_name);
        dest.writeString(this.c_notice);
        dest.writeDouble(this.c_price);
        dest.writeString(this.c_strength);
        dest.writeInt(this.c_subnum);
        dest.writeString(this.c_suit);
        dest.writeString(this.c_target);
        dest.writeInt(this.c_type);
        dest.writeString(this.c_utype);
        dest.writeInt(this.status);
        dest.writeString(this.t_avatar);
        dest.writeString(this.t_description);
        dest.writeString(this.t_id);
        dest.writeString(this.t_name);
        // No class name is written per element, so the reader must supply
        // CoureseSysllbusInfo.CREATOR, as the constructor does.
        dest.writeTypedList(this.sysllbus_list);
        // writeList passes each element to writeValue, which records a type tag with it; the
        // reader therefore needs a class loader that can resolve CommentInfo.
        dest.writeList(this.comment);
        dest.writeString(this.average);
        // Booleans are stored as one byte: true writes 1 and false writes 0.
        dest.writeByte(this.iscollect ? (byte) 1 : (byte) 0);
    }

    /**
     * Leaves references null, numbers at zero and iscollect false; both lists stay null until
     * their setters are called.
     */
    public DetailsCoureseInfo() {
    }

    /**
     * Reads must mirror writeToParcel exactly, type by type: a readInt where a double was written
     * would consume only part of it and shift every following field.
     */
    protected DetailsCoureseInfo(Parcel in) {
        this.c_status = in.readInt();
        this.address = in.readString();
        this.courselong = in.readString();
        this.g_type = in.readString();
        this.c_advise = in.readString();
        this.c_cnum = in.readDouble();
        this.c_expend = in.readString();
        this.c_id = in.readString();
        this.c_img = in.readString();
        this.c_introduce = in.readString();
        this.c_name = in.readString();
        this.c_notice = in.readString();
        this.c_price = in.readDouble();
        this.c_strength = in.readString();
        this.c_subnum = in.readInt();
        this.c_suit = in.readString();
        this.c_target = in.readString();
        this.c_type = in.readInt();
        this.c_utype = in.readString();
        this.status = in.readInt();
        this.t_avatar = in.readString();
        this.t_description = in.readString();
        this.t_id = in.readString();
        this.t_name = in.readString();
        // Builds a fresh ArrayList by calling CoureseSysllbusInfo.CREATOR for each element, or
        // returns null when a -1 count was written.
        this.sysllbus_list = in.createTypedArrayList(CoureseSysllbusInfo.CREATOR);
        // readList fills an existing list rather than returning one, so the list has to exist
        // before the call.
        this.comment = new ArrayList<CommentInfo>();
        // The class loader lets the Parcel resolve the element class that writeList tagged for
        // each comment.
        in.readList(this.comment, CommentInfo.class.getClassLoader());
        this.average = in.readString();
        // Any nonzero byte reads as true; a value written as 1 becomes true, 0 becomes false.
        this.iscollect = in.readByte() != 0;
    }

    public static final Parcelable.Creator<DetailsCoureseInfo> CREATOR = new Parcelable.Creator<DetailsCoureseInfo>() {
        @Override
        public DetailsCoureseInfo createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which consumes the 28 values in written order.
            return new DetailsCoureseInfo(source);
        }

        @Override
        public DetailsCoureseInfo[] newArray(int size) {
            // Returns an array of the given size with every slot null.
            return new DetailsCoureseInfo[size];
        }
    };
}
