/*
 * Stand-in for com.mohamadamin.persianmaterialdatetimepicker.utils.PersianCalendar (PersianMaterialDateTimePicker,
 * which no registry serves). A GregorianCalendar (callers read HOUR_OF_DAY and MINUTE from it) that also gives its
 * date in the Persian (Jalali) calendar, month 0-based as the pickers take it. The conversion is done by the served
 * ir.huri.jcal.JalaliCalendar.
 */
package com.mohamadamin.persianmaterialdatetimepicker.utils;

import java.util.GregorianCalendar;

import ir.huri.jcal.JalaliCalendar;

public class PersianCalendar extends GregorianCalendar {

    public PersianCalendar() {
        super();
    }

    private JalaliCalendar jalali() {
        return new JalaliCalendar(new GregorianCalendar(get(YEAR), get(MONTH), get(DAY_OF_MONTH)));
    }

    public int getPersianYear() {
        return jalali().getYear();
    }

    /** 0 is Farvardin, 11 is Esfand. */
    public int getPersianMonth() {
        return jalali().getMonth() - 1;
    }

    public int getPersianDay() {
        return jalali().getDay();
    }
}
