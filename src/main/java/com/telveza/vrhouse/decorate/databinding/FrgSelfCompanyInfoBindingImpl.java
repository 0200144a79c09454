/*
 * Binds a company-info form to a SelfCompanyInfoFragment. Three EditTexts show the fragment's
 * companyName, companyContact and companyAddress observable fields, and text the user types is
 * written back into those fields by inverse listeners. Setting the fragment, or a change in an
 * observed field, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes a
 * snapshot of the bits, clears them and refreshes only the views those bits cover. Taps on the
 * back image and on the SuperTextView are sent through _internalCallbackOnClick to backAction or
 * saveAction on the current fragment, if one is set.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.coorchice.library.SuperTextView;
import com.telveza.vrhouse.decorate.R;

public class FrgSelfCompanyInfoBindingImpl extends FrgSelfCompanyInfoBinding implements com.telveza.vrhouse.decorate.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to fixed slots 7 to 11 of the
        // bindings array. The bound views fill slots 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line_bar, 7);
        sViewsWithIds.put(R.id.tv_address_title, 8);
        sViewsWithIds.put(R.id.tv_contact_title, 9);
        sViewsWithIds.put(R.id.tv_phone_title, 10);
        sViewsWithIds.put(R.id.tv_phone_number, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final SuperTextView mboundView6;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FrgSelfCompanyInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 12 covers slots 0 to 11. Every index used in the private constructor
        // must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FrgSelfCompanyInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding can watch. It must match local
        // field ids 0 to 2 used by updateRegistration and onFieldChange. The view casts are passed
        // in the exact order of the superclass constructor's parameters.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags that mapBindings used to find each bound view.
        this.etAddress.setTag(null);
        this.etContact.setTag(null);
        this.etName.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (com.coorchice.library.SuperTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvNameTitle.setTag(null);
        // Ties this binding to the root view so it can later be retrieved from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 2);
        mCallback2 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass, which also installs listeners and click handlers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x10 overlaps every mask that executeBindings tests
                // (0x19, 0x1a, 0x1c, 0x1f), so all three texts are refreshed and all listeners are
                // set. For example, 0x10 & 0x1a = 0x10, which is nonzero.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view still has to be refreshed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the variable id for the fragment, the same id that setView passes to
        // notifyPropertyChanged. Any other id is rejected with false.
        if (24 == variableId) {
            setView((com.telveza.vrhouse.decorate.feature.self.companyinfo.SelfCompanyInfoFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.telveza.vrhouse.decorate.feature.self.companyinfo.SelfCompanyInfoFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x8 falls inside the name, contact and address masks, so all three fields are
            // read again from the new fragment. It lies outside 0x10, so listeners are not
            // installed a second time.
            mDirtyFlags |= 0x8L;
        }
        // Tells callbacks observing this binding that property 24 changed.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is name, 1 is contact, 2 is
        // address. Returning true asks for a rebind. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewCompanyName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewCompanyContact((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewCompanyAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewCompanyName(androidx.databinding.ObservableField<java.lang.String> ViewCompanyName, int fieldId) {
        // ObservableField.set reports a whole-object change with field id 0. Any other field id is
        // ignored and does not mark the view dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewCompanyContact(androidx.databinding.ObservableField<java.lang.String> ViewCompanyContact, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewCompanyAddress(androidx.databinding.ObservableField<java.lang.String> ViewCompanyAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the bits under the lock. A change that arrives during this pass then
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewCompanyNameGet = null;
        java.lang.String viewCompanyAddressGet = null;
        com.telveza.vrhouse.decorate.feature.self.companyinfo.SelfCompanyInfoFragment View = mView;
        java.lang.String viewCompanyContactGet = null;


        // 0x1f covers all five bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines the name bit 0x1, the fragment bit 0x8 and the initial bit 0x10.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read View.companyName
                    androidx.databinding.ObservableField<java.lang.String> viewCompanyName = null;
                if (View != null) {
                    viewCompanyName = View.getCompanyName();
                }
                // Starts observing the current name field in slot 0 and drops the field observed
                // before. Passing null only stops observing.
                updateRegistration(0, viewCompanyName);


                // A null fragment or field leaves viewCompanyNameGet null, and that null is what
                // etName receives.
                if (viewCompanyName != null) {
                    // read View.companyName.get()
                    viewCompanyNameGet = viewCompanyName.get();
                }
            }
            // 0x1a combines the contact bit 0x2 with 0x8 and 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read View.companyContact
                    androidx.databinding.ObservableField<java.lang.String> viewCompanyContact = null;
                if (View != null) {
                    viewCompanyContact = View.getCompanyContact();
                }
                updateRegistration(1, viewCompanyContact);


                if (viewCompanyContact != null) {
                    // read View.companyContact.get()
                    viewCompanyContactGet = viewCompanyContact.get();
                }
            }
            // 0x1c combines the address bit 0x4 with 0x8 and 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read View.companyAddress
                    androidx.databinding.ObservableField<java.lang.String> viewCompanyAddress = null;
                if (View != null) {
                    viewCompanyAddress = View.getCompanyAddress();
                }
                updateRegistration(2, viewCompanyAddress);


                if (viewCompanyAddress != null) {
                    // read View.companyAddress.get()
                    viewCompanyAddressGet = viewCompanyAddress.get();
                }
            }
        }
        // The address text is written only when its own bit, the fragment bit or the initial bit
        // is set. A change to the name alone leaves etAddress untouched.
        if ((dirtyFlags & 0x1cL) != 0) {

            // TextViewBindingAdapter.setText returns without writing when the text already
            // matches. This stops an echo from the inverse listener from resetting the cursor or
            // looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, viewCompanyAddressGet);
        }
        // True only on the pass after invalidateAll, so the watchers and click listeners are
        // attached once.
        if ((dirtyFlags & 0x10L) != 0) {

            // The InverseBindingListener is called on each text change of etAddress. The same
            // wiring follows for etContact and etName.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContact, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contactTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameTextListener);
            this.ivBack.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback1);
            com.telveza.widget.BindingViewKt.withRedStar(this.tvNameTitle, true);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContact, viewCompanyContactGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewCompanyNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor. Other ids do
        // nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // view
                com.telveza.vrhouse.decorate.feature.self.companyinfo.SelfCompanyInfoFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    // Nothing happens on a tap while no fragment is set.
                    view.saveAction();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // view
                com.telveza.vrhouse.decorate.feature.self.companyinfo.SelfCompanyInfoFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.backAction();
                }
                break;
            }
        }
    }
    /**
     * Reads the current etAddress text and stores it into the fragment's companyAddress. That set
     * fires bit 0x4 and a rebind, whose setText then finds matching text and skips. If the
     * fragment or field is null, the typed text is not kept.
     */
    private InverseBindingListener addressTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of View.companyAddress.get()
            //         is View.companyAddress.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAddress);
            // localize variables for thread safety
            // View.companyAddress
            androidx.databinding.ObservableField<java.lang.String> viewCompanyAddress = null;
            // View != null
            boolean viewJavaLangObjectNull = false;
            // View.companyAddress != null
            boolean viewCompanyAddressJavaLangObjectNull = false;
            // View
            com.telveza.vrhouse.decorate.feature.self.companyinfo.SelfCompanyInfoFragment view = mView;



            viewJavaLangObjectNull = (view) != (null);
            if (viewJavaLangObjectNull) {


                viewCompanyAddress = view.getCompanyAddress();

                viewCompanyAddressJavaLangObjectNull = (viewCompanyAddress) != (null);
                if (viewCompanyAddressJavaLangObjectNull) {




                    viewCompanyAddress.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Writes etContact text back into companyContact, with the same null handling and echo
     * behavior as the address listener.
     */
    private InverseBindingListener contactTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of View.companyContact.get()
            //         is View.companyContact.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContact);
            // localize variables for thread safety
            // View.companyContact
            androidx.databinding.ObservableField<java.lang.String> viewCompanyContact = null;
            // View != null
            boolean viewJavaLangObjectNull = false;
            // View.companyContact != null
            boolean viewCompanyContactJavaLangObjectNull = false;
            // View
            com.telveza.vrhouse.decorate.feature.self.companyinfo.SelfCompanyInfoFragment view = mView;



            viewJavaLangObjectNull = (view) != (null);
            if (viewJavaLangObjectNull) {


                viewCompanyContact = view.getCompanyContact();

                viewCompanyContactJavaLangObjectNull = (viewCompanyContact) != (null);
                if (viewCompanyContactJavaLangObjectNull) {




                    viewCompanyContact.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Writes etName text back into companyName, with the same null handling and echo behavior as
     * the address listener.
     */
    private InverseBindingListener nameTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of View.companyName.get()
            //         is View.companyName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // View != null
            boolean viewJavaLangObjectNull = false;
            // View
            com.telveza.vrhouse.decorate.feature.self.companyinfo.SelfCompanyInfoFragment view = mView;
            // View.companyName
            androidx.databinding.ObservableField<java.lang.String> viewCompanyName = null;
            // View.companyName != null
            boolean viewCompanyNameJavaLangObjectNull = false;



            viewJavaLangObjectNull = (view) != (null);
            if (viewJavaLangObjectNull) {


                viewCompanyName = view.getCompanyName();

                viewCompanyNameJavaLangObjectNull = (viewCompanyName) != (null);
                if (viewCompanyNameJavaLangObjectNull) {




                    viewCompanyName.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): View.companyName
        flag 1 (0x2L): View.companyContact
        flag 2 (0x4L): View.companyAddress
        flag 3 (0x8L): View
        flag 4 (0x10L): null
    flag mapping end*/
}
