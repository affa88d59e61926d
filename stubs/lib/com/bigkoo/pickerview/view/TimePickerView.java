package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Stand-in for Android-PickerView's TimePickerView (com.contrarywind:Android-PickerView), which no
 * registry serves: one wheel per field switched on in type (year, month, day, hours, minutes,
 * seconds), starting at now; returnData() hands the chosen date, kept within the range, to the
 * listener. Fields without a wheel keep the value they had at the start.
 */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final OnTimeSelectListener listener;
    private final Calendar startDate;
    private final Calendar endDate;
    private final Calendar date = Calendar.getInstance();
    private final NumberPicker[] fieldWheels = new NumberPicker[FIELDS.length];

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type,
                          Calendar startDate, Calendar endDate, String[] labels, int layoutRes,
                          CustomListener customListener) {
        super(context, layoutRes, customListener);
        this.listener = listener;
        this.startDate = startDate;
        this.endDate = endDate;
        clamp(date);
        for (int i = 0; i < FIELDS.length; i++) {
            if (type == null || (i < type.length && type[i])) {
                NumberPicker wheel = addWheel();
                String label = labels != null && i < labels.length && labels[i] != null ? labels[i] : "";
                wheel.setFormatter(value -> value + label);
                fieldWheels[i] = wheel;
            }
        }
        // Only the year wheel follows startDate and endDate in this stub. The month, day and time
        // wheels keep their full ranges, and a choice outside the range is pulled back in
        // returnData. Android-PickerView, by contrast, also narrows those wheels in the first and
        // last year of the range.
        setRange(0, startDate != null ? startDate.get(Calendar.YEAR) : 1900,
                endDate != null ? endDate.get(Calendar.YEAR) : 2100);
        setRange(1, 1, 12);
        setRange(3, 0, 23);
        setRange(4, 0, 59);
        setRange(5, 0, 59);
        for (int i = 0; i < FIELDS.length; i++) {
            if (fieldWheels[i] != null) {
                fieldWheels[i].setValue(date.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            }
        }
        updateDays();
        if (fieldWheels[2] != null) {
            fieldWheels[2].setValue(date.get(Calendar.DAY_OF_MONTH));
        }
        if (fieldWheels[0] != null) {
            fieldWheels[0].setOnValueChangedListener((picker, oldVal, newVal) -> updateDays());
        }
        if (fieldWheels[1] != null) {
            fieldWheels[1].setOnValueChangedListener((picker, oldVal, newVal) -> updateDays());
        }
    }

    private void setRange(int index, int min, int max) {
        if (fieldWheels[index] != null) {
            fieldWheels[index].setMinValue(min);
            fieldWheels[index].setMaxValue(max);
        }
    }

    /** The day wheel runs to the last day of the chosen month. */
    private void updateDays() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(fieldWheels[0] != null ? fieldWheels[0].getValue() : date.get(Calendar.YEAR),
                fieldWheels[1] != null ? fieldWheels[1].getValue() - 1 : date.get(Calendar.MONTH), 1);
        setRange(2, 1, month.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private void clamp(Calendar calendar) {
        if (startDate != null && calendar.before(startDate)) {
            calendar.setTimeInMillis(startDate.getTimeInMillis());
        }
        if (endDate != null && calendar.after(endDate)) {
            calendar.setTimeInMillis(endDate.getTimeInMillis());
        }
    }

    public void returnData() {
        Calendar chosen = (Calendar) date.clone();
        chosen.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < FIELDS.length; i++) {
            if (fieldWheels[i] != null) {
                chosen.set(FIELDS[i], fieldWheels[i].getValue() - (i == 1 ? 1 : 0));
            }
        }
        if (fieldWheels[2] == null) {
            chosen.set(Calendar.DAY_OF_MONTH,
                    Math.min(date.get(Calendar.DAY_OF_MONTH), chosen.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        clamp(chosen);
        if (listener != null) {
            listener.onTimeSelect(chosen.getTime(), null);
        }
    }
}
