/*
 * Stand-in for com.mohamadamin.persianmaterialdatetimepicker.date.DatePickerDialog (PersianMaterialDateTimePicker,
 * which no registry serves). A dialog fragment (shown with the activity's framework FragmentManager, as callers do)
 * with year / month / day wheels of the Persian calendar, opened at the given date (month 0-based). "تایید" hands
 * the chosen date back to onDateSet, month 0-based, with its spelled-out form (e.g. "چهارشنبه 1 فروردین 1403").
 * Month names, month lengths (leap Esfand included) and weekdays come from the served ir.huri.jcal.JalaliCalendar.
 */
package com.mohamadamin.persianmaterialdatetimepicker.date;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import ir.huri.jcal.JalaliCalendar;

public class DatePickerDialog extends DialogFragment {

    public interface OnDateSetListener {
        void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth, String dateName);
    }

    private OnDateSetListener callback;
    private NumberPicker yearPicker, monthPicker, dayPicker;

    public static DatePickerDialog newInstance(OnDateSetListener callback, int year, int monthOfYear, int dayOfMonth) {
        DatePickerDialog dialog = new DatePickerDialog();
        dialog.callback = callback;
        Bundle args = new Bundle();
        args.putInt("year", year);
        args.putInt("month", monthOfYear);
        args.putInt("day", dayOfMonth);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = savedInstanceState != null && savedInstanceState.containsKey("year") ? savedInstanceState : getArguments();
        int year = args.getInt("year");

        yearPicker = new NumberPicker(getActivity());
        yearPicker.setMinValue(year - 100);
        yearPicker.setMaxValue(year + 100);
        yearPicker.setValue(year);

        String[] months = new String[12];
        for (int m = 0; m < 12; m++) months[m] = new JalaliCalendar(year, m + 1, 1).getMonthString();
        monthPicker = new NumberPicker(getActivity());
        monthPicker.setMinValue(0);
        monthPicker.setMaxValue(11);
        monthPicker.setDisplayedValues(months);
        monthPicker.setValue(args.getInt("month"));

        dayPicker = new NumberPicker(getActivity());
        dayPicker.setMinValue(1);
        updateDayRange();
        dayPicker.setValue(args.getInt("day"));

        NumberPicker.OnValueChangeListener monthChanged = (picker, oldVal, newVal) -> updateDayRange();
        yearPicker.setOnValueChangedListener(monthChanged);
        monthPicker.setOnValueChangedListener(monthChanged);

        LinearLayout wheels = new LinearLayout(getActivity());
        wheels.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        wheels.addView(yearPicker, new LinearLayout.LayoutParams(0, -2, 1));
        wheels.addView(monthPicker, new LinearLayout.LayoutParams(0, -2, 1));
        wheels.addView(dayPicker, new LinearLayout.LayoutParams(0, -2, 1));

        return new AlertDialog.Builder(getActivity())
                .setView(wheels)
                .setPositiveButton("تایید", (d, which) -> {
                    int y = yearPicker.getValue(), m = monthPicker.getValue(), day = dayPicker.getValue();
                    if (callback != null) {
                        callback.onDateSet(this, y, m, day,
                                new JalaliCalendar(y, m + 1, day).getDayOfWeekDayMonthString() + " " + y);
                    }
                })
                .setNegativeButton("انصراف", null)
                .create();
    }

    /** The day wheel ends at the length of the chosen month (29 or 30 for Esfand, by leap year). */
    private void updateDayRange() {
        dayPicker.setMaxValue(new JalaliCalendar(yearPicker.getValue(), monthPicker.getValue() + 1, 1).getMonthLength());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (yearPicker != null) {
            outState.putInt("year", yearPicker.getValue());
            outState.putInt("month", monthPicker.getValue());
            outState.putInt("day", dayPicker.getValue());
        }
    }
}
