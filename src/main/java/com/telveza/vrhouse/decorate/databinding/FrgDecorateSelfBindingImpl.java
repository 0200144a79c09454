/*
 * Binds one screen layout to a DecorateSelfViewModel, whose fourteen ObservableField values drive
 * the texts and visibilities, and to a DecorateSelfFragment, which receives clicks and supplies a
 * long-click command. The setters, invalidateAll and the per-field change handlers only set bits
 * in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits, re-reads
 * just the values whose bits are set, re-registers listeners on the fields it read, and pushes the
 * results into the views. Click listeners are built once in the constructor, each with a source
 * number that _internalCallbackOnClick maps to a fragment method. Every access to mDirtyFlags is
 * made while holding this object's lock.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;

/**
 * Implements the click-callback Listener so that all eight row and icon listeners funnel into the
 * single _internalCallbackOnClick, switched on their source number.
 */
public class FrgDecorateSelfBindingImpl extends FrgDecorateSelfBinding implements com.telveza.vrhouse.decorate.generated.callback.OnClickListener.Listener {

    /**
     * Left null because this layout passes no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id that carries no binding expression to its slot in the bindings array;
     * these slots run from 25 to 54.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 0 to 24 are absent from this table; mapBindings fills those from the layout
        // itself, and the private constructor then reads them by number.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 25);
        sViewsWithIds.put(R.id.self_shop_and_quan, 26);
        sViewsWithIds.put(R.id.self_quan_cl, 27);
        sViewsWithIds.put(R.id.tv_value_title, 28);
        sViewsWithIds.put(R.id.stv_sd_bg, 29);
        sViewsWithIds.put(R.id.tv_sd_icon, 30);
        sViewsWithIds.put(R.id.tv_sd_title, 31);
        sViewsWithIds.put(R.id.stv_hd_bg, 32);
        sViewsWithIds.put(R.id.tv_hd_icon, 33);
        sViewsWithIds.put(R.id.tv_hd_title, 34);
        sViewsWithIds.put(R.id.stv_uhd_bg, 35);
        sViewsWithIds.put(R.id.tv_uhd_icon, 36);
        sViewsWithIds.put(R.id.tv_uhd_title, 37);
        // Slot 38 is handed to the superclass as the ScrollView argument, so this id's slot must
        // match that cast.
        sViewsWithIds.put(R.id.frg_self_scroll, 38);
        sViewsWithIds.put(R.id.iv_user_info, 39);
        sViewsWithIds.put(R.id.tv_user_info, 40);
        sViewsWithIds.put(R.id.iv_user_info_right, 41);
        sViewsWithIds.put(R.id.iv_recommend, 42);
        sViewsWithIds.put(R.id.tv_recommend, 43);
        sViewsWithIds.put(R.id.iv_recommend_right, 44);
        sViewsWithIds.put(R.id.line_2, 45);
        sViewsWithIds.put(R.id.iv_assist, 46);
        sViewsWithIds.put(R.id.tv_assist, 47);
        sViewsWithIds.put(R.id.iv_assist_right, 48);
        sViewsWithIds.put(R.id.iv_about, 49);
        sViewsWithIds.put(R.id.tv_about, 50);
        sViewsWithIds.put(R.id.iv_about_right, 51);
        sViewsWithIds.put(R.id.iv_mini_program, 52);
        sViewsWithIds.put(R.id.tv_mini_program, 53);
        sViewsWithIds.put(R.id.iv_mini_program_right, 54);
    }
    // views
    @NonNull
    private final android.view.View aboutRow;
    /**
     * Each row view below is only a click target; executeBindings attaches its listener once, on a
     * full invalidate.
     */
    @NonNull
    private final android.view.View assistRow;
    /**
     * Slot 12, shown and hidden together with the other AIGC views and wired to the AIGC click
     * action.
     */
    @NonNull
    private final android.view.View mboundView12;
    /**
     * Slot 19, a ConstraintLayout Group whose visibility follows viewModel.showInvitation.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView19;
    /**
     * Slot 24, a Group whose visibility follows viewModel.showMiniProgram.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView24;
    /**
     * Slot 23; its click goes to jump2MiniProgramAction.
     */
    @NonNull
    private final android.view.View miniProgramRow;
    /**
     * Slot 18; its click goes to jump2RecommendAction.
     */
    @NonNull
    private final android.view.View recommendRow;
    /**
     * Slot 15; its click goes to jump2UserInfoAction, the same action as the cover view.
     */
    @NonNull
    private final android.view.View userInfoRow;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    /**
     * Listener built with source 3 and attached to mboundView12; the other callback fields pair
     * their number with a source id in the constructor, which need not match the field's suffix.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    /**
     * Bits 0x1 to 0x2000 mark the fourteen observable fields in onFieldChange order, 0x4000 the
     * fragment, 0x8000 the view model, and 0x10000 a full rebind. Starting at -1 marks everything
     * dirty before the constructor's invalidateAll narrows it to 0x10000.
     */
    private long mDirtyFlags = -1L;

    /**
     * Asks mapBindings to fill a 55-slot array, one slot per numbered view, before the private
     * constructor unpacks it.
     */
    public FrgDecorateSelfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }

    /**
     * The 14 passed upward is the number of observable fields this binding can listen to, matching
     * the localFieldId cases 0 to 13 in onFieldChange. The casts depend on each slot holding the
     * view type named, so a changed layout must keep these slot numbers in step.
     */
    private FrgDecorateSelfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 14
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ScrollView) bindings[38]
                , (android.widget.ImageView) bindings[49]
                , (android.widget.ImageView) bindings[51]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[46]
                , (android.widget.ImageView) bindings[48]
                , (android.widget.ImageView) bindings[52]
                , (android.widget.ImageView) bindings[54]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[42]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[44]
                , (android.widget.ImageView) bindings[39]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[41]
                , (android.view.View) bindings[25]
                , (android.view.View) bindings[45]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
                , (com.coorchice.library.SuperTextView) bindings[32]
                , (com.coorchice.library.SuperTextView) bindings[3]
                , (com.coorchice.library.SuperTextView) bindings[29]
                , (com.coorchice.library.SuperTextView) bindings[35]
                , (android.widget.TextView) bindings[50]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[47]
                , (android.widget.ImageView) bindings[33]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[53]
                , (android.widget.TextView) bindings[43]
                , (android.widget.TextView) bindings[17]
                , (android.widget.ImageView) bindings[30]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[36]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[28]
                , (android.view.View) bindings[4]
        );
        // Views that exist only in this class, not the superclass, are read from their slots here
        // and have their tags cleared once located.
        this.aboutRow = (android.view.View) bindings[22];
        this.aboutRow.setTag(null);
        this.assistRow = (android.view.View) bindings[20];
        this.assistRow.setTag(null);
        // Slot 0 is the root ConstraintLayout; setRootTag below ties the root view back to this
        // binding.
        this.coordinatorLayout.setTag(null);
        this.ivAigc.setTag(null);
        this.ivAigcRight.setTag(null);
        this.ivMinishop.setTag(null);
        this.ivRecommendRed.setTag(null);
        this.ivUserInfoRed.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView19 = (androidx.constraintlayout.widget.Group) bindings[19];
        this.mboundView19.setTag(null);
        this.miniProgramRow = (android.view.View) bindings[23];
        this.miniProgramRow.setTag(null);
        this.mboundView24 = (androidx.constraintlayout.widget.Group) bindings[24];
        this.mboundView24.setTag(null);
        this.recommendRow = (android.view.View) bindings[18];
        this.recommendRow.setTag(null);
        this.stvHead.setTag(null);
        this.tvAboutRight.setTag(null);
        this.tvAigc.setTag(null);
        this.tvHdValue.setTag(null);
        this.tvRecommendRight.setTag(null);
        this.tvSdValue.setTag(null);
        this.tvSubtext.setTag(null);
        this.tvUhddValue.setTag(null);
        this.tvUserInfoRight.setTag(null);
        this.tvUsername.setTag(null);
        this.userInfoRow = (android.view.View) bindings[15];
        this.userInfoRow.setTag(null);
        this.viewCover.setTag(null);
        // Done after every tagged view is read so the root is tagged as this binding's owner last.
        setRootTag(root);
        // listeners
        mCallback18 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 6);
        // Each listener is given its source number here; listeners 21 and 16 (sources 1 and 4)
        // both lead to jump2UserInfoAction.
        mCallback19 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 7);
        mCallback16 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 4);
        mCallback20 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 8);
        mCallback17 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 5);
        mCallback14 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 2);
        mCallback15 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 3);
        mCallback21 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 1);
        // Forces the first executeBindings pass to set listeners and read every field, since the
        // dirty word becomes 0x10000.
        invalidateAll();
    }

    /**
     * Marks everything dirty and schedules a rebind; the next pass re-reads the fragment, the view
     * model and all fourteen fields.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR, because 0x10000 already appears in every mask
            // executeBindings tests, so any other bit would add nothing.
            mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    /**
     * Reports true whenever any dirty bit is still set, that is, after a setter or field change
     * and before executeBindings has cleared the word.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its binding id: 24 sets the fragment and 25 the view model. Any other
     * id leaves state untouched and returns false so the caller knows it was not accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (24 == variableId) {
            setView((com.telveza.vrhouse.decorate.feature.self.DecorateSelfFragment) variable);
        } else if (25 == variableId) {
            setViewModel((com.telveza.vrhouse.decorate.feature.self.DecorateSelfViewModel) variable);
        } else {
            // No variable matched; nothing is marked dirty and no rebind is requested.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the fragment used both for the long-click command in executeBindings and for every
     * click in _internalCallbackOnClick.
     */
    @Override
    public void setView(@Nullable com.telveza.vrhouse.decorate.feature.self.DecorateSelfFragment View) {
        this.mView = View;
        synchronized (this) {
            // Bit 0x4000 only feeds the 0x14000 checks, so a new fragment refreshes the long-click
            // command but does not re-read any view-model field.
            mDirtyFlags |= 0x4000L;
        }
        // Tells observers of this binding that variable 24 changed before the rebind is scheduled.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Stores the view model; all fourteen observable blocks in executeBindings test a mask
     * containing its bit.
     */
    @Override
    public void setViewModel(@Nullable com.telveza.vrhouse.decorate.feature.self.DecorateSelfViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8000 is in every 0x18xxx mask, so swapping view models re-reads each field and
            // moves each listener registration to the new model's fields.
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change; localFieldId is the index it was
     * registered under with updateRegistration, and the matching handler sets that field's bit.
     * Returning true tells the caller a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers must match the first argument of each updateRegistration call in
        // executeBindings, or a change would set the wrong bit.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSubtext((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelShowCompleteInfoRed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelShowInvitationRed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelShowCompleteTips((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelUsername((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelShowAIGC((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6:
                return onChangeViewModelShowMiniProgram((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7:
                return onChangeViewModelAppVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8:
                return onChangeViewModelUserHDBalanceValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9:
                return onChangeViewModelUserUHDBalanceValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10:
                return onChangeViewModelShowInvitation((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11:
                return onChangeViewModelInvitationTipsSubtext((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12:
                return onChangeViewModelUserSDBalanceValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13:
                return onChangeViewModelShowMiniShop((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            // An unknown index causes no rebind.
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0, the notification an ObservableField sends when its whole value changes,
     * marks bit 0x1; other ids return false and cause no rebind.
     */
    private boolean onChangeViewModelSubtext(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtext, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 drives the visibility of ivUserInfoRed.
     */
    private boolean onChangeViewModelShowCompleteInfoRed(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowCompleteInfoRed, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 drives the visibility of ivRecommendRed.
     */
    private boolean onChangeViewModelShowInvitationRed(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowInvitationRed, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 drives the visibility of tvUserInfoRight.
     */
    private boolean onChangeViewModelShowCompleteTips(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowCompleteTips, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 refreshes both tvUsername and the two-character head text in stvHead.
     */
    private boolean onChangeViewModelUsername(androidx.databinding.ObservableField<java.lang.String> ViewModelUsername, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 toggles four AIGC views at once.
     */
    private boolean onChangeViewModelShowAIGC(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowAIGC, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 toggles the mboundView24 group.
     */
    private boolean onChangeViewModelShowMiniProgram(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowMiniProgram, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 refreshes tvAboutRight.
     */
    private boolean onChangeViewModelAppVersion(androidx.databinding.ObservableField<java.lang.String> ViewModelAppVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 refreshes tvHdValue.
     */
    private boolean onChangeViewModelUserHDBalanceValue(androidx.databinding.ObservableField<java.lang.String> ViewModelUserHDBalanceValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 refreshes tvUhddValue.
     */
    private boolean onChangeViewModelUserUHDBalanceValue(androidx.databinding.ObservableField<java.lang.String> ViewModelUserUHDBalanceValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400 toggles the mboundView19 group.
     */
    private boolean onChangeViewModelShowInvitation(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowInvitation, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800 refreshes tvRecommendRight.
     */
    private boolean onChangeViewModelInvitationTipsSubtext(androidx.databinding.ObservableField<java.lang.String> ViewModelInvitationTipsSubtext, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000 refreshes tvSdValue.
     */
    private boolean onChangeViewModelUserSDBalanceValue(androidx.databinding.ObservableField<java.lang.String> ViewModelUserSDBalanceValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2000 toggles ivMinishop.
     */
    private boolean onChangeViewModelShowMiniShop(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowMiniShop, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases: it first reads every value whose bit is set into
     * locals, then writes those locals to the views, so each observable is read at most once per
     * pass. Values whose bits are clear stay at their defaults and are never written, because each
     * write is guarded by the same mask as its read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the word under the lock means a change arriving while this pass
        // runs sets a fresh bit and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fragment and view model are read once into locals so the whole pass works on one
        // consistent pair even if a setter runs meanwhile.
        com.telveza.vrhouse.decorate.feature.self.DecorateSelfFragment view = mView;
        java.lang.String viewModelInvitationTipsSubtext = null;
        boolean viewModelShowCompleteInfoRed = false;
        java.lang.String viewModelUsername = null;
        java.lang.String viewModelUserUHDBalanceValue = null;
        boolean viewModelShowInvitation = false;
        boolean viewModelUsernameLength2Int2 = false;
        java.lang.String viewModelUserHDBalanceValue = null;
        java.lang.String viewModelUserSDBalanceValue = null;
        boolean viewModelShowMiniShop = false;
        com.ralmedex.stone.action.Command viewLogModeAction = null;
        java.lang.String viewModelUsernameSubstring01 = null;
        java.lang.String viewModelUsernameHead = null;
        boolean viewModelShowInvitationRed = false;
        boolean viewModelShowCompleteTips = false;
        java.lang.String viewModelSubtext = null;
        boolean viewModelShowMiniProgram = false;
        java.lang.String viewModelAppVersion = null;
        boolean viewModelShowAIGC = false;
        com.telveza.vrhouse.decorate.feature.self.DecorateSelfViewModel viewModel = mViewModel;

        // 0x14000 is the fragment bit plus the full-rebind bit; with no fragment the command stays
        // null and is still passed to onLongClick.
        if ((dirtyFlags & 0x14000L) != 0) {
            if (view != null) {
                // read view.getLogModeAction()
                viewLogModeAction = view.getLogModeAction();
            }
        }
        // 0x1bfff is every bit except the fragment's, so a fragment-only change skips all
        // view-model reads.
        if ((dirtyFlags & 0x1bfffL) != 0) {

            // Each block reads the field object, re-registers it under its index, then reads its
            // value; with a null view model the field is null and updateRegistration is given null
            // for that index.
            if ((dirtyFlags & 0x18001L) != 0) {
                ObservableField<String> subtext = null;
                if (viewModel != null) {
                    // read viewModel.subtext
                    subtext = viewModel.getSubtext();
                }
                // Registering here is what makes later changes to this field reach onFieldChange
                // with localFieldId 0.
                updateRegistration(0, subtext);

                if (subtext != null) {
                    // read viewModel.subtext.get()
                    viewModelSubtext = subtext.get();
                }
            }
            if ((dirtyFlags & 0x18002L) != 0) {
                ObservableField<Boolean> showCompleteInfoRed = null;
                if (viewModel != null) {
                    // read viewModel.showCompleteInfoRed
                    showCompleteInfoRed = viewModel.getShowCompleteInfoRed();
                }
                // safeUnbox turns a missing field or a null Boolean into false, so a view model
                // with no value hides the red dot rather than failing.
                updateRegistration(1, showCompleteInfoRed);

                // read viewModel.showCompleteInfoRed.get()
                viewModelShowCompleteInfoRed = ViewDataBinding.safeUnbox(showCompleteInfoRed != null ? showCompleteInfoRed.get() : null);
            }
            if ((dirtyFlags & 0x18004L) != 0) {
                ObservableField<Boolean> showInvitationRed = null;
                if (viewModel != null) {
                    // read viewModel.showInvitationRed
                    showInvitationRed = viewModel.getShowInvitationRed();
                }
                updateRegistration(2, showInvitationRed);

                // read viewModel.showInvitationRed.get()
                viewModelShowInvitationRed = ViewDataBinding.safeUnbox(showInvitationRed != null ? showInvitationRed.get() : null);
            }
            if ((dirtyFlags & 0x18008L) != 0) {
                ObservableField<Boolean> showCompleteTips = null;
                if (viewModel != null) {
                    // read viewModel.showCompleteTips
                    showCompleteTips = viewModel.getShowCompleteTips();
                }
                updateRegistration(3, showCompleteTips);

                // read viewModel.showCompleteTips.get()
                viewModelShowCompleteTips = ViewDataBinding.safeUnbox(showCompleteTips != null ? showCompleteTips.get() : null);
            }
            if ((dirtyFlags & 0x18010L) != 0) {
                ObservableField<String> username = null;
                if (viewModel != null) {
                    // read viewModel.username
                    username = viewModel.getUsername();
                }
                updateRegistration(4, username);

                // A null field leaves viewModelUsername null, which the length test below treats
                // as length 0.
                if (username != null) {
                    // read viewModel.username.get()
                    viewModelUsername = username.get();
                }

                // read viewModel.username.get().length() < 2
                viewModelUsernameLength2Int2 = (viewModelUsername != null ? viewModelUsername.length() : 0) < 2;
                // Bits 0x40000 and 0x20000 exist only in this local copy, recording which branch
                // the head text takes. For "Alice" the length is 5, so 0x20000 is set and the head
                // becomes "Al"; for "A" or null, 0x40000 is set and the head is the name itself.
                if (viewModelUsernameLength2Int2) {
                    dirtyFlags |= 0x40000L;
                }
                else {
                    // Marks that a substring is needed, which the check after the read phase acts
                    // on.
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x18020L) != 0) {
                ObservableField<Boolean> showAIGC = null;
                if (viewModel != null) {
                    // read viewModel.showAIGC
                    showAIGC = viewModel.getShowAIGC();
                }
                updateRegistration(5, showAIGC);

                // read viewModel.showAIGC.get()
                viewModelShowAIGC = ViewDataBinding.safeUnbox(showAIGC != null ? showAIGC.get() : null);
            }
            if ((dirtyFlags & 0x18040L) != 0) {
                ObservableField<Boolean> showMiniProgram = null;
                if (viewModel != null) {
                    // read viewModel.showMiniProgram
                    showMiniProgram = viewModel.getShowMiniProgram();
                }
                updateRegistration(6, showMiniProgram);

                // read viewModel.showMiniProgram.get()
                viewModelShowMiniProgram = ViewDataBinding.safeUnbox(showMiniProgram != null ? showMiniProgram.get() : null);
            }
            if ((dirtyFlags & 0x18080L) != 0) {
                ObservableField<String> appVersion = null;
                if (viewModel != null) {
                    // read viewModel.appVersion
                    appVersion = viewModel.getAppVersion();
                }
                updateRegistration(7, appVersion);

                if (appVersion != null) {
                    // read viewModel.appVersion.get()
                    viewModelAppVersion = appVersion.get();
                }
            }
            if ((dirtyFlags & 0x18100L) != 0) {
                ObservableField<String> userHDBalanceValue = null;
                if (viewModel != null) {
                    // read viewModel.userHDBalanceValue
                    userHDBalanceValue = viewModel.getUserHDBalanceValue();
                }
                updateRegistration(8, userHDBalanceValue);

                if (userHDBalanceValue != null) {
                    // read viewModel.userHDBalanceValue.get()
                    viewModelUserHDBalanceValue = userHDBalanceValue.get();
                }
            }
            if ((dirtyFlags & 0x18200L) != 0) {
                ObservableField<String> userUHDBalanceValue = null;
                if (viewModel != null) {
                    // read viewModel.userUHDBalanceValue
                    userUHDBalanceValue = viewModel.getUserUHDBalanceValue();
                }
                updateRegistration(9, userUHDBalanceValue);

                if (userUHDBalanceValue != null) {
                    // read viewModel.userUHDBalanceValue.get()
                    viewModelUserUHDBalanceValue = userUHDBalanceValue.get();
                }
            }
            if ((dirtyFlags & 0x18400L) != 0) {
                ObservableField<Boolean> showInvitation = null;
                if (viewModel != null) {
                    // read viewModel.showInvitation
                    showInvitation = viewModel.getShowInvitation();
                }
                updateRegistration(10, showInvitation);

                // read viewModel.showInvitation.get()
                viewModelShowInvitation = ViewDataBinding.safeUnbox(showInvitation != null ? showInvitation.get() : null);
            }
            if ((dirtyFlags & 0x18800L) != 0) {
                ObservableField<String> invitationTipsSubtext = null;
                if (viewModel != null) {
                    // read viewModel.invitationTipsSubtext
                    invitationTipsSubtext = viewModel.getInvitationTipsSubtext();
                }
                updateRegistration(11, invitationTipsSubtext);

                if (invitationTipsSubtext != null) {
                    // read viewModel.invitationTipsSubtext.get()
                    viewModelInvitationTipsSubtext = invitationTipsSubtext.get();
                }
            }
            // 0x19000 is this field's bit 0x1000 plus the view-model and full-rebind bits, written
            // differently only because 0x1000 overlaps the 0x18000 digit.
            if ((dirtyFlags & 0x19000L) != 0) {
                ObservableField<String> userSDBalanceValue = null;
                if (viewModel != null) {
                    // read viewModel.userSDBalanceValue
                    userSDBalanceValue = viewModel.getUserSDBalanceValue();
                }
                updateRegistration(12, userSDBalanceValue);

                if (userSDBalanceValue != null) {
                    // read viewModel.userSDBalanceValue.get()
                    viewModelUserSDBalanceValue = userSDBalanceValue.get();
                }
            }
            // 0x1a000 likewise combines bit 0x2000 with 0x18000.
            if ((dirtyFlags & 0x1a000L) != 0) {
                ObservableField<Boolean> showMiniShop = null;
                if (viewModel != null) {
                    // read viewModel.showMiniShop
                    showMiniShop = viewModel.getShowMiniShop();
                }
                updateRegistration(13, showMiniShop);

                // read viewModel.showMiniShop.get()
                viewModelShowMiniShop = ViewDataBinding.safeUnbox(showMiniShop != null ? showMiniShop.get() : null);
            }
        }

        // Runs only when the name had at least two characters, so substring(0, 2) cannot go out of
        // range; the null check is kept for the case the bit was set without a value.
        if ((dirtyFlags & 0x20000L) != 0 && viewModelUsername != null) {
            // read viewModel.username.get().substring(0, 2)
            viewModelUsernameSubstring01 = viewModelUsername.substring(0, 2);
        }
        // Chooses between the whole short name and its first two characters; when the name is null
        // the first branch yields null, which clears stvHead.
        if ((dirtyFlags & 0x18010L) != 0) {
            // read (viewModel.username.get().length() < 2 ? true : false) ? viewModel.username.get() : viewModel.username.get().substring(0, 2)
            viewModelUsernameHead = viewModelUsernameLength2Int2 ? viewModelUsername : viewModelUsernameSubstring01;
        }

        // All four AIGC views take the same flag, so they appear and disappear together.
        if ((dirtyFlags & 0x18020L) != 0) {
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.isVisible(this.ivAigc, viewModelShowAIGC);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.isVisible(this.ivAigcRight, viewModelShowAIGC);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.isVisible(this.mboundView12, viewModelShowAIGC);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.isVisible(this.tvAigc, viewModelShowAIGC);
        }
        // Only the view-model, full-rebind and showMiniShop bits reach this write.
        if ((dirtyFlags & 0x1a000L) != 0) {
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.isVisible(this.ivMinishop, viewModelShowMiniShop);
        }
        // Listeners are attached only on a full rebind because they never change; the fragment
        // they call is read at click time, not here.
        if ((dirtyFlags & 0x10000L) != 0) {
            this.ivMinishop.setOnClickListener(mCallback14);
            this.mboundView12.setOnClickListener(mCallback15);
            this.userInfoRow.setOnClickListener(mCallback16);
            this.recommendRow.setOnClickListener(mCallback17);
            this.assistRow.setOnClickListener(mCallback18);
            this.aboutRow.setOnClickListener(mCallback19);
            this.miniProgramRow.setOnClickListener(mCallback20);
            this.viewCover.setOnClickListener(mCallback21);
        }
        // The recommend red dot follows showInvitationRed, while ivUserInfoRed below follows
        // showCompleteInfoRed.
        if ((dirtyFlags & 0x18004L) != 0) {
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.isVisible(this.ivRecommendRed, viewModelShowInvitationRed);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.isVisible(this.ivUserInfoRed, viewModelShowCompleteInfoRed);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.isVisible(this.mboundView19, viewModelShowInvitation);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.isVisible(this.mboundView24, viewModelShowMiniProgram);
        }
        // Both texts come from the same username read, so they update in the same pass.
        if ((dirtyFlags & 0x18010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stvHead, viewModelUsernameHead);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, viewModelUsername);
        }
        // The app version text is written to the About row's right-hand label.
        if ((dirtyFlags & 0x18080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAboutRight, viewModelAppVersion);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHdValue, viewModelUserHDBalanceValue);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecommendRight, viewModelInvitationTipsSubtext);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSdValue, viewModelUserSDBalanceValue);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtext, viewModelSubtext);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUhddValue, viewModelUserUHDBalanceValue);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.isVisible(this.tvUserInfoRight, viewModelShowCompleteTips);
        }
        // Re-applied whenever the fragment changes, so the long-press on the cover uses the
        // current fragment's command.
        if ((dirtyFlags & 0x14000L) != 0) {
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onLongClick(this.viewCover, viewLogModeAction);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        com.telveza.vrhouse.decorate.feature.self.DecorateSelfFragment view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;

        // The fragment is read from mView on each click, so a click before setView, or after it is
        // set to null, does nothing. A source number outside 1 to 8 matches no case and is
        // ignored.
        switch(sourceId) {
            // Source 1 is the cover view's listener.
            case 1: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.jump2UserInfoAction();
                }
                break;
            }
            // Source 2 is the ivMinishop listener.
            case 2: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.jump2MiniShopAction();
                }
                break;
            }
            // Source 3 is the mboundView12 listener, the clickable AIGC area.
            case 3: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.jump2AIGCAction();
                }
                break;
            }
            // Source 4 is the userInfoRow listener; it performs the same action as source 1.
            case 4: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.jump2UserInfoAction();
                }
                break;
            }
            // Source 5 is the recommendRow listener.
            case 5: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.jump2RecommendAction();
                }
                break;
            }
            // Source 6 is the assistRow listener.
            case 6: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.jump2AssistAction();
                }
                break;
            }
            // Source 7 is the aboutRow listener.
            case 7: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.jump2AboutAction();
                }
                break;
            }
            // Source 8 is the miniProgramRow listener.
            case 8: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.jump2MiniProgramAction();
                }
                break;
            }
        }
    }
}
