/*
 * Connects the small login layout to a login fragment, the login view model and the login
 * activity. Each setter and each observable change sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits and refreshes only the views whose
 * inputs changed. The view model supplies the phone, code and app version text, the fragment
 * supplies the countdown text and input-check commands, and the activity supplies the
 * privacy-consent flag. Clicks go through numbered callbacks into _internalCallbackOnClick. Two
 * text listeners write what the user types in etCode and etPhone back into the view model.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;

public class FrgLoginMainSmallBindingImpl extends FrgLoginMainSmallBinding implements com.telveza.vrhouse.decorate.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout contains no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression are placed at fixed slots 13 to 18 of
        // the bindings array, after slots 0 to 12, which hold the views that do have expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_pld, 13);
        sViewsWithIds.put(R.id.sv_content, 14);
        sViewsWithIds.put(R.id.iv_welcome, 15);
        sViewsWithIds.put(R.id.tv_phone, 16);
        sViewsWithIds.put(R.id.tv_code, 17);
        sViewsWithIds.put(R.id.iv_code, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The TextView at slot 9 only needs a click listener, so it is kept here rather than as a
     * public field.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;

    public FrgLoginMainSmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root view into a 19-entry array, slots 0 to 18, which the private constructor
        // casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FrgLoginMainSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots used: 0 code, 1 userAllowPrivate, 2 appVersion,
        // 3 phone, 4 countdownText.
        super(bindingComponent, root, 5
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ScrollView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[13]
            );
        // Clears the tags that mapBindings used to find these views, so the views keep no binding
        // marker in their tag.
        this.cvLogin.setTag(null);
        this.etCode.setTag(null);
        this.etPhone.setTag(null);
        this.ivPhone.setTag(null);
        this.ivPrivatePermission.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.textView.setTag(null);
        this.tvCodeRemind.setTag(null);
        this.tvCountdown.setTag(null);
        this.tvPrivatePermission.setTag(null);
        this.tvVersion.setTag(null);
        this.vCover.setTag(null);
        // Attaches this binding to the root view, so a later lookup on that view finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback74 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 5);
        // Each listener carries a source id from 1 to 8 that _internalCallbackOnClick uses to
        // choose the action, so these ids must stay in step with its switch.
        mCallback70 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 1);
        mCallback76 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 7);
        mCallback75 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 6);
        mCallback71 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 2);
        mCallback77 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 8);
        mCallback72 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 3);
        mCallback73 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 4);
        // Without this first full invalidation, none of the click listeners, text watchers or
        // initial texts would be set until some variable changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask that executeBindings tests (0x12d, 0x121, 0x124,
                // 0x128, 0x140, 0x150, 0x182 and 0x100), so this one bit makes the next pass
                // refresh every view and rewire all listeners.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also reports true for observable changes that have been flagged but not yet applied,
            // because they use the same field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids 3, 24 and 4 match the ones the setters send to notifyPropertyChanged. An unknown
        // id leaves everything as it is and returns false. A known id with an object of the wrong
        // type fails on the cast.
        boolean variableSet = true;
        if (3 == variableId) {
            setActViewModel((com.telveza.vrhouse.decorate.feature.login.LoginViewModel) variable);
        }
        else if (24 == variableId) {
            setView((com.telveza.vrhouse.decorate.feature.login.main.MainFragment) variable);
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
            // 0x20 falls within masks 0x12d, 0x121, 0x124 and 0x128, so a new view model makes the
            // next pass read its code, phone and appVersion fields again and re-register on them.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        // Schedules executeBindings rather than running it now, so setting all three variables in
        // a row leads to a single refresh.
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.telveza.vrhouse.decorate.feature.login.main.MainFragment View) {
        this.mView = View;
        synchronized(this) {
            // 0x40 falls within 0x150 and 0x140, so a new fragment makes the next pass read the
            // countdown text and both check commands again.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.telveza.vrhouse.decorate.feature.login.LoginActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // 0x80 falls within 0x182 only, so a new activity refreshes only the consent icon.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. A true result
        // tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeActViewModelCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeActivityUserAllowPrivate((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeActViewModelAppVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeActViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewCountdownText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActViewModelCode(androidx.databinding.ObservableField<java.lang.String> ActViewModelCode, int fieldId) {
        // A fieldId of 0 means the field's whole value changed, which is what an ObservableField
        // reports on set; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is within 0x121 only, so a new code value updates just the etCode text.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityUserAllowPrivate(androidx.databinding.ObservableBoolean ActivityUserAllowPrivate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is within 0x182, which re-reads the flag and swaps the consent icon.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActViewModelAppVersion(androidx.databinding.ObservableField<java.lang.String> ActViewModelAppVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 is within 0x124, which refreshes only tvVersion.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ActViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 is within 0x128, which refreshes only the etPhone text.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewCountdownText(androidx.databinding.ObservableField<java.lang.String> ViewCountdownText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x10 is within 0x150, which refreshes the countdown text and the visibility
                    // of both code widgets, but not the check commands under 0x140.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets new bits and causes another pass, rather than being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String actViewModelCodeGet = null;
        com.ralmedex.stone.action.ParamCommand<java.lang.String> viewPhoneInputcheckPhone = null;
        androidx.databinding.ObservableField<java.lang.String> viewCountdownText = null;
        boolean activityUserAllowPrivateGet = false;
        java.lang.String viewCountdownTextGet = null;
        java.lang.String actViewModelAppVersionGet = null;
        int tvCode_RemindVISIBLEViewCountdownTextLengthIsGtPos0Tvcode_countdownGONE = 0;
        com.telveza.vrhouse.decorate.feature.login.LoginViewModel actViewModel = mActViewModel;
        androidx.databinding.ObservableField<java.lang.String> actViewModelCode = null;
        android.graphics.drawable.Drawable activityUserAllowPrivateTvprivatepermissionAndroidDrawableS = null;
        int viewCountdownTextLength2 = 0;
        boolean viewCountdownTextLengthIsGtPos0 = false;
        int viewCountdownTextLength3 = 0;
        androidx.databinding.ObservableField<java.lang.String> actViewModelAppVersion = null;
        androidx.databinding.ObservableField<java.lang.String> actViewModelPhone = null;
        com.ralmedex.stone.action.ParamCommand<java.lang.String> viewCodeInputcheckCode = null;
        java.lang.String actViewModelPhoneGet = null;
        androidx.databinding.ObservableBoolean activityUserAllowPrivate = null;
        com.telveza.vrhouse.decorate.feature.login.main.MainFragment view = mView;
        com.telveza.vrhouse.decorate.feature.login.LoginActivity activity = mActivity;

        // 0x12d is the union of 0x121, 0x124 and 0x128, so all three view-model reads are skipped
        // in one test when none of them is needed.
        if ((dirtyFlags & 0x12dL) != 0) {


            if ((dirtyFlags & 0x121L) != 0) {

                    if (actViewModel != null) {
                        // read actViewModel.code
                        actViewModelCode = actViewModel.getCode();
                    }
                    // Moves slot 0 onto the current code field. When the view model is null the
                    // value passed is null, so no code field stays observed.
                    updateRegistration(0, actViewModelCode);


                    // With no view model or no field, actViewModelCodeGet stays null and etCode is
                    // set to null text at the end of the pass.
                    if (actViewModelCode != null) {
                        // read actViewModel.code.get()
                        actViewModelCodeGet = actViewModelCode.get();
                    }
            }
            if ((dirtyFlags & 0x124L) != 0) {

                    if (actViewModel != null) {
                        // read actViewModel.appVersion
                        actViewModelAppVersion = actViewModel.getAppVersion();
                    }
                    updateRegistration(2, actViewModelAppVersion);


                    if (actViewModelAppVersion != null) {
                        // read actViewModel.appVersion.get()
                        actViewModelAppVersionGet = actViewModelAppVersion.get();
                    }
            }
            if ((dirtyFlags & 0x128L) != 0) {

                    if (actViewModel != null) {
                        // read actViewModel.phone
                        actViewModelPhone = actViewModel.getPhone();
                    }
                    updateRegistration(3, actViewModelPhone);


                    if (actViewModelPhone != null) {
                        // read actViewModel.phone.get()
                        actViewModelPhoneGet = actViewModelPhone.get();
                    }
            }
        }

        // 0x150 covers a countdown tick (0x10), a new fragment (0x40) and a full refresh (0x100).
        if ((dirtyFlags & 0x150L) != 0) {




                // read view != null
                boolean viewJavaLangObjectNull = false;
                // read view.checkCode
                com.ralmedex.stone.action.ParamCommand<java.lang.String> viewCheckCode = null;
                // read view.checkPhone
                com.ralmedex.stone.action.ParamCommand<java.lang.String> viewCheckPhone = null;

                // The check commands are read only when the fragment itself changed or on a full
                // refresh, not on every countdown tick.
                if ((dirtyFlags & 0x140L) != 0) {

                        // read view != null
                        viewJavaLangObjectNull = (view) != (null);
                        if (viewJavaLangObjectNull) {


                            viewCheckCode = view.getCheckCode();
                            viewCheckPhone = view.getCheckPhone();
                        }
                }


                if (view != null) {
                    // read view.countdownText
                    viewCountdownText = view.getCountdownText();
                }
                // Slot 4 follows whatever countdownText field the current fragment returns, so
                // ticks reach onFieldChange case 4.
                updateRegistration(4, viewCountdownText);
                if((dirtyFlags & 0x140L) != 0) {
                    if(viewJavaLangObjectNull) {

                            viewCodeInputcheckCode = viewCheckCode;
                            viewPhoneInputcheckPhone = viewCheckPhone;
                    }
                }


                // A null fragment or field leaves the text null, and the length is then taken as
                // 0, as in the empty case.
                if (viewCountdownText != null) {
                    // read view.countdownText.get()
                    viewCountdownTextGet = viewCountdownText.get();
                }


                // read view.countdownText.get().length()
                viewCountdownTextLength2 = (viewCountdownTextGet != null) ? viewCountdownTextGet.length() : 0;


                // read (view.countdownText.get().length()) > (0)
                viewCountdownTextLengthIsGtPos0 = (viewCountdownTextLength2) > (0);
            if((dirtyFlags & 0x150L) != 0) {
                if(viewCountdownTextLengthIsGtPos0) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }


            // read (view.countdownText.get().length()) > (0) ? View.GONE : View.VISIBLE
            tvCode_RemindVISIBLEViewCountdownTextLengthIsGtPos0Tvcode_countdownGONE = ((viewCountdownTextLengthIsGtPos0) ? (View.GONE) : (View.VISIBLE));
            // read (view.countdownText.get().length()) > (0) ? View.VISIBLE : View.GONE
            viewCountdownTextLength3 = ((viewCountdownTextLengthIsGtPos0) ? (View.VISIBLE) : (View.GONE));
        }

        // 0x182 covers a flag change (0x2), a new activity (0x80) and a full refresh (0x100).
        if ((dirtyFlags & 0x182L) != 0) {



                if (activity != null) {
                    // read activity.userAllowPrivate
                    activityUserAllowPrivate = activity.getUserAllowPrivate();
                }
                updateRegistration(1, activityUserAllowPrivate);


                // With no activity or no field the flag stays false, so the unselected drawable is
                // shown.
                if (activityUserAllowPrivate != null) {
                    // read activity.userAllowPrivate.get()
                    activityUserAllowPrivateGet = activityUserAllowPrivate.get();
                }
            if((dirtyFlags & 0x182L) != 0) {
                if(activityUserAllowPrivateGet) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


            // read activity.userAllowPrivate.get() ? @drawable/login_selected : @drawable/login_unselected
            activityUserAllowPrivateTvprivatepermissionAndroidDrawableS = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivPrivatePermission.getContext(), ((activityUserAllowPrivateGet) ? (com.telveza.vrhouse.decorate.R.drawable.login_selected) : (com.telveza.vrhouse.decorate.R.drawable.login_unselected)));
        }
        // Listeners are wired only on a full refresh, that is after construction or invalidateAll.
        // The click callbacks read mView and mActivity when they are clicked, so changing those
        // variables does not need any rewiring.
        if ((dirtyFlags & 0x100L) != 0) {

            this.cvLogin.setOnClickListener(mCallback73);
            // The etCode watcher runs etCodeandroidTextAttrChanged after each edit, which is the
            // path that carries typed text into actViewModel.code.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            this.ivPhone.setOnClickListener(mCallback75);
            this.ivPrivatePermission.setOnClickListener(mCallback71);
            this.mboundView9.setOnClickListener(mCallback74);
            this.textView.setOnClickListener(mCallback76);
            this.tvCodeRemind.setOnClickListener(mCallback70);
            this.tvPrivatePermission.setOnClickListener(mCallback72);
            this.tvVersion.setOnClickListener(mCallback77);
            // vCover is given a null listener, so any earlier click listener on it is removed.
            this.vCover.setOnClickListener((android.view.View.OnClickListener)null);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            // This closes the two-way loop. An edit calls code.set, which sets flag 0x1 and leads
            // to a rebind that calls setText with the same string; the adapter skips text that has
            // not changed, so the cursor is not reset and the loop ends.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, actViewModelCodeGet);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // Only the third command slot is filled, with the fragment's checkCode for etCode and
            // its checkPhone for etPhone; both are null when no fragment is set.
            com.telveza.widget.BindingViewKt.editTextCommand(this.etCode, (com.ralmedex.stone.action.ParamCommand)null, (com.ralmedex.stone.action.ParamCommand)null, viewCodeInputcheckCode);
            com.telveza.widget.BindingViewKt.editTextCommand(this.etPhone, (com.ralmedex.stone.action.ParamCommand)null, (com.ralmedex.stone.action.ParamCommand)null, viewPhoneInputcheckPhone);
        }
        if ((dirtyFlags & 0x128L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, actViewModelPhoneGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The drawable chosen above is login_selected when the flag is true, and
            // login_unselected when it is false or cannot be read.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPrivatePermission, activityUserAllowPrivateTvprivatepermissionAndroidDrawableS);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            // For example, countdown text "59s" has length 3, which is greater than 0, so
            // tvCodeRemind is GONE and tvCountdown is VISIBLE showing "59s"; empty or null text
            // shows the reminder and hides the countdown.
            this.tvCodeRemind.setVisibility(tvCode_RemindVISIBLEViewCountdownTextLengthIsGtPos0Tvcode_countdownGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountdown, viewCountdownTextGet);
            this.tvCountdown.setVisibility(viewCountdownTextLength3);
        }
        if ((dirtyFlags & 0x124L) != 0) {

            // Takes the appVersion string from the view model, or null when either the view model
            // or the field is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersion, actViewModelAppVersionGet);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source ids map to actions as follows: 1 (tvCodeRemind) calls fetchCodeAction; 2
        // (ivPrivatePermission) and 3 (tvPrivatePermission) call agreesPrivacy; 4 (cvLogin) calls
        // loginAction; 5 (slot 9 TextView) and 6 (ivPhone) call gotoAccountPage; 7 (textView) and
        // 8 (tvVersion) call envAction.
        switch(sourceId) {
            case 1: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.telveza.vrhouse.decorate.feature.login.main.MainFragment view = mView;

                // mView is read at click time, so a click before any fragment is set, or after it
                // is set to null, does nothing.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.fetchCodeAction();
                }
                break;
            }
            case 2: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.telveza.vrhouse.decorate.feature.login.LoginActivity activity = mActivity;

                // The activity is read when the click happens; a null activity makes the tap on
                // the consent icon a no-op.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.agreesPrivacy();
                }
                break;
            }
            case 3: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.telveza.vrhouse.decorate.feature.login.LoginActivity activity = mActivity;

                // The consent text shares its action with the icon, so tapping either one calls
                // agreesPrivacy.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.agreesPrivacy();
                }
                break;
            }
            case 4: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.telveza.vrhouse.decorate.feature.login.main.MainFragment view = mView;

                // The login card only forwards the tap; reading the phone and code is left to
                // loginAction.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.loginAction();
                }
                break;
            }
            case 5: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.telveza.vrhouse.decorate.feature.login.main.MainFragment view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.gotoAccountPage();
                }
                break;
            }
            case 6: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.telveza.vrhouse.decorate.feature.login.main.MainFragment view = mView;

                // ivPhone shares its action with the slot 9 TextView.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.gotoAccountPage();
                }
                break;
            }
            case 7: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.telveza.vrhouse.decorate.feature.login.LoginActivity activity = mActivity;

                // textView and tvVersion both call envAction when an activity is set.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.envAction();
                }
                break;
            }
            case 8: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.telveza.vrhouse.decorate.feature.login.LoginActivity activity = mActivity;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.envAction();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each text change in etCode and copies the current text into
        // actViewModel.code. If the view model or its code field is null, the edit is not stored
        // anywhere.
        @Override
        public void onChange() {
            // Inverse of actViewModel.code.get()
            //         is actViewModel.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // actViewModel != null
            boolean actViewModelJavaLangObjectNull = false;
            // actViewModel.code
            androidx.databinding.ObservableField<java.lang.String> actViewModelCode = null;
            // actViewModel.code != null
            boolean actViewModelCodeJavaLangObjectNull = false;
            // actViewModel
            com.telveza.vrhouse.decorate.feature.login.LoginViewModel actViewModel = mActViewModel;



            // mActViewModel is read once into a local, so a setter running at the same time cannot
            // make it null between the check and its use.
            actViewModelJavaLangObjectNull = (actViewModel) != (null);
            if (actViewModelJavaLangObjectNull) {


                actViewModelCode = actViewModel.getCode();

                actViewModelCodeJavaLangObjectNull = (actViewModelCode) != (null);
                if (actViewModelCodeJavaLangObjectNull) {




                    // This set reports field id 0, which sets flag 0x1 and starts the rebind that
                    // is described at the etCode setText call.
                    actViewModelCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Works like the etCode listener, but for etPhone and actViewModel.phone; the set that follows
     * an edit triggers flag 0x8 and a setText with the same value, which the adapter ignores.
     */
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of actViewModel.phone.get()
            //         is actViewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // actViewModel.phone != null
            boolean actViewModelPhoneJavaLangObjectNull = false;
            // actViewModel.phone
            androidx.databinding.ObservableField<java.lang.String> actViewModelPhone = null;
            // actViewModel
            com.telveza.vrhouse.decorate.feature.login.LoginViewModel actViewModel = mActViewModel;
            // actViewModel != null
            boolean actViewModelJavaLangObjectNull = false;



            actViewModelJavaLangObjectNull = (actViewModel) != (null);
            if (actViewModelJavaLangObjectNull) {


                actViewModelPhone = actViewModel.getPhone();

                actViewModelPhoneJavaLangObjectNull = (actViewModelPhone) != (null);
                if (actViewModelPhoneJavaLangObjectNull) {




                    // With no view model or no phone field, what the user types stays only in the
                    // EditText.
                    actViewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actViewModel.code
        flag 1 (0x2L): activity.userAllowPrivate
        flag 2 (0x4L): actViewModel.appVersion
        flag 3 (0x8L): actViewModel.phone
        flag 4 (0x10L): view.countdownText
        flag 5 (0x20L): actViewModel
        flag 6 (0x40L): view
        flag 7 (0x80L): activity
        flag 8 (0x100L): null
        flag 9 (0x200L), flag 11 (0x800L): view.countdownText.get() is empty
        flag 10 (0x400L), flag 12 (0x1000L): view.countdownText.get() is not empty
        flag 13 (0x2000L): activity.userAllowPrivate.get() is false
        flag 14 (0x4000L): activity.userAllowPrivate.get() is true
    flag mapping end*/
}
