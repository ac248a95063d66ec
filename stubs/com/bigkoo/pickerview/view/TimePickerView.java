/* Stand-in for Bigkoo Android-PickerView: a date/time picker. type[] switches the wheels for year,
   month, day, hour, minute and second; a field without a wheel takes its lowest value (the year
   keeps the start date's). The picked date is held inside the range, when one is set. */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final OnTimeSelectListener listener;
    private final Calendar start;
    private final Calendar end;
    private final Calendar date;
    /** One wheel per field of FIELDS, null where type[] leaves it out. */
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];

    /** start and end may be null (no range); date null means now. */
    public TimePickerView(Context context, OnTimeSelectListener listener, View.OnClickListener cancelListener,
                          Calendar start, Calendar end, Calendar date, boolean[] type, ViewGroup decorView) {
        super(context, decorView, cancelListener);
        this.listener = listener;
        this.start = start;
        this.end = end;
        this.date = date != null ? (Calendar) date.clone() : Calendar.getInstance();
        clamp(this.date);
        for (int i = 0; i < FIELDS.length; i++) {
            if (i < type.length && type[i]) {
                wheels[i] = addWheel();
            }
        }
        setRange(0, start != null ? start.get(Calendar.YEAR) : 1900, end != null ? end.get(Calendar.YEAR) : 2100);
        setRange(1, 1, 12);
        setRange(3, 0, 23);
        setRange(4, 0, 59);
        setRange(5, 0, 59);
        setValue(0, this.date.get(Calendar.YEAR));
        setValue(1, this.date.get(Calendar.MONTH) + 1);
        updateDays();
        setValue(2, this.date.get(Calendar.DAY_OF_MONTH));
        setValue(3, this.date.get(Calendar.HOUR_OF_DAY));
        setValue(4, this.date.get(Calendar.MINUTE));
        setValue(5, this.date.get(Calendar.SECOND));
        for (int i = 0; i < 2; i++) {
            if (wheels[i] != null) {
                wheels[i].setOnValueChangedListener((picker, oldValue, newValue) -> updateDays());
            }
        }
    }

    private void setRange(int index, int min, int max) {
        if (wheels[index] != null) {
            wheels[index].setMinValue(min);
            wheels[index].setMaxValue(max);
        }
    }

    private void setValue(int index, int value) {
        if (wheels[index] != null) {
            wheels[index].setValue(value);
        }
    }

    /** The day wheel ends on the last day of the month the other wheels show. */
    private void updateDays() {
        if (wheels[2] == null) {
            return;
        }
        Calendar month = picked();
        month.set(Calendar.DAY_OF_MONTH, 1);
        setRange(2, 1, month.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    /** The date the wheels show, lowest values where there is no wheel. */
    private Calendar picked() {
        Calendar picked = Calendar.getInstance();
        picked.clear();
        picked.set(Calendar.YEAR, date.get(Calendar.YEAR));
        picked.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < FIELDS.length; i++) {
            if (wheels[i] != null) {
                picked.set(FIELDS[i], FIELDS[i] == Calendar.MONTH ? wheels[i].getValue() - 1 : wheels[i].getValue());
            }
        }
        return picked;
    }

    private void clamp(Calendar calendar) {
        if (start != null && calendar.before(start)) {
            calendar.setTimeInMillis(start.getTimeInMillis());
        }
        if (end != null && calendar.after(end)) {
            calendar.setTimeInMillis(end.getTimeInMillis());
        }
    }

    @Override
    protected void onConfirm(View view) {
        Calendar picked = picked();
        clamp(picked);
        listener.onTimeSelect(picked.getTime(), view);
    }
}
