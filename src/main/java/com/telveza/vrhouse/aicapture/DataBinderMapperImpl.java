/*
 * Turns a layout resource id and the tag on its root view into the matching binding object for
 * this module's sixteen layouts. It also maps tag strings back to layout ids and binding variable
 * ids back to names. A layout resource id is first folded into a small local id from 1 to 16
 * through INTERNAL_LAYOUT_ID_LOOKUP. A switch then checks the view's tag against the expected
 * string and builds the binding. The nested lookup holders fill their tables in static
 * initializers the first time they are touched. collectDependencies lists the mappers of other
 * modules alongside this one.
 */
package com.telveza.vrhouse.aicapture;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.aicapture.databinding.ActivityPropertyMeasureBindingImpl;
import com.telveza.vrhouse.aicapture.databinding.ActivityYwvrCaptureBindingImpl;
import com.telveza.vrhouse.aicapture.databinding.DlgBottomRemindBindingImpl;
import com.telveza.vrhouse.aicapture.databinding.DlgBottomSelectArchiveBindingImpl;
import com.telveza.vrhouse.aicapture.databinding.DlgMultiFloorBindingImpl;
import com.telveza.vrhouse.aicapture.databinding.ItemArchiveNameBindingImpl;
import com.telveza.vrhouse.aicapture.databinding.ItemBottomMenuBindingImpl;
import com.telveza.vrhouse.aicapture.databinding.ItemDelayTimeBindingImpl;
import com.telveza.vrhouse.aicapture.databinding.ItemFloorBindingImpl;
import com.telveza.vrhouse.aicapture.databinding.ItemRoomBindingImpl;
import com.telveza.vrhouse.aicapture.databinding.ItemRoomTypeBindingImpl;
import com.telveza.vrhouse.aicapture.databinding.LayoutGuideBindingImpl;
import com.telveza.vrhouse.aicapture.databinding.LayoutYwvrCaptureMainBindingImpl;
import com.telveza.vrhouse.aicapture.databinding.LayoutYwvrCaptureViewBindingImpl;
import com.telveza.vrhouse.aicapture.databinding.RecyclerListBindingImpl;
import com.telveza.vrhouse.aicapture.databinding.WidgetFloorAddBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key. That keeps 0 free
   * to mean the layout id does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYPROPERTYMEASURE = 1;

  private static final int LAYOUT_ACTIVITYYWVRCAPTURE = 2;

  private static final int LAYOUT_DLGBOTTOMREMIND = 3;

  private static final int LAYOUT_DLGBOTTOMSELECTARCHIVE = 4;

  private static final int LAYOUT_DLGMULTIFLOOR = 5;

  private static final int LAYOUT_ITEMARCHIVENAME = 6;

  private static final int LAYOUT_ITEMBOTTOMMENU = 7;

  private static final int LAYOUT_ITEMDELAYTIME = 8;

  private static final int LAYOUT_ITEMFLOOR = 9;

  private static final int LAYOUT_ITEMROOM = 10;

  private static final int LAYOUT_ITEMROOMTYPE = 11;

  private static final int LAYOUT_LAYOUTGUIDE = 12;

  private static final int LAYOUT_LAYOUTYWVRCAPTUREMAIN = 13;

  private static final int LAYOUT_LAYOUTYWVRCAPTUREVIEW = 14;

  private static final int LAYOUT_RECYCLERLIST = 15;

  private static final int LAYOUT_WIDGETFLOORADD = 16;

  /**
   * Keyed by R.layout resource id and valued by the LAYOUT_ constants above. The capacity of 16
   * matches the sixteen puts below, so the array does not need to grow while it is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Each entry must pair a layout with its own constant, because the switch in getDataBinder
    // picks the binding class and the expected tag from that constant alone.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_property_measure, LAYOUT_ACTIVITYPROPERTYMEASURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ywvr_capture, LAYOUT_ACTIVITYYWVRCAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dlg_bottom_remind, LAYOUT_DLGBOTTOMREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dlg_bottom_select_archive, LAYOUT_DLGBOTTOMSELECTARCHIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dlg_multi_floor, LAYOUT_DLGMULTIFLOOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_archive_name, LAYOUT_ITEMARCHIVENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_menu, LAYOUT_ITEMBOTTOMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_delay_time, LAYOUT_ITEMDELAYTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_floor, LAYOUT_ITEMFLOOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room, LAYOUT_ITEMROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_type, LAYOUT_ITEMROOMTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_guide, LAYOUT_LAYOUTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ywvr_capture_main, LAYOUT_LAYOUTYWVRCAPTUREMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ywvr_capture_view, LAYOUT_LAYOUTYWVRCAPTUREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_list, LAYOUT_RECYCLERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_floor_add, LAYOUT_WIDGETFLOORADD);
  }

  /**
   * Builds the binding for a layout with a single root view. It returns null when layoutId is not
   * one of this module's layouts, and it throws when the layout is known but the tag is missing or
   * does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0 here, which skips the whole block and falls through to the final
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so foreign layouts return
      // null even if their root has no tag.
      final Object tag = view.getTag();
      // A known layout whose root has no tag is treated as an error rather than as "not mine",
      // since the tag is the only check on the view.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value stored in INTERNAL_LAYOUT_ID_LOOKUP is one of the sixteen cases, so a positive
      // id always lands in a case below.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPROPERTYMEASURE: {
          // Example: R.layout.activity_property_measure maps to local id 1, and only the exact tag
          // "layout/activity_property_measure_0" is accepted. Any other tag, such as one ending in
          // _1, reaches the throw below. Each later case follows the same match-or-throw pattern
          // with its own layout's string.
          if ("layout/activity_property_measure_0".equals(tag)) {
            return new ActivityPropertyMeasureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_property_measure is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYWVRCAPTURE: {
          if ("layout/activity_ywvr_capture_0".equals(tag)) {
            return new ActivityYwvrCaptureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ywvr_capture is invalid. Received: " + tag);
        }
        case  LAYOUT_DLGBOTTOMREMIND: {
          if ("layout/dlg_bottom_remind_0".equals(tag)) {
            return new DlgBottomRemindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dlg_bottom_remind is invalid. Received: " + tag);
        }
        case  LAYOUT_DLGBOTTOMSELECTARCHIVE: {
          if ("layout/dlg_bottom_select_archive_0".equals(tag)) {
            return new DlgBottomSelectArchiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dlg_bottom_select_archive is invalid. Received: " + tag);
        }
        case  LAYOUT_DLGMULTIFLOOR: {
          if ("layout/dlg_multi_floor_0".equals(tag)) {
            return new DlgMultiFloorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dlg_multi_floor is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARCHIVENAME: {
          if ("layout/item_archive_name_0".equals(tag)) {
            return new ItemArchiveNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_archive_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOTTOMMENU: {
          if ("layout/item_bottom_menu_0".equals(tag)) {
            return new ItemBottomMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDELAYTIME: {
          if ("layout/item_delay_time_0".equals(tag)) {
            return new ItemDelayTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_delay_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFLOOR: {
          if ("layout/item_floor_0".equals(tag)) {
            return new ItemFloorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_floor is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROOM: {
          if ("layout/item_room_0".equals(tag)) {
            return new ItemRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROOMTYPE: {
          if ("layout/item_room_type_0".equals(tag)) {
            return new ItemRoomTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_room_type is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGUIDE: {
          if ("layout/layout_guide_0".equals(tag)) {
            return new LayoutGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTYWVRCAPTUREMAIN: {
          if ("layout/layout_ywvr_capture_main_0".equals(tag)) {
            return new LayoutYwvrCaptureMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ywvr_capture_main is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTYWVRCAPTUREVIEW: {
          if ("layout/layout_ywvr_capture_view_0".equals(tag)) {
            return new LayoutYwvrCaptureViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ywvr_capture_view is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERLIST: {
          if ("layout/recycler_list_0".equals(tag)) {
            return new RecyclerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_list is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETFLOORADD: {
          if ("layout/widget_floor_add_0".equals(tag)) {
            return new WidgetFloorAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_floor_add is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, because every matched
    // case either returns or throws.
    return null;
  }

  /**
   * Overload for a binding spread over several root views. The tag is taken from the first view in
   * the array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout the first view must carry a tag or this throws. In every other case the
    // method returns null, because no binding here is built from a view array.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root view's tag back to its R.layout id; for example, "layout/item_floor_0" gives
   * R.layout.item_floor. A null or unknown tag gives 0, which is the same not-found value that
   * INTERNAL_LAYOUT_ID_LOOKUP uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return keeps a null tag away from the HashMap lookup and gives the caller 0
    // directly.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys loads InnerLayoutIdLookup on the first call rather than when this class loads.
    // A missing key yields a null Integer, which is turned into 0 instead of being unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a binding variable id, or null when the id is absent, since
   * SparseArray.get returns null for a missing key. For example, 6 gives "vm" and 7 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call, with the base-adapters mapper from androidx first and then the
   * mappers of three other modules. The capacity of 4 matches the four adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.telveza.widget.DataBinderMapperImpl());
    result.add(new com.ralmedex.stone.DataBinderMapperImpl());
    return result;
  }

  /**
   * Seven binding-variable names keyed by ids 0 to 6, with 0 reserved for _all. The table is built
   * the first time sKeys is read.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "isSelected");
      sKeys.put(3, "itemViewModel");
      sKeys.put(4, "selected");
      sKeys.put(5, "view");
      sKeys.put(6, "vm");
    }
  }

  /**
   * The reverse of the string checks in getDataBinder: each expected tag maps to its R.layout id.
   * A tag changed in one place must be changed in the other, or getLayoutId and getDataBinder will
   * disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/activity_property_measure_0", com.telveza.vrhouse.aicapture.R.layout.activity_property_measure);
      sKeys.put("layout/activity_ywvr_capture_0", com.telveza.vrhouse.aicapture.R.layout.activity_ywvr_capture);
      sKeys.put("layout/dlg_bottom_remind_0", com.telveza.vrhouse.aicapture.R.layout.dlg_bottom_remind);
      sKeys.put("layout/dlg_bottom_select_archive_0", com.telveza.vrhouse.aicapture.R.layout.dlg_bottom_select_archive);
      sKeys.put("layout/dlg_multi_floor_0", com.telveza.vrhouse.aicapture.R.layout.dlg_multi_floor);
      sKeys.put("layout/item_archive_name_0", com.telveza.vrhouse.aicapture.R.layout.item_archive_name);
      sKeys.put("layout/item_bottom_menu_0", com.telveza.vrhouse.aicapture.R.layout.item_bottom_menu);
      sKeys.put("layout/item_delay_time_0", com.telveza.vrhouse.aicapture.R.layout.item_delay_time);
      sKeys.put("layout/item_floor_0", com.telveza.vrhouse.aicapture.R.layout.item_floor);
      sKeys.put("layout/item_room_0", com.telveza.vrhouse.aicapture.R.layout.item_room);
      sKeys.put("layout/item_room_type_0", com.telveza.vrhouse.aicapture.R.layout.item_room_type);
      sKeys.put("layout/layout_guide_0", com.telveza.vrhouse.aicapture.R.layout.layout_guide);
      sKeys.put("layout/layout_ywvr_capture_main_0", com.telveza.vrhouse.aicapture.R.layout.layout_ywvr_capture_main);
      sKeys.put("layout/layout_ywvr_capture_view_0", com.telveza.vrhouse.aicapture.R.layout.layout_ywvr_capture_view);
      sKeys.put("layout/recycler_list_0", com.telveza.vrhouse.aicapture.R.layout.recycler_list);
      sKeys.put("layout/widget_floor_add_0", com.telveza.vrhouse.aicapture.R.layout.widget_floor_add);
    }
  }
}
