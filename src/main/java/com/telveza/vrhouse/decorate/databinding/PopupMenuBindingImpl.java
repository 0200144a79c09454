/*
 * Concrete binding for popup_menu. Its constructor uses mapBindings to gather the root and the
 * three id-tagged text views into an array, hands them to the parent constructor, and then marks
 * itself dirty. The long mDirtyFlags, read and written under the instance lock, is the only state:
 * invalidateAll sets it, hasPendingBindings tests it, and executeBindings clears it without
 * touching any view.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;

public class PopupMenuBindingImpl extends PopupMenuBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so tv_all,
    // tv_self and tv_share fill slots 1 to 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_all, 1);
    sViewsWithIds.put(R.id.tv_self, 2);
    sViewsWithIds.put(R.id.tv_share, 3);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  public PopupMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 4 is the array size, one root slot plus three id slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private PopupMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The plain tag is cleared once mapping is done, and setRootTag then attaches this binding to
    // root.
    this.rootView.setTag(null);
    setRootTag(root);
    // The field starts with every bit set, and this call narrows it to 0x1, so hasPendingBindings
    // reports true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // For example, right after construction the flags are 0x1 and this returns true; after
      // executeBindings they are 0 and it returns false.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and stores nothing, since this class has no variable fields.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole bind step; no view is written.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
