/*
 * Offers fragments the same kinds of helpers as the activity base: tinted font icons at a fixed dp
 * size, and status bar coloring. Everything goes through getActivity(), both as the Context for
 * each new IconicsDrawable and as the owner of the Window, so each helper works only while the
 * fragment is attached. getActivity() is null before attachment and after detachment. Bar colors
 * changed here belong to the hosting activity's window and stay in effect after this fragment is
 * replaced.
 */
package com.peldebex.fitnessmember.base;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.WindowManager;
import android.widget.ImageView;

import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.iconics.typeface.IIcon;
import com.peldebex.fitnessmember.R;

/**
 * Declared abstract without abstract members, so it cannot be created directly and only serves as
 * a superclass.
 */
public abstract class BaseFragment extends Fragment {

    public static final String TAG = "dove";

    /**
     * Every icon helper in this class repeats this build-then-set pattern. Each call makes a new
     * drawable, parses the hex literal again and replaces the view's previous drawable.
     */
    public void setImageIcon22Gray(@NonNull ImageView imageView, @NonNull IIcon icon) {
        Drawable drawable = new IconicsDrawable(getActivity())
                .icon(icon)
                .sizeDp(22)
                .color(Color.parseColor("#858585"));
        imageView.setImageDrawable(drawable);
    }

    public void setImageIcon20Gray(@NonNull ImageView imageView, @NonNull IIcon icon) {
        Drawable drawable = new IconicsDrawable(getActivity())
                .icon(icon)
                .sizeDp(20)
                .color(Color.parseColor("#858585"));
        imageView.setImageDrawable(drawable);
    }

    public void setImageIcon18Gray(@NonNull ImageView imageView, @NonNull IIcon icon) {
        Drawable drawable = new IconicsDrawable(getActivity())
                .icon(icon)
                .sizeDp(18)
                .color(Color.parseColor("#858585"));
        imageView.setImageDrawable(drawable);
    }

    public void setImageIcon16Gray(@NonNull ImageView imageView,@NonNull IIcon icon) {
        Drawable drawable = new IconicsDrawable(getActivity())
                .icon(icon)
                .sizeDp(16)
                .color(Color.parseColor("#858585"));
        imageView.setImageDrawable(drawable);
    }

    public void setImageIcon14Gray(@NonNull ImageView imageView,@NonNull IIcon icon) {
        Drawable drawable = new IconicsDrawable(getActivity())
                .icon(icon)
                .sizeDp(14)
                .color(Color.parseColor("#858585"));
        imageView.setImageDrawable(drawable);
    }

    public void setImageIcon12Gray(@NonNull ImageView imageView,@NonNull IIcon icon) {
        Drawable drawable = new IconicsDrawable(getActivity())
                .icon(icon)
                .sizeDp(12)
                .color(Color.parseColor("#858585"));
        imageView.setImageDrawable(drawable);
    }
    public void setImageIcon12Orange(@NonNull ImageView imageView,@NonNull IIcon icon) {
        Drawable drawable = new IconicsDrawable(getActivity())
                .icon(icon)
                .sizeDp(12)
                .color(Color.parseColor("#FF9800"));
        imageView.setImageDrawable(drawable);
    }
    public void setImageIcon14Orange(@NonNull ImageView imageView,@NonNull IIcon icon) {
        Drawable drawable = new IconicsDrawable(getActivity())
                .icon(icon)
                .sizeDp(14)
                .color(Color.parseColor("#FF9800"));
        imageView.setImageDrawable(drawable);
    }
    public void setImageIcon16Orange(@NonNull ImageView imageView,@NonNull IIcon icon) {
        Drawable drawable = new IconicsDrawable(getActivity())
                .icon(icon)
                .sizeDp(16)
                .color(Color.parseColor("#FF9800"));
        imageView.setImageDrawable(drawable);
    }
    public void setImageIcon18Orange(@NonNull ImageView imageView,@NonNull IIcon icon) {
        Drawable drawable = new IconicsDrawable(getActivity())
                .icon(icon)
                .sizeDp(18)
                .color(Color.parseColor("#FF9800"));
        imageView.setImageDrawable(drawable);
    }
    public void setImageIcon20Orange(@NonNull ImageView imageView,@NonNull IIcon icon) {
        Drawable drawable = new IconicsDrawable(getActivity())
                .icon(icon)
                .sizeDp(20)
                .color(Color.parseColor("#FF9800"));
        imageView.setImageDrawable(drawable);
    }
    public void setImageIcon14Black(@NonNull ImageView imageView,@NonNull IIcon icon) {
        Drawable drawable = new IconicsDrawable(getActivity())
                .icon(icon)
                .sizeDp(14)
                .color(Color.parseColor("#2B2B2B"));
        imageView.setImageDrawable(drawable);
    }
    /**
     * 黑色沉浸
     */
    public void setImmersionBlack() {
        // On API levels below 21 the method returns without touching the window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Needed for the status bar color on the next line to be drawn; the flag stays on the
            // activity's window for later calls.
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.default_black_color));
        }
    }


    /**
     * 浅灰色沉浸
     */
    public void setImmersionLightGray() {
        // Adds no window flag, so the color appears only when FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is
        // already on the window, for example from an earlier setImmersionBlack or
        // setImmersionWhite call on the same activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }
    }

    /**
     * 白色沉浸
     */
    public void setImmersionWhite() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // The color is looked up through the fragment's getResources(), which throws
            // IllegalStateException if the fragment is not attached, while the Window comes from
            // the activity.
            getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        }
    }
}
