/*
 * Wraps the platform DatePickerDialog and keeps the last chosen date in fields, storing months as
 * 1-12 while the platform picker uses 0-11. The host activity must implement
 * TimePickerDialogInterface. Setting a date updates the fields and then calls positiveListener, so
 * the host reads getYear, getMonth and getDay from inside that callback. Cancelling calls
 * negativeListener and leaves the previous date in place.
 */
package com.peldebex.fitnessmember.tool.diaLog;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.DatePicker;

import java.util.Calendar;

/**
 * 日期选择弹窗，结果回调给实现 TimePickerDialogInterface 的 Activity；月份从 1 开始
 */
public class TimePickerDialog {

    private Activity mActivity;
    private TimePickerDialogInterface mInterface;
    private int mYear, mMonth, mDay;

    public interface TimePickerDialogInterface {
        void positiveListener();

        void negativeListener();
    }

    public TimePickerDialog(Activity activity) {
        mActivity = activity;
        // The cast throws ClassCastException when the activity does not implement the interface,
        // so that requirement fails at construction.
        mInterface = (TimePickerDialogInterface) activity;
        Calendar calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        // Calendar months count from 0, so March arrives as 2 and is stored as 3.
        mMonth = calendar.get(Calendar.MONTH) + 1;
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 显示日期选择，从上次选中的日期开始
     */
    public void showDatePickerDialog() {
        DatePickerDialog dialog = new DatePickerDialog(mActivity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                mYear = year;
                mMonth = month + 1;
                mDay = dayOfMonth;
                mInterface.positiveListener();
            }
        }, mYear, mMonth - 1, mDay);
        // Only a cancel of the dialog reaches negativeListener, and the fields then keep the date
        // they held before.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                mInterface.negativeListener();
            }
        });
        dialog.show();
    }

    public int getYear() {
        return mYear;
    }

    public int getMonth() {
        return mMonth;
    }

    public int getDay() {
        return mDay;
    }
}
