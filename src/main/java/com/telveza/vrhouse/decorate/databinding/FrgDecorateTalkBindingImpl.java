/*
 * Concrete binding for the talk screen. It maps six views, keeps the root ConstraintLayout in a
 * private field and routes clicks on ivBottom to the current TalkFragment. mDirtyFlags drives
 * executeBindings, where only bit 0x2 does work, by installing the single listener. setView
 * records bit 0x1, but the fragment is read only when a click arrives.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.home.talk.TalkFragment;
import com.telveza.vrhouse.decorate.generated.callback.OnClickListener;

public class FrgDecorateTalkBindingImpl extends FrgDecorateTalkBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views found by id fill slots 2 to 5. Slots 0 and 1, the root and ivBottom, come from binding
   * tags, and those two are the views whose tags the constructor clears.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_title, 2);
    sViewsWithIds.put(R.id.stv_middle, 3);
    sViewsWithIds.put(R.id.line_middle, 4);
    sViewsWithIds.put(R.id.rv_list, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  @NonNull
  private final android.view.View.OnClickListener mOnClickIvBottom;

  /**
   * 6 is the slot count, one for each mapped view. sIncludes is null because the layout has no
   * included bindings.
   */
  public FrgDecorateTalkBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FrgDecorateTalkBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order follows the base constructor, so slot 1 becomes ivBottom and slot 3 becomes
    // stvMiddle.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.view.View) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (com.coorchice.library.SuperTextView) bindings[3]
        );
    this.ivBottom.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root so a later bind on the same tree can find it.
    setRootTag(root);
    // listeners
    mOnClickIvBottom = new OnClickListener(this, 1);
    // Runs after the listener is created, because the first executeBindings installs it.
    invalidateAll();
  }

  /**
   * Sets the flags to 0x2 alone, the bit that makes executeBindings reinstall the listener.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * True while any dirty bit is set; cleared at the start of each executeBindings pass.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Accepts only variable id 24, routing it to setView; any other id returns false. A value that
   * is not a TalkFragment throws ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (24 == variableId) {
      setView((com.telveza.vrhouse.decorate.feature.home.talk.TalkFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets bit 0x1 under the lock and notifies observers of property 24. No view is updated for 0x1,
   * so the new fragment takes effect at the next click.
   */
  public void setView(@Nullable com.telveza.vrhouse.decorate.feature.home.talk.TalkFragment View) {
    this.mView = View;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Copies the flags and clears them under the lock. After construction the flags are 0x2, so
   * ivBottom gets its listener, and a later setView alone (0x1) changes no views.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.telveza.vrhouse.decorate.feature.home.talk.TalkFragment view = mView;
    if ((dirtyFlags & 0x2L) != 0) {

      this.ivBottom.setOnClickListener(mOnClickIvBottom);
    }
  }

  /**
   * sourceId is not checked because only one listener (id 1) exists. mView is copied once into a
   * local, and gotoHotShotAction runs only when that copy is non-null.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.telveza.vrhouse.decorate.feature.home.talk.TalkFragment view = mView;
    // view != null
    boolean viewJavaLangObjectNull = false;

    viewJavaLangObjectNull = (view) != (null);
    if (viewJavaLangObjectNull) {

      view.gotoHotShotAction();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): view
      flag 1 (0x2L): null
    flag mapping end*/
}
