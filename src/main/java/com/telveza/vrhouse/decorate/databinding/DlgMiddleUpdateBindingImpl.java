/*
 * Binds the update dialog layout to an UpdateDialog. It fills the version number, the version
 * content text, and the active button's text and solid color. It also wires both buttons' click
 * actions and shows or hides the inactive button. Setting the dialog, or setting any of the six
 * observable fields it exposes, ORs a bit into mDirtyFlags and queues a rebind. executeBindings
 * then takes and clears those bits and refreshes only the views whose masks overlap them. Bits
 * 0x40 (new dialog) and 0x80 (invalidate all) are in every mask, so either one refreshes every
 * view and re-registers every field.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;
import com.ralmedex.stone.ui.binding_adapter.BindingViewKt;

public class DlgMiddleUpdateBindingImpl extends DlgMiddleUpdateBinding {

    /**
     * Always null: this layout pulls in no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id rather than by binding tag, each with its slot in the
        // bindings array. Slots 5 to 8 come after the tagged views in slots 0 to 4, which is why
        // mapBindings is asked for 9 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_top_bg, 5);
        sViewsWithIds.put(R.id.iv_rocket, 6);
        sViewsWithIds.put(R.id.tv_new_version, 7);
        sViewsWithIds.put(R.id.sv_content, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Not exposed as a public field; it is taken from bindings slot 2 and shows the version
     * content.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public DlgMiddleUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the 9 views indexed by slot; the private
        // constructor then casts each slot to its expected type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DlgMiddleUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable fields this binding can watch, matching registration slots
        // 0 to 5 used by executeBindings and onFieldChange.
        super(bindingComponent, root, 6
            , (com.coorchice.library.SuperTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ScrollView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.coorchice.library.SuperTextView) bindings[1]
            );
        // Clears the tags mapBindings used to locate the bound views now that each view is held in
        // a field.
        this.btnActive.setTag(null);
        this.btnInactive.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvVersionNo.setTag(null);
        // The root is tied to this binding first, then everything is marked dirty so the first
        // executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces the all-ones start value and any pending bits. 0x80 alone is
                // enough because it is part of every mask tested in executeBindings.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until executeBindings takes and zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 24 is accepted, and it must be an UpdateDialog or null. Any other id
        // returns false and changes nothing.
        if (24 == variableId) {
            setView((com.telveza.vrhouse.decorate.feature.dlg.UpdateDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.telveza.vrhouse.decorate.feature.dlg.UpdateDialog View) {
        this.mView = View;
        synchronized(this) {
            // A new dialog means each observable field may be a different object, so bit 0x40
            // makes every block in executeBindings re-read and re-register them.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; slots 0 to 5 map to dirty bits
        // 0x1, 0x2, 0x4, 0x8, 0x10 and 0x20. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewIsMustUpdate((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewBtnActiveText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewVersionContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewActiveColor((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewUiStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewIsMustUpdate(androidx.databinding.ObservableField<java.lang.Boolean> ViewIsMustUpdate, int fieldId) {
        // fieldId 0 is what an ObservableField or ObservableInt sends when its value is set.
        // Returning true lets the base class schedule a rebind, and the next five handlers repeat
        // this with their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBtnActiveText(androidx.databinding.ObservableField<java.lang.String> ViewBtnActiveText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewVersionContent(androidx.databinding.ObservableField<java.lang.String> ViewVersionContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewVersion(androidx.databinding.ObservableField<java.lang.String> ViewVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewActiveColor(androidx.databinding.ObservableInt ViewActiveColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewUiStatus(androidx.databinding.ObservableField<java.lang.Integer> ViewUiStatus, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock. A change that lands while views are
            // being updated therefore sets fresh bits and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewUiStatusUnboxed = 0;
        androidx.databinding.ObservableField<java.lang.String> viewVersionContent = null;
        // mView is read once, so the whole pass works on one dialog instance.
        com.telveza.vrhouse.decorate.feature.dlg.UpdateDialog view = mView;
        com.ralmedex.stone.action.Command viewInactiveAction = null;
        java.lang.Integer viewUiStatusGet = null;
        java.lang.String viewVersionContentGet = null;
        java.lang.Boolean ViewIsMustUpdateGet = null;
        java.lang.Boolean viewIsMustUpdateViewInt8Int0ViewInt8 = false;
        int viewIsMustUpdateViewInt8 = 0;
        java.lang.String viewBtnActiveTextGet = null;
        int viewActiveColorViewInt4 = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewIsMustUpdate = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewUiStatus = null;
        com.ralmedex.stone.action.Command viewActiveAction = null;
        androidx.databinding.ObservableInt viewActiveColor = null;
        int viewIsMustUpdateInt8ViewInt8ViewActiveColorViewInt4 = 0;
        androidx.databinding.ObservableField<java.lang.String> viewVersion = null;
        java.lang.String viewVersionGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewBtnActiveText = null;
        boolean viewUiStatusViewInt2 = false;

        // 0xff covers bits 0 to 7; the derived bits 0x100 and above are only set inside this
        // block.
        if ((dirtyFlags & 0xffL) != 0) {


            // Runs for invalidate all, a new dialog or an isMustUpdate change (0x80|0x40|0x1).
            // Example: isMustUpdate holding true gives GONE for btnInactive. False or null gives
            // VISIBLE, because safeUnbox turns null into false.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (view != null) {
                        // read view.isMustUpdate()
                        viewIsMustUpdate = view.isMustUpdate();
                    }
                    // Registration happens even with a null field, so slot 0 follows whatever the
                    // current dialog holds.
                    updateRegistration(0, viewIsMustUpdate);


                    if (viewIsMustUpdate != null) {
                        // read view.isMustUpdate().get()
                        ViewIsMustUpdateGet = viewIsMustUpdate.get();
                    }


                    // read safeUnbox(view.isMustUpdate().get())
                    viewIsMustUpdateViewInt8Int0ViewInt8 = androidx.databinding.ViewDataBinding.safeUnbox(ViewIsMustUpdateGet);
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewIsMustUpdateViewInt8Int0ViewInt8) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read safeUnbox(view.isMustUpdate().get()) ? View.GONE : View.VISIBLE
                    viewIsMustUpdateViewInt8 = ((viewIsMustUpdateViewInt8Int0ViewInt8) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The click actions are plain getters, not observables, so they are re-read only on a
            // new dialog or invalidate all (0xc0).
            if ((dirtyFlags & 0xc0L) != 0) {



                    if (view != null) {
                        // read view.getInactiveAction()
                        viewInactiveAction = view.getInactiveAction();
                        // read view.getActiveAction()
                        viewActiveAction = view.getActiveAction();
                    }
            }
            // 0xc2 adds the btnActiveText bit. The same read, register and get steps follow for
            // version content (0xc4, slot 2) and version (0xc8, slot 3).
            if ((dirtyFlags & 0xc2L) != 0) {


                    if (view != null) {
                        // read view.getBtnActiveText()
                        viewBtnActiveText = view.getBtnActiveText();
                    }
                    updateRegistration(1, viewBtnActiveText);


                    if (viewBtnActiveText != null) {
                        // read view.getBtnActiveText().get()
                        viewBtnActiveTextGet = viewBtnActiveText.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {



                    if (view != null) {
                        // read view.getVersionContent()
                        viewVersionContent = view.getVersionContent();
                    }
                    updateRegistration(2, viewVersionContent);


                    if (viewVersionContent != null) {
                        // read view.getVersionContent().get()
                        viewVersionContentGet = viewVersionContent.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {



                    if (view != null) {
                        // read view.getVersion()
                        viewVersion = view.getVersion();
                    }
                    updateRegistration(3, viewVersion);


                    if (viewVersion != null) {
                        // read view.getVersion().get()
                        viewVersionGet = viewVersion.get();
                    }
            }
            // 0xf0 includes both uiStatus (0x20) and activeColor (0x10), because the button color
            // depends on both values.
            if ((dirtyFlags & 0xf0L) != 0) {

                if (view != null) {
                    // read view.getUiStatus()
                    viewUiStatus = view.getUiStatus();
                }
                updateRegistration(5, viewUiStatus);


                if (viewUiStatus != null) {
                    // read view.getUiStatus().get()
                    viewUiStatusGet = viewUiStatus.get();
                }


                // read safeUnbox(view.getUiStatus().get())
                viewUiStatusUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewUiStatusGet);
                // read safeUnbox(view.getUiStatus().get()) == 2
                viewUiStatusViewInt2 = (viewUiStatusUnboxed) == (2);
                // A null status unboxes to 0 and so counts as not 2. Status 2 sets 0x200 and
                // leaves activeColor unread; any other status sets 0x100, which the next block
                // needs.
                if((dirtyFlags & 0xf0L) != 0) {
                    if(viewUiStatusViewInt2) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // Only when status is not 2 is activeColor registered in slot 4 and read. Example:
            // status 1 with activeColor holding 0x123456 colors btnActive 0x123456, while status 2
            // uses R.color.btn_yellow instead.
            if ((dirtyFlags & 0x100L) != 0) {



                    if (view != null) {
                        // read view.getActiveColor()
                        viewActiveColor = view.getActiveColor();
                    }
                    updateRegistration(4, viewActiveColor);


                    if (viewActiveColor != null) {
                        // read view.getActiveColor().get()
                        viewActiveColorViewInt4 = viewActiveColor.get();
                    }
            }
        }
        if ((dirtyFlags & 0xf0L) != 0) {

                if((dirtyFlags & 0xf0L) != 0) {
                        if(viewUiStatusViewInt2) {
                                // The yellow is resolved as a resource through btnActive rather
                                // than taken from the dialog.
                                viewIsMustUpdateInt8ViewInt8ViewActiveColorViewInt4 = getColorFromResource(this.btnActive, R.color.btn_yellow);
                        }
                        else {
                                viewIsMustUpdateInt8ViewInt8ViewActiveColorViewInt4 = viewActiveColorViewInt4;
                        }
                }
        }
        if ((dirtyFlags & 0xf0L) != 0) {

            // The chosen color goes to BindingViewKt.stvSolidColor whenever status or activeColor
            // may have changed.
            BindingViewKt.stvSolidColor(this.btnActive, viewIsMustUpdateInt8ViewInt8ViewActiveColorViewInt4);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Actions are passed as read, so without a dialog both buttons receive null.
            BindingViewKt.onClick(this.btnActive, viewActiveAction);
            BindingViewKt.onClick(this.btnInactive, viewInactiveAction);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // TextViewBindingAdapter.setText leaves the view untouched when the new text equals
            // the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnActive, viewBtnActiveTextGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Uses the GONE or VISIBLE value computed from isMustUpdate in the 0xc1 block above.
            this.btnInactive.setVisibility(viewIsMustUpdateViewInt8);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewVersionContentGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersionNo, viewVersionGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view.isMustUpdate
        flag 1 (0x2L): view.btnActiveText
        flag 2 (0x4L): view.versionContent
        flag 3 (0x8L): view.version
        flag 4 (0x10L): view.activeColor
        flag 5 (0x20L): view.uiStatus
        flag 6 (0x40L): view
        flag 7 (0x80L): invalidate all
        flag 8 (0x100L): view.uiStatus.get() == 2 ? @color/btn_yellow : view.activeColor.get()
        flag 9 (0x200L): view.uiStatus.get() == 2 ? @color/btn_yellow : view.activeColor.get()
        flag 10 (0x400L): view.isMustUpdate.get() ? View.GONE : View.VISIBLE
        flag 11 (0x800L): view.isMustUpdate.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
