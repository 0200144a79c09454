/*
 * Locates the layout's views, wires the back and QR-code clicks, and keeps tvConsult's text in
 * step with the view model's hotShotConsult observable. Setters and the observable's change
 * callback only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object's lock and applies just the affected updates. Clicks are
 * routed by source id to the fragment stored by setView, so they do nothing until setView has been
 * called.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.generated.callback.OnClickListener;

public class FrgDecorateTalkHotShotBindingImpl extends FrgDecorateTalkHotShotBinding implements com.telveza.vrhouse.decorate.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id are put in fixed slots 4 to 9 of the bindings array; slots 0 to 3
        // hold the root, the back image, the consult text and the consult button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_title, 4);
        sViewsWithIds.put(R.id.iv_user, 5);
        sViewsWithIds.put(R.id.iv_hot_shot_talk, 6);
        sViewsWithIds.put(R.id.stv_content, 7);
        sViewsWithIds.put(R.id.rv_list, 8);
        sViewsWithIds.put(R.id.v_bottom, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView backView;
    // listeners
    private final View.OnClickListener mCallbackBack;
    private final View.OnClickListener mCallbackQrcode;

    public FrgDecorateTalkHotShotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, 0 to 9, cover every indexed view before the private constructor casts each
        // slot to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FrgDecorateTalkHotShotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves listener slot 0 for the hotShotConsult observable
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.coorchice.library.SuperTextView) bindings[3]
            , (com.coorchice.library.SuperTextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[9]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backView = (android.widget.ImageView) bindings[1];
        this.backView.setTag(null);
        this.stvConsult.setTag(null);
        this.tvConsult.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackBack = new OnClickListener(this, 1);
        // The second argument is the source id that _internalCallbackOnClick switches on: 1 for
        // back, 2 for the QR-code action.
        mCallbackQrcode = new OnClickListener(this, 2);
        // Replaces the all-ones starting value with just 0x8, which executeBindings treats as the
        // first full pass that attaches the click listeners and sets the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts only the two ids that this class's setters pass to notifyPropertyChanged; any
        // other id returns false, so the caller knows this layout has no such variable.
        if (3 == variableId) {
            setActViewModel((com.telveza.vrhouse.decorate.feature.home.DecorateHomeViewModel) variable);
        }
        else if (24 == variableId) {
            setView((com.telveza.vrhouse.decorate.feature.home.talk.TalkHotShotFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActViewModel(@Nullable com.telveza.vrhouse.decorate.feature.home.DecorateHomeViewModel ActViewModel) {
        this.mActViewModel = ActViewModel;
        synchronized(this) {
            // 0x2 lies inside the 0xb mask, so a new view model makes executeBindings reread
            // hotShotConsult and move the listener registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.telveza.vrhouse.decorate.feature.home.talk.TalkHotShotFragment View) {
        this.mView = View;
        synchronized(this) {
            // 0x4 lies outside both masks checked in executeBindings, so a new fragment causes no
            // view updates; the click handlers read mView at click time instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActViewModelHotShotConsult((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActViewModelHotShotConsult(androidx.databinding.ObservableField<java.lang.String> ActViewModelHotShotConsult, int fieldId) {
        // Only fieldId 0 marks the text dirty; returning true tells the base class that a rebind
        // is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are copied and cleared under the lock, a setter that runs during
            // this pass sets fresh bits and gets another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> actViewModelHotShotConsult = null;
        java.lang.String actViewModelHotShotConsultGet = null;
        com.telveza.vrhouse.decorate.feature.home.DecorateHomeViewModel actViewModel = mActViewModel;
        com.telveza.vrhouse.decorate.feature.home.talk.TalkHotShotFragment view = mView;

        // 0xb covers bits 0x1, 0x2 and 0x8. For example, after setView alone the flags are 0x4,
        // and 0x4 & 0xb is 0, so this block and the text update are both skipped.
        if ((dirtyFlags & 0xbL) != 0) {



                if (actViewModel != null) {
                    // read actViewModel.hotShotConsult
                    actViewModelHotShotConsult = actViewModel.getHotShotConsult();
                }
                // This runs even when the view model is null, and registering null drops the
                // listener on any earlier observable.
                updateRegistration(0, actViewModelHotShotConsult);


                if (actViewModelHotShotConsult != null) {
                    // read actViewModel.hotShotConsult.get()
                    actViewModelHotShotConsultGet = actViewModelHotShotConsult.get();
                }
        }
        // The listeners are attached only on the 0x8 pass because the callback objects never
        // change afterwards.
        if ((dirtyFlags & 0x8L) != 0) {

            this.backView.setOnClickListener(mCallbackBack);
            this.stvConsult.setOnClickListener(mCallbackQrcode);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // A null view model and a null field value both leave the string null, and that null
            // is passed on as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConsult, actViewModelHotShotConsultGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view
                com.telveza.vrhouse.decorate.feature.home.talk.TalkHotShotFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                // mView was read once into a local, so a concurrent setView cannot make it null
                // between the check and the call; with no fragment the click is ignored.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.backAction();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view
                com.telveza.vrhouse.decorate.feature.home.talk.TalkHotShotFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.gotoQrcodeAction();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actViewModel.hotShotConsult
        flag 1 (0x2L): actViewModel
        flag 2 (0x4L): view
        flag 3 (0x8L): null
    flag mapping end*/
}
