/*
 * Generic holder for the main course-plan extra: a state string, an int m_status, and a plan
 * payload whose type the caller picks through T. It has plain fields with getters and setters and
 * is not Parcelable.
 */
package com.peldebex.fitnessmember.bean.plan;

/**
 * 对应 name = main 的 extra
 * state : 这个标记是用来控制App的事件（例如：quit代表退出等）
 * m_status : 课程状态,1-表示课程未开始,2-表示课程已完成
 */
public class CoursePlanMainExtra<T> {


    /**
     * state : trainPlanMain
     * m_status : 1
     * trainPlanList : I..........
     */

    int m_status;
    String state;
    T trainPlanList;

    public int getM_status() {
        return m_status;
    }

    public void setM_status(int m_status) {
        this.m_status = m_status;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public T getTrainPlanList() {
        return trainPlanList;
    }

    public void setTrainPlanList(T trainPlanList) {
        this.trainPlanList = trainPlanList;
    }
}
