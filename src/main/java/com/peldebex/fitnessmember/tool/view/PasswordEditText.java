/*
 * An EditText with its background and cursor turned off that draws a six-cell box and one dot per
 * entered character instead of the text itself. Digits arrive through addPassword and are removed
 * through deleteLastPassword. addPassword calls the listener once, when the sixth digit lands.
 */
package com.peldebex.fitnessmember.tool.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 六位支付密码框：显示为六格圆点，输满六位回调 PasswordFullListener
 */
public class PasswordEditText extends EditText {

    private static final int PASSWORD_LENGTH = 6;
    private Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PasswordFullListener mListener;

    public interface PasswordFullListener {
        void passwordFull(String password);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(density);
        mBorderPaint.setColor(Color.parseColor("#B0B0B0"));
        mDotPaint.setColor(Color.parseColor("#333333"));
        // With no background and no cursor, the grid drawn in onDraw is the only visible content.
        setBackground(null);
        setCursorVisible(false);
    }

    public void setOnPasswordFullListener(PasswordFullListener listener) {
        mListener = listener;
    }

    /**
     * 添加一位密码，满六位后回调
     */
    public void addPassword(String number) {
        Editable text = getText();
        // Once six digits are in, further input is ignored, so the listener cannot fire a second
        // time for the same entry without a delete first.
        if (text.length() >= PASSWORD_LENGTH) {
            return;
        }
        text.append(number);
        // The listener fires only on the append that brings the length to exactly six.
        if (text.length() == PASSWORD_LENGTH && mListener != null) {
            mListener.passwordFull(text.toString());
        }
    }

    public void deleteLastPassword() {
        Editable text = getText();
        if (text.length() > 0) {
            text.delete(text.length() - 1, text.length());
        }
    }

    /**
     * super.onDraw is not called, so the characters themselves are never drawn; only the grid and
     * the dots appear.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // Everything is inset by half the stroke so the outer border's full width stays inside the
        // view; for example, a width of 600 px with a 3 px stroke gives half = 1.5 and cells of
        // (600 - 3) / 6 = 99.5 px.
        float half = mBorderPaint.getStrokeWidth() / 2;
        float cell = (getWidth() - 2 * half) / PASSWORD_LENGTH;
        float height = getHeight();
        canvas.drawRect(half, half, getWidth() - half, height - half, mBorderPaint);
        for (int i = 1; i < PASSWORD_LENGTH; i++) {
            canvas.drawLine(half + cell * i, 0, half + cell * i, height, mBorderPaint);
        }
        for (int i = 0; i < getText().length(); i++) {
            // Dot i is centred in cell i with a radius of one eighth of a cell, about 12.4 px for
            // a 99.5 px cell.
            canvas.drawCircle(half + cell * (i + 0.5f), height / 2, cell / 8, mDotPaint);
        }
    }
}
