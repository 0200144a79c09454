/*
 * Concrete binding for the talk detail screen. It maps eleven views, keeps the root and the two
 * clickable views (slots 1 and 2) in private fields, and forwards their clicks to the current
 * TalkDetailFragment. mDirtyFlags drives executeBindings, where only bit 0x2 does work, by
 * installing the two listeners. Each listener carries a source id, and _internalCallbackOnClick
 * switches on it. mView is read only when a click happens, so setView needs no view update.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.home.talk.TalkDetailFragment;
import com.telveza.vrhouse.decorate.generated.callback.OnClickListener;

public class FrgDecorateTalkDetailBindingImpl extends FrgDecorateTalkDetailBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views found by id fill slots 3 to 10. Slots 0 to 2 come from binding tags, and those are the
   * three views whose tags the constructor clears.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_title, 3);
    sViewsWithIds.put(R.id.stv_content, 4);
    sViewsWithIds.put(R.id.iv_detail_right, 5);
    sViewsWithIds.put(R.id.line_middle, 6);
    sViewsWithIds.put(R.id.tv_title, 7);
    sViewsWithIds.put(R.id.tv_subtext, 8);
    sViewsWithIds.put(R.id.rv_list, 9);
    sViewsWithIds.put(R.id.v_bottom, 10);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final com.coorchice.library.SuperTextView mboundView2;
  // listeners
  @NonNull
  private final android.view.View.OnClickListener mOnClickStvGotoMain;
  @NonNull
  private final android.view.View.OnClickListener mOnClickIvBack;

  /**
   * 11 is the slot count, one for each mapped view. sIncludes is null because the layout has no
   * included bindings.
   */
  public FrgDecorateTalkDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FrgDecorateTalkDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order follows the base constructor, so slot 5 becomes ivDetailRight and slot 3
    // becomes ivTitle. Slots 0 to 2 are not passed and are kept in the private fields below.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (android.view.View) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (com.coorchice.library.SuperTextView) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[10]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (com.coorchice.library.SuperTextView) bindings[2];
    this.mboundView2.setTag(null);
    // Records this binding on the root so a later bind on the same tree can find it.
    setRootTag(root);
    // listeners
    mOnClickStvGotoMain = new OnClickListener(this, 2);
    mOnClickIvBack = new OnClickListener(this, 1);
    // Runs after both listeners exist, because the first executeBindings installs them.
    invalidateAll();
  }

  /**
   * Sets the flags to 0x2 alone, the only bit executeBindings acts on.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * True while any dirty bit is set; each executeBindings pass clears it.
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
   * Only variable id 24 is accepted and passed to setView; any other id returns false. A value
   * that is not a TalkDetailFragment throws ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (24 == variableId) {
      setView((com.telveza.vrhouse.decorate.feature.home.talk.TalkDetailFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets bit 0x1 under the lock and notifies observers of property 24. No view depends on 0x1, so
   * the rebind this schedules updates nothing.
   */
  public void setView(@Nullable com.telveza.vrhouse.decorate.feature.home.talk.TalkDetailFragment View) {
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
   * Copies and clears the flags under the lock, so bits set during the pass wait for the next one.
   * With 0x2 set, as after construction, slot 1 gets the back listener and slot 2 the go-to-main
   * listener.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.telveza.vrhouse.decorate.feature.home.talk.TalkDetailFragment view = mView;
    if ((dirtyFlags & 0x2L) != 0) {

      this.mboundView1.setOnClickListener(mOnClickIvBack);
      this.mboundView2.setOnClickListener(mOnClickStvGotoMain);
    }
  }

  /**
   * Each case copies mView into a local once and calls the fragment only if that copy is non-null.
   * An id with no case does nothing.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 2: {
        // localize variables for thread safety
        com.telveza.vrhouse.decorate.feature.home.talk.TalkDetailFragment view_1 = mView;
        // view != null
        boolean viewJavaLangObjectNull_1 = false;

        viewJavaLangObjectNull_1 = (view_1) != (null);
        if (viewJavaLangObjectNull_1) {

          view_1.gotoMainAction();
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        com.telveza.vrhouse.decorate.feature.home.talk.TalkDetailFragment view_2 = mView;
        // view != null
        boolean viewJavaLangObjectNull_2 = false;

        viewJavaLangObjectNull_2 = (view_2) != (null);
        if (viewJavaLangObjectNull_2) {

          view_2.backAction();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): view
      flag 1 (0x2L): null
    flag mapping end*/
}
