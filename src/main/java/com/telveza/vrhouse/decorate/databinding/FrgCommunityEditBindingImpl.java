/*
 * Binds the community edit form two ways: the name, address, name-length and address-length
 * observables of the fragment are pushed into their text views, and edits flow back through text
 * watchers into the same observables. Setting a fragment or changing an observable only sets bits
 * in mDirtyFlags and requests a rebind. executeBindings then copies and clears the bits under the
 * lock and re-reads only the pieces whose masks match. The 0x20 bit, set by invalidateAll, also
 * runs the one-time setup of the watchers, the edit-text helpers and the back and save click
 * actions.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;
import com.telveza.widget.BindingViewKt;

public class FrgCommunityEditBindingImpl extends FrgCommunityEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views listed here only have ids and no expressions, so they take slots 7 to 15. Slots 1
        // to 6 are tagged views that carry bindings.
        sViewsWithIds.put(R.id.line_bar, 7);
        sViewsWithIds.put(R.id.v_name_bg, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.iv_name_clear, 10);
        sViewsWithIds.put(R.id.v_split_line, 11);
        sViewsWithIds.put(R.id.v_address_bg, 12);
        sViewsWithIds.put(R.id.tv_address, 13);
        sViewsWithIds.put(R.id.iv_address_clear, 14);
        sViewsWithIds.put(R.id.v_address_bottom, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Holds the save text view from slot 2. It has no public field and is used only to attach the
     * save action.
     */
    @NonNull
    private final android.widget.TextView saveView;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when etAddress's text changes. If a fragment and its address field both exist it
        // stores the text there; otherwise the edit is dropped silently.
        @Override
        public void onChange() {
            // writes the edited text back to view.address
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAddress);
            // getView() != null
            boolean viewJavaLangObjectNull = false;
            // getView()
            com.telveza.vrhouse.decorate.feature.community.edit.EditCommunityFragment view = mView;
            // getView().address
            androidx.databinding.ObservableField<java.lang.String> viewAddress = null;
            // getView().address != null
            boolean viewAddressJavaLangObjectNull = false;


            // Both null checks are needed because the fragment can be cleared by setView(null) and
            // the field may be null while the watcher is still attached.
            viewJavaLangObjectNull = (view) != (null);
            if (viewJavaLangObjectNull) {




                viewAddress = view.getAddress();

                viewAddressJavaLangObjectNull = (viewAddress) != (null);
                if (viewAddressJavaLangObjectNull) {




                    // Setting the field fires onChangeViewAddress and a rebind.
                    // TextViewBindingAdapter.setText then sees identical text and returns without
                    // touching the view, which stops the write-back from looping.
                    viewAddress.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors the address listener for etName and the name field, with the same null handling and
     * loop break.
     */
    private androidx.databinding.InverseBindingListener etNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to view.name
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // getView() != null
            boolean viewJavaLangObjectNull = false;
            // getView()
            com.telveza.vrhouse.decorate.feature.community.edit.EditCommunityFragment view = mView;
            // getView().name != null
            boolean viewNameJavaLangObjectNull = false;
            // getView().name
            androidx.databinding.ObservableField<java.lang.String> viewName = null;


            viewJavaLangObjectNull = (view) != (null);
            if (viewJavaLangObjectNull) {




                viewName = view.getName();

                viewNameJavaLangObjectNull = (viewName) != (null);
                if (viewNameJavaLangObjectNull) {




                    viewName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The watcher sits on a plain TextView. It fires when code changes tvAddressLengthShow's text
     * and copies that string into addressLength, or does nothing if the fragment or field is null.
     */
    private androidx.databinding.InverseBindingListener tvAddressLengthShowandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the shown text back to view.addressLength
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvAddressLengthShow);
            // getView() != null
            boolean viewJavaLangObjectNull = false;
            // getView()
            com.telveza.vrhouse.decorate.feature.community.edit.EditCommunityFragment view = mView;
            // getView().addressLength
            androidx.databinding.ObservableField<java.lang.String> viewAddressLength = null;
            // getView().addressLength != null
            boolean viewAddressLengthJavaLangObjectNull = false;


            viewJavaLangObjectNull = (view) != (null);
            if (viewJavaLangObjectNull) {




                viewAddressLength = view.getAddressLength();

                viewAddressLengthJavaLangObjectNull = (viewAddressLength) != (null);
                if (viewAddressLengthJavaLangObjectNull) {




                    viewAddressLength.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the address-length listener, but for tvNameLengthShow and nameLength.
     */
    private androidx.databinding.InverseBindingListener tvNameLengthShowandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the shown text back to view.nameLength
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvNameLengthShow);
            // getView() != null
            boolean viewJavaLangObjectNull = false;
            // getView()
            com.telveza.vrhouse.decorate.feature.community.edit.EditCommunityFragment view = mView;
            // getView().nameLength
            androidx.databinding.ObservableField<java.lang.String> viewNameLength = null;
            // getView().nameLength != null
            boolean viewNameLengthJavaLangObjectNull = false;


            viewJavaLangObjectNull = (view) != (null);
            if (viewJavaLangObjectNull) {




                viewNameLength = view.getNameLength();

                viewNameLengthJavaLangObjectNull = (viewNameLength) != (null);
                if (viewNameLengthJavaLangObjectNull) {




                    viewNameLength.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FrgCommunityEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 16 slots: 0 root, 1 back icon, 2 save text, 3 name input, 4 name
        // length, 5 address input, 6 address length, and 7 to 15 the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FrgCommunityEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 4 reserves local fields 0 to 3 for address, addressLength, name and
        // nameLength, matching the switch in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            );
        // Clears the binding tags on the views with expressions so they are not mistaken for
        // unbound tagged views later.
        this.etAddress.setTag(null);
        this.etName.setTag(null);
        this.ivBack.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.saveView = (android.widget.TextView) bindings[2];
        this.saveView.setTag(null);
        this.tvAddressLengthShow.setTag(null);
        this.tvNameLengthShow.setTag(null);
        setRootTag(root);
        // Queues the first pass, which sets up watchers and click actions.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit. Every mask used in executeBindings includes
                // 0x20, so every section runs.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True until executeBindings has cleared all bits.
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
        // Accepts only variable id 24 and returns false for any other id without changing state.
        if (24 == variableId) {
            setView((com.telveza.vrhouse.decorate.feature.community.edit.EditCommunityFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.telveza.vrhouse.decorate.feature.community.edit.EditCommunityFragment View) {
        this.mView = View;
        synchronized(this) {
            // The 0x10 bit selects the back and save actions and all four text observables,
            // because each mask includes 0x10.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the local field id given to updateRegistration back to the right handler, e.g. id 2
        // goes to the name handler, which sets bit 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeViewAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewAddressLength((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewNameLength((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewAddress(androidx.databinding.ObservableField<java.lang.String> ViewAddress, int fieldId) {
        // Reacts only to fieldId 0, the whole-value change an ObservableField reports from set.
        // Returning true makes the base schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewAddressLength(androidx.databinding.ObservableField<java.lang.String> ViewAddressLength, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewName(androidx.databinding.ObservableField<java.lang.String> ViewName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewNameLength(androidx.databinding.ObservableField<java.lang.String> ViewNameLength, int fieldId) {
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
        // The snapshot lets setters and watchers running during this pass add bits for the next
        // pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewAddress = null;
        java.lang.String viewAddressLengthGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewAddressLength = null;
        com.ralmedex.stone.action.Command viewBackAction = null;
        com.ralmedex.stone.action.Command viewSaveAction = null;
        java.lang.String viewAddressGet = null;
        com.telveza.vrhouse.decorate.feature.community.edit.EditCommunityFragment view = mView;
        androidx.databinding.ObservableField<java.lang.String> viewName = null;
        java.lang.String viewNameGet = null;
        java.lang.String viewNameLengthGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewNameLength = null;

        // Example: name.set("abc") leaves only 0x4 set. Then only the 0x34 block and its setText
        // on etName run, while the actions, the address and the lengths are neither re-read nor
        // rewritten.
        if ((dirtyFlags & 0x3fL) != 0) {

            // The actions are read only on a new fragment or full refresh, since a Command is not
            // an observable here.
            if ((dirtyFlags & 0x30L) != 0) {

                if (view != null) {
                    // read view.backAction
                    viewBackAction = view.getBackAction();
                    // read view.saveAction
                    viewSaveAction = view.getSaveAction();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                if (view != null) {
                    // read view.address
                    viewAddress = view.getAddress();
                }
                // Moves local field 0's listener to the current address observable. A null
                // fragment or field passes null and drops the old listener.
                updateRegistration(0, viewAddress);

                // A null field leaves viewAddressGet null, which setText then shows as empty text.
                if (viewAddress != null) {
                    // read view.address.get()
                    viewAddressGet = viewAddress.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (view != null) {
                    // read view.addressLength
                    viewAddressLength = view.getAddressLength();
                }
                updateRegistration(1, viewAddressLength);

                if (viewAddressLength != null) {
                    // read view.addressLength.get()
                    viewAddressLengthGet = viewAddressLength.get();
                }
            }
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
            }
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
        // Skips setText when only another field changed, which keeps the user's cursor and
        // selection in etAddress.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, viewAddressGet);
        }
        // Runs only on invalidateAll, so the watchers and edit-text helpers are attached once per
        // full refresh, not on every text change. The helper receives the ids of the matching
        // clear icon and length label.
        if ((dirtyFlags & 0x20L) != 0) {

            BindingViewKt.setEditText(this.etAddress, R.id.iv_address_clear, R.id.tv_address_length_show);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddressandroidTextAttrChanged);
            BindingViewKt.setEditText(this.etName, R.id.iv_name_clear, R.id.tv_name_length_show);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvAddressLengthShow, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvAddressLengthShowandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvNameLengthShow, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvNameLengthShowandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewNameGet);
        }
        // Rebinds both click actions whenever the fragment changes or on a full refresh. With a
        // null fragment both actions are passed as null.
        if ((dirtyFlags & 0x30L) != 0) {

            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.ivBack, viewBackAction);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.saveView, viewSaveAction);
        }
        // Pushes addressLength into its label. The label's own watcher then writes the same string
        // back, and that write-back stops there.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressLengthShow, viewAddressLengthGet);
        }
        // Same as the address-length label, for nameLength and tvNameLengthShow.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameLengthShow, viewNameLengthGet);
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
        flag mapping end*/
}
