/*
 * Fills the nine view fields of dlg_bottom_estate_more. mapBindings copies views into a ten-slot
 * array laid out by the static id table, and the private constructor casts the slots and passes
 * them to the superclass. The root takes slot 0, is kept in its own field, and gets the plain tag
 * "more". The EstateMoreDialog variable is only stored, so executeBindings only resets the dirty
 * flags set by invalidateAll.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;

public class DlgBottomEstateMoreBindingImpl extends DlgBottomEstateMoreBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots run in action pairs, icon then label: edit 1-2, modify 3-4, remove 5-6, hide 7-8, then
    // cancel 9.
    sViewsWithIds.put(R.id.iv_estate_edit, 1);
    sViewsWithIds.put(R.id.tv_estate_edit, 2);
    sViewsWithIds.put(R.id.iv_estate_modify, 3);
    sViewsWithIds.put(R.id.tv_estate_modify, 4);
    sViewsWithIds.put(R.id.iv_estate_remove, 5);
    sViewsWithIds.put(R.id.tv_estate_remove, 6);
    sViewsWithIds.put(R.id.iv_estate_hide, 7);
    sViewsWithIds.put(R.id.tv_estate_hide, 8);
    sViewsWithIds.put(R.id.stv_cancel, 9);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public DlgBottomEstateMoreBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots: root plus the nine ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private DlgBottomEstateMoreBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The superclass's alphabetical order maps to slots 1, 7, 3, 5, 9, 2, 8, 4, 6; for example,
    // ivEstateHide is second but comes from slot 7.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (com.coorchice.library.SuperTextView) bindings[9]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's plain tag is the string "more".
    this.rootLayout.setTag("more");
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value keeps hasPendingBindings true until executeBindings.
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
    // Id 24 selects the view variable; other ids return false without storing.
    if (24 == variableId) {
      setView((com.telveza.vrhouse.decorate.feature.dlg.more.EstateMoreDialog) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setView(@Nullable com.telveza.vrhouse.decorate.feature.dlg.more.EstateMoreDialog View) {
    // Stores only; no flag change and no rebind request follow.
    this.mView = View;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing in the layout reads the dialog, so only the flags are reset.
      mDirtyFlags = 0;
    }
  }
}
