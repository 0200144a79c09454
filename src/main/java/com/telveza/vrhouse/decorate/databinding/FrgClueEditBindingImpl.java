/*
 * Connects the clue edit screen's views to a ClueEditFragment and a ClueEditViewModel. The name,
 * area and note EditTexts stay in two-way sync with the view model's ObservableField<String>
 * values, and five clickable views send taps to fragment actions. Setters and field-change
 * callbacks OR bits into mDirtyFlags and call requestRebind. executeBindings then takes and clears
 * the whole set under the lock, and re-reads only the fields whose bits are set. Edits travel back
 * through three InverseBindingListener fields, each of which copies its EditText's text into the
 * matching field.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.clue.edit.ClueEditFragment;
import com.telveza.vrhouse.decorate.feature.clue.edit.ClueEditViewModel;
import com.telveza.vrhouse.decorate.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that each of the five OnClickListener objects built in
 * the constructor calls back into _internalCallbackOnClick with its own source id.
 */
public class FrgClueEditBindingImpl extends FrgClueEditBinding implements OnClickListener.Listener {

    /**
     * There are no included sub-layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id that has no binding expression to its slot in the bindings array. Slots 0
     * to 8 are found by layout tag, and these entries fill slots 9 to 28.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cl_bar, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.cv_clue_edit, 11);
        sViewsWithIds.put(R.id.tv_name, 12);
        sViewsWithIds.put(R.id.tv_name_count, 13);
        sViewsWithIds.put(R.id.view_divide1, 14);
        sViewsWithIds.put(R.id.tv_phone_number, 15);
        sViewsWithIds.put(R.id.tv_phone_number_value, 16);
        sViewsWithIds.put(R.id.view_divide2, 17);
        sViewsWithIds.put(R.id.tv_area, 18);
        sViewsWithIds.put(R.id.tv_status, 19);
        sViewsWithIds.put(R.id.tv_status_value, 20);
        sViewsWithIds.put(R.id.view_divide3, 21);
        sViewsWithIds.put(R.id.tv_source, 22);
        sViewsWithIds.put(R.id.tv_source_value, 23);
        sViewsWithIds.put(R.id.tv_share, 24);
        sViewsWithIds.put(R.id.tv_share_value, 25);
        sViewsWithIds.put(R.id.view_divide5, 26);
        sViewsWithIds.put(R.id.tv_note, 27);
        sViewsWithIds.put(R.id.tv_input_remind, 28);
    }

    /**
     * Root LinearLayout at slot 0. It is kept only so its tag can be cleared, because no
     * expression writes to it.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The five callback fields carry source ids 5, 3, 1, 4 and 2 in the order they are declared.
     * The id passed to the constructor, not the number in the field name, picks the switch case.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback217;
    @NonNull
    private final android.view.View.OnClickListener mCallback215;
    @NonNull
    private final android.view.View.OnClickListener mCallback213;
    @NonNull
    private final android.view.View.OnClickListener mCallback216;
    @NonNull
    private final android.view.View.OnClickListener mCallback214;
    /**
     * Pending-change bits: 0x1 note, 0x2 name, 0x4 area, 0x8 view, 0x10 viewModel, and 0x20 a full
     * refresh that also installs the listeners. Every read and write happens inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public FrgClueEditBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the number of slots in the bindings array, indexes 0 to 28, one more than the
        // highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private FrgClueEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observable fields this binding can watch, as local ids 0 note, 1 name
        // and 2 area. The casts follow slot order, so if a slot number moves, its cast and
        // argument position must move with it.
        super(bindingComponent, root, 3
                , (TextView) bindings[2], (ConstraintLayout) bindings[9], (CardView) bindings[11], (EditText) bindings[4], (EditText) bindings[3], (EditText) bindings[8]
                , (ImageView) bindings[1]
                , (TextView) bindings[18], (TextView) bindings[28], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[27], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[24], (TextView) bindings[25], (TextView) bindings[22], (ImageView) bindings[6], (TextView) bindings[23], (TextView) bindings[19], (ImageView) bindings[5], (TextView) bindings[20], (TextView) bindings[10], (View) bindings[14], (View) bindings[17], (View) bindings[21], (View) bindings[7], (View) bindings[26]);
        // Clears the tags the layout put on the views that mapBindings located by tag rather than
        // by id.
        btnDetailClueUpdate.setTag(null);
        etAreaValue.setTag(null);
        etName.setTag(null);
        etNote.setTag(null);
        ivBack.setTag(null);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        tvSourcePullDown.setTag(null);
        tvStatusPullDown.setTag(null);
        viewDivide4.setTag(null);
        // Tags the root view with this binding so that a later lookup from the root view returns
        // this instance.
        setRootTag(root);
        // listeners
        mCallback217 = new OnClickListener(this, 5);
        mCallback215 = new OnClickListener(this, 3);
        mCallback213 = new OnClickListener(this, 1);
        mCallback216 = new OnClickListener(this, 4);
        mCallback214 = new OnClickListener(this, 2);
        // Schedules the first executeBindings with bit 0x20, which installs click listeners and
        // text watchers and copies note, name and area into the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x20 is contained in every mask executeBindings tests
            // (0x37, 0x31, 0x32, 0x34 and 0x20), so no other bit is needed for a full pass.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass clears the flags, and true again after
            // any setter or field change until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 24 is the id of the "view" variable, 25 of "viewModel"
        if (24 == variableId) {
            setView((ClueEditFragment) variable);
        } else if (25 == variableId) {
            setViewModel((ClueEditViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the fragment that receives click actions. Bit 0x8 appears in none of executeBindings'
     * masks because the callbacks read mView at tap time, so the rebind it requests changes no
     * view.
     */
    public void setView(@Nullable ClueEditFragment View) {
        this.mView = View;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Sets 0x10, which lies in masks 0x31, 0x32 and 0x34. The next pass therefore re-reads note,
     * name and area from the new model and moves the three field registrations onto its fields.
     * The 0x20 listener block does not run again.
     */
    public void setViewModel(@Nullable ClueEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true makes the base
        // class schedule a rebind, and ids other than 0, 1 and 2 return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelNote((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelArea((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelNote(ObservableField<String> ViewModelNote, int fieldId) {
        // fieldId 0 is the all-properties id that ObservableField reports when its value is set.
        // Any other property id leaves the flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelArea(ObservableField<String> ViewModelArea, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step. A change that arrives during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelNoteGet = null;
        java.lang.String ViewModelNameGet = null;
        // The locals give the whole pass one fixed fragment and model, even if a setter runs while
        // it is in progress.
        com.telveza.vrhouse.decorate.feature.clue.edit.ClueEditFragment View = mView;
        java.lang.String ViewModelAreaGet = null;
        com.telveza.vrhouse.decorate.feature.clue.edit.ClueEditViewModel ViewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> ViewModelNote = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelName = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelArea = null;

        // 0x37 is every bit except 0x8, so all field reads are skipped when only the fragment
        // changed.
        if ((dirtyFlags & 0x37L) != 0) {


            // Worked example: typing in the note sets 0x1. 0x1 & 0x31 is nonzero, but 0x1 & 0x32
            // and 0x1 & 0x34 are zero, so only note is re-read and only etNote.setText runs below.
            if ((dirtyFlags & 0x31L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.note
                    ViewModelNote = ViewModel.getNote();
                }
                // Points local field 0 at the note field now in use, so that field's later set
                // calls reach onChangeViewModelNote.
                updateRegistration(0, ViewModelNote);


                // With a null model or a null field, ViewModelNoteGet stays null, and null is what
                // setText receives.
                if (ViewModelNote != null) {
                    // read ViewModel.note.get()
                    ViewModelNoteGet = ViewModelNote.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.name
                    ViewModelName = ViewModel.getName();
                }
                updateRegistration(1, ViewModelName);


                if (ViewModelName != null) {
                    // read ViewModel.name.get()
                    ViewModelNameGet = ViewModelName.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.area
                    ViewModelArea = ViewModel.getArea();
                }
                updateRegistration(2, ViewModelArea);


                if (ViewModelArea != null) {
                    // read ViewModel.area.get()
                    ViewModelAreaGet = ViewModelArea.get();
                }
            }
        }
        // Runs only on a full refresh. Click listeners are attached here, and each inverse
        // listener is installed as the text watcher's final hook, so every text change in an
        // EditText calls that listener's onChange.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnDetailClueUpdate.setOnClickListener(mCallback214);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAreaValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, etAreaValueandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, etNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNote, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, etNoteandroidTextAttrChanged);
            this.ivBack.setOnClickListener(mCallback213);
            this.tvSourcePullDown.setOnClickListener(mCallback216);
            this.tvStatusPullDown.setOnClickListener(mCallback215);
            this.viewDivide4.setOnClickListener(mCallback217);
        }
        // Uses the same masks as the read blocks above, so a view is written only when its value
        // was read in this pass.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAreaValue, ViewModelAreaGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, ViewModelNameGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNote, ViewModelNoteGet);
        }
    }

    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // View != null
        boolean View1 = false;
        // View
        com.telveza.vrhouse.decorate.feature.clue.edit.ClueEditFragment View = mView;


        // sourceId is the id from the constructor. 1 (ivBack) calls backAction, 2
        // (btnDetailClueUpdate) calls saveAction, and 3 (tvStatusPullDown) calls
        // pullDownStatusAction. 4 (tvSourcePullDown) and 5 (viewDivide4) call
        // pullDownSourceAction. With a null fragment, a tap does nothing.
        switch (sourceId) {
            case 5: {
                // View != null
                View1 = (View) != (null);
                if (View1) {


                    View.pullDownSourceAction();
                }
                break;
            }
            case 3: {
                // View != null
                View1 = (View) != (null);
                if (View1) {


                    View.pullDownStatusAction();
                }
                break;
            }
            case 1: {
                // View != null
                View1 = (View) != (null);
                if (View1) {


                    View.backAction();
                }
                break;
            }
            case 4: {
                // View != null
                View1 = (View) != (null);
                if (View1) {


                    View.pullDownSourceAction();
                }
                break;
            }
            case 2: {
                // View != null
                View1 = (View) != (null);
                if (View1) {


                    View.saveAction();
                }
                break;
            }
        }
    }
    // Listeners
    private InverseBindingListener etAreaValueandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after each change to etAreaValue's text. It reads the text as a String and writes
        // it to the model's area field, and the edit is dropped if the model or the field is null.
        @Override
        public void onChange() {
            // Inverse of ViewModel.area.get()
            //         is ViewModel.area.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAreaValue);
            // localize variables for thread safety
            // ViewModel.area
            androidx.databinding.ObservableField<java.lang.String> ViewModelArea = null;
            // ViewModel.area != null
            boolean ViewModelArea1 = false;
            // ViewModel
            com.telveza.vrhouse.decorate.feature.clue.edit.ClueEditViewModel ViewModel = mViewModel;
            // ViewModel != null
            boolean ViewModel1 = (ViewModel) != (null);


            if (ViewModel1) {


                ViewModelArea = ViewModel.getArea();

                ViewModelArea1 = (ViewModelArea) != (null);
                if (ViewModelArea1) {
                    // This set reaches onChangeViewModelArea with bit 0x4. That schedules a pass
                    // that passes the stored text back through setText for etAreaValue.
                    ViewModelArea.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        // Mirrors the area listener for etName and the name field. A set here marks bit 0x2.
        @Override
        public void onChange() {
            // Inverse of ViewModel.name.get()
            //         is ViewModel.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // ViewModel.name != null
            boolean ViewModelName1 = false;
            // ViewModel != null
            boolean ViewModel1 = false;
            // ViewModel
            com.telveza.vrhouse.decorate.feature.clue.edit.ClueEditViewModel ViewModel = mViewModel;
            // ViewModel.name
            androidx.databinding.ObservableField<java.lang.String> ViewModelName = null;


            // ViewModel != null
            ViewModel1 = (ViewModel) != (null);
            if (ViewModel1) {


                ViewModelName = ViewModel.getName();

                ViewModelName1 = (ViewModelName) != (null);
                if (ViewModelName1) {
                    ViewModelName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etNoteandroidTextAttrChanged = new InverseBindingListener() {
        // Mirrors the area listener for etNote and the note field. A set here marks bit 0x1.
        @Override
        public void onChange() {
            // Inverse of ViewModel.note.get()
            //         is ViewModel.note.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNote);
            // localize variables for thread safety
            // ViewModel.note != null
            boolean ViewModelNote1 = false;
            // ViewModel != null
            boolean ViewModel1 = false;
            // ViewModel.note
            androidx.databinding.ObservableField<java.lang.String> ViewModelNote = null;
            // ViewModel
            com.telveza.vrhouse.decorate.feature.clue.edit.ClueEditViewModel ViewModel = mViewModel;


            // ViewModel != null
            ViewModel1 = (ViewModel) != (null);
            if (ViewModel1) {


                ViewModelNote = ViewModel.getNote();

                ViewModelNote1 = (ViewModelNote) != (null);
                if (ViewModelNote1) {
                    ViewModelNote.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

}
