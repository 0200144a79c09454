package com.telveza.vrhouse.decorate;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telveza.vrhouse.decorate.databinding.ItemAigcRoomTypeBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ItemAigcStyleBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ItemAutoConnectWifiBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ItemBannerBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ItemBlank12BindingImpl;
import com.telveza.vrhouse.decorate.databinding.ItemCadBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ItemCityBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ItemCityEmptyBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ItemCityHotBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ItemCityInitialBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ItemClueBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ItemCollaboratorBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ItemCollaboratorOrganizationBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ItemCommunityBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ItemCommunityHistoryBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ItemCommunityHotBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ItemCommunityMyBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ItemCommunityOwnBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ItemCommunityPubBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ItemCreateCommunityBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ItemDesignBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ItemDesignHomeBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ItemDesignNewCreateBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ItemDesignShareBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ItemDetailClueHistoryBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ItemDistrictBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ItemEnterpriseDesignListBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ItemEnterpriseFolderBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ItemEnvBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ItemFloorImgBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ItemFloorPlanBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ItemFloorPlanHideBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ItemFloorplanStyleBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ItemFollowBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ItemFollowNewCreateBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ItemFuncBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ItemFuncContentBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ItemFuncContentVerticalBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ItemFuncLineBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ItemFuncNomoreBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ItemFuncTitleBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ItemHouseBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ItemHouseHorizontalBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ItemIndicatorBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ItemMenuBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ItemOwnerCardBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ItemOwnerFormBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ItemOwnerSpaceBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ItemPainPointsBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ItemPainPointsVideoBindingImpl;

/**
 * Pairs each layout id with exactly one expected root tag and one generated binding class. The id,
 * the tag text and the class in a case must all name the same layout; a mismatch in any one of
 * them either throws or builds the wrong binding for the view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /*
   * Maps a layout id in the range 151 to 200 to its generated binding implementation,
   * checking the layout tag first and returning null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The ids run without gaps from 151 to 200, one per layout, in the alphabetical order of the
    // layout names. Any other id skips every case and reaches the null return below.
    switch(internalId) {
      case  151: {
        // The tag is compared with the constant on the left, so a null tag gives false instead of
        // a NullPointerException and ends up in the throw below. For example, id 157 with tag
        // "layout/item_city_0" yields an ItemCityBindingImpl, while id 157 with tag null or
        // "layout/item_city_1" throws.
        if ("layout/item_aigc_room_type_0".equals(tag)) {
          return new ItemAigcRoomTypeBindingImpl(component, view);
        }
        // An id that is in range but arrives with a different tag is treated as an error, not as
        // "not mine". The message carries the received tag, which may be null, so a view inflated
        // from the wrong layout can be traced.
        throw new IllegalArgumentException("The tag for item_aigc_room_type is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/item_aigc_style_0".equals(tag)) {
          return new ItemAigcStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_aigc_style is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/item_auto_connect_wifi_0".equals(tag)) {
          return new ItemAutoConnectWifiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_auto_connect_wifi is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/item_banner_0".equals(tag)) {
          return new ItemBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
      }
      case  155: {
        // The "_12" is part of the layout name item_blank_12. The trailing "_0" is the same suffix
        // every tag in this method carries, so the full tag is "layout/item_blank_12_0".
        if ("layout/item_blank_12_0".equals(tag)) {
          return new ItemBlank12BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_blank_12 is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/item_cad_0".equals(tag)) {
          // Each branch returns a new binding on every call. Nothing is cached, so two calls with
          // the same view produce two separate binding objects.
          return new ItemCadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cad is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/item_city_0".equals(tag)) {
          return new ItemCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_city is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/item_city_empty_0".equals(tag)) {
          return new ItemCityEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_city_empty is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/item_city_hot_0".equals(tag)) {
          return new ItemCityHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_city_hot is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/item_city_initial_0".equals(tag)) {
          return new ItemCityInitialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_city_initial is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/item_clue_0".equals(tag)) {
          return new ItemClueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clue is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/item_collaborator_0".equals(tag)) {
          return new ItemCollaboratorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collaborator is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/item_collaborator_organization_0".equals(tag)) {
          return new ItemCollaboratorOrganizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collaborator_organization is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/item_community_0".equals(tag)) {
          return new ItemCommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/item_community_history_0".equals(tag)) {
          return new ItemCommunityHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_history is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/item_community_hot_0".equals(tag)) {
          return new ItemCommunityHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_hot is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/item_community_my_0".equals(tag)) {
          return new ItemCommunityMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_my is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/item_community_own_0".equals(tag)) {
          return new ItemCommunityOwnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_own is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/item_community_pub_0".equals(tag)) {
          return new ItemCommunityPubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_pub is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/item_create_community_0".equals(tag)) {
          return new ItemCreateCommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_create_community is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/item_design_0".equals(tag)) {
          return new ItemDesignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_design is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/item_design_home_0".equals(tag)) {
          return new ItemDesignHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_design_home is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/item_design_new_create_0".equals(tag)) {
          return new ItemDesignNewCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_design_new_create is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/item_design_share_0".equals(tag)) {
          return new ItemDesignShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_design_share is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/item_detail_clue_history_0".equals(tag)) {
          return new ItemDetailClueHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_clue_history is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/item_district_0".equals(tag)) {
          return new ItemDistrictBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_district is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/item_enterprise_design_list_0".equals(tag)) {
          return new ItemEnterpriseDesignListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_enterprise_design_list is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/item_enterprise_folder_0".equals(tag)) {
          return new ItemEnterpriseFolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_enterprise_folder is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/item_env_0".equals(tag)) {
          return new ItemEnvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_env is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/item_floor_img_0".equals(tag)) {
          return new ItemFloorImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_floor_img is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/item_floor_plan_0".equals(tag)) {
          return new ItemFloorPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_floor_plan is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/item_floor_plan_hide_0".equals(tag)) {
          return new ItemFloorPlanHideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_floor_plan_hide is invalid. Received: " + tag);
      }
      case  183: {
        // This layout is spelled "floorplan" without an underscore, unlike "floor_plan" at ids 181
        // and 182. The tag string and the class name ItemFloorplanStyleBindingImpl follow that
        // spelling, so renaming the layout means changing both.
        if ("layout/item_floorplan_style_0".equals(tag)) {
          return new ItemFloorplanStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_floorplan_style is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/item_follow_0".equals(tag)) {
          return new ItemFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_follow is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/item_follow_new_create_0".equals(tag)) {
          return new ItemFollowNewCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_follow_new_create is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/item_func_0".equals(tag)) {
          return new ItemFuncBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_func is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/item_func_content_0".equals(tag)) {
          return new ItemFuncContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_func_content is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/item_func_content_vertical_0".equals(tag)) {
          return new ItemFuncContentVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_func_content_vertical is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/item_func_line_0".equals(tag)) {
          return new ItemFuncLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_func_line is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/item_func_nomore_0".equals(tag)) {
          // The layout name is item_func_nomore, all lower case, which is why the class reads
          // ItemFuncNomoreBindingImpl and not ItemFuncNoMore.
          return new ItemFuncNomoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_func_nomore is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/item_func_title_0".equals(tag)) {
          return new ItemFuncTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_func_title is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/item_house_0".equals(tag)) {
          return new ItemHouseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_house is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/item_house_horizontal_0".equals(tag)) {
          return new ItemHouseHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_house_horizontal is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/item_indicator_0".equals(tag)) {
          return new ItemIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_indicator is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/item_menu_0".equals(tag)) {
          return new ItemMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_menu is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/item_owner_card_0".equals(tag)) {
          return new ItemOwnerCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_owner_card is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/item_owner_form_0".equals(tag)) {
          return new ItemOwnerFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_owner_form is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/item_owner_space_0".equals(tag)) {
          return new ItemOwnerSpaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_owner_space is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/item_pain_points_0".equals(tag)) {
          return new ItemPainPointsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pain_points is invalid. Received: " + tag);
      }
      case  200: {
        // This is the highest id handled here. A layout added past it needs a new case with a
        // matching tag string and class, or its id falls through to null.
        if ("layout/item_pain_points_video_0".equals(tag)) {
          return new ItemPainPointsVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pain_points_video is invalid. Received: " + tag);
      }
    }
    // Null means only that the id is outside 151 to 200, which is different from the exception
    // above, where the id matched but the tag did not. A caller cannot pass null on as a binding
    // without checking it first.
    return null;
  }

}
