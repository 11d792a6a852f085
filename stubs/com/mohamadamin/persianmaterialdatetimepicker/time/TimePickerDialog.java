/*
 * Stand-in for com.mohamadamin.persianmaterialdatetimepicker.time.TimePickerDialog (PersianMaterialDateTimePicker,
 * which no registry serves). A dialog fragment (shown with the activity's framework FragmentManager, as callers do)
 * holding a RadialPickerLayout opened at the given hour and minute; "تایید" hands the chosen hour (0-23) and minute
 * back to onTimeSet.
 */
package com.mohamadamin.persianmaterialdatetimepicker.time;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

public class TimePickerDialog extends DialogFragment {

    public interface OnTimeSetListener {
        void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute);
    }

    private OnTimeSetListener callback;
    private RadialPickerLayout picker;

    public static TimePickerDialog newInstance(OnTimeSetListener callback, int hourOfDay, int minute, boolean is24HourMode) {
        TimePickerDialog dialog = new TimePickerDialog();
        dialog.callback = callback;
        Bundle args = new Bundle();
        args.putInt("hour", hourOfDay);
        args.putInt("minute", minute);
        args.putBoolean("is24", is24HourMode);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = savedInstanceState != null && savedInstanceState.containsKey("hour") ? savedInstanceState : getArguments();
        picker = new RadialPickerLayout(getActivity());
        picker.setTime(args.getInt("hour"), args.getInt("minute"), getArguments().getBoolean("is24"));
        return new AlertDialog.Builder(getActivity())
                .setView(picker)
                .setPositiveButton("تایید", (d, which) -> {
                    if (callback != null) callback.onTimeSet(picker, picker.getHours(), picker.getMinutes());
                })
                .setNegativeButton("انصراف", null)
                .create();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (picker != null) {
            outState.putInt("hour", picker.getHours());
            outState.putInt("minute", picker.getMinutes());
        }
    }
}
