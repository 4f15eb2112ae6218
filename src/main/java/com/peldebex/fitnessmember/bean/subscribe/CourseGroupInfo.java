/*
 * Summarises one group course for a list, with its ids, names and two booking counts, and passes
 * it between Android components as a Parcel. Instances come from CREATOR through the Parcel
 * constructor, since that is the only constructor. writeToParcel writes the six strings and then
 * the two ints in declaration order, and the constructor reads them back the same way.
 */
package com.peldebex.fitnessmember.bean.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

public class CourseGroupInfo implements Parcelable {
    /**
     * id : xxx
     * course_name : 雄姿英发
     * t_name :教练名字,如果有多个教练要在这里返回
     * type_name : 每周三下午场   大课名称
     * <p>
     * v_id : yyyy  tc_id
     * train_id : yyyyy tr_id
     * can_number : 154名（ 可预约的人数）
     * least_number : 8（14开课的人数）
     */

    private String v_id;
    private String id;
    private String train_id;
    private String type_name;
    private String course_name;
    private String t_name;
    private int can_number;
    private int least_number;

    /**
     * Must mirror writeToParcel. Swapping the two int reads would not fail but would return
     * can_number 154 and least_number 8 as 8 and 154.
     */
    protected CourseGroupInfo(Parcel in) {
        v_id = in.readString();
        id = in.readString();
        train_id = in.readString();
        type_name = in.readString();
        course_name = in.readString();
        t_name = in.readString();
        can_number = in.readInt();
        least_number = in.readInt();
    }

    /**
     * Lets the framework recreate instances and arrays of them.
     */
    public static final Creator<CourseGroupInfo> CREATOR = new Creator<CourseGroupInfo>() {
        @Override
        public CourseGroupInfo createFromParcel(Parcel in) {
            return new CourseGroupInfo(in);
        }

        @Override
        public CourseGroupInfo[] newArray(int size) {
            return new CourseGroupInfo[size];
        }
    };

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

    public String getTrain_id() {
        return train_id;
    }

    public void setTrain_id(String train_id) {
        this.train_id = train_id;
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

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Defines the layout the Parcel constructor expects; the flags argument, named i, is unused.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(v_id);
        parcel.writeString(id);
        parcel.writeString(train_id);
        parcel.writeString(type_name);
        parcel.writeString(course_name);
        parcel.writeString(t_name);
        parcel.writeInt(can_number);
        parcel.writeInt(least_number);
    }
}
