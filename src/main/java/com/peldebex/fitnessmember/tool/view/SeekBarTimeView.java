/*
 * Draws a horizontal time-scale bar: a filled strip with a line through it, then a row of vertical
 * tick marks with a number on every tenth one. The constructor sets up the paints first and then
 * reads the XML attributes, which replace the dp defaults with pixel sizes and colors. onDraw
 * paints the strip before the ticks so the ticks land on top. drawScale lays out ticks outward
 * from the view's horizontal centre around mValue, capped by mMaxValue, with labels built by
 * formatString and placed by countLeftStart.
 */
package com.peldebex.fitnessmember.tool.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import com.peldebex.fitnessmember.R;

public class SeekBarTimeView extends View {
    private static final int TEXT_SIZE=10;
    private Paint mPaint;
    private Paint mLinePaint;


    //VIEW的高度
    private int mViewHight = 20;
    //正常刻度的高度（短）
    private int mScaleHeight = 1;
    //最长刻度的高度
    private int mScaleMaxHeight = 15;
    //最短刻度的高度
    private int mScaleMinHeight = 10;
    private int mSlidingBlockHeight = 20;
    //滑块的滑出的上部高度
    private int mSlidingBlockTopHeight = 5;

    //刻度与刻度的间距
    private int mScaleGapHeight = 30;
    private int mViewBgColor = Color.parseColor("#08af33");
    private int mViewSizeColor = Color.parseColor("#2B2B2B");
    private int mScaleColor = Color.parseColor("#adb1bc");
    private int mScalePitchOnColor = Color.parseColor("#24c68a");

    private int defaultValue = 6;
    private int maxValue = 24;
    private int defaultMinValue = 0;
    private int timeScale = 1;
    private int totalTime = 1;
    /**
     * In drawScale, the value under the centre of the view; ticks to the right count up from it,
     * ticks to the left count down.
     */
    private int mValue = 24;
    private int mMaxValue = 48;








    public SeekBarTimeView(Context context) {
        this(context, null);
    }

    /**
     * The order matters: initPaint reads the fields before initAttributeSe overwrites them.
     */
    public SeekBarTimeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
        initAttributeSe(context, attrs);
    }

    private void initAttributeSe(Context context, AttributeSet attrs) {
        // The TypedArray has to be recycled once it has been read, which happens below.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SeekBarTimeView);
        // The defaults are dp values converted to pixels, so every size field holds pixels from
        // here on.
        mViewHight = (int) a.getDimension(R.styleable.SeekBarTimeView_viewHight, dip2px(mViewHight));
        mScaleHeight = (int) a.getDimension(R.styleable.SeekBarTimeView_scaleHeight, dip2px(mScaleHeight));
        mScaleMaxHeight = (int) a.getDimension(R.styleable.SeekBarTimeView_scaleMaxHeight, dip2px(mScaleMaxHeight));
        mScaleMinHeight = (int) a.getDimension(R.styleable.SeekBarTimeView_scaleMinHeight, dip2px(mScaleMinHeight));
        mSlidingBlockHeight = (int) a.getDimension(R.styleable.SeekBarTimeView_slidingBlockHeight, dip2px(mSlidingBlockHeight));
        mSlidingBlockTopHeight = (int) a.getDimension(R.styleable.SeekBarTimeView_slidingBlockTopHeight, dip2px(mSlidingBlockTopHeight));
        mScaleGapHeight = (int) a.getDimension(R.styleable.SeekBarTimeView_scaleGapHeight, dip2px(mScaleGapHeight));
        mViewBgColor = a.getColor(R.styleable.SeekBarTimeView_viewBgColor, mViewBgColor);
        mViewSizeColor = a.getColor(R.styleable.SeekBarTimeView_viewSizeColor, mViewSizeColor);
        mScaleColor = a.getColor(R.styleable.SeekBarTimeView_scaleColor, mScaleColor);
        mScalePitchOnColor = a.getColor(R.styleable.SeekBarTimeView_scalePitchOnColor, mScalePitchOnColor);
        a.recycle();
        Log.d("DOVE", "initAttributeSe初始化属性...." + ": "+
                mViewHight+
        "\n"+ mScaleHeight+
         "\n" + mScaleMaxHeight+
         "\n" + mScaleMinHeight+
         "\n" + mSlidingBlockHeight+
         "\n" + mSlidingBlockTopHeight+
         "\n" + mScaleGapHeight+
         "\n" + mViewBgColor+
         "\n" + mViewSizeColor);
    }

    /**
     * Converts using the screen density and truncates the result, so 20 dp becomes 40 px at
     * density 2.0.
     */
    private int dip2px(int dp) {

        DisplayMetrics metrics=getResources().getDisplayMetrics();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,dp,metrics);
    }

    /**
     * This runs before initAttributeSe, so mLinePaint takes the field defaults rather than XML
     * values: a stroke of 1 px unconverted and the default pitch-on color.
     */
    private void initPaint() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);

        mLinePaint = new Paint();
        mLinePaint.setAntiAlias(true);
        mLinePaint.setDither(true);
        mLinePaint.setColor(mScalePitchOnColor);
        // Stroke width for the strip's centre line and for the lines drawn in drawScale.
        mLinePaint.setStrokeWidth(mScaleHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawBgScale(canvas);
        onDrawScale(canvas);

    }

    private void drawBgScale(Canvas canvas) {
        mPaint.setColor(mViewBgColor);
        // Fills from y=10 down to mViewHight, so the strip is 10 px shorter than mViewHight. With
        // 40 px it spans y 10 to 40.
        canvas.drawRect(0, 10, getWidth(), mViewHight, mPaint);
        // The line sits 10 px below half of mViewHight, which is y=30 for a 40 px height. Every
        // tick starts from this line.
        canvas.drawLine(0, mViewHight / 2+10, getWidth(), mViewHight / 2+10, mLinePaint);
    }

    private void onDrawScale(Canvas canvas) {
        if (canvas == null) {
            return;
        }

        // Text size 20 is in raw pixels and is not scaled by density, unlike the attribute sizes.
        Paint scalePaint=new Paint();
        scalePaint.setColor(mScalePitchOnColor);
        scalePaint.setTextAlign(Paint.Align.CENTER);
        scalePaint.setTextSize(20);

        // Tick i sits at x = mScaleGapHeight * i. With a 60 px gap, tick 10 lands at x=600. Ticks
        // past the view's width fall outside the visible area.
        for(int i=0;i<100;i++){
          // Index 0 is skipped, so no tick is drawn at x=0.
          if(i!=0&&i!=100){
              // Multiples of ten end at mViewHight/2 - mScaleMinHeight and get a label. Since the
              // min height is below the max, these ticks stop lower than the others.
              if(i%10==0){
                  canvas.drawLine(mScaleGapHeight * i, mViewHight / 2+10, mScaleGapHeight * i, mViewHight / 2-mScaleMinHeight, scalePaint);
                  // The label's baseline comes from 50 minus the min tick height minus 10. With a
                  // 20 px min height, the baseline is y=20.
                  canvas.drawText(String.valueOf(i), mScaleGapHeight * i, 50 - mScaleMinHeight-10, scalePaint);

              }else{
                  canvas.drawLine(mScaleGapHeight * i, mViewHight / 2+10, mScaleGapHeight * i, mViewHight / 2-mScaleMaxHeight, scalePaint);

              }
          }
        }

    }

    private void drawScale(Canvas canvas) {
       int canvasWidth=getWidth();
        int right=0;
       TextPaint tp=new TextPaint(Paint.ANTI_ALIAS_FLAG);
       tp.setTextSize(50);
        float textWidth=Layout.getDesiredWidth("0",tp);
        canvas.drawLine(0, 10, canvas.getWidth(), mScaleMaxHeight, mLinePaint);

        int start=0;
        int scaleIndex=0;


        // the loop step is zero, so only the scale index advances
        for(int i=1;i<=(canvasWidth)*4;i+=mScaleGapHeight*2*0){
             // start stays 0, so right is the horizontal centre of the canvas.
             right=((canvasWidth/2)-start);
            // Right-side ticks are a fixed 150 px apart, while left-side ticks use mScaleGapHeight
            // * 5.
            float  rigthEnd=right+(scaleIndex*30*5);
          if(rigthEnd+getPaddingRight()<canvasWidth){
              if(mValue+scaleIndex <=mMaxValue){
                  // Even values get a long tick and a time label. Odd values get a short tick from
                  // mid-height.
                  if((mValue+scaleIndex)%2==0){
                      canvas.drawLine(rigthEnd,getHeight()-(mScaleMinHeight*5),rigthEnd,mScaleMaxHeight,mLinePaint);
                      if(mValue+scaleIndex<=mMaxValue){
                      // The label shows only the offset from the centre, as hours. With timeScale
                      // 1, scaleIndex 3 reads "03:00".
                      canvas.drawText( formatString(scaleIndex / timeScale, 0), countLeftStart(mValue+scaleIndex, rigthEnd, textWidth),getHeight()-textWidth, tp);
                      }
                  }else{  canvas.drawLine(rigthEnd, getHeight() / 2, rigthEnd, mScaleMaxHeight, mLinePaint);}
              }
          }

            float  leftEnd=right-(mScaleGapHeight*scaleIndex*5);
            // Left ticks are drawn only while they stay right of the left padding and their value
            // stays at or above zero.
            if(leftEnd>getPaddingLeft()){
                if(mValue-scaleIndex>=0){
                    if((mValue-scaleIndex)%2==0){
                        canvas.drawLine(leftEnd,getHeight()-(mScaleMinHeight*5),leftEnd,mScaleMaxHeight,mLinePaint);
                        if(mValue-scaleIndex>=0){canvas.drawText( formatString(scaleIndex / timeScale, 0), countLeftStart(mValue+scaleIndex, leftEnd, textWidth),getHeight()-textWidth, tp);}

                    }else canvas.drawLine(leftEnd, getHeight() / 2, leftEnd, mScaleMaxHeight, mLinePaint);
                }
            }
            scaleIndex++;
        }
        canvas.restore();

    }

    /**
     * Zero-pads values below 10 to two digits, so (7, 5) gives "07:05" and (12, 30) gives "12:30".
     * A negative minute is written without padding.
     */
    public String formatString(int hour, int minute) {
        StringBuilder builder = new StringBuilder();
        if (hour < 10) {
            builder.append("0");
            builder.append(hour);
            builder.append(":");
        } else {
            builder.append(hour);
            builder.append(":");
        }
        if (minute < 10 && minute >= 0) {
            builder.append("0");
            builder.append(minute);
        } else {
            builder.append(minute);
        }
        return builder.toString();
    }

    /**
     * Shifts a label left so it sits against the tick. Values below 20 move by half the text
     * width, others by the full width. With a 28 px width at x=300, that gives 286 or 272.
     */
    private float countLeftStart(int left,float mCurrentCoordinate, float textWidth) {
        if (left < 20) {
            return mCurrentCoordinate - textWidth * 1f / 2;
        } else {
            return mCurrentCoordinate - textWidth * 2f / 2;
        }
    }
}
