/*
 * Carries the full detail of one group course (names, schedule, text sections and booking counts)
 * and passes it between Android components as a Parcel. The only constructor reads from a Parcel,
 * so code outside this package and its subclasses gets instances through CREATOR, after which the
 * setters can change fields. The twelve strings are written first and the four ints last, and the
 * constructor reads them back in that same order.
 */
package com.peldebex.fitnessmember.bean.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

public class CourseGroupDetailsInfo implements Parcelable {

    /**
     * id : xxx
     * type_name : 每周三下午场 （搭配名称）
     * course_name : 蛙式训练营 （搭配课程）
     * t_name : （教练名称）
     * start_date : （开课时间）
     * start_time : 08:00（时间段）
     * end_time : 09:00（时间段）
     * introduce : 课程介绍
     * train_advise :训练指导
     * suit_people : 适合人群
     * train_introduce : 训练介绍
     * notice : 课程须知
     * can_number : 154名（ 可预约的人数）
     * least_number : 8（14开课的人数）
     * number :6 （已经预约的人数）
     * is_subscribe : 0 ：是否已预约
     */

    private String id;
    private String type_name;
    private String course_name;
    private String t_name;
    /**
     * Dates and times stay as strings such as 08:00, so any time arithmetic needs parsing outside
     * this class.
     */
    private String start_date;
    private String start_time;
    private String end_time;
    private String introduce;
    private String train_advise;
    private String suit_people;
    private String train_introduce;
    private String notice;
    /**
     * The three counts are separate ints and nothing here derives one from another. A
     * remaining-seat figure, such as 154 minus 6 leaving 148, is not computed in this class.
     */
    private int can_number;
    private int least_number;
    private int number;
    private int is_subscribe;

    /**
     * Reads the values in the order writeToParcel writes them. Since the last four are all ints, a
     * reordering would not fail but would silently swap values; for example, can_number 154 and
     * least_number 8 would come back as 8 and 154.
     */
    protected CourseGroupDetailsInfo(Parcel in) {
        id = in.readString();
        type_name = in.readString();
        course_name = in.readString();
        t_name = in.readString();
        start_date = in.readString();
        start_time = in.readString();
        end_time = in.readString();
        introduce = in.readString();
        train_advise = in.readString();
        suit_people = in.readString();
        train_introduce = in.readString();
        notice = in.readString();
        can_number = in.readInt();
        least_number = in.readInt();
        number = in.readInt();
        is_subscribe = in.readInt();
    }

    /**
     * Used by the framework to rebuild instances from a Parcel and to create typed arrays.
     */
    public static final Creator<CourseGroupDetailsInfo> CREATOR = new Creator<CourseGroupDetailsInfo>() {
        @Override
        public CourseGroupDetailsInfo createFromParcel(Parcel in) {
            return new CourseGroupDetailsInfo(in);
        }

        @Override
        public CourseGroupDetailsInfo[] newArray(int size) {
            return new CourseGroupDetailsInfo[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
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

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getTrain_advise() {
        return train_advise;
    }

    public void setTrain_advise(String train_advise) {
        this.train_advise = train_advise;
    }

    public String getSuit_people() {
        return suit_people;
    }

    public void setSuit_people(String suit_people) {
        this.suit_people = suit_people;
    }

    public String getTrain_introduce() {
        return train_introduce;
    }

    public void setTrain_introduce(String train_introduce) {
        this.train_introduce = train_introduce;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public int getCan_number() {
        return can_number;
    }

    public void setCan_number(int can_number) {
        this.can_number = can_number;
    }

    public int getLeast_number() {
        return least_number;
    }

    public void setLeast_number(int least_number) {
        this.least_number = least_number;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getIs_subscribe() {
        return is_subscribe;
    }

    public void setIs_subscribe(int is_subscribe) {
        this.is_subscribe = is_subscribe;
    }

    /**
     * Zero means the parcel holds only strings and ints, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field in declaration order and ignores the flags argument, named i here. Any
     * new field must be added at the same position here and in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(type_name);
        parcel.writeString(course_name);
        parcel.writeString(t_name);
        parcel.writeString(start_date);
        parcel.writeString(start_time);
        parcel.writeString(end_time);
        parcel.writeString(introduce);
        parcel.writeString(train_advise);
        parcel.writeString(suit_people);
        parcel.writeString(train_introduce);
        parcel.writeString(notice);
        parcel.writeInt(can_number);
        parcel.writeInt(least_number);
        parcel.writeInt(number);
        parcel.writeInt(is_subscribe);
    }
}
