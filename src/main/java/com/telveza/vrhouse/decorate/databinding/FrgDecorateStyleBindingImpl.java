/*
 * Concrete binding for the style screen. It maps the inflated views into the base fields, wires
 * five click listeners and forwards each click to the current StyleFragment. Bits in mDirtyFlags
 * drive executeBindings: 0x2 covers the listener wiring, and 0x1 records setView calls. Each
 * listener carries a numeric source id, and _internalCallbackOnClick switches on that id to pick
 * the fragment method. Because mView is read at click time, clicks before setView, or after it is
 * set back to null, are ignored.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.home.style.StyleFragment;
import com.telveza.vrhouse.decorate.generated.callback.OnClickListener;

public class FrgDecorateStyleBindingImpl extends FrgDecorateStyleBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views found by resource id fill slots 8 to 11 of the bindings array, and slots 0 to 7 come
   * from the layout's binding tags. That split is why only the tagged views have their tags
   * cleared in the constructor.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_list, 8);
    sViewsWithIds.put(R.id.rv_style_list, 9);
    sViewsWithIds.put(R.id.v_top, 10);
    sViewsWithIds.put(R.id.tv_title, 11);
  }
  // listeners
  @NonNull
  private final android.view.View.OnClickListener mOnClickStvActive;
  @NonNull
  private final android.view.View.OnClickListener mOnClickIvBack;
  @NonNull
  private final android.view.View.OnClickListener mOnClickStvInactive;
  @NonNull
  private final android.view.View.OnClickListener mOnClickTvStyleSelected;
  @NonNull
  private final android.view.View.OnClickListener mOnClickIvStyleDown;

  /**
   * 12 is the total slot count, one for each mapped view. sIncludes is null because the layout has
   * no included bindings.
   */
  public FrgDecorateStyleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  /**
   * Slot order follows the base constructor's parameters: slot 0 goes to mlRoot, slots 2 and 3 to
   * stvInactive and stvActive, and slots 8 to 11 to the id-mapped rvList, rvStyleList, vTop and
   * tvTitle.
   */
  private FrgDecorateStyleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[6]
        , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (com.coorchice.library.SuperTextView) bindings[3]
        , (com.coorchice.library.SuperTextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[11]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[10]
        );
    // Clears the binding tags that mapBindings used to locate these views.
    this.clStyleList.setTag(null);
    this.ivBack.setTag(null);
    this.ivStyleDown.setTag(null);
    this.mlRoot.setTag(null);
    this.stvActive.setTag(null);
    this.stvInactive.setTag(null);
    this.tvStyleSelected.setTag(null);
    this.vStyleCover.setTag(null);
    // Records this binding on the root view, so a later bind on the same tree can find it.
    setRootTag(root);
    // listeners
    mOnClickStvActive = new OnClickListener(this, 2);
    // Source ids are 1 for stvInactive, 2 for stvActive, 3 for ivBack, 4 for ivStyleDown and 5 for
    // tvStyleSelected. _internalCallbackOnClick matches on these numbers, so changing an id here
    // means changing its case too.
    mOnClickIvBack = new OnClickListener(this, 3);
    mOnClickStvInactive = new OnClickListener(this, 1);
    mOnClickTvStyleSelected = new OnClickListener(this, 5);
    mOnClickIvStyleDown = new OnClickListener(this, 4);
    // Must run after the listeners exist, because the first executeBindings installs them.
    invalidateAll();
  }

  /**
   * Sets the flags to 0x2 alone, the only bit executeBindings acts on, then schedules a rebind.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * True while any dirty bit is set; executeBindings zeroes the flags, so this turns false after
   * each pass.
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
   * Only variable id 24 is accepted, and it is routed to setView; any other id changes nothing and
   * returns false. A value for id 24 that is not a StyleFragment throws ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (24 == variableId) {
      setView((com.telveza.vrhouse.decorate.feature.home.style.StyleFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets bit 0x1 under the lock and notifies observers of property 24. executeBindings does no
   * view work for 0x1, so a setView alone causes an empty pass.
   */
  public void setView(@Nullable com.telveza.vrhouse.decorate.feature.home.style.StyleFragment View) {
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
   * Copies the flags and clears them under the lock, so a setView during the pass sets fresh bits
   * for the next one. For example, after construction the flags are 0x2, so the five listeners are
   * installed; a later setView gives 0x1 and leaves the views untouched.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.telveza.vrhouse.decorate.feature.home.style.StyleFragment view = mView;
    if ((dirtyFlags & 0x2L) != 0) {

      // clStyleList and vStyleCover get no click handler.
      this.clStyleList.setOnClickListener(null);
      this.ivBack.setOnClickListener(mOnClickIvBack);
      this.ivStyleDown.setOnClickListener(mOnClickIvStyleDown);
      this.stvActive.setOnClickListener(mOnClickStvActive);
      this.stvInactive.setOnClickListener(mOnClickStvInactive);
      this.tvStyleSelected.setOnClickListener(mOnClickTvStyleSelected);
      this.vStyleCover.setOnClickListener(null);
    }
  }

  /**
   * Each case copies mView into a local once, so the null test and the call use the same reference
   * even if setView runs in between. Cases 4 and 5 both call changeDiyStyleView, and an id with no
   * case does nothing.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 2: {
        // localize variables for thread safety
        com.telveza.vrhouse.decorate.feature.home.style.StyleFragment view_1 = mView;
        // view != null
        boolean viewJavaLangObjectNull_1 = false;

        viewJavaLangObjectNull_1 = (view_1) != (null);
        if (viewJavaLangObjectNull_1) {

          view_1.updateStyleSelectAction();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        com.telveza.vrhouse.decorate.feature.home.style.StyleFragment view_2 = mView;
        // view != null
        boolean viewJavaLangObjectNull_2 = false;

        viewJavaLangObjectNull_2 = (view_2) != (null);
        if (viewJavaLangObjectNull_2) {

          view_2.backAction();
        }
        break;
      }
      // Case 1 comes from stvInactive and case 2 from stvActive.
      case 1: {
        // localize variables for thread safety
        com.telveza.vrhouse.decorate.feature.home.style.StyleFragment view_3 = mView;
        // view != null
        boolean viewJavaLangObjectNull_3 = false;

        viewJavaLangObjectNull_3 = (view_3) != (null);
        if (viewJavaLangObjectNull_3) {

          view_3.hideDiyStyleView();
        }
        break;
      }
      case 5: {
        // localize variables for thread safety
        com.telveza.vrhouse.decorate.feature.home.style.StyleFragment view_4 = mView;
        // view != null
        boolean viewJavaLangObjectNull_4 = false;

        viewJavaLangObjectNull_4 = (view_4) != (null);
        if (viewJavaLangObjectNull_4) {

          view_4.changeDiyStyleView();
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        com.telveza.vrhouse.decorate.feature.home.style.StyleFragment view_5 = mView;
        // view != null
        boolean viewJavaLangObjectNull_5 = false;

        viewJavaLangObjectNull_5 = (view_5) != (null);
        if (viewJavaLangObjectNull_5) {

          view_5.changeDiyStyleView();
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
