/*
 * Concrete binding for frg_floors_img that holds no binding expressions. The constructor finds the
 * four views by id and clears the root's tag, setView only stores the fragment, and
 * executeBindings only clears the pending flag. The views receive no data or listeners from this
 * class.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;

public class FrgFloorsImgBindingImpl extends FrgFloorsImgBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // All four public views are found by id, in slots 1 to 4; slot 0 is the root ConstraintLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.line_bar, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.rv_list, 3);
    sViewsWithIds.put(R.id.cv_download, 4);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FrgFloorsImgBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root plus the four views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FrgFloorsImgBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observable fields, so nothing is ever registered and onFieldChange has nothing to handle.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (android.view.View) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-rebind flag; executeBindings clears it without touching any view.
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
    // 24 is the id of the variable named view, the same id the edit-community binding uses.
    if (24 == variableId) {
      setView((com.telveza.vrhouse.decorate.feature.home.floors.FloorsImgFragment) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setView(@Nullable com.telveza.vrhouse.decorate.feature.home.floors.FloorsImgFragment View) {
    // No flag is set and no rebind is requested, since executeBindings reads nothing from the
    // fragment.
    this.mView = View;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags makes hasPendingBindings return false after the first pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): view
    flag mapping end*/
}
