/*
 * Declares the binding for the frg_decorate_self layout. Each view it exposes is a public final
 * field set once in the constructor, and two bindable variables hold a DecorateSelfViewModel and a
 * DecorateSelfFragment. Static inflate and bind methods produce an instance for that layout. The
 * variable setters are abstract, so every instance those methods return is of a concrete subclass,
 * which also decides how the variables reach the views; the getters here only return what was last
 * stored.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.self.DecorateSelfFragment;
import com.telveza.vrhouse.decorate.feature.self.DecorateSelfViewModel;

public abstract class FrgDecorateSelfBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout coordinatorLayout;
    @NonNull
    public final ScrollView frgSelfScroll;
    @NonNull
    public final ImageView ivAbout;
    @NonNull
    public final ImageView ivAboutRight;
    @NonNull
    public final ImageView ivAigc;
    @NonNull
    public final ImageView ivAigcRight;
    @NonNull
    public final ImageView ivAssist;
    @NonNull
    public final ImageView ivAssistRight;
    @NonNull
    public final ImageView ivMiniProgram;
    @NonNull
    public final ImageView ivMiniProgramRight;
    @NonNull
    public final ImageView ivMinishop;
    @NonNull
    public final ImageView ivRecommend;
    @NonNull
    public final ImageView ivRecommendRed;
    @NonNull
    public final ImageView ivRecommendRight;
    @NonNull
    public final ImageView ivUserInfo;
    @NonNull
    public final ImageView ivUserInfoRed;
    @NonNull
    public final ImageView ivUserInfoRight;
    @NonNull
    public final View line;
    @NonNull
    public final View line2;
    @NonNull
    public final ConstraintLayout selfQuanCl;
    @NonNull
    public final ConstraintLayout selfShopAndQuan;
    @NonNull
    public final SuperTextView stvHdBg;
    @NonNull
    public final SuperTextView stvHead;
    @NonNull
    public final SuperTextView stvSdBg;
    @NonNull
    public final SuperTextView stvUhdBg;
    @NonNull
    public final TextView tvAbout;
    @NonNull
    public final TextView tvAboutRight;
    @NonNull
    public final TextView tvAigc;
    @NonNull
    public final TextView tvAssist;
    /**
     * Typed ImageView, as are tvSdIcon and tvUhdIcon, so casting it to TextView would fail at run
     * time.
     */
    @NonNull
    public final ImageView tvHdIcon;
    @NonNull
    public final TextView tvHdTitle;
    @NonNull
    public final TextView tvHdValue;
    @NonNull
    public final TextView tvMiniProgram;
    @NonNull
    public final TextView tvRecommend;
    @NonNull
    public final TextView tvRecommendRight;
    @NonNull
    public final ImageView tvSdIcon;
    @NonNull
    public final TextView tvSdTitle;
    @NonNull
    public final TextView tvSdValue;
    @NonNull
    public final TextView tvSubtext;
    @NonNull
    public final ImageView tvUhdIcon;
    @NonNull
    public final TextView tvUhdTitle;
    @NonNull
    public final TextView tvUhddValue;
    @NonNull
    public final TextView tvUserInfo;
    @NonNull
    public final TextView tvUserInfoRight;
    @NonNull
    public final TextView tvUsername;
    @NonNull
    public final TextView tvValueTitle;
    @NonNull
    public final View viewCover;
    /**
     * Null until a view model is set; getViewModel returns it as it is.
     */
    @Bindable
    protected DecorateSelfViewModel mViewModel;
    /**
     * Returned by getView, which gives the bound fragment rather than a View; the root view comes
     * from getRoot.
     */
    @Bindable
    protected DecorateSelfFragment mView;

    /**
     * _localFieldCount goes to ViewDataBinding and sets how many observable registrations the
     * subclass can hold. The view arguments are stored by position, so callers must pass them in
     * exactly this order; swapping two views of the same type would still compile but bind the
     * wrong widgets.
     */
    protected FrgDecorateSelfBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout coordinatorLayout, ScrollView frgSelfScroll, ImageView ivAbout,
            ImageView ivAboutRight, ImageView ivAigc, ImageView ivAigcRight, ImageView ivAssist,
            ImageView ivAssistRight, ImageView ivMiniProgram, ImageView ivMiniProgramRight,
            ImageView ivMinishop, ImageView ivRecommend, ImageView ivRecommendRed,
            ImageView ivRecommendRight, ImageView ivUserInfo, ImageView ivUserInfoRed,
            ImageView ivUserInfoRight, View line, View line2, ConstraintLayout selfQuanCl,
            ConstraintLayout selfShopAndQuan, SuperTextView stvHdBg, SuperTextView stvHead,
            SuperTextView stvSdBg, SuperTextView stvUhdBg, TextView tvAbout, TextView tvAboutRight,
            TextView tvAigc, TextView tvAssist, ImageView tvHdIcon, TextView tvHdTitle,
            TextView tvHdValue, TextView tvMiniProgram, TextView tvRecommend,
            TextView tvRecommendRight, ImageView tvSdIcon, TextView tvSdTitle, TextView tvSdValue,
            TextView tvSubtext, ImageView tvUhdIcon, TextView tvUhdTitle, TextView tvUhddValue,
            TextView tvUserInfo, TextView tvUserInfoRight, TextView tvUsername, TextView tvValueTitle,
            View viewCover) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.frgSelfScroll = frgSelfScroll;
        this.ivAbout = ivAbout;
        this.ivAboutRight = ivAboutRight;
        this.ivAigc = ivAigc;
        this.ivAigcRight = ivAigcRight;
        this.ivAssist = ivAssist;
        this.ivAssistRight = ivAssistRight;
        this.ivMiniProgram = ivMiniProgram;
        this.ivMiniProgramRight = ivMiniProgramRight;
        this.ivMinishop = ivMinishop;
        this.ivRecommend = ivRecommend;
        this.ivRecommendRed = ivRecommendRed;
        this.ivRecommendRight = ivRecommendRight;
        this.ivUserInfo = ivUserInfo;
        this.ivUserInfoRed = ivUserInfoRed;
        this.ivUserInfoRight = ivUserInfoRight;
        this.line = line;
        this.line2 = line2;
        this.selfQuanCl = selfQuanCl;
        this.selfShopAndQuan = selfShopAndQuan;
        this.stvHdBg = stvHdBg;
        this.stvHead = stvHead;
        this.stvSdBg = stvSdBg;
        this.stvUhdBg = stvUhdBg;
        this.tvAbout = tvAbout;
        this.tvAboutRight = tvAboutRight;
        this.tvAigc = tvAigc;
        this.tvAssist = tvAssist;
        this.tvHdIcon = tvHdIcon;
        this.tvHdTitle = tvHdTitle;
        this.tvHdValue = tvHdValue;
        this.tvMiniProgram = tvMiniProgram;
        this.tvRecommend = tvRecommend;
        this.tvRecommendRight = tvRecommendRight;
        this.tvSdIcon = tvSdIcon;
        this.tvSdTitle = tvSdTitle;
        this.tvSdValue = tvSdValue;
        this.tvSubtext = tvSubtext;
        this.tvUhdIcon = tvUhdIcon;
        this.tvUhdTitle = tvUhdTitle;
        this.tvUhddValue = tvUhddValue;
        this.tvUserInfo = tvUserInfo;
        this.tvUserInfoRight = tvUserInfoRight;
        this.tvUsername = tvUsername;
        this.tvValueTitle = tvValueTitle;
        this.viewCover = viewCover;
    }

    public abstract void setViewModel(@Nullable DecorateSelfViewModel viewModel);

    /**
     * Returns the view model last stored, or null if none was set.
     */
    @Nullable
    public DecorateSelfViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setView(@Nullable DecorateSelfFragment view);

    @Nullable
    public DecorateSelfFragment getView() {
        return mView;
    }

    /**
     * Uses the default component from DataBindingUtil. root and attachToRoot mean what they mean
     * for LayoutInflater.inflate, so with attachToRoot true the new views are added to root.
     */
    @NonNull
    public static FrgDecorateSelfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FrgDecorateSelfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.frg_decorate_self and returns the binding for it; the
        // component may be null.
        return ViewDataBinding.<FrgDecorateSelfBinding>inflateInternal(inflater, R.layout.frg_decorate_self, root, attachToRoot, component);
    }

    /**
     * With no parent, the layout is inflated detached, and the root element's layout attributes
     * that need a parent take effect only once it is added to one.
     */
    @NonNull
    public static FrgDecorateSelfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FrgDecorateSelfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FrgDecorateSelfBinding>inflateInternal(inflater, R.layout.frg_decorate_self, null, false, component);
    }

    /**
     * Wraps a view that already holds the frg_decorate_self hierarchy, using the default
     * component.
     */
    public static FrgDecorateSelfBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FrgDecorateSelfBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must have been inflated from
        // frg_decorate_self.
        return (FrgDecorateSelfBinding)bind(component, view, R.layout.frg_decorate_self);
    }
}
