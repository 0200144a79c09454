/*
 * Keeps the create-community form and its view model in step in both directions. The view model's
 * name, address and two length fields are observable and registered as local fields 0–3. A change
 * to any of them, or a new view or view model, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then reads only the values whose bits are set and pushes them into the views.
 * Four text watchers copy edited text back into the same fields, and the bound
 * CreateCommunityFragment supplies the click and text commands for the back, next, clear and input
 * controls.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;

/**
 * Binds a layout of sixteen mapped views to a CreateCommunityFragment and a
 * CreateCommunityViewModel. Fifteen typed view references go to the parent constructor, and the
 * root is kept here.
 */
public class FrgCreateCommunityBindingImpl extends FrgCreateCommunityBinding  {

    /**
     * Null because the layout pulls in no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have no binding expressions to slots 9–15 of the bindings array. Slot 0
        // is the root, and slots 1–8 hold the views that do carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_navigation, 9);
        sViewsWithIds.put(R.id.cv_info, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.tv_name, 12);
        sViewsWithIds.put(R.id.tv_star, 13);
        sViewsWithIds.put(R.id.view_divide, 14);
        sViewsWithIds.put(R.id.tv_address, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the etAddress text changes and copies that text into
        // viewModel.communityAddress. If the view model or the field is null, the edit is not
        // stored anywhere. Setting the field notifies its listener, so onFieldChange marks 0x2 and
        // a rebind follows.
        @Override
        public void onChange() {
            // Inverse of viewModel.communityAddress.get()
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAddress);
            // Read once into a local so that a concurrent setViewModel cannot swap the instance
            // between the null check and its use.
            com.telveza.vrhouse.decorate.feature.communityown.create.CreateCommunityViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelCommunityAddress = viewModel.getCommunityAddress();
                if (viewModelCommunityAddress != null) {
                    viewModelCommunityAddress.set(textString);
                }
            }
        }
    };
    /**
     * Same pattern for etName: the edited text goes into viewModel.communityName, whose change
     * marks flag 0x8.
     */
    private androidx.databinding.InverseBindingListener etNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.communityName.get()
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            com.telveza.vrhouse.decorate.feature.communityown.create.CreateCommunityViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelCommunityName = viewModel.getCommunityName();
                if (viewModelCommunityName != null) {
                    viewModelCommunityName.set(textString);
                }
            }
        }
    };
    /**
     * tvAddressLengthShow is a plain TextView, yet any text it receives is copied back into
     * viewModel.addressLength. That includes the text executeBindings sets from that same field.
     */
    private androidx.databinding.InverseBindingListener tvAddressLengthShowandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.addressLength.get()
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvAddressLengthShow);
            com.telveza.vrhouse.decorate.feature.communityown.create.CreateCommunityViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelAddressLength = viewModel.getAddressLength();
                if (viewModelAddressLength != null) {
                    viewModelAddressLength.set(textString);
                }
            }
        }
    };
    /**
     * Mirror of the address-length watcher: text on tvNameLengthShow is copied into
     * viewModel.nameLength.
     */
    private androidx.databinding.InverseBindingListener tvNameLengthShowandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.nameLength.get()
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvNameLengthShow);
            com.telveza.vrhouse.decorate.feature.communityown.create.CreateCommunityViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelNameLength = viewModel.getNameLength();
                if (viewModelNameLength != null) {
                    viewModelNameLength.set(textString);
                }
            }
        }
    };

    /**
     * mapBindings walks the root and fills a 16-slot array: slot 0 is the root ConstraintLayout,
     * 1–8 are the bound views, and 9–15 come from sViewsWithIds.
     */
    public FrgCreateCommunityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FrgCreateCommunityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable local fields, matching localFieldId 0–3 in onFieldChange
        // and updateRegistration.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (com.telveza.widget.btn.CardButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[14]
            );
        // Clears the marker tags the layout put on bound views, leaving each view's tag free for
        // other code.
        this.backButton.setTag(null);
        this.cbNext.setTag(null);
        this.etAddress.setTag(null);
        this.etName.setTag(null);
        this.ivAddressClear.setTag(null);
        this.ivNameClear.setTag(null);
        // The root is kept here because none of the fifteen constructor arguments carries slot 0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddressLengthShow.setTag(null);
        this.tvNameLengthShow.setTag(null);
        // Tags the root with this binding so lookups starting from the root view can find this
        // instance.
        setRootTag(root);
        // Schedules the first full bind. Without it the text watchers, guarded only by flag 0x40,
        // would never be attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also replaces the all-ones initial value. 0x40
                // alone is enough because every mask tested in executeBindings (0x6f, 0x61, 0x62,
                // 0x64, 0x68, 0x50, 0x40) contains it, so each section runs.
                mDirtyFlags = 0x40L;
        }
        // Only schedules executeBindings; nothing is written to the views during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining dirty bit means a pass is still owed. sIncludes is null, so there are
            // no child bindings whose state could also count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 and 25 are the same ids passed to notifyPropertyChanged in the two setters. A value
        // of the wrong type fails the cast with ClassCastException.
        if (24 == variableId) {
            setView((com.telveza.vrhouse.decorate.feature.communityown.create.CreateCommunityFragment) variable);
        }
        else if (25 == variableId) {
            setViewModel((com.telveza.vrhouse.decorate.feature.communityown.create.CreateCommunityViewModel) variable);
        }
        else {
            // An unknown id changes nothing and returns false, telling the caller this layout has
            // no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.telveza.vrhouse.decorate.feature.communityown.create.CreateCommunityFragment View) {
        // Flag 0x10 appears only in mask 0x50, so a new fragment re-reads the commands but not the
        // view-model fields.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.telveza.vrhouse.decorate.feature.communityown.create.CreateCommunityViewModel ViewModel) {
        // Flag 0x20 is in masks 0x61, 0x62, 0x64 and 0x68, so all four observable fields are read
        // again from the new view model and re-registered. The command section (0x50) does not
        // rerun.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 addressLength, 1
        // communityAddress, 2 nameLength, 3 communityName. Any other id returns false and causes
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAddressLength((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCommunityAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelNameLength((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCommunityName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAddressLength(androidx.databinding.ObservableField<java.lang.String> ViewModelAddressLength, int fieldId) {
        // fieldId 0 is the whole-object change an ObservableField reports on set(). Only that case
        // sets the bit and returns true, which asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommunityAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelCommunityAddress, int fieldId) {
        // Same rule for communityAddress, bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameLength(androidx.databinding.ObservableField<java.lang.String> ViewModelNameLength, int fieldId) {
        // Same rule for nameLength, bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommunityName(androidx.databinding.ObservableField<java.lang.String> ViewModelCommunityName, int fieldId) {
        // Same rule for communityName, bit 0x8.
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
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A change that arrives during this pass sets
        // fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every derived value below starts as null or 0, and that default is what the views
        // receive whenever its source is null.
        com.telveza.vrhouse.decorate.feature.communityown.create.CreateCommunityFragment view = mView;
        androidx.databinding.ObservableField<java.lang.String> viewModelAddressLength = null;
        java.lang.String viewModelAddressLengthGet = null;
        com.telveza.vrhouse.decorate.feature.communityown.create.CreateCommunityViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelCommunityAddress = null;
        java.lang.String viewModelCommunityAddressGet = null;
        com.ralmedex.stone.action.ParamCommand<java.lang.String> viewOnNameTextCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNameLength = null;
        java.lang.String viewModelNameLengthGet = null;
        com.ralmedex.stone.action.ParamCommand<java.lang.String> viewOnAddressTextCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCommunityName = null;
        java.lang.String viewModelCommunityNameGet = null;
        int viewModelCommunityNameGetLength = 0;
        com.ralmedex.stone.action.Command viewClearAddressAction = null;
        int viewModelCommunityAddressGetLength = 0;
        com.ralmedex.stone.action.Command viewBackAction = null;
        int viewModelCommunityNameGetIsEmptyViewGONEViewVISIBLE = 0;
        com.ralmedex.stone.action.Command viewCreateAction = null;
        int viewModelCommunityAddressGetIsEmptyViewGONEViewVISIBLE = 0;
        com.ralmedex.stone.action.Command viewClearNameAction = null;

        // 0x6f covers flags 0–3, 5 and 6, so a change to the fragment alone (0x10) skips the
        // view-model section.
        if ((dirtyFlags & 0x6fL) != 0) {

            // Runs for addressLength (0x1), a new view model (0x20) or a full invalidation (0x40).
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.addressLength
                    viewModelAddressLength = viewModel.getAddressLength();
                }
                // Called even when the field is null, so slot 0 tracks whatever object the current
                // view model holds. A later set() on it arrives in onFieldChange as localFieldId
                // 0.
                updateRegistration(0, viewModelAddressLength);

                if (viewModelAddressLength != null) {
                    // read viewModel.addressLength.get()
                    viewModelAddressLengthGet = viewModelAddressLength.get();
                }
            }
            // Runs for communityAddress (0x2), a new view model or a full invalidation.
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.communityAddress
                    viewModelCommunityAddress = viewModel.getCommunityAddress();
                }
                updateRegistration(1, viewModelCommunityAddress);

                if (viewModelCommunityAddress != null) {
                    // read viewModel.communityAddress.get()
                    viewModelCommunityAddressGet = viewModelCommunityAddress.get();
                }

                // A null address is treated as length 0, so it hides the clear icon and length
                // text just like an empty one.
                if (viewModelCommunityAddressGet != null) {
                    // read viewModel.communityAddress.length()
                    viewModelCommunityAddressGetLength = viewModelCommunityAddressGet.length();
                }

                // read viewModel.communityAddress.length() > 0
                boolean viewModelCommunityAddressGetNotEmpty = viewModelCommunityAddressGetLength > 0;
                if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModelCommunityAddressGetNotEmpty) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // the clear button and length hint are hidden while the address is empty
                viewModelCommunityAddressGetIsEmptyViewGONEViewVISIBLE = viewModelCommunityAddressGetNotEmpty ? View.VISIBLE : View.GONE;
            }
            // Runs for nameLength (0x4), a new view model or a full invalidation.
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.nameLength
                    viewModelNameLength = viewModel.getNameLength();
                }
                updateRegistration(2, viewModelNameLength);

                if (viewModelNameLength != null) {
                    // read viewModel.nameLength.get()
                    viewModelNameLengthGet = viewModelNameLength.get();
                }
            }
            // Runs for communityName (0x8), a new view model or a full invalidation.
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.communityName
                    viewModelCommunityName = viewModel.getCommunityName();
                }
                updateRegistration(3, viewModelCommunityName);

                if (viewModelCommunityName != null) {
                    // read viewModel.communityName.get()
                    viewModelCommunityNameGet = viewModelCommunityName.get();
                }

                // A null name counts as length 0. For example, null or "" gives GONE, while "Oak"
                // has length 3 and gives VISIBLE.
                if (viewModelCommunityNameGet != null) {
                    // read viewModel.communityName.length()
                    viewModelCommunityNameGetLength = viewModelCommunityNameGet.length();
                }

                // read viewModel.communityName.length() > 0
                boolean viewModelCommunityNameGetNotEmpty = viewModelCommunityNameGetLength > 0;
                if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModelCommunityNameGetNotEmpty) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // the clear button and length hint are hidden while the name is empty
                viewModelCommunityNameGetIsEmptyViewGONEViewVISIBLE = viewModelCommunityNameGetNotEmpty ? View.VISIBLE : View.GONE;
            }
        }
        // 0x50 is a new fragment or a full invalidation. When view is null every command stays
        // null, and null is what the adapters below receive.
        if ((dirtyFlags & 0x50L) != 0) {

                if (view != null) {
                    // read view.getClearAddressAction
                    viewClearAddressAction = view.getClearAddressAction();
                    // read view.getAddressInput
                    viewOnAddressTextCommand = view.getAddressInput();
                    // read view.getNameInput
                    viewOnNameTextCommand = view.getNameInput();
                    // read view.getBackAction
                    viewBackAction = view.getBackAction();
                    // read view.getCreateAction
                    viewCreateAction = view.getCreateAction();
                    // read view.getClearNameAction
                    viewClearNameAction = view.getClearNameAction();
                }
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // Attaches the fragment's commands to the back button, next button, both inputs and
            // both clear icons. editTextCommand gets nulls in its first two command slots and the
            // input command in the last.
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.backButton, viewBackAction);
            com.telveza.widget.BindingViewKt.setClick(this.cbNext,  false, viewCreateAction);
            com.telveza.widget.BindingViewKt.editTextCommand(this.etAddress,  (com.ralmedex.stone.action.ParamCommand)null,  (com.ralmedex.stone.action.ParamCommand)null,  viewOnAddressTextCommand);
            com.telveza.widget.BindingViewKt.editTextCommand(this.etName,  (com.ralmedex.stone.action.ParamCommand)null,  (com.ralmedex.stone.action.ParamCommand)null,  viewOnNameTextCommand);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.ivAddressClear, viewClearAddressAction);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.ivNameClear, viewClearNameAction);
        }
        // Forward half of the address's two-way link: the field's text goes into etAddress. The
        // clear icon and the length text share one visibility value, so they always appear and
        // disappear together.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, viewModelCommunityAddressGet);
            this.ivAddressClear.setVisibility(viewModelCommunityAddressGetIsEmptyViewGONEViewVISIBLE);
            this.tvAddressLengthShow.setVisibility(viewModelCommunityAddressGetIsEmptyViewGONEViewVISIBLE);
        }
        // Runs only on full invalidation, because the four watcher objects are fields that never
        // change and need installing once.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvAddressLengthShow, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvAddressLengthShowandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvNameLengthShow, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvNameLengthShowandroidTextAttrChanged);
        }
        // Forward half of the name's two-way link, with the same shared visibility for ivNameClear
        // and tvNameLengthShow.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelCommunityNameGet);
            this.ivNameClear.setVisibility(viewModelCommunityNameGetIsEmptyViewGONEViewVISIBLE);
            this.tvNameLengthShow.setVisibility(viewModelCommunityNameGetIsEmptyViewGONEViewVISIBLE);
        }
        // Shows addressLength as text; tvAddressLengthShow's watcher then sees this text too.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressLengthShow, viewModelAddressLengthGet);
        }
        // Shows nameLength as text on tvNameLengthShow, which its own watcher also observes.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameLengthShow, viewModelNameLengthGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.addressLength
        flag 1 (0x2L): viewModel.communityAddress
        flag 2 (0x4L): viewModel.nameLength
        flag 3 (0x8L): viewModel.communityName
        flag 4 (0x10L): view
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
