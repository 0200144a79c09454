package com.telveza.vrhouse.decorate;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telveza.vrhouse.decorate.databinding.FrgCommunitySelectSearchBindingImpl;
import com.telveza.vrhouse.decorate.databinding.FrgCommunityShareBindingImpl;
import com.telveza.vrhouse.decorate.databinding.FrgCreateCommunityBindingImpl;
import com.telveza.vrhouse.decorate.databinding.FrgDecorateHomeBindingImpl;
import com.telveza.vrhouse.decorate.databinding.FrgDecorateMainBindingImpl;
import com.telveza.vrhouse.decorate.databinding.FrgDecorateSearchBindingImpl;
import com.telveza.vrhouse.decorate.databinding.FrgDecorateSelfBindingImpl;
import com.telveza.vrhouse.decorate.databinding.FrgDecorateStyleBindingImpl;
import com.telveza.vrhouse.decorate.databinding.FrgDecorateTalkBindingImpl;
import com.telveza.vrhouse.decorate.databinding.FrgDecorateTalkDetailBindingImpl;
import com.telveza.vrhouse.decorate.databinding.FrgDecorateTalkHotShotBindingImpl;
import com.telveza.vrhouse.decorate.databinding.FrgDecorateUserinfoBindingImpl;
import com.telveza.vrhouse.decorate.databinding.FrgDecorateWaitListBindingImpl;
import com.telveza.vrhouse.decorate.databinding.FrgDeleteAccountBindingImpl;
import com.telveza.vrhouse.decorate.databinding.FrgEditCommunityCreateNewBindingImpl;
import com.telveza.vrhouse.decorate.databinding.FrgFloorsImgBindingImpl;
import com.telveza.vrhouse.decorate.databinding.FrgGuideCommunityBindingImpl;
import com.telveza.vrhouse.decorate.databinding.FrgGuideDesignCreateBindingImpl;
import com.telveza.vrhouse.decorate.databinding.FrgGuideMapStep1BindingImpl;
import com.telveza.vrhouse.decorate.databinding.FrgGuideMapStep2BindingImpl;
import com.telveza.vrhouse.decorate.databinding.FrgGuideVideoBindingImpl;
import com.telveza.vrhouse.decorate.databinding.FrgHelpAllBindingImpl;
import com.telveza.vrhouse.decorate.databinding.FrgHelpListBindingImpl;
import com.telveza.vrhouse.decorate.databinding.FrgHelpMainBindingImpl;
import com.telveza.vrhouse.decorate.databinding.FrgHelpQuestionBindingImpl;
import com.telveza.vrhouse.decorate.databinding.FrgHelpSearchBindingImpl;
import com.telveza.vrhouse.decorate.databinding.FrgHomeListBindingImpl;
import com.telveza.vrhouse.decorate.databinding.FrgLoginAccountBindingImpl;
import com.telveza.vrhouse.decorate.databinding.FrgLoginMainBindingImpl;
import com.telveza.vrhouse.decorate.databinding.FrgLoginMainSmallBindingImpl;
import com.telveza.vrhouse.decorate.databinding.FrgLoginPhoneBindingImpl;
import com.telveza.vrhouse.decorate.databinding.FrgLoginRegisterBindingImpl;
import com.telveza.vrhouse.decorate.databinding.FrgLoginRoleBindingImpl;
import com.telveza.vrhouse.decorate.databinding.FrgManageBindingImpl;
import com.telveza.vrhouse.decorate.databinding.FrgManageOwnerBindingImpl;
import com.telveza.vrhouse.decorate.databinding.FrgManageOwnerListBindingImpl;
import com.telveza.vrhouse.decorate.databinding.FrgMapBindingImpl;
import com.telveza.vrhouse.decorate.databinding.FrgOwnerSearchBindingImpl;
import com.telveza.vrhouse.decorate.databinding.FrgPlanEditBindingImpl;
import com.telveza.vrhouse.decorate.databinding.FrgSelectCommunityFloorPlanBindingImpl;
import com.telveza.vrhouse.decorate.databinding.FrgSelfCompanyInfoBindingImpl;
import com.telveza.vrhouse.decorate.databinding.FrgSelfUserInfoBindingImpl;
import com.telveza.vrhouse.decorate.databinding.FrgSetupPhoneNumberBindingImpl;
import com.telveza.vrhouse.decorate.databinding.FrgUpdatePasswordBindingImpl;
import com.telveza.vrhouse.decorate.databinding.FrgVerifyDeleteCodeBindingImpl;
import com.telveza.vrhouse.decorate.databinding.FrgVerifyInvitationCodeBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ItemAddSnapshotBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ItemAdminBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ItemAigcAlbumBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ItemAigcPrepareChoiceBindingImpl;

/**
 * Maps a layout id plus the view's tag to its binding object, extending DataBinderMapper. The
 * method below covers only the block of ids from 101 to 150.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for a layout id in the range 101 to 150, checking the tag
   * and returning the matching generated binding, or null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case ties one id to one tag string and one binding class, and all three must change
    // together. Java rejects duplicate case labels at compile time, so two layouts cannot share an
    // id here. The ids follow the alphabetical order of the layout names, from
    // frg_community_select_search at 101 to item_aigc_prepare_choice at 150.
    switch(internalId) {
        case  101: {
          // The literal is on the left of equals, so a null tag compares false and reaches the
          // throw below instead of raising a NullPointerException. Any tag other than this exact
          // string is rejected, including the tag of a different layout.
          if ("layout/frg_community_select_search_0".equals(tag)) {
            // Every matching call builds a new binding instance from the given component and view.
            // Nothing is cached or reused in this method.
            return new FrgCommunitySelectSearchBindingImpl(component, view);
          }
          // The message includes the received tag so a mismatch between the id and the view's tag
          // can be traced. A null tag prints as "null".
          throw new IllegalArgumentException("The tag for frg_community_select_search is invalid. Received: " + tag);
        }
        case  102: {
          if ("layout/frg_community_share_0".equals(tag)) {
            return new FrgCommunityShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_community_share is invalid. Received: " + tag);
        }
        case  103: {
          if ("layout/frg_create_community_0".equals(tag)) {
            return new FrgCreateCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_create_community is invalid. Received: " + tag);
        }
        case  104: {
          if ("layout/frg_decorate_home_0".equals(tag)) {
            return new FrgDecorateHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_decorate_home is invalid. Received: " + tag);
        }
        case  105: {
          if ("layout/frg_decorate_main_0".equals(tag)) {
            return new FrgDecorateMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_decorate_main is invalid. Received: " + tag);
        }
        case  106: {
          if ("layout/frg_decorate_search_0".equals(tag)) {
            return new FrgDecorateSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_decorate_search is invalid. Received: " + tag);
        }
        case  107: {
          if ("layout/frg_decorate_self_0".equals(tag)) {
            return new FrgDecorateSelfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_decorate_self is invalid. Received: " + tag);
        }
        case  108: {
          if ("layout/frg_decorate_style_0".equals(tag)) {
            return new FrgDecorateStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_decorate_style is invalid. Received: " + tag);
        }
        case  109: {
          if ("layout/frg_decorate_talk_0".equals(tag)) {
            return new FrgDecorateTalkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_decorate_talk is invalid. Received: " + tag);
        }
        case  110: {
          if ("layout/frg_decorate_talk_detail_0".equals(tag)) {
            return new FrgDecorateTalkDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_decorate_talk_detail is invalid. Received: " + tag);
        }
        case  111: {
          if ("layout/frg_decorate_talk_hot_shot_0".equals(tag)) {
            return new FrgDecorateTalkHotShotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_decorate_talk_hot_shot is invalid. Received: " + tag);
        }
        case  112: {
          if ("layout/frg_decorate_userinfo_0".equals(tag)) {
            return new FrgDecorateUserinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_decorate_userinfo is invalid. Received: " + tag);
        }
        case  113: {
          if ("layout/frg_decorate_wait_list_0".equals(tag)) {
            return new FrgDecorateWaitListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_decorate_wait_list is invalid. Received: " + tag);
        }
        case  114: {
          if ("layout/frg_delete_account_0".equals(tag)) {
            return new FrgDeleteAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_delete_account is invalid. Received: " + tag);
        }
        case  115: {
          if ("layout/frg_edit_community_create_new_0".equals(tag)) {
            return new FrgEditCommunityCreateNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_edit_community_create_new is invalid. Received: " + tag);
        }
        case  116: {
          if ("layout/frg_floors_img_0".equals(tag)) {
            return new FrgFloorsImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_floors_img is invalid. Received: " + tag);
        }
        case  117: {
          if ("layout/frg_guide_community_0".equals(tag)) {
            return new FrgGuideCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_guide_community is invalid. Received: " + tag);
        }
        case  118: {
          if ("layout/frg_guide_design_create_0".equals(tag)) {
            return new FrgGuideDesignCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_guide_design_create is invalid. Received: " + tag);
        }
        case  119: {
          if ("layout/frg_guide_map_step_1_0".equals(tag)) {
            return new FrgGuideMapStep1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_guide_map_step_1 is invalid. Received: " + tag);
        }
        case  120: {
          if ("layout/frg_guide_map_step_2_0".equals(tag)) {
            return new FrgGuideMapStep2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_guide_map_step_2 is invalid. Received: " + tag);
        }
        case  121: {
          if ("layout/frg_guide_video_0".equals(tag)) {
            return new FrgGuideVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_guide_video is invalid. Received: " + tag);
        }
        case  122: {
          if ("layout/frg_help_all_0".equals(tag)) {
            return new FrgHelpAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_help_all is invalid. Received: " + tag);
        }
        case  123: {
          if ("layout/frg_help_list_0".equals(tag)) {
            return new FrgHelpListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_help_list is invalid. Received: " + tag);
        }
        case  124: {
          if ("layout/frg_help_main_0".equals(tag)) {
            return new FrgHelpMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_help_main is invalid. Received: " + tag);
        }
        case  125: {
          if ("layout/frg_help_question_0".equals(tag)) {
            return new FrgHelpQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_help_question is invalid. Received: " + tag);
        }
        case  126: {
          if ("layout/frg_help_search_0".equals(tag)) {
            return new FrgHelpSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_help_search is invalid. Received: " + tag);
        }
        case  127: {
          if ("layout/frg_home_list_0".equals(tag)) {
            return new FrgHomeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_home_list is invalid. Received: " + tag);
        }
        case  128: {
          if ("layout/frg_login_account_0".equals(tag)) {
            return new FrgLoginAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_login_account is invalid. Received: " + tag);
        }
        case  129: {
          if ("layout/frg_login_main_0".equals(tag)) {
            return new FrgLoginMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_login_main is invalid. Received: " + tag);
        }
        case  130: {
          if ("layout/frg_login_main_small_0".equals(tag)) {
            return new FrgLoginMainSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_login_main_small is invalid. Received: " + tag);
        }
        case  131: {
          if ("layout/frg_login_phone_0".equals(tag)) {
            return new FrgLoginPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_login_phone is invalid. Received: " + tag);
        }
        case  132: {
          if ("layout/frg_login_register_0".equals(tag)) {
            return new FrgLoginRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_login_register is invalid. Received: " + tag);
        }
        case  133: {
          if ("layout/frg_login_role_0".equals(tag)) {
            return new FrgLoginRoleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_login_role is invalid. Received: " + tag);
        }
        case  134: {
          if ("layout/frg_manage_0".equals(tag)) {
            return new FrgManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_manage is invalid. Received: " + tag);
        }
        case  135: {
          if ("layout/frg_manage_owner_0".equals(tag)) {
            return new FrgManageOwnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_manage_owner is invalid. Received: " + tag);
        }
        case  136: {
          if ("layout/frg_manage_owner_list_0".equals(tag)) {
            return new FrgManageOwnerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_manage_owner_list is invalid. Received: " + tag);
        }
        case  137: {
          if ("layout/frg_map_0".equals(tag)) {
            return new FrgMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_map is invalid. Received: " + tag);
        }
        case  138: {
          if ("layout/frg_owner_search_0".equals(tag)) {
            return new FrgOwnerSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_owner_search is invalid. Received: " + tag);
        }
        case  139: {
          if ("layout/frg_plan_edit_0".equals(tag)) {
            return new FrgPlanEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_plan_edit is invalid. Received: " + tag);
        }
        case  140: {
          if ("layout/frg_select_community_floor_plan_0".equals(tag)) {
            return new FrgSelectCommunityFloorPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_select_community_floor_plan is invalid. Received: " + tag);
        }
        case  141: {
          if ("layout/frg_self_company_info_0".equals(tag)) {
            return new FrgSelfCompanyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_self_company_info is invalid. Received: " + tag);
        }
        case  142: {
          if ("layout/frg_self_user_info_0".equals(tag)) {
            return new FrgSelfUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_self_user_info is invalid. Received: " + tag);
        }
        case  143: {
          if ("layout/frg_setup_phone_number_0".equals(tag)) {
            return new FrgSetupPhoneNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_setup_phone_number is invalid. Received: " + tag);
        }
        case  144: {
          if ("layout/frg_update_password_0".equals(tag)) {
            return new FrgUpdatePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_update_password is invalid. Received: " + tag);
        }
        case  145: {
          if ("layout/frg_verify_delete_code_0".equals(tag)) {
            return new FrgVerifyDeleteCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_verify_delete_code is invalid. Received: " + tag);
        }
        case  146: {
          if ("layout/frg_verify_invitation_code_0".equals(tag)) {
            return new FrgVerifyInvitationCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_verify_invitation_code is invalid. Received: " + tag);
        }
        // The item_ layouts from 147 to 150 get the same exact-tag check as the frg_ layouts
        // above. A tag from one prefix never matches an id from the other.
        case  147: {
          if ("layout/item_add_snapshot_0".equals(tag)) {
            return new ItemAddSnapshotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_snapshot is invalid. Received: " + tag);
        }
        case  148: {
          if ("layout/item_admin_0".equals(tag)) {
            return new ItemAdminBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_admin is invalid. Received: " + tag);
        }
        case  149: {
          if ("layout/item_aigc_album_0".equals(tag)) {
            return new ItemAigcAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_aigc_album is invalid. Received: " + tag);
        }
        case  150: {
          if ("layout/item_aigc_prepare_choice_0".equals(tag)) {
            return new ItemAigcPrepareChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_aigc_prepare_choice is invalid. Received: " + tag);
        }
    }
    // Ids outside 101 to 150 fall through to here. A null result means this range does not handle
    // the id, which is different from the exception thrown for a known id with the wrong tag. A
    // caller may try another lookup on null, but must not treat the exception as a simple miss.
    return null;
  }

}
