/*
 * Keeps the registration form in step with its data: three EditTexts sync both ways with
 * observable string fields, countdown text decides whether the countdown or the resend prompt is
 * shown, the privacy icon follows a boolean, and five click sources call fragment or activity
 * methods. All change tracking goes through the single mDirtyFlags bitmask. Variable setters and
 * observable callbacks OR bits into it, and executeBindings snapshots and clears it under the
 * lock, then pushes only the values whose bits were set. Click listeners and text watchers are
 * attached only when the full-invalidate bit 0x100 is set, which the constructor's invalidateAll
 * call provides.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;

/**
 * Implements the callback Listener so that each OnClickListener built in the constructor reports
 * back through _internalCallbackOnClick with its own source id.
 */
public class FrgLoginRegisterBindingImpl extends FrgLoginRegisterBinding implements com.telveza.vrhouse.decorate.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression go to slots 11 to 18 of the bindings
        // array by id. Slots 0 to 10 are found through the tags the layout gives bound views,
        // which the constructor then clears with setTag(null).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.tv_phone, 12);
        sViewsWithIds.put(R.id.iv_phone, 13);
        sViewsWithIds.put(R.id.tv_code, 14);
        sViewsWithIds.put(R.id.iv_code, 15);
        sViewsWithIds.put(R.id.tv_invitation, 16);
        sViewsWithIds.put(R.id.iv_invitation, 17);
        sViewsWithIds.put(R.id.cl_layout1, 18);
    }
    /**
     * Root ConstraintLayout from slot 0. It is kept here because the base class exposes no field
     * for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Runs whenever etCode's text changes and copies the text into actViewModel.getCode(). It does
     * nothing if either the view model or its field is null. Setting the field fires
     * onChangeActViewModelCode (bit 0x2), and the next pass writes the same text back through
     * TextViewBindingAdapter.setText, which returns without effect when the text is unchanged.
     */
    private androidx.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of actViewModelCode.get()
            //         is actViewModelCode.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // actViewModel != null
            boolean actViewModelJavaLangObjectNull = false;
            // actViewModel.getCode()
            androidx.databinding.ObservableField<java.lang.String> actViewModelCode = null;
            // actViewModel.getCode() != null
            boolean actViewModelCodeJavaLangObjectNull = false;
            // actViewModel
            com.telveza.vrhouse.decorate.feature.login.LoginViewModel actViewModel = mActViewModel;



            actViewModelJavaLangObjectNull = (actViewModel) != (null);
            if (actViewModelJavaLangObjectNull) {




                actViewModelCode = actViewModel.getCode();

                actViewModelCodeJavaLangObjectNull = (actViewModelCode) != (null);
                if (actViewModelCodeJavaLangObjectNull) {




                    actViewModelCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the code listener, but the target is the fragment's invitationCode field
     * rather than a view-model field, so it depends on mView being set.
     */
    private androidx.databinding.InverseBindingListener etInvitationandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewInvitationCode.get()
            //         is viewInvitationCode.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInvitation);
            // localize variables for thread safety
            // view != null
            boolean viewJavaLangObjectNull = false;
            // view.getInvitationCode()
            androidx.databinding.ObservableField<java.lang.String> viewInvitationCode = null;
            // view.getInvitationCode() != null
            boolean viewInvitationCodeJavaLangObjectNull = false;
            // view
            com.telveza.vrhouse.decorate.feature.login.register.RegisterFragment view = mView;



            viewJavaLangObjectNull = (view) != (null);
            if (viewJavaLangObjectNull) {




                viewInvitationCode = view.getInvitationCode();

                viewInvitationCodeJavaLangObjectNull = (viewInvitationCode) != (null);
                if (viewInvitationCodeJavaLangObjectNull) {




                    viewInvitationCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies etPhone's text into actViewModel.getPhone(). The next pass writes the same text back
     * through the 0x8 bit.
     */
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of actViewModelPhone.get()
            //         is actViewModelPhone.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // actViewModel != null
            boolean actViewModelJavaLangObjectNull = false;
            // actViewModel.getPhone()
            androidx.databinding.ObservableField<java.lang.String> actViewModelPhone = null;
            // actViewModel
            com.telveza.vrhouse.decorate.feature.login.LoginViewModel actViewModel = mActViewModel;
            // actViewModel.getPhone() != null
            boolean actViewModelPhoneJavaLangObjectNull = false;



            actViewModelJavaLangObjectNull = (actViewModel) != (null);
            if (actViewModelJavaLangObjectNull) {




                actViewModelPhone = actViewModel.getPhone();

                actViewModelPhoneJavaLangObjectNull = (actViewModelPhone) != (null);
                if (actViewModelPhoneJavaLangObjectNull) {




                    actViewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bit map: 0x1 invitationCode, 0x2 view-model code, 0x4 userAllowPrivate, 0x8 view-model
     * phone, 0x10 countdownText, 0x20 actViewModel variable, 0x40 view variable, 0x80 activity
     * variable, 0x100 full invalidate. The start value -1 sets every bit, so hasPendingBindings is
     * true before the constructor narrows the flags to 0x100.
     */
    private long mDirtyFlags = -1L;

    public FrgLoginRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 19-slot array, indices 0 to 18, from the tagged views and the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 passed as local field count matches the five registration slots 0 to 4 that
     * onFieldChange switches on. Each positional cast picks the slot for its view; for example
     * etPhone comes from slot 2 and etCode from slot 3.
     */
    private FrgLoginRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[6]
            );
        this.cvLogin.setTag(null);
        this.etCode.setTag(null);
        this.etInvitation.setTag(null);
        this.etPhone.setTag(null);
        this.ivBack.setTag(null);
        this.ivPrivatePermission.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCodeRemind.setTag(null);
        this.tvCountdown.setTag(null);
        this.tvPrivatePermission.setTag(null);
        this.vCover.setTag(null);
        // Stores this binding on the root view so that the binding can later be looked up from
        // that view.
        setRootTag(root);
        // listeners
        mCallback289 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 2);
        mCallback290 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 3);
        mCallback291 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 4);
        mCallback288 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 1);
        mCallback292 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here, because every mask tested in
                // executeBindings includes 0x100, so a full invalidate reruns all the work.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding has no included child bindings, so its own flags are the only source of
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returning false for any other id tells the caller that the layout declares no such
        // variable. The value is ignored in that case.
        boolean variableSet = true;
        // binding variable ids: 3 actViewModel, 24 view, 4 activity
        if (3 == variableId) {
            setActViewModel((com.telveza.vrhouse.decorate.feature.login.LoginViewModel) variable);
        }
        else if (24 == variableId) {
            setView((com.telveza.vrhouse.decorate.feature.login.register.RegisterFragment) variable);
        }
        else if (4 == variableId) {
            setActivity((com.telveza.vrhouse.decorate.feature.login.LoginActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActViewModel(@Nullable com.telveza.vrhouse.decorate.feature.login.LoginViewModel ActViewModel) {
        this.mActViewModel = ActViewModel;
        synchronized(this) {
            // Bit 0x20 is part of masks 0x122 and 0x128, so both the code and phone fields are
            // read again and their registrations move to the new view model's observables.
            mDirtyFlags |= 0x20L;
        }
        // notifyPropertyChanged informs observers of this binding's own properties. requestRebind
        // then schedules executeBindings, which does not run synchronously here.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.telveza.vrhouse.decorate.feature.login.register.RegisterFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x40 is part of masks 0x141, 0x140 and 0x150, so invitation text, check commands
            // and countdown are all read again from the new fragment.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.telveza.vrhouse.decorate.feature.login.LoginActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x80 only reaches mask 0x184, which covers the privacy icon.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Returning true
        // makes the base class request a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewInvitationCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeActViewModelCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeActivityUserAllowPrivate((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeActViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewCountdownText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0: the whole observable changed
    private boolean onChangeViewInvitationCode(androidx.databinding.ObservableField<java.lang.String> ViewInvitationCode, int fieldId) {
        // Other fieldIds are ignored and return false, so no rebind is scheduled for them. The
        // four handlers below follow the same rule for their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActViewModelCode(androidx.databinding.ObservableField<java.lang.String> ActViewModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityUserAllowPrivate(androidx.databinding.ObservableBoolean ActivityUserAllowPrivate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ActViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewCountdownText(androidx.databinding.ObservableField<java.lang.String> ViewCountdownText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while this pass
        // runs sets fresh bits and triggers another pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String viewInvitationCodeGet = null;
        com.ralmedex.stone.action.ParamCommand<java.lang.String> viewCheckCode = null;
        androidx.databinding.ObservableBoolean activityUserAllowPrivate = null;
        java.lang.String actViewModelCodeGet = null;
        com.telveza.vrhouse.decorate.feature.login.register.RegisterFragment view = mView;
        int viewCountdownTextGetViewCountdownTextGetLength0 = 0;
        java.lang.String viewCountdownTextGet = null;
        boolean viewCountdownTextGetViewCountdownTextGetEmpty = false;
        int viewCountdownTextGetViewCountdownTextGetEmptyViewTvCodeRemindAndroidVISIBLEViewTvCodeRemindAndroidGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> actViewModelCode = null;
        androidx.databinding.ObservableField<java.lang.String> viewCountdownText = null;
        com.ralmedex.stone.action.ParamCommand<java.lang.String> viewCheckPhone = null;
        boolean userAllowPrivate = false;
        com.telveza.vrhouse.decorate.feature.login.LoginViewModel actViewModel = mActViewModel;
        int viewCountdownTextGetViewCountdownTextGetLength0ViewTvCountdownAndroidVISIBLEViewTvCountdownAndroidGONE = 0;
        com.telveza.vrhouse.decorate.feature.login.LoginActivity activity = mActivity;
        java.lang.String actViewModelPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> actViewModelPhone = null;
        androidx.databinding.ObservableField<java.lang.String> viewInvitationCode = null;
        android.graphics.drawable.Drawable userAllowPrivatetrueViewContextIvPrivatePermissionGetContextGetDrawableRDrawableLoginSelectedViewContextIvPrivatePermissionGetContextGetDrawableRDrawableLoginUnselected = null;

        // 0x12a is 0x100, 0x20, 0x8 and 0x2 together: a full invalidate, a new view model, or
        // either of its two fields changing.
        if ((dirtyFlags & 0x12aL) != 0) {


            // 0x122 leaves out the phone bit, so a phone-only change (0x8) skips reading the code
            // field.
            if ((dirtyFlags & 0x122L) != 0) {

                    // read actViewModel.getCode()
                    actViewModelCode = null;
                if (actViewModel != null) {
                    // read actViewModel.getCode()
                    actViewModelCode = actViewModel.getCode();
                }

                // Points slot 1 at the current code field, dropping the previous one if the view
                // model was replaced. A null field clears the slot, and etCode then gets null
                // text.
                updateRegistration(1, actViewModelCode);


                if (actViewModelCode != null) {
                    // read actViewModel.getCode().get()
                    actViewModelCodeGet = actViewModelCode.get();
                }
            }
            if ((dirtyFlags & 0x128L) != 0) {

                    // read actViewModel.getPhone()
                    actViewModelPhone = null;
                if (actViewModel != null) {
                    // read actViewModel.getPhone()
                    actViewModelPhone = actViewModel.getPhone();
                }

                // Slot 3 tracks the phone field, matching the case 3 branch of onFieldChange.
                updateRegistration(3, actViewModelPhone);


                if (actViewModelPhone != null) {
                    // read actViewModel.getPhone().get()
                    actViewModelPhoneGet = actViewModelPhone.get();
                }
            }
        }
        // 0x151 is 0x100, 0x40, 0x10 and 0x1: a full invalidate, a new fragment, a countdown
        // change or an invitation change.
        if ((dirtyFlags & 0x151L) != 0) {


            if ((dirtyFlags & 0x141L) != 0) {

                    // read view.getInvitationCode()
                    viewInvitationCode = null;
                if (view != null) {
                    // read view.getInvitationCode()
                    viewInvitationCode = view.getInvitationCode();
                }

                // Slot 0 follows the fragment's invitationCode field, so the field's own changes
                // set bit 0x1.
                updateRegistration(0, viewInvitationCode);


                if (viewInvitationCode != null) {
                    // read view.getInvitationCode().get()
                    viewInvitationCodeGet = viewInvitationCode.get();
                }
            }
            // The check commands are plain values, not observables, so they get no registration.
            // They are read again only on a new fragment or a full invalidate.
            if ((dirtyFlags & 0x140L) != 0) {



                if (view != null) {
                    // read view.getCheckCode()
                    viewCheckCode = view.getCheckCode();
                    // read view.getCheckPhone()
                    viewCheckPhone = view.getCheckPhone();
                }
            }
            if ((dirtyFlags & 0x150L) != 0) {

                    // read view.getCountdownText()
                    viewCountdownText = null;
                if (view != null) {
                    // read view.getCountdownText()
                    viewCountdownText = view.getCountdownText();
                }

                // Slot 4 follows countdownText. Each tick the fragment sets on it raises bit 0x10
                // and reruns only this part.
                updateRegistration(4, viewCountdownText);


                if (viewCountdownText != null) {
                    // read view.getCountdownText().get()
                    viewCountdownTextGet = viewCountdownText.get();
                }


                // read view.getCountdownText().get().length()
                viewCountdownTextGetViewCountdownTextGetLength0 = ((viewCountdownTextGet != null) ? viewCountdownTextGet.length() : 0);
                // read view.getCountdownText().get().length() > 0
                viewCountdownTextGetViewCountdownTextGetEmpty = viewCountdownTextGetViewCountdownTextGetLength0 > 0;
                if((dirtyFlags & 0x150L) != 0) {
                    if(viewCountdownTextGetViewCountdownTextGetEmpty) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                // read view.getCountdownText().get().length() > 0 ? View.GONE : View.VISIBLE
                viewCountdownTextGetViewCountdownTextGetEmptyViewTvCodeRemindAndroidVISIBLEViewTvCodeRemindAndroidGONE = ((viewCountdownTextGetViewCountdownTextGetEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read view.getCountdownText().get().length() > 0 ? View.VISIBLE : View.GONE
                viewCountdownTextGetViewCountdownTextGetLength0ViewTvCountdownAndroidVISIBLEViewTvCountdownAndroidGONE = ((viewCountdownTextGetViewCountdownTextGetEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // 0x184 is 0x100, 0x80 and 0x4: a full invalidate, a new activity, or the userAllowPrivate
        // observable changing.
        if ((dirtyFlags & 0x184L) != 0) {

                // read activity.userAllowPrivate
                activityUserAllowPrivate = null;
            if (activity != null) {
                // read activity.userAllowPrivate
                activityUserAllowPrivate = activity.getUserAllowPrivate();
            }

            // Slot 2 follows the activity's userAllowPrivate ObservableBoolean. A missing activity
            // or observable leaves userAllowPrivate false.
            updateRegistration(2, activityUserAllowPrivate);


            if (activityUserAllowPrivate != null) {
                // read activity.userAllowPrivate.get()
                userAllowPrivate = activityUserAllowPrivate.get();
            }
            if((dirtyFlags & 0x184L) != 0) {
                if(userAllowPrivate) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


            // read activity.userAllowPrivate.get() ? login_selected : login_unselected
            userAllowPrivatetrueViewContextIvPrivatePermissionGetContextGetDrawableRDrawableLoginSelectedViewContextIvPrivatePermissionGetContextGetDrawableRDrawableLoginUnselected = ((userAllowPrivate) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivPrivatePermission.getContext(), R.drawable.login_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivPrivatePermission.getContext(), R.drawable.login_unselected)));
        }
        // Runs only with the invalidate bit, so listeners and watchers are attached once per full
        // invalidate rather than on every value change.
        if ((dirtyFlags & 0x100L) != 0) {

            this.cvLogin.setOnClickListener(mCallback290);
            // Only the inverse listener is passed, so every text change, whether typed or set by
            // setText, runs etCodeandroidTextAttrChanged and writes back into the observable.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInvitation, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInvitationandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            this.ivBack.setOnClickListener(mCallback288);
            this.ivPrivatePermission.setOnClickListener(mCallback291);
            this.tvCodeRemind.setOnClickListener(mCallback289);
            this.tvPrivatePermission.setOnClickListener(mCallback292);
            // vCover is given a null click listener, so it has no click handler of its own.
            this.vCover.setOnClickListener((android.view.View.OnClickListener)null);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, actViewModelCodeGet);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // Passes the fragment's check commands to the two EditTexts, with null when no
            // fragment is set. This happens only when bit 0x40 or 0x100 is present.
            com.telveza.widget.BindingViewKt.editTextCommand(this.etCode, null, null, viewCheckCode);
            com.telveza.widget.BindingViewKt.editTextCommand(this.etPhone, null, null, viewCheckPhone);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInvitation, viewInvitationCodeGet);
        }
        if ((dirtyFlags & 0x128L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, actViewModelPhoneGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Uses the drawable chosen above, so the icon changes each time userAllowPrivate
            // flips.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPrivatePermission, userAllowPrivatetrueViewContextIvPrivatePermissionGetContextGetDrawableRDrawableLoginSelectedViewContextIvPrivatePermissionGetContextGetDrawableRDrawableLoginUnselected);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            // tvCodeRemind and tvCountdown get opposite visibilities, so exactly one of the two is
            // shown for any countdown value.
            this.tvCodeRemind.setVisibility(viewCountdownTextGetViewCountdownTextGetEmptyViewTvCodeRemindAndroidVISIBLEViewTvCodeRemindAndroidGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountdown, viewCountdownTextGet);
            this.tvCountdown.setVisibility(viewCountdownTextGetViewCountdownTextGetLength0ViewTvCountdownAndroidVISIBLEViewTvCountdownAndroidGONE);
        }
    }
    /**
     * Source ids from the constructor: 1 is ivBack, 2 is tvCodeRemind, 3 is cvLogin, 4 is
     * ivPrivatePermission and 5 is tvPrivatePermission.
     */
    private final android.view.View.OnClickListener mCallback289;
    private final android.view.View.OnClickListener mCallback290;
    private final android.view.View.OnClickListener mCallback291;
    private final android.view.View.OnClickListener mCallback288;
    private final android.view.View.OnClickListener mCallback292;

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view
                com.telveza.vrhouse.decorate.feature.login.register.RegisterFragment view = mView;


                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    // Source 1, the back icon.
                    view.backAction();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view
                com.telveza.vrhouse.decorate.feature.login.register.RegisterFragment view = mView;


                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    // Source 2, tvCodeRemind. A GONE view receives no clicks, so this runs only
                    // while the countdown text is empty.
                    view.fetchCodeAction();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // view
                com.telveza.vrhouse.decorate.feature.login.register.RegisterFragment view = mView;


                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    // Source 3, the cvLogin card.
                    view.registerAction();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // activity
                com.telveza.vrhouse.decorate.feature.login.LoginActivity activity = mActivity;
                // activity.agreesPrivacy()
                // activity != null
                boolean activityJavaLangObjectNull = false;


                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    // Sources 4 and 5, the icon and its label, both call agreesPrivacy, so tapping
                    // either one has the same effect.
                    activity.agreesPrivacy();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.telveza.vrhouse.decorate.feature.login.LoginActivity activity = mActivity;
                // activity.agreesPrivacy()


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.agreesPrivacy();
                }
                break;
            }
        }
    }
}
