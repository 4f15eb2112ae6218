/*
 * Holds app-wide flags as plain static fields that any class can read or set.
 */
package com.peldebex.fitnessmember.tool;

public class Constants {

    /**
     * Developers' build: shows the guide screen's direct log-in. Off, since this build talks to
     * the online server (API.isOnline).
     */
    public static boolean isDEV = false;

    /**
     * Set when the home tab must reload on its next onResume.
     */
    public static boolean isMainActivity = false;
}
