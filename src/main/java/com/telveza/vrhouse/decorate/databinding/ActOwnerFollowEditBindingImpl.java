/*
 * Binds a follow-up remark edit screen to a FollowEditActivity passed in as variable 24. It drives
 * the title text, a two-way remark EditText, and back and save click handlers. Setters and
 * observable-field callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock and refreshes just the views whose masks they
 * hit. Text typed into etRemark flows back into the activity's contentShow through the inverse
 * listener, and clicks are routed by source id through _internalCallbackOnClick.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.generated.callback.OnClickListener;
import com.ralmedex.stone.action.ParamCommand;

public class ActOwnerFollowEditBindingImpl extends ActOwnerFollowEditBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view to its slot in the bindings array: slots 5 and 6 follow slots 0
        // to 4, which hold the root and the four bound views read in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_bar, 5);
        sViewsWithIds.put(R.id.tv_length_show, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback276;
    /**
     * Both click listeners are built once in the constructor with source ids 1 and 2, and they are
     * attached only on a full rebind. The id picks the branch in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback277;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etRemarkandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each etRemark text change once the watcher is attached. It copies the text into
        // view.contentShow and does nothing while the activity or its field is null, so the edit
        // is not stored anywhere until both exist.
        @Override
        public void onChange() {
            // Inverse of view.contentShow
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etRemark);
            // localize variables for thread safety
            // view
            com.telveza.vrhouse.decorate.feature.owner.follow.FollowEditActivity view = mView;
            // view != null
            boolean viewJavaLangObjectNull = false;
            // view.contentShow
            androidx.databinding.ObservableField<java.lang.String> viewContentShow = null;
            // view.contentShow != null
            boolean viewContentShowJavaLangObjectNull = false;
            // view != null
            viewJavaLangObjectNull = (view) != (null);
            if (viewJavaLangObjectNull) {



                viewContentShow = view.getContentShow();

                viewContentShowJavaLangObjectNull = (viewContentShow) != (null);
                if (viewContentShowJavaLangObjectNull) {




                    // Setting the field fires its registration (local field 1), which sets flag
                    // 0x2 and schedules a rebind that writes the same text back.
                    // TextViewBindingAdapter.setText skips unchanged text, so the round trip does
                    // not loop.
                    viewContentShow.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActOwnerFollowEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are needed: the root at 0, the bound views at 1 to 4, and the two id-only
        // views at 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActOwnerFollowEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable fields are tracked, index 0 for titleShow and index 1 for
        // contentShow, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing the tags removes the binding markers once each view has been captured from the
        // bindings array.
        this.etRemark.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback276 = new OnClickListener(this, 1);
        mCallback277 = new OnClickListener(this, 2);
        // Leaves only the full-refresh flag 0x8 set, so the first executeBindings reads every
        // value and attaches the watcher and both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already matches every mask tested in
                // executeBindings (0xd, 0xc, 0xe and 0x8).
                mDirtyFlags = 0x8L;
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
        // Only variable id 24 is accepted; any other id returns false, so callers can tell the
        // variable was not handled.
        if (24 == variableId) {
            setView((com.telveza.vrhouse.decorate.feature.owner.follow.FollowEditActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.telveza.vrhouse.decorate.feature.owner.follow.FollowEditActivity View) {
        this.mView = View;
        synchronized(this) {
            // Flag 0x4 hits masks 0xd, 0xc and 0xe, so the title, the remark text and the input
            // command are all re-read from the new activity and both observables are
            // re-registered. It does not hit 0x8, so the listeners are left as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewTitleShow((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewContentShow((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTitleShow(androidx.databinding.ObservableField<java.lang.String> ViewTitleShow, int fieldId) {
        // Field id 0 is the whole-object change that ObservableField.set reports; any other id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewContentShow(androidx.databinding.ObservableField<java.lang.String> ViewContentShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives mid-bind sets fresh bits and
        // triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewTitleShowGet = null;
        java.lang.String viewContentShowGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewTitleShow = null;
        androidx.databinding.ObservableField<java.lang.String> viewContentShow = null;
        com.telveza.vrhouse.decorate.feature.owner.follow.FollowEditActivity view = mView;
        ParamCommand viewContentInput = null;
        boolean viewJavaLangObjectNull = false;


        // All values are read before any view is touched. For example, a contentShow change alone
        // gives 0x2, which passes 0xe but not 0xd or 0xc, so only the remark text is fetched and
        // set.
        if ((dirtyFlags & 0xfL) != 0) {



                if ((dirtyFlags & 0xdL) != 0) {

                        // read view.titleShow
                        viewTitleShow = null;
                        if (view != null) {
                            // read view.titleShow
                            viewTitleShow = view.getTitleShow();
                        }
                        // Registering null drops the listener on any previous titleShow, so a
                        // replaced activity's field stops marking this binding dirty.
                        updateRegistration(0, viewTitleShow);


                        if (viewTitleShow != null) {
                            // read view.titleShow.get()
                            viewTitleShowGet = viewTitleShow.get();
                        }
                }
                if ((dirtyFlags & 0xcL) != 0) {

                        // read view.contentInput
                        viewContentInput = null;
                        // view != null
                        viewJavaLangObjectNull = (view) != (null);
                        if (viewJavaLangObjectNull) {


                            // read view.contentInput
                            viewContentInput = view.getContentInput();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        // read view.contentShow
                        viewContentShow = null;
                        if (view != null) {
                            // read view.contentShow
                            viewContentShow = view.getContentShow();
                        }
                        updateRegistration(1, viewContentShow);


                        if (viewContentShow != null) {
                            // read view.contentShow.get()
                            viewContentShowGet = viewContentShow.get();
                        }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRemark, viewContentShowGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on the full pass. The last argument is the inverse listener, so every
            // text change is pushed into view.contentShow.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRemark, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRemarkandroidTextAttrChanged);
            this.ivBack.setOnClickListener(mCallback276);
            this.mboundView3.setOnClickListener(mCallback277);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Passes contentInput as the third command with the first two null; this reruns
            // whenever the activity is replaced.
            com.telveza.widget.BindingViewKt.editTextCommand(this.etRemark, (ParamCommand)null, (ParamCommand)null, (ParamCommand)viewContentInput);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewTitleShowGet);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.telveza.vrhouse.decorate.feature.owner.follow.FollowEditActivity view = mView;
        // The activity is read once into a local before the switch, so the null check and the call
        // use the same reference even if setView runs meanwhile. Source 1 is ivBack and source 2
        // is mboundView3.
        switch(sourceId) {
            case 1: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.backAction();
                }
                break;
            }
            case 2: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.saveAction();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view.titleShow
        flag 1 (0x2L): view.contentShow
        flag 2 (0x4L): view
        flag 3 (0x8L): null
    flag mapping end*/
}
