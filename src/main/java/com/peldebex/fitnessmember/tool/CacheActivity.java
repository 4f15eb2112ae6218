/*
 * Static list of screens to finish together; entries stay in it until finishActivity runs.
 */
package com.peldebex.fitnessmember.tool;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The welcome, log-in and registration screens, kept so that they can be finished together.
 */
public class CacheActivity {

    private static final List<Activity> activityList = new ArrayList<>();

    public static void addActivity(Activity activity) {
        // contains keeps each Activity in the list once, so adding it again does nothing.
        if (!activityList.contains(activity)) {
            activityList.add(activity);
        }
    }

    public static void finishActivity() {
        for (Activity activity : activityList) {
            activity.finish();
        }
        // Cleared after the loop so that the next call does not finish the same screens again.
        activityList.clear();
    }
}
