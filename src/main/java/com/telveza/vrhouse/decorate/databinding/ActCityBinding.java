/*
 * Declares the binding for the act_city layout. It holds final references to the layout's search
 * field, icons, three RecyclerViews, NestedScrollView, InitialBar and labels, plus one bindable
 * variable, the city activity. Instances come from the static inflate overloads, which inflate
 * act_city through ViewDataBinding, or from bind, which wraps a view already inflated from that
 * layout. The concrete subclass implements setView and decides what changing the activity
 * triggers; getView returns whatever was last stored.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.city.CityActivity;
import com.telveza.vrhouse.decorate.feature.home.city.InitialBar;

public abstract class ActCityBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;

    @NonNull
    public final InitialBar initialBar;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final ImageView ivGps;

    @NonNull
    public final ImageView ivResetLocation;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final View lineBar;

    @NonNull
    public final NestedScrollView nsvShow;

    @NonNull
    public final RecyclerView rvCities;

    @NonNull
    public final RecyclerView rvHotCities;

    @NonNull
    public final RecyclerView rvSearch;

    @NonNull
    public final SuperTextView stvSearch;

    @NonNull
    public final TextView tvCityName;

    @NonNull
    public final TextView tvResetLocation;

    /**
     * Stays null until setView stores an activity; getView returns null in that case.
     */
    @Bindable
    protected CityActivity mView;

    /**
     * Receives views the subclass already located in the inflated hierarchy. _localFieldCount is
     * the number of observable slots the base class reserves. Every reference is assigned exactly
     * once.
     */
    protected ActCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etSearch, InitialBar initialBar, ImageView ivBack, ImageView ivClear,
        ImageView ivGps, ImageView ivResetLocation, ImageView ivSearch, View lineBar,
        NestedScrollView nsvShow, RecyclerView rvCities, RecyclerView rvHotCities,
        RecyclerView rvSearch, SuperTextView stvSearch, TextView tvCityName,
        TextView tvResetLocation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.initialBar = initialBar;
        this.ivBack = ivBack;
        this.ivClear = ivClear;
        this.ivGps = ivGps;
        this.ivResetLocation = ivResetLocation;
        this.ivSearch = ivSearch;
        this.lineBar = lineBar;
        this.nsvShow = nsvShow;
        this.rvCities = rvCities;
        this.rvHotCities = rvHotCities;
        this.rvSearch = rvSearch;
        this.stvSearch = stvSearch;
        this.tvCityName = tvCityName;
        this.tvResetLocation = tvResetLocation;
    }

    public abstract void setView(@Nullable CityActivity view);

    @Nullable
    public CityActivity getView() {
        return mView;
    }

    @NonNull
    public static ActCityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActCityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates act_city; root only lends layout parameters unless attachToRoot
        // is true, in which case the root view is added to it.
        return ViewDataBinding.<ActCityBinding>inflateInternal(inflater, R.layout.act_city, root, attachToRoot, component);
    }

    @NonNull
    public static ActCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActCityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the caller must attach the returned root view itself.
        return ViewDataBinding.<ActCityBinding>inflateInternal(inflater, R.layout.act_city, null, false, component);
    }

    public static ActCityBinding bind(@NonNull View view) {
        // Same default-component delegation, for a view that is already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActCityBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from act_city, because bind looks up the binding by
        // that layout id before the cast.
        return (ActCityBinding)bind(component, view, R.layout.act_city);
    }
}
