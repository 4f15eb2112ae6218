package com.iarcuschin.simpleratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for the SimpleRatingBar library, which is not served: five stars in a row; touching
 * a star rates it, in whole stars, and the listener hears every change.
 */
public class SimpleRatingBar extends View {

    private static final int NUMBER_OF_STARS = 5;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStar = new Path();
    private float mRating;
    private OnRatingBarChangeListener mListener;

    /**
     * attrs reach only View, so no srb_ layout attribute, such as star count, step size or
     * colours, takes effect; the library reads these, while here there are always five whole
     * stars.
     */
    public SimpleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnRatingBarChangeListener {
        void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser);
    }

    public void setOnRatingBarChangeListener(OnRatingBarChangeListener listener) {
        mListener = listener;
    }

    public float getRating() {
        return mRating;
    }

    public void setRating(float rating) {
        setRating(rating, false);
    }

    private void setRating(float rating, boolean fromUser) {
        mRating = Math.max(0, Math.min(NUMBER_OF_STARS, rating));
        invalidate();
        if (mListener != null) {
            mListener.onRatingChanged(this, mRating, fromUser);
        }
    }

    private float starSize() {
        return Math.min(getHeight() - getPaddingTop() - getPaddingBottom(),
                (float) (getWidth() - getPaddingLeft() - getPaddingRight()) / NUMBER_OF_STARS);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (32 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(
                resolveSize(size * NUMBER_OF_STARS + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = starSize();
        for (int i = 0; i < NUMBER_OF_STARS; i++) {
            // A five-pointed star in the i-th square, points alternating between two radii.
            float cx = getPaddingLeft() + size * (i + 0.5f), cy = getPaddingTop() + size / 2;
            mStar.reset();
            for (int p = 0; p < 10; p++) {
                double angle = Math.PI * p / 5 - Math.PI / 2;
                float r = (p % 2 == 0 ? 0.48f : 0.2f) * size;
                float x = cx + (float) (r * Math.cos(angle)), y = cy + (float) (r * Math.sin(angle));
                if (p == 0) {
                    mStar.moveTo(x, y);
                } else {
                    mStar.lineTo(x, y);
                }
            }
            mStar.close();
            mPaint.setColor(i < mRating ? 0xFFFFB300 : 0xFFDDDDDD);
            canvas.drawPath(mStar, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float rating = (float) Math.ceil((event.getX() - getPaddingLeft()) / starSize());
                if (Math.max(0, Math.min(NUMBER_OF_STARS, rating)) != mRating) {
                    setRating(rating, true);
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
