/*
 * Links one layout to a SelfUserInfoViewModel and a SelfUserInfoFragment. Seven observable fields
 * drive four texts and three visibility switches, and nine clickable views call action methods on
 * the fragment. Setters and field-change callbacks only OR a bit into mDirtyFlags under the object
 * lock and ask for a rebind. executeBindings later takes and clears those bits and updates just
 * the views whose bits are set. Click wrappers are built once with ids 1 to 9, and
 * _internalCallbackOnClick reads mView at click time, so swapping the fragment needs no new
 * listeners.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telveza.vrhouse.decorate.R;

public class FrgSelfUserInfoBindingImpl extends FrgSelfUserInfoBinding implements com.telveza.vrhouse.decorate.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids of views that have an id but no binding expression to slots 16 to 41 of the
     * bindings array. Slots 0 to 15 hold the root and the views this class binds, which the
     * constructor untags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line_bar, 16);
        sViewsWithIds.put(R.id.iv_user_name, 17);
        sViewsWithIds.put(R.id.tv_user_name, 18);
        sViewsWithIds.put(R.id.iv_user_mail, 19);
        sViewsWithIds.put(R.id.tv_user_mail, 20);
        sViewsWithIds.put(R.id.iv_user_phone, 21);
        sViewsWithIds.put(R.id.tv_user_phone, 22);
        sViewsWithIds.put(R.id.iv_user_phone_right, 23);
        sViewsWithIds.put(R.id.iv_user_company, 24);
        sViewsWithIds.put(R.id.tv_user_company, 25);
        sViewsWithIds.put(R.id.iv_user_company_right, 26);
        sViewsWithIds.put(R.id.iv_user_password, 27);
        sViewsWithIds.put(R.id.tv_user_password, 28);
        sViewsWithIds.put(R.id.iv_user_password_right, 29);
        sViewsWithIds.put(R.id.iv_user_code, 30);
        sViewsWithIds.put(R.id.tv_user_code, 31);
        sViewsWithIds.put(R.id.iv_user_service, 32);
        sViewsWithIds.put(R.id.tv_user_service, 33);
        sViewsWithIds.put(R.id.line_2, 34);
        sViewsWithIds.put(R.id.iv_user_delete, 35);
        sViewsWithIds.put(R.id.tv_user_delete, 36);
        sViewsWithIds.put(R.id.iv_user_delete_right, 37);
        sViewsWithIds.put(R.id.tv_user_delete_right, 38);
        sViewsWithIds.put(R.id.iv_user_logout, 39);
        sViewsWithIds.put(R.id.tv_user_logout, 40);
        sViewsWithIds.put(R.id.iv_user_logout_right, 41);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slots 4, 6, 9, 11, 14 and 15 are plain Views used only as click targets. Slots 7 and 12 are
     * Groups whose visibility follows view model flags.
     */
    @NonNull
    private final android.view.View mboundView11;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView12;
    @NonNull
    private final android.view.View mboundView14;
    @NonNull
    private final android.view.View mboundView15;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView7;
    @NonNull
    private final android.view.View mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback225;
    /**
     * Each wrapper is final and created once in the constructor. The click id it carries does not
     * follow the field name's order; for example mCallback221 carries 4 and mCallback222 carries
     * 5.
     */
    private final android.view.View.OnClickListener mCallback221;
    private final android.view.View.OnClickListener mCallback226;
    private final android.view.View.OnClickListener mCallback222;
    private final android.view.View.OnClickListener mCallback218;
    private final android.view.View.OnClickListener mCallback223;
    private final android.view.View.OnClickListener mCallback219;
    private final android.view.View.OnClickListener mCallback224;
    private final android.view.View.OnClickListener mCallback220;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * The array size 42 covers slots 0 to 41, which is the highest index used both here and in
     * sViewsWithIds.
     */
    public FrgSelfUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private FrgSelfUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 7 is the number of observable slots: local field ids 0 to 6, used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[32]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[13]
            );
        // These views carried a tag that mapBindings used to place them in the array. Nulling it
        // leaves the tag free once mapping is done.
        this.ivBack.setTag(null);
        this.ivUserCodeRight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.constraintlayout.widget.Group) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.view.View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.Group) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.tvUserCompanyRight.setTag(null);
        this.tvUserMailShow.setTag(null);
        this.tvUserNameShow.setTag(null);
        this.tvUserPhoneRight.setTag(null);
        this.tvUserServiceShow.setTag(null);
        // Attaches this binding to the root view, so later lookups of the root's binding return
        // this instance.
        setRootTag(root);
        // listeners
        mCallback225 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 8);
        // The second argument is the sourceId that _internalCallbackOnClick switches on. Ids 1 to
        // 9 are each used once, and the pairs 3/4 and 6/7 lead to the same fragment method.
        mCallback221 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 4);
        mCallback226 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 9);
        mCallback222 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 5);
        mCallback218 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 1);
        mCallback223 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 6);
        mCallback219 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 2);
        mCallback224 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 7);
        mCallback220 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 3);
        // Runs last, so every listener field is already assigned when the first binding pass
        // installs them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the -1L start value with the single full-rebind bit. Every mask tested
                // in executeBindings except 0x80 includes 0x200, so one pass re-reads all fields
                // and installs all listeners.
                mDirtyFlags = 0x200L;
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
        if (24 == variableId) {
            setView((com.telveza.vrhouse.decorate.feature.self.userinfo.SelfUserInfoFragment) variable);
        }
        else if (25 == variableId) {
            setViewModel((com.telveza.vrhouse.decorate.feature.self.userinfo.SelfUserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.telveza.vrhouse.decorate.feature.self.userinfo.SelfUserInfoFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.telveza.vrhouse.decorate.feature.self.userinfo.SelfUserInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowCompleteTips((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelShowCompleteInfo((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelShowInvitedEntry((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelUsername((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelService((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the seven handlers below sets one bit: email 0x1, phone 0x2, showCompleteTips 0x4,
     * showCompleteInfo 0x8, showInvitedEntry 0x10, username 0x20, service 0x40. Only fieldId 0,
     * the whole-field change, counts; other ids return false.
     */
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCompleteTips(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowCompleteTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCompleteInfo(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowCompleteInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowInvitedEntry(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowInvitedEntry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsername(androidx.databinding.ObservableField<java.lang.String> ViewModelUsername, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelService(androidx.databinding.ObservableField<java.lang.String> ViewModelService, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay null or false when the view model or a field is null. In that case
        // the texts are set to null and the visibility flags become false.
        boolean ViewModelShowCompleteTipsJavaLangBooleanTrue = false;
        java.lang.String ViewModelEmailGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelEmail = null;
        java.lang.String ViewModelPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelPhone = null;
        com.telveza.vrhouse.decorate.feature.self.userinfo.SelfUserInfoFragment View = mView;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowCompleteTips = null;
        java.lang.Boolean ViewModelShowCompleteTipsGet = null;
        boolean ViewModelShowCompleteInfoJavaLangBooleanTrue = false;
        java.lang.Boolean ViewModelShowCompleteInfoGet = null;
        boolean ViewModelShowInvitedEntryJavaLangBooleanTrue = false;
        java.lang.Boolean ViewModelShowInvitedEntryGet = null;
        java.lang.String ViewModelUsernameGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelUsername = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowInvitedEntry = null;
        java.lang.String ViewModelServiceGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelService = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowCompleteInfo = null;
        com.telveza.vrhouse.decorate.feature.self.userinfo.SelfUserInfoViewModel ViewModel = mViewModel;

        // 0x37f is every bit except 0x80, so a pass started only by setView skips all field reads.
        // For example, flags 0x80 AND 0x37f give 0.
        if ((dirtyFlags & 0x37fL) != 0) {


            // Example: an email change sets 0x1, and 0x1 AND 0x301 is nonzero, so only this block
            // and the tvUserMailShow update run. The 0x302 to 0x340 checks all give 0.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.email
                        ViewModelEmail = ViewModel.getEmail();
                    }
                    // Re-registers slot 0 on the current field, so later changes arrive in
                    // onFieldChange as localFieldId 0. Passing null when the view model is absent
                    // drops the old observer.
                    updateRegistration(0, ViewModelEmail);


                    if (ViewModelEmail != null) {
                        // read ViewModel.email.get()
                        ViewModelEmailGet = ViewModelEmail.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.phone
                        ViewModelPhone = ViewModel.getPhone();
                    }
                    updateRegistration(1, ViewModelPhone);


                    if (ViewModelPhone != null) {
                        // read ViewModel.phone.get()
                        ViewModelPhoneGet = ViewModelPhone.get();
                    }
            }
            // The Boolean fields go through safeUnbox, so a null field value or a null view model
            // yields false rather than an unboxing exception.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.showCompleteTips
                        ViewModelShowCompleteTips = ViewModel.getShowCompleteTips();
                    }
                    updateRegistration(2, ViewModelShowCompleteTips);


                    if (ViewModelShowCompleteTips != null) {
                        // read ViewModel.showCompleteTips.get()
                        ViewModelShowCompleteTipsGet = ViewModelShowCompleteTips.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.showCompleteTips.get())
                ViewModelShowCompleteTipsJavaLangBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelShowCompleteTipsGet);
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.showCompleteInfo
                        ViewModelShowCompleteInfo = ViewModel.getShowCompleteInfo();
                    }
                    updateRegistration(3, ViewModelShowCompleteInfo);


                    if (ViewModelShowCompleteInfo != null) {
                        // read ViewModel.showCompleteInfo.get()
                        ViewModelShowCompleteInfoGet = ViewModelShowCompleteInfo.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.showCompleteInfo.get())
                ViewModelShowCompleteInfoJavaLangBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelShowCompleteInfoGet);
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.showInvitedEntry
                        ViewModelShowInvitedEntry = ViewModel.getShowInvitedEntry();
                    }
                    updateRegistration(4, ViewModelShowInvitedEntry);


                    if (ViewModelShowInvitedEntry != null) {
                        // read ViewModel.showInvitedEntry.get()
                        ViewModelShowInvitedEntryGet = ViewModelShowInvitedEntry.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.showInvitedEntry.get())
                ViewModelShowInvitedEntryJavaLangBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelShowInvitedEntryGet);
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.username
                        ViewModelUsername = ViewModel.getUsername();
                    }
                    updateRegistration(5, ViewModelUsername);


                    if (ViewModelUsername != null) {
                        // read ViewModel.username.get()
                        ViewModelUsernameGet = ViewModelUsername.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.service
                        ViewModelService = ViewModel.getService();
                    }
                    updateRegistration(6, ViewModelService);


                    if (ViewModelService != null) {
                        // read ViewModel.service.get()
                        ViewModelServiceGet = ViewModelService.get();
                    }
            }
        }
        // Listeners and the root's system-status fitting depend on no data. They are applied only
        // on a full invalidation, which in the shown code happens through invalidateAll, including
        // the one in the constructor.
        if ((dirtyFlags & 0x200L) != 0) {

            this.ivBack.setOnClickListener(mCallback218);
            this.ivUserCodeRight.setOnClickListener(mCallback223);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.fitSystemStatus(this.mboundView0, true);
            this.mboundView11.setOnClickListener(mCallback224);
            this.mboundView14.setOnClickListener(mCallback225);
            this.mboundView15.setOnClickListener(mCallback226);
            this.mboundView4.setOnClickListener(mCallback219);
            this.mboundView6.setOnClickListener(mCallback220);
            this.mboundView9.setOnClickListener(mCallback222);
            this.tvUserCompanyRight.setOnClickListener(mCallback221);
        }
        // Each visibility update is tied to the same mask as its read above. It therefore uses a
        // value computed in this pass and never the false default left by a skipped read.
        if ((dirtyFlags & 0x310L) != 0) {

            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.isVisible(this.mboundView12, ViewModelShowInvitedEntryJavaLangBooleanTrue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.isVisible(this.mboundView7, ViewModelShowCompleteInfoJavaLangBooleanTrue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // tvUserCompanyRight is shown or hidden by showCompleteTips, and it is also the target
            // of click id 4.
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.isVisible(this.tvUserCompanyRight, ViewModelShowCompleteTipsJavaLangBooleanTrue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // A null email, or no view model at all, passes null here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserMailShow, ViewModelEmailGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserNameShow, ViewModelUsernameGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserPhoneRight, ViewModelPhoneGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserServiceShow, ViewModelServiceGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // View != null
                boolean ViewJavaLangObjectNull = false;
                // View
                com.telveza.vrhouse.decorate.feature.self.userinfo.SelfUserInfoFragment View = mView;



                // mView is read once into a local, so a setView running during the click cannot
                // turn it null between the check and the call. With no fragment set, the click is
                // ignored.
                ViewJavaLangObjectNull = (View) != (null);
                if (ViewJavaLangObjectNull) {




                    View.backAction();
                }
                break;
            }
            // Id 2 comes from mboundView4.
            case 2: {
                // localize variables for thread safety
                // View != null
                boolean ViewJavaLangObjectNull = false;
                // View
                com.telveza.vrhouse.decorate.feature.self.userinfo.SelfUserInfoFragment View = mView;



                ViewJavaLangObjectNull = (View) != (null);
                if (ViewJavaLangObjectNull) {




                    View.jump2PhoneAction();
                }
                break;
            }
            // Ids 3 (mboundView6) and 4 (tvUserCompanyRight) both open company info.
            case 3: {
                // localize variables for thread safety
                // View != null
                boolean ViewJavaLangObjectNull = false;
                // View
                com.telveza.vrhouse.decorate.feature.self.userinfo.SelfUserInfoFragment View = mView;



                ViewJavaLangObjectNull = (View) != (null);
                if (ViewJavaLangObjectNull) {




                    View.jump2CompanyInfoAction();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // View != null
                boolean ViewJavaLangObjectNull = false;
                // View
                com.telveza.vrhouse.decorate.feature.self.userinfo.SelfUserInfoFragment View = mView;



                ViewJavaLangObjectNull = (View) != (null);
                if (ViewJavaLangObjectNull) {




                    View.jump2CompanyInfoAction();
                }
                break;
            }
            // Id 5 comes from mboundView9.
            case 5: {
                // localize variables for thread safety
                // View != null
                boolean ViewJavaLangObjectNull = false;
                // View
                com.telveza.vrhouse.decorate.feature.self.userinfo.SelfUserInfoFragment View = mView;



                ViewJavaLangObjectNull = (View) != (null);
                if (ViewJavaLangObjectNull) {




                    View.jump2PasswordAction();
                }
                break;
            }
            // Ids 6 (ivUserCodeRight) and 7 (mboundView11) both call jump2CodeAction.
            case 6: {
                // localize variables for thread safety
                // View != null
                boolean ViewJavaLangObjectNull = false;
                // View
                com.telveza.vrhouse.decorate.feature.self.userinfo.SelfUserInfoFragment View = mView;



                ViewJavaLangObjectNull = (View) != (null);
                if (ViewJavaLangObjectNull) {




                    View.jump2CodeAction();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // View != null
                boolean ViewJavaLangObjectNull = false;
                // View
                com.telveza.vrhouse.decorate.feature.self.userinfo.SelfUserInfoFragment View = mView;



                ViewJavaLangObjectNull = (View) != (null);
                if (ViewJavaLangObjectNull) {




                    View.jump2CodeAction();
                }
                break;
            }
            // Id 8 comes from mboundView14.
            case 8: {
                // localize variables for thread safety
                // View != null
                boolean ViewJavaLangObjectNull = false;
                // View
                com.telveza.vrhouse.decorate.feature.self.userinfo.SelfUserInfoFragment View = mView;



                ViewJavaLangObjectNull = (View) != (null);
                if (ViewJavaLangObjectNull) {




                    View.jump2UserDeleteAction();
                }
                break;
            }
            // Id 9 comes from mboundView15.
            case 9: {
                // localize variables for thread safety
                // View != null
                boolean ViewJavaLangObjectNull = false;
                // View
                com.telveza.vrhouse.decorate.feature.self.userinfo.SelfUserInfoFragment View = mView;



                ViewJavaLangObjectNull = (View) != (null);
                if (ViewJavaLangObjectNull) {




                    View.jump2LogoutAction();
                }
                break;
            }
        }
    }
}
