/*
 * Wires three variables to the login form. The text of the two edit fields flows both ways with
 * the fragment's password and username observables, and tvVersion follows the view model's
 * appVersion. The privacy icon follows the activity's userAllowPrivate flag, and six click
 * listeners send taps back to the fragment or the activity. Setters and observable callbacks only
 * OR bits into mDirtyFlags under the instance lock and request a rebind. executeBindings then
 * takes and clears those bits and updates only the views whose masks they hit. Bit 0x80, set by
 * invalidateAll, is in every mask.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;

public class FrgLoginAccountBindingImpl extends FrgLoginAccountBinding implements com.telveza.vrhouse.decorate.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.tv_username, 10);
        sViewsWithIds.put(R.id.iv_username, 11);
        sViewsWithIds.put(R.id.tv_code, 12);
        sViewsWithIds.put(R.id.iv_code, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback96;
    @NonNull
    private final android.view.View.OnClickListener mCallback94;
    @NonNull
    private final android.view.View.OnClickListener mCallback92;
    @NonNull
    private final android.view.View.OnClickListener mCallback97;
    @NonNull
    private final android.view.View.OnClickListener mCallback95;
    @NonNull
    private final android.view.View.OnClickListener mCallback93;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of view.password.get()
            //         is view.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // view != null
            boolean viewJavaLangObjectNull = false;
            // view.password != null
            boolean viewPasswordJavaLangObjectNull = false;
            // view.password
            androidx.databinding.ObservableField<java.lang.String> viewPassword = null;
            // view
            com.telveza.vrhouse.decorate.feature.login.account.AccountFragment view = mView;



            viewJavaLangObjectNull = (view) != (null);
            if (viewJavaLangObjectNull) {


                viewPassword = view.getPassword();
                viewPasswordJavaLangObjectNull = (viewPassword) != (null);
                if (viewPasswordJavaLangObjectNull) {

                    viewPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Does the same as the listener above, for etUsername and view.username: the text goes into
     * the observable only when both the fragment and the field are non-null.
     */
    private androidx.databinding.InverseBindingListener etUsernameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of view.username.get()
            //         is view.username.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etUsername);
            // localize variables for thread safety
            // view.username != null
            boolean viewUsernameJavaLangObjectNull = false;
            // view.username
            androidx.databinding.ObservableField<java.lang.String> viewUsername = null;
            // view != null
            boolean viewJavaLangObjectNull = false;
            // view
            com.telveza.vrhouse.decorate.feature.login.account.AccountFragment view = mView;



            viewJavaLangObjectNull = (view) != (null);
            if (viewJavaLangObjectNull) {


                viewUsername = view.getUsername();
                viewUsernameJavaLangObjectNull = (viewUsername) != (null);
                if (viewUsernameJavaLangObjectNull) {

                    viewUsername.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FrgLoginAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the view array, one slot for each index 0 to 13 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FrgLoginAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable fields this binding watches. They match slots 0 to 3 of
        // updateRegistration and the cases of onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        this.cvLogin.setTag(null);
        this.etCode.setTag(null);
        this.etUsername.setTag(null);
        this.ivBack.setTag(null);
        this.ivPrivatePermission.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCompanyName.setTag(null);
        this.tvPrivatePermission.setTag(null);
        this.tvVersion.setTag(null);
        setRootTag(root);
        // listeners
        mCallback96 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 5);
        mCallback94 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 3);
        mCallback92 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 1);
        mCallback97 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 6);
        mCallback95 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 4);
        mCallback93 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 2);
        // Runs only after every listener field is assigned, and schedules the first full pass that
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only bit 0x80 rather than ORing, because every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x80L;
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
        // Each id matches the one its setter passes to notifyPropertyChanged: 3 is actViewModel,
        // 24 is view and 4 is activity. Any other id returns false.
        if (3 == variableId) {
            setActViewModel((com.telveza.vrhouse.decorate.feature.login.LoginViewModel) variable);
        }
        else if (24 == variableId) {
            setView((com.telveza.vrhouse.decorate.feature.login.account.AccountFragment) variable);
        }
        else if (4 == variableId) {
            setActivity((com.telveza.vrhouse.decorate.feature.login.LoginActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActViewModel(@Nullable com.telveza.vrhouse.decorate.feature.login.LoginViewModel ActViewModel) {
        this.mActViewModel = ActViewModel;
        synchronized(this) {
            // Bit 0x10 is only in mask 0x91, so a new view model refreshes tvVersion alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setView(@Nullable com.telveza.vrhouse.decorate.feature.login.account.AccountFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x20 is in 0xaa and all three of its inner masks, so a new fragment rereads the
            // commands, the password and the username.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setActivity(@Nullable com.telveza.vrhouse.decorate.feature.login.LoginActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x40 is only in mask 0xc4, so only the privacy icon is recomputed.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings gave to updateRegistration: 0 for
        // appVersion, 1 for password, 2 for userAllowPrivate and 3 for username.
        switch (localFieldId) {
            case 0 :
                return onChangeActViewModelAppVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeActivityUserAllowPrivate((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewUsername((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these four handlers accepts only fieldId 0, a change of the observable's whole
     * value, and ORs in the bit for its slot. Here that is 0x1; the password, userAllowPrivate and
     * username handlers use 0x2, 0x4 and 0x8. Any other fieldId returns false and sets no bit.
     */
    private boolean onChangeActViewModelAppVersion(androidx.databinding.ObservableField<java.lang.String> ActViewModelAppVersion, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewPassword(androidx.databinding.ObservableField<java.lang.String> ViewPassword, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeActivityUserAllowPrivate(androidx.databinding.ObservableBoolean ActivityUserAllowPrivate, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeViewUsername(androidx.databinding.ObservableField<java.lang.String> ViewUsername, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telveza.vrhouse.decorate.feature.login.LoginViewModel actViewModel = mActViewModel;
        // Command replaceEmptyChar
        com.ralmedex.stone.action.ParamCommand<com.telveza.widget.TextChangeDataWrapper> viewReplaceEmptyChar = null;
        // Command checkUser
        com.ralmedex.stone.action.ParamCommand<java.lang.String> viewCheckUser = null;
        // read actViewModel.appVersion.get()
        java.lang.String actViewModelAppVersion = null;
        // read view.password.get()
        java.lang.String viewPassword = null;
        com.telveza.vrhouse.decorate.feature.login.account.AccountFragment view = mView;
        // read view.username.get()
        java.lang.String viewUsername = null;
        com.telveza.vrhouse.decorate.feature.login.LoginActivity activity = mActivity;
        android.graphics.drawable.Drawable drawable = null;
        androidx.databinding.ObservableField<java.lang.String> viewPassword1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewUsername1 = null;
        boolean activityUserAllowPrivateGet = false;
        androidx.databinding.ObservableBoolean activityUserAllowPrivate = null;
        androidx.databinding.ObservableField<java.lang.String> actViewModelAppVersion1 = null;

        // Mask 0x91 is 0x80 | 0x10 | 0x1, so a full pass, a new view model or a changed appVersion
        // each rerun this block.
        if ((dirtyFlags & 0x91L) != 0) {


            if (actViewModel != null) {
                // read actViewModel.appVersion
                actViewModelAppVersion1 = actViewModel.getAppVersion();
            }
            // Moves the slot 0 listener onto the current appVersion field. A null field drops the
            // listener, so changes to a replaced view model's field no longer mark bits.
            updateRegistration(0, actViewModelAppVersion1);


            if (actViewModelAppVersion1 != null) {
                // read actViewModel.appVersion.get()
                actViewModelAppVersion = actViewModelAppVersion1.get();
            }
        }
        if ((dirtyFlags & 0xaaL) != 0) {

            // Mask 0xa0 is 0x80 | 0x20. The two commands are not observed, so they are reread only
            // on a full pass or when a new fragment is set.
            if ((dirtyFlags & 0xa0L) != 0) {

                if (view != null) {
                    // read view.checkUser
                    viewCheckUser = view.getCheckUser();
                    // read view.replaceEmptyChar
                    viewReplaceEmptyChar = view.getReplaceEmptyChar();
                }
            }
            // Mask 0xa2 adds bit 0x2, so a password change alone rereads only this field and not
            // the username.
            if ((dirtyFlags & 0xa2L) != 0) {

                if (view != null) {
                    // read view.password
                    viewPassword1 = view.getPassword();
                }
                // Slot 1 tracks whichever password field is current, and a null fragment or field
                // clears it.
                updateRegistration(1, viewPassword1);


                if (viewPassword1 != null) {
                    // read view.password.get()
                    viewPassword = viewPassword1.get();
                }
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                if (view != null) {
                    // read view.username
                    viewUsername1 = view.getUsername();
                }
                // Slot 3 follows the username field in the same way, and mask 0xa8 adds bit 0x8.
                updateRegistration(3, viewUsername1);


                if (viewUsername1 != null) {
                    // read view.username.get()
                    viewUsername = viewUsername1.get();
                }
            }
        }
        // Mask 0xc4 is 0x80 | 0x40 | 0x4. With a null activity or flag,
        // activityUserAllowPrivateGet stays false and the unselected drawable is chosen.
        if ((dirtyFlags & 0xc4L) != 0) {


            if (activity != null) {
                // read activity.userAllowPrivate
                activityUserAllowPrivate = activity.getUserAllowPrivate();
            }
            updateRegistration(2, activityUserAllowPrivate);


            if (activityUserAllowPrivate != null) {
                // read activity.userAllowPrivate.get()
                activityUserAllowPrivateGet = activityUserAllowPrivate.get();
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (activityUserAllowPrivateGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            // read drawable.login_selected : drawable.login_unselected
            drawable = activityUserAllowPrivateGet
                ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivPrivatePermission.getContext(),
                        com.telveza.vrhouse.decorate.R.drawable.login_selected))
                : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivPrivatePermission.getContext(),
                                com.telveza.vrhouse.decorate.R.drawable.login_unselected));
        }
        // Click listeners and text watchers are attached only on a pass that includes bit 0x80.
        // They read mView and mActivity when an event fires, so setting either variable later
        // needs no reattaching.
        if ((dirtyFlags & 0x80L) != 0) {

            this.cvLogin.setOnClickListener(mCallback95);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUsername, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etUsernameandroidTextAttrChanged);
            this.ivBack.setOnClickListener(mCallback92);
            this.ivPrivatePermission.setOnClickListener(mCallback93);
            this.tvCompanyName.setOnClickListener(mCallback96);
            this.tvPrivatePermission.setOnClickListener(mCallback94);
            this.tvVersion.setOnClickListener(mCallback97);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            // Shows view.password in etCode, or null text when the fragment or its field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewPassword);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // etCode receives the replaceEmptyChar and checkUser commands, while etUsername
            // receives only checkUser. The first argument is null for both, and all commands are
            // null while the fragment is null.
            com.telveza.widget.BindingViewKt.editTextCommand(this.etCode, (com.ralmedex.stone.action.ParamCommand) null, viewReplaceEmptyChar, viewCheckUser);
            com.telveza.widget.BindingViewKt.editTextCommand(this.etUsername, (com.ralmedex.stone.action.ParamCommand) null, (com.ralmedex.stone.action.ParamCommand) null, viewCheckUser);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            // Shows view.username in etUsername, or null text when the fragment or its field is
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUsername, viewUsername);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPrivatePermission, drawable);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // Shows appVersion, or null text when the view model or its field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersion, actViewModelAppVersion);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        com.telveza.vrhouse.decorate.feature.login.account.AccountFragment view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;
        // activity
        com.telveza.vrhouse.decorate.feature.login.LoginActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        switch(sourceId) {
            case 5: {
                activityJavaLangObjectNull = (activity) != (null);
                // activity != null
                if (activityJavaLangObjectNull) {



                    activity.envAction();
                }
                break;
            }
            case 3: {
                activityJavaLangObjectNull = (activity) != (null);
                // activity != null
                if (activityJavaLangObjectNull) {



                    activity.agreesPrivacy();
                }
                break;
            }
            case 1: {
                viewJavaLangObjectNull = (view) != (null);
                // view != null
                if (viewJavaLangObjectNull) {



                    view.backAction();
                }
                break;
            }
            case 6: {
                activityJavaLangObjectNull = (activity) != (null);
                // activity != null
                if (activityJavaLangObjectNull) {



                    activity.envAction();
                }
                break;
            }
            case 4: {
                viewJavaLangObjectNull = (view) != (null);
                // view != null
                if (viewJavaLangObjectNull) {



                    view.loginAction();
                }
                break;
            }
            case 2: {
                activityJavaLangObjectNull = (activity) != (null);
                // activity != null
                if (activityJavaLangObjectNull) {



                    activity.agreesPrivacy();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actViewModel.appVersion
        flag 1 (0x2L): view.password
        flag 2 (0x4L): activity.userAllowPrivate
        flag 3 (0x8L): view.username
        flag 4 (0x10L): actViewModel
        flag 5 (0x20L): view
        flag 6 (0x40L): activity
        flag 7 (0x80L): null
    flag mapping end*/
}
