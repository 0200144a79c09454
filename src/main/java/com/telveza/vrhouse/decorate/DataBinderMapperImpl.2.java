package com.telveza.vrhouse.decorate;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telveza.vrhouse.decorate.databinding.DlgBottomSetupPhoneBindingImpl;
import com.telveza.vrhouse.decorate.databinding.DlgBottomSpaceMoreBindingImpl;
import com.telveza.vrhouse.decorate.databinding.DlgBottomStylesBindingImpl;
import com.telveza.vrhouse.decorate.databinding.DlgCallNumberBindingImpl;
import com.telveza.vrhouse.decorate.databinding.DlgCommunityMoreBindingImpl;
import com.telveza.vrhouse.decorate.databinding.DlgCopyDesignBindingImpl;
import com.telveza.vrhouse.decorate.databinding.DlgDecoWifiBindingImpl;
import com.telveza.vrhouse.decorate.databinding.DlgLocationServiceBindingImpl;
import com.telveza.vrhouse.decorate.databinding.DlgMiddleDeleteWithConditionBindingImpl;
import com.telveza.vrhouse.decorate.databinding.DlgMiddleDeregisterBindingImpl;
import com.telveza.vrhouse.decorate.databinding.DlgMiddleDownloadImgBindingImpl;
import com.telveza.vrhouse.decorate.databinding.DlgMiddleNotificationBindingImpl;
import com.telveza.vrhouse.decorate.databinding.DlgMiddlePrivateBindingImpl;
import com.telveza.vrhouse.decorate.databinding.DlgMiddleUpdateBindingImpl;
import com.telveza.vrhouse.decorate.databinding.DlgMiddleVerificationBindingImpl;
import com.telveza.vrhouse.decorate.databinding.DlgTimePickerBindingImpl;
import com.telveza.vrhouse.decorate.databinding.FooterNomoreBindingImpl;
import com.telveza.vrhouse.decorate.databinding.FrgAddCommunityPlanBindingImpl;
import com.telveza.vrhouse.decorate.databinding.FrgAdditionalFunctionBindingImpl;
import com.telveza.vrhouse.decorate.databinding.FrgAigcAlbumBindingImpl;
import com.telveza.vrhouse.decorate.databinding.FrgAigcBindingImpl;
import com.telveza.vrhouse.decorate.databinding.FrgAigcDetailBindingImpl;
import com.telveza.vrhouse.decorate.databinding.FrgAigcReportBindingImpl;
import com.telveza.vrhouse.decorate.databinding.FrgBlankBindingImpl;
import com.telveza.vrhouse.decorate.databinding.FrgCameraFirewareBindingImpl;
import com.telveza.vrhouse.decorate.databinding.FrgCameraSettingBindingImpl;
import com.telveza.vrhouse.decorate.databinding.FrgChildListBindingImpl;
import com.telveza.vrhouse.decorate.databinding.FrgCityBindingImpl;
import com.telveza.vrhouse.decorate.databinding.FrgCityListBindingImpl;
import com.telveza.vrhouse.decorate.databinding.FrgClueDetailBindingImpl;
import com.telveza.vrhouse.decorate.databinding.FrgClueEditBindingImpl;
import com.telveza.vrhouse.decorate.databinding.FrgClueManageBindingImpl;
import com.telveza.vrhouse.decorate.databinding.FrgClueSearchBindingImpl;
import com.telveza.vrhouse.decorate.databinding.FrgCollaboratorManageBindingImpl;
import com.telveza.vrhouse.decorate.databinding.FrgCollaboratorOrganizationBindingImpl;
import com.telveza.vrhouse.decorate.databinding.FrgCollaboratorSearchBindingImpl;
import com.telveza.vrhouse.decorate.databinding.FrgCommonListBindingImpl;
import com.telveza.vrhouse.decorate.databinding.FrgCommunitiesBindingImpl;
import com.telveza.vrhouse.decorate.databinding.FrgCommunityAddBindingImpl;
import com.telveza.vrhouse.decorate.databinding.FrgCommunityCreateBindingImpl;
import com.telveza.vrhouse.decorate.databinding.FrgCommunityDetailBindingImpl;
import com.telveza.vrhouse.decorate.databinding.FrgCommunityDetailFloorPlanBindingImpl;
import com.telveza.vrhouse.decorate.databinding.FrgCommunityDetailOwnerBindingImpl;
import com.telveza.vrhouse.decorate.databinding.FrgCommunityEditBindingImpl;
import com.telveza.vrhouse.decorate.databinding.FrgCommunityHideBindingImpl;
import com.telveza.vrhouse.decorate.databinding.FrgCommunityMiniProgramBindingImpl;
import com.telveza.vrhouse.decorate.databinding.FrgCommunityNewCreateDetailBindingImpl;
import com.telveza.vrhouse.decorate.databinding.FrgCommunityOwnBindingImpl;
import com.telveza.vrhouse.decorate.databinding.FrgCommunitySearchBindingImpl;
import com.telveza.vrhouse.decorate.databinding.FrgCommunitySelectManageBindingImpl;

/**
 * Maps layout tags to data binding implementations. The lookup here, given a layout id
 * and its tag, checks the tag and returns the matching binding for layouts 51 through 100.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Builds the binding for one layout in the 51–100 block. The view's tag must name the same
   * layout as internalId, or an IllegalArgumentException is thrown. An id outside this block
   * returns null instead of throwing.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The case numbers run without gaps from 51 to 100, one per imported binding class. Each
    // number stays tied to its tag string and class, so inserting a layout in the middle means
    // renumbering every case after it.
    switch (internalId) {
      // Every case has the same form: compare the tag, build the binding, or throw. Only the
      // numbers, the strings and the class change from case to case.
      case  51: {
        // The literal is the receiver of equals, so a null tag gives false rather than a
        // NullPointerException. It then reaches the throw below, where the message reads
        // "Received: null". Only the "_0" suffix is accepted; the same layout name with any other
        // suffix also throws.
        if ("layout/dlg_bottom_setup_phone_0".equals(tag)) {
          // The tag check guards only the tag. It does not check that this class belongs to that
          // tag. If a case paired dlg_bottom_setup_phone's string with another class, the wrong
          // binding would be built with no error.
          return new DlgBottomSetupPhoneBindingImpl(component, view);
        }
        // A tag mismatch is a hard failure, not a fall-through to null. It means the view was
        // inflated from a layout other than the one its id names. The received value is included
        // so the actual tag shows in the stack trace.
        throw new IllegalArgumentException("The tag for dlg_bottom_setup_phone is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/dlg_bottom_space_more_0".equals(tag)) {
          return new DlgBottomSpaceMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_bottom_space_more is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/dlg_bottom_styles_0".equals(tag)) {
          return new DlgBottomStylesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_bottom_styles is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/dlg_call_number_0".equals(tag)) {
          return new DlgCallNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_call_number is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/dlg_community_more_0".equals(tag)) {
          return new DlgCommunityMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_community_more is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/dlg_copy_design_0".equals(tag)) {
          return new DlgCopyDesignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_copy_design is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/dlg_deco_wifi_0".equals(tag)) {
          return new DlgDecoWifiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_deco_wifi is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/dlg_location_service_0".equals(tag)) {
          return new DlgLocationServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_location_service is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/dlg_middle_delete_with_condition_0".equals(tag)) {
          return new DlgMiddleDeleteWithConditionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_middle_delete_with_condition is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/dlg_middle_deregister_0".equals(tag)) {
          return new DlgMiddleDeregisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_middle_deregister is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/dlg_middle_download_img_0".equals(tag)) {
          return new DlgMiddleDownloadImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_middle_download_img is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/dlg_middle_notification_0".equals(tag)) {
          return new DlgMiddleNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_middle_notification is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/dlg_middle_private_0".equals(tag)) {
          return new DlgMiddlePrivateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_middle_private is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/dlg_middle_update_0".equals(tag)) {
          return new DlgMiddleUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_middle_update is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/dlg_middle_verification_0".equals(tag)) {
          return new DlgMiddleVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_middle_verification is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/dlg_time_picker_0".equals(tag)) {
          return new DlgTimePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_time_picker is invalid. Received: " + tag);
      }
      // footer_nomore has neither the dlg_ nor the frg_ prefix. The tag rule is the same:
      // "layout/", then the layout name, then "_0".
      case  67: {
        if ("layout/footer_nomore_0".equals(tag)) {
          return new FooterNomoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_nomore is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/frg_add_community_plan_0".equals(tag)) {
          return new FrgAddCommunityPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_add_community_plan is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/frg_additional_function_0".equals(tag)) {
          return new FrgAdditionalFunctionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_additional_function is invalid. Received: " + tag);
      }
      // Matching is exact string equality, not a prefix test. "layout/frg_aigc_0" never matches
      // the tags for frg_aigc_album, frg_aigc_detail or frg_aigc_report, so the case order among
      // these four has no effect.
      case  70: {
        if ("layout/frg_aigc_0".equals(tag)) {
          return new FrgAigcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_aigc is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/frg_aigc_album_0".equals(tag)) {
          return new FrgAigcAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_aigc_album is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/frg_aigc_detail_0".equals(tag)) {
          return new FrgAigcDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_aigc_detail is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/frg_aigc_report_0".equals(tag)) {
          return new FrgAigcReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_aigc_report is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/frg_blank_0".equals(tag)) {
          return new FrgBlankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_blank is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/frg_camera_fireware_0".equals(tag)) {
          return new FrgCameraFirewareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_camera_fireware is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/frg_camera_setting_0".equals(tag)) {
          return new FrgCameraSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_camera_setting is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/frg_child_list_0".equals(tag)) {
          return new FrgChildListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_child_list is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/frg_city_0".equals(tag)) {
          return new FrgCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_city is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/frg_city_list_0".equals(tag)) {
          return new FrgCityListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_city_list is invalid. Received: " + tag);
      }
      // The four clue layouts differ only in their last word. A tag from one of them passed with
      // another's id fails the equals and throws, instead of building a look-alike binding.
      case  80: {
        if ("layout/frg_clue_detail_0".equals(tag)) {
          return new FrgClueDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_clue_detail is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/frg_clue_edit_0".equals(tag)) {
          return new FrgClueEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_clue_edit is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/frg_clue_manage_0".equals(tag)) {
          return new FrgClueManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_clue_manage is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/frg_clue_search_0".equals(tag)) {
          return new FrgClueSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_clue_search is invalid. Received: " + tag);
      }
      // The collaborator cases follow the same pattern. manage, organization and search each need
      // their own exact tag under their own id.
      case  84: {
        if ("layout/frg_collaborator_manage_0".equals(tag)) {
          return new FrgCollaboratorManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_collaborator_manage is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/frg_collaborator_organization_0".equals(tag)) {
          return new FrgCollaboratorOrganizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_collaborator_organization is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/frg_collaborator_search_0".equals(tag)) {
          return new FrgCollaboratorSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_collaborator_search is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/frg_common_list_0".equals(tag)) {
          return new FrgCommonListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_common_list is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/frg_communities_0".equals(tag)) {
          return new FrgCommunitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_communities is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/frg_community_add_0".equals(tag)) {
          return new FrgCommunityAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_community_add is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/frg_community_create_0".equals(tag)) {
          return new FrgCommunityCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_community_create is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/frg_community_detail_0".equals(tag)) {
          return new FrgCommunityDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_community_detail is invalid. Received: " + tag);
      }
      // frg_community_detail at 91 and frg_community_detail_floor_plan here share a prefix. As
      // with the aigc layouts, only the full tag, including the "_0" suffix, selects this case.
      case  92: {
        if ("layout/frg_community_detail_floor_plan_0".equals(tag)) {
          return new FrgCommunityDetailFloorPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_community_detail_floor_plan is invalid. Received: " + tag);
      }
      // frg_community_detail_owner is the third layout that starts with frg_community_detail. Its
      // tag must match in full, so a detail or floor_plan tag sent with id 93 throws.
      case  93: {
        if ("layout/frg_community_detail_owner_0".equals(tag)) {
          return new FrgCommunityDetailOwnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_community_detail_owner is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/frg_community_edit_0".equals(tag)) {
          return new FrgCommunityEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_community_edit is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/frg_community_hide_0".equals(tag)) {
          return new FrgCommunityHideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_community_hide is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/frg_community_mini_program_0".equals(tag)) {
          return new FrgCommunityMiniProgramBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_community_mini_program is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/frg_community_new_create_detail_0".equals(tag)) {
          return new FrgCommunityNewCreateDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_community_new_create_detail is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/frg_community_own_0".equals(tag)) {
          return new FrgCommunityOwnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_community_own is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/frg_community_search_0".equals(tag)) {
          return new FrgCommunitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_community_search is invalid. Received: " + tag);
      }
      // 100 is the upper bound of this block. The class comment and this last case must agree; ids
      // above 100 reach the null return below.
      case  100: {
        if ("layout/frg_community_select_manage_0".equals(tag)) {
          return new FrgCommunitySelectManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_community_select_manage is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case above, meaning anything below 51 or above 100. Returning
    // null rather than throwing is the one way this method reports "not handled here". A tag
    // mismatch never arrives here, because every case either returns or throws.
    return null;
  }
}
