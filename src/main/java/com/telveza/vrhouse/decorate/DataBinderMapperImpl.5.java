package com.telveza.vrhouse.decorate;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telveza.vrhouse.decorate.databinding.ItemPhotoSelectBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ItemPhotoTakeBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ItemQuestionBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ItemRecordMp3BindingImpl;
import com.telveza.vrhouse.decorate.databinding.ItemRecordPhotoBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ItemRecordRoomBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ItemRoleBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ItemRoomTitleBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ItemSelectCommunityFloorPlanBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ItemSelfBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ItemSingleRoomBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ItemSingleRoomNewBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ItemSnapshotBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ItemSnapshotHomeBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ItemSnapshotNewCreateBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ItemSpaceDetailListBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ItemSpaceListBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ItemStyle2BindingImpl;
import com.telveza.vrhouse.decorate.databinding.ItemStyle3BindingImpl;
import com.telveza.vrhouse.decorate.databinding.ItemStyleBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ItemStyleDiyBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ItemStyleSampleBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ItemTalkVideoBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ItemWhiteOvalBindingImpl;
import com.telveza.vrhouse.decorate.databinding.OwnerFormRecyclerListBindingImpl;
import com.telveza.vrhouse.decorate.databinding.PopupMenuBindingImpl;
import com.telveza.vrhouse.decorate.databinding.TabMenuWithRedBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ViewClueStatusSourceShareFliterBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ViewFloorplanAreaFilterBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ViewFloorplanNormalFilterBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ViewMapCircleBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ViewMapCircleSmallBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ViewMapCommunityBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ViewTimeFilterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resource ids to the binding classes for this module's layouts. Layouts get internal
 * ids 201 to 234, and the block rule in getDataBinder depends on those numbers staying in one
 * contiguous range.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Internal ids from 201 to 250 are routed to internalGetViewDataBinding4 by (id - 1) / 50. A
     * new layout past 250 would need a new case and helper, or it falls through to null.
     */
    private static final int LAYOUT_ITEMPHOTOSELECT = 201;
    private static final int LAYOUT_ITEMPHOTOTAKE = 202;
    private static final int LAYOUT_ITEMQUESTION = 203;
    private static final int LAYOUT_ITEMRECORDMP3 = 204;
    private static final int LAYOUT_ITEMRECORDPHOTO = 205;
    private static final int LAYOUT_ITEMRECORDROOM = 206;
    private static final int LAYOUT_ITEMROLE = 207;
    private static final int LAYOUT_ITEMROOMTITLE = 208;
    private static final int LAYOUT_ITEMSELECTCOMMUNITYFLOORPLAN = 209;
    private static final int LAYOUT_ITEMSELF = 210;
    private static final int LAYOUT_ITEMSINGLEROOM = 211;
    private static final int LAYOUT_ITEMSINGLEROOMNEW = 212;
    private static final int LAYOUT_ITEMSNAPSHOT = 213;
    private static final int LAYOUT_ITEMSNAPSHOTHOME = 214;
    private static final int LAYOUT_ITEMSNAPSHOTNEWCREATE = 215;
    private static final int LAYOUT_ITEMSPACEDETAILLIST = 216;
    private static final int LAYOUT_ITEMSPACELIST = 217;
    private static final int LAYOUT_ITEMSTYLE = 218;
    private static final int LAYOUT_ITEMSTYLE2 = 219;
    private static final int LAYOUT_ITEMSTYLE3 = 220;
    private static final int LAYOUT_ITEMSTYLEDIY = 221;
    private static final int LAYOUT_ITEMSTYLESAMPLE = 222;
    private static final int LAYOUT_ITEMTALKVIDEO = 223;
    private static final int LAYOUT_ITEMWHITEOVAL = 224;
    private static final int LAYOUT_OWNERFORMRECYCLERLIST = 225;
    private static final int LAYOUT_POPUPMENU = 226;
    private static final int LAYOUT_TABMENUWITHRED = 227;
    private static final int LAYOUT_VIEWCLUESTATUSSOURCESHAREFLITER = 228;
    private static final int LAYOUT_VIEWFLOORPLANAREAFILTER = 229;
    private static final int LAYOUT_VIEWFLOORPLANNORMALFILTER = 230;
    private static final int LAYOUT_VIEWMAPCIRCLE = 231;
    private static final int LAYOUT_VIEWMAPCIRCLESMALL = 232;
    private static final int LAYOUT_VIEWMAPCOMMUNITY = 233;
    private static final int LAYOUT_VIEWTIMEFILTER = 234;

    /**
     * Maps a layout resource id to its internal id. SparseIntArray.get returns 0 for a missing
     * key, so 0 means the layout is not handled here, and internal ids must stay positive.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(234);

    /**
     * Builds the binding for internal ids 201 to 234. The view's tag must match the layout
     * exactly, so a view inflated from another layout throws instead of being bound to the wrong
     * class.
     */
    private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
        View view, int internalId, Object tag) {
        switch(internalId) {
            case  LAYOUT_ITEMPHOTOSELECT: {
                // Calling equals on the literal keeps a non-String tag from causing a cast or
                // NullPointerException. Any tag other than this exact string reaches the throw
                // below.
                if ("layout/item_photo_select_0".equals(tag)) {
                    return new ItemPhotoSelectBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_photo_select is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMPHOTOTAKE: {
                if ("layout/item_photo_take_0".equals(tag)) {
                    return new ItemPhotoTakeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_photo_take is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMQUESTION: {
                if ("layout/item_question_0".equals(tag)) {
                    return new ItemQuestionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_question is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMRECORDMP3: {
                if ("layout/item_record_mp3_0".equals(tag)) {
                    return new ItemRecordMp3BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_record_mp3 is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMRECORDPHOTO: {
                if ("layout/item_record_photo_0".equals(tag)) {
                    return new ItemRecordPhotoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_record_photo is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMRECORDROOM: {
                if ("layout/item_record_room_0".equals(tag)) {
                    return new ItemRecordRoomBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_record_room is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMROLE: {
                if ("layout/item_role_0".equals(tag)) {
                    return new ItemRoleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_role is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMROOMTITLE: {
                if ("layout/item_room_title_0".equals(tag)) {
                    return new ItemRoomTitleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_room_title is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSELECTCOMMUNITYFLOORPLAN: {
                if ("layout/item_select_community_floor_plan_0".equals(tag)) {
                    return new ItemSelectCommunityFloorPlanBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_select_community_floor_plan is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSELF: {
                if ("layout/item_self_0".equals(tag)) {
                    return new ItemSelfBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_self is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSINGLEROOM: {
                if ("layout/item_single_room_0".equals(tag)) {
                    return new ItemSingleRoomBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_single_room is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSINGLEROOMNEW: {
                if ("layout/item_single_room_new_0".equals(tag)) {
                    return new ItemSingleRoomNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_single_room_new is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSNAPSHOT: {
                if ("layout/item_snapshot_0".equals(tag)) {
                    return new ItemSnapshotBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_snapshot is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSNAPSHOTHOME: {
                if ("layout/item_snapshot_home_0".equals(tag)) {
                    return new ItemSnapshotHomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_snapshot_home is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSNAPSHOTNEWCREATE: {
                if ("layout/item_snapshot_new_create_0".equals(tag)) {
                    return new ItemSnapshotNewCreateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_snapshot_new_create is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSPACEDETAILLIST: {
                if ("layout/item_space_detail_list_0".equals(tag)) {
                    return new ItemSpaceDetailListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_space_detail_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSPACELIST: {
                if ("layout/item_space_list_0".equals(tag)) {
                    return new ItemSpaceListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_space_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSTYLE: {
                if ("layout/item_style_0".equals(tag)) {
                    return new ItemStyleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_style is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSTYLE2: {
                if ("layout/item_style2_0".equals(tag)) {
                    return new ItemStyle2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_style2 is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSTYLE3: {
                if ("layout/item_style3_0".equals(tag)) {
                    return new ItemStyle3BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_style3 is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSTYLEDIY: {
                if ("layout/item_style_diy_0".equals(tag)) {
                    return new ItemStyleDiyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_style_diy is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSTYLESAMPLE: {
                if ("layout/item_style_sample_0".equals(tag)) {
                    return new ItemStyleSampleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_style_sample is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMTALKVIDEO: {
                if ("layout/item_talk_video_0".equals(tag)) {
                    return new ItemTalkVideoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_talk_video is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMWHITEOVAL: {
                if ("layout/item_white_oval_0".equals(tag)) {
                    return new ItemWhiteOvalBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_white_oval is invalid. Received: " + tag);
            }
            case  LAYOUT_OWNERFORMRECYCLERLIST: {
                if ("layout/owner_form_recycler_list_0".equals(tag)) {
                    return new OwnerFormRecyclerListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for owner_form_recycler_list is invalid. Received: " + tag);
            }
            case  LAYOUT_POPUPMENU: {
                if ("layout/popup_menu_0".equals(tag)) {
                    return new PopupMenuBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_menu is invalid. Received: " + tag);
            }
            case  LAYOUT_TABMENUWITHRED: {
                if ("layout/tab_menu_with_red_0".equals(tag)) {
                    return new TabMenuWithRedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for tab_menu_with_red is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWCLUESTATUSSOURCESHAREFLITER: {
                if ("layout/view_clue_status_source_share_fliter_0".equals(tag)) {
                    return new ViewClueStatusSourceShareFliterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_clue_status_source_share_fliter is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWFLOORPLANAREAFILTER: {
                if ("layout/view_floorplan_area_filter_0".equals(tag)) {
                    return new ViewFloorplanAreaFilterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_floorplan_area_filter is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWFLOORPLANNORMALFILTER: {
                if ("layout/view_floorplan_normal_filter_0".equals(tag)) {
                    return new ViewFloorplanNormalFilterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_floorplan_normal_filter is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWMAPCIRCLE: {
                if ("layout/view_map_circle_0".equals(tag)) {
                    return new ViewMapCircleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_map_circle is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWMAPCIRCLESMALL: {
                if ("layout/view_map_circle_small_0".equals(tag)) {
                    return new ViewMapCircleSmallBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_map_circle_small is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWMAPCOMMUNITY: {
                if ("layout/view_map_community_0".equals(tag)) {
                    return new ViewMapCommunityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_map_community is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWTIMEFILTER: {
                if ("layout/view_time_filter_0".equals(tag)) {
                    return new ViewTimeFilterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_time_filter is invalid. Received: " + tag);
            }
        }
        // Reached only for an id with no case in this block, and the caller passes the null on.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int internalId = 0;
        // Ids missing from the lookup come back as 0, which the next check treats as unknown.
        internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(internalId > 0) {
            Object tag = view.getTag();
            // The null check runs before dispatch, so every helper can assume a non-null tag.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // each helper handles a block of 50 internal ids
            switch((internalId - 1) / 50) {
                // For example, id 201 gives 200 / 50 = 4 and id 234 gives 233 / 50 = 4, so both
                // use case 4. Id 251 would give 5, match no case and return null.
                case 0: {
                    return internalGetViewDataBinding0(component, view, internalId, tag);
                }
                case 1: {
                    return internalGetViewDataBinding1(component, view, internalId, tag);
                }
                case 2: {
                    return internalGetViewDataBinding2(component, view, internalId, tag);
                }
                case 3: {
                    return internalGetViewDataBinding3(component, view, internalId, tag);
                }
                case 4: {
                    return internalGetViewDataBinding4(component, view, internalId, tag);
                }
            }
        }
        // An unknown layout id returns null rather than throwing, so the caller can keep looking.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below is always
        // present.
        if(views == null || views.length == 0) {
            return null;
        }
        int internalId = 0;
        internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(internalId > 0) {
            // Only the first view's tag is checked. The other views in the array are not examined
            // here.
            Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path in this overload ends here, so it returns null even for a known layout with a
        // tagged view.
        return null;
    }
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0, the same value as an unknown tag, so callers need only one check.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // A missing key gives null, which becomes 0 here instead of being unboxed into a
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // The lookup result is returned as is, with no fallback for an id that InnerBrLookup does
        // not hold.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 5 matches the five mappers added below, so the list never grows.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        // Each entry is another module's mapper that this one delegates to. A library with its own
        // binding layouts has to appear here for its layouts to be reached through this mapper.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.telveza.vrhouse.aicapture.DataBinderMapperImpl());
        result.add(new com.telveza.widget.DataBinderMapperImpl());
        result.add(new com.ralmedex.stone.DataBinderMapperImpl());
        return result;
    }

    /**
     * As a nested holder, this class is initialized the first time sKeys is read, not when
     * DataBinderMapperImpl is loaded. That is standard Java class initialization.
     */
    private static class InnerLayoutIdLookup {
        /**
         * The initial capacity of 235 is one more than the highest internal id in use.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(235);
    }
}
