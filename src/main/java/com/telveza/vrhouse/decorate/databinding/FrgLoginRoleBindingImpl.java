/*
 * Concrete binding for the role-selection login layout. It locates its views once, then routes
 * clicks on the back image and on the login card to the RoleFragment held in mView. The setters
 * and invalidateAll mark bits in mDirtyFlags and request a rebind. executeBindings swaps the bits
 * out under the lock and attaches both listeners only when invalidation bit 0x4 is present. The
 * callbacks read mView on every click, so changing the fragment later needs no rewiring.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telveza.vrhouse.decorate.R;

/**
 * The back button calls view.backAction() and the login card view.sureAction(), both through click
 * callbacks. The activity variable is only stored.
 */
public class FrgLoginRoleBindingImpl extends FrgLoginRoleBinding  implements com.telveza.vrhouse.decorate.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These are slots in the mapBindings array: 0 is the root, 1 and 2 are the tagged back
        // image and login card, and 3 to 5 are the title, subtitle and list found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_subtitle, 4);
        sViewsWithIds.put(R.id.rv_list, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FrgLoginRoleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, root included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FrgLoginRoleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the superclass constructor takes its views, not in slot
        // order: 2, 1, 5, 4, 3.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used on the two clickable views and on the root.
        this.cvLogin.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 1);
        // Source id 1 selects the back branch and id 2 the login card branch in
        // _internalCallbackOnClick.
        mCallback1 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the invalidation bit alone. The constructor calls
                // this, so the all-ones initial value is gone before any pass.
                mDirtyFlags = 0x4L;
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
        // Id 24 maps to the RoleFragment and id 4 to the LoginActivity. Any other id returns
        // false, and a value of the wrong type throws ClassCastException at the cast.
        if (24 == variableId) {
            setView((com.telveza.vrhouse.decorate.feature.login.role.RoleFragment) variable);
        }
        else if (4 == variableId) {
            setActivity((com.telveza.vrhouse.decorate.feature.login.LoginActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.telveza.vrhouse.decorate.feature.login.role.RoleFragment View) {
        this.mView = View;
        synchronized(this) {
            // For example, the constructor leaves 0x4, and then setView and setActivity make it
            // 0x7. The first pass sees 0x7 & 0x4 and wires the listeners, while a later setView
            // alone gives 0x1 & 0x4 = 0 and wires nothing.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public void setActivity(@Nullable com.telveza.vrhouse.decorate.feature.login.LoginActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no field change triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock keeps any bit a setter sets mid-pass for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telveza.vrhouse.decorate.feature.login.role.RoleFragment view = mView;
        com.telveza.vrhouse.decorate.feature.login.LoginActivity activity = mActivity;

        // Both listeners are fixed objects, so they are attached only on full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivBack.setOnClickListener(mCallback0);
            this.cvLogin.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // view
                com.telveza.vrhouse.decorate.feature.login.role.RoleFragment view = mView;
                // mView is null until setView, so early back clicks are dropped.
                if ((view) != (null)) {

                    view.backAction();
                }
                break;
            }
            case 2: {
                // view
                com.telveza.vrhouse.decorate.feature.login.role.RoleFragment view = mView;
                // A login card click does nothing while no RoleFragment is set.
                if ((view) != (null)) {

                    view.sureAction();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
