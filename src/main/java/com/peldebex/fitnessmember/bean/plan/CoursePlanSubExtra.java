/*
 * Generic holder for one stage's plan extra: a state string plus a stage payload typed by T.
 * Unlike the main extra, it has no status field, and it is not Parcelable.
 */
package com.peldebex.fitnessmember.bean.plan;

/**
 * 对于每个阶段的extra 数据
 * state : 这个标记是用来控制App的事件（例如：quit代表退出等）
 */
public class CoursePlanSubExtra<T> {

    /**
     * state : trainPlanSub
     * trainPlanSubList : I.............
     */

    String state;
    T trainPlanSubList;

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
