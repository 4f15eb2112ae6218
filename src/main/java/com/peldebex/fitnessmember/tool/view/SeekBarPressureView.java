/*
 * Draws a horizontal time bar with two draggable thumbs, begin and end, whose centres map to hours
 * on a 24-step scale, over a background and a row of labelled scale ticks. Layout fixes six hours
 * per view width, and measuring places the thumbs from stored hour values. Each draw paints
 * background, ticks, track and thumbs, then reports both thumb positions in hours to the seek-bar
 * listener. Touch input moves the thumb picked by a hit test on ACTION_DOWN, and also turns drag
 * and fling distance into whole steps of a scale value reported to a value listener. Thumb pixels
 * are mirrored back into hours after every touch step, so a later measure pass reproduces them.
 */
package com.peldebex.fitnessmember.tool.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import com.peldebex.fitnessmember.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 两点滑块
 * 这个类的作用是实现两点滑块动画效果
 */
public class SeekBarPressureView extends View {

    /**
     * Labels drawn with mSelectPaint just left of the low and high thumb centres in slidingBlock.
     */
    public static final String STR_BEGIN ="开始";
    public static final String STR_OVER ="结束";
    private static final String TAG ="DOVE";
    /**
     * Height in pixels of the background rectangle painted by bgDraw; it is not scaled by density.
     */
    private static final int BGHeight =300;
    /**
     * Both thumbs load the same drawable in init and switch between STATE_PRESSED and STATE_NORMAL
     * in the touch handlers.
     */
    private Drawable mThumbLow;
    private Drawable mThumbHigh;

    private int mThumbWidth;
    private int mThumbHeight;
    /**
     * Display density used to scale the tick spacing, the label text size and the step size in
     * changeMoveAndValue and countMoveEnd.
     */
    private float mDensity;
    private Drawable hasScrollBarBg;
    private Drawable notScrollBarBg;
    private Drawable okScaleBarBg;
    private Drawable notScaleBarBg;
    /**
     * Set from the track drawable in init, then replaced by the measured width in onMeasure; the
     * hit test and the drag clamps read the replaced value.
     */
    private int mScollBarWidth;
    /**
     * A quarter of the track drawable's intrinsic height; the filled track is centred vertically
     * on the thumbs.
     */
    private int mScollBarHeight;
    /**
     * Cached in onLayout: drawScaleLine centres on half of mWidth, and drawMidLine and drawLines
     * scale their heights from mHeight.
     */
    private int mWidth;
    private int mHeight;
    // 当前刻度最小值
    private int mDefaultMinValue = 0;
    // 当前刻度值
    private int mValue = 24;
    // 当前刻度最大值
    private int mMaxValue = 48;
    /**
     * Ticks whose value is a multiple of this are drawn long and labelled; notifyValueChange
     * reports only while it equals MOD_TYPE, which it does from initialisation.
     */
    private int mModType = MOD_TYPE;
    // 刻度线
    private static final int ITEM_HEIGHT_DIVIDER = 30;
    private static final int ITEM_MAX_HEIGHT = 15;
    private static final int ITEM_MIN_HEIGHT = 10;
    // 刻度下面数字字号
    private static final int TEXT_SIZE = 10;
    /**
     * Applied to a thumb touched on ACTION_DOWN; STATE_NORMAL clears it on ACTION_UP.
     */
    private static final int[] STATE_PRESSED = new int[]{android.R.attr.state_pressed, android.R.attr.state_window_focused};
    private static final int[] STATE_NORMAL = new int[]{};

    /**
     * Ranges painted by drawTimeRect; created empty in init.
     */
    private List<TimePart> data; // 时间段
    /**
     * 无效
     */
    private static final int CLICK_INVAILD = 0;
    /**
     * 滑动低端
     */

    private static final int CLICK_ON_LOW = 1;
    /**
     * 滑动高端
     */
    private static final int CLICK_ON_HIGH = 2;
    /**
     * 滑动中低区域
     */
    private static final int CLICK_IN_LOW_AREA = 3;
    /**
     * 滑动中高区域
     */
    private static final int CLICK_IN_HIGH_AREA = 4;
    /**
     * 滑动在界外
     */
    private static final int CLICK_OUT_AREA = 5;

    /**
     * 上次触摸的水平坐标
     */
    private int mLastX;
    /**
     * Pixels dragged or flung since the last whole scale step, positive when the finger moves left
     * because each event adds mLastX minus the new x; changeMoveAndValue and countMoveEnd turn it
     * into steps of mValue.
     */
    private int mMove;
    /**
     * view的高度
     */
    private int mViewHight = 20;

    // 刻度大小值
    private int mScaleHeight = 1;
    // 刻度线的最大高度
    private int mScaleMaxHeight = 15;
    // 刻度线的最小高度
    private int mScaleMinHeight = 10;
    // 滑块高度的尺寸
    private int mSlidingBlockHeight = 20;
    // 滑块最高点距离View顶部的距离
    private int mSlidingBlockTopHeight = 5;
    // 刻度线的间距
    private int mScaleGapHeight = 30;
    // view的背景色
    private int mViewBgColor = Color.parseColor("#08af33");
    // 滑块的背景色
    private int mViewSizeColor = Color.parseColor("#2B2B2B");
    // 刻度线的背景色
    private int mScaleColor = Color.parseColor("#adb1bc");
    // 选中刻度背景色
    private int mScalePitchOnColor = Color.parseColor("#24c68a");

    // 每格差距
    private int mLineDivider = ITEM_HEIGHT_DIVIDER;
    /**
     * 刻度线
     */
    private Paint mLinePaint;
    private Paint bgPaint; // 背景 画笔
    private Paint mSelectPaint;

    /**
     * Copied into mValue, mMaxValue and mDefaultMinValue by init, so the ruler starts at 6 within
     * 0 to 24 rather than the values of the field initialisers.
     */
    private int defaultValue = 6;
    // 当前刻度最大值
   private  int maxValue = 24;
    // 当前刻度最小值
   private   int defaultMinValue = 0;
    /**
     * Receives mValue from notifyValueChange; no setter can have run during construction, so the
     * call from init reports nothing.
     */
    private ScaleRulerView.OnValueChangeListener mListener;

    /**
     * 滑动速度追踪
     */
    private VelocityTracker mVelocityTracker;
    /**
     * 滑动控制
     */
    private Scroller mScroller;
    /**
     * 最小的滑动速度
     */

    private int mMinVelocity;

    float lastX = 0;

    /** 下限 **/
    private double mOffsetLow = 0;
    /** 上限 **/
    private double mOffsetHigh = 0;
    /** 滑块最大距离 */
    private int mDistance = 0;

    /** 最左边滑块距离最上方的距离 **/
    private int mThumbMarginTop = 15;
    /** 标识 **/
    private int mFlag = 0;
    /**
     * Scratch rectangle that bgDraw and drawTimeRect each overwrite before drawing.
     */
    private Rect rect;
    /**
     * Gets an hour and minute derived from the scroller's final x on every pass through
     * slidingBlock or drawMidLine.
     */
    public interface OnScrollListener{
        void onScroll(int mTimeHour, int mTimeMinute);
        void onScrollFinish(int mTimeHour, int mTimeMinute);
    }

    /** 设置默认 **/
    private double defaultScreenLow = 8;
    /**
     * Thumb positions in hours on the 0 to 24 scale, starting at 8 and 10; touch handlers and the
     * progress setters write them, and onMeasure turns them back into pixel offsets.
     */
    private double defaultScreenHigh = 10;

    /**
     * One range for drawTimeRect; the seconds fields are stored, but drawTimeRect reads only hours
     * and minutes.
     */
    public static class TimePart{
        public int sHour;
        public int sMinute;
        public int sSeconds;
        public int eHour;
        public int eMinute;
        public int eSeconds;

        public TimePart(int sHour,int sMinute,int sSeconds,int eHour, int eMinute,
                        int eSeconds){
            this.sHour = sHour;
            this.sMinute = sMinute;
            this.sSeconds = sSeconds;
            this.eHour = eHour;
            this.eMinute = eMinute;
            this.eSeconds = eSeconds;
        }

    }

    /**
     * While true, slidingBlock skips onProgressChanged, so positions set through setProgressLow or
     * setProgressHigh are not reported back; ACTION_DOWN clears it only when a seek-bar listener
     * is set.
     */
    private boolean isEdit = false;

    private OnSeekBarChangeListener mBarChangeListener;

    public static final int MOD_TYPE = 2;

    private OnScrollListener scrollListener;

    /**
     * Pixels per hour and pixels for a whole day, set in onLayout; the values of 1 hold only
     * before the first layout.
     */
    private int timeScale = 1;
    private int totalTime = 1;

    /**
     * onProgressBefore runs on each ACTION_DOWN, onProgressChanged on every draw while isEdit is
     * false with both positions in hours, and onProgressAfter on ACTION_UP.
     */
    public interface OnSeekBarChangeListener{
        void onProgressChanged(SeekBarPressureView seekBarPressureView, double progressLow, double progressHigh);
        void onProgressBefore();

        void onProgressAfter();
    }

    private View mWight;
    public SeekBarPressureView(Context context) {
        this(context, null);
    }

    public SeekBarPressureView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Attributes are read before init; initPaint reads mNormalLineWidth and the colour
        // strings, which field initialisers set before this constructor body runs.
        initAttributeSe(context, attrs);
        init(context);
        initPaint();

    }



    /**
     * 初始化
     *
     * @param context
     */
    protected void init(Context context) {

        // Thumb size comes from the thumb drawable's intrinsic size, and mThumbWidth enters every
        // offset calculation, so the drawable decides the usable travel.
        Resources resources = getResources();
        notScrollBarBg = resources.getDrawable(R.drawable.c);
        hasScrollBarBg = resources.getDrawable(R.drawable.a);

        mThumbLow = resources.getDrawable(R.mipmap.timer_shaft);
        mThumbHigh = resources.getDrawable(R.mipmap.timer_shaft);

        mThumbLow.setState(STATE_NORMAL);
        mThumbHigh.setState(STATE_NORMAL);

        mScollBarWidth = notScrollBarBg.getIntrinsicWidth();
        mScollBarHeight = notScrollBarBg.getIntrinsicHeight() / 4;
        mThumbWidth = mThumbLow.getIntrinsicWidth();
        mThumbHeight = mThumbLow.getIntrinsicHeight();
        mScroller = new Scroller(context);
        mDensity = context.getResources().getDisplayMetrics().density;
        // Release velocities at or below this scaled system minimum do not start a fling in
        // countVelocityTracker.
        mMinVelocity = ViewConfiguration.get(getContext()).getScaledMinimumFlingVelocity();
        mValue = defaultValue;
        mMaxValue = maxValue;
        mDefaultMinValue = defaultMinValue;
        invalidate();
        mLastX =0;
        mMove = 0;

        data = new ArrayList<>();
        rect = new Rect();

        notifyValueChange();

    }


    /***
     * 初始化属性设置
     *
     */
    private void initAttributeSe(Context context, AttributeSet attrs){
        // Each dimension falls back to its field default treated as dp and converted by dip2px; a
        // value from XML arrives in pixels and is truncated to int. Colours fall back to their
        // field initialisers, and the TypedArray is recycled after the last read.
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs,
                R.styleable.SeekBarPressureView);

        mViewHight = (int) mTypedArray.getDimension(R.styleable.SeekBarPressureView_viewHight,dip2px(mViewHight));
        mScaleHeight = (int) mTypedArray.getDimension(R.styleable.SeekBarPressureView_scaleHeight,dip2px(mScaleHeight));
        mScaleMaxHeight = (int) mTypedArray.getDimension(R.styleable.SeekBarPressureView_scaleMaxHeight,dip2px(mScaleMaxHeight));
        mScaleMinHeight = (int) mTypedArray.getDimension(R.styleable.SeekBarPressureView_scaleMinHeight,dip2px(mScaleMinHeight));
        mSlidingBlockHeight = (int) mTypedArray.getDimension(R.styleable.SeekBarPressureView_slidingBlockHeight,dip2px(mSlidingBlockHeight));
        mSlidingBlockTopHeight = (int) mTypedArray.getDimension(R.styleable.SeekBarPressureView_slidingBlockTopHeight,dip2px(mSlidingBlockTopHeight));
        mScaleGapHeight = (int) mTypedArray.getDimension(R.styleable.SeekBarPressureView_scaleGapHeight,dip2px(mScaleGapHeight));
        mViewBgColor = mTypedArray.getColor(R.styleable.SeekBarPressureView_viewBgColor,mViewBgColor);
        mViewSizeColor = mTypedArray.getColor(R.styleable.SeekBarPressureView_viewSizeColor,mViewSizeColor);
        mScaleColor = mTypedArray.getColor(R.styleable.SeekBarPressureView_scaleColor,mScaleColor);
        mScalePitchOnColor = mTypedArray.getColor(R.styleable.SeekBarPressureView_scalePitchOnColor,mScalePitchOnColor);
        mTypedArray.recycle();
        Log.d(TAG, "initAttributeSe初始化属性...."+": "+mViewHight+"\n"+mScaleHeight+"\n"+mScaleMaxHeight+"\n"+mScaleMinHeight+"\n"+
                mSlidingBlockHeight+"\n"+mSlidingBlockTopHeight+"\n"+mScaleGapHeight+"\n"+mViewBgColor+"\n"+mViewSizeColor);

    }

    /**
     * dp转px
     * @param dp
     * @return
     */
    private int dip2px(int dp) {
        // Converts dp to pixels with the display density and truncates; 20 dp at density 3.0 gives
        // 60 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * 初始化画笔
     */
    private void initPaint() {
        // mLinePaint draws the ticks, the track line and the labels of drawMidLine and drawLines;
        // mSelectPaint draws the begin/end labels and the time ranges; bgPaint fills the
        // background.
        mLinePaint = new Paint();
        mLinePaint.setTextAlign(Paint.Align.CENTER);
        mLinePaint.setTextSize(20);
        mLinePaint.setAntiAlias(true);
        mLinePaint.setStrokeWidth(mNormalLineWidth);
        mLinePaint.setDither(true);
        mLinePaint.setColor(Color.GRAY);

        mSelectPaint = new Paint();
        mSelectPaint.setAntiAlias(true);
        mSelectPaint.setDither(true);
        mSelectPaint.setStrokeWidth(mNormalLineWidth);
        mSelectPaint.setTextSize(20);
        mSelectPaint.setColor(Color.parseColor(mNormalLineColor));

        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
        bgPaint.setDither(true);
        bgPaint.setColor(Color.parseColor(mBGColor)); // 背景颜色

    }
    /**
     * Only its length, 24, is read: it is the number of hours the thumb travel spans and the
     * fallback height in measureHeight.
     */
    String[] timeHH = {"00:00","01:00","03:00","04:00","05:00","06:00","07:00","08:00","09:00","10:00","11:00","12:00","13:00","14:00","15:00","16:00","17:00","18:00","19:00","20:00","21:00","22:00","23:00","24:00"};

    public void setValueChangeListener(ScaleRulerView.OnValueChangeListener mlistener) {
        mListener = mlistener;
    }

    /**
     * Returns the ruler value moved by drag and fling, not a thumb position.
     */
    public float getValue() {
        return mValue;
    }

    /**
     * timeScale puts six hours across the view width and totalTime is a day in pixels; a width of
     * 1080 gives 180 px per hour and 4320 in total.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        mWidth = getWidth();
        mHeight = getHeight();
        timeScale = mWidth/6;
        totalTime = timeScale*24;
        super.onLayout(changed, l, t, r, b);

    }

    /**
     * The track spans the measured width, the thumb travel mDistance is that width less one thumb,
     * and the height is thumb height plus mThumbMarginTop whatever the height spec says.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int measuredWidth = measureWidth(widthMeasureSpec);
        measureHeight(heightMeasureSpec);
        mScollBarWidth = measuredWidth;
        mOffsetHigh = measuredWidth - mThumbWidth/2;
        mOffsetLow = mThumbWidth/2;
        mDistance = measuredWidth - mThumbWidth;
        // Thumb centres run from mThumbWidth/2 to mThumbWidth/2 + mDistance, and an hour h maps to
        // h/24 of mDistance. With width 1080 and a 40 px thumb, mDistance is 1040 and hour 8 gives
        // 346.67 + 20 = 366.67. Every measure pass resets both offsets from defaultScreenLow/High,
        // which a drag keeps at the dragged hours.
        mOffsetLow = (formatDouble(( defaultScreenLow / (timeHH.length) ) * mDistance)+(mThumbWidth/2));
        mOffsetHigh = (formatDouble(( defaultScreenHigh / (timeHH.length)) * mDistance)+(mThumbWidth/2));
        setMeasuredDimension(measuredWidth, mThumbHeight+mThumbMarginTop);
    }

    /**
     * Takes the spec size whatever the mode, so the width follows the parent's offer.
     */
    private int measureWidth(int widthMeasureSpec) {
        int specSize = MeasureSpec.getSize(widthMeasureSpec);// 宽度方向上的大小
        return specSize;
    }

    /**
     * Returns the exact spec size when the mode is EXACTLY and 24 otherwise.
     */
    private int measureHeight(int heightMeasureSpec) {
        int specMode = MeasureSpec.getMode(heightMeasureSpec);// 测量模式
        int specSize = MeasureSpec.getSize(heightMeasureSpec);// 高度方向上的大小
        float result = timeHH.length;// 文字展示时占用的高度
        if (specMode != MeasureSpec.UNSPECIFIED && specMode == MeasureSpec.EXACTLY) // 已经设定了具体值，高度就取这个值
        {
            result = specSize;
        }
        return (int) result;
    }

    private static final int SLIDE_SCALE = 10001;
    private static final int SLIDE_SLIDING_BLOCK = 10002;
    /**
     * The fill starts one pixel left of x 0 and ends one pixel past totalTime, BGHeight pixels
     * tall.
     */
    private void bgDraw(Canvas canvas){

        rect.set(-1,0,timeScale*24+1,BGHeight);
        canvas.drawRect(rect, bgPaint);
    }
    /**
     * Paint order puts the background under the ticks and the track and thumbs on top;
     * slidingBlock also fires both listeners on every draw.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = canvas.getWidth();

        bgDraw(canvas);
        drawScaleLine(canvas, width);
        slidingBlock(canvas, width);
    }



    private int mSelectWidth = 8;
    private int mNormalLineWidth = 1;
    private String mSelectColor = "#F7577F";
    private String mNormalLineColor = "#8a8a8a";
    private String mBGColor = "#ffb657";

    /**
     * Besides drawing the track and thumbs, converts the scroller's final x into a clock time one
     * hour ahead for onScroll, and the thumb centres back into hours for onProgressChanged. With
     * timeScale 180 and final x 90, timeSec is 1800 and mTimeH 5400, so onScroll gets 1 and 30.
     */
    private void slidingBlock(Canvas canvas, int width) {
        double mx= (mScroller.getFinalX());
        int timeSec = (int) Math.rint( (mx/timeScale)*3600);
        long mTimeH = timeSec+60*60;

        int mTimeHour = (int)((mTimeH)/3600);
        int mTimeMinute = (int)(((mTimeH)-mTimeHour*3600)/60);
        if(scrollListener!=null){
            scrollListener.onScroll(mTimeHour,mTimeMinute);
        }

        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG); // 抗锯齿
        paint.setTextSize(TEXT_SIZE * mDensity);
        float textWidth = Layout.getDesiredWidth("0", paint);// 文字所占宽度

        // The filled track runs between the two thumb centres with height mScollBarHeight.
        hasScrollBarBg.setBounds((int)mOffsetLow, (mThumbMarginTop+mThumbHeight/2-mScollBarHeight/2), (int)mOffsetHigh,(mThumbMarginTop+mThumbHeight/2-mScollBarHeight/2+mScollBarHeight));
        hasScrollBarBg.draw(canvas);
        mThumbLow.setBounds((int)(mOffsetLow-mThumbWidth/2), mThumbMarginTop,(int) (mOffsetLow+mThumbWidth/2), mThumbMarginTop+mThumbHeight);
        mThumbLow.draw(canvas);
        mThumbHigh.setBounds((int)(mOffsetHigh-mThumbWidth/2), mThumbMarginTop,(int) (mOffsetHigh+mThumbWidth/2), mThumbMarginTop+mThumbHeight);
        mThumbHigh.draw(canvas);


        // Inverse of the onMeasure mapping: with mDistance 1040, a 40 px thumb and mOffsetLow
        // 366.67, 346.67 × 24 / 1040 is 8.00008, which formatDouble rounds to 8.0.
        double mValuesLow = formatDouble((mOffsetLow - mThumbWidth/2)*(timeHH.length)/mDistance);

        double mValuesHigh = formatDouble((mOffsetHigh - mThumbWidth/2)* (timeHH.length)/mDistance);
        canvas.drawText(STR_BEGIN , (int)mOffsetLow - 2 - 2, 25.0f,mSelectPaint);
        canvas.drawText(STR_OVER , (int)mOffsetHigh - 2, 25.0f,mSelectPaint);

        if(mBarChangeListener != null && !isEdit){
            mBarChangeListener.onProgressChanged(SeekBarPressureView.this, mValuesLow, mValuesHigh);
        }
    }

    /**
     * Draws a ruler whose mValue tick sits at half the width shifted left by mMove; loop step i
     * adds the tick for mValue + i to the right and mValue - i to the left, 30 dp apart. Ticks
     * appear only inside the view and between mDefaultMinValue and mMaxValue, so with mValue 6 and
     * mMaxValue 24 at most 19 values go right and 7 left.
     */
    private void drawScaleLine(Canvas canvas, int width) {
        mScroller.getFinalX();

        // 画刻度线
       canvas.save();
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG); // 抗锯齿
        paint.setTextSize(TEXT_SIZE * mDensity);
        float textWidth = Layout.getDesiredWidth("0", paint);// 文字所占宽度
        int halfWdith = mWidth / 2;
        int slidingBlockTopHeightTimeLine = mThumbMarginTop + mThumbHeight/2-mScollBarHeight/2;// 滑块最上面的高度

        // Runs from the left edge at the track's top to x totalTime at the track's bottom.
        canvas.drawLine(0f,slidingBlockTopHeightTimeLine, totalTime,slidingBlockTopHeightTimeLine+mScollBarHeight,mLinePaint);

        for (int i = 0; i <= totalTime; i++) {
            {// 每mModType个画长刻度线,否则画短刻度线
                float foreLineStartX = ((halfWdith - mMove) + (mLineDivider * i) * mDensity);

                // Without braces, the nested if/else below belongs to this condition, so a
                // right-hand tick needs both the x bound and the value bound.
                if (foreLineStartX + this.getPaddingRight() < mWidth
                        && mValue + i <= mMaxValue)
                    if(0== ((mValue + i) % mModType)){
                        canvas.drawLine(foreLineStartX, getHeight() - ITEM_MIN_HEIGHT * mDensity, foreLineStartX,
                                (slidingBlockTopHeightTimeLine + mScollBarHeight), mLinePaint);
                        if (mValue + i <= mMaxValue) {
                            canvas.drawText(formatString(mValue + i ,0), countLeftStart((mValue + i), foreLineStartX,textWidth), (getHeight() - textWidth), paint);
                        }
                    }else {
                        canvas.drawLine(foreLineStartX, getHeight() / 2, foreLineStartX,
                                (slidingBlockTopHeightTimeLine + mScollBarHeight), mLinePaint);
                    }

                float foreLineStartX2 = ((halfWdith - mMove) - (mLineDivider * i) * mDensity);
                // At i 0 the left branch redraws the mValue tick already drawn on the right.
                if (foreLineStartX2 > this.getPaddingLeft()
                        && mValue - i >= mDefaultMinValue) {

                    if (0 == (mValue - i) % mModType) {
                        canvas.drawLine(foreLineStartX2, getHeight() - ITEM_MIN_HEIGHT * mDensity, foreLineStartX2,
                                (slidingBlockTopHeightTimeLine + mScollBarHeight), mLinePaint);
                        if (mValue - i >= 0) {
                            canvas.drawText(formatString(mValue - i,0), countLeftStart((mValue - i), foreLineStartX2,textWidth), (getHeight() - textWidth), paint);
                        }
                    } else {
                        canvas.drawLine(foreLineStartX2, getHeight() / 2, foreLineStartX2,
                                (slidingBlockTopHeightTimeLine + mScollBarHeight), mLinePaint);
                    }

                }

            }

        }

        canvas.restore();

    }
    /**
     * Moves a label left by half the width of a zero for values under 20 and by a full width
     * otherwise; with a width of 18, value 8 starts 9 px left of its tick and value 22 starts 18
     * px left.
     */
    private float countLeftStart(int mValue, float foreLineStartX, float textWidth){
        if(mValue<20) {
            return foreLineStartX-textWidth *1/2;
        }
        return foreLineStartX-textWidth *2/2;
    }

    /**
     * 得到速度
     *
     * @param event
     */
    private void countVelocityTracker(MotionEvent event) {
        // Velocity is in pixels per second; a fast enough release starts an unbounded horizontal
        // fling from x 0, which computeScroll then feeds into mMove like a drag.
        mVelocityTracker.computeCurrentVelocity(1000);// 1000代表给定1000毫秒内通过的像素数
        float xVelocity = mVelocityTracker.getXVelocity();
        if (Math.abs(xVelocity) > mMinVelocity) {
            mScroller.fling(0, 0, (int) xVelocity, 0, Integer.MIN_VALUE, Integer.MAX_VALUE, 0, 0);
        }
    }

    /**
     * 处理速度和值得变化
     */
    private void changeMoveAndValue() {
        // 获取当前应该移动几个单位的距离
        int scaleValue = (int) (mMove / (mLineDivider * mDensity));

        // Converts whole 30 dp steps of mMove into mValue and keeps the remainder: at density 3 a
        // step is 90 px, so mMove 200 adds 2 and leaves 20. Reaching mDefaultMinValue or passing
        // mMaxValue pins mValue to that bound, drops the remainder and stops any fling. The
        // listener hears only when at least one step was taken, but a redraw is always posted.
        if (Math.abs(scaleValue) > 0) {
            mValue += scaleValue;
            // 得到余数
            mMove -= (scaleValue * mLineDivider * mDensity);
            if (mValue <= mDefaultMinValue || mValue > mMaxValue) {
                // An out-of-range value above the minimum can only have passed mMaxValue, so the
                // ternary picks the upper bound; otherwise the lower.
                mValue = (mValue > mDefaultMinValue) ? mMaxValue : mDefaultMinValue;
                mMove = 0;
                mScroller.forceFinished(true);
            }
            notifyValueChange();
        }
        postInvalidate();
    }

    /**
     * 将不够格得值补全数值
     */
    private void countMoveEnd() {
        // Rounds the leftover to the nearest step instead of truncating: 50 px at a 90 px step is
        // 0.56 and adds 1. The result is clamped to 0 and mMaxValue, and mLastX returns to 0, the
        // start x of a fling from countVelocityTracker.
        int roundBy = Math.round(mMove / (mLineDivider * mDensity));
        mValue = mValue + roundBy;
        if (mValue <= 0) {
            mValue = 0;
        }
        if (mValue > mMaxValue) {
            mValue = mMaxValue;
        }
        mMove = 0;
        mLastX = 0;
        notifyValueChange();

        postInvalidate();
    }

    /**
     * 通知滑块的值变化
     */
    private void notifyValueChange() {
        if (mListener != null && mModType == MOD_TYPE) {
            mListener.onValueChange(mValue);
        }
    }

    /**
     * calc rolling data
     */
    @Override
    public void computeScroll() {
        // While the scroller animates, each frame turns the change in scroller x into mMove as
        // ACTION_MOVE does; the frame where x reaches the final x rounds off and reports the value
        // instead.
        super.computeScroll();
        if (mScroller.computeScrollOffset()) {
            if (mScroller.getCurrX() == mScroller.getFinalX()) {
                countMoveEnd();
            } else {
                int xPosition = mScroller.getCurrX();
                mMove += (mLastX - xPosition);
                changeMoveAndValue();
                mLastX = xPosition;
            }
        }
    }

    /**
     * Draws a vertical marker at the scroller's final x plus three hours of pixels, labelled with
     * the matching time; with timeScale 180 and final x 0 the marker sits at 540 and the time is
     * 10800 s, shown as 03:00 and also sent to onScroll.
     */
    public void  drawMidLine(Canvas canvas){


        int movex = mScroller.getFinalX();

        int timeSec = (int) Math.rint( ((double) movex/timeScale)*3600);
        long mTimeH = timeSec+60*60*3;

        int mTimeHour = (int)((mTimeH)/3600);
        int mTimeMinute = (int)(((mTimeH)-mTimeHour*3600)/60);

        if(scrollListener!=null){
            scrollListener.onScroll(mTimeHour,mTimeMinute);
        }

        canvas.drawLine(movex+timeScale*3,0,movex+timeScale*3,mHeight,mLinePaint);
        canvas.drawText(formatString(mTimeHour,mTimeMinute),movex+timeScale*3,(float) (mHeight*0.3),mLinePaint);


    }

    /**
     * Draws a baseline at 90% height across a day's width and, at every multiple of timeScale, a
     * tick from 70% to 90% height with its hour; with timeScale 180, x 360 gets 02:00.
     */
    public void drawLines(Canvas canvas){

        canvas.drawLine(0f,(float) (mHeight*0.9),totalTime,(float) (mHeight*0.9),mLinePaint);

        for(int i = 0;i<=totalTime;i++){

            if(i%((timeScale)) == 0){
                canvas.drawLine(i,(float) (mHeight*0.7),i,(float) (mHeight*0.9),mLinePaint);
                canvas.drawText(formatString(i/timeScale,0),i,(float) (mHeight*0.6),mLinePaint);
            }
        }

    }
    /**
     * Zero-pads hours below 10 and minutes from 0 to 9: (7, 5) gives 07:05 and (12, 0) gives
     * 12:00.
     */
    public String formatString(int hour,int minute){
        StringBuilder stringBuilder = new StringBuilder();
        if(hour<10){
            stringBuilder.append("0");
            stringBuilder.append(hour);
            stringBuilder.append(":");
        }else{
            stringBuilder.append(hour);
            stringBuilder.append(":");
        }
        if(minute<10&&minute >=0){
            stringBuilder.append("0");
            stringBuilder.append(minute);
        }else{
            stringBuilder.append(minute);
        }
        return stringBuilder.toString();
    }




    /**
     * Paints each range as a rectangle between its start and end at timeScale pixels per hour,
     * truncating to whole pixels; with timeScale 180, 08:30 is 30600 s and lands at x 1530. An
     * empty list draws nothing.
     */
    public void drawTimeRect(Canvas canvas){
        for (TimePart timePart:data
                ) {
            int startSeconds = timePart.sHour*60*60 + timePart.sMinute*60;
            int endSeconds = timePart.eHour*60*60 + timePart.eMinute*60;
            int startPix =(timeScale*startSeconds)/3600;
            int endPix =(timeScale*endSeconds)/3600;
            rect.set(startPix, 0, endPix,(int) (mWidth*0.9));
            canvas.drawRect(rect,mSelectPaint);
        }


    }
    /**
     * 滑动操作,移动事件处理、
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Each gesture drives both the ruler value, through mMove, and the thumbs, through the
        // SLIDING_ACTION methods; mLastX is updated after each handled event so the next
        // ACTION_MOVE adds only the movement since the previous one.
        int action = event.getAction();
        int xPosition =  (int)event.getX();

        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);

        switch(action){
            case MotionEvent.ACTION_DOWN:
                // A new touch halts any fling so computeScroll stops changing mValue under the
                // finger.
                if (!mScroller.isFinished()) {// 停止未完成的滑动
                    mScroller.forceFinished(true);
                }
                // 获取当前手指位置
                mLastX = xPosition;
                mMove = 0;
                SLIDING_ACTION_DOWN(event);
                break;
            case MotionEvent.ACTION_MOVE:
                mMove += (mLastX - xPosition);
                changeMoveAndValue();
                SLIDING_ACTION_MOVE(event);
                break;
            case MotionEvent.ACTION_UP:
                SLIDING_ACTION_UP();
                break;
            // A cancel rounds off the value, may start a fling from the tracked velocity and
            // returns false, skipping the mLastX update.
            case MotionEvent.ACTION_CANCEL:
                countMoveEnd();
                countVelocityTracker(event);
                return false;
        }

        mLastX = xPosition;
        return true;
    }

    /**
     * Stores the getAreaFlag result in mFlag for the following moves. A touch on a thumb only
     * presses it; a touch in a thumb's area also jumps that thumb to the touch x, clamped to the
     * travel ends.
     */
    private void SLIDING_ACTION_DOWN(MotionEvent event){

        if (mBarChangeListener != null){
            mBarChangeListener.onProgressBefore();
            isEdit = false;
        }
        mFlag = getAreaFlag(event);
        if(mFlag == CLICK_ON_LOW){
            mThumbLow.setState(STATE_PRESSED);
        }else if(mFlag == CLICK_ON_HIGH){
            mThumbHigh.setState(STATE_PRESSED);
        }else if(mFlag == CLICK_IN_LOW_AREA){
            mThumbLow.setState(STATE_PRESSED);
            // event.getX 上面显示出来的, 不是左下角开始算的
            if((event.getX() < 0) || (event.getX() <= (mThumbWidth/2))){
                mOffsetLow = mThumbWidth/2;
            }else if(event.getX() > (mScollBarWidth - mThumbWidth/2)){
                mOffsetLow = mDistance + mThumbWidth/2;
            }else{
                mOffsetLow = formatDouble(event.getX());
            }
        }else if(mFlag == CLICK_IN_HIGH_AREA){
            mThumbHigh.setState(STATE_PRESSED);
            if(event.getX() >= (mScollBarWidth - mThumbWidth/2)){
                mOffsetHigh = mDistance + mThumbWidth/2;
            }
            else{
                mOffsetHigh = formatDouble(event.getX());
            }
        }
        // Kept so the next onMeasure places the thumbs where the touch left them; a centre of 540
        // with mDistance 1040 and a 40 px thumb is 12 hours.
        defaultScreenLow = (mOffsetLow - mThumbWidth/2) * timeHH.length / mDistance;
        defaultScreenHigh = (mOffsetHigh - mThumbWidth/2) * timeHH.length / mDistance;
        refresh();
    }

    /**
     * Moves only the thumb touched on ACTION_DOWN, clamped to the travel from mThumbWidth/2 to
     * mDistance + mThumbWidth/2. A thumb dragged past the other carries it along: low dragged to
     * 500 with high at 436.67 sets high to 500 too.
     */
    private void SLIDING_ACTION_MOVE(MotionEvent event){
        if(mFlag == CLICK_ON_LOW){
            if((event.getX() < 0) || (event.getX() <= (mThumbWidth/2))){
                mOffsetLow = mThumbWidth/2;
            }
            else if(event.getX() >= (mScollBarWidth - mThumbWidth/2)){
                mOffsetLow = mDistance + mThumbWidth/2;
                mOffsetHigh = mOffsetLow;
            }
            else{
                mOffsetLow = formatDouble(event.getX());
                if((mOffsetHigh - mOffsetLow) <= 0){
                    // 低点越过了高点
                    if(mOffsetLow <= mDistance + mThumbWidth/2){
                        // 判定高点不到最前面,就用低点的值
                        mOffsetHigh = mOffsetLow;
                    }
                    else{
                        mOffsetHigh = mDistance + mThumbWidth/2;
                    }
                }
            }
        }else if(mFlag == CLICK_ON_HIGH){
            if(event.getX() < (mThumbWidth/2)){
                mOffsetHigh = mThumbWidth/2;
                mOffsetLow = mThumbWidth/2;
            }
            else if(event.getX() > (mScollBarWidth - mThumbWidth/2)){
                mOffsetHigh = mDistance + mThumbWidth/2 ;
            }else{
                mOffsetHigh = formatDouble(event.getX());
                if((mOffsetHigh - mOffsetLow) <= 0){
                    // 高的点小于等于低点
                    if(mOffsetHigh >= mThumbWidth/2){
                        mOffsetLow = mOffsetHigh;
                    }
                    else{
                        mOffsetLow = mThumbWidth/2;
                    }
                }
            }
        }

        defaultScreenLow = (mOffsetLow - mThumbWidth/2) * timeHH.length / mDistance;
        defaultScreenHigh = (mOffsetHigh - mThumbWidth/2) * timeHH.length / mDistance;
        refresh();
    }

    /**
     * Releases both thumb states and signals the end of the gesture; the ruler value is not
     * rounded here.
     */
    private void SLIDING_ACTION_UP(){
        mThumbLow.setState(STATE_NORMAL);
        mThumbHigh.setState(STATE_NORMAL);
        if (mBarChangeListener != null){
            mBarChangeListener.onProgressAfter();
        }
    }

    /***
     *
     * @param event
     * @return 判定是否在Thumb上滑动
     */
    public int getAreaFlag(MotionEvent event){
        // Checks run in a fixed order, so where the thumbs overlap the low thumb wins. In the
        // thumb band, x left of the low thumb or up to the midpoint of the centres is the low
        // area, beyond it the high area; with centres 366.67 and 436.67, x 390 is low and 410
        // high. A y outside the band, or an x outside the bar, gives CLICK_OUT_AREA.
        int top = mThumbMarginTop;
        int bottom = mThumbMarginTop + mThumbHeight;
        //判定是否左边Thumb滑动
        if((event.getY() >= top && event.getY() <= bottom) && (event.getX() >= (mOffsetLow - mThumbWidth/2)) && (event.getX() <= mOffsetLow + mThumbWidth/2)){
            return CLICK_ON_LOW;
        }
        //判定是否右边Thumb滑动
        if((event.getY() >= top && event.getY() <= bottom) && (event.getX() >= (mOffsetHigh - mThumbWidth/2)) && (event.getX() <= mOffsetHigh + mThumbWidth/2)){
            return CLICK_ON_HIGH;
        }
			/* 判定是否左区域滑动
			 */
        if( (event.getY() >= top && event.getY() <= bottom) && (event.getX() >= 0) && (event.getX() < mOffsetLow - mThumbWidth/2)){
            return CLICK_IN_LOW_AREA;
        }
        if( (event.getY() >= top && event.getY() <= bottom) && (event.getX() > mOffsetLow + mThumbWidth/2) && (event.getX() <= (mOffsetHigh + mOffsetLow)/2)){
            return CLICK_IN_LOW_AREA;
        }
			/* 判定是否右区域滑动
			 */
        if( (event.getY() >= top && event.getY() <= bottom) && (event.getX() > ((mOffsetHigh + mOffsetLow) / 2)) && (event.getX() < mOffsetHigh - mThumbWidth/2) ){
            return CLICK_IN_HIGH_AREA;
        }
        if( (event.getY() >= top && event.getY() <= bottom) && (event.getX() > mOffsetHigh + mThumbWidth/2) && (event.getX() <= mScollBarWidth) ){
            return CLICK_IN_HIGH_AREA;
        }
        // 判定是否在滑道内
        if (event.getX() >= 0 && event.getX() <= mScollBarWidth && event.getY() >= top && event.getY() <= bottom) {
            return CLICK_INVAILD;
        }

        return CLICK_OUT_AREA;
    }

    private void refresh(){
        invalidate();
    }

    /**
     * Maps hours to a thumb centre and sets isEdit; 12 hours with mDistance 1040 and a 40 px thumb
     * gives 540. Before the first measure mDistance is 0, so the offset stays at mThumbWidth/2
     * until onMeasure recomputes it from defaultScreenLow.
     */
    public   void setProgressLow(double progressLow) {
         defaultScreenLow = progressLow;
         mOffsetLow =  (formatDouble((defaultScreenLow/timeHH.length)*mDistance)+(mThumbWidth/2));
         isEdit = true;
        refresh();
    }

    /**
     * The end-thumb counterpart of setProgressLow, with the same mapping and isEdit effect.
     */
    public   void setProgressHigh(double progressHigh) {
         defaultScreenHigh = progressHigh;
         mOffsetHigh = (formatDouble((defaultScreenHigh/timeHH.length)*mDistance)+(mThumbWidth/2));
         isEdit = true;
         refresh();
    }



    public  void setOnSeekBarChangeListener(OnSeekBarChangeListener mBarChangeListener) {
        this.mBarChangeListener = mBarChangeListener;
    }

    /**
     * Rounds half up to two decimals through the double's exact BigDecimal value, so 346.666…
     * becomes 346.67.
     */
    public static double formatDouble(double d) {
        BigDecimal bg = new BigDecimal(d);
        return bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

    }

    public OnScrollListener getScrollListener() {
        return scrollListener;
    }

    public void setScrollListener(OnScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }


}
