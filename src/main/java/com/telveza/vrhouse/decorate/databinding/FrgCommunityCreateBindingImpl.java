/*
 * Connects a form for creating a community to a CreateFragment. The fragment's four observable
 * strings (name, address and their two length labels) are copied into two edit texts and two text
 * views, and each clear icon is shown only while its field is non-empty. Data flows both ways:
 * observable changes set bits in mDirtyFlags and request a rebind, executeBindings copies only the
 * dirty values into the views, and text watchers write edited text back into the same observables.
 * Until setView supplies a fragment, every bound text and every command passed to the views is
 * null.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.community.create.CreateFragment;
import com.telveza.widget.BindingViewKt;
import com.ralmedex.stone.action.Command;
import com.ralmedex.stone.action.ParamCommand;

public class FrgCommunityCreateBindingImpl extends FrgCommunityCreateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that carry no expressions to slots 9 through 14 of the array that
        // mapBindings fills; slots 0 through 8 hold the bound views read in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_bar, 9);
        sViewsWithIds.put(R.id.cv_info, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.tv_name, 12);
        sViewsWithIds.put(R.id.v_split_line, 13);
        sViewsWithIds.put(R.id.tv_address, 14);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final CardView mboundView8;
    // listeners
    private InverseBindingListener addressTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of view.address
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etAddress);
            CreateFragment view = mView;
            if (view != null) {
                ObservableField<String> viewAddress = view.getAddress();
                if (viewAddress != null) {
                    viewAddress.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same round trip for etName into the fragment's name field, which marks flag 0x4.
     */
    private InverseBindingListener nameTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of view.name
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etName);
            CreateFragment view = mView;
            if (view != null) {
                ObservableField<String> viewName = view.getName();
                if (viewName != null) {
                    viewName.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same round trip for tvAddressLengthShow into addressLength; that text view changes when
     * executeBindings writes the label.
     */
    private InverseBindingListener addressLengthTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of view.addressLength
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvAddressLengthShow);
            CreateFragment view = mView;
            if (view != null) {
                ObservableField<String> viewAddressLength = view.getAddressLength();
                if (viewAddressLength != null) {
                    viewAddressLength.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same round trip for tvNameLengthShow into nameLength, marking flag 0x8.
     */
    private InverseBindingListener nameLengthTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of view.nameLength
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvNameLengthShow);
            CreateFragment view = mView;
            if (view != null) {
                ObservableField<String> viewNameLength = view.getNameLength();
                if (viewNameLength != null) {
                    viewNameLength.set(callbackArg_0);
                }
            }
        }
    };

    public FrgCommunityCreateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 15 covers array indices 0 through 14, the highest index being the last entry
        // of sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FrgCommunityCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observables this binding can register, matching local ids 0 to 3
        // used by updateRegistration and onFieldChange; the casts must follow the superclass
        // parameter order.
        super(bindingComponent, root, 4
            , (CardView) bindings[10]
            , (EditText) bindings[5]
            , (EditText) bindings[2]
            , (ImageView) bindings[6]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (View) bindings[9]
            , (TextView) bindings[14]
            , (TextView) bindings[7]
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            , (TextView) bindings[11]
            , (View) bindings[13]
            );
        // Tags used while mapping the layout are cleared on every bound view before the binding is
        // attached to the root.
        this.etAddress.setTag(null);
        this.etName.setTag(null);
        this.ivAddressClear.setTag(null);
        this.ivBack.setTag(null);
        this.ivNameClear.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (CardView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvAddressLengthShow.setTag(null);
        this.tvNameLengthShow.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which also installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x20 is part of every mask tested in
                // executeBindings, so it alone makes each branch run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 24, the same id setView announces, is accepted; false tells the caller
        // the variable belongs to no slot here.
        if (24 == variableId) {
            setView((CreateFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable CreateFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x10 makes the next pass re-read all four fields and every command, but not
            // reinstall watchers, which need 0x20.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 address, 1 addressLength, 2
        // name, 3 nameLength; a true return tells the base class a rebind is needed.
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
    private boolean onChangeViewAddress(ObservableField<String> ViewAddress, int fieldId) {
        // fieldId 0 is the whole-value notification that ObservableField.set sends; any other id
        // is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2 so only the address length label is rewritten.
     */
    private boolean onChangeViewAddressLength(ObservableField<String> ViewAddressLength, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4 so etName text and the name clear icon are refreshed.
     */
    private boolean onChangeViewName(ObservableField<String> ViewName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8 so only the name length label is rewritten.
     */
    private boolean onChangeViewNameLength(ObservableField<String> ViewNameLength, int fieldId) {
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
        synchronized(this) {
            // Snapshot and clear happen under one lock, so a change arriving mid-pass sets fresh
            // bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        CreateFragment view = mView;
        // view.address.get()
        String viewAddressGet = null;
        // view.addressLength.get()
        String viewAddressLengthGet = null;
        // view.name.get()
        String viewNameGet = null;
        // view.nameLength.get()
        String viewNameLengthGet = null;
        // view.address.get().length() > 0 ? 0 : 8
        int viewAddressClearVisibility = 0;
        // view.name.get().length() > 0 ? 0 : 8
        int viewNameClearVisibility = 0;
        Command viewClearAddressAction = null;
        ParamCommand<String> viewAddressInput = null;
        ParamCommand<String> viewNameInput = null;
        Command viewBackAction = null;
        Command viewCreateAction = null;
        Command viewClearNameAction = null;

        // 0x3f covers bits 0 through 5; with none set no fragment value is read.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is address (0x1), fragment (0x10) or full refresh (0x20).
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<String> viewAddress = null;
                if (view != null) {
                    // read view.address
                    viewAddress = view.getAddress();
                }
                // Registers this observable under slot 0 so its later changes route to
                // onChangeViewAddress; re-done whenever the fragment may have changed.
                updateRegistration(0, viewAddress);
                if (viewAddress != null) {
                    // read view.address.get()
                    viewAddressGet = viewAddress.get();
                }
                // A null text counts as length 0. For example "Main St" gives 7 > 0, so the icon
                // gets 0 (VISIBLE); null or "" gives 8 (GONE).
                boolean viewAddressNotEmpty = (viewAddressGet != null ? viewAddressGet.length() : 0) > 0;
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewAddressNotEmpty) {
                            // Records the outcome of the emptiness test in the local copy of the
                            // flags only.
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                viewAddressClearVisibility = viewAddressNotEmpty ? 0 : 8;
            }
            // Commands are plain values, not observables, so they are re-read only when the
            // fragment is replaced or on a full refresh.
            if ((dirtyFlags & 0x30L) != 0) {
                        if (view != null) {
                            viewClearAddressAction = view.getClearAddressAction();
                            viewAddressInput = view.getAddressInput();
                            viewNameInput = view.getNameInput();
                            viewBackAction = view.getBackAction();
                            viewCreateAction = view.getCreateAction();
                            viewClearNameAction = view.getClearNameAction();
                        }
            }
            // 0x32 is addressLength, fragment or full refresh.
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<String> viewAddressLength = null;
                if (view != null) {
                    // read view.addressLength
                    viewAddressLength = view.getAddressLength();
                }
                updateRegistration(1, viewAddressLength);
                if (viewAddressLength != null) {
                    viewAddressLengthGet = viewAddressLength.get();
                }
            }
            // 0x34 covers name; the same emptiness rule as for address decides the name clear
            // icon.
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<String> viewName = null;
                if (view != null) {
                    // read view.name
                    viewName = view.getName();
                }
                updateRegistration(2, viewName);
                if (viewName != null) {
                    viewNameGet = viewName.get();
                }
                boolean viewNameNotEmpty = (viewNameGet != null ? viewNameGet.length() : 0) > 0;
                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewNameNotEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                viewNameClearVisibility = viewNameNotEmpty ? 0 : 8;
            }
            // 0x38 covers nameLength.
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<String> viewNameLength = null;
                if (view != null) {
                    // read view.nameLength
                    viewNameLength = view.getNameLength();
                }
                updateRegistration(3, viewNameLength);
                if (viewNameLength != null) {
                    viewNameLengthGet = viewNameLength.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            // Text and clear icon are written together so the icon always matches the text just
            // set.
            TextViewBindingAdapter.setText(this.etAddress, viewAddressGet);
            this.ivAddressClear.setVisibility(viewAddressClearVisibility);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only on a full refresh. Each watcher reads mView when it fires, so a later
            // setView needs no reinstall.
            TextViewBindingAdapter.setTextWatcher(this.etAddress, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, addressTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.etName, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, nameTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.tvAddressLengthShow, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, addressLengthTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.tvNameLengthShow, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, nameLengthTextWatcher);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Only the last command slot is given; the first two stay null.
            BindingViewKt.editTextCommand(this.etAddress, (ParamCommand) null, (ParamCommand) null, viewAddressInput);
            BindingViewKt.editTextCommand(this.etName, (ParamCommand) null, (ParamCommand) null, viewNameInput);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.ivAddressClear, viewClearAddressAction);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.ivBack, viewBackAction);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.ivNameClear, viewClearNameAction);
            // The card at slot 8 runs the create action; with no fragment a null command is
            // passed.
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.mboundView8, viewCreateAction);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.etName, viewNameGet);
            this.ivNameClear.setVisibility(viewNameClearVisibility);
        }
        // Rewritten on addressLength, fragment or full-refresh changes.
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.tvAddressLengthShow, viewAddressLengthGet);
        }
        // Rewritten on nameLength, fragment or full-refresh changes.
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.tvNameLengthShow, viewNameLengthGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view.address
        flag 1 (0x2L): view.addressLength
        flag 2 (0x4L): view.name
        flag 3 (0x8L): view.nameLength
        flag 4 (0x10L): view
        flag 5 (0x20L): null
        flag 6 (0x40L): view.address.get().length() > 0 ? 0 : 8
        flag 7 (0x80L): view.address.get().length() > 0 ? 0 : 8
        flag 8 (0x100L): view.name.get().length() > 0 ? 0 : 8
        flag 9 (0x200L): view.name.get().length() > 0 ? 0 : 8
    flag mapping end*/
}
