/*
 * Concrete binding for the phone login screen: it keeps the views in step with observable fields
 * on the view model, the fragment and the activity, and it routes taps to methods on those
 * objects. Setting a variable or a change in a registered observable ORs a bit into mDirtyFlags
 * and asks for a rebind. executeBindings then snapshots and clears the bits, re-reads only the
 * values whose mask matches, re-registers listeners on the observables it read, and pushes the
 * results into the views. Text typed into the two EditTexts flows back into the view model's phone
 * and code fields through inverse binding listeners, and numbered click stubs dispatch to
 * _internalCallbackOnClick.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.login.LoginActivity;
import com.telveza.vrhouse.decorate.feature.login.LoginViewModel;
import com.telveza.vrhouse.decorate.feature.login.phone.PhoneFragment;
import com.telveza.vrhouse.decorate.generated.callback.OnClickListener;
import com.telveza.widget.BindingViewKt;
import com.ralmedex.stone.action.ParamCommand;

/**
 * Implements the click listener callback so that a single method, _internalCallbackOnClick, can
 * serve every clickable view, told apart by the source id each stub carries.
 */
public class FrgLoginPhoneBindingImpl extends FrgLoginPhoneBinding implements OnClickListener.Listener {

    /**
     * The layout includes no other layouts, so this stays null when views are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expressions are located by resource id and stored at slots 14 to
        // 19 of the bindings array; the other slots come from the views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 14);
        sViewsWithIds.put(R.id.tv_phone, 15);
        sViewsWithIds.put(R.id.iv_phone, 16);
        sViewsWithIds.put(R.id.tv_code, 17);
        sViewsWithIds.put(R.id.iv_code, 18);
        sViewsWithIds.put(R.id.cl_layout1, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The root layout and this forgot-password text have no public field in the parent class, so
     * only this class holds them.
     */
    @NonNull
    private final android.widget.TextView forgetPassText;
    // listeners
    private final View.OnClickListener mBackClickListener;
    /**
     * One stub per clickable view; each holds a source id from 1 to 9 that decides which action
     * _internalCallbackOnClick runs.
     */
    private final View.OnClickListener mEnvClickListener;
    private final View.OnClickListener mFetchCodeClickListener;
    private final View.OnClickListener mLoginClickListener;
    private final View.OnClickListener mForgetPassClickListener;
    private final View.OnClickListener mRegisterClickListener;
    private final View.OnClickListener mAgreePrivacyClickListener;
    private final View.OnClickListener mPrivacyClickListener;
    private final View.OnClickListener mVersionClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Fires whenever the code EditText's text changes and copies the current text into
        // actViewModel.code, which is two-way binding from the view back to the model.
        @Override
        public void onChange() {
            // Inverse of mActViewModel.code.get()
            //         is mActViewModel.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // viewModel
            LoginViewModel viewModel = mActViewModel;
            // viewModel.code
            ObservableField<String> viewModelCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;



            // mActViewModel is read once into a local, so a concurrent setActViewModel cannot swap
            // it between the null check and the use.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCode = viewModel.getCode();
                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
            }
            // If there is no view model or it has no code field, the typed text is dropped and
            // nothing is stored.
            if (viewModelCodeJavaLangObjectNull) {
                // Setting the field notifies onChangeActViewModelCode, which marks bit 0x1 and
                // schedules a rebind that writes the same text back to etCode.
                viewModelCode.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Mirror of the code listener for the phone EditText, writing into actViewModel.phone; the
     * same null rules apply.
     */
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mActViewModel.phone.get()
            //         is mActViewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // viewModel
            LoginViewModel viewModel = mActViewModel;
            // viewModel.phone
            ObservableField<String> viewModelPhone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.getPhone();
                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
            }
            // When the phone field is missing the edit is silently lost, and the view keeps
            // whatever the user typed.
            if (viewModelPhoneJavaLangObjectNull) {
                viewModelPhone.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // End Inverse Binding Event Handlers

    public FrgLoginPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated hierarchy into a 20-slot array, indices 0 to 19, which the private
        // constructor unpacks by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FrgLoginPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, matching the local field ids 0 to 4 used in
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[6]
            );
        // Clears the tag each bound view carried while it was being mapped, so the tag is free for
        // app code.
        this.cvLogin.setTag(null);
        this.etCode.setTag(null);
        this.etPhone.setTag(null);
        this.ivBack.setTag(null);
        this.ivPrivatePermission.setTag(null);
        // Slot 0 is the root layout; slot 10 is the forgot-password text, kept here because the
        // parent class has no field for it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.forgetPassText = (android.widget.TextView) bindings[10];
        this.forgetPassText.setTag(null);
        this.tvCodeRemind.setTag(null);
        this.tvCompanyName.setTag(null);
        this.tvCountdown.setTag(null);
        this.tvPrivatePermission.setTag(null);
        this.tvRegister.setTag(null);
        this.tvVersion.setTag(null);
        this.vCover.setTag(null);
        // Stores this binding on the root view so it can later be fetched from that view.
        setRootTag(root);
        // listeners
        mLoginClickListener = new OnClickListener(this, 5);
        // Listeners are built after super() returns because each stub needs this as its target.
        mBackClickListener = new OnClickListener(this, 1);
        mEnvClickListener = new OnClickListener(this, 8);
        mForgetPassClickListener = new OnClickListener(this, 6);
        mFetchCodeClickListener = new OnClickListener(this, 2);
        mVersionClickListener = new OnClickListener(this, 9);
        mRegisterClickListener = new OnClickListener(this, 7);
        mAgreePrivacyClickListener = new OnClickListener(this, 3);
        mPrivacyClickListener = new OnClickListener(this, 4);
        // Marks a full rebind so the first executeBindings attaches listeners and reads every
        // value; this replaces the all-ones starting value of mDirtyFlags.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags: 0x100 alone is enough because every block's mask, for
     * example 0x121 or 0x150, includes 0x100.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some value changed since the last executeBindings and has not yet
            // been pushed to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not use, so the caller can tell the value was
        // not stored.
        boolean variableSet = true;
        // variable ids: 3 = actViewModel, 24 = view, 4 = activity
        if (3 == variableId) {
            setActViewModel((com.telveza.vrhouse.decorate.feature.login.LoginViewModel) variable);
        }
        else if (24 == variableId) {
            setView((com.telveza.vrhouse.decorate.feature.login.phone.PhoneFragment) variable);
        }
        else if (4 == variableId) {
            setActivity((com.telveza.vrhouse.decorate.feature.login.LoginActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its value, marks its own bit (0x20 view model, 0x40 fragment, 0x80
     * activity), notifies observers of the property id and schedules a rebind.
     */
    public void setActViewModel(@Nullable com.telveza.vrhouse.decorate.feature.login.LoginViewModel ActViewModel) {
        this.mActViewModel = ActViewModel;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses, so a change made while
            // bindings run is kept for the next pass.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setView(@Nullable com.telveza.vrhouse.decorate.feature.login.phone.PhoneFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setActivity(@Nullable com.telveza.vrhouse.decorate.feature.login.LoginActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * The library calls this when an observable registered under a local id changes; returning
     * true makes it schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids map to bits as follows: 0 code is 0x1, 1 userAllowPrivate is 0x2, 2 appVersion
        // is 0x4, 3 phone is 0x8 and 4 countdownText is 0x10.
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
        // Unknown local ids are ignored and trigger no rebind.
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeActViewModelCode(androidx.databinding.ObservableField<java.lang.String> ActViewModelCode, int fieldId) {
        // Only a whole-value change marks the dirty bit; notifications for other property ids
        // return false and cause no work.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2 so that executeBindings re-reads activity.userAllowPrivate and swaps the
     * checkbox drawable.
     */
    private boolean onChangeActivityUserAllowPrivate(androidx.databinding.ObservableBoolean ActivityUserAllowPrivate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActViewModelAppVersion(androidx.databinding.ObservableField<java.lang.String> ActViewModelAppVersion, int fieldId) {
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
    /**
     * Marks bit 0x10; together with the fragment bit 0x40 it drives the countdown visibility
     * block.
     */
    private boolean onChangeViewCountdownText(androidx.databinding.ObservableField<java.lang.String> ViewCountdownText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads model values and writes them to views, running only the blocks whose mask meets the
     * snapshot of dirty bits.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means any change arriving after this point
        // sets fresh bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String actViewModelCodeGet = null;
        LoginViewModel actViewModel = mActViewModel;
        java.lang.String viewCountdownTextGet = null;
        PhoneFragment view = mView;
        int viewCountdownTextGetLength = 0;
        boolean activityUserAllowPrivate = false;
        ObservableBoolean activityUserAllowPrivateField = null;
        Drawable activityUserAllowPrivateLoginSelectedLoginUnselected = null;
        java.lang.String actViewModelUserPhoneGet = null;
        java.lang.String actViewModelAppVersionGet = null;
        LoginActivity activity = mActivity;
        ObservableField<String> actViewModelUserPhone = null;
        ObservableField<String> actViewModelCode = null;
        ObservableField<String> viewCountdownText = null;
        boolean viewCountdownTextGetLengthInt0 = false;
        int viewCountdownTextGetLengthInt0ViewGONEViewVISIBLE = 0;
        int viewCountdownTextGetLengthInt0ViewVISIBLEViewGONE = 0;
        ParamCommand<String> viewGetCheckPhone = null;
        ParamCommand<String> viewGetCheckCode = null;
        ObservableField<String> actViewModelAppVersion = null;

        // 0x121 is the full-rebind, view-model and code bits, so a new view model or a code change
        // both refresh etCode.
        if ((dirtyFlags & 0x121L) != 0) {


            if (actViewModel != null) {
                // read actViewModel.code
                actViewModelCode = actViewModel.getCode();
            }
            // Re-registers slot 0 on the current code field; passing null when there is no view
            // model drops the listener on the old field.
            updateRegistration(0, actViewModelCode);


            if (actViewModelCode != null) {
                // read actViewModel.code.get()
                actViewModelCodeGet = actViewModelCode.get();
            }
        }
        // 0x124 covers appVersion or a new view model; the result is written to tvVersion further
        // down.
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
        // 0x128 covers phone or a new view model and feeds etPhone; the local is named userPhone
        // but reads getPhone.
        if ((dirtyFlags & 0x128L) != 0) {


            if (actViewModel != null) {
                // read actViewModel.phone
                actViewModelUserPhone = actViewModel.getPhone();
            }
            updateRegistration(3, actViewModelUserPhone);


            if (actViewModelUserPhone != null) {
                // read actViewModel.phone.get()
                actViewModelUserPhoneGet = actViewModelUserPhone.get();
            }
        }
        // 0x150 is the full-rebind, fragment and countdownText bits; a countdown tick sets only
        // 0x10, which enters this block.
        if ((dirtyFlags & 0x150L) != 0) {


            // The commands are re-read only when the fragment itself changed (0x40) or on a full
            // rebind, not on every countdown tick.
            if ((dirtyFlags & 0x140L) != 0) {

                    if (view != null) {
                        // read view.checkCode
                        viewGetCheckCode = view.getCheckCode();
                        // read view.checkPhone
                        viewGetCheckPhone = view.getCheckPhone();
                    }
            }

            // Without a fragment the countdown field is null, the length stays 0, and the
            // fetch-code prompt is shown.
            if (view != null) {
                // read view.countdownText
                viewCountdownText = view.getCountdownText();
            }
            // Slot 4 follows whatever countdown field the current fragment exposes, so replacing
            // the fragment moves the listener.
            updateRegistration(4, viewCountdownText);


            if (viewCountdownText != null) {
                // read view.countdownText.get()
                viewCountdownTextGet = viewCountdownText.get();
            }


            // Null text is treated as length 0, the same as an empty string.
            if (viewCountdownTextGet != null) {
                // read view.countdownText.get().length()
                viewCountdownTextGetLength = viewCountdownTextGet.length();
            }


            // read view.countdownText.get().length() > 0
            viewCountdownTextGetLengthInt0 = (viewCountdownTextGetLength) > (0);
            // These bits are ORed into the local copy only and do not change mDirtyFlags.
            if((dirtyFlags & 0x150L) != 0) {
                if(viewCountdownTextGetLengthInt0) {
                        dirtyFlags |= 0x400L;
                                                dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                                                dirtyFlags |= 0x800L;
                }
            }


            // read view.countdownText.get().length() > 0 ? View.GONE : View.VISIBLE
            viewCountdownTextGetLengthInt0ViewGONEViewVISIBLE = ((viewCountdownTextGetLengthInt0) ? (View.GONE) : (View.VISIBLE));
            // read view.countdownText.get().length() > 0 ? View.VISIBLE : View.GONE
            viewCountdownTextGetLengthInt0ViewVISIBLEViewGONE = ((viewCountdownTextGetLengthInt0) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x182 covers userAllowPrivate, a new activity or a full rebind; with no activity the
        // flag reads false and the unselected drawable is used.
        if ((dirtyFlags & 0x182L) != 0) {


            if (activity != null) {
                // read activity.userAllowPrivate
                activityUserAllowPrivateField = activity.getUserAllowPrivate();
            }
            // Slot 1 is bound to the activity's observable, so toggling it re-runs this block
            // without resetting the activity.
            updateRegistration(1, activityUserAllowPrivateField);


            if (activityUserAllowPrivateField != null) {
                // read activity.userAllowPrivate.get()
                activityUserAllowPrivate = activityUserAllowPrivateField.get();
            }
            if((dirtyFlags & 0x182L) != 0) {
                if(activityUserAllowPrivate) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


            // read activity.userAllowPrivate.get() ? @drawable/login_selected : @drawable/login_unselected
            activityUserAllowPrivateLoginSelectedLoginUnselected = AppCompatResources.getDrawable(ivPrivatePermission.getContext(), activityUserAllowPrivate ? R.drawable.login_selected : R.drawable.login_unselected);
        }
        // batch finished

        if ((dirtyFlags & 0x100L) != 0) {

            // Done only on a full rebind (0x100), because the listeners and watchers are fixed
            // objects that never need replacing.
            this.cvLogin.setOnClickListener(mLoginClickListener);
            // The watcher drives the inverse listener; attaching it before setText below means the
            // initial text is also reported back to the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            this.ivBack.setOnClickListener(mBackClickListener);
            this.ivPrivatePermission.setOnClickListener(mAgreePrivacyClickListener);
            this.forgetPassText.setOnClickListener(mForgetPassClickListener);
            this.tvCodeRemind.setOnClickListener(mFetchCodeClickListener);
            this.tvCompanyName.setOnClickListener(mEnvClickListener);
            this.tvPrivatePermission.setOnClickListener(mPrivacyClickListener);
            this.tvRegister.setOnClickListener(mRegisterClickListener);
            this.tvVersion.setOnClickListener(mVersionClickListener);
            // Assigning even a null listener makes the cover view clickable on Android, so it
            // takes taps without any action running.
            this.vCover.setOnClickListener((android.view.View.OnClickListener)null);
        }
        // The setText adapter leaves the view untouched when the text already matches, which stops
        // the two-way binding from looping.
        if ((dirtyFlags & 0x121L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, actViewModelCodeGet);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // Only the last command is passed, presumably the check hook; it is null whenever
            // there is no fragment.
            BindingViewKt.editTextCommand(this.etCode, (ParamCommand)null, (ParamCommand)null, viewGetCheckCode);
            BindingViewKt.editTextCommand(this.etPhone, (ParamCommand)null, (ParamCommand)null, viewGetCheckPhone);
        }
        if ((dirtyFlags & 0x128L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, actViewModelUserPhoneGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivPrivatePermission, activityUserAllowPrivateLoginSelectedLoginUnselected);
        }
        // For example, countdown text "59s" has length 3, so tvCodeRemind is GONE and tvCountdown
        // is VISIBLE showing it; null or "" gives the reverse.
        if ((dirtyFlags & 0x150L) != 0) {

            this.tvCodeRemind.setVisibility(viewCountdownTextGetLengthInt0ViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountdown, viewCountdownTextGet);
            this.tvCountdown.setVisibility(viewCountdownTextGetLengthInt0ViewVISIBLEViewGONE);
        }
        // The version text may be null when there is no view model, in which case tvVersion is set
        // to null text.
        if ((dirtyFlags & 0x124L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersion, actViewModelAppVersionGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.telveza.vrhouse.decorate.feature.login.phone.PhoneFragment view1 = mView;
        // activity
        com.telveza.vrhouse.decorate.feature.login.LoginActivity activity2 = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // view != null
        boolean viewJavaLangObjectNull1 = false;
        // view != null
        boolean viewJavaLangObjectNull2 = false;
        // activity != null
        boolean activityJavaLangObjectNull1 = false;
        // activity != null
        boolean activityJavaLangObjectNull2 = false;
        // activity != null
        boolean activityJavaLangObjectNull3 = false;
        // activity != null
        boolean activityJavaLangObjectNull4 = false;
        // activity != null
        boolean activityJavaLangObjectNull5 = false;


        // Each case checks that its target is set and otherwise ignores the tap: 1, 2 and 5 go to
        // the fragment, and 3, 4 and 6 to 9 go to the activity.
        switch(sourceId) {
            // 1 is the back icon and calls the fragment's backAction.
            case 1: {
                // view != null
                viewJavaLangObjectNull = (view1) != (null);
                if (viewJavaLangObjectNull) {

                    view1.backAction();
                }
                break;
            }
            // 2 is the fetch-code prompt tvCodeRemind, which is visible only while there is no
            // countdown text.
            case 2: {
                // view != null
                viewJavaLangObjectNull1 = (view1) != (null);
                if (viewJavaLangObjectNull1) {

                    view1.fetchCodeAction();
                }
                break;
            }
            // 3 is the checkbox icon; 4, the privacy text, calls the same activity method.
            case 3: {
                // activity != null
                activityJavaLangObjectNull = (activity2) != (null);
                if (activityJavaLangObjectNull) {

                    activity2.agreesPrivacy();
                }
                break;
            }
            case 4: {
                // activity != null
                activityJavaLangObjectNull1 = (activity2) != (null);
                if (activityJavaLangObjectNull1) {

                    activity2.agreesPrivacy();
                }
                break;
            }
            // 5 is the login card and calls loginAction on the fragment, not on the activity.
            case 5: {
                // view != null
                viewJavaLangObjectNull2 = (view1) != (null);
                if (viewJavaLangObjectNull2) {

                    view1.loginAction();
                }
                break;
            }
            // 6 is the forgot-password text and 7 the register text; both go to the activity.
            case 6: {
                // activity != null
                activityJavaLangObjectNull2 = (activity2) != (null);
                if (activityJavaLangObjectNull2) {

                    activity2.forgetPassAction();
                }
                break;
            }
            case 7: {
                // activity != null
                activityJavaLangObjectNull3 = (activity2) != (null);
                if (activityJavaLangObjectNull3) {

                    activity2.registerAction();
                }
                break;
            }
            // 8 is the company name text; 9, the version text, also calls envAction.
            case 8: {
                // activity != null
                activityJavaLangObjectNull4 = (activity2) != (null);
                if (activityJavaLangObjectNull4) {

                    activity2.envAction();
                }
                break;
            }
            case 9: {
                // activity != null
                activityJavaLangObjectNull5 = (activity2) != (null);
                if (activityJavaLangObjectNull5) {

                    activity2.envAction();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
