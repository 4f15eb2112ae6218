/*
 * Unlike the library, which draws its own wheel views, this stub uses framework NumberPickers in
 * an AlertDialog, and only the few regions listed in Regions can be picked.
 */
package com.lljjcoder.citypickerview.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Arrays;

/**
 * Stand-in for the citypickerview library, which is not served: a dialog of three wheels,
 * province, city and district, over the small region table in Regions; OK reports the three
 * names to the OnCityItemClickListener.
 */
public class CityPicker {

    public interface OnCityItemClickListener {
        void onSelected(String... citySelected);
    }

    private final Builder mBuilder;
    private final NumberPicker mProvince;
    private final NumberPicker mCity;
    private final NumberPicker mDistrict;
    private OnCityItemClickListener mListener;

    private CityPicker(Builder builder) {
        mBuilder = builder;
        mProvince = wheel();
        mCity = wheel();
        mDistrict = wheel();
        mProvince.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fill(mCity, Regions.cities(newVal), null, mBuilder.cityCyclic);
                fill(mDistrict, Regions.districts(newVal, 0), null, mBuilder.districtCyclic);
            }
        });
        mCity.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fill(mDistrict, Regions.districts(mProvince.getValue(), newVal), null, mBuilder.districtCyclic);
            }
        });
        // Opens on the given names; an unknown or missing name starts at the first entry.
        fill(mProvince, Regions.provinces(), builder.province, builder.provinceCyclic);
        fill(mCity, Regions.cities(mProvince.getValue()), builder.city, builder.cityCyclic);
        fill(mDistrict, Regions.districts(mProvince.getValue(), mCity.getValue()), builder.district, builder.districtCyclic);
        mDistrict.setVisibility(builder.onlyShowProvinceAndCity ? View.GONE : View.VISIBLE);
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        mListener = listener;
    }

    public void show() {
        Context context = mBuilder.context;
        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        wheels.addView(mProvince, lp);
        wheels.addView(mCity, lp);
        wheels.addView(mDistrict, lp);
        TextView title = new TextView(context);
        title.setText(mBuilder.title);
        title.setGravity(Gravity.CENTER);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        title.setPadding(pad, pad, pad, pad);
        if (mBuilder.titleBackgroundColor != null) {
            title.setBackgroundColor(Color.parseColor(mBuilder.titleBackgroundColor));
        }
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setCustomTitle(title)
                .setView(wheels)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (mListener == null) {
                            return;
                        }
                        String province = Regions.provinces()[mProvince.getValue()];
                        String city = Regions.cities(mProvince.getValue())[mCity.getValue()];
                        String district = mBuilder.onlyShowProvinceAndCity ? ""
                                : Regions.districts(mProvince.getValue(), mCity.getValue())[mDistrict.getValue()];
                        mListener.onSelected(province, city, district);
                    }
                })
                .show();
        if (mBuilder.confirmTextColor != null) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor(mBuilder.confirmTextColor));
        }
        if (mBuilder.cancelTextColor != null) {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor(mBuilder.cancelTextColor));
        }
    }

    private NumberPicker wheel() {
        NumberPicker picker = new NumberPicker(mBuilder.context);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // Below API 29 textColor and textSize are ignored and the wheels keep the system look,
        // whereas the library applies them on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            picker.setTextColor(mBuilder.textColor);
            picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, mBuilder.textSize,
                    mBuilder.context.getResources().getDisplayMetrics()));
        }
        return picker;
    }

    private static void fill(NumberPicker picker, String[] values, String selected, boolean cyclic) {
        // The shown values must be cleared first, or a shorter list overflows the old range.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
        picker.setWrapSelectorWheel(cyclic);
        picker.setValue(Math.max(0, Arrays.asList(values).indexOf(selected)));
    }

    public static class Builder {

        private final Context context;
        private int textSize = 18;
        private int textColor = Color.BLACK;
        private String title = "";
        private String titleBackgroundColor;
        private String confirmTextColor;
        private String cancelTextColor;
        private String province;
        private String city;
        private String district;
        private boolean provinceCyclic = true;
        private boolean cityCyclic = true;
        private boolean districtCyclic = true;
        private boolean onlyShowProvinceAndCity;

        public Builder(Context context) {
            this.context = context;
        }

        /** In sp; applied where NumberPicker allows it (API 29+), like textColor. */
        public Builder textSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder textColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder titleBackgroundColor(String color) {
            this.titleBackgroundColor = color;
            return this;
        }

        public Builder confirTextColor(String color) {
            this.confirmTextColor = color;
            return this;
        }

        public Builder cancelTextColor(String color) {
            this.cancelTextColor = color;
            return this;
        }

        public Builder province(String province) {
            this.province = province;
            return this;
        }

        public Builder city(String city) {
            this.city = city;
            return this;
        }

        public Builder district(String district) {
            this.district = district;
            return this;
        }

        public Builder provinceCyclic(boolean cyclic) {
            this.provinceCyclic = cyclic;
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            this.cityCyclic = cyclic;
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            this.districtCyclic = cyclic;
            return this;
        }

        /** NumberPicker shows a fixed number of rows; kept for the call shape. */
        public Builder visibleItemsCount(int count) {
            return this;
        }

        /** NumberPicker spaces its rows itself; kept for the call shape. */
        public Builder itemPadding(int padding) {
            return this;
        }

        public Builder onlyShowProvinceAndCity(boolean only) {
            this.onlyShowProvinceAndCity = only;
            return this;
        }

        public CityPicker build() {
            return new CityPicker(this);
        }
    }
}
