/*
 * Carries the member profile read from the details and update replies and passes it between
 * screens through a Parcel. The Parcel constructor and writeToParcel must handle the fields in
 * exactly the same order, and that order is not the declaration order: the ten strings first, then
 * sex, then u_money. CREATOR is how Android rebuilds the object on the receiving side. Only the
 * name and avatar can change after creation; every other field is fixed once read.
 */
package com.peldebex.fitnessmember.bean.myData;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The member's profile, from the user details reply (extra.user) and the profile update reply.
 * It is handed between screens as a Parcelable. sex 0 is female, 1 male.
 */
public class UpdateUserInfo implements Parcelable {
    private String u_name;
    private int sex;
    private String birthday;
    private String address;//省,市,区
    private String description;
    private String avatar;
    private String height;
    private String weight;
    private String fitness_basis;
    private String fitness_goal;
    private String medical_history;
    private float u_money;//账户余额

    /**
     * Reads in the order writeToParcel writes: ten strings, sex, then u_money.
     */
    protected UpdateUserInfo(Parcel in) {
        // Each read must match the write at the same position. Swapping two strings would silently
        // mix up fields, and reading sex out of place would shift every later value.
        u_name = in.readString();
        birthday = in.readString();
        address = in.readString();
        description = in.readString();
        avatar = in.readString();
        height = in.readString();
        weight = in.readString();
        fitness_basis = in.readString();
        fitness_goal = in.readString();
        medical_history = in.readString();
        sex = in.readInt();
        u_money = in.readFloat();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(u_name);
        dest.writeString(birthday);
        dest.writeString(address);
        dest.writeString(description);
        dest.writeString(avatar);
        dest.writeString(height);
        dest.writeString(weight);
        dest.writeString(fitness_basis);
        dest.writeString(fitness_goal);
        dest.writeString(medical_history);
        // sex and u_money go last, after the strings, and the constructor mirrors this. A new
        // field must be added at the same place in both methods.
        dest.writeInt(sex);
        dest.writeFloat(u_money);
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    /**
     * Android looks up this static field by name to unparcel the class. createFromParcel hands the
     * Parcel to the protected constructor.
     */
    public static final Creator<UpdateUserInfo> CREATOR = new Creator<UpdateUserInfo>() {
        @Override
        public UpdateUserInfo createFromParcel(Parcel in) {
            return new UpdateUserInfo(in);
        }

        @Override
        public UpdateUserInfo[] newArray(int size) {
            return new UpdateUserInfo[size];
        }
    };

    public String getU_name() {
        return u_name;
    }

    public void setU_name(String u_name) {
        this.u_name = u_name;
    }

    public int getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getAddress() {
        return address;
    }

    public String getDescription() {
        return description;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getHeight() {
        return height;
    }

    public String getWeight() {
        return weight;
    }

    public String getFitness_basis() {
        return fitness_basis;
    }

    public String getFitness_goal() {
        return fitness_goal;
    }

    public String getMedical_history() {
        return medical_history;
    }

    public float getU_money() {
        return u_money;
    }
}
