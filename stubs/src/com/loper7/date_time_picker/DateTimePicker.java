// Stand-in for the DateTimePicker library view (com.loper7.date_time_picker): a working date picker
// made of year, month and day wheels. setLayout takes a layout holding the wheels as NumberPickers
// with the ids np_datetime_year, np_datetime_month and np_datetime_day (any of them may be left
// out); without it the view builds the three wheels itself. Every change of a wheel reports the
// picked day, at the time of day of the default millisecond, as epoch milliseconds. Only the
// members the app calls.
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
  private static final int MIN_YEAR = 1900;
  private static final int MAX_YEAR = 2100;
  private static final String[] LABELS = {"y", "m", "d"};

  private NumberPicker yearPicker;
  private NumberPicker monthPicker;
  private NumberPicker dayPicker;
  private boolean showLabel = true;
  private final Calendar calendar = Calendar.getInstance();
  private Function1<? super Long, Unit> listener;

  public DateTimePicker(Context context) {
    this(context, null);
  }

  public DateTimePicker(Context context, AttributeSet attrs) {
    super(context, attrs);
    LinearLayout row = new LinearLayout(context);
    row.setOrientation(LinearLayout.HORIZONTAL);
    NumberPicker[] pickers = new NumberPicker[3];
    for (int i = 0; i < 3; i++) {
      pickers[i] = new NumberPicker(context);
      row.addView(pickers[i], new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }
    addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    attach(pickers[0], pickers[1], pickers[2]);
  }

  /** Replaces the wheels with the ones of the given layout, found by their id names. */
  public void setLayout(int layoutId) {
    removeAllViews();
    View root = LayoutInflater.from(getContext()).inflate(layoutId, this, true);
    attach(find(root, "np_datetime_year"), find(root, "np_datetime_month"), find(root, "np_datetime_day"));
  }

  /** Whether each wheel shows a unit after its number. */
  public void showLabel(boolean show) {
    showLabel = show;
    applyLabels();
  }

  /** Moves the wheels to the day of the given epoch milliseconds, without reporting a change. */
  public void setDefaultMillisecond(long millisecond) {
    calendar.setTimeInMillis(millisecond);
    showCalendar();
  }

  public void setOnDateTimeChangedListener(Function1<? super Long, Unit> listener) {
    this.listener = listener;
  }

  private NumberPicker find(View root, String name) {
    int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
    View view = id == 0 ? null : root.findViewById(id);
    return view instanceof NumberPicker ? (NumberPicker) view : null;
  }

  private void attach(NumberPicker year, NumberPicker month, NumberPicker day) {
    yearPicker = year;
    monthPicker = month;
    dayPicker = day;
    setRange(yearPicker, MIN_YEAR, MAX_YEAR);
    setRange(monthPicker, 1, 12);
    NumberPicker.OnValueChangeListener onChange = (picker, oldVal, newVal) -> {
      if (picker == yearPicker) calendar.set(Calendar.YEAR, newVal);
      if (picker == monthPicker) {
        // Keeps the day inside the new month: 31 March to February gives 28 or 29 February.
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.MONTH, newVal - 1);
        calendar.set(Calendar.DAY_OF_MONTH, Math.min(dayOfMonth, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
      }
      if (picker == dayPicker) calendar.set(Calendar.DAY_OF_MONTH, newVal);
      if (picker == yearPicker && calendar.get(Calendar.MONTH) == Calendar.FEBRUARY) {
        calendar.set(Calendar.DAY_OF_MONTH, Math.min(calendar.get(Calendar.DAY_OF_MONTH), calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
      }
      showCalendar();
      if (listener != null) listener.invoke(calendar.getTimeInMillis());
    };
    for (NumberPicker picker : new NumberPicker[] {yearPicker, monthPicker, dayPicker}) {
      if (picker != null) picker.setOnValueChangedListener(onChange);
    }
    showCalendar();
    applyLabels();
  }

  private static void setRange(NumberPicker picker, int min, int max) {
    if (picker == null) return;
    picker.setMinValue(min);
    picker.setMaxValue(max);
    picker.setWrapSelectorWheel(false);
  }

  private void showCalendar() {
    if (calendar.get(Calendar.YEAR) < MIN_YEAR) calendar.set(Calendar.YEAR, MIN_YEAR);
    if (calendar.get(Calendar.YEAR) > MAX_YEAR) calendar.set(Calendar.YEAR, MAX_YEAR);
    if (yearPicker != null) yearPicker.setValue(calendar.get(Calendar.YEAR));
    if (monthPicker != null) monthPicker.setValue(calendar.get(Calendar.MONTH) + 1);
    if (dayPicker != null) {
      setRange(dayPicker, 1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
      dayPicker.setValue(calendar.get(Calendar.DAY_OF_MONTH));
    }
  }

  private void applyLabels() {
    NumberPicker[] pickers = {yearPicker, monthPicker, dayPicker};
    for (int i = 0; i < pickers.length; i++) {
      if (pickers[i] == null) continue;
      final String label = LABELS[i];
      pickers[i].setFormatter(showLabel ? value -> value + " " + label : null);
    }
  }
}
