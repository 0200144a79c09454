/*
 * Typed access to the act_add_snapshot layout. Every static inflate and bind overload reaches
 * ViewDataBinding with R.layout.act_add_snapshot, which builds the concrete binding; that binding
 * passes the resolved views into the protected constructor. Callers read the public view fields
 * and call setView to attach the AddSnapshotActivity that receives clicks.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.createnew.addsnapshot.AddSnapshotActivity;

/**
 * Holds the views of act_add_snapshot: the title, the community, owner and space number rows, and the snapshot list. The activity is held in view for the back button.
 */
public abstract class ActAddSnapshotBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, set once in the constructor from the views the layout
   * maps by id.
   */
  @NonNull
  public final RecyclerView rvAddSnapshot;

  @NonNull
  public final TextView tvCommunityNameTitle;

  @NonNull
  public final TextView tvCommunityNameValue;

  @NonNull
  public final TextView tvOwnerNameTitle;

  @NonNull
  public final TextView tvOwnerNameValue;

  @NonNull
  public final TextView tvSpacenoTitle;

  @NonNull
  public final TextView tvSpacenoValue;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected AddSnapshotActivity mView;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, which is 0 for this
   * layout.
   */
  protected ActAddSnapshotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvAddSnapshot,
      TextView tvCommunityNameTitle,
      TextView tvCommunityNameValue,
      TextView tvOwnerNameTitle,
      TextView tvOwnerNameValue,
      TextView tvSpacenoTitle,
      TextView tvSpacenoValue,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAddSnapshot = rvAddSnapshot;
    this.tvCommunityNameTitle = tvCommunityNameTitle;
    this.tvCommunityNameValue = tvCommunityNameValue;
    this.tvOwnerNameTitle = tvOwnerNameTitle;
    this.tvOwnerNameValue = tvOwnerNameValue;
    this.tvSpacenoTitle = tvSpacenoTitle;
    this.tvSpacenoValue = tvSpacenoValue;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the implementation can mark its dirty bit and schedule a rebind when the activity
   * changes.
   */
  public abstract void setView(@Nullable AddSnapshotActivity view);

  @Nullable
  public AddSnapshotActivity getView() {
    return mView;
  }

  /**
   * root supplies layout parameters, and attachToRoot decides whether the inflated view is added
   * to it.
   */
  @NonNull
  public static ActAddSnapshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAddSnapshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActAddSnapshotBinding>inflateInternal(inflater, R.layout.act_add_snapshot, root, attachToRoot, component);
  }

  @NonNull
  public static ActAddSnapshotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no parent layout parameters and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAddSnapshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActAddSnapshotBinding>inflateInternal(inflater, R.layout.act_add_snapshot, null, false, component);
  }

  /**
   * The view must be the root of a act_add_snapshot layout.
   */
  public static ActAddSnapshotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAddSnapshotBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which class to build. The cast assumes that lookup
    // yields this type for act_add_snapshot.
    return (ActAddSnapshotBinding)bind(component, view, R.layout.act_add_snapshot);
  }
}
