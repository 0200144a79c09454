/*
 * Binds the recording screen's layout to a RecordActivity held in mView. Three observable strings
 * on the activity (title, selected room and record content) feed tvTitle, mboundView6 and etText.
 * etText also writes user edits back into record content through an inverse listener. Seven
 * clickable views share one OnClickListener type tagged with source ids 1–7; a click lands in
 * _internalCallbackOnClick, which calls the matching activity action. Setters and field callbacks
 * OR bits into mDirtyFlags and request a rebind, and executeBindings takes and clears those bits
 * under the lock and touches only the views whose bits are set.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telveza.vrhouse.decorate.R;

/**
 * Besides holding view references, the class is the click target for its own listeners: each
 * mCallback field hands its source id back to _internalCallbackOnClick.
 */
public class ActRecordBindingImpl extends ActRecordBinding implements com.telveza.vrhouse.decorate.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression get fixed slots 12–31 in the bindings array. Slots 0–11
        // hold the views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_record_bg, 12);
        sViewsWithIds.put(R.id.v_status, 13);
        sViewsWithIds.put(R.id.cl_contain, 14);
        sViewsWithIds.put(R.id.stv_text_bg, 15);
        sViewsWithIds.put(R.id.tv_text_length_show, 16);
        sViewsWithIds.put(R.id.rv_img, 17);
        sViewsWithIds.put(R.id.rv_mp3, 18);
        sViewsWithIds.put(R.id.tv_room_title, 19);
        sViewsWithIds.put(R.id.view_line, 20);
        sViewsWithIds.put(R.id.iv_state, 21);
        sViewsWithIds.put(R.id.tv_state, 22);
        sViewsWithIds.put(R.id.cl_rooms, 23);
        sViewsWithIds.put(R.id.tv_rooms_title, 24);
        sViewsWithIds.put(R.id.rv_rooms, 25);
        sViewsWithIds.put(R.id.v_record_mp3, 26);
        sViewsWithIds.put(R.id.rb_audio, 27);
        sViewsWithIds.put(R.id.ml_record_mp3, 28);
        sViewsWithIds.put(R.id.stv_touch_finger, 29);
        sViewsWithIds.put(R.id.cl_max_time, 30);
        sViewsWithIds.put(R.id.stv_max_time, 31);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change once a full pass of executeBindings has installed this
        // listener. The edit is dropped if no activity is set or its recordContent field is null.
        // Setting the field fires onChangeViewRecordContent, which marks bit 0x4 and pushes the
        // same text back into etText. TextViewBindingAdapter.setText returns early when the text
        // is unchanged, so this does not loop.
        @Override
        public void onChange() {
            // writes the edited text back into view.recordContent
            java.lang.String viewRecordContentStr = (androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etText));
            // localize variables for thread safety
            com.telveza.vrhouse.decorate.feature.record.RecordActivity view = mView;
            // view != null
            boolean viewJavaLangObjectNull = (view) != (null);
            if (viewJavaLangObjectNull) {
                androidx.databinding.ObservableField<java.lang.String> viewRecordContent = view.getRecordContent();
                // view.recordContent != null
                boolean viewRecordContentJavaLangObjectNull = (viewRecordContent) != (null);
                if (viewRecordContentJavaLangObjectNull) {
                    viewRecordContent.set(((java.lang.String) (viewRecordContentStr)));
                }
            }
        }
    };
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView11;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x10.
     * Bit meanings are listed in the flag mapping at the end of the class.
     */
    private long mDirtyFlags = -1L;
    /**
     * Field names and source ids differ: mCallback128 carries id 1 and the ids count up to
     * mCallback134 with id 7. Read the constructor, not the name, to find which id a view sends.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback128;
    @NonNull
    private final android.view.View.OnClickListener mCallback134;
    @NonNull
    private final android.view.View.OnClickListener mCallback132;
    @NonNull
    private final android.view.View.OnClickListener mCallback130;
    @NonNull
    private final android.view.View.OnClickListener mCallback129;
    @NonNull
    private final android.view.View.OnClickListener mCallback133;
    @NonNull
    private final android.view.View.OnClickListener mCallback131;

    public ActRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the size of the bindings array, which covers indexes 0–31 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding watches: 0 title, 1 selectedRoom, 2
        // recordContent, the same ids that updateRegistration and onFieldChange use. Slot indexes
        // here must match sViewsWithIds and the 32-entry array. Slots 12–31 are held only as
        // references and are never rebound.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[28]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (com.telveza.vrhouse.decorate.feature.record.RecordButton) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (com.coorchice.library.SuperTextView) bindings[31]
            , (com.coorchice.library.SuperTextView) bindings[5]
            , (com.coorchice.library.SuperTextView) bindings[9]
            , (com.coorchice.library.SuperTextView) bindings[15]
            , (com.coorchice.library.SuperTextView) bindings[29]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[20]
            );
        // declare each of the views from #bindings
        this.etText.setTag(null);
        // Views bound here but not exposed by the base class are kept in private fields. Clearing
        // each tag removes the marker that mapBindings used to locate the view.
        this.mboundView11 = (com.coorchice.library.SuperTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.coorchice.library.SuperTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mlRoot.setTag(null);
        this.stvSelectRoom.setTag(null);
        this.stvState.setTag(null);
        this.tvTitle.setTag(null);
        this.vMiddleBg.setTag(null);
        // setRootTag links the root view to this binding so DataBindingUtil.getBinding can find it
        // later.
        setRootTag(root);
        // listeners
        mCallback128 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 1);
        mCallback134 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 7);
        mCallback132 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 5);
        mCallback130 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 3);
        mCallback129 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 2);
        mCallback133 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 6);
        mCallback131 = new com.telveza.vrhouse.decorate.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    /**
     * Assigns 0x10 rather than OR-ing it in. That single bit is in every mask executeBindings
     * tests (0x19, 0x1a, 0x1c, 0x10), so a full pass re-reads all three strings and re-attaches
     * the watcher and click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, meaning a change was recorded but executeBindings has not yet
        // consumed it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 24, the one setView announces, is accepted; any other id returns false and
     * changes nothing. A value for id 24 that is not a RecordActivity throws ClassCastException at
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setView((com.telveza.vrhouse.decorate.feature.record.RecordActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x8, which is in masks 0x19, 0x1a and 0x1c, so all three text views refresh and
     * their observable registrations move to the new activity's fields. Listeners are not
     * re-attached because 0x10 stays clear. Clicks still reach the new activity because
     * _internalCallbackOnClick reads mView at click time. Passing null clears all three texts on
     * the next pass.
     */
    public void setView(@Nullable com.telveza.vrhouse.decorate.feature.record.RecordActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration. A true result tells the base class to
     * schedule a rebind, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewSelectedRoom((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewRecordContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTitle(androidx.databinding.ObservableField<java.lang.String> ViewTitle, int fieldId) {
        // fieldId 0 is the whole-object notification that ObservableField.set sends; other
        // property ids are ignored. Example: title.set("A") arrives here with fieldId 0 and sets
        // bit 0x1, and the next pass refreshes only tvTitle, since among the inner masks only 0x19
        // contains 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewSelectedRoom(androidx.databinding.ObservableField<java.lang.String> ViewSelectedRoom, int fieldId) {
        // Bit 0x2 appears only in mask 0x1a, so this change refreshes mboundView6 alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewRecordContent(androidx.databinding.ObservableField<java.lang.String> ViewRecordContent, int fieldId) {
        // Bit 0x4 appears only in mask 0x1c, so this change refreshes etText alone.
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
        // Flags are copied and zeroed in one synchronized block. A change recorded while this pass
        // runs therefore sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telveza.vrhouse.decorate.feature.record.RecordActivity view = mView;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxViewTitleGet = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxViewRecordContentGet = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxViewSelectedRoomGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewSelectedRoom = null;
        androidx.databinding.ObservableField<java.lang.String> viewRecordContent = null;

        // 0x1f covers all five bits. Each inner block tests its own field bit together with the
        // view bit 0x8 and the full-pass bit 0x10.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 = 0x1 title | 0x8 view | 0x10 full pass. Example: after setView the flags
                // are 0x8, and 0x8 & 0x19 = 0x8, so the title is read again.
                if ((dirtyFlags & 0x19L) != 0) {
                    if ((view) != (null)) {
                        // read view.title
                        viewTitle = view.getTitle_2();
                    }
                    // Called even when viewTitle is null, so that a listener on a previous field
                    // object is dropped. With a new object it registers slot 0 for future set
                    // calls.
                    updateRegistration(0, viewTitle);


                    if (viewTitle != null) {
                        // read view.title.get()
                        androidXDatabindingViewDataBindingSafeUnboxViewTitleGet = viewTitle.get();
                    }
                }
                // 0x1a = 0x2 selectedRoom | 0x8 view | 0x10 full pass.
                if ((dirtyFlags & 0x1aL) != 0) {
                    if ((view) != (null)) {
                        // read view.selectedRoom
                        viewSelectedRoom = view.getSelectedRoom();
                    }
                    updateRegistration(1, viewSelectedRoom);


                    if (viewSelectedRoom != null) {
                        // read view.selectedRoom.get()
                        androidXDatabindingViewDataBindingSafeUnboxViewSelectedRoomGet = viewSelectedRoom.get();
                    }
                }
                // 0x1c = 0x4 recordContent | 0x8 view | 0x10 full pass.
                if ((dirtyFlags & 0x1cL) != 0) {
                    if ((view) != (null)) {
                        // read view.recordContent
                        viewRecordContent = view.getRecordContent();
                    }
                    updateRegistration(2, viewRecordContent);


                    if (viewRecordContent != null) {
                        // read view.recordContent.get()
                        androidXDatabindingViewDataBindingSafeUnboxViewRecordContentGet = viewRecordContent.get();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // Receives null when no activity or field is present, which clears etText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etText, androidXDatabindingViewDataBindingSafeUnboxViewRecordContentGet);
        }
        // Runs only when 0x10 is set, which happens here only through invalidateAll. The watcher
        // and click listeners are therefore attached once per full invalidation, not on every text
        // change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTextandroidTextAttrChanged);
            com.telveza.widget.BindingViewKt.setEditText(this.etText, (java.lang.Integer) null, (int) R.id.tv_text_length_show);
            this.mboundView11.setOnClickListener(mCallback134);
            this.mboundView2.setOnClickListener(mCallback128);
            this.mboundView3.setOnClickListener(mCallback129);
            this.mboundView7.setOnClickListener(mCallback131);
            this.mboundView8.setOnClickListener(mCallback132);
            this.stvSelectRoom.setOnClickListener(mCallback130);
            this.stvState.setOnClickListener(mCallback133);
            // Android's setOnClickListener marks a view clickable even for a null listener, so
            // vMiddleBg takes taps but runs nothing.
            this.vMiddleBg.setOnClickListener((android.view.View.OnClickListener) null);
        }
        // A title or record-content change alone leaves mboundView6 untouched, because neither 0x1
        // nor 0x4 is in 0x1a.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, androidXDatabindingViewDataBindingSafeUnboxViewSelectedRoomGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, androidXDatabindingViewDataBindingSafeUnboxViewTitleGet);
        }
    }
    // callbacks
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        com.telveza.vrhouse.decorate.feature.record.RecordActivity view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        // Source ids set in the constructor: 1 mboundView2 cancelAction, 2 mboundView3
        // saveRecordAction, 3 stvSelectRoom showRoomListAction, 4 mboundView7
        // jump2ImgSelectAction, 5 mboundView8 showAudioAction, 6 stvState changeStateAction, 7
        // mboundView11 hideRoomListAction. mView is read once into view above, and every case does
        // nothing when it is null. Unknown ids match no case and do nothing.
        switch(sourceId) {
            case 7: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.hideRoomListAction();
                }
                break;
            }
            case 2: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.saveRecordAction();
                }
                break;
            }
            case 6: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.changeStateAction();
                }
                break;
            }
            case 3: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.showRoomListAction();
                }
                break;
            }
            case 1: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.cancelAction();
                }
                break;
            }
            case 5: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.showAudioAction();
                }
                break;
            }
            case 4: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.jump2ImgSelectAction();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): view.title
        flag 1 (0x2L): view.selectedRoom
        flag 2 (0x4L): view.recordContent
        flag 3 (0x8L): view
        flag 4 (0x10L): null
    flag mapping end*/
}
