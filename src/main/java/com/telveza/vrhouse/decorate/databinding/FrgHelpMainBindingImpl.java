/*
 * Finds the views of frg_help_main, wires seven click listeners and routes each click to an action
 * on the bound MainFragment. The constructor maps the inflated tree into a 20-slot array and
 * passes the fixed slots to the parent constructor. It then clears view tags, creates one
 * OnClickListener per source id and calls invalidateAll. The rebind this requests runs
 * executeBindings, which attaches the listeners only while bit 0x2 is pending. Clicks arrive in
 * _internalCallbackOnClick, which reads mView when each click fires, so a later setView changes
 * the target without reattaching any listener. mDirtyFlags is only read or written while
 * synchronized on this instance.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;

public class FrgHelpMainBindingImpl extends FrgHelpMainBinding implements com.telveza.vrhouse.decorate.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the bindings array for ids 8 to 19. Slots 0 to 7 have no
        // entry here; they hold the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_middle, 8);
        sViewsWithIds.put(R.id.cv_function, 9);
        sViewsWithIds.put(R.id.tv_function, 10);
        sViewsWithIds.put(R.id.rv_function_tag, 11);
        sViewsWithIds.put(R.id.rv_function_content, 12);
        sViewsWithIds.put(R.id.cv_question, 13);
        sViewsWithIds.put(R.id.tv_question, 14);
        sViewsWithIds.put(R.id.tl_manage, 15);
        sViewsWithIds.put(R.id.vp_list, 16);
        sViewsWithIds.put(R.id.line_bottom, 17);
        sViewsWithIds.put(R.id.iv_customer_service, 18);
        sViewsWithIds.put(R.id.tv_customer_service, 19);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true from the moment the object
     * exists. invalidateAll in the constructor then narrows the flags to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView7;
    /**
     * There is one listener per clickable view. The number each listener receives at construction
     * is the source id that _internalCallbackOnClick switches on; for example, mCallback206
     * carries 1 and is attached to ivBack.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback211;
    @Nullable
    private final android.view.View.OnClickListener mCallback209;
    @Nullable
    private final android.view.View.OnClickListener mCallback207;
    @Nullable
    private final android.view.View.OnClickListener mCallback206;
    @Nullable
    private final android.view.View.OnClickListener mCallback212;
    @Nullable
    private final android.view.View.OnClickListener mCallback210;
    @Nullable
    private final android.view.View.OnClickListener mCallback208;

    public FrgHelpMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 20 covers slots 0 to 19, the highest index read in the constructor
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FrgHelpMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, which matches onFieldChange: there are no observable fields
        // to track.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.coorchice.library.SuperTextView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[16]
            );
        // Clears the tags on the views held in slots 0 to 7 once they have been found. setRootTag
        // then links the root back to this binding.
        this.ivBack.setTag(null);
        this.ivFunctionRight.setTag(null);
        this.ivQuestionRight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.cardview.widget.CardView) bindings[7];
        this.mboundView7.setTag(null);
        this.stvSearch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback211 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 6);
        mCallback209 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 4);
        mCallback207 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 2);
        mCallback206 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 1);
        mCallback212 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 7);
        mCallback210 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 5);
        mCallback208 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 3);
        // Must run after the listeners exist, because the rebind it requests attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with only bit 0x2, the bit executeBindings checks before
                // attaching listeners. This also drops any 0x1 bit left by setView.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit remains, including right after construction, before
            // the first rebind has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 24 is accepted; any other id returns false and leaves mView unchanged.
        // The cast throws ClassCastException if the value is not a MainFragment.
        if (24 == variableId) {
            setView((com.telveza.vrhouse.decorate.feature.helpcenter.MainFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.telveza.vrhouse.decorate.feature.helpcenter.MainFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 records the change, but executeBindings never tests it. Handlers read mView
            // at click time, so no listener needs to be reattached.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers with id 24 before the rebind is queued.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change is never reported as handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setView that runs during the bind
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telveza.vrhouse.decorate.feature.helpcenter.MainFragment view = mView;
        // Listeners are attached only on a full invalidation. After the first rebind they stay
        // attached, and later rebinds skip this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivBack.setOnClickListener(mCallback206);
            this.ivFunctionRight.setOnClickListener(mCallback208);
            this.ivQuestionRight.setOnClickListener(mCallback210);
            this.mboundView4.setOnClickListener(mCallback209);
            this.mboundView6.setOnClickListener(mCallback211);
            this.mboundView7.setOnClickListener(mCallback212);
            this.stvSearch.setOnClickListener(mCallback207);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A click whose mView is null does nothing. Ids 3 and 4 both call gotoListAction, and ids
        // 5 and 6 both call gotoAllAction. For example, tapping mboundView7 fires mCallback212
        // with id 7 and ends in gotoCustomerAction.
        switch(sourceId) {
            case 1: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.telveza.vrhouse.decorate.feature.helpcenter.MainFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    // Reached from ivBack through mCallback206.
                    view.backAction();
                }
                break;
            }
            case 6: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.telveza.vrhouse.decorate.feature.helpcenter.MainFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    // Reached from mboundView6 through mCallback211.
                    view.gotoAllAction();
                }
                break;
            }
            case 4: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.telveza.vrhouse.decorate.feature.helpcenter.MainFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    // Reached from mboundView4 through mCallback209.
                    view.gotoListAction();
                }
                break;
            }
            case 7: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.telveza.vrhouse.decorate.feature.helpcenter.MainFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    // Reached from mboundView7 through mCallback212.
                    view.gotoCustomerAction();
                }
                break;
            }
            case 5: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.telveza.vrhouse.decorate.feature.helpcenter.MainFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    // Reached from ivQuestionRight through mCallback210.
                    view.gotoAllAction();
                }
                break;
            }
            case 2: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.telveza.vrhouse.decorate.feature.helpcenter.MainFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    // Reached from stvSearch through mCallback207.
                    view.gotoSearchAction();
                }
                break;
            }
            case 3: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.telveza.vrhouse.decorate.feature.helpcenter.MainFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    // Reached from ivFunctionRight through mCallback208.
                    view.gotoListAction();
                }
                break;
            }
        }
    }
}
