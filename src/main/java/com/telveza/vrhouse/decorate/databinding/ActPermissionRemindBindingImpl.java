/*
 * Concrete binding for the permission reminder layout. It locates three views and stores the
 * activity variable, but binds no expressions, so executeBindings only clears the dirty flags.
 * setView stores the activity without marking anything dirty or requesting a rebind, because no
 * binding pass reads it.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;

public class ActPermissionRemindBindingImpl extends ActPermissionRemindBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // The card goes to slot 1 and the text to slot 2. Slot 0 is the root, mlRoot.
    sViewsWithIds.put(R.id.cv_show_permission, 1);
    sViewsWithIds.put(R.id.tv_remind, 2);
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActPermissionRemindBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a 3-slot array in the order the private constructor casts it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));

  }

  private ActPermissionRemindBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.cardview.widget.CardView) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        );
    this.mlRoot.setTag(null);

    setRootTag(root);
    invalidateAll();

  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The requestRebind that follows schedules executeBindings, which here only resets the flags
      // to 0.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 24 is the only accepted variable. Other ids return false and nothing is stored.
    if (24 == variableId) {
      setView((com.telveza.vrhouse.decorate.feature.permission.PermissionRemindActivity) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setView(@Nullable com.telveza.vrhouse.decorate.feature.permission.PermissionRemindActivity View) {
    // No dirty flag is set and no rebind is requested, because executeBindings never reads mView.
    this.mView = View;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // nothing is bound; only clear the pending flags
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  // flag mapping
  // flag 0 (0x1L): view
  // flag 1 (0x2L): null
  // flag mapping end
}
