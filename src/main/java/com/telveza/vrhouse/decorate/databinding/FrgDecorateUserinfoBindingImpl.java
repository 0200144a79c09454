/*
 * Connects a user-info screen layout to two variables, a UserInfoFragment and a UserInfoViewModel.
 * Six string ObservableFields of the view model are shown as the title and as subtext on item
 * rows, and five fragment Commands are wired to click targets. Setters and field-change callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock and refreshes only the views whose bits were set. Each observable it reads
 * is re-registered under a local id from 0 to 5, so a later set() on that field returns through
 * onFieldChange and marks only that field dirty.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telveza.vrhouse.decorate.R;

public class FrgDecorateUserinfoBindingImpl extends FrgDecorateUserinfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression. Each id maps to the slot where
        // mapBindings places that view, here slots 10 to 14, while slots 0 to 9 hold the views
        // that are bound below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_bar, 10);
        sViewsWithIds.put(R.id.line_bar, 11);
        sViewsWithIds.put(R.id.line, 12);
        sViewsWithIds.put(R.id.line1, 13);
        sViewsWithIds.put(R.id.line2, 14);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * One bit per source of change: 0x1 username, 0x2 email, 0x4 title, 0x8 deleteAccount, 0x10
     * phone, 0x20 service, 0x40 view, 0x80 viewModel, and 0x100 for a full refresh. The all-ones
     * start value is replaced by 0x100 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FrgDecorateUserinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 15 views this layout needs, at indices 0 to 14, and hands them to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FrgDecorateUserinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots this binding tracks, matching local field ids 0 to 5
        // in onFieldChange and updateRegistration. Each cast slot must hold the view type shown
        // here, or the cast throws ClassCastException.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[11]
            , (com.telveza.vrhouse.decorate.feature.self.SelfItemView) bindings[8]
            , (com.telveza.vrhouse.decorate.feature.self.SelfItemView) bindings[4]
            , (com.telveza.vrhouse.decorate.feature.self.SelfItemView) bindings[9]
            , (com.telveza.vrhouse.decorate.feature.self.SelfItemView) bindings[5]
            , (com.telveza.vrhouse.decorate.feature.self.SelfItemView) bindings[7]
            , (com.telveza.vrhouse.decorate.feature.self.SelfItemView) bindings[6]
            , (com.telveza.vrhouse.decorate.feature.self.SelfItemView) bindings[3]
            );
        // These tags were only used by mapBindings to locate the views, so they are cleared once
        // each view is held in a field.
        this.coordinatorLayout.setTag(null);
        this.decoEditTitle.setTag(null);
        // Slot 1 has no field in the base class, so this class keeps it privately as the target of
        // the back click handler.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.siDelete.setTag(null);
        this.siEmail.setTag(null);
        this.siExit.setTag(null);
        this.siPhone.setTag(null);
        this.siService.setTag(null);
        this.siUpdatePwd.setTag(null);
        this.siUsername.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first full pass so that every view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x100 is enough, because every mask tested in executeBindings
                // includes 0x100, so this one bit refreshes all views.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or field change until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 and 25 are the same ids that setView and setViewModel pass to notifyPropertyChanged.
        // Any other id returns false and stores nothing, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (24 == variableId) {
            setView((com.telveza.vrhouse.decorate.feature.self.UserInfoFragment) variable);
        }
        else if (25 == variableId) {
            setViewModel((com.telveza.vrhouse.decorate.feature.self.UserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x40. In executeBindings this re-reads the five Commands and reattaches every
     * click handler, while the view model fields are left alone.
     */
    public void setView(@Nullable com.telveza.vrhouse.decorate.feature.self.UserInfoFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    /**
     * Marks bit 0x80, which is part of all six field masks (0x181 through 0x1a0), so every
     * observable is fetched again and re-registered. For example, swapping in a model with a
     * different username field moves the listener at local id 0 to the new field.
     */
    public void setViewModel(@Nullable com.telveza.vrhouse.decorate.feature.self.UserInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so ids 0 to 5 map in order to
        // username, email, title, deleteAccount, phone and service. An unknown slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUsername((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDeleteAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelService((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUsername(androidx.databinding.ObservableField<java.lang.String> ViewModelUsername, int fieldId) {
        // ObservableField reports a new value with field id 0, and only then is bit 0x1 set and
        // true returned so that a rebind follows. The five handlers below follow the same pattern,
        // each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeleteAccount(androidx.databinding.ObservableField<java.lang.String> ViewModelDeleteAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelService(androidx.databinding.ObservableField<java.lang.String> ViewModelService, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives while this pass
        // runs therefore sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDeleteAccountGet = null;
        com.ralmedex.stone.action.Command viewGotoSetupPhoneNumber = null;
        com.ralmedex.stone.action.Command viewBackAction = null;
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelEmailGet = null;
        java.lang.String viewModelServiceGet = null;
        java.lang.String viewModelUsernameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelService = null;
        // mViewModel and, below, mView are read once into locals, so the whole pass uses the same
        // objects even if a setter runs in the meantime.
        com.telveza.vrhouse.decorate.feature.self.UserInfoViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeleteAccount = null;
        com.ralmedex.stone.action.Command viewExitAction = null;
        com.ralmedex.stone.action.Command viewDeleteAccountAction = null;
        java.lang.String viewModelPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUsername = null;
        com.telveza.vrhouse.decorate.feature.self.UserInfoFragment view = mView;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        com.ralmedex.stone.action.Command viewGotoUpdatePwd = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;

        // 0x1bf is the union of the six field masks below. When only bit 0x40 is set, this test
        // fails and the view model is not touched at all.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // Runs for 0x1 (username changed), 0x80 (new view model) or 0x100 (full refresh). For
            // example, flags of 0x1 pass here but fail 0x182 through 0x1a0, so only siUsername is
            // updated.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.username
                        viewModelUsername = viewModel.getUsername();
                    }
                    // Called even when viewModel is null, so a null field drops the listener on
                    // the previous one. When a field is present, its later changes come back as
                    // local id 0.
                    updateRegistration(0, viewModelUsername);

                // A null view model or a null field leaves the text null, and that null is still
                // passed on to setSubtext below.
                if (viewModelUsername != null) {
                    // read viewModel.username.get()
                    viewModelUsernameGet = viewModelUsername.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateRegistration(1, viewModelEmail);

                if (viewModelEmail != null) {
                    // read viewModel.email.get()
                    viewModelEmailGet = viewModelEmail.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(2, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deleteAccount
                        viewModelDeleteAccount = viewModel.getDeleteAccount();
                    }
                    updateRegistration(3, viewModelDeleteAccount);

                if (viewModelDeleteAccount != null) {
                    // read viewModel.deleteAccount.get()
                    viewModelDeleteAccountGet = viewModelDeleteAccount.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    updateRegistration(4, viewModelPhone);

                if (viewModelPhone != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.service
                        viewModelService = viewModel.getService();
                    }
                    updateRegistration(5, viewModelService);

                if (viewModelService != null) {
                    // read viewModel.service.get()
                    viewModelServiceGet = viewModelService.get();
                }
            }
        }
        // Only a new fragment (0x40) or a full refresh reads the Commands. With a null fragment
        // all five stay null and are still applied below.
        if ((dirtyFlags & 0x140L) != 0) {
                if (view != null) {
                    // read view.backAction
                    viewBackAction = view.getBackAction();
                    // read view.exitAction
                    viewExitAction = view.getExitAction();
                    // read view.deleteAccountAction
                    viewDeleteAccountAction = view.getDeleteAccountAction();
                    // read view.gotoSetupPhoneNumber
                    viewGotoSetupPhoneNumber = view.getGotoSetupPhoneNumber();
                    // read view.gotoUpdatePwd
                    viewGotoUpdatePwd = view.getGotoUpdatePwd();
                }
        }
        // Each write below repeats the mask of the read that feeds it, so a view is written only
        // when its value was recomputed in this pass.
        if ((dirtyFlags & 0x184L) != 0) {

            // TextViewBindingAdapter.setText compares the new text with the current text first, so
            // an unchanged title does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.decoEditTitle, viewModelTitleGet);
        }
        // Only the back image and four rows get a click Command. siEmail, siService and siUsername
        // are never given one here.
        if ((dirtyFlags & 0x140L) != 0) {

            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.mboundView1, viewBackAction);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.siDelete, viewDeleteAccountAction);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.siExit, viewExitAction);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.siPhone, viewGotoSetupPhoneNumber);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.siUpdatePwd, viewGotoUpdatePwd);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Every row passes both Integer arguments as null, so the string is the only value
            // that varies.
            com.telveza.vrhouse.decorate.feature.bindingadapter.BindingViewKt.setSubtext(this.siDelete, viewModelDeleteAccountGet, (java.lang.Integer) null, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            com.telveza.vrhouse.decorate.feature.bindingadapter.BindingViewKt.setSubtext(this.siEmail, viewModelEmailGet, (java.lang.Integer) null, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            com.telveza.vrhouse.decorate.feature.bindingadapter.BindingViewKt.setSubtext(this.siPhone, viewModelPhoneGet, (java.lang.Integer) null, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.telveza.vrhouse.decorate.feature.bindingadapter.BindingViewKt.setSubtext(this.siService, viewModelServiceGet, (java.lang.Integer) null, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            com.telveza.vrhouse.decorate.feature.bindingadapter.BindingViewKt.setSubtext(this.siUsername, viewModelUsernameGet, (java.lang.Integer) null, (java.lang.Integer) null);
        }
    }
}
