/*
 * Holds direct references to the check icon and content text of the floor plan filter item layout,
 * located by id with no binding expressions or dirty tracking. Callers either inflate the layout
 * with one of the `inflate` overloads or wrap an existing view with `bind`, which requires both
 * child views to exist.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveza.vrhouse.decorate.R;

public final class ItemFloorplanFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvContent;

  private ItemFloorplanFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheck, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFloorplanFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFloorplanFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off, so the result is the layout's own root, then adds it to
    // `parent` only on request. `attachToParent` true with a null `parent` fails at `addView` with
    // `NullPointerException`.
    View root = inflater.inflate(R.layout.item_floorplan_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFloorplanFilterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in `id` before testing the result, so a break leaves the id of the
    // first missing view for the error below.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a `ConstraintLayout`; any other view type fails this cast.
      return new ItemFloorplanFilterBinding((ConstraintLayout) rootView, ivCheck, tvContent);
    }
    // Turns the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
