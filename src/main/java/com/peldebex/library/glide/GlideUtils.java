/*
 * Static Glide helpers, each of which starts a request bound to the given context, applies one set
 * of options and loads into an ImageView. brightnessImageImage instead sets a colour filter
 * directly on the view and does no loading.
 */
package com.peldebex.library.glide;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

import jp.wasabeef.glide.transformations.CropCircleTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Glide helpers for the lists and head images.
 */
public class GlideUtils {

    /** A drawable resource, placeholderResId while it loads or if it fails. */
    public static void loadResourceImageView(Context context, int resId, int placeholderResId, ImageView imageView) {
        // The same drawable is shown while loading and on error.
        Glide.with(context)
                .load(resId)
                .apply(new RequestOptions().placeholder(placeholderResId).error(placeholderResId))
                .into(imageView);
    }

    /** A URL or file path (may be "") cropped to a circle. */
    public static void loadCircleImageView(Context context, String url, int placeholderResId, int errorResId, ImageView imageView) {
        // The circle crop applies to the loaded image only; the placeholder and error drawables
        // are shown as they are.
        Glide.with(context)
                .load(url)
                .apply(RequestOptions.bitmapTransform(new CropCircleTransformation())
                        .placeholder(placeholderResId).error(errorResId))
                .into(imageView);
    }

    /**
     * A URL (String) or drawable resource (int), cropped to fill the view with corners rounded by
     * radius dp.
     */
    public static void loadRoundCircleImageView(Context context, Object model, int placeholderResId, ImageView imageView, int radius) {
        // Converts dp to px rounded to the nearest whole pixel; 8 dp at density 2.75 gives
        // (int)(22 + 0.5) = 22, and 5 dp at density 1.5 gives (int)(7.5 + 0.5) = 8.
        int radiusPx = (int) (radius * context.getResources().getDisplayMetrics().density + 0.5f);
        Glide.with(context)
                .load(model)
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(
                        new CenterCrop(), new RoundedCornersTransformation(radiusPx, 0)))
                        .placeholder(placeholderResId).error(placeholderResId))
                .into(imageView);
    }

    /**
     * Darkens whatever the view shows, now and after a load: each colour channel is multiplied
     * by contrast, then brightness (-255..255) is added.
     */
    public static void brightnessImageImage(ImageView imageView, int brightness, float contrast) {
        // Each row reads R, G, B, A, offset, so a red value of 200 with contrast 0.5 and
        // brightness -20 becomes 200 * 0.5 - 20 = 80, while alpha is unchanged.
        ColorMatrix matrix = new ColorMatrix(new float[]{
                contrast, 0, 0, 0, brightness,
                0, contrast, 0, 0, brightness,
                0, 0, contrast, 0, brightness,
                0, 0, 0, 1, 0});
        // A filter set on the view stays in place through later loads into it until it is cleared.
        imageView.setColorFilter(new ColorMatrixColorFilter(matrix));
    }
}
