/*
 * Declares the seven view handles and the fragment and view-model variables for the
 * frg_clue_search layout, with static factories that inflate or bind that layout as this type.
 * Callers supply a ClueSearchFragment and a ClueSearchViewModel through the abstract setters, and
 * the getters return what was last stored.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.home.clue.search.ClueSearchFragment;
import com.telveza.vrhouse.decorate.feature.home.clue.search.ClueSearchViewModel;

/**
 * Abstract: a concrete subclass implements setView and setViewModel and decides how new values
 * reach the views.
 */
public abstract class FrgClueSearchBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected ClueSearchFragment mView;

    /**
     * Written only by the subclass's setViewModel and returned unchanged by getViewModel, so it is
     * null until set.
     */
    @Bindable
    protected ClueSearchViewModel mViewModel;

    // views
    public final ConstraintLayout cvSearch;
    public final ConstraintLayout cvTopBar;
    /**
     * Unlike the manage screen, whose search field is a TextView, this search field is an
     * EditText.
     */
    public final EditText etSearch;
    public final ImageView ivSearch;
    public final RecyclerView rvSearchClue;
    public final TextView tvCancel;
    public final TextView tvEmptyRemind;

    // constructors
    protected FrgClueSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout cvSearch
            , ConstraintLayout cvTopBar
            , EditText etSearch
            , ImageView ivSearch
            , RecyclerView rvSearchClue
            , TextView tvCancel
            , TextView tvEmptyRemind
    ) {
        // The view arguments are stored in parameter order, and _localFieldCount goes to the base
        // class for observable-field tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.cvSearch = cvSearch;
        this.cvTopBar = cvTopBar;
        this.etSearch = etSearch;
        this.ivSearch = ivSearch;
        this.rvSearchClue = rvSearchClue;
        this.tvCancel = tvCancel;
        this.tvEmptyRemind = tvEmptyRemind;
    }

    //getter for variables
    public ClueSearchFragment getView(){
        return mView;
    }

    public ClueSearchViewModel getViewModel(){
        return mViewModel;
    }

    // inflaters
    public static FrgClueSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and inflates frg_clue_search under root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FrgClueSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal creating the binding class for
        // R.layout.frg_clue_search.
        return (FrgClueSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frg_clue_search, root, attachToRoot, component);
    }

    public static FrgClueSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FrgClueSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FrgClueSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frg_clue_search, null, false, component);
    }

    public static FrgClueSearchBinding bind(@NonNull View view) {
        // Binds a view already inflated from frg_clue_search instead of inflating again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FrgClueSearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (FrgClueSearchBinding) bind(component, view, R.layout.frg_clue_search);
    }

    // setters for variables
    public abstract void setView(ClueSearchFragment View);
    /**
     * Both setters must be implemented by a subclass, and until they are called both getters
     * return null.
     */
    public abstract void setViewModel(ClueSearchViewModel ViewModel);
}
