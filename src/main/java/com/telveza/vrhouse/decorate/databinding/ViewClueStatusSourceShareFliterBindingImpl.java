/*
 * Concrete binding for view_clue_status_source_share_fliter. mapBindings collects the root and
 * five id-tagged views into a six-slot array, and the constructor passes them to the parent in its
 * parameter order. setVariable routes variable id 24 to setView, which only stores the fragment.
 * Pending work is tracked in mDirtyFlags under the instance lock: invalidateAll sets 0x2,
 * hasPendingBindings tests for any set bit, and executeBindings clears all of them.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;

public class ViewClueStatusSourceShareFliterBindingImpl extends ViewClueStatusSourceShareFliterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, so the five ids fill slots 1 to 5, and the constructor reads them back
    // by these numbers.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_cl_clue_status_filter, 1);
    sViewsWithIds.put(R.id.rv_filter, 2);
    sViewsWithIds.put(R.id.btn_reset, 3);
    sViewsWithIds.put(R.id.btn_confirm, 4);
    sViewsWithIds.put(R.id.cl_cl_clue_status_bg, 5);
  }

  public ViewClueStatusSourceShareFliterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root plus five mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ViewClueStatusSourceShareFliterBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // For example, btn_confirm was mapped to 4, so bindings[4] becomes btnConfirm, while
    // clClueStatusFilter takes bindings[0], which is the root itself.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[4]
        , (android.widget.Button) bindings[3]
        , (android.view.View) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    // clClueStatusFilter is the root here, so its plain tag is the one cleared before setRootTag
    // attaches this binding.
    this.clClueStatusFilter.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 1 (0x2) is set; no method here sets bit 0.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false, which tells the caller the variable was not handled. A value of
    // the wrong type for id 24 throws ClassCastException at the cast.
    if (24 == variableId) {
      setView((com.telveza.vrhouse.decorate.feature.home.clue.manage.ClueManageFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setView(@Nullable com.telveza.vrhouse.decorate.feature.home.clue.manage.ClueManageFragment View) {
    // Only stores the reference; no flag is set and no rebind is requested.
    this.mView = View;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole bind step; mView is not read.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
