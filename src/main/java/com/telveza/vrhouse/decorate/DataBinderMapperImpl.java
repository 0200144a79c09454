package com.telveza.vrhouse.decorate;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.decorate.databinding.ActAddSnapshotBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ActAigcBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ActCadDownloadBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ActCityBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ActCollaboratorBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ActCommonFraContainerBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ActCommunitySelectBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ActCopyPlanBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ActCreateBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ActCreateDesignBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ActEnterpriseFolderDetailBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ActFloorPlanBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ActFloorPlanUploadBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ActGuideBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ActHelpcenterBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ActHomeDecorateBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ActImgShowBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ActMapBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ActNewPlanBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ActOwnerClueAddBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ActOwnerCreateBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ActOwnerDetailBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ActOwnerEditBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ActOwnerFollowEditBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ActOwnerHouseAddBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ActOwnerHouseManageBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ActPermissionRemindBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ActPrecheckBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ActRecordBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ActRenderSuccessBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ActRenderSuccessBindingLandImpl;
import com.telveza.vrhouse.decorate.databinding.ActSearchOwnerBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ActSelectHouseBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ActShowWebWithBackBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ActSpaceDetailBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ActSpaceEditBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ActSpaceOwnerInfoEditBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ActSplashBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ActStyleBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ActTakePhotoBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ActUploadingBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ActUserPrivateBindingImpl;
import com.telveza.vrhouse.decorate.databinding.ActVideoBindingImpl;
import com.telveza.vrhouse.decorate.databinding.DialogSelectClipPicBindingImpl;
import com.telveza.vrhouse.decorate.databinding.DialogSelectPicBindingImpl;
import com.telveza.vrhouse.decorate.databinding.DlgBottomAicgBindingImpl;
import com.telveza.vrhouse.decorate.databinding.DlgBottomCommonMoreBindingImpl;
import com.telveza.vrhouse.decorate.databinding.DlgBottomEstateMoreBindingImpl;
import com.telveza.vrhouse.decorate.databinding.DlgBottomMoreBindingImpl;
import com.telveza.vrhouse.decorate.databinding.DlgBottomOwnerMoreBindingImpl;
import com.telveza.vrhouse.decorate.databinding.DlgBottomSeletcStringBindingImpl;

/**
 * Maps a layout's internal id and the tag found on its inflated root view to the binding class for
 * that layout. Each id from 1 to 50 stands for exactly one layout, numbered here in alphabetical
 * order of the layout names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Returns a new binding for the view, or null when internalId is not between 1 and 50. A known
   * id with an unexpected tag throws instead of returning null, so callers can tell an unknown
   * layout from a mismatched view.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case compares the tag with one or more exact string literals. The tag is never parsed,
    // so any change in spelling, folder prefix or suffix makes the match fail.
    switch (internalId) {
      case 1:
        {
          // The tag has the form "<resource folder>/<layout name>_0". Here the folder is the plain
          // "layout" one, so only the default variant of this layout is accepted for id 1.
          if ("layout/act_add_snapshot_0".equals(tag)) {
            return new ActAddSnapshotBindingImpl(component, view);
          }
          // A null tag, or one from another layout, lands here. The literal is the receiver of
          // equals, so a null tag does not throw a NullPointerException and the message ends in
          // "Received: null".
          throw new IllegalArgumentException("The tag for act_add_snapshot is invalid. Received: " + tag);
        }
      case 2:
        {
          if ("layout/act_aigc_0".equals(tag)) {
            return new ActAigcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_aigc is invalid. Received: " + tag);
        }
      case 3:
        {
          if ("layout/act_cad_download_0".equals(tag)) {
            return new ActCadDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_cad_download is invalid. Received: " + tag);
        }
      case 4:
        {
          if ("layout/act_city_0".equals(tag)) {
            return new ActCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_city is invalid. Received: " + tag);
        }
      case 5:
        {
          if ("layout/act_collaborator_0".equals(tag)) {
            return new ActCollaboratorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_collaborator is invalid. Received: " + tag);
        }
      case 6:
        {
          if ("layout/act_common_fra_container_0".equals(tag)) {
            return new ActCommonFraContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_common_fra_container is invalid. Received: " + tag);
        }
      case 7:
        {
          if ("layout/act_community_select_0".equals(tag)) {
            return new ActCommunitySelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_community_select is invalid. Received: " + tag);
        }
      case 8:
        {
          if ("layout/act_copy_plan_0".equals(tag)) {
            return new ActCopyPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_copy_plan is invalid. Received: " + tag);
        }
      case 9:
        {
          if ("layout/act_create_0".equals(tag)) {
            return new ActCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_create is invalid. Received: " + tag);
        }
      case 10:
        {
          if ("layout/act_create_design_0".equals(tag)) {
            return new ActCreateDesignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_create_design is invalid. Received: " + tag);
        }
      case 11:
        {
          if ("layout/act_enterprise_folder_detail_0".equals(tag)) {
            return new ActEnterpriseFolderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_enterprise_folder_detail is invalid. Received: " + tag);
        }
      case 12:
        {
          if ("layout/act_floor_plan_0".equals(tag)) {
            return new ActFloorPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_floor_plan is invalid. Received: " + tag);
        }
      case 13:
        {
          if ("layout/act_floor_plan_upload_0".equals(tag)) {
            return new ActFloorPlanUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_floor_plan_upload is invalid. Received: " + tag);
        }
      case 14:
        {
          if ("layout/act_guide_0".equals(tag)) {
            return new ActGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_guide is invalid. Received: " + tag);
        }
      case 15:
        {
          if ("layout/act_helpcenter_0".equals(tag)) {
            return new ActHelpcenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_helpcenter is invalid. Received: " + tag);
        }
      case 16:
        {
          if ("layout/act_home_decorate_0".equals(tag)) {
            return new ActHomeDecorateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_home_decorate is invalid. Received: " + tag);
        }
      case 17:
        {
          if ("layout/act_img_show_0".equals(tag)) {
            return new ActImgShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_img_show is invalid. Received: " + tag);
        }
      case 18:
        {
          if ("layout/act_map_0".equals(tag)) {
            return new ActMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_map is invalid. Received: " + tag);
        }
      case 19:
        {
          if ("layout/act_new_plan_0".equals(tag)) {
            return new ActNewPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_new_plan is invalid. Received: " + tag);
        }
      case 20:
        {
          if ("layout/act_owner_clue_add_0".equals(tag)) {
            return new ActOwnerClueAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_owner_clue_add is invalid. Received: " + tag);
        }
      case 21:
        {
          if ("layout/act_owner_create_0".equals(tag)) {
            return new ActOwnerCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_owner_create is invalid. Received: " + tag);
        }
      case 22:
        {
          if ("layout/act_owner_detail_0".equals(tag)) {
            return new ActOwnerDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_owner_detail is invalid. Received: " + tag);
        }
      case 23:
        {
          if ("layout/act_owner_edit_0".equals(tag)) {
            return new ActOwnerEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_owner_edit is invalid. Received: " + tag);
        }
      case 24:
        {
          if ("layout/act_owner_follow_edit_0".equals(tag)) {
            return new ActOwnerFollowEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_owner_follow_edit is invalid. Received: " + tag);
        }
      case 25:
        {
          if ("layout/act_owner_house_add_0".equals(tag)) {
            return new ActOwnerHouseAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_owner_house_add is invalid. Received: " + tag);
        }
      case 26:
        {
          if ("layout/act_owner_house_manage_0".equals(tag)) {
            return new ActOwnerHouseManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_owner_house_manage is invalid. Received: " + tag);
        }
      case 27:
        {
          if ("layout/act_permission_remind_0".equals(tag)) {
            return new ActPermissionRemindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_permission_remind is invalid. Received: " + tag);
        }
      case 28:
        {
          if ("layout/act_precheck_0".equals(tag)) {
            return new ActPrecheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_precheck is invalid. Received: " + tag);
        }
      case 29:
        {
          if ("layout/act_record_0".equals(tag)) {
            return new ActRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_record is invalid. Received: " + tag);
        }
      case 30:
        {
          // This is the only layout with two variants. Both share id 30, and the tag alone decides
          // which binding class is built, so the tag must reflect which variant was inflated. The
          // landscape check comes first, but the two literals differ, so their order does not
          // change the result.
          if ("layout-land/act_render_success_0".equals(tag)) {
            return new ActRenderSuccessBindingLandImpl(component, view);
          }
          // The default variant yields a different class from the landscape one. Code that holds
          // the result should rely only on what the two classes have in common.
          if ("layout/act_render_success_0".equals(tag)) {
            return new ActRenderSuccessBindingImpl(component, view);
          }
          // A tag from any other folder, such as another qualifier, is rejected even though the
          // layout name matches. Adding a third variant needs a third comparison here.
          throw new IllegalArgumentException("The tag for act_render_success is invalid. Received: " + tag);
        }
      case 31:
        {
          if ("layout/act_search_owner_0".equals(tag)) {
            return new ActSearchOwnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_search_owner is invalid. Received: " + tag);
        }
      case 32:
        {
          if ("layout/act_select_house_0".equals(tag)) {
            return new ActSelectHouseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_select_house is invalid. Received: " + tag);
        }
      case 33:
        {
          if ("layout/act_show_web_with_back_0".equals(tag)) {
            return new ActShowWebWithBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_show_web_with_back is invalid. Received: " + tag);
        }
      case 34:
        {
          if ("layout/act_space_detail_0".equals(tag)) {
            return new ActSpaceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_space_detail is invalid. Received: " + tag);
        }
      case 35:
        {
          if ("layout/act_space_edit_0".equals(tag)) {
            return new ActSpaceEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_space_edit is invalid. Received: " + tag);
        }
      case 36:
        {
          if ("layout/act_space_owner_info_edit_0".equals(tag)) {
            return new ActSpaceOwnerInfoEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_space_owner_info_edit is invalid. Received: " + tag);
        }
      case 37:
        {
          if ("layout/act_splash_0".equals(tag)) {
            return new ActSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_splash is invalid. Received: " + tag);
        }
      case 38:
        {
          if ("layout/act_style_0".equals(tag)) {
            return new ActStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_style is invalid. Received: " + tag);
        }
      case 39:
        {
          if ("layout/act_take_photo_0".equals(tag)) {
            return new ActTakePhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_take_photo is invalid. Received: " + tag);
        }
      case 40:
        {
          if ("layout/act_uploading_0".equals(tag)) {
            return new ActUploadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_uploading is invalid. Received: " + tag);
        }
      case 41:
        {
          if ("layout/act_user_private_0".equals(tag)) {
            return new ActUserPrivateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_user_private is invalid. Received: " + tag);
        }
      case 42:
        {
          if ("layout/act_video_0".equals(tag)) {
            return new ActVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_video is invalid. Received: " + tag);
        }
      case 43:
        {
          if ("layout/dialog_select_clip_pic_0".equals(tag)) {
            return new DialogSelectClipPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_clip_pic is invalid. Received: " + tag);
        }
      case 44:
        {
          if ("layout/dialog_select_pic_0".equals(tag)) {
            return new DialogSelectPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_pic is invalid. Received: " + tag);
        }
      case 45:
        {
          if ("layout/dlg_bottom_aicg_0".equals(tag)) {
            return new DlgBottomAicgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dlg_bottom_aicg is invalid. Received: " + tag);
        }
      case 46:
        {
          if ("layout/dlg_bottom_common_more_0".equals(tag)) {
            return new DlgBottomCommonMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dlg_bottom_common_more is invalid. Received: " + tag);
        }
      case 47:
        {
          if ("layout/dlg_bottom_estate_more_0".equals(tag)) {
            return new DlgBottomEstateMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dlg_bottom_estate_more is invalid. Received: " + tag);
        }
      case 48:
        {
          if ("layout/dlg_bottom_more_0".equals(tag)) {
            return new DlgBottomMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dlg_bottom_more is invalid. Received: " + tag);
        }
      case 49:
        {
          if ("layout/dlg_bottom_owner_more_0".equals(tag)) {
            return new DlgBottomOwnerMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dlg_bottom_owner_more is invalid. Received: " + tag);
        }
      case 50:
        {
          // The layout name is spelled "seletc" in the tag, the message and the binding class. The
          // tag must match that spelling exactly.
          if ("layout/dlg_bottom_seletc_string_0".equals(tag)) {
            return new DlgBottomSeletcStringBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dlg_bottom_seletc_string is invalid. Received: " + tag);
        }
    }
    // Ids outside 1..50 fall through the switch and reach this point. Null means this mapper has
    // no binding for the id. It does not mean the tag was wrong, because wrong tags have already
    // thrown above.
    return null;
  }

}
