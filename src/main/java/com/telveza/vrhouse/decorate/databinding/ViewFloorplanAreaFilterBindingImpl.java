/*
 * Concrete binding for view_floorplan_area_filter. mapBindings gathers the root and five id-tagged
 * views into a six-slot array, which the constructor passes to the parent in its parameter order.
 * mDirtyFlags, held under the instance lock, is the only state: invalidateAll sets 0x1,
 * hasPendingBindings checks for any set bit, and executeBindings clears them without touching a
 * view.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;

public class ViewFloorplanAreaFilterBindingImpl extends ViewFloorplanAreaFilterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 stays reserved for the root, so these ids fill slots 1 to 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fp_fp_bedroom_filter, 1);
    sViewsWithIds.put(R.id.fp_fp_area_top_notice, 2);
    sViewsWithIds.put(R.id.tv_notice, 3);
    sViewsWithIds.put(R.id.rv_filter, 4);
    sViewsWithIds.put(R.id.fp_bedroom_filter_bg, 5);
  }

  public ViewFloorplanAreaFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root plus five ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ViewFloorplanAreaFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, fpBedroomFilter takes bindings[0], the root, while tv_notice, mapped to 3,
    // becomes tvNotice from bindings[3].
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.view.View) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    // Because fpBedroomFilter is the root, its plain tag is cleared here before setRootTag
    // attaches this binding.
    this.fpBedroomFilter.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flag is set before requesting a rebind, so hasPendingBindings reports true from this
        // point on.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and stores nothing.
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
      // Clearing the flags is the whole bind step.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
