/*
 * Holds a message and a state string from a plan extra and passes them between Android components
 * as a Parcel.
 */
package com.peldebex.fitnessmember.bean.plan;

import android.os.Parcel;
import android.os.Parcelable;

//extra中包含这两个字段，为获取权限的方式
public class CousePlanExtra implements Parcelable {
    private String msg;//返回的信息提示
    private String state;//获取权限的状态  1- 获取权限成功
//            2-msec已经到达最后一个动作的结束时间

    protected CousePlanExtra(Parcel in) {
        msg = in.readString();
        state = in.readString();
    }


    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.msg);
        dest.writeString(this.state);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds instances and typed arrays on the receiving side.
     */
    public static final Creator<CousePlanExtra> CREATOR = new Creator<CousePlanExtra>() {
        @Override
        public CousePlanExtra createFromParcel(Parcel source) {
            return new CousePlanExtra(source);
        }

        @Override
        public CousePlanExtra[] newArray(int size) {
            return new CousePlanExtra[size];
        }
    };
}
