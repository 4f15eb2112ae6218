/*
 * A horizontal ruler that holds a float value between a minimum and a maximum and draws ticks
 * around it, keeping the value under the fixed centre indicator. Dragging moves the value by one
 * unit per mGap pixels, clamped to the range. Listeners receive the rounded value on every move,
 * and on release the stored value itself snaps to the nearest whole unit. initViewParam sets the
 * range and start value, then redraws. onDraw computes only the ticks within half a width of the
 * centre, so its cost does not grow with the range.
 */
package com.peldebex.fitnessmember.tool.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 刻度尺：左右拖动选值，每格 1 个单位，停下时取整
 */
public class ScaleRulerView extends View {

    private float mValue = 50;
    private float mMaxValue = 100;
    private float mMinValue = 0;
    /**
     * One unit's width is 8 dp; both the drag ratio and the tick spacing use it.
     */
    private float mGap;// 每格宽度
    /**
     * This is the finger's previous X, so each move adds only the distance travelled since the
     * last event.
     */
    private float mLastX;
    private Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnValueChangeListener mListener;

    public interface OnValueChangeListener {
        void onValueChange(float value);
    }

    public ScaleRulerView(Context context) {
        this(context, null);
    }

    public ScaleRulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mGap = 8 * density;
        mLinePaint.setColor(Color.parseColor("#B0B0B0"));
        mLinePaint.setStrokeWidth(density);
        mTextPaint.setColor(Color.parseColor("#333333"));
        mTextPaint.setTextSize(12 * density);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mIndicatorPaint.setColor(Color.parseColor("#24C68A"));
        mIndicatorPaint.setStrokeWidth(3 * density);
    }

    /**
     * @param defaultValue 默认值
     * @param maxValue     最大值
     * @param minValue     最小值
     */
    public void initViewParam(float defaultValue, float maxValue, float minValue) {
        mMaxValue = maxValue;
        mMinValue = minValue;
        // The start value is clamped into the range; if minValue exceeds maxValue, the result is
        // minValue.
        mValue = Math.max(minValue, Math.min(maxValue, defaultValue));
        invalidate();
    }

    public void setValueChangeListener(OnValueChangeListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height defaults to 80 dp unless the parent forces another size; width comes from the
        // measure spec.
        int height = resolveSize((int) (80 * getResources().getDisplayMetrics().density), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a scrolling parent from taking over the gesture.
                getParent().requestDisallowInterceptTouchEvent(true);
                mLastX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                // Dragging right lowers the value because the scale moves with the finger; at mGap
                // 24 (density 3), 24 px to the right subtracts 1 unit.
                mValue -= (event.getX() - mLastX) / mGap;
                mValue = Math.max(mMinValue, Math.min(mMaxValue, mValue));
                mLastX = event.getX();
                notifyValue();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Snaps the stored value so the next drag starts on a whole unit; for example,
                // 47.6 becomes 48.
                mValue = Math.round(mValue);
                notifyValue();
                break;
        }
        invalidate();
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    private void notifyValue() {
        if (mListener != null) {
            // Listeners always see whole numbers, even mid-drag, so 47.4 is reported as 47.
            mListener.onValueChange(Math.round(mValue));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float center = getWidth() / 2f;
        int height = getHeight();
        // Only ticks inside both the view and the range are drawn. For value 50, width 1080 and
        // gap 24: first = ceil(50 - 22.5) = 28 and last = floor(72.5) = 72.
        int first = (int) Math.max(Math.ceil(mMinValue), Math.ceil(mValue - center / mGap));
        int last = (int) Math.min(Math.floor(mMaxValue), Math.floor(mValue + center / mGap));
        for (int i = first; i <= last; i++) {
            // Tick i sits (i - value) gaps from the centre, so a fractional value shifts every
            // tick smoothly.
            float x = center + (i - mValue) * mGap;
            // Multiples of 10 get the longest tick and a label, and multiples of 5 get a
            // middle-length tick; negative values behave the same way, since -10 % 10 is 0.
            float length = i % 10 == 0 ? height * 0.4f : i % 5 == 0 ? height * 0.3f : height * 0.2f;
            canvas.drawLine(x, 0, x, length, mLinePaint);
            if (i % 10 == 0) {
                canvas.drawText(String.valueOf(i), x, length + mTextPaint.getTextSize() * 1.2f, mTextPaint);
            }
        }
        canvas.drawLine(center, 0, center, height * 0.5f, mIndicatorPaint);
    }
}
