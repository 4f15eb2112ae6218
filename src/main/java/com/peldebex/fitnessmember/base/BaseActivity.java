/*
 * Gives the activities that extend it shared helpers for two jobs: painting a font icon into an
 * ImageView at a fixed dp size and hex color, and styling the window's status and navigation bars.
 * Each icon helper builds a new IconicsDrawable bound to this activity as Context and hands it
 * straight to the view, so nothing is cached or shared between calls. The bar helpers act on this
 * activity's Window. setImmersionFullscreen and setImmersionTransparent both replace the decor
 * view's whole system UI flag set, so whichever runs last decides the layout flags.
 */
package com.peldebex.fitnessmember.base;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.iconics.typeface.IIcon;
import com.peldebex.fitnessmember.R;

/**
 * Holds no instance state of its own; every helper reads only its arguments and the activity's
 * Window and Resources.
 */
public class BaseActivity extends AppCompatActivity {
    public static final String TAG = "dove";

    public static final int FLOOR = 10001;
    public static final int FIRM = 10002;

    /**
     * The icon helpers below all follow this pattern. The library turns the dp size into pixels
     * for this Context. Color.parseColor parses the hex literal on every call and throws
     * IllegalArgumentException for a malformed string, so an edited literal must keep the #RRGGBB
     * or #AARRGGBB form.
     */
    public void setImageIcon24Blue(@NonNull ImageView imageView, @NonNull IIcon icon) {
        Drawable drawable = new IconicsDrawable(this)
                .icon(icon)
                .sizeDp(24)
                .color(Color.parseColor("#13b8f7"));
        // Replaces whatever drawable the view held, so calling again with another icon swaps it
        // for a newly built one.
        imageView.setImageDrawable(drawable);
    }

    public void setImageIcon22Blue(@NonNull ImageView imageView, @NonNull IIcon icon) {
        Drawable drawable = new IconicsDrawable(this)
                .icon(icon)
                .sizeDp(22)
                .color(Color.parseColor("#13b8f7"));
        imageView.setImageDrawable(drawable);
    }

    public void setImageIcon24Gray(@NonNull ImageView imageView, @NonNull IIcon icon) {
        Drawable drawable = new IconicsDrawable(this)
                .icon(icon)
                .sizeDp(24)
                .color(Color.parseColor("#424242"));
        imageView.setImageDrawable(drawable);
    }

    public void setImageIcon24LightGray(@NonNull ImageView imageView, @NonNull IIcon icon) {
        Drawable drawable = new IconicsDrawable(this)
                .icon(icon)
                .sizeDp(24)
                .color(Color.parseColor("#8f8f8f"));
        imageView.setImageDrawable(drawable);
    }
    public void setImageIcon22LightGray(@NonNull ImageView imageView, @NonNull IIcon icon) {
        Drawable drawable = new IconicsDrawable(this)
                .icon(icon)
                .sizeDp(20)
                .color(Color.parseColor("#8f8f8f"));
        imageView.setImageDrawable(drawable);
    }

    public void setImageIcon16Gray(@NonNull ImageView imageView, @NonNull IIcon icon) {
        Drawable drawable = new IconicsDrawable(this)
                .icon(icon)
                .sizeDp(16)
                .color(Color.parseColor("#8f8f8f"));
        imageView.setImageDrawable(drawable);
    }

    public void setImageIcon14Orange(@NonNull ImageView imageView, @NonNull IIcon icon) {
        Drawable drawable = new IconicsDrawable(this)
                .icon(icon)
                .sizeDp(14)
                .color(Color.parseColor("#FF9800"));
        imageView.setImageDrawable(drawable);
    }

    public void setImageIcon16Orange(@NonNull ImageView imageView, @NonNull IIcon icon) {
        Drawable drawable = new IconicsDrawable(this)
                .icon(icon)
                .sizeDp(16)
                .color(Color.parseColor("#FF9800"));
        imageView.setImageDrawable(drawable);
    }

    public void setImageIcon18Orange(@NonNull ImageView imageView, @NonNull IIcon icon) {
        Drawable drawable = new IconicsDrawable(this)
                .icon(icon)
                .sizeDp(18)
                .color(Color.parseColor("#FF9800"));
        imageView.setImageDrawable(drawable);
    }

    public void setImageIcon20Orange(@NonNull ImageView imageView, @NonNull IIcon icon) {
        Drawable drawable = new IconicsDrawable(this)
                .icon(icon)
                .sizeDp(20)
                .color(Color.parseColor("#FF9800"));
        imageView.setImageDrawable(drawable);
    }


    public void setImageIcon22Orange(@NonNull ImageView imageView, @NonNull IIcon icon) {
        Drawable drawable = new IconicsDrawable(this)
                .icon(icon)
                .sizeDp(16)
                .color(Color.parseColor("#FF9800"));
        imageView.setImageDrawable(drawable);
    }

    public void setImageIcon100yellow(@NonNull ImageView imageView,@NonNull IIcon icon) {
        Drawable drawable = new IconicsDrawable(this)
                .icon(icon)
                .sizeDp(100)
                .color(Color.parseColor("#ffc500"));
        imageView.setImageDrawable(drawable);
    }

    public void setImageIcon12Black(@NonNull ImageView imageView,@NonNull IIcon icon) {
        Drawable drawable = new IconicsDrawable(this)
                .icon(icon)
                .sizeDp(12)
                .color(Color.parseColor("#2B2B2B"));
        imageView.setImageDrawable(drawable);
    }

    /**
     * 黑色状态栏
     */
    public void setImmersionBlack() {
        // Window has no setStatusBarColor below API 21, so on older devices the method does
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The status bar color set on the next line is drawn only when the window owns the bar
            // backgrounds, which this flag grants; addFlags leaves it set for later calls as well.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(getResources().getColor(R.color.default_black_color));
        }
    }

    /**
     * 全屏 隐藏状态栏和导航栏
     */
    public void setImmersionFullscreen() {
        // setSystemUiVisibility overwrites the previous flag set rather than adding to it, so this
        // drops the LAYOUT_STABLE flag left by setImmersionTransparent. The two LAYOUT flags let
        // content sit under the bars so it does not shift when they hide; without an immersive
        // flag the system brings the bars back on the next touch.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    /**
     * 透明沉浸
     */
    public void setImmersionTransparent() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Content is laid out behind both bars, and LAYOUT_STABLE keeps the reported insets
            // the same whether or not the bars are shown, so padding derived from them does not
            // jump.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            // Transparent bar colors let the content drawn underneath show through both bars.
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }
}
