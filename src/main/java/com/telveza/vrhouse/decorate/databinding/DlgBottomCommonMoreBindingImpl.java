/*
 * Fills the three view fields of dlg_bottom_common_more through a three-slot array filled by
 * mapBindings. The root takes slot 0 and becomes clRoot, and two ids map to the list and cancel
 * button. The OwnerMoreDialog variable is only stored, so executeBindings just clears the dirty
 * flags.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;

public class DlgBottomCommonMoreBindingImpl extends DlgBottomCommonMoreBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only two ids are listed because the root needs no id; it always takes slot 0.
    sViewsWithIds.put(R.id.rv_list, 1);
    sViewsWithIds.put(R.id.stv_cancel, 2);
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public DlgBottomCommonMoreBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: root, list and cancel button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private DlgBottomCommonMoreBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (com.coorchice.library.SuperTextView) bindings[2]
        );
    // clRoot is the root, so its plain tag becomes the string "more".
    this.clRoot.setTag("more");
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single nonzero bit keeps hasPendingBindings true until executeBindings runs.
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // Id 24 is the view variable; any other id stores nothing and returns false.
    if (24 == variableId) {
      setView((com.telveza.vrhouse.decorate.feature.home.manage.owner.OwnerMoreDialog) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setView(@Nullable com.telveza.vrhouse.decorate.feature.home.manage.owner.OwnerMoreDialog View) {
    // Only stores the dialog; no flag is set and no rebind is requested.
    this.mView = View;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No expression reads the dialog, so resetting the flags is all a rebind does.
      mDirtyFlags = 0;
    }
  }
}
