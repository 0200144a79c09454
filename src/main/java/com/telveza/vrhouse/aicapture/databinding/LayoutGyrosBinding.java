/*
 * Holds typed references to the root and eleven named children of the layout_gyros layout, so
 * callers reach them without repeated lookups. Either inflate method builds the view tree from the
 * layout resource, optionally adds it to a parent, and hands the root to bind. bind finds each
 * child by id and builds the holder through the private constructor. An instance therefore exists
 * only when every child was found. A missing child makes bind throw a NullPointerException naming
 * that child's resource.
 */
package com.telveza.vrhouse.aicapture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveza.vrhouse.aicapture.R;
import com.telveza.vrhouse.aicapture.gyrosview.GyrosBaseView;

public final class LayoutGyrosBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns; every public field holds a view looked up from it with
   * findViewById.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cameraBar;

  @NonNull
  public final GyrosBaseView gyrosBaseView;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final ProgressBar pbBattery;

  @NonNull
  public final TextView positionErrorRemind;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvBatteryParent;

  @NonNull
  public final TextView tvPos;

  /**
   * Private, so instances come only from bind, which passes a view here only after checking it is
   * not null.
   */
  private LayoutGyrosBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cameraBar, @NonNull GyrosBaseView gyrosBaseView,
      @NonNull View line1, @NonNull View line2, @NonNull View line3, @NonNull View line4,
      @NonNull ProgressBar pbBattery, @NonNull TextView positionErrorRemind,
      @NonNull TextView tvBattery, @NonNull TextView tvBatteryParent, @NonNull TextView tvPos) {
    this.rootView = rootView;
    this.cameraBar = cameraBar;
    this.gyrosBaseView = gyrosBaseView;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.pbBattery = pbBattery;
    this.positionErrorRemind = positionErrorRemind;
    this.tvBattery = tvBattery;
    this.tvBatteryParent = tvBatteryParent;
    this.tvPos = tvPos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGyrosBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout root gets no layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGyrosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because attaching here would make inflate return
    // the parent rather than the layout root. The parent, when given, only supplies layout params,
    // and the root is attached explicitly below.
    View root = inflater.inflate(R.layout.layout_gyros, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGyrosBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block while id still holds the id that failed, so the
    // code after the block reports exactly that view. Reaching the return means all eleven lookups
    // succeeded, and they run in field order.
    missingId: {
      id = R.id.camera_bar;
      ConstraintLayout cameraBar = rootView.findViewById(id);
      if (cameraBar == null) {
        break missingId;
      }

      id = R.id.gyros_base_view;
      GyrosBaseView gyrosBaseView = rootView.findViewById(id);
      if (gyrosBaseView == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line_3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line_4;
      View line4 = rootView.findViewById(id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.pb_battery;
      ProgressBar pbBattery = rootView.findViewById(id);
      if (pbBattery == null) {
        break missingId;
      }

      id = R.id.position_error_remind;
      TextView positionErrorRemind = rootView.findViewById(id);
      if (positionErrorRemind == null) {
        break missingId;
      }

      id = R.id.tv_battery;
      TextView tvBattery = rootView.findViewById(id);
      if (tvBattery == null) {
        break missingId;
      }

      id = R.id.tv_battery_parent;
      TextView tvBatteryParent = rootView.findViewById(id);
      if (tvBatteryParent == null) {
        break missingId;
      }

      id = R.id.tv_pos;
      TextView tvPos = rootView.findViewById(id);
      if (tvPos == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException.
      return new LayoutGyrosBinding((ConstraintLayout) rootView, cameraBar, gyrosBaseView, line1,
          line2, line3, line4, pbBattery, positionErrorRemind, tvBattery, tvBatteryParent, tvPos);
    }
    // Converts the numeric id into its full resource name of the form package:type/entry, so the
    // message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
