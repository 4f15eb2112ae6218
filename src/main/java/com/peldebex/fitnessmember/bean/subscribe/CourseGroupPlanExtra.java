/*
 * Generic wrapper; T is the plan list type named when the reply is parsed.
 */
package com.peldebex.fitnessmember.bean.subscribe;

/**
 * extra of the group plan list reply: {tcoursePlanList}.
 */
public class CourseGroupPlanExtra<T> {
    private T tcoursePlanList;

    public T getTcoursePlanList() {
        return tcoursePlanList;
    }
}
