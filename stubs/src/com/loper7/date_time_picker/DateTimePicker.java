// Stand-in for the DateTimePicker view (com.loper7.date_time_picker): a date picker of three
// wheels (year, month, day). It keeps the picked date, fits the day wheel to the month, and hands
// every change to its listener as milliseconds. setLayout swaps in a layout of the caller's that
// holds the wheels under the ids np_datetime_year, np_datetime_month and np_datetime_day.
package com.loper7.date_time_picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.loper7.date_time_picker.number_picker.NumberPicker;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class DateTimePicker extends FrameLayout {

    private static final int MIN_YEAR = 1970;
    private static final int MAX_YEAR = 2100;

    private final Calendar calendar = Calendar.getInstance();
    private NumberPicker yearPicker;
    private NumberPicker monthPicker;
    private NumberPicker dayPicker;
    private boolean showLabel = true;
    private Function1<? super Long, Unit> listener;

    public DateTimePicker(Context context) {
        this(context, null);
    }

    public DateTimePicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DateTimePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        NumberPicker year = new NumberPicker(context);
        NumberPicker month = new NumberPicker(context);
        NumberPicker day = new NumberPicker(context);
        for (NumberPicker p : new NumberPicker[] {year, month, day}) {
            row.addView(p, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        usePickers(year, month, day);
    }

    /** Shows the wheels of this layout instead of the built-in ones. */
    public void setLayout(int layoutId) {
        View root = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        NumberPicker year = find(root, "np_datetime_year");
        NumberPicker month = find(root, "np_datetime_month");
        NumberPicker day = find(root, "np_datetime_day");
        if (year == null || month == null || day == null) {
            throw new IllegalArgumentException("the layout lacks the np_datetime_year/month/day wheels");
        }
        removeAllViews();
        addView(root);
        usePickers(year, month, day);
    }

    /** Whether each wheel shows its unit after the number. */
    public void showLabel(boolean show) {
        showLabel = show;
        applyFormat();
    }

    public void setOnDateTimeChangedListener(Function1<? super Long, Unit> listener) {
        this.listener = listener;
    }

    /** Turns the wheels to this time and reports it. */
    public void setDefaultMillisecond(long millisecond) {
        calendar.setTimeInMillis(millisecond);
        showDate();
        notifyChanged();
    }

    private NumberPicker find(View root, String idName) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        View v = id == 0 ? null : root.findViewById(id);
        return v instanceof NumberPicker ? (NumberPicker) v : null;
    }

    private void usePickers(NumberPicker year, NumberPicker month, NumberPicker day) {
        yearPicker = year;
        monthPicker = month;
        dayPicker = day;
        yearPicker.setMinValue(MIN_YEAR);
        yearPicker.setMaxValue(MAX_YEAR);
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        dayPicker.setMinValue(1);
        NumberPicker.OnValueChangeListener onChange = (picker, oldVal, newVal) -> {
            int y = yearPicker.getValue();
            int m = monthPicker.getValue() - 1;
            // The day is kept within the new month: 31 March becomes 30 April.
            Calendar first = Calendar.getInstance();
            first.clear();
            first.set(y, m, 1);
            int d = Math.min(dayPicker.getValue(), first.getActualMaximum(Calendar.DAY_OF_MONTH));
            calendar.set(y, m, d);
            showDate();
            notifyChanged();
        };
        yearPicker.setOnValueChangedListener(onChange);
        monthPicker.setOnValueChangedListener(onChange);
        dayPicker.setOnValueChangedListener(onChange);
        applyFormat();
        showDate();
    }

    private void showDate() {
        int year = Math.max(MIN_YEAR, Math.min(MAX_YEAR, calendar.get(Calendar.YEAR)));
        yearPicker.setValue(year);
        monthPicker.setValue(calendar.get(Calendar.MONTH) + 1);
        dayPicker.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        dayPicker.setValue(calendar.get(Calendar.DAY_OF_MONTH));
    }

    private void applyFormat() {
        yearPicker.setFormatter(value -> showLabel ? value + " Y" : String.valueOf(value));
        monthPicker.setFormatter(value -> showLabel ? value + " M" : String.valueOf(value));
        dayPicker.setFormatter(value -> showLabel ? value + " D" : String.valueOf(value));
    }

    private void notifyChanged() {
        if (listener != null) {
            listener.invoke(calendar.getTimeInMillis());
        }
    }
}
