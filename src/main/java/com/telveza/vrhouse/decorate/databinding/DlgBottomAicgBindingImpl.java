/*
 * Fills the five view fields of the dlg_bottom_aicg layout. mapBindings copies views from the
 * inflated root into a six-slot array that the static id table lays out, and the private
 * constructor casts each slot and hands it to the superclass. The layout has no variables, so
 * executeBindings only resets the dirty flags that invalidateAll sets.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;

public class DlgBottomAicgBindingImpl extends DlgBottomAicgBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 1 to 5 must match the bindings[] indexes the constructor casts; the root takes slot 0.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_title1, 1);
    sViewsWithIds.put(R.id.view_line2, 2);
    sViewsWithIds.put(R.id.tv_title2, 3);
    sViewsWithIds.put(R.id.view_line, 4);
    sViewsWithIds.put(R.id.tv_cancel, 5);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public DlgBottomAicgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root plus the five ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private DlgBottomAicgBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The superclass expects tvCancel, tvTitle1, tvTitle2, viewLine, viewLine2, which here are
    // slots 5, 1, 3, 4 and 2.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[2]
        );
    // The root is kept in its own field because no superclass parameter receives it.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting a single bit is enough to make hasPendingBindings true until the next
        // executeBindings.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Neither argument is read; the method returns true whatever id and object it is given.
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
      // No view depends on a variable, so clearing the flags is all a rebind does.
      mDirtyFlags = 0;
    }
  }
}
