/*
 * Maps the widget module's layout resource ids and root view tags to binding classes for the
 * data-binding runtime. A layout id is first turned into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, and then the root view's tag picks which Impl to construct.
 * getLayoutId goes the other way, from a tag to a resource id, through InnerLayoutIdLookup. The
 * two lookup tables and the switch must all list the same thirteen layouts, or a layout will bind
 * as null or fail its tag check. Variable ids are named through InnerBrLookup, and the androidx
 * base-adapters mapper is returned as the one dependency.
 */
package com.telveza.widget;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telveza.widget.databinding.DlgBottomBindingImpl;
import com.telveza.widget.databinding.DlgMiddleImgBindingImpl;
import com.telveza.widget.databinding.DlgMiddleInputBindingImpl;
import com.telveza.widget.databinding.DlgMiddleMoreButtonBindingImpl;
import com.telveza.widget.databinding.DlgMiddleOneButtonBindingImpl;
import com.telveza.widget.databinding.DlgMiddleProgressBindingImpl;
import com.telveza.widget.databinding.DlgMiddleTextBindingImpl;
import com.telveza.widget.databinding.DlgMiddleTwoButtonBindingImpl;
import com.telveza.widget.databinding.DlgMiddleTwoButtonWithCloseBindingImpl;
import com.telveza.widget.databinding.WidgetShareBindingImpl;
import com.telveza.widget.databinding.WidgetToastGrayCardBindingImpl;

import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The data-binding mapper of the widget module: its binding layouts and their Impl classes. The
 * app's merged mapper reaches it through com.telveza.vrhouse.decorate.DataBinderMapperImpl.
 * Two layouts share another's binding, as their callers use them: dlg_middle_progress_new binds as
 * DlgMiddleProgressBinding, widget_toast_card as WidgetToastGrayCardBinding (same views each).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean a layout that is not this module's.
   */
  private static final int LAYOUT_DLGBOTTOM = 1;

  private static final int LAYOUT_DLGMIDDLEIMG = 2;

  private static final int LAYOUT_DLGMIDDLEINPUT = 3;

  private static final int LAYOUT_DLGMIDDLEMOREBUTTON = 4;

  private static final int LAYOUT_DLGMIDDLEONEBUTTON = 5;

  private static final int LAYOUT_DLGMIDDLEPROGRESS = 6;

  private static final int LAYOUT_DLGMIDDLEPROGRESSNEW = 7;

  private static final int LAYOUT_DLGMIDDLETEXT = 8;

  private static final int LAYOUT_DLGMIDDLETWOBUTTON = 9;

  private static final int LAYOUT_DLGMIDDLETWOBUTTONWITHCLOSE = 10;

  private static final int LAYOUT_WIDGETSHARE = 11;

  private static final int LAYOUT_WIDGETTOASTCARD = 12;

  private static final int LAYOUT_WIDGETTOASTGRAYCARD = 13;

  /**
   * Keyed by the module's R.layout ids, with one entry per layout put in the static block below
   * (13 in all, matching the capacity).
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Each put pairs a resource id with its local number. dlg_middle_progress_new and
    // widget_toast_card get numbers of their own even though they bind through another layout's
    // class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.widget.R.layout.dlg_bottom, LAYOUT_DLGBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.widget.R.layout.dlg_middle_img, LAYOUT_DLGMIDDLEIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.widget.R.layout.dlg_middle_input, LAYOUT_DLGMIDDLEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.widget.R.layout.dlg_middle_more_button, LAYOUT_DLGMIDDLEMOREBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.widget.R.layout.dlg_middle_one_button, LAYOUT_DLGMIDDLEONEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.widget.R.layout.dlg_middle_progress, LAYOUT_DLGMIDDLEPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.widget.R.layout.dlg_middle_progress_new, LAYOUT_DLGMIDDLEPROGRESSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.widget.R.layout.dlg_middle_text, LAYOUT_DLGMIDDLETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.widget.R.layout.dlg_middle_two_button, LAYOUT_DLGMIDDLETWOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.widget.R.layout.dlg_middle_two_button_with_close, LAYOUT_DLGMIDDLETWOBUTTONWITHCLOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.widget.R.layout.widget_share, LAYOUT_WIDGETSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.widget.R.layout.widget_toast_card, LAYOUT_WIDGETTOASTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.widget.R.layout.widget_toast_gray_card, LAYOUT_WIDGETTOASTGRAYCARD);
  }

  /**
   * Returns a binding for a single-root layout of this module, or null when layoutId is not in the
   * lookup. For a known layout, a root with no tag throws RuntimeException, and a tag other than
   * the one expected for that layout throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A result of 0 marks an unknown layout id, and the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Each case compares this tag with the one string its layout carries, so a tag from another
      // layout means the view and layoutId disagree.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case builds a new Impl, whose constructor maps the view tree and schedules the first
      // binding.
      switch(localizedLayoutId) {
        case  LAYOUT_DLGBOTTOM: {
          if ("layout/dlg_bottom_0".equals(tag)) {
            return new DlgBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dlg_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_DLGMIDDLEIMG: {
          if ("layout/dlg_middle_img_0".equals(tag)) {
            return new DlgMiddleImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dlg_middle_img is invalid. Received: " + tag);
        }
        case  LAYOUT_DLGMIDDLEINPUT: {
          if ("layout/dlg_middle_input_0".equals(tag)) {
            return new DlgMiddleInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dlg_middle_input is invalid. Received: " + tag);
        }
        case  LAYOUT_DLGMIDDLEMOREBUTTON: {
          if ("layout/dlg_middle_more_button_0".equals(tag)) {
            return new DlgMiddleMoreButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dlg_middle_more_button is invalid. Received: " + tag);
        }
        case  LAYOUT_DLGMIDDLEONEBUTTON: {
          if ("layout/dlg_middle_one_button_0".equals(tag)) {
            return new DlgMiddleOneButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dlg_middle_one_button is invalid. Received: " + tag);
        }
        case  LAYOUT_DLGMIDDLEPROGRESS: {
          if ("layout/dlg_middle_progress_0".equals(tag)) {
            return new DlgMiddleProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dlg_middle_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_DLGMIDDLEPROGRESSNEW: {
          // Same views as dlg_middle_progress: MiddleDialog's WITH_PROGRESS_GRAY binds it as a
          // DlgMiddleProgressBinding.
          if ("layout/dlg_middle_progress_new_0".equals(tag)) {
            return new DlgMiddleProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dlg_middle_progress_new is invalid. Received: " + tag);
        }
        case  LAYOUT_DLGMIDDLETEXT: {
          if ("layout/dlg_middle_text_0".equals(tag)) {
            return new DlgMiddleTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dlg_middle_text is invalid. Received: " + tag);
        }
        case  LAYOUT_DLGMIDDLETWOBUTTON: {
          if ("layout/dlg_middle_two_button_0".equals(tag)) {
            return new DlgMiddleTwoButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dlg_middle_two_button is invalid. Received: " + tag);
        }
        case  LAYOUT_DLGMIDDLETWOBUTTONWITHCLOSE: {
          if ("layout/dlg_middle_two_button_with_close_0".equals(tag)) {
            return new DlgMiddleTwoButtonWithCloseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dlg_middle_two_button_with_close is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETSHARE: {
          if ("layout/widget_share_0".equals(tag)) {
            return new WidgetShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_share is invalid. Received: " + tag);
        }
        // Both toast layouts share one block and either tag passes, so widget_toast_card yields
        // WidgetToastGrayCardBindingImpl. The error message names only widget_toast_gray_card,
        // even when the layout was widget_toast_card.
        case  LAYOUT_WIDGETTOASTCARD:
        case  LAYOUT_WIDGETTOASTGRAYCARD: {
          // CustomToast binds either card (same views) through WidgetToastGrayCardBinding.bind.
          if ("layout/widget_toast_gray_card_0".equals(tag) || "layout/widget_toast_card_0".equals(tag)) {
            return new WidgetToastGrayCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_toast_gray_card is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, because every known id
    // either returns or throws inside the switch.
    return null;
  }

  /**
   * Multi-root variant. It returns null for a null or empty array and, since its switch lists no
   * layouts, for every layout id. A known id whose first root lacks a tag still throws before that
   * point.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Turns a root tag into its resource id, for example "layout/dlg_bottom_0" into
   * R.layout.dlg_bottom. It returns 0 for a null or unknown tag.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unboxing a missing entry would throw, so the null check below maps an absent tag to 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name of a variable id. Only ids 0 and 24 are known, and SparseArray.get returns null
   * for any other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the one other mapper the runtime also consults: the androidx base-adapters mapper, whose
   * binding adapters the layouts can then use.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Id-to-name table for binding variables. Id 0 is "_all", the id used when every property
   * changes at once.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      // The widget layouts' only variable; its id is the app's BR.view.
      sKeys.put(24, "view");
    }
  }

  /**
   * Tag-to-resource-id table read by getLayoutId. Its keys must match the tag strings checked in
   * getDataBinder, or a tag will resolve to a layout that then fails to bind.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/dlg_bottom_0", com.telveza.widget.R.layout.dlg_bottom);
      sKeys.put("layout/dlg_middle_img_0", com.telveza.widget.R.layout.dlg_middle_img);
      sKeys.put("layout/dlg_middle_input_0", com.telveza.widget.R.layout.dlg_middle_input);
      sKeys.put("layout/dlg_middle_more_button_0", com.telveza.widget.R.layout.dlg_middle_more_button);
      sKeys.put("layout/dlg_middle_one_button_0", com.telveza.widget.R.layout.dlg_middle_one_button);
      sKeys.put("layout/dlg_middle_progress_0", com.telveza.widget.R.layout.dlg_middle_progress);
      sKeys.put("layout/dlg_middle_progress_new_0", com.telveza.widget.R.layout.dlg_middle_progress_new);
      sKeys.put("layout/dlg_middle_text_0", com.telveza.widget.R.layout.dlg_middle_text);
      sKeys.put("layout/dlg_middle_two_button_0", com.telveza.widget.R.layout.dlg_middle_two_button);
      sKeys.put("layout/dlg_middle_two_button_with_close_0", com.telveza.widget.R.layout.dlg_middle_two_button_with_close);
      sKeys.put("layout/widget_share_0", com.telveza.widget.R.layout.widget_share);
      sKeys.put("layout/widget_toast_card_0", com.telveza.widget.R.layout.widget_toast_card);
      sKeys.put("layout/widget_toast_gray_card_0", com.telveza.widget.R.layout.widget_toast_gray_card);
    }
  }
}
