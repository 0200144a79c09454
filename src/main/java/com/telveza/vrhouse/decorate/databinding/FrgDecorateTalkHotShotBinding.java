/*
 * Declares the typed handle for the frg_decorate_talk_hot_shot layout: eight views exposed as
 * final fields, two bindable variables (the hosting TalkHotShotFragment and the
 * DecorateHomeViewModel), and static factories that either inflate the layout or wrap an existing
 * view. Each factory ends in ViewDataBinding.inflateInternal or bind with that layout id, so the
 * library picks the concrete subclass that does the wiring. Callers then set both variables
 * through the abstract setters, which the subclass turns into rebinds.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.home.DecorateHomeViewModel;
import com.telveza.vrhouse.decorate.feature.home.talk.TalkHotShotFragment;

public abstract class FrgDecorateTalkHotShotBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivHotShotTalk;
    @NonNull
    public final ImageView ivTitle;
    @NonNull
    public final ImageView ivUser;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final SuperTextView stvConsult;
    @NonNull
    public final SuperTextView stvContent;
    @NonNull
    public final TextView tvConsult;
    @NonNull
    public final View vBottom;
    /**
     * The getter returns this value as stored, so it stays null until setView is called.
     */
    @Bindable
    protected TalkHotShotFragment mView;
    @Bindable
    protected DecorateHomeViewModel mActViewModel;
    /**
     * The view arguments arrive already located in the inflated tree and are kept unchanged;
     * _localFieldCount tells the base class how many observable values the subclass may listen to.
     */
    protected FrgDecorateTalkHotShotBinding(Object _bindingComponent, View _root, int _localFieldCount,
            @NonNull ImageView ivHotShotTalk, @NonNull ImageView ivTitle, @NonNull ImageView ivUser,
            @NonNull RecyclerView rvList, @NonNull SuperTextView stvConsult,
            @NonNull SuperTextView stvContent, @NonNull TextView tvConsult, @NonNull View vBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHotShotTalk = ivHotShotTalk;
        this.ivTitle = ivTitle;
        this.ivUser = ivUser;
        this.rvList = rvList;
        this.stvConsult = stvConsult;
        this.stvContent = stvContent;
        this.tvConsult = tvConsult;
        this.vBottom = vBottom;
    }
    /**
     * Abstract so the concrete binding can store the fragment and schedule a rebind; null is
     * accepted.
     */
    public abstract void setView(@Nullable TalkHotShotFragment View);
    @Nullable
    public TalkHotShotFragment getView() {
        return mView;
    }

    public abstract void setActViewModel(@Nullable DecorateHomeViewModel ActViewModel);
    @Nullable
    public DecorateHomeViewModel getActViewModel() {
        return mActViewModel;
    }

    /**
     * Uses the default component; root supplies layout parameters and, when attachToRoot is true,
     * also receives the inflated view as a child.
     */
    @NonNull
    public static FrgDecorateTalkHotShotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrgDecorateTalkHotShotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FrgDecorateTalkHotShotBinding>inflateInternal(inflater, R.layout.frg_decorate_talk_hot_shot, root, attachToRoot, component);
    }
    /**
     * No parent is given and nothing is attached, so the caller must place the returned root view
     * itself.
     */
    @NonNull
    public static FrgDecorateTalkHotShotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrgDecorateTalkHotShotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FrgDecorateTalkHotShotBinding>inflateInternal(inflater, R.layout.frg_decorate_talk_hot_shot, null, false, component);
    }
    /**
     * Wraps a view already inflated from frg_decorate_talk_hot_shot instead of inflating a new
     * one.
     */
    public static FrgDecorateTalkHotShotBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FrgDecorateTalkHotShotBinding bind(@NonNull View view, @Nullable Object component) {
        return (FrgDecorateTalkHotShotBinding)bind(component, view, R.layout.frg_decorate_talk_hot_shot);
    }
}
