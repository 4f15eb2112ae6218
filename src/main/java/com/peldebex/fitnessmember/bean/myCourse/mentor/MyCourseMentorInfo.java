/*
 * Carries a mentor course record (ids, course and coach names, a sale flag, purchase counts and
 * date strings) and serializes it to a Parcel for passing between Android components. The Parcel
 * constructor and writeToParcel share one fixed field order. sell_num and remain_num are written
 * as ints in the seventh and eighth slots, and every other slot is a string. CREATOR is the entry
 * point Android uses to rebuild instances. Any new field must go in at the same position in both
 * methods.
 */
package com.peldebex.fitnessmember.bean.myCourse.mentor;

import android.os.Parcel;
import android.os.Parcelable;

public class MyCourseMentorInfo implements Parcelable {
    private String v_id;
    private String id;//训练课程id
    private String user_id;
    private String course_name;//课程名称
    private String t_name;//教练名称
    private String sell_train;//课程是否销售
    private int sell_num;//购买的课程次数
    private int remain_num;//购买的课程剩余次数
    private String create_time;
    private String start_date;//课程开始时间
    private String end_date;//课程结束时间

    /**
     * Each call consumes the next value from the Parcel, so this order has to mirror writeToParcel
     * step by step. Reading an int where a string was written would misalign every later field.
     */
    protected MyCourseMentorInfo(Parcel in) {
        v_id = in.readString();
        id = in.readString();
        user_id = in.readString();
        course_name = in.readString();
        t_name = in.readString();
        sell_train = in.readString();
        sell_num = in.readInt();
        remain_num = in.readInt();
        create_time = in.readString();
        start_date = in.readString();
        end_date = in.readString();
    }

    public String getV_id() {
        return v_id;
    }

    public void setV_id(String v_id) {
        this.v_id = v_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getCourse_name() {
        return course_name;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public String getT_name() {
        return t_name;
    }

    public void setT_name(String t_name) {
        this.t_name = t_name;
    }

    public String getSell_train() {
        return sell_train;
    }

    public void setSell_train(String sell_train) {
        this.sell_train = sell_train;
    }

    public int getSell_num() {
        return sell_num;
    }

    public void setSell_num(int sell_num) {
        this.sell_num = sell_num;
    }

    public int getRemain_num() {
        return remain_num;
    }

    public void setRemain_num(int remain_num) {
        this.remain_num = remain_num;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Null strings survive the round trip because Parcel writes a null marker that readString
     * turns back into null. The two counts are primitives and are 0 when never set.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(v_id);
        dest.writeString(id);
        dest.writeString(user_id);
        dest.writeString(course_name);
        dest.writeString(t_name);
        dest.writeString(sell_train);
        dest.writeInt(sell_num);
        dest.writeInt(remain_num);
        dest.writeString(create_time);
        dest.writeString(start_date);
        dest.writeString(end_date);
    }

    /**
     * Used by Android to recreate instances; newArray supplies typed arrays when an array of this
     * class is unparceled.
     */
    public static final Creator<MyCourseMentorInfo> CREATOR = new Creator<MyCourseMentorInfo>() {
        @Override
        public MyCourseMentorInfo createFromParcel(Parcel in) {
            return new MyCourseMentorInfo(in);
        }

        @Override
        public MyCourseMentorInfo[] newArray(int size) {
            return new MyCourseMentorInfo[size];
        }
    };
}
