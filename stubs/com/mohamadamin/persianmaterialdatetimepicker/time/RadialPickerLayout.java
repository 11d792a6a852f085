/*
 * Stand-in for com.mohamadamin.persianmaterialdatetimepicker.time.RadialPickerLayout (PersianMaterialDateTimePicker,
 * which no registry serves). The time picker's content: an hour wheel (0-23, shown with ق.ظ / ب.ظ in 12-hour mode)
 * and a minute wheel (0-59) instead of the library's clock face. TimePickerDialog hands it to onTimeSet.
 */
package com.mohamadamin.persianmaterialdatetimepicker.time;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

public class RadialPickerLayout extends LinearLayout {

    private final NumberPicker hourPicker;
    private final NumberPicker minutePicker;

    public RadialPickerLayout(Context context) {
        this(context, null);
    }

    public RadialPickerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutDirection(LAYOUT_DIRECTION_LTR);
        hourPicker = new NumberPicker(context);
        hourPicker.setMinValue(0);
        hourPicker.setMaxValue(23);
        minutePicker = new NumberPicker(context);
        minutePicker.setMinValue(0);
        minutePicker.setMaxValue(59);
        minutePicker.setFormatter(value -> String.format(java.util.Locale.US, "%02d", value));
        addView(hourPicker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(minutePicker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    void setTime(int hourOfDay, int minute, boolean is24HourMode) {
        if (!is24HourMode) {
            String[] hours = new String[24];
            for (int h = 0; h < 24; h++) hours[h] = (h % 12 == 0 ? 12 : h % 12) + (h < 12 ? " ق.ظ" : " ب.ظ");
            hourPicker.setDisplayedValues(hours);
        }
        hourPicker.setValue(hourOfDay);
        minutePicker.setValue(minute);
    }

    int getHours() {
        return hourPicker.getValue();
    }

    int getMinutes() {
        return minutePicker.getValue();
    }
}
