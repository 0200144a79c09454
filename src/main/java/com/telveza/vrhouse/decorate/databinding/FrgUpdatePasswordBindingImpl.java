/*
 * Wires the update-password screen's views to an UpdatePasswordFragment, which is the only binding
 * variable here. etNewPwd is bound both ways to the fragment's newPwd field and etTokenCode both
 * ways to its confirmPwd field: inverse listeners copy typed text into the fields, and
 * executeBindings copies field values back. Both EditTexts also receive the fragment's
 * checkClickAble command, and clicks on the back image and confirm card go through numbered
 * callbacks to backAction and sureAction. setView and field-change callbacks mark bits in
 * mDirtyFlags; executeBindings reads and clears them and refreshes only the affected views.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telveza.vrhouse.decorate.R;

public class FrgUpdatePasswordBindingImpl extends FrgUpdatePasswordBinding implements com.telveza.vrhouse.decorate.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 11 hold views that have ids but no binding expressions; slots 0 to 4 come
        // from the layout tags, giving the 12 slots requested from mapBindings.
        sViewsWithIds.put(R.id.cl_bar, 5);
        sViewsWithIds.put(R.id.deco_edit_title, 6);
        sViewsWithIds.put(R.id.view_line1, 7);
        sViewsWithIds.put(R.id.tv_new_pwd, 8);
        sViewsWithIds.put(R.id.view_line2, 9);
        sViewsWithIds.put(R.id.tv_confirm_pwd, 10);
        sViewsWithIds.put(R.id.view_line3, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView backImage;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener newPwdTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires on each text change of etNewPwd and stores the text in view.newPwd; nothing is
        // stored while the fragment or its newPwd field is null.
        @Override
        public void onChange() {
            // Inverse of view.newPwd.get()
            //         is view.newPwd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNewPwd);
            // localize variables for thread safety
            // view.newPwd
            androidx.databinding.ObservableField<java.lang.String> viewNewPwd = null;
            // view
            com.telveza.vrhouse.decorate.feature.self.updatepassword.UpdatePasswordFragment view = mView;
            // view != null
            boolean viewJavaLangObjectNull = false;
            // view.newPwd != null
            boolean viewNewPwdJavaLangObjectNull = false;



            viewJavaLangObjectNull = (view) != (null);
            if (viewJavaLangObjectNull) {


                viewNewPwd = view.getNewPwd();


                viewNewPwdJavaLangObjectNull = (viewNewPwd) != (null);
                if (viewNewPwdJavaLangObjectNull) {




                    // The set notifies onFieldChange with registration id 1 (flag 0x2), and the
                    // rebind writes the same text back; the setText adapter skips an EditText
                    // whose text already matches.
                    viewNewPwd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener confirmPwdTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads etTokenCode and stores its text in view.confirmPwd; executeBindings writes
        // confirmPwd back into that same EditText, so the two stay paired. Nothing is stored while
        // the fragment or the field is null.
        @Override
        public void onChange() {
            // Inverse of view.confirmPwd.get()
            //         is view.confirmPwd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTokenCode);
            // localize variables for thread safety
            // view.confirmPwd != null
            boolean viewConfirmPwdJavaLangObjectNull = false;
            // view.confirmPwd
            androidx.databinding.ObservableField<java.lang.String> viewConfirmPwd = null;
            // view != null
            boolean viewJavaLangObjectNull = false;
            // view
            com.telveza.vrhouse.decorate.feature.self.updatepassword.UpdatePasswordFragment view = mView;



            viewJavaLangObjectNull = (view) != (null);
            if (viewJavaLangObjectNull) {


                viewConfirmPwd = view.getConfirmPwd();


                viewConfirmPwdJavaLangObjectNull = (viewConfirmPwd) != (null);
                if (viewConfirmPwdJavaLangObjectNull) {




                    viewConfirmPwd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Callback Actions
    private final android.view.View.OnClickListener confirmClickListener;
    private final android.view.View.OnClickListener backClickListener;

    public FrgUpdatePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-slot array from the inflated tree, with index 0 as the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FrgUpdatePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Up to 2 observable fields can be registered: id 0 for view.confirmPwd and id 1 for
        // view.newPwd. The casts follow the superclass parameter order, so bindings[10] becomes
        // tvConfirmPwd and bindings[8] tvNewPwd.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            );
        this.cvConfirm.setTag(null);
        this.etNewPwd.setTag(null);
        this.etTokenCode.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backImage = (android.widget.ImageView) bindings[1];
        this.backImage.setTag(null);
        setRootTag(root);
        // listeners
        confirmClickListener = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 2);
        backClickListener = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with the full-refresh bit and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask tested in executeBindings (0xd, 0xc, 0xe and 0x8), so
                // it rebinds all views and attaches the listeners and watchers.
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
        // Only the id announced by setView (24) is accepted; any other returns false with nothing
        // stored.
        if (24 == variableId) {
            setView((com.telveza.vrhouse.decorate.feature.self.updatepassword.UpdatePasswordFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.telveza.vrhouse.decorate.feature.self.updatepassword.UpdatePasswordFragment View) {
        this.mView = View;
        synchronized(this) {
            // Flag 0x4 is in masks 0xd, 0xc and 0xe, since confirmPwd, checkClickAble and newPwd
            // are all read from the fragment.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is view.confirmPwd and 1 is view.newPwd, matching the
        // updateRegistration(0, ...) and updateRegistration(1, ...) calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewConfirmPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewNewPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewConfirmPwd(androidx.databinding.ObservableField<java.lang.String> ViewConfirmPwd, int fieldId) {
        switch (fieldId) {
            // Field id 0 signals a whole-value change, as ObservableField.set sends; other ids are
            // ignored and return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewNewPwd(androidx.databinding.ObservableField<java.lang.String> ViewNewPwd, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change arriving during this pass sets new bits and
        // triggers a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // view.confirmPwd
        androidx.databinding.ObservableField<java.lang.String> viewConfirmPwd = null;
        // view.newPwd
        androidx.databinding.ObservableField<java.lang.String> viewNewPwd = null;
        // view
        com.telveza.vrhouse.decorate.feature.self.updatepassword.UpdatePasswordFragment view = mView;
        // view.newPwd.get()
        java.lang.String viewNewPwdGet = null;
        // view.checkClickAble
        com.ralmedex.stone.action.ParamCommand<java.lang.String> viewCheckClickAble = null;
        // view.confirmPwd.get()
        java.lang.String viewConfirmPwdGet = null;

        // 0xd is confirmPwd, view or full refresh. Example: typing in etTokenCode sets only 0x1,
        // so this block and the etTokenCode setText run, while the 0xe, 0xc and 0x8 blocks are all
        // skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                if (view != null) {
                    // read view.confirmPwd
                    viewConfirmPwd = view.getConfirmPwd();
                }
                // Called even with null, so the confirmPwd field of a replaced fragment stops
                // notifying this binding.
                updateRegistration(0, viewConfirmPwd);


                if (viewConfirmPwd != null) {
                    // read view.confirmPwd.get()
                    viewConfirmPwdGet = viewConfirmPwd.get();
                }
        }
        // checkClickAble depends only on the fragment, so it is re-read for a new view or a full
        // refresh.
        if ((dirtyFlags & 0xcL) != 0) {

                if (view != null) {
                    // read view.checkClickAble
                    viewCheckClickAble = view.getCheckClickAble();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {



                if (view != null) {
                    // read view.newPwd
                    viewNewPwd = view.getNewPwd();
                }
                // Id 1 must match case 1 in onFieldChange.
                updateRegistration(1, viewNewPwd);


                if (viewNewPwd != null) {
                    // read view.newPwd.get()
                    viewNewPwdGet = viewNewPwd.get();
                }
        }
        // Attached once on full refresh; the listeners read mView when they fire, so setView needs
        // no re-attach.
        if ((dirtyFlags & 0x8L) != 0) {

            this.cvConfirm.setOnClickListener(confirmClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newPwdTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTokenCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmPwdTextAttrChanged);
            this.backImage.setOnClickListener(backClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNewPwd, viewNewPwdGet);
        }
        // The same checkClickAble command is handed to both EditTexts; with no fragment both get
        // null.
        if ((dirtyFlags & 0xcL) != 0) {

            com.telveza.widget.BindingViewKt.editTextCommand(this.etNewPwd, (com.ralmedex.stone.action.ParamCommand)null, (com.ralmedex.stone.action.ParamCommand)null, (com.ralmedex.stone.action.ParamCommand<java.lang.String>)viewCheckClickAble);
            com.telveza.widget.BindingViewKt.editTextCommand(this.etTokenCode, (com.ralmedex.stone.action.ParamCommand)null, (com.ralmedex.stone.action.ParamCommand)null, (com.ralmedex.stone.action.ParamCommand<java.lang.String>)viewCheckClickAble);
        }
        // etTokenCode receives the current view.confirmPwd value, or null when the fragment or the
        // field is null.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTokenCode, viewConfirmPwdGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the constructor; mView is read at click time, and a click with no
        // fragment set does nothing.
        switch(sourceId) {
            case 1: {
                // view
                com.telveza.vrhouse.decorate.feature.self.updatepassword.UpdatePasswordFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.backAction();
                }
                break;
            }
            case 2: {
                // view
                com.telveza.vrhouse.decorate.feature.self.updatepassword.UpdatePasswordFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.sureAction();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view.confirmPwd
        flag 1 (0x2L): view.newPwd
        flag 2 (0x4L): view
        flag 3 (0x8L): null
    flag mapping end*/
}
