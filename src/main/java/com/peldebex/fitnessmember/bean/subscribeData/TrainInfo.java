/*
 * Bundles two lists of records, hot_train of HotTrainBean and mine_train of MineTrainBean, and
 * carries them through an Android Parcel. The outer writeToParcel writes each list as a typed
 * list, which calls writeToParcel on every element. The Parcel constructor rebuilds each list with
 * the matching nested class's CREATOR. Each nested class must therefore keep its own write order
 * and read order identical. Both nested classes also parcel a list of label strings with
 * writeStringList and createStringArrayList.
 */
package com.peldebex.fitnessmember.bean.subscribeData;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TrainInfo implements Parcelable {
    /**
     * Either list may be null. writeTypedList records a null list as a marker, and
     * createTypedArrayList returns null for it. A null list comes back null, and an empty list
     * comes back as an empty ArrayList.
     */
    private List<HotTrainBean> hot_train;
    private List<MineTrainBean> mine_train;

    public List<HotTrainBean> getHot_train() {
        return hot_train;
    }

    public void setHot_train(List<HotTrainBean> hot_train) {
        this.hot_train = hot_train;
    }

    public List<MineTrainBean> getMine_train() {
        return mine_train;
    }

    public void setMine_train(List<MineTrainBean> mine_train) {
        this.mine_train = mine_train;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // hot_train must be written before mine_train because the constructor reads them in that
        // order. The element types differ, so swapping the calls would hand HotTrainBean data to
        // MineTrainBean's CREATOR.
        dest.writeTypedList(this.hot_train);
        dest.writeTypedList(this.mine_train);
    }

    public TrainInfo() {
    }

    protected TrainInfo(Parcel in) {
        // The list read back is a new ArrayList built by createTypedArrayList, not the list
        // instance that was written.
        this.hot_train = in.createTypedArrayList(HotTrainBean.CREATOR);
        this.mine_train = in.createTypedArrayList(MineTrainBean.CREATOR);
    }

    public static final Creator<TrainInfo> CREATOR = new Creator<TrainInfo>() {
        @Override
        public TrainInfo createFromParcel(Parcel source) {
            return new TrainInfo(source);
        }

        @Override
        public TrainInfo[] newArray(int size) {
            return new TrainInfo[size];
        }
    };

    /**
     * The label list sits between iscourse and sex in this class's parcel layout, while
     * MineTrainBean writes its label last. Each class keeps its own order, so moving the label
     * call in a writer without moving it in the matching reader breaks decoding.
     */
    public static class HotTrainBean implements Parcelable {
        private String avatar;
        private String description;
        /**
         * iscourse is held as a String here and in MineTrainBean, and is parceled with writeString
         * like the other text fields.
         */
        private String iscourse;
        private List<String> label;
        /**
         * sex is the only int field in either nested class. It is written with writeInt between
         * the label list and t_id.
         */
        private int sex;
        private String t_id;
        private String t_name;

        public List<String> getLabel() {
            return label;
        }

        public void setLabel(List<String> label) {
            this.label = label;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getIscourse() {
            return iscourse;
        }

        public void setIscourse(String iscourse) {
            this.iscourse = iscourse;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.avatar);
            dest.writeString(this.description);
            dest.writeString(this.iscourse);
            // writeStringList writes a count followed by each string, or -1 for a null list.
            // createStringArrayList at the same position returns a new ArrayList, or null for that
            // marker.
            dest.writeStringList(this.label);
            dest.writeInt(this.sex);
            dest.writeString(this.t_id);
            dest.writeString(this.t_name);
        }

        public HotTrainBean() {
        }

        protected HotTrainBean(Parcel in) {
            this.avatar = in.readString();
            this.description = in.readString();
            this.iscourse = in.readString();
            // Reading at this position depends on writeToParcel placing the label list right after
            // iscourse.
            this.label = in.createStringArrayList();
            this.sex = in.readInt();
            this.t_id = in.readString();
            this.t_name = in.readString();
        }

        public static final Creator<HotTrainBean> CREATOR = new Creator<HotTrainBean>() {
            @Override
            public HotTrainBean createFromParcel(Parcel source) {
                return new HotTrainBean(source);
            }

            @Override
            public HotTrainBean[] newArray(int size) {
                return new HotTrainBean[size];
            }
        };
    }

    /**
     * Shares avatar, description, iscourse, t_id, t_name and label with HotTrainBean, adds c_id,
     * c_img and c_name, and has no sex field. The two classes are separate types, and nothing here
     * converts one into the other.
     */
    public static class MineTrainBean implements Parcelable {
        private String avatar;
        private String c_id;
        private String c_img;
        private String c_name;
        private String description;
        private String iscourse;
        private String t_id;
        private String t_name;
        private List<String> label;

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

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getIscourse() {
            return iscourse;
        }

        public void setIscourse(String iscourse) {
            this.iscourse = iscourse;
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

        public List<String> getLabel() {
            return label;
        }

        public void setLabel(List<String> label) {
            this.label = label;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.avatar);
            dest.writeString(this.c_id);
            dest.writeString(this.c_img);
            dest.writeString(this.c_name);
            dest.writeString(this.description);
            dest.writeString(this.iscourse);
            dest.writeString(this.t_id);
            dest.writeString(this.t_name);
            // The label list comes last in this class's layout, so the constructor must also read
            // it last.
            dest.writeStringList(this.label);
        }

        public MineTrainBean() {
        }

        protected MineTrainBean(Parcel in) {
            this.avatar = in.readString();
            this.c_id = in.readString();
            this.c_img = in.readString();
            this.c_name = in.readString();
            this.description = in.readString();
            this.iscourse = in.readString();
            this.t_id = in.readString();
            this.t_name = in.readString();
            this.label = in.createStringArrayList();
        }

        /**
         * TrainInfo's constructor passes this CREATOR to createTypedArrayList to build every
         * mine_train element.
         */
        public static final Creator<MineTrainBean> CREATOR = new Creator<MineTrainBean>() {
            @Override
            public MineTrainBean createFromParcel(Parcel source) {
                return new MineTrainBean(source);
            }

            @Override
            public MineTrainBean[] newArray(int size) {
                return new MineTrainBean[size];
            }
        };
    }
}
