/*
 * Generic wrapper that pairs a state string with a payload of any type T, stored and returned
 * unchanged by its accessors; unlike its neighbours it is not Parcelable.
 */
package com.peldebex.fitnessmember.bean.myCourse.mentor;

public class MyCourseMentorExtra<T> {
    private String state;
    private T trainPlanSubList;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public T getTrainPlanSubList() {
        return trainPlanSubList;
    }

    public void setTrainPlanSubList(T trainPlanSubList) {
        this.trainPlanSubList = trainPlanSubList;
    }
}
