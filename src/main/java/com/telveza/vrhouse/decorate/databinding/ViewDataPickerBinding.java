/*
 * View binding for view_data_picker that looks up three NumberPicker views by id under a
 * ConstraintLayout root and keeps them in final fields. The inflate overloads build the view tree
 * and hand it to bind, which is the only place the lookups happen and the only path into the
 * private constructor. A missing picker stops bind with a NullPointerException that names the
 * absent id.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveza.vrhouse.decorate.R;
import com.loper7.date_time_picker.number_picker.NumberPicker;

public final class ViewDataPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NumberPicker npDatetimeDay;

  @NonNull
  public final NumberPicker npDatetimeMonth;

  @NonNull
  public final NumberPicker npDatetimeYear;

  private ViewDataPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumberPicker npDatetimeDay, @NonNull NumberPicker npDatetimeMonth,
      @NonNull NumberPicker npDatetimeYear) {
    this.rootView = rootView;
    this.npDatetimeDay = npDatetimeDay;
    this.npDatetimeMonth = npDatetimeMonth;
    this.npDatetimeYear = npDatetimeYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDataPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDataPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps the layout root as the
    // returned view, because inflate with attach true returns the parent instead; the parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.view_data_picker, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDataPickerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, with id still
    // holding the id just tried.
    missingId: {
      id = R.id.np_datetime_day;
      NumberPicker npDatetimeDay = (NumberPicker) rootView.findViewById(id);
      // For example, if np_datetime_month is absent, the day check passes and the month check
      // breaks out, so the year is never searched and the message names the month id.
      if (npDatetimeDay == null) {
        break missingId;
      }

      id = R.id.np_datetime_month;
      NumberPicker npDatetimeMonth = (NumberPicker) rootView.findViewById(id);
      if (npDatetimeMonth == null) {
        break missingId;
      }

      id = R.id.np_datetime_year;
      NumberPicker npDatetimeYear = (NumberPicker) rootView.findViewById(id);
      if (npDatetimeYear == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ViewDataPickerBinding((ConstraintLayout) rootView, npDatetimeDay, npDatetimeMonth,
          npDatetimeYear);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
