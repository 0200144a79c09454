/*
 * Binds the edit-community layout to an EditCommunityFragment. The name and address
 * ObservableFields fill the two edit texts and show or hide their clear icons and length labels,
 * the two length fields fill the length labels, and the fragment's commands are attached as click
 * and text-input handlers. Changes are tracked as bits in mDirtyFlags: setView and the four field
 * callbacks set bits, requestRebind schedules executeBindings, and executeBindings snapshots and
 * clears the bits under the lock, then recomputes only the groups whose bits are set. Four inverse
 * listeners copy text from the views back into the matching fields.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;

public class FrgEditCommunityCreateNewBindingImpl extends FrgEditCommunityCreateNewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps ids of views that carry no binding expression to their slot in the bindings array,
    // slots 9 to 15; slots 0 to 8 are views found through their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.line_bar, 9);
    sViewsWithIds.put(R.id.v_name_bg, 10);
    sViewsWithIds.put(R.id.tv_name, 11);
    sViewsWithIds.put(R.id.v_split_line, 12);
    sViewsWithIds.put(R.id.v_address_bg, 13);
    sViewsWithIds.put(R.id.tv_address, 14);
    sViewsWithIds.put(R.id.v_address_bottom, 15);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * TextView in slot 2 with no public field; its click runs the fragment's saveAction.
   */
  @NonNull
  private final android.widget.TextView mboundView2;

  public FrgEditCommunityCreateNewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the view tree and fills a 16-slot array, indices 0 to 15, from the binding
    // tags and sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private FrgEditCommunityCreateNewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 4 is the number of observable fields this binding registers (address, addressLength, name,
    // nameLength), matching localFieldId 0 to 3 in onFieldChange; the slot indices that follow are
    // fixed by the layout, e.g. etAddress is slot 6 and ivBack slot 1.
    super(bindingComponent, root, 4
        , (android.widget.EditText) bindings[6]
        , (android.widget.EditText) bindings[3]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.view.View) bindings[9]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[15]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[12]
        );
    // Clearing the tags removes the markers mapBindings read, so the views no longer carry binding
    // tags after setup.
    this.etAddress.setTag(null);
    this.etName.setTag(null);
    this.ivAddressClear.setTag(null);
    this.ivBack.setTag(null);
    this.ivNameClear.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.tvAddressLengthShow.setTag(null);
    this.tvNameLengthShow.setTag(null);
    // Stores this binding on root so a later bind or lookup on the same view finds it.
    setRootTag(root);
    // Starts from the full-rebind flag so the first executeBindings attaches listeners and
    // computes every group.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x20 instead of OR-ing is enough, since 0x20 lies inside every mask
        // executeBindings tests (0x3f, 0x31, 0x30, 0x32, 0x34, 0x38, 0x20), so every branch runs.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from any change until the next executeBindings clears the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 24 is the id data binding assigned to the variable named view; any other id returns false,
    // telling the caller this layout has no such variable.
    if (24 == variableId) {
      setView((com.telveza.vrhouse.decorate.feature.communityown.edit.EditCommunityFragment) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setView(@Nullable com.telveza.vrhouse.decorate.feature.communityown.edit.EditCommunityFragment View) {
    this.mView = View;
    synchronized(this) {
        // 0x10 is part of every group mask in executeBindings, so a new fragment makes it re-read
        // all fields and commands and re-register the observers.
        mDirtyFlags |= 0x10L;
    }
    // Notifies callbacks observing this binding's view property (id 24).
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration in executeBindings: 0 address, 1
    // addressLength, 2 name, 3 nameLength; returning true makes the base class schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewAddress((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeViewAddressLength((ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeViewName((ObservableField<String>) object, fieldId);
      case 3 :
        return onChangeViewNameLength((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewAddress(@NonNull ObservableField<String> ViewAddress, int fieldId) {
    // fieldId 0 means the whole ObservableField changed, which is what ObservableField.set
    // reports; any other id is ignored and returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewAddressLength(@NonNull ObservableField<String> ViewAddressLength, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewName(@NonNull ObservableField<String> ViewName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewNameLength(@NonNull ObservableField<String> ViewNameLength, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and zeroing the flags under the lock means a change that arrives during this pass
    // sets fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewAddressGet = null;
    com.telveza.vrhouse.decorate.feature.communityown.edit.EditCommunityFragment view = mView;
    com.ralmedex.stone.action.Command viewClearAddressAction = null;
    java.lang.String viewAddressLengthGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewAddressLength = null;
    int viewAddressGetLengthInt = 0;
    boolean viewAddressGetLengthIntGreaterThanZero = false;
    int viewAddressGetLengthIntGreaterThanZeroViewVISIBLEViewGONE = 0;
    com.ralmedex.stone.action.Command viewBackAction = null;
    int viewNameGetLengthInt = 0;
    java.lang.String viewNameGet = null;
    com.ralmedex.stone.action.Command viewSaveAction = null;
    com.ralmedex.stone.action.ParamCommand<java.lang.String> viewAddressInput = null;
    com.ralmedex.stone.action.Command viewClearNameAction = null;
    java.lang.String viewNameLengthGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewNameLength = null;
    androidx.databinding.ObservableField<java.lang.String> viewName = null;
    androidx.databinding.ObservableField<java.lang.String> viewAddress = null;
    boolean viewNameGetLengthIntGreaterThanZero = false;
    com.ralmedex.stone.action.ParamCommand<java.lang.String> viewNameInput = null;
    int viewNameGetLengthIntGreaterThanZeroViewVISIBLEViewGONE = 0;


    // 0x3f covers flags 0 to 5, the only flags that require reading from the fragment.
    if ((dirtyFlags & 0x3fL) != 0) {



        // Address group runs on an address change (0x1), a new fragment (0x10) or a full rebind
        // (0x20); e.g. address "ab" has length 2, which is above zero, so VISIBLE, while a null or
        // empty address gives 0 and GONE.
        if ((dirtyFlags & 0x31L) != 0) {


                if (view != null) {
                    // read view.address
                    viewAddress = view.getAddress();
                }
                // Moves the slot-0 observer onto the current address field, or drops it when
                // viewAddress is null, so later sets reach onChangeViewAddress.
                updateRegistration(0, viewAddress);


                if (viewAddress != null) {
                    // read view.address.get()
                    viewAddressGet = viewAddress.get();
                }


                // read view.address.get().length()
                viewAddressGetLengthInt = ((viewAddressGet) != null) ? (viewAddressGet.length()) : (0);


                // read view.address.get().length()>0
                viewAddressGetLengthIntGreaterThanZero = (viewAddressGetLengthInt) > (0);
            if((dirtyFlags & 0x31L) != 0) {
                if(viewAddressGetLengthIntGreaterThanZero) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read view.address.get().length()>0?View.VISIBLE:View.GONE
                viewAddressGetLengthIntGreaterThanZeroViewVISIBLEViewGONE = ((viewAddressGetLengthIntGreaterThanZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The commands are plain getters with no observer, so they are re-read only for a new
        // fragment or a full rebind.
        if ((dirtyFlags & 0x30L) != 0) {



                if (view != null) {
                    // read view.clearAddressAction
                    viewClearAddressAction = view.getClearAddressAction();
                    // read view.addressInput
                    viewAddressInput = view.getAddressInput();
                    // read view.saveAction
                    viewSaveAction = view.getSaveAction();
                    // read view.nameInput
                    viewNameInput = view.getNameInput();
                    // read view.backAction
                    viewBackAction = view.getBackAction();
                    // read view.clearNameAction
                    viewClearNameAction = view.getClearNameAction();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {


                if (view != null) {
                    // read view.addressLength
                    viewAddressLength = view.getAddressLength();
                }
                // Slot 1 observes addressLength, so each set marks 0x2 and refreshes
                // tvAddressLengthShow.
                updateRegistration(1, viewAddressLength);


                if (viewAddressLength != null) {
                    // read view.addressLength.get()
                    viewAddressLengthGet = viewAddressLength.get();
                }
        }
        // Name group mirrors the address group using flag 0x4 and observer slot 2.
        if ((dirtyFlags & 0x34L) != 0) {


                if (view != null) {
                    // read view.name
                    viewName = view.getName();
                }
                updateRegistration(2, viewName);


                if (viewName != null) {
                    // read view.name.get()
                    viewNameGet = viewName.get();
                }


                // read view.name.get().length()
                viewNameGetLengthInt = ((viewNameGet) != null) ? (viewNameGet.length()) : (0);


                // read view.name.get().length()>0
                viewNameGetLengthIntGreaterThanZero = (viewNameGetLengthInt) > (0);
            if((dirtyFlags & 0x34L) != 0) {
                if(viewNameGetLengthIntGreaterThanZero) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read view.name.get().length()>0?View.VISIBLE:View.GONE
                viewNameGetLengthIntGreaterThanZeroViewVISIBLEViewGONE = ((viewNameGetLengthIntGreaterThanZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // nameLength uses flag 0x8 and observer slot 3.
        if ((dirtyFlags & 0x38L) != 0) {


                if (view != null) {
                    // read view.nameLength
                    viewNameLength = view.getNameLength();
                }
                updateRegistration(3, viewNameLength);


                if (viewNameLength != null) {
                    // read view.nameLength.get()
                    viewNameLengthGet = viewNameLength.get();
                }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x31L) != 0) {

        // TextViewBindingAdapter.setText returns early when the new text equals the current text,
        // so text that the inverse listener has just written back does not reset the field while
        // the user types.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, viewAddressGet);
        // The clear icon and the length label are both shown only while the address is non-empty.
        this.ivAddressClear.setVisibility(viewAddressGetLengthIntGreaterThanZeroViewVISIBLEViewGONE);
        this.tvAddressLengthShow.setVisibility(viewAddressGetLengthIntGreaterThanZeroViewVISIBLEViewGONE);
    }
    // The text watchers are attached only on a full rebind, since the listener objects are fixed
    // fields of this binding.
    if ((dirtyFlags & 0x20L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddressandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
        // The length labels get inverse listeners too, so any text set on them, including by
        // setText below, is written back into addressLength and nameLength.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvAddressLengthShow, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvAddressLengthShowandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvNameLengthShow, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvNameLengthShowandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x30L) != 0) {

        // Passes the input command as the third command argument with the first two left null;
        // what it does with the text is defined by that adapter.
        com.telveza.widget.BindingViewKt.editTextCommand(this.etAddress, (com.ralmedex.stone.action.ParamCommand)null, (com.ralmedex.stone.action.ParamCommand)null, viewAddressInput);
        com.telveza.widget.BindingViewKt.editTextCommand(this.etName, (com.ralmedex.stone.action.ParamCommand)null, (com.ralmedex.stone.action.ParamCommand)null, viewNameInput);
        // Each command is attached as the click action of its view; the save command goes to
        // mboundView2.
        com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.ivAddressClear, viewClearAddressAction);
        com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.ivBack, viewBackAction);
        com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.ivNameClear, viewClearNameAction);
        com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.mboundView2, viewSaveAction);
    }
    if ((dirtyFlags & 0x34L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewNameGet);
        this.ivNameClear.setVisibility(viewNameGetLengthIntGreaterThanZeroViewVISIBLEViewGONE);
        this.tvNameLengthShow.setVisibility(viewNameGetLengthIntGreaterThanZeroViewVISIBLEViewGONE);
    }
    // Length labels update only on their own flags (0x2 and 0x8), a new fragment or a full rebind.
    if ((dirtyFlags & 0x32L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressLengthShow, viewAddressLengthGet);
    }
    if ((dirtyFlags & 0x38L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameLengthShow, viewNameLengthGet);
    }
  }
  // Listener Stub Implementations
  private InverseBindingListener etAddressandroidTextAttrChanged = new InverseBindingListener() {
        // On each etAddress text change, stores the current text into the fragment's address
        // field; nothing happens when no fragment is set or its address is null, and the set
        // schedules a rebind that finds the text already equal.
        @Override
        public void onChange() {
            // Inverse of view.address.get()
            //         is view.address.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAddress);
            // localize variables for thread safety
            // view.address
            androidx.databinding.ObservableField<java.lang.String> viewAddress = null;
            // view
            com.telveza.vrhouse.decorate.feature.communityown.edit.EditCommunityFragment view = mView;
            // view.address != null
            boolean viewAddressJavaLangObjectNull = false;



            viewAddressJavaLangObjectNull = (view) != (null);
            if (viewAddressJavaLangObjectNull) {


                viewAddress = view.getAddress();

                viewAddressJavaLangObjectNull = (viewAddress) != (null);
                if (viewAddressJavaLangObjectNull) {




                    viewAddress.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };
  /**
   * Same as the address listener, writing etName's text into the fragment's name field.
   */
  private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of view.name.get()
            //         is view.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // view.name
            androidx.databinding.ObservableField<java.lang.String> viewName = null;
            // view != null
            boolean viewJavaLangObjectNull = false;
            // view
            com.telveza.vrhouse.decorate.feature.communityown.edit.EditCommunityFragment view = mView;



            viewJavaLangObjectNull = (view) != (null);
            if (viewJavaLangObjectNull) {


                viewName = view.getName();

                viewJavaLangObjectNull = (viewName) != (null);
                if (viewJavaLangObjectNull) {




                    viewName.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };
  /**
   * Writes tvAddressLengthShow's text into the fragment's addressLength field.
   */
  private InverseBindingListener tvAddressLengthShowandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of view.addressLength.get()
            //         is view.addressLength.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvAddressLengthShow);
            // localize variables for thread safety
            // view.addressLength
            androidx.databinding.ObservableField<java.lang.String> viewAddressLength = null;
            // view != null
            boolean viewJavaLangObjectNull = false;
            // view
            com.telveza.vrhouse.decorate.feature.communityown.edit.EditCommunityFragment view = mView;



            viewJavaLangObjectNull = (view) != (null);
            if (viewJavaLangObjectNull) {


                viewAddressLength = view.getAddressLength();

                viewJavaLangObjectNull = (viewAddressLength) != (null);
                if (viewJavaLangObjectNull) {




                    viewAddressLength.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };
  /**
   * Writes tvNameLengthShow's text into the fragment's nameLength field.
   */
  private InverseBindingListener tvNameLengthShowandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of view.nameLength.get()
            //         is view.nameLength.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvNameLengthShow);
            // localize variables for thread safety
            // view != null
            boolean viewJavaLangObjectNull = false;
            // view
            com.telveza.vrhouse.decorate.feature.communityown.edit.EditCommunityFragment view = mView;
            // view.nameLength
            androidx.databinding.ObservableField<java.lang.String> viewNameLength = null;



            viewJavaLangObjectNull = (view) != (null);
            if (viewJavaLangObjectNull) {


                viewNameLength = view.getNameLength();

                viewJavaLangObjectNull = (viewNameLength) != (null);
                if (viewJavaLangObjectNull) {




                    viewNameLength.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): view.address
        flag 1 (0x2L): view.addressLength
        flag 2 (0x4L): view.name
        flag 3 (0x8L): view.nameLength
        flag 4 (0x10L): view
        flag 5 (0x20L): full rebind
        flag 6 (0x40L): view.address.get().length()>0?View.VISIBLE:View.GONE
        flag 7 (0x80L): view.address.get().length()>0?View.VISIBLE:View.GONE
        flag 8 (0x100L): view.name.get().length()>0?View.VISIBLE:View.GONE
        flag 9 (0x200L): view.name.get().length()>0?View.VISIBLE:View.GONE
    flag mapping end*/
}
