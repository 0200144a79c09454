/*
 * Holds the back button and container view of the frg_help_question layout, together with the
 * bound QuestionFragment. It offers static factories that inflate the layout or wrap an existing
 * tree. The factories without a component argument fill in DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated overloads. Those overloads call ViewDataBinding with
 * R.layout.frg_help_question.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;

public abstract class FrgHelpQuestionBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivBack;

    /**
     * Typed as a RelativeLayout, so this field gives access to the container itself and to nothing
     * placed inside it.
     */
    @NonNull
    public final android.widget.RelativeLayout wvContainer;

    /**
     * Null until setView runs; getView returns it unchanged.
     */
    @Bindable
    protected com.telveza.vrhouse.decorate.feature.helpcenter.QuestionFragment mView;

    /**
     * Stores the two views that the subclass locates. The three leading arguments go to
     * ViewDataBinding unchanged.
     */
    protected FrgHelpQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , android.widget.RelativeLayout wvContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.wvContainer = wvContainer;
    }

    public abstract void setView(@Nullable com.telveza.vrhouse.decorate.feature.helpcenter.QuestionFragment View);

    @Nullable
    public com.telveza.vrhouse.decorate.feature.helpcenter.QuestionFragment getView() {
        return mView;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters for the inflated tree.
     */
    @NonNull
    public static FrgHelpQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrgHelpQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FrgHelpQuestionBinding>inflateInternal(inflater, R.layout.frg_help_question, root, attachToRoot, component);
    }
    @NonNull
    public static FrgHelpQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrgHelpQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated tree comes back detached.
        return ViewDataBinding.<FrgHelpQuestionBinding>inflateInternal(inflater, R.layout.frg_help_question, null, false, component);
    }
    @NonNull
    public static FrgHelpQuestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrgHelpQuestionBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited bind result is cast to this type, so the view must come from
        // frg_help_question.
        return (FrgHelpQuestionBinding)bind(component, view, R.layout.frg_help_question);
    }
}
