/*
 * Binds the login screen layout to a LoginViewModel, a MainFragment and a LoginActivity: the view
 * model's code, phone and app version fill etCode, etPhone and tvVersion, the fragment's countdown
 * text switches between tvCodeRemind and tvCountdown, and the activity's userAllowPrivate picks
 * the checkbox drawable. Setters and observable changes OR bits into mDirtyFlags under the
 * instance lock and request a rebind; executeBindings then takes and clears those bits and redoes
 * only the sections whose mask they hit. Text typed into the two EditTexts flows back into the
 * view model through two inverse listeners, and seven click listeners route by source id into
 * _internalCallbackOnClick.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.login.LoginActivity;
import com.telveza.vrhouse.decorate.feature.login.LoginViewModel;
import com.telveza.vrhouse.decorate.feature.login.main.MainFragment;
import com.telveza.widget.BindingViewKt;
import com.ralmedex.stone.action.ParamCommand;

public class FrgLoginMainBindingImpl extends FrgLoginMainBinding implements com.telveza.vrhouse.decorate.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view that has an id but no binding expression its slot in the bindings array,
        // 12 to 19 here; slots 0 to 11 are the views the constructor takes without an entry in
        // this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_pld, 12);
        sViewsWithIds.put(R.id.sv_content, 13);
        sViewsWithIds.put(R.id.iv_welcome, 14);
        sViewsWithIds.put(R.id.tv_phone, 15);
        sViewsWithIds.put(R.id.tv_code, 16);
        sViewsWithIds.put(R.id.iv_code, 17);
        sViewsWithIds.put(R.id.v_btm_pld, 18);
        sViewsWithIds.put(R.id.iv_phone, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView9 has no public field in the base class; it is kept here because executeBindings
     * sets a click listener on it.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    /**
     * Each of these listeners wraps this binding with a small source id, assigned in the
     * constructor, that _internalCallbackOnClick switches on to decide which method to call.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    @Nullable
    private final android.view.View.OnClickListener mCallback90;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    @Nullable
    private final android.view.View.OnClickListener mCallback91;
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each edit of etCode, once executeBindings has attached the text watcher, and
        // copies the text into actViewModel.code; with no view model or a null code field the edit
        // is dropped.
        @Override
        public void onChange() {
            // Inverse of actViewModel.code
            //         is actViewModel.getCode().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // actViewModel.code
            androidx.databinding.ObservableField<java.lang.String> actViewModelCode = null;
            // actViewModel
            com.telveza.vrhouse.decorate.feature.login.LoginViewModel actViewModel = mActViewModel;
            // actViewModel != null
            boolean actViewModelJavaLangObjectNull = false;
            // actViewModel.code != null
            boolean actViewModelCodeJavaLangObjectNull = false;



            actViewModelJavaLangObjectNull = (actViewModel) != (null);
            if (actViewModelJavaLangObjectNull) {


                actViewModelCode = actViewModel.getCode();

                actViewModelCodeJavaLangObjectNull = (actViewModelCode) != (null);
                if (actViewModelCodeJavaLangObjectNull) {




                    // Setting the field notifies onChangeActViewModelCode, which raises flag 0x1
                    // and schedules a rebind that writes the same text back into etCode.
                    actViewModelCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for etPhone and actViewModel.phone; the set() at the end raises flag 0x8
        // through onChangeActViewModelPhone.
        @Override
        public void onChange() {
            // Inverse of actViewModel.phone
            //         is actViewModel.getPhone().set((java.lang.String) callbackArg_0)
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




                    actViewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Inverse Binding Event Handlers

    public FrgLoginMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills a 20-slot array, using
        // sViewsWithIds for the id-only views; the private constructor then casts each slot into
        // its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FrgLoginMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observables this binding can register, matching local field ids 0 to 4
        // in onFieldChange. Each slot index must agree with what mapBindings placed there, or the
        // cast fails or the wrong view is bound.
        super(bindingComponent, root, 5
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ScrollView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[12]
            );
        // Clears the tags mapBindings used to find these views, now that each view sits in its
        // field.
        this.cvLogin.setTag(null);
        this.etCode.setTag(null);
        this.etPhone.setTag(null);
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
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback87 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 3);
        // The second argument is the source id reported on click: 1 tvCodeRemind, 2
        // ivPrivatePermission, 3 tvPrivatePermission, 4 cvLogin, 5 mboundView9, 6 textView, 7
        // tvVersion, matching the wiring in executeBindings.
        mCallback86 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 2);
        mCallback90 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 6);
        mCallback88 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 4);
        mCallback91 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 7);
        mCallback89 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 5);
        mCallback85 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 1);
        // Must come after the callbacks are created, because the first full pass attaches them to
        // the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x100 instead of ORing; every mask tested in
                // executeBindings contains that bit, so the next pass recomputes every section,
                // including the one that attaches listeners and text watchers.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit is still waiting for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 3, 24 and 4 are the variable ids for actViewModel, view and activity, the same ones
        // passed to notifyPropertyChanged; any other id returns false, which tells the caller the
        // variable does not belong to this layout.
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
            // 0x20 hits masks 0x12d, 0x121, 0x124 and 0x128, so a new view model re-reads and
            // re-registers code, app version and phone, while the countdown and drawable sections
            // are skipped.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.telveza.vrhouse.decorate.feature.login.main.MainFragment View) {
        this.mView = View;
        synchronized(this) {
            // 0x40 hits masks 0x150 and 0x140, so the countdown text and the checkCode and
            // checkPhone commands are read again from the new fragment.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.telveza.vrhouse.decorate.feature.login.LoginActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // 0x80 hits mask 0x182, so the userAllowPrivate observable is re-registered and the
            // checkbox drawable recomputed.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 code, 1 userAllowPrivate, 2
        // appVersion, 3 phone, 4 countdownText. Returning true tells the base class to request a
        // rebind; an unknown slot returns false.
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
        // fieldId 0 is what ObservableField and ObservableBoolean report on set(); any other id is
        // ignored and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 reaches masks 0x12d and 0x121, which re-read the code and set it into
                    // etCode.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityUserAllowPrivate(androidx.databinding.ObservableBoolean ActivityUserAllowPrivate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 reaches mask 0x182, which rereads the flag and swaps the drawable.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActViewModelAppVersion(androidx.databinding.ObservableField<java.lang.String> ActViewModelAppVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 reaches only the app version sections, masks 0x12d and 0x124.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ActViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 reaches the phone sections, masks 0x12d and 0x128.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewCountdownText(androidx.databinding.ObservableField<java.lang.String> ViewCountdownText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x10 reaches mask 0x150 but not 0x140, so a countdown tick updates the two
                    // text views without re-reading checkCode or checkPhone.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step; a change arriving while the views are
        // being updated sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String actViewModelCodeGet = null;
        java.lang.String actViewModelAppVersionGet = null;
        java.lang.String actViewModelPhoneGet = null;
        java.lang.String viewCountdownTextGet = null;
        int viewCountdownTextHasValueViewGONEViewVISIBLE = 0;
        int viewCountdownTextHasValueViewVISIBLEViewGONE = 0;
        ParamCommand<java.lang.String> mViewCheckCode = null;
        ParamCommand<java.lang.String> mViewCheckPhone = null;
        Drawable ivPrivatePermissionDrawable = null;
        // Variables are read once into locals so the whole pass works on one consistent set even
        // if a setter runs meanwhile.
        LoginViewModel actViewModel = mActViewModel;
        MainFragment view = mView;
        LoginActivity activity = mActivity;

        // 0x12d is the union of the three view-model masks below (0x121, 0x124, 0x128), so one
        // test can skip all three. Example: with only 0x10 set, 0x10 & 0x12d is 0 and nothing here
        // runs.
        if ((dirtyFlags & 0x12dL) != 0) {
            if ((dirtyFlags & 0x121L) != 0) {
                ObservableField<java.lang.String> actViewModelCode = null;
                if (actViewModel != null) {
                    // read actViewModel.code
                    actViewModelCode = actViewModel.getCode();
                }
                // Re-points slot 0 at the current code observable and drops the old one; with no
                // view model it only unregisters, and etCode is later given null text.
                updateRegistration(0, actViewModelCode);

                if (actViewModelCode != null) {
                    // read actViewModel.code.get()
                    actViewModelCodeGet = actViewModelCode.get();
                }
            }
            if ((dirtyFlags & 0x124L) != 0) {
                ObservableField<java.lang.String> actViewModelAppVersion = null;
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
                ObservableField<java.lang.String> actViewModelPhone = null;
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
        if ((dirtyFlags & 0x150L) != 0) {
            // The commands are read only when the fragment variable changed or on a full pass;
            // otherwise both stay null here and their use under mask 0x140 is skipped too.
            if ((dirtyFlags & 0x140L) != 0 && view != null) {
                // read view.checkCode and view.checkPhone
                mViewCheckCode = view.getCheckCode();
                mViewCheckPhone = view.getCheckPhone();
            }

            ObservableField<java.lang.String> viewCountdownText = null;
            if (view != null) {
                // read view.countdownText
                viewCountdownText = view.getCountdownText();
            }
            updateRegistration(4, viewCountdownText);

            if (viewCountdownText != null) {
                // read view.countdownText.get()
                viewCountdownTextGet = viewCountdownText.get();
            }

            // read (view.countdownText.get().length()) > (0)
            boolean viewCountdownTextHasValue = (viewCountdownTextGet != null ? viewCountdownTextGet.length() : 0) > 0;
            if (viewCountdownTextHasValue) {
                    // Records the branch taken in the local flags, following the flag mapping at
                    // the end of the class.
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
            }

            // read (view.countdownText.get().length()) > (0) ? View.GONE : View.VISIBLE
            viewCountdownTextHasValueViewGONEViewVISIBLE = viewCountdownTextHasValue ? View.GONE : View.VISIBLE;
            // read (view.countdownText.get().length()) > (0) ? View.VISIBLE : View.GONE
            viewCountdownTextHasValueViewVISIBLEViewGONE = viewCountdownTextHasValue ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x182L) != 0) {
            ObservableBoolean activityUserAllowPrivate = null;
            boolean activityUserAllowPrivateGet = false;
            // With no activity, or a null observable, the flag reads false and the unselected
            // drawable is shown.
            if (activity != null) {
                // read activity.userAllowPrivate
                activityUserAllowPrivate = activity.getUserAllowPrivate();
            }
            updateRegistration(1, activityUserAllowPrivate);

            if (activityUserAllowPrivate != null) {
                // read activity.userAllowPrivate.get()
                activityUserAllowPrivateGet = activityUserAllowPrivate.get();
            }
            if (activityUserAllowPrivateGet) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }

            // read activity.userAllowPrivate.get() ? selected : unselected drawable
            ivPrivatePermissionDrawable = AppCompatResources.getDrawable(this.ivPrivatePermission.getContext(),
                    activityUserAllowPrivateGet ? R.drawable.login_selected : R.drawable.login_unselected);
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {
            // api target 1

            this.cvLogin.setOnClickListener(mCallback88);
            // Listeners and text watchers depend on no variable, so they are attached only on a
            // full pass (bit 0x100); the last watcher argument is the inverse listener that copies
            // each edit into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            this.ivPrivatePermission.setOnClickListener(mCallback86);
            this.mboundView9.setOnClickListener(mCallback89);
            this.textView.setOnClickListener(mCallback90);
            this.tvCodeRemind.setOnClickListener(mCallback85);
            this.tvPrivatePermission.setOnClickListener(mCallback87);
            this.tvVersion.setOnClickListener(mCallback91);
            // Passing null leaves vCover with no click handler; View.setOnClickListener still
            // marks the view clickable, so it takes taps without acting on them.
            this.vCover.setOnClickListener((android.view.View.OnClickListener) null);
        }
        // Runs for a code change, a new view model or a full pass; a null code leaves etCode with
        // null text.
        if ((dirtyFlags & 0x121L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.etCode, actViewModelCodeGet);
        }
        // The fragment's checkCode and checkPhone go in the last command position with the other
        // two as null; both are null when no fragment is set.
        if ((dirtyFlags & 0x140L) != 0) {
            // api target 1

            BindingViewKt.editTextCommand(this.etCode, (ParamCommand) null, (ParamCommand) null, mViewCheckCode);
            BindingViewKt.editTextCommand(this.etPhone, (ParamCommand) null, (ParamCommand) null, mViewCheckPhone);
        }
        if ((dirtyFlags & 0x128L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.etPhone, actViewModelPhoneGet);
        }
        // Applies the drawable picked from userAllowPrivate in the section above.
        if ((dirtyFlags & 0x182L) != 0) {
            // api target 1

            ImageViewBindingAdapter.setImageDrawable(this.ivPrivatePermission, ivPrivatePermissionDrawable);
        }
        // Both visibilities come from one test, so exactly one of tvCodeRemind and tvCountdown is
        // visible after this pass.
        if ((dirtyFlags & 0x150L) != 0) {
            // api target 1

            this.tvCodeRemind.setVisibility(viewCountdownTextHasValueViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvCountdown, viewCountdownTextGet);
            this.tvCountdown.setVisibility(viewCountdownTextHasValueViewVISIBLEViewGONE);
        }
        // Sets the app version text; null when there is no view model or no appVersion field.
        if ((dirtyFlags & 0x124L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvVersion, actViewModelAppVersionGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor. Ids 2 and 3
        // both call agreesPrivacy and 6 and 7 both call envAction; each case reads its variable
        // into a local and does nothing when it is null, so a click before that variable is set is
        // ignored.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.telveza.vrhouse.decorate.feature.login.LoginActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.agreesPrivacy();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.telveza.vrhouse.decorate.feature.login.LoginActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.agreesPrivacy();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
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
            case 4: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.telveza.vrhouse.decorate.feature.login.main.MainFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    // The login card click goes to the fragment rather than the activity.
                    view.loginAction();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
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
            case 5: {
                // localize variables for thread safety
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
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.telveza.vrhouse.decorate.feature.login.main.MainFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    // Source id 1 is tvCodeRemind, which is visible only while the countdown text
                    // is empty.
                    view.fetchCodeAction();
                }
                break;
            }
        }
    }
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
        flag 9 (0x200L): (view.countdownText.get().length()) > (0) is false
        flag 10 (0x400L): (view.countdownText.get().length()) > (0) is true
        flag 11 (0x800L): (view.countdownText.get().length()) > (0) is false
        flag 12 (0x1000L): (view.countdownText.get().length()) > (0) is true
        flag 13 (0x2000L): activity.userAllowPrivate.get() is false
        flag 14 (0x4000L): activity.userAllowPrivate.get() is true
    flag mapping end*/
}
