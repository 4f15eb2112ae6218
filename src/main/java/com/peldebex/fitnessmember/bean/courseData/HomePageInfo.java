/*
 * Holds the data behind a home page as plain fields: one environment and training-statistics
 * snapshot, plus lists of course progress entries, scheduled plan entries, recommended courses,
 * TcourseList items and PtrainList items. The outer class only stores and returns these references
 * through getters and setters, and it does not implement Parcelable itself, so it cannot be
 * written to a Parcel as a whole. Each nested type implements Parcelable so that single items can
 * go through a Parcel. Each nested type writes its fields in writeToParcel and reads them back in
 * its Parcel constructor, which its static CREATOR calls. In every nested type the two sequences
 * must name the same fields in the same order, with the same read and write types. The nested
 * types share no state; each is a separate flat record of strings and ints, and
 * RecommentCourseListBean adds one float.
 */
package com.peldebex.fitnessmember.bean.courseData;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Every field starts as null and stays null until its setter runs, so callers must check each
 * getter's result before using it. Getters return the stored reference itself, not a copy, so a
 * caller that changes a returned list changes the list held here.
 */
public class HomePageInfo {
    /**
     * 用户健身时的环境信息
     */
    private TrainCollectBean trainCollect;


    /**
     *
     * 课程进度
     *
     */
    private List<TrainProgress> trainProgress ;

    public List<TrainProgress> getTrainProgress() {
        return trainProgress;
    }

    /**
     * Stores the given list reference as it is, null included. Later changes made through the
     * caller's own reference to that list are therefore visible through getTrainProgress as well.
     */
    public void setTrainProgress(List<TrainProgress> trainProgress) {
        this.trainProgress = trainProgress;
    }

    /**
     * 用户队的课程安排
     */
    private List<TrainPlanSubList> trainPlanSubList;

    /**
     * 推荐课程列表
     */
    private List<RecommentCourseListBean> recommentCourseList;

    private  List<TcourseList> tcourseList;

    private List<PtrainList> pTrainList;


    public TrainCollectBean getTrainCollect() {
        return trainCollect;
    }

    public void setTrainCollect(TrainCollectBean trainCollect) {
        this.trainCollect = trainCollect;
    }

    public List<TrainPlanSubList> getTrainPlanSubList() {
        return trainPlanSubList;
    }

    public void setTrainPlanSubList(List<TrainPlanSubList> trainPlanSubList) {
        this.trainPlanSubList = trainPlanSubList;
    }

    public List<TcourseList> getTcourseList() {
        return tcourseList;
    }

    public void setTcourseList(List<TcourseList> tcourseList) {
        this.tcourseList = tcourseList;
    }

    public List<PtrainList> getpTrainList() {
        return pTrainList;
    }

    public void setpTrainList(List<PtrainList> pTrainList) {
        this.pTrainList = pTrainList;
    }

    public List<RecommentCourseListBean> getRecommentCourseList() {
        return recommentCourseList;
    }

    public void setRecommentCourseList(List<RecommentCourseListBean> recommentCourseList) {
        this.recommentCourseList = recommentCourseList;
    }


    /**
     * Keeps every value as a String, counts and totals included, so nothing here parses numbers or
     * checks ranges. A caller that needs a number must convert the text itself and must handle
     * null or non-numeric text. HomePageInfo holds a single instance of this type, not a list.
     */
    public static class TrainCollectBean implements Parcelable{

        private String temp;
        private String pm25;
        private String windpower;
        private String totalTime;
        private String humidity;
        private String trainCount;
        private String CompleteCount;
        private String heart_rate;

        public String getTemp() {
            return temp;
        }

        public void setTemp(String temp) {
            this.temp = temp;
        }

        public String getPm25() {
            return pm25;
        }

        public void setPm25(String pm25) {
            this.pm25 = pm25;
        }

        public String getWindpower() {
            return windpower;
        }

        public void setWindpower(String windpower) {
            this.windpower = windpower;
        }

        public String getTotalTime() {
            return totalTime;
        }

        public void setTotalTime(String totalTime) {
            this.totalTime = totalTime;
        }

        public String getHumidity() {
            return humidity;
        }

        public void setHumidity(String humidity) {
            this.humidity = humidity;
        }

        public String getTrainCount() {
            return trainCount;
        }

        public void setTrainCount(String trainCount) {
            this.trainCount = trainCount;
        }

        public String getCompleteCount() {
            return CompleteCount;
        }

        public void setCompleteCount(String CompleteCount) {
            this.CompleteCount = CompleteCount;
        }
        public String getHeart_rate() {
            return heart_rate;
        }

        public void setHeart_rate(String heart_rate) {
            this.heart_rate = heart_rate;
        }
        /**
         * Returns 0 because none of the written values is a file descriptor. Every nested type in
         * this class returns 0 for the same reason.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the eight strings in declaration order, from temp to heart_rate. A Parcel carries
         * no field names, so the constructor below can only match values by position. flags is
         * ignored.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.temp);
            dest.writeString(this.pm25);
            dest.writeString(this.windpower);
            dest.writeString(this.totalTime);
            dest.writeString(this.humidity);
            dest.writeString(this.trainCount);
            dest.writeString(this.CompleteCount);
            dest.writeString(this.heart_rate);
        }

        /**
         * Leaves every field null, for code that builds the object empty and then fills it through
         * the setters.
         */
        public TrainCollectBean() {
        }

        /**
         * Reads the strings in exactly the order writeToParcel wrote them. Suppose pm25 and
         * windpower were swapped here but not in the writer: a parcel written with pm25 "35" and
         * windpower "3" would come back with pm25 "3" and windpower "35", and no error would be
         * raised. A null string written by writeString is read back as null.
         */
        protected TrainCollectBean(Parcel in) {
            this.temp = in.readString();
            this.pm25 = in.readString();
            this.windpower = in.readString();
            this.totalTime = in.readString();
            this.humidity = in.readString();
            this.trainCount = in.readString();
            this.CompleteCount = in.readString();
            this.heart_rate = in.readString();
        }

        /**
         * Android looks up this public static field by name when it rebuilds the type from a
         * Parcel. createFromParcel passes the Parcel to the constructor above, and newArray only
         * allocates an array of the requested size with every slot null.
         */
        public static final Creator<TrainCollectBean> CREATOR = new Creator<TrainCollectBean>() {
            @Override
            public TrainCollectBean createFromParcel(Parcel source) {
                return new TrainCollectBean(source);
            }

            @Override
            public TrainCollectBean[] newArray(int size) {
                return new TrainCollectBean[size];
            }
        };
    }




    /**
     * 推荐课程列表
     */

    public static class RecommentCourseListBean implements Parcelable{

        /**
         * Parcel layout: five strings, int c_subnum, string, int c_type, string, then float
         * c_price last. RCoureseInfo writes the same sequence, then its create_time, so a change
         * here should be matched there.
         */
        private String c_expend;
        private String c_id;
        private String c_img;
        private String c_name;
        private String c_strength;
        private int c_subnum;
        private String c_target;
        private int c_type;
        private String c_utype;
        /**
         * c_price is a float, so a price such as 19.9 is stored in binary floating point and may
         * not be exact. It must go through writeFloat and readFloat on both sides.
         */
        private float c_price;

        public float getC_price() {
            return c_price;
        }

        public void setC_price(float c_price) {
            this.c_price = c_price;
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

        public String getC_name() {
            return c_name;
        }

        public void setC_name(String c_name) {
            this.c_name = c_name;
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

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Puts writeInt and writeFloat calls between the strings. The constructor must use the
         * matching read type at each position: reading an int slot with readString, or the
         * reverse, corrupts that value and every value after it.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.c_expend);
            dest.writeString(this.c_id);
            dest.writeString(this.c_img);
            dest.writeString(this.c_name);
            dest.writeString(this.c_strength);
            dest.writeInt(this.c_subnum);
            dest.writeString(this.c_target);
            dest.writeInt(this.c_type);
            dest.writeString(this.c_utype);
            dest.writeFloat(this.c_price);
        }

        public RecommentCourseListBean() {
        }

        /**
         * Reads c_subnum and c_type with readInt, and c_price with readFloat, at the positions
         * where they were written. A number that was never set was written as the Java default, 0
         * or 0.0, and comes back as that default.
         */
        protected RecommentCourseListBean(Parcel in) {
            this.c_expend = in.readString();
            this.c_id = in.readString();
            this.c_img = in.readString();
            this.c_name = in.readString();
            this.c_strength = in.readString();
            this.c_subnum = in.readInt();
            this.c_target = in.readString();
            this.c_type = in.readInt();
            this.c_utype = in.readString();
            this.c_price = in.readFloat();
        }

        /**
         * Plays the same role as the CREATOR in TrainCollectBean: Android finds it by name when it
         * reads this type from a Parcel.
         */
        public static final Parcelable.Creator<RecommentCourseListBean> CREATOR = new Parcelable.Creator<RecommentCourseListBean>() {
            @Override
            public RecommentCourseListBean createFromParcel(Parcel source) {
                return new RecommentCourseListBean(source);
            }

            @Override
            public RecommentCourseListBean[] newArray(int size) {
                return new RecommentCourseListBean[size];
            }
        };
    }

    /**
     * Carries c_subnum and subcount as two separate ints and tlong as a String. Nothing here links
     * the two counts, so any ratio or consistency check between them is left to the caller.
     */
    public static class TrainProgress implements Parcelable{

        private String c_expend;
        private String c_id;
        private String c_img;
        private String c_name;
        private int c_subnum;
        private int subcount;
        private String tlong;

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

        public int getSubcount() {
            return subcount;
        }

        public void setSubcount(int subcount) {
            this.subcount = subcount;
        }

        public String getTlong() {
            return tlong;
        }

        public void setTlong(String tlong) {
            this.tlong = tlong;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes four strings, then c_subnum and subcount as ints, then tlong as a string. The
         * Parcel constructor reads them in this same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.c_expend);
            dest.writeString(this.c_id);
            dest.writeString(this.c_img);
            dest.writeString(this.c_name);
            dest.writeInt(this.c_subnum);
            dest.writeInt(this.subcount);
            dest.writeString(this.tlong);
        }

        public TrainProgress() {
        }

        /**
         * Reads c_subnum before subcount because that is the write order. Reading them the other
         * way round would swap the values without any error: a record written with c_subnum 3 and
         * subcount 5 would come back with c_subnum 5 and subcount 3.
         */
        protected TrainProgress(Parcel in) {
            this.c_expend = in.readString();
            this.c_id = in.readString();
            this.c_img = in.readString();
            this.c_name = in.readString();
            this.c_subnum = in.readInt();
            this.subcount = in.readInt();
            this.tlong = in.readString();
        }

        /**
         * Android finds this field by name when it reads a TrainProgress from a Parcel; newArray
         * only allocates an array of nulls.
         */
        public static final Parcelable.Creator<TrainProgress> CREATOR = new Parcelable.Creator<TrainProgress>() {
            @Override
            public TrainProgress createFromParcel(Parcel source) {
                return new TrainProgress(source);
            }

            @Override
            public TrainProgress[] newArray(int size) {
                return new TrainProgress[size];
            }
        };
    }


    /**
     * Holds start_time and end_time as Strings, and number and can_number as ints. Nothing here
     * checks that the times are in order or that the two counts relate to each other.
     */
    public static class TcourseList implements Parcelable{

        private String course_name;
        private String t_name;
        private String start_time;
        private String end_time;
        private int number;
        private int can_number;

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

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public int getCan_number() {
            return can_number;
        }

        public void setCan_number(int can_number) {
            this.can_number = can_number;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the four strings first, then number and can_number as ints, matching the order of
         * the Parcel constructor below.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.course_name);
            dest.writeString(this.t_name);
            dest.writeString(this.start_time);
            dest.writeString(this.end_time);
            dest.writeInt(this.number);
            dest.writeInt(this.can_number);
        }

        /**
         * This is the only constructor TcourseList declares, and unlike TrainCollectBean there is
         * no public no-argument constructor. A field added to writeToParcel must be read here at
         * the same position, or every field after it shifts.
         */
        protected TcourseList(Parcel in) {
            this.course_name = in.readString();
            this.t_name = in.readString();
            this.start_time = in.readString();
            this.end_time = in.readString();
            this.number = in.readInt();
            this.can_number = in.readInt();
        }

        /**
         * Android finds this field by name when it reads a TcourseList from a Parcel; newArray
         * returns an array whose slots are all null.
         */
        public static final Parcelable.Creator<TcourseList> CREATOR = new Parcelable.Creator<TcourseList>() {
            @Override
            public TcourseList createFromParcel(Parcel source) {
                return new TcourseList(source);
            }

            @Override
            public TcourseList[] newArray(int size) {
                return new TcourseList[size];
            }
        };
    }

    /**
     * 教练列表
     */
    public static class PtrainList implements Parcelable{

        private String t_name;
        private String label;
        /**
         * sex, age, height and weight are plain ints. This class gives their numbers no meaning
         * and checks no range; a value that was never set is written and read back as 0.
         */
        private int sex;
        private int age;
        private int height;
        private int weight;
        private String phone;
        private String workphoto;
        private String myphoto;
        private String description;
        private String t_experience;

        /**
         * This is the only constructor PtrainList declares. It reads two strings, then the four
         * ints from sex to weight, then five strings, which is exactly the order writeToParcel
         * writes.
         */
        protected PtrainList(Parcel in) {
            this.t_name = in.readString();
            this.label = in.readString();
            this.sex = in.readInt();
            this.age = in.readInt();
            this.height = in.readInt();
            this.weight = in.readInt();
            this.phone = in.readString();
            this.workphoto = in.readString();
            this.myphoto = in.readString();
            this.description = in.readString();
            this.t_experience = in.readString();
        }

        public String getT_name() {
            return t_name;
        }

        public void setT_name(String t_name) {
            this.t_name = t_name;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public int getWeight() {
            return weight;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getWorkphoto() {
            return workphoto;
        }

        public void setWorkphoto(String workphoto) {
            this.workphoto = workphoto;
        }

        public String getMyphoto() {
            return myphoto;
        }

        public void setMyphoto(String myphoto) {
            this.myphoto = myphoto;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getT_experience() {
            return t_experience;
        }

        public void setT_experience(String t_experience) {
            this.t_experience = t_experience;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the sequence the constructor at the top of the class reads. Here the reader and
         * the writer sit far apart in the class, so check both whenever a field is added, removed
         * or moved.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.t_name);
            dest.writeString(this.label);
            dest.writeInt(this.sex);
            dest.writeInt(this.age);
            dest.writeInt(this.height);
            dest.writeInt(this.weight);
            dest.writeString(this.phone);
            dest.writeString(this.workphoto);
            dest.writeString(this.myphoto);
            dest.writeString(this.description);
            dest.writeString(this.t_experience);
        }

        /**
         * Android finds this field by name when it reads a PtrainList from a Parcel; newArray only
         * allocates an array of nulls.
         */
        public static final Parcelable.Creator<PtrainList> CREATOR = new Parcelable.Creator<PtrainList>() {
            @Override
            public PtrainList createFromParcel(Parcel source) {
                return new PtrainList(source);
            }

            @Override
            public PtrainList[] newArray(int size) {
                return new PtrainList[size];
            }
        };
    }




    /**
     * 用户队的课程安排
     */
    public static class TrainPlanSubList implements Parcelable{
        private String v_name;
        private String user_id;
        private String course_buy_id;
        private String train_plan_id;
        private String id;
        private String course_name;
        private String real_name;
        private String start_time;
        private String end_time;
        private String subscribe_time;
        private String phone;
        private String t_name;
        private int sell_num;
        private int finish_total;
        private String finish_time;
        /**
         * un_status and status are separate ints. Nothing in this class derives one from the other
         * or limits their values.
         */
        private int un_status;
        private int status;

        public String getV_name() {
            return v_name;
        }

        public void setV_name(String v_name) {
            this.v_name = v_name;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getCourse_buy_id() {
            return course_buy_id;
        }

        public void setCourse_buy_id(String course_buy_id) {
            this.course_buy_id = course_buy_id;
        }

        public String getTrain_plan_id() {
            return train_plan_id;
        }

        public void setTrain_plan_id(String train_plan_id) {
            this.train_plan_id = train_plan_id;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCourse_name() {
            return course_name;
        }

        public void setCourse_name(String course_name) {
            this.course_name = course_name;
        }

        public String getReal_name() {
            return real_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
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

        public String getSubscribe_time() {
            return subscribe_time;
        }

        public void setSubscribe_time(String subscribe_time) {
            this.subscribe_time = subscribe_time;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getT_name() {
            return t_name;
        }

        public void setT_name(String t_name) {
            this.t_name = t_name;
        }

        public int getSell_num() {
            return sell_num;
        }

        public void setSell_num(int sell_num) {
            this.sell_num = sell_num;
        }

        public int getFinish_total() {
            return finish_total;
        }

        public void setFinish_total(int finish_total) {
            this.finish_total = finish_total;
        }

        public String getFinish_time() {
            return finish_time;
        }

        public void setFinish_time(String finish_time) {
            this.finish_time = finish_time;
        }

        public int getUn_status() {
            return un_status;
        }

        public void setUn_status(int un_status) {
            this.un_status = un_status;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes seventeen values: twelve strings from v_name to t_name, then sell_num and
         * finish_total as ints, finish_time as a string, and un_status and status as ints.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.v_name);
            dest.writeString(this.user_id);
            dest.writeString(this.course_buy_id);
            dest.writeString(this.train_plan_id);
            dest.writeString(this.id);
            dest.writeString(this.course_name);
            dest.writeString(this.real_name);
            dest.writeString(this.start_time);
            dest.writeString(this.end_time);
            dest.writeString(this.subscribe_time);
            dest.writeString(this.phone);
            dest.writeString(this.t_name);
            dest.writeInt(this.sell_num);
            dest.writeInt(this.finish_total);
            dest.writeString(this.finish_time);
            dest.writeInt(this.un_status);
            dest.writeInt(this.status);
        }

        /**
         * Reads the seventeen values in write order. finish_time sits between two pairs of ints,
         * so moving it on only one side would make readString consume an int slot and shift every
         * field after it. This is also the only constructor TrainPlanSubList declares.
         */
        protected TrainPlanSubList(Parcel in) {
            this.v_name = in.readString();
            this.user_id = in.readString();
            this.course_buy_id = in.readString();
            this.train_plan_id = in.readString();
            this.id = in.readString();
            this.course_name = in.readString();
            this.real_name = in.readString();
            this.start_time = in.readString();
            this.end_time = in.readString();
            this.subscribe_time = in.readString();
            this.phone = in.readString();
            this.t_name = in.readString();
            this.sell_num = in.readInt();
            this.finish_total = in.readInt();
            this.finish_time = in.readString();
            this.un_status = in.readInt();
            this.status = in.readInt();
        }

        /**
         * Android finds this field by name when it reads a TrainPlanSubList from a Parcel;
         * newArray returns an array of the requested size filled with nulls.
         */
        public static final Parcelable.Creator<TrainPlanSubList> CREATOR = new Parcelable.Creator<TrainPlanSubList>() {
            @Override
            public TrainPlanSubList createFromParcel(Parcel source) {
                return new TrainPlanSubList(source);
            }

            @Override
            public TrainPlanSubList[] newArray(int size) {
                return new TrainPlanSubList[size];
            }
        };
    }
}
