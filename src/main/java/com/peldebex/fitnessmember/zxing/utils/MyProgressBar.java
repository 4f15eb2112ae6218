/*
 * A ProgressBar fixed to the platform's horizontal style attribute, so it draws a bar rather than
 * a spinner.
 */
package com.peldebex.fitnessmember.zxing.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A horizontal progress bar (a course's finished lessons out of all).
 */
public class MyProgressBar extends ProgressBar {

    public MyProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
