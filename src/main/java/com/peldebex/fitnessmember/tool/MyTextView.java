/*
 * TextView whose isFocused always returns true, so a marquee title keeps scrolling even while
 * another view holds focus.
 */
package com.peldebex.fitnessmember.tool;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A title TextView that always counts as focused, so that a text too long for it scrolls
 * (ellipsize="marquee", singleLine in the layout).
 */
public class MyTextView extends TextView {

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean isFocused() {
        return true;
    }
}
