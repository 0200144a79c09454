// Stand-in for the DateTimePicker library's number wheel (com.loper7.date_time_picker.number_picker):
// a working wheel built on android.widget.NumberPicker, which already scrolls through a value
// range and reports changes. It adds nothing; layouts and DateTimePicker use it by this name.
package com.loper7.date_time_picker.number_picker;

import android.content.Context;
import android.util.AttributeSet;

public class NumberPicker extends android.widget.NumberPicker {
  public NumberPicker(Context context) {
    super(context);
  }

  public NumberPicker(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
