/*
 * Abstract binding for the item_owner_card layout. It holds fifteen views of the card as public
 * final fields and one bindable ItemOwnerViewModel, whose setter the implementation supplies. The
 * constructor receives the views already located, in a fixed order that an implementation must
 * match argument by argument. The static inflate and bind methods resolve to inflateInternal or
 * bind with R.layout.item_owner_card, and use the default component when none is given.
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

import com.coorchice.library.SuperTextView;
import com.telveza.vrhouse.decorate.R;
import com.telveza.vrhouse.decorate.feature.home.manage.owner.ItemOwnerViewModel;

public abstract class ItemOwnerCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCustomerHead;

  @NonNull
  public final ImageView ivCustomerStage;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final SuperTextView stvTagDesign;

  @NonNull
  public final TextView tvAreaTitle;

  @NonNull
  public final TextView tvAreaValue;

  @NonNull
  public final TextView tvEstateName;

  @NonNull
  public final TextView tvEstateNameTitle;

  @NonNull
  public final TextView tvLayoutTitle;

  @NonNull
  public final TextView tvLayoutValue;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSpaceNo;

  @NonNull
  public final TextView tvSpaceNoTitle;

  @NonNull
  public final View vSplitLine;

  @NonNull
  public final View vSplitLine1;

  /**
   * Protected so the implementation's setViewModel can store it; getViewModel returns the last
   * value set, or null before any.
   */
  @Bindable
  protected ItemOwnerViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the implementation will
   * register. The view arguments follow the field order and are stored as given.
   */
  protected ItemOwnerCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCustomerHead, ImageView ivCustomerStage, ImageView ivMore,
      SuperTextView stvTagDesign, TextView tvAreaTitle, TextView tvAreaValue, TextView tvEstateName,
      TextView tvEstateNameTitle, TextView tvLayoutTitle, TextView tvLayoutValue, TextView tvRemark,
      TextView tvSpaceNo, TextView tvSpaceNoTitle, View vSplitLine, View vSplitLine1) {
    // The base constructor runs before any view field is assigned, so base setup cannot see these
    // views.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCustomerHead = ivCustomerHead;
    this.ivCustomerStage = ivCustomerStage;
    this.ivMore = ivMore;
    this.stvTagDesign = stvTagDesign;
    this.tvAreaTitle = tvAreaTitle;
    this.tvAreaValue = tvAreaValue;
    this.tvEstateName = tvEstateName;
    this.tvEstateNameTitle = tvEstateNameTitle;
    this.tvLayoutTitle = tvLayoutTitle;
    this.tvLayoutValue = tvLayoutValue;
    this.tvRemark = tvRemark;
    this.tvSpaceNo = tvSpaceNo;
    this.tvSpaceNoTitle = tvSpaceNoTitle;
    this.vSplitLine = vSplitLine;
    this.vSplitLine1 = vSplitLine1;
  }

  public abstract void setViewModel(@Nullable ItemOwnerViewModel viewModel);

  @Nullable
  public ItemOwnerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemOwnerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this is the form to call when no custom component is in play.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOwnerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_owner_card, adds it to root only when attachToRoot is true,
    // and returns the binding created for that layout.
    return ViewDataBinding.<ItemOwnerCardBinding>inflateInternal(inflater, R.layout.item_owner_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOwnerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOwnerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root element's layout attributes are not turned into parent params,
    // and the caller must attach the returned view.
    return ViewDataBinding.<ItemOwnerCardBinding>inflateInternal(inflater, R.layout.item_owner_card, null, false, component);
  }

  public static ItemOwnerCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOwnerCardBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up or creates the binding for a view that is already inflated; the view must be
    // the root of an item_owner_card layout.
    return (ItemOwnerCardBinding)bind(component, view, R.layout.item_owner_card);
  }
}
