package com.peldebex.fitnessmember.bean.myCourse.group;

import com.peldebex.fitnessmember.bean.subscribe.CourseGroupExtra;

/**
 * extra of the member's own group course list, the same shape as CourseGroupExtra:
 * {state, tcourseList}.
 */
public class MyCourseGroupExtra<T> extends CourseGroupExtra<T> {
}
