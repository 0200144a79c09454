/*
 * Declares the typed handle for the act_render_success layout: four view references, the
 * RenderSuccessNotificationActivity variable, and static factories. The inflate and bind methods
 * pass the layout id to the data binding library, which builds a concrete subclass and returns it
 * cast to this type. Subclasses implement setView and the binding passes.
 */
package com.telveza.vrhouse.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.home.RenderSuccessNotificationActivity;

public abstract class ActRenderSuccessBinding extends ViewDataBinding {

    @NonNull
    public final com.coorchice.library.SuperTextView btnActive;
    @NonNull
    public final com.coorchice.library.SuperTextView btnInactive;
    @NonNull
    public final android.widget.ImageView renderSuccessCoverImg;
    @NonNull
    public final androidx.cardview.widget.CardView renderSuccessImgCard;
    /**
     * Written only by the subclasses' setView and read by their executeBindings. getView returns
     * whatever was last set, which is null before the first call.
     */
    @Bindable
    protected RenderSuccessNotificationActivity mView;

    /**
     * Subclasses pass 0 for _localFieldCount because this layout watches no observable fields. The
     * view arguments come from slots of the bindings array built by the subclass.
     */
    protected ActRenderSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.coorchice.library.SuperTextView btnActive
        , com.coorchice.library.SuperTextView btnInactive
        , android.widget.ImageView renderSuccessCoverImg
        , androidx.cardview.widget.CardView renderSuccessImgCard
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnActive = btnActive;
        this.btnInactive = btnInactive;
        this.renderSuccessCoverImg = renderSuccessCoverImg;
        this.renderSuccessImgCard = renderSuccessImgCard;
    }

    public abstract void setView(@Nullable RenderSuccessNotificationActivity view);
    @Nullable
    public RenderSuccessNotificationActivity getView() {
        return mView;
    }

    /**
     * The deprecated variants take an explicit binding component; the others substitute
     * DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    @Deprecated
    public static ActRenderSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.act_render_success, root, attachToRoot, component);
    }
    @NonNull
    public static ActRenderSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActRenderSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<ActRenderSuccessBinding>inflateInternal(inflater, R.layout.act_render_success, null, false, component);
    }
    @NonNull
    public static ActRenderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActRenderSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view. The layout id tells the library which binding to build
        // for it.
        return (ActRenderSuccessBinding)bind(component, view, R.layout.act_render_success);
    }
    @NonNull
    public static ActRenderSuccessBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
