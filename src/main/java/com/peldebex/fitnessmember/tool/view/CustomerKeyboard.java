/*
 * Builds a 4x3 numeric keypad in code from KEYS, with each row a horizontal LinearLayout of
 * equal-width TextViews. A click reads the key's own text to decide between passing a digit to
 * click and calling delete, so each key's label is also its value. The blank bottom-left cell gets
 * no click listener, so it does nothing when pressed.
 */
package com.peldebex.fitnessmember.tool.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 数字键盘：0-9 与删除键，按键交给 CustomerKeyboardClickListener
 */
public class CustomerKeyboard extends LinearLayout implements View.OnClickListener {

    private static final String DELETE = "删除";
    /**
     * Rows run top to bottom. The empty string is a spacer that draws a white cell but takes no
     * clicks. DELETE serves as both the key's label and the value matched in onClick.
     */
    private static final String[][] KEYS = {{"1", "2", "3"}, {"4", "5", "6"}, {"7", "8", "9"}, {"", "0", DELETE}};
    private CustomerKeyboardClickListener mListener;

    public interface CustomerKeyboardClickListener {
        void click(String number);

        void delete();
    }

    public CustomerKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#B0B0B0"));
        // This is one dp rounded down to whole pixels. It sets both the unit for key height and
        // the gap through which the grey background shows as grid lines; for example, density 2.75
        // gives 2 px and keys 104 px high.
        int line = (int) getResources().getDisplayMetrics().density;
        int height = 52 * line;
        for (String[] row : KEYS) {
            LinearLayout rowLayout = new LinearLayout(context);
            for (String key : row) {
                TextView keyView = new TextView(context);
                keyView.setText(key);
                keyView.setGravity(Gravity.CENTER);
                keyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, key.equals(DELETE) ? 16 : 22);
                keyView.setTextColor(Color.parseColor("#333333"));
                keyView.setBackgroundColor(Color.WHITE);
                if (!key.isEmpty()) {
                    keyView.setOnClickListener(this);
                }
                // A width of 0 with weight 1 splits each row into three equal columns.
                LayoutParams params = new LayoutParams(0, height, 1);
                // Only the left and top margins are set, so lines appear between and above keys
                // but not along the right or bottom edge.
                params.setMargins(line, line, 0, 0);
                rowLayout.addView(keyView, params);
            }
            addView(rowLayout);
        }
    }

    public void setOnCustomerKeyboardClickListener(CustomerKeyboardClickListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (mListener == null) {
            return;
        }
        // This relies on every clickable child being a TextView whose text is its value.
        String key = ((TextView) v).getText().toString();
        if (key.equals(DELETE)) {
            mListener.delete();
        } else {
            mListener.click(key);
        }
    }
}
