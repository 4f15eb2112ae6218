/*
 * Holds a collected mentor's avatar, name, type, description, sex, id and a list of label strings,
 * and serializes it to a Parcel. The two int fields and the label list sit at fixed positions
 * shared by writeToParcel and the Parcel constructor, with the list written last. setLabel stores
 * the caller's list reference as given, so later changes to that list show through getLabel.
 */
package com.peldebex.fitnessmember.bean.myData.collect;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CollectMentorInfo implements Parcelable {
    private String avatar;
    private String t_name;
    private int t_type;
    private String description;
    private int sex;
    private String t_id;
    private List<String> label;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getT_name() {
        return t_name;
    }

    public void setT_name(String t_name) {
        this.t_name = t_name;
    }

    public int getT_type() {
        return t_type;
    }

    public void setT_type(int t_type) {
        this.t_type = t_type;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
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
        dest.writeString(this.t_name);
        dest.writeInt(this.t_type);
        dest.writeString(this.description);
        dest.writeInt(this.sex);
        dest.writeString(this.t_id);
        // writeStringList records the list size before its elements, or a null marker when label
        // is null, which createStringArrayList turns back into null.
        dest.writeStringList(this.label);
    }

    public CollectMentorInfo() {
    }

    protected CollectMentorInfo(Parcel in) {
        this.avatar = in.readString();
        this.t_name = in.readString();
        this.t_type = in.readInt();
        this.description = in.readString();
        this.sex = in.readInt();
        this.t_id = in.readString();
        // The list read back is a new ArrayList, so its concrete type may differ from the list
        // that was written.
        this.label = in.createStringArrayList();
    }

    /**
     * Entry point Android uses to rebuild single instances and typed arrays of this class.
     */
    public static final Parcelable.Creator<CollectMentorInfo> CREATOR = new Parcelable.Creator<CollectMentorInfo>() {
        @Override
        public CollectMentorInfo createFromParcel(Parcel source) {
            return new CollectMentorInfo(source);
        }

        @Override
        public CollectMentorInfo[] newArray(int size) {
            return new CollectMentorInfo[size];
        }
    };
}
