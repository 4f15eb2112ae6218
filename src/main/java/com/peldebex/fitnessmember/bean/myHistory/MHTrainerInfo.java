/*
 * Carries one booked course from the member's history, with coach, course, status and
 * comment-label data, and passes it between Android components as a Parcel. An instance is either
 * built empty and filled through the setters, or rebuilt by CREATOR through the Parcel
 * constructor. writeToParcel and that constructor share one order: the field comment's order, with
 * o_id appended at the end. Because a Parcel keeps no field names, any added field must be written
 * and read at the same position in both methods.
 */
package com.peldebex.fitnessmember.bean.myHistory;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MHTrainerInfo implements Parcelable {
    /**
     * avatar : 教练头像
     * c_id :
     * c_img :
     * c_name :
     * c_subnum : 课程已约6人
     * c_type : 1                              //课程类型 事件类型 1:分配场地 2:扫码学习 3:扫码退场
     * classroom :
     * create_time :                           //创建时间
     * finish_time :                           //完成时间
     * iscomment : 0                           //是否已点评 0 未点评
     * label : ["标签1","标签2"]                //教练给的点评标签
     * order_status : 1                       //订单状态 1.预约成功 2.已开课 3.完成
     * period_no : 1                          //时间段
     * s_id : 2                               //阶段id
     * t_id :                                 //搭配id
     * t_name :                                //搭配名
     * train_status : 1                       //课程状态 1:可预约 2:已满约
     * type : 1                               //课程类型 1.大课 2.私教
     */

    private String avatar;
    private String c_id;
    private String c_img;
    private String c_name;
    private int c_subnum;
    private int c_type;
    private String classroom;
    private String create_time;
    private String finish_time;
    private int iscomment;
    /**
     * The list is stored and returned by reference. A caller that changes the list it got from
     * getLabel, or the list it passed to setLabel, changes this object too.
     */
    private List<String> label;
    private int order_status;
    private int period_no;
    private String s_id;
    private String t_id;
    private String t_name;
    private int train_status;
    private int type;
    /**
     * Declared, written and read after every other field, so its addition leaves the positions of
     * all earlier values unchanged.
     */
    private String o_id;

    public String getO_id() {
        return o_id;
    }

    public void setO_id(String o_id) {
        this.o_id = o_id;
    }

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

    public String getClassroom() {
        return classroom;
    }

    public void setClassroom(String classroom) {
        this.classroom = classroom;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getFinish_time() {
        return finish_time;
    }

    public void setFinish_time(String finish_time) {
        this.finish_time = finish_time;
    }

    public int getIscomment() {
        return iscomment;
    }

    public void setIscomment(int iscomment) {
        this.iscomment = iscomment;
    }

    public List<String> getLabel() {
        return label;
    }

    public void setLabel(List<String> label) {
        this.label = label;
    }

    public int getOrder_status() {
        return order_status;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    public int getPeriod_no() {
        return period_no;
    }

    public void setPeriod_no(int period_no) {
        this.period_no = period_no;
    }

    public String getS_id() {
        return s_id;
    }

    public void setS_id(String s_id) {
        this.s_id = s_id;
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

    public int getTrain_status() {
        return train_status;
    }

    public void setTrain_status(int train_status) {
        this.train_status = train_status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nineteen values. The label list goes through writeStringList, which also records a
     * null list, so a null list reads back as null rather than as an empty list.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.avatar);
        dest.writeString(this.c_id);
        dest.writeString(this.c_img);
        dest.writeString(this.c_name);
        dest.writeInt(this.c_subnum);
        dest.writeInt(this.c_type);
        dest.writeString(this.classroom);
        dest.writeString(this.create_time);
        dest.writeString(this.finish_time);
        dest.writeInt(this.iscomment);
        dest.writeStringList(this.label);
        dest.writeInt(this.order_status);
        dest.writeInt(this.period_no);
        dest.writeString(this.s_id);
        dest.writeString(this.t_id);
        dest.writeString(this.t_name);
        dest.writeInt(this.train_status);
        dest.writeInt(this.type);
        dest.writeString(this.o_id);
    }

    /**
     * Empty constructor for filling through the setters; label starts as null, not as an empty
     * list.
     */
    public MHTrainerInfo() {
    }

    /**
     * Mirrors writeToParcel value for value. A read in the wrong place would not fail but would
     * give later fields the wrong slots; for example, swapping the c_subnum and c_type reads would
     * turn a subnum of 6 and a type of 1 into 1 and 6.
     */
    protected MHTrainerInfo(Parcel in) {
        this.avatar = in.readString();
        this.c_id = in.readString();
        this.c_img = in.readString();
        this.c_name = in.readString();
        this.c_subnum = in.readInt();
        this.c_type = in.readInt();
        this.classroom = in.readString();
        this.create_time = in.readString();
        this.finish_time = in.readString();
        this.iscomment = in.readInt();
        // createStringArrayList builds a new ArrayList, or returns null when a null list was
        // written, so callers of getLabel must handle a null label.
        this.label = in.createStringArrayList();
        this.order_status = in.readInt();
        this.period_no = in.readInt();
        this.s_id = in.readString();
        this.t_id = in.readString();
        this.t_name = in.readString();
        this.train_status = in.readInt();
        this.type = in.readInt();
        this.o_id = in.readString();
    }

    /**
     * Used by the framework to recreate instances from a Parcel and to size arrays of them.
     */
    public static final Creator<MHTrainerInfo> CREATOR = new Creator<MHTrainerInfo>() {
        @Override
        public MHTrainerInfo createFromParcel(Parcel source) {
            return new MHTrainerInfo(source);
        }

        @Override
        public MHTrainerInfo[] newArray(int size) {
            return new MHTrainerInfo[size];
        }
    };
}
