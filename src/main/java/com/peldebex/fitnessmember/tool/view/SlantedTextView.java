/*
 * A TextView that paints a filled right triangle over its top-left half, then draws its own text
 * rotated along the diagonal. super.onDraw is never called, so the normal text layout does not
 * show.
 */
package com.peldebex.fitnessmember.tool.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 斜角标签：左上角的三角色块，文字沿斜边绘制
 */
public class SlantedTextView extends TextView {

    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Path mPath = new Path();

    public SlantedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.parseColor("#24C68A"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        mPath.reset();
        mPath.moveTo(0, 0);
        mPath.lineTo(w, 0);
        mPath.lineTo(0, h);
        mPath.close();
        canvas.drawPath(mPath, mPaint);
        // 文字旋转 -45 度，放在三角形中线上
        canvas.save();
        // The pivot at (w/3, h/3) is the centroid of the triangle (0,0), (w,0), (0,h), and the
        // baseline is lowered by a third of the text size to centre the glyphs on that point.
        canvas.rotate(-45, w / 3, h / 3);
        // getPaint is the view's own paint, so the colour and alignment set here also apply to the
        // TextView's paint afterwards.
        Paint textPaint = getPaint();
        textPaint.setColor(getCurrentTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(getText().toString(), w / 3, h / 3 + textPaint.getTextSize() / 3, textPaint);
        canvas.restore();
    }
}
