/*
 * Holds typed references to the LinearLayout root and three children of the layout_gyros_point
 * layout. The inflate methods build the tree and pass its root to bind. bind checks each child in
 * turn and builds the holder only when all are present. Otherwise it throws a NullPointerException
 * naming the first missing view's resource.
 */
package com.telveza.vrhouse.aicapture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telveza.vrhouse.aicapture.R;

public final class LayoutGyrosPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView pointGrayCurrent;

  @NonNull
  public final TextView pointNameTv;

  @NonNull
  public final TextView pointTv;

  private LayoutGyrosPointBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView pointGrayCurrent, @NonNull TextView pointNameTv,
      @NonNull TextView pointTv) {
    this.rootView = rootView;
    this.pointGrayCurrent = pointGrayCurrent;
    this.pointNameTv = pointNameTv;
    this.pointTv = pointTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGyrosPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGyrosPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not the parent, is returned and bound. A
    // non-null parent only contributes layout params, and a true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.layout_gyros_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGyrosPointBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup leaves its id in id and jumps past the return, so the exception below names
    // the failed view.
    missingId: {
      id = R.id.point_gray_current;
      ImageView pointGrayCurrent = rootView.findViewById(id);
      if (pointGrayCurrent == null) {
        break missingId;
      }

      id = R.id.point_name_tv;
      TextView pointNameTv = rootView.findViewById(id);
      if (pointNameTv == null) {
        break missingId;
      }

      id = R.id.point_tv;
      TextView pointTv = rootView.findViewById(id);
      if (pointTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new LayoutGyrosPointBinding((LinearLayout) rootView, pointGrayCurrent, pointNameTv,
          pointTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
