/*
 * Plain holder for one training summary (traincollect) and a list of per-month records (lrt). The
 * outer class only stores the two values through getters and setters and is not itself Parcelable.
 * Each nested type can be sent between Android components as a Parcelable: writeToParcel writes
 * its String fields in a fixed order, the Parcel constructor reads them back in that same order,
 * and CREATOR connects the two when a Parcel is turned back into an object.
 */
package com.peldebex.fitnessmember.bean.train;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AllDataTrain {
    private TrainCollectBean traincollect;
    /**
     * Stays null until setLrt is called, so callers must check for null before iterating.
     */
    private List<RecommentCourseListBean> lrt;

    public TrainCollectBean getTraincollect() {
        return traincollect;
    }

    public void setTraincollect(TrainCollectBean traincollect) {
        this.traincollect = traincollect;
    }

    public List<RecommentCourseListBean> getLrt() {
        return lrt;
    }

    public void setLrt(List<RecommentCourseListBean> lrt) {
        this.lrt = lrt;
    }

    /**
     * Summary values kept as Strings, so no number parsing or range check happens here.
     */
    public static class TrainCollectBean implements Parcelable {

        private String r_time;
        private String r_km;
        private String r_calorie;

        public String getR_time() {
            return r_time;
        }

        public void setR_time(String r_time) {
            this.r_time = r_time;
        }

        public String getR_km() {
            return r_km;
        }

        public void setR_km(String r_km) {
            this.r_km = r_km;
        }

        public String getR_calorie() {
            return r_calorie;
        }

        public void setR_calorie(String r_calorie) {
            this.r_calorie = r_calorie;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.r_time);
            dest.writeString(this.r_km);
            dest.writeString(this.r_calorie);
        }

        public TrainCollectBean() {
        }

        /**
         * Reads in the exact order writeToParcel wrote, so adding a field means changing both
         * places at the same position.
         */
        protected TrainCollectBean(Parcel in) {
            this.r_time = in.readString();
            this.r_km = in.readString();
            this.r_calorie = in.readString();
        }

        /**
         * Used by Parcel, Bundle and Intent extras to rebuild instances; newArray only allocates
         * an array of nulls of the requested size.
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
     * Same three values as TrainCollectBean plus month, but written in a different order (month,
     * calorie, km, time), so a Parcel written by one of the two types cannot be read by the other.
     */
    public static class RecommentCourseListBean implements Parcelable {

        private String month;
        private String r_calorie;
        private String r_km;
        private String r_time;

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public String getR_calorie() {
            return r_calorie;
        }

        public void setR_calorie(String r_calorie) {
            this.r_calorie = r_calorie;
        }

        public String getR_km() {
            return r_km;
        }

        public void setR_km(String r_km) {
            this.r_km = r_km;
        }

        public String getR_time() {
            return r_time;
        }

        public void setR_time(String r_time) {
            this.r_time = r_time;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.month);
            dest.writeString(this.r_calorie);
            dest.writeString(this.r_km);
            dest.writeString(this.r_time);
        }

        public RecommentCourseListBean() {
        }

        /**
         * Reads month, calorie, km, time, matching writeToParcel; a mismatch would not fail but
         * would silently swap values between fields.
         */
        protected RecommentCourseListBean(Parcel in) {
            this.month = in.readString();
            this.r_calorie = in.readString();
            this.r_km = in.readString();
            this.r_time = in.readString();
        }

        public static final Creator<RecommentCourseListBean> CREATOR = new Creator<RecommentCourseListBean>() {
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
}
