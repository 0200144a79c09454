/*
 * Turns a layout resource id, plus the tag found on an inflated root view, into the matching
 * ViewDataBinding for this module's 234 layouts. It also answers the reverse lookups from a tag
 * string to a layout id and from a BR id to a property name. getDataBinder first converts the
 * resource id into a dense internal id from 1 to 234 through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * uses (internalId - 1) / 50 to pick one of five internalGetViewDataBinding helpers, and that
 * helper compares the exact tag string before calling a binding constructor. A null tag raises
 * RuntimeException, a tag that does not match raises IllegalArgumentException, and a layout id
 * absent from the table yields null. All tables are static and are filled once by static
 * initializers, so instances share them and hold no state of their own.
 */
package com.telveza.vrhouse.decorate;
import android.util.SparseArray;
import android.util.SparseIntArray;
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
 * Every table lives in a static field or a static nested class, so separate instances of this
 * mapper read the same data and cannot diverge. Adding or renaming a layout means changing three
 * places together: the INTERNAL_LAYOUT_ID_LOOKUP entry, the helper case, and the
 * InnerLayoutIdLookup entry. If they drift apart, getDataBinder and getLayoutId stop agreeing
 * about that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Serves internal ids 1 to 50, the values for which (internalId - 1) / 50 is 0 in getDataBinder.
   * component and view go unchanged into the binding constructor. internalId picks the case, and
   * tag only confirms that the root came from the expected layout. getDataBinder has already
   * rejected a null tag, so every test below works on a non-null object.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case either returns a new binding or throws, so no case falls through into the next
    // and the order of the cases has no effect on the result. A fresh binding object is built on
    // each call, and nothing is cached in this class.
    switch (internalId) {
      // Internal id 1 is the lowest value stored in INTERNAL_LAYOUT_ID_LOOKUP, because
      // SparseIntArray.get answers 0 for an absent key and getDataBinder reads 0 as unknown.
      // Trace: R.layout.act_add_snapshot looks up 1, (1 - 1) / 50 = 0 selects this helper, and
      // this case runs.
      case 1:
        {
          // The literal is the receiver of equals, so a tag of any runtime type is tested without
          // a cast. An Integer tag, or a String that differs in any character, fails the test and
          // reaches the throw below.
          if ("layout/act_add_snapshot_0".equals(tag)) {
            // The component is handed over exactly as received, even when it is null; this method
            // neither checks it nor keeps a reference to it.
            return new ActAddSnapshotBindingImpl(component, view);
          }
          // Reached when the layout id is known but the view's tag is some other value, for
          // example when the view was inflated from a different layout. String concatenation
          // passes the tag through String.valueOf, so even a non-String tag gives a readable
          // message. Throwing, rather than returning null, keeps the caller from receiving no
          // binding for a layout this mapper does own.
          throw new IllegalArgumentException("The tag for act_add_snapshot is invalid. Received: " + tag);
        }
      // Internal id 2 pairs with R.layout.act_aigc in INTERNAL_LAYOUT_ID_LOOKUP, and
      // InnerLayoutIdLookup maps this same tag string back to that resource id. All three entries
      // must name the same layout. If one is renamed alone, getLayoutId and getDataBinder stop
      // round-tripping for it.
      case 2:
        {
          if ("layout/act_aigc_0".equals(tag)) {
            return new ActAigcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_aigc is invalid. Received: " + tag);
        }
      // Round trip for internal id 3: getLayoutId("layout/act_cad_download_0") returns
      // R.layout.act_cad_download. getDataBinder looks that resource id up and gets 3, and (3 - 1)
      // / 50 = 0 routes it to this helper. The same tag string then passes the test below.
      case 3:
        {
          if ("layout/act_cad_download_0".equals(tag)) {
            return new ActCadDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_cad_download is invalid. Received: " + tag);
        }
      // Internal id 4, act_city, is unrelated to frg_city (78) and item_city (157). Each layout
      // has its own internal id and its own tag string, so sharing a word in the name never routes
      // one layout to another's case.
      case 4:
        {
          if ("layout/act_city_0".equals(tag)) {
            return new ActCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_city is invalid. Received: " + tag);
        }
      // act_collaborator is 5, frg_collaborator_manage is 84 and item_collaborator is 162, so they
      // land in blocks (5 - 1) / 50 = 0, (84 - 1) / 50 = 1 and (162 - 1) / 50 = 3. Related names
      // can therefore sit in different helpers.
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
      // Internal ids follow the order of the INTERNAL_LAYOUT_ID_LOOKUP entries, so
      // act_community_select is 7 purely by position. Renumbering a case without renumbering its
      // table entry would send this layout to the wrong case, which would then throw
      // IllegalArgumentException for its tag.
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
      // Tag equality is exact, so the tag "layout/act_create_design_0" of internal id 10 never
      // satisfies this test for act_create, even though one name begins with the other.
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
      // act_map (18), frg_map (137) and view_map_circle (231) are served by three different
      // helpers: (18 - 1) / 50 = 0, (137 - 1) / 50 = 2 and (231 - 1) / 50 = 4.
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
      // act_render_success is the one layout here with two binding classes behind one internal id.
      // Both folder variants share R.layout.act_render_success, so INTERNAL_LAYOUT_ID_LOOKUP
      // cannot tell them apart, and the tag decides which class is built.
      case 30:
        {
          // A root whose tag carries the layout-land prefix gets ActRenderSuccessBindingLandImpl.
          // The two tests are mutually exclusive, so their order does not change the outcome.
          // Example: "layout/act_render_success_0" fails this test and is caught by the next one.
          if ("layout-land/act_render_success_0".equals(tag)) {
            return new ActRenderSuccessBindingLandImpl(component, view);
          }
          // A tag with the plain layout prefix leads to ActRenderSuccessBindingImpl. Both variants
          // still receive the same component and view arguments.
          if ("layout/act_render_success_0".equals(tag)) {
            return new ActRenderSuccessBindingImpl(component, view);
          }
          // Only a tag matching neither variant's string lands here. The message names
          // act_render_success but does not say which of the two variants was expected.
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
      // act_take_photo at 29 + 10 = 39 stays in this block, (39 - 1) / 50 = 0, while
      // item_photo_take is LAYOUT_ITEMPHOTOTAKE = 202 and goes to internalGetViewDataBinding4. The
      // two never share a case or a tag.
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
      // act_video (42), frg_guide_video (121) and item_talk_video (223) go to helpers 0, 2 and 4
      // respectively: 41 / 50 = 0, 120 / 50 = 2 and 222 / 50 = 4.
      case 42:
        {
          if ("layout/act_video_0".equals(tag)) {
            return new ActVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_video is invalid. Received: " + tag);
        }
      // From internal id 43 the names change from act_ to dialog_ and dlg_, but routing ignores
      // names entirely. Only the number decides, and 43 still falls in block (43 - 1) / 50 = 0.
      case 43:
        {
          if ("layout/dialog_select_clip_pic_0".equals(tag)) {
            return new DialogSelectClipPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_clip_pic is invalid. Received: " + tag);
        }
      // dialog_select_pic (44) and dialog_select_clip_pic (43) are adjacent, and neither tag is a
      // prefix of the other. Each case therefore accepts only its own string.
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
      // dlg_bottom_more (48) is distinct from dlg_bottom_common_more (46), dlg_bottom_estate_more
      // (47) and dlg_bottom_owner_more (49). Since the whole tag string is compared, no other
      // dlg_bottom layout can satisfy this test.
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
      // Internal id 50 is the last one this helper serves: (50 - 1) / 50 = 0, while 51 gives (51 -
      // 1) / 50 = 1 and is routed to internalGetViewDataBinding1. A case for 51 written into this
      // switch would never run.
      case 50:
        {
          if ("layout/dlg_bottom_seletc_string_0".equals(tag)) {
            return new DlgBottomSeletcStringBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dlg_bottom_seletc_string is invalid. Received: " + tag);
        }
    }
    // Every id from 1 to 50 has a case above that returns or throws, so control reaches here only
    // for an id outside that range. getDataBinder never passes such an id to this helper.
    return null;
  }


  /*
   * Maps layout tags to data binding implementations. The lookup here, given a layout id
   * and its tag, checks the tag and returns the matching binding for layouts 51 through 100.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Routing trace: (51 - 1) / 50 = 1 and (100 - 1) / 50 = 1, but (101 - 1) / 50 = 2. So exactly
    // the cases 51 to 100 in this switch can be reached.
    switch (internalId) {
      // Internal id 51, dlg_bottom_setup_phone, opens this block. It directly follows
      // dlg_bottom_seletc_string (50) in INTERNAL_LAYOUT_ID_LOOKUP, which is why the block edge
      // falls between two dlg_bottom layouts.
      case  51: {
        // Like every test in this mapper, the comparison is case-sensitive and includes both the
        // folder prefix and the _0 suffix. A tag that differs only in one of those parts is
        // rejected.
        if ("layout/dlg_bottom_setup_phone_0".equals(tag)) {
          return new DlgBottomSetupPhoneBindingImpl(component, view);
        }
        // The message names dlg_bottom_setup_phone, the layout chosen by the resource id, and
        // appends the tag actually found, so both values can be compared when they differ.
        // IllegalArgumentException is unchecked and nothing in this class catches it, so it
        // propagates out of getDataBinder to the caller.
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
      // dlg_call_number at 54 is reached by (54 - 1) / 50 = 1. It is one of the single-tag
      // layouts, with one binding class and one accepted string.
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
      // dlg_time_picker (66) and view_time_filter (234) share only a word. They sit in blocks (66
      // - 1) / 50 = 1 and (234 - 1) / 50 = 4 and have unrelated tags.
      case  66: {
        if ("layout/dlg_time_picker_0".equals(tag)) {
          return new DlgTimePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_time_picker is invalid. Received: " + tag);
      }
      // footer_nomore (67) and item_func_nomore (190) end alike but are handled apart: 67 goes to
      // helper (67 - 1) / 50 = 1, and 190 to helper (190 - 1) / 50 = 3.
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
      // frg_aigc is 70 and frg_aigc_album is 71. Exact equality keeps "layout/frg_aigc_album_0"
      // from passing this test, and act_aigc, at 2, lives in internalGetViewDataBinding0.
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
      // The tag uses the spelling of the layout file, frg_camera_fireware, character for
      // character, and the binding class name carries the same spelling. A tag spelled any other
      // way fails here.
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
      // frg_city (78) and frg_city_list (79) are adjacent. "layout/frg_city_0" cannot match this
      // case, because the compared string must end in city_list_0.
      case  79: {
        if ("layout/frg_city_list_0".equals(tag)) {
          return new FrgCityListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_city_list is invalid. Received: " + tag);
      }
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
      // frg_community_detail (91), frg_community_detail_floor_plan (92) and
      // frg_community_detail_owner (93) form a prefix family. Whole-string equality keeps each
      // case to its own layout.
      case  91: {
        if ("layout/frg_community_detail_0".equals(tag)) {
          return new FrgCommunityDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_community_detail is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/frg_community_detail_floor_plan_0".equals(tag)) {
          return new FrgCommunityDetailFloorPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_community_detail_floor_plan is invalid. Received: " + tag);
      }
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
      // Internal id 100 is the upper edge of this block, since (100 - 1) / 50 = 1.
      // frg_community_select_search, the next table entry at 101, is served by
      // internalGetViewDataBinding2.
      case  100: {
        if ("layout/frg_community_select_manage_0".equals(tag)) {
          return new FrgCommunitySelectManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_community_select_manage is invalid. Received: " + tag);
      }
    }
    // Cases 51 to 100 are all present and each returns or throws. Only an id outside that range
    // could reach this null, and getDataBinder sends none here.
    return null;
  }


  /**
   * Builds the binding for a layout id in the range 101 to 150, checking the tag
   * and returning the matching generated binding, or null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // (101 - 1) / 50 = 2 and (150 - 1) / 50 = 2, so ids 101 to 150 reach this switch; 151 already
    // yields 3 and goes elsewhere.
    switch(internalId) {
        // Internal id 101 starts this block. getDataBinder arrives here for
        // R.layout.frg_community_select_search once the lookup returns 101.
        case  101: {
          if ("layout/frg_community_select_search_0".equals(tag)) {
            return new FrgCommunitySelectSearchBindingImpl(component, view);
          }
          // A wrong tag for this layout propagates as IllegalArgumentException. It is not
          // converted to null, so the caller gets an exception rather than a missing binding.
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
        // frg_decorate_main at 105 is one of ten frg_decorate layouts, 104 to 113, all inside this
        // block because 103 / 50 and 112 / 50 both equal 2.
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
        // The step number is part of the layout name, so the tag ends in step_1_0. The strings for
        // step 1 (119) and step 2 (120) differ in one digit and cannot be confused.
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
        // frg_home_list at 127 is routed by 126 / 50 = 2. It is unrelated to act_home_decorate at
        // 16, which is handled by internalGetViewDataBinding0.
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
        // frg_login_main (129) and frg_login_main_small (130) share a prefix. The tag
        // "layout/frg_login_main_0" fails this test because the string is compared in full.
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
        // frg_owner_search (138) and act_search_owner (31) use the same words in a different
        // order. They have separate ids, separate helpers and separate tags.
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
        // From internal id 147 the item_ layouts begin. They share this helper with the frg_
        // layouts because routing looks only at the number: (147 - 1) / 50 = 2.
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
        // Internal id 150 is the last served here, since (150 - 1) / 50 = 2. item_aigc_room_type
        // at 151 moves on to internalGetViewDataBinding3.
        case  150: {
          if ("layout/item_aigc_prepare_choice_0".equals(tag)) {
            return new ItemAigcPrepareChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_aigc_prepare_choice is invalid. Received: " + tag);
        }
    }
    // Cases 101 to 150 all return or throw, so this null is reached only for an id that
    // getDataBinder never routes to this helper.
    return null;
  }


  /*
   * Maps a layout id in the range 151 to 200 to its generated binding implementation,
   * checking the layout tag first and returning null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // (151 - 1) / 50 = 3 and (200 - 1) / 50 = 3, so ids 151 to 200 land here; 201 moves on to
    // internalGetViewDataBinding4.
    switch(internalId) {
      // Internal id 151 opens the block with item_aigc_room_type, right after
      // item_aigc_prepare_choice (150). The split between two item_aigc layouts comes from the
      // count of 50, not from any grouping by name.
      case  151: {
        if ("layout/item_aigc_room_type_0".equals(tag)) {
          return new ItemAigcRoomTypeBindingImpl(component, view);
        }
        // Reached only with a non-null tag other than the one string above. The exception leaves
        // getDataBinder unhandled, so callers that inflate this layout see it directly.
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
      // item_banner at 154 is routed by 153 / 50 = 3. Its case has one accepted tag and builds
      // ItemBannerBindingImpl each time it matches.
      case  154: {
        if ("layout/item_banner_0".equals(tag)) {
          return new ItemBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
      }
      // The 12 is part of the layout name item_blank_12, so the tag ends in _12_0. Only the full
      // string "layout/item_blank_12_0" passes.
      case  155: {
        if ("layout/item_blank_12_0".equals(tag)) {
          return new ItemBlank12BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_blank_12 is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/item_cad_0".equals(tag)) {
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
      // item_community (164) starts a run of six item_community layouts up to item_community_pub
      // (169). Each accepts only its own tag, so "layout/item_community_hot_0" fails here.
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
      // item_floorplan_style (183) writes floorplan as one word, while item_floor_plan (181) and
      // item_floor_plan_hide (182) split it. The tag must follow the file name exactly, so mixing
      // the spellings ends in the throw.
      case  183: {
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
      // item_func (186) begins six item_func layouts, ending at item_func_title (191). All of them
      // fall in block 3, since 185 / 50 and 190 / 50 are both 3.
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
      // item_house (192) and item_house_horizontal (193) are adjacent.
      // "layout/item_house_horizontal_0" fails this test, because the compared string ends in
      // house_0.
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
      // Internal id 200 is the last one written as a literal and the last in this block, (200 - 1)
      // / 50 = 3. Ids from 201 on use LAYOUT_ constants and go to internalGetViewDataBinding4.
      case  200: {
        if ("layout/item_pain_points_video_0".equals(tag)) {
          return new ItemPainPointsVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pain_points_video is invalid. Received: " + tag);
      }
    }
    // Cases 151 to 200 each return or throw, so this null is reachable only for ids getDataBinder
    // does not send here.
    return null;
  }


    /**
     * Internal ids 201 to 234 get named constants, while ids 1 to 200 appear only as literals;
     * both are plain ints. Because the table entry and the case label both use the same constant,
     * changing its value moves both together.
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
    /**
     * 234 is both the highest internal id and the number of layouts in INTERNAL_LAYOUT_ID_LOOKUP,
     * because ids run from 1 without gaps. (234 - 1) / 50 = 4 keeps it inside the last helper.
     */
    private static final int LAYOUT_VIEWTIMEFILTER = 234;

    /**
     * Maps R.layout resource ids, which are large arbitrary ints, to dense internal ids from 1 to
     * 234, so the helpers can switch on small numbers. The initial capacity equals the number of
     * put calls below, so filling the table needs no growth. SparseIntArray.get returns 0 for a
     * missing key, which is why no layout is given 0.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(234);
    static {
        // Filled once in the static initializer when the class is initialized, so it is complete
        // before any getDataBinder call can read it. Keys are this module's R.layout ids; a
        // resource id from another module is not present and reads as 0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.act_add_snapshot, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.act_aigc, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.act_cad_download, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.act_city, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.act_collaborator, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.act_common_fra_container, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.act_community_select, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.act_copy_plan, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.act_create, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.act_create_design, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.act_enterprise_folder_detail, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.act_floor_plan, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.act_floor_plan_upload, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.act_guide, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.act_helpcenter, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.act_home_decorate, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.act_img_show, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.act_map, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.act_new_plan, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.act_owner_clue_add, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.act_owner_create, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.act_owner_detail, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.act_owner_edit, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.act_owner_follow_edit, 24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.act_owner_house_add, 25);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.act_owner_house_manage, 26);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.act_permission_remind, 27);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.act_precheck, 28);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.act_record, 29);
        // act_render_success also has a layout-land variant, yet both variants share this one
        // resource id and this one internal id, 30. internalGetViewDataBinding0 tells them apart
        // by tag.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.act_render_success, 30);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.act_search_owner, 31);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.act_select_house, 32);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.act_show_web_with_back, 33);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.act_space_detail, 34);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.act_space_edit, 35);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.act_space_owner_info_edit, 36);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.act_splash, 37);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.act_style, 38);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.act_take_photo, 39);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.act_uploading, 40);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.act_user_private, 41);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.act_video, 42);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.dialog_select_clip_pic, 43);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.dialog_select_pic, 44);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.dlg_bottom_aicg, 45);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.dlg_bottom_common_more, 46);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.dlg_bottom_estate_more, 47);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.dlg_bottom_more, 48);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.dlg_bottom_owner_more, 49);
        // Entries 50 and 51 straddle the first block edge: dlg_bottom_seletc_string is served by
        // internalGetViewDataBinding0, and dlg_bottom_setup_phone by internalGetViewDataBinding1.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.dlg_bottom_seletc_string, 50);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.dlg_bottom_setup_phone, 51);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.dlg_bottom_space_more, 52);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.dlg_bottom_styles, 53);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.dlg_call_number, 54);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.dlg_community_more, 55);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.dlg_copy_design, 56);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.dlg_deco_wifi, 57);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.dlg_location_service, 58);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.dlg_middle_delete_with_condition, 59);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.dlg_middle_deregister, 60);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.dlg_middle_download_img, 61);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.dlg_middle_notification, 62);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.dlg_middle_private, 63);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.dlg_middle_update, 64);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.dlg_middle_verification, 65);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.dlg_time_picker, 66);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.footer_nomore, 67);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.frg_add_community_plan, 68);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.frg_additional_function, 69);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.frg_aigc, 70);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.frg_aigc_album, 71);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.frg_aigc_detail, 72);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.frg_aigc_report, 73);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.frg_blank, 74);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.frg_camera_fireware, 75);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.frg_camera_setting, 76);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.frg_child_list, 77);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.frg_city, 78);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.frg_city_list, 79);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.frg_clue_detail, 80);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.frg_clue_edit, 81);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.frg_clue_manage, 82);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.frg_clue_search, 83);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.frg_collaborator_manage, 84);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.frg_collaborator_organization, 85);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.frg_collaborator_search, 86);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.frg_common_list, 87);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.frg_communities, 88);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.frg_community_add, 89);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.frg_community_create, 90);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.frg_community_detail, 91);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.frg_community_detail_floor_plan, 92);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.frg_community_detail_owner, 93);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.frg_community_edit, 94);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.frg_community_hide, 95);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.frg_community_mini_program, 96);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.frg_community_new_create_detail, 97);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.frg_community_own, 98);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.frg_community_search, 99);
        // Entry 100 is the last that goes to internalGetViewDataBinding1. The next one,
        // frg_community_select_search at 101, is handled by internalGetViewDataBinding2, since 100
        // / 50 = 2.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.frg_community_select_manage, 100);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.frg_community_select_search, 101);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.frg_community_share, 102);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.frg_create_community, 103);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.frg_decorate_home, 104);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.frg_decorate_main, 105);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.frg_decorate_search, 106);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.frg_decorate_self, 107);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.frg_decorate_style, 108);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.frg_decorate_talk, 109);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.frg_decorate_talk_detail, 110);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.frg_decorate_talk_hot_shot, 111);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.frg_decorate_userinfo, 112);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.frg_decorate_wait_list, 113);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.frg_delete_account, 114);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.frg_edit_community_create_new, 115);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.frg_floors_img, 116);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.frg_guide_community, 117);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.frg_guide_design_create, 118);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.frg_guide_map_step_1, 119);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.frg_guide_map_step_2, 120);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.frg_guide_video, 121);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.frg_help_all, 122);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.frg_help_list, 123);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.frg_help_main, 124);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.frg_help_question, 125);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.frg_help_search, 126);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.frg_home_list, 127);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.frg_login_account, 128);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.frg_login_main, 129);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.frg_login_main_small, 130);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.frg_login_phone, 131);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.frg_login_register, 132);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.frg_login_role, 133);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.frg_manage, 134);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.frg_manage_owner, 135);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.frg_manage_owner_list, 136);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.frg_map, 137);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.frg_owner_search, 138);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.frg_plan_edit, 139);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.frg_select_community_floor_plan, 140);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.frg_self_company_info, 141);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.frg_self_user_info, 142);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.frg_setup_phone_number, 143);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.frg_update_password, 144);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.frg_verify_delete_code, 145);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.frg_verify_invitation_code, 146);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.item_add_snapshot, 147);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.item_admin, 148);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.item_aigc_album, 149);
        // Entries 150 and 151 sit on either side of the edge between internalGetViewDataBinding2
        // and internalGetViewDataBinding3, since 149 / 50 = 2 and 150 / 50 = 3.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.item_aigc_prepare_choice, 150);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.item_aigc_room_type, 151);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.item_aigc_style, 152);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.item_auto_connect_wifi, 153);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.item_banner, 154);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.item_blank_12, 155);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.item_cad, 156);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.item_city, 157);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.item_city_empty, 158);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.item_city_hot, 159);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.item_city_initial, 160);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.item_clue, 161);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.item_collaborator, 162);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.item_collaborator_organization, 163);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.item_community, 164);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.item_community_history, 165);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.item_community_hot, 166);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.item_community_my, 167);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.item_community_own, 168);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.item_community_pub, 169);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.item_create_community, 170);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.item_design, 171);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.item_design_home, 172);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.item_design_new_create, 173);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.item_design_share, 174);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.item_detail_clue_history, 175);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.item_district, 176);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.item_enterprise_design_list, 177);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.item_enterprise_folder, 178);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.item_env, 179);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.item_floor_img, 180);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.item_floor_plan, 181);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.item_floor_plan_hide, 182);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.item_floorplan_style, 183);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.item_follow, 184);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.item_follow_new_create, 185);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.item_func, 186);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.item_func_content, 187);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.item_func_content_vertical, 188);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.item_func_line, 189);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.item_func_nomore, 190);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.item_func_title, 191);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.item_house, 192);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.item_house_horizontal, 193);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.item_indicator, 194);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.item_menu, 195);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.item_owner_card, 196);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.item_owner_form, 197);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.item_owner_space, 198);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.item_pain_points, 199);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.item_pain_points_video, 200);
        // From here on the values are the LAYOUT_ constants rather than literals.
        // LAYOUT_ITEMPHOTOSELECT is 201, continuing directly after item_pain_points_video at 200
        // with no gap.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.item_photo_select, LAYOUT_ITEMPHOTOSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.item_photo_take, LAYOUT_ITEMPHOTOTAKE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.item_question, LAYOUT_ITEMQUESTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.item_record_mp3, LAYOUT_ITEMRECORDMP3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.item_record_photo, LAYOUT_ITEMRECORDPHOTO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.item_record_room, LAYOUT_ITEMRECORDROOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.item_role, LAYOUT_ITEMROLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.item_room_title, LAYOUT_ITEMROOMTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.item_select_community_floor_plan, LAYOUT_ITEMSELECTCOMMUNITYFLOORPLAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.item_self, LAYOUT_ITEMSELF);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.item_single_room, LAYOUT_ITEMSINGLEROOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.item_single_room_new, LAYOUT_ITEMSINGLEROOMNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.item_snapshot, LAYOUT_ITEMSNAPSHOT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.item_snapshot_home, LAYOUT_ITEMSNAPSHOTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.item_snapshot_new_create, LAYOUT_ITEMSNAPSHOTNEWCREATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.item_space_detail_list, LAYOUT_ITEMSPACEDETAILLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.item_space_list, LAYOUT_ITEMSPACELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.item_style, LAYOUT_ITEMSTYLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.item_style2, LAYOUT_ITEMSTYLE2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.item_style3, LAYOUT_ITEMSTYLE3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.item_style_diy, LAYOUT_ITEMSTYLEDIY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.item_style_sample, LAYOUT_ITEMSTYLESAMPLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.item_talk_video, LAYOUT_ITEMTALKVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.item_white_oval, LAYOUT_ITEMWHITEOVAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.owner_form_recycler_list, LAYOUT_OWNERFORMRECYCLERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.popup_menu, LAYOUT_POPUPMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.tab_menu_with_red, LAYOUT_TABMENUWITHRED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.view_clue_status_source_share_fliter, LAYOUT_VIEWCLUESTATUSSOURCESHAREFLITER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.view_floorplan_area_filter, LAYOUT_VIEWFLOORPLANAREAFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.view_floorplan_normal_filter, LAYOUT_VIEWFLOORPLANNORMALFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.view_map_circle, LAYOUT_VIEWMAPCIRCLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.view_map_circle_small, LAYOUT_VIEWMAPCIRCLESMALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.view_map_community, LAYOUT_VIEWMAPCOMMUNITY);
        // The last put uses 234, the highest internal id. With 234 puts on distinct layout
        // resource ids, the table ends up holding exactly 234 mappings.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.vrhouse.decorate.R.layout.view_time_filter, LAYOUT_VIEWTIMEFILTER);
    }

    /**
     * Serves internal ids 201 to 234, whose block index (internalId - 1) / 50 is 4. The block
     * could span ids up to 250, but INTERNAL_LAYOUT_ID_LOOKUP never yields a value above 234, so
     * these 34 cases cover every id that can arrive.
     */
    private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
        View view, int internalId, Object tag) {
        // The case labels are static final int constants, which makes them valid switch labels.
        // Each must equal the value put into INTERNAL_LAYOUT_ID_LOOKUP for its layout, and that
        // holds here because both places read the same constant.
        switch(internalId) {
            // Trace: R.layout.item_photo_select looks up LAYOUT_ITEMPHOTOSELECT = 201, (201 - 1) /
            // 50 = 4 routes it here, and this is the first case in the block.
            case  LAYOUT_ITEMPHOTOSELECT: {
                if ("layout/item_photo_select_0".equals(tag)) {
                    return new ItemPhotoSelectBindingImpl(component, view);
                }
                // As in the other helpers, a non-null tag that is not this exact string ends here.
                // The message carries the name item_photo_select and the received tag.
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
            // item_role (207) and frg_login_role (133) both mention a role but are separate
            // layouts. 206 / 50 = 4 and 132 / 50 = 2 send them to different helpers.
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
            // item_snapshot (213), item_snapshot_home (214) and item_snapshot_new_create (215)
            // share a prefix with item_add_snapshot (147) and act_add_snapshot (1). Only the whole
            // tag string selects among them.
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
            // item_style (218), item_style2 (219), item_style3 (220), item_style_diy (221) and
            // item_style_sample (222) all begin alike. Whole-string equality keeps
            // "layout/item_style2_0" out of this case.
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
            // owner_form_recycler_list has no item_ prefix, yet it sits between item_white_oval
            // (224) and popup_menu (226) as 225. Its number comes only from its place in the table
            // order.
            case  LAYOUT_OWNERFORMRECYCLERLIST: {
                if ("layout/owner_form_recycler_list_0".equals(tag)) {
                    return new OwnerFormRecyclerListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for owner_form_recycler_list is invalid. Received: " + tag);
            }
            // popup_menu (226), item_menu (195) and tab_menu_with_red (227) are three separate
            // layouts. item_menu is routed to internalGetViewDataBinding3 by 194 / 50 = 3, while
            // the other two stay here.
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
            // The tag keeps the spelling fliter from the layout name. A tag spelled filter fails
            // here, even though the nearby view_floorplan layouts use that spelling in their own
            // names.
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
            // view_map_circle (231) and view_map_circle_small (232) share a prefix. The compared
            // string must end in circle_0 to reach this binding.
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
                // An unchecked exception like the others: it leaves getDataBinder as is, and the
                // caller receives it instead of a binding.
                throw new IllegalArgumentException("The tag for view_map_community is invalid. Received: " + tag);
            }
            // LAYOUT_VIEWTIMEFILTER is 234, the final id: (234 - 1) / 50 = 4, so it is still
            // served by this helper.
            case  LAYOUT_VIEWTIMEFILTER: {
                if ("layout/view_time_filter_0".equals(tag)) {
                    return new ViewTimeFilterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_time_filter is invalid. Received: " + tag);
            }
        }
        // Cases 201 to 234 each return or throw, and no larger id is ever stored, so this null is
        // not reached for any id getDataBinder routes here.
        return null;
    }

    /**
     * Entry point for a layout with a single root view. It converts layoutId to an internal id,
     * insists on a tag, and hands off to the helper for that id's block. For a layout id not
     * registered here it returns null without reading the tag, and the binding it returns is a new
     * object on every call.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The initial 0 is replaced at once. What counts is the value SparseIntArray.get supplies,
        // which is also 0 when layoutId is absent.
        int internalId = 0;
        // Example: for R.layout.act_aigc this yields 2; for a resource id from another module, or
        // any int never put into the table, it yields 0.
        internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Internal ids start at 1, so any positive value means the layout belongs to this mapper.
        // 0 skips straight to the final return null.
        if(internalId > 0) {
            // The tag is read only after the layout is known to be one of this module's, so this
            // method never requires a tag on a view from any other layout.
            Object tag = view.getTag();
            // Every helper needs a tag to compare, so a missing one is reported here, before
            // routing. It raises RuntimeException, a different type from the
            // IllegalArgumentException the helpers throw for a wrong tag.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // each helper handles a block of 50 internal ids
            switch((internalId - 1) / 50) {
                // Block 0 covers internal ids 1 to 50; for example, act_aigc at 2 gives (2 - 1) /
                // 50 = 0.
                case 0: {
                    return internalGetViewDataBinding0(component, view, internalId, tag);
                }
                // Block 1 covers ids 51 to 100. Integer division drops the remainder, so 51 gives
                // 50 / 50 = 1 and 100 gives 99 / 50 = 1.
                case 1: {
                    return internalGetViewDataBinding1(component, view, internalId, tag);
                }
                // Block 2 covers ids 101 to 150; for example, frg_login_main at 129 gives 128 / 50
                // = 2.
                case 2: {
                    return internalGetViewDataBinding2(component, view, internalId, tag);
                }
                // Block 3 covers ids 151 to 200; for example, item_house at 192 gives 191 / 50 =
                // 3.
                case 3: {
                    return internalGetViewDataBinding3(component, view, internalId, tag);
                }
                // Block 4 covers ids 201 to 234; for example, view_time_filter at 234 gives 233 /
                // 50 = 4. No stored id gives 5 or more.
                case 4: {
                    return internalGetViewDataBinding4(component, view, internalId, tag);
                }
            }
        }
        // Reached when the layout id is unknown to this mapper, that is, internal id 0. A helper
        // never returns null for an id it owns, so this is where the null result for foreign
        // layouts comes from.
        return null;
    }

    /**
     * Overload that takes several root views of one layout. It rejects a null or empty array,
     * looks the layout up and checks the first view's tag like the single-view version. Every path
     * that does not throw then returns null, whichever layout id is given.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Checked first so that views[0] below cannot fail on a null or empty array; both cases
        // return null without a lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        int internalId = 0;
        // Same lookup as in the single-view method; 0 means the layout is not one of this
        // module's.
        internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(internalId > 0) {
            // Only the first root's tag is read; the other views in the array are not examined.
            Object tag = views[0].getTag();
            // A missing tag on the first root raises the same RuntimeException as in the
            // single-view method. A non-null tag does not change the null result.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every non-throwing path ends here, whether the layout was found or not.
        return null;
    }
    /**
     * Reverse lookup from a tag string to its layout resource id, backed by InnerLayoutIdLookup.
     * Example: "layout/act_city_0" gives R.layout.act_city, and an unknown string gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag gets 0 at once, without touching InnerLayoutIdLookup, so a null argument
        // never triggers that class's initialization.
        if (tag == null) {
            return 0;
        }
        // The first use of InnerLayoutIdLookup.sKeys runs that class's static initializer and
        // fills all 235 entries; later calls only search the map.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // A missing key gives null, which is mapped to 0 explicitly, because unboxing null would
        // throw NullPointerException. Both "layout/act_render_success_0" and
        // "layout-land/act_render_success_0" return the same resource id.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Turns a BR id into the property name stored in InnerBrLookup. Example: 25 gives "viewModel"
     * and 0 gives "_all". An id with no entry, such as 27, gives null, which is handed straight
     * back to the caller.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an absent key, and no default is substituted. This
        // differs from getLayoutId, which turns a miss into 0.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Lists the mappers of the modules and libraries this one depends on, so their layouts and BR
     * ids can also be resolved. This mapper itself answers only for its own 234 layouts and 27 BR
     * names.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 5 matches the five add calls below. A new list and new mapper instances are
        // created on every call.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        // The base adapters mapper from the androidx data binding library covers that library's
        // own binding names, separately from this module's tables.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        // Each mapper added here covers only the layouts of its own package. getDataBinder in this
        // class never consults them and answers only from INTERNAL_LAYOUT_ID_LOOKUP.
        result.add(new com.telveza.vrhouse.aicapture.DataBinderMapperImpl());
        result.add(new com.telveza.widget.DataBinderMapperImpl());
        result.add(new com.ralmedex.stone.DataBinderMapperImpl());
        return result;
    }



  /**
   * Nested holder for the BR id to name table. Under the Java class-initialization rules its
   * static block runs on the first access to sKeys, which happens in convertBrIdToString, not when
   * DataBinderMapperImpl itself is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 27 fits ids 0 to 26, the complete set put below; any other id is absent and reads
     * as null.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(27);

    static {
      // Key 1 is put before key 0. SparseArray keeps its keys sorted and binary-searches them, so
      // insertion order has no effect on lookups.
      sKeys.put(1, "R");

      sKeys.put(0, "_all");

      // Names are stored exactly as written, so convertBrIdToString(2) returns "act" and
      // convertBrIdToString(3) returns "actViewModel"; no case or spelling is changed.
      sKeys.put(2, "act");

      sKeys.put(3, "actViewModel");

      sKeys.put(4, "activity");

      sKeys.put(5, "adapter");

      sKeys.put(6, "clickSpaceHandle");

      sKeys.put(7, "community");

      sKeys.put(8, "decoHandle");

      sKeys.put(9, "entity");

      sKeys.put(10, "frg");

      sKeys.put(11, "isSelected");

      sKeys.put(12, "isShowEmpty");

      sKeys.put(13, "item");

      sKeys.put(14, "itemViewModel");

      sKeys.put(15, "model");

      sKeys.put(16, "name");

      sKeys.put(17, "position");

      sKeys.put(18, "property");

      sKeys.put(19, "selected");

      sKeys.put(20, "showAll");

      sKeys.put(21, "showCopy");

      sKeys.put(22, "typeface");

      sKeys.put(23, "url");

      sKeys.put(24, "view");

      sKeys.put(25, "viewModel");

      // vm at 26 is the highest key, so convertBrIdToString returns null for 27 and above and for
      // any negative id.
      sKeys.put(26, "vm");
    }
  }

  /**
   * Nested holder for the tag to layout id map used by getLayoutId. Its static block runs only on
   * the first access to sKeys, so the 235 string keys are built on first use rather than when the
   * outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 235 keys serve 234 layouts, because act_render_success contributes two tag strings, one per
     * folder. Values are R.layout ids, the same ints used as keys in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(235);

    static {
      // R here is the R class of this package, the same one INTERNAL_LAYOUT_ID_LOOKUP names with
      // its full path, so both tables refer to identical resource ids.
      sKeys.put("layout/act_add_snapshot_0", R.layout.act_add_snapshot);
      sKeys.put("layout/act_aigc_0", R.layout.act_aigc);
      sKeys.put("layout/act_cad_download_0", R.layout.act_cad_download);
      sKeys.put("layout/act_city_0", R.layout.act_city);
      sKeys.put("layout/act_collaborator_0", R.layout.act_collaborator);
      sKeys.put("layout/act_common_fra_container_0", R.layout.act_common_fra_container);
      sKeys.put("layout/act_community_select_0", R.layout.act_community_select);
      sKeys.put("layout/act_copy_plan_0", R.layout.act_copy_plan);
      sKeys.put("layout/act_create_0", R.layout.act_create);
      sKeys.put("layout/act_create_design_0", R.layout.act_create_design);
      sKeys.put("layout/act_enterprise_folder_detail_0", R.layout.act_enterprise_folder_detail);
      sKeys.put("layout/act_floor_plan_0", R.layout.act_floor_plan);
      sKeys.put("layout/act_floor_plan_upload_0", R.layout.act_floor_plan_upload);
      sKeys.put("layout/act_guide_0", R.layout.act_guide);
      sKeys.put("layout/act_helpcenter_0", R.layout.act_helpcenter);
      sKeys.put("layout/act_home_decorate_0", R.layout.act_home_decorate);
      sKeys.put("layout/act_img_show_0", R.layout.act_img_show);
      sKeys.put("layout/act_map_0", R.layout.act_map);
      sKeys.put("layout/act_new_plan_0", R.layout.act_new_plan);
      sKeys.put("layout/act_owner_clue_add_0", R.layout.act_owner_clue_add);
      sKeys.put("layout/act_owner_create_0", R.layout.act_owner_create);
      sKeys.put("layout/act_owner_detail_0", R.layout.act_owner_detail);
      sKeys.put("layout/act_owner_edit_0", R.layout.act_owner_edit);
      sKeys.put("layout/act_owner_follow_edit_0", R.layout.act_owner_follow_edit);
      sKeys.put("layout/act_owner_house_add_0", R.layout.act_owner_house_add);
      sKeys.put("layout/act_owner_house_manage_0", R.layout.act_owner_house_manage);
      sKeys.put("layout/act_permission_remind_0", R.layout.act_permission_remind);
      sKeys.put("layout/act_precheck_0", R.layout.act_precheck);
      sKeys.put("layout/act_record_0", R.layout.act_record);
      // Both act_render_success tags map to one resource id, so getLayoutId cannot tell which
      // folder a tag came from. Only internalGetViewDataBinding0 distinguishes the variants, when
      // it chooses the binding class.
      sKeys.put("layout-land/act_render_success_0", R.layout.act_render_success);
      sKeys.put("layout/act_render_success_0", R.layout.act_render_success);
      sKeys.put("layout/act_search_owner_0", R.layout.act_search_owner);
      sKeys.put("layout/act_select_house_0", R.layout.act_select_house);
      sKeys.put("layout/act_show_web_with_back_0", R.layout.act_show_web_with_back);
      sKeys.put("layout/act_space_detail_0", R.layout.act_space_detail);
      sKeys.put("layout/act_space_edit_0", R.layout.act_space_edit);
      sKeys.put("layout/act_space_owner_info_edit_0", R.layout.act_space_owner_info_edit);
      sKeys.put("layout/act_splash_0", R.layout.act_splash);
      sKeys.put("layout/act_style_0", R.layout.act_style);
      sKeys.put("layout/act_take_photo_0", R.layout.act_take_photo);
      sKeys.put("layout/act_uploading_0", R.layout.act_uploading);
      sKeys.put("layout/act_user_private_0", R.layout.act_user_private);
      sKeys.put("layout/act_video_0", R.layout.act_video);
      sKeys.put("layout/dialog_select_clip_pic_0", R.layout.dialog_select_clip_pic);
      sKeys.put("layout/dialog_select_pic_0", R.layout.dialog_select_pic);
      sKeys.put("layout/dlg_bottom_aicg_0", R.layout.dlg_bottom_aicg);
      sKeys.put("layout/dlg_bottom_common_more_0", R.layout.dlg_bottom_common_more);
      sKeys.put("layout/dlg_bottom_estate_more_0", R.layout.dlg_bottom_estate_more);
      sKeys.put("layout/dlg_bottom_more_0", R.layout.dlg_bottom_more);
      sKeys.put("layout/dlg_bottom_owner_more_0", R.layout.dlg_bottom_owner_more);
      sKeys.put("layout/dlg_bottom_seletc_string_0", R.layout.dlg_bottom_seletc_string);
      sKeys.put("layout/dlg_bottom_setup_phone_0", R.layout.dlg_bottom_setup_phone);
      sKeys.put("layout/dlg_bottom_space_more_0", R.layout.dlg_bottom_space_more);
      sKeys.put("layout/dlg_bottom_styles_0", R.layout.dlg_bottom_styles);
      sKeys.put("layout/dlg_call_number_0", R.layout.dlg_call_number);
      sKeys.put("layout/dlg_community_more_0", R.layout.dlg_community_more);
      sKeys.put("layout/dlg_copy_design_0", R.layout.dlg_copy_design);
      sKeys.put("layout/dlg_deco_wifi_0", R.layout.dlg_deco_wifi);
      sKeys.put("layout/dlg_location_service_0", R.layout.dlg_location_service);
      sKeys.put("layout/dlg_middle_delete_with_condition_0", R.layout.dlg_middle_delete_with_condition);
      sKeys.put("layout/dlg_middle_deregister_0", R.layout.dlg_middle_deregister);
      sKeys.put("layout/dlg_middle_download_img_0", R.layout.dlg_middle_download_img);
      sKeys.put("layout/dlg_middle_notification_0", R.layout.dlg_middle_notification);
      sKeys.put("layout/dlg_middle_private_0", R.layout.dlg_middle_private);
      sKeys.put("layout/dlg_middle_update_0", R.layout.dlg_middle_update);
      sKeys.put("layout/dlg_middle_verification_0", R.layout.dlg_middle_verification);
      sKeys.put("layout/dlg_time_picker_0", R.layout.dlg_time_picker);
      sKeys.put("layout/footer_nomore_0", R.layout.footer_nomore);
      sKeys.put("layout/frg_add_community_plan_0", R.layout.frg_add_community_plan);
      sKeys.put("layout/frg_additional_function_0", R.layout.frg_additional_function);
      sKeys.put("layout/frg_aigc_0", R.layout.frg_aigc);
      sKeys.put("layout/frg_aigc_album_0", R.layout.frg_aigc_album);
      sKeys.put("layout/frg_aigc_detail_0", R.layout.frg_aigc_detail);
      sKeys.put("layout/frg_aigc_report_0", R.layout.frg_aigc_report);
      sKeys.put("layout/frg_blank_0", R.layout.frg_blank);
      sKeys.put("layout/frg_camera_fireware_0", R.layout.frg_camera_fireware);
      sKeys.put("layout/frg_camera_setting_0", R.layout.frg_camera_setting);
      sKeys.put("layout/frg_child_list_0", R.layout.frg_child_list);
      sKeys.put("layout/frg_city_0", R.layout.frg_city);
      sKeys.put("layout/frg_city_list_0", R.layout.frg_city_list);
      sKeys.put("layout/frg_clue_detail_0", R.layout.frg_clue_detail);
      sKeys.put("layout/frg_clue_edit_0", R.layout.frg_clue_edit);
      sKeys.put("layout/frg_clue_manage_0", R.layout.frg_clue_manage);
      sKeys.put("layout/frg_clue_search_0", R.layout.frg_clue_search);
      sKeys.put("layout/frg_collaborator_manage_0", R.layout.frg_collaborator_manage);
      sKeys.put("layout/frg_collaborator_organization_0", R.layout.frg_collaborator_organization);
      sKeys.put("layout/frg_collaborator_search_0", R.layout.frg_collaborator_search);
      sKeys.put("layout/frg_common_list_0", R.layout.frg_common_list);
      sKeys.put("layout/frg_communities_0", R.layout.frg_communities);
      sKeys.put("layout/frg_community_add_0", R.layout.frg_community_add);
      sKeys.put("layout/frg_community_create_0", R.layout.frg_community_create);
      sKeys.put("layout/frg_community_detail_0", R.layout.frg_community_detail);
      sKeys.put("layout/frg_community_detail_floor_plan_0", R.layout.frg_community_detail_floor_plan);
      sKeys.put("layout/frg_community_detail_owner_0", R.layout.frg_community_detail_owner);
      sKeys.put("layout/frg_community_edit_0", R.layout.frg_community_edit);
      sKeys.put("layout/frg_community_hide_0", R.layout.frg_community_hide);
      sKeys.put("layout/frg_community_mini_program_0", R.layout.frg_community_mini_program);
      sKeys.put("layout/frg_community_new_create_detail_0", R.layout.frg_community_new_create_detail);
      sKeys.put("layout/frg_community_own_0", R.layout.frg_community_own);
      sKeys.put("layout/frg_community_search_0", R.layout.frg_community_search);
      sKeys.put("layout/frg_community_select_manage_0", R.layout.frg_community_select_manage);
      sKeys.put("layout/frg_community_select_search_0", R.layout.frg_community_select_search);
      sKeys.put("layout/frg_community_share_0", R.layout.frg_community_share);
      sKeys.put("layout/frg_create_community_0", R.layout.frg_create_community);
      sKeys.put("layout/frg_decorate_home_0", R.layout.frg_decorate_home);
      sKeys.put("layout/frg_decorate_main_0", R.layout.frg_decorate_main);
      sKeys.put("layout/frg_decorate_search_0", R.layout.frg_decorate_search);
      sKeys.put("layout/frg_decorate_self_0", R.layout.frg_decorate_self);
      sKeys.put("layout/frg_decorate_style_0", R.layout.frg_decorate_style);
      sKeys.put("layout/frg_decorate_talk_0", R.layout.frg_decorate_talk);
      sKeys.put("layout/frg_decorate_talk_detail_0", R.layout.frg_decorate_talk_detail);
      sKeys.put("layout/frg_decorate_talk_hot_shot_0", R.layout.frg_decorate_talk_hot_shot);
      sKeys.put("layout/frg_decorate_userinfo_0", R.layout.frg_decorate_userinfo);
      sKeys.put("layout/frg_decorate_wait_list_0", R.layout.frg_decorate_wait_list);
      sKeys.put("layout/frg_delete_account_0", R.layout.frg_delete_account);
      sKeys.put("layout/frg_edit_community_create_new_0", R.layout.frg_edit_community_create_new);
      sKeys.put("layout/frg_floors_img_0", R.layout.frg_floors_img);
      sKeys.put("layout/frg_guide_community_0", R.layout.frg_guide_community);
      sKeys.put("layout/frg_guide_design_create_0", R.layout.frg_guide_design_create);
      sKeys.put("layout/frg_guide_map_step_1_0", R.layout.frg_guide_map_step_1);
      sKeys.put("layout/frg_guide_map_step_2_0", R.layout.frg_guide_map_step_2);
      sKeys.put("layout/frg_guide_video_0", R.layout.frg_guide_video);
      sKeys.put("layout/frg_help_all_0", R.layout.frg_help_all);
      sKeys.put("layout/frg_help_list_0", R.layout.frg_help_list);
      sKeys.put("layout/frg_help_main_0", R.layout.frg_help_main);
      sKeys.put("layout/frg_help_question_0", R.layout.frg_help_question);
      sKeys.put("layout/frg_help_search_0", R.layout.frg_help_search);
      sKeys.put("layout/frg_home_list_0", R.layout.frg_home_list);
      sKeys.put("layout/frg_login_account_0", R.layout.frg_login_account);
      sKeys.put("layout/frg_login_main_0", R.layout.frg_login_main);
      sKeys.put("layout/frg_login_main_small_0", R.layout.frg_login_main_small);
      sKeys.put("layout/frg_login_phone_0", R.layout.frg_login_phone);
      sKeys.put("layout/frg_login_register_0", R.layout.frg_login_register);
      sKeys.put("layout/frg_login_role_0", R.layout.frg_login_role);
      sKeys.put("layout/frg_manage_0", R.layout.frg_manage);
      sKeys.put("layout/frg_manage_owner_0", R.layout.frg_manage_owner);
      sKeys.put("layout/frg_manage_owner_list_0", R.layout.frg_manage_owner_list);
      sKeys.put("layout/frg_map_0", R.layout.frg_map);
      sKeys.put("layout/frg_owner_search_0", R.layout.frg_owner_search);
      sKeys.put("layout/frg_plan_edit_0", R.layout.frg_plan_edit);
      sKeys.put("layout/frg_select_community_floor_plan_0", R.layout.frg_select_community_floor_plan);
      sKeys.put("layout/frg_self_company_info_0", R.layout.frg_self_company_info);
      sKeys.put("layout/frg_self_user_info_0", R.layout.frg_self_user_info);
      sKeys.put("layout/frg_setup_phone_number_0", R.layout.frg_setup_phone_number);
      sKeys.put("layout/frg_update_password_0", R.layout.frg_update_password);
      sKeys.put("layout/frg_verify_delete_code_0", R.layout.frg_verify_delete_code);
      sKeys.put("layout/frg_verify_invitation_code_0", R.layout.frg_verify_invitation_code);
      sKeys.put("layout/item_add_snapshot_0", R.layout.item_add_snapshot);
      sKeys.put("layout/item_admin_0", R.layout.item_admin);
      sKeys.put("layout/item_aigc_album_0", R.layout.item_aigc_album);
      sKeys.put("layout/item_aigc_prepare_choice_0", R.layout.item_aigc_prepare_choice);
      sKeys.put("layout/item_aigc_room_type_0", R.layout.item_aigc_room_type);
      sKeys.put("layout/item_aigc_style_0", R.layout.item_aigc_style);
      sKeys.put("layout/item_auto_connect_wifi_0", R.layout.item_auto_connect_wifi);
      sKeys.put("layout/item_banner_0", R.layout.item_banner);
      sKeys.put("layout/item_blank_12_0", R.layout.item_blank_12);
      sKeys.put("layout/item_cad_0", R.layout.item_cad);
      sKeys.put("layout/item_city_0", R.layout.item_city);
      sKeys.put("layout/item_city_empty_0", R.layout.item_city_empty);
      sKeys.put("layout/item_city_hot_0", R.layout.item_city_hot);
      sKeys.put("layout/item_city_initial_0", R.layout.item_city_initial);
      sKeys.put("layout/item_clue_0", R.layout.item_clue);
      sKeys.put("layout/item_collaborator_0", R.layout.item_collaborator);
      sKeys.put("layout/item_collaborator_organization_0", R.layout.item_collaborator_organization);
      sKeys.put("layout/item_community_0", R.layout.item_community);
      sKeys.put("layout/item_community_history_0", R.layout.item_community_history);
      sKeys.put("layout/item_community_hot_0", R.layout.item_community_hot);
      sKeys.put("layout/item_community_my_0", R.layout.item_community_my);
      sKeys.put("layout/item_community_own_0", R.layout.item_community_own);
      sKeys.put("layout/item_community_pub_0", R.layout.item_community_pub);
      sKeys.put("layout/item_create_community_0", R.layout.item_create_community);
      sKeys.put("layout/item_design_0", R.layout.item_design);
      sKeys.put("layout/item_design_home_0", R.layout.item_design_home);
      sKeys.put("layout/item_design_new_create_0", R.layout.item_design_new_create);
      sKeys.put("layout/item_design_share_0", R.layout.item_design_share);
      sKeys.put("layout/item_detail_clue_history_0", R.layout.item_detail_clue_history);
      sKeys.put("layout/item_district_0", R.layout.item_district);
      sKeys.put("layout/item_enterprise_design_list_0", R.layout.item_enterprise_design_list);
      sKeys.put("layout/item_enterprise_folder_0", R.layout.item_enterprise_folder);
      sKeys.put("layout/item_env_0", R.layout.item_env);
      sKeys.put("layout/item_floor_img_0", R.layout.item_floor_img);
      sKeys.put("layout/item_floor_plan_0", R.layout.item_floor_plan);
      sKeys.put("layout/item_floor_plan_hide_0", R.layout.item_floor_plan_hide);
      sKeys.put("layout/item_floorplan_style_0", R.layout.item_floorplan_style);
      sKeys.put("layout/item_follow_0", R.layout.item_follow);
      sKeys.put("layout/item_follow_new_create_0", R.layout.item_follow_new_create);
      sKeys.put("layout/item_func_0", R.layout.item_func);
      sKeys.put("layout/item_func_content_0", R.layout.item_func_content);
      sKeys.put("layout/item_func_content_vertical_0", R.layout.item_func_content_vertical);
      sKeys.put("layout/item_func_line_0", R.layout.item_func_line);
      sKeys.put("layout/item_func_nomore_0", R.layout.item_func_nomore);
      sKeys.put("layout/item_func_title_0", R.layout.item_func_title);
      sKeys.put("layout/item_house_0", R.layout.item_house);
      sKeys.put("layout/item_house_horizontal_0", R.layout.item_house_horizontal);
      sKeys.put("layout/item_indicator_0", R.layout.item_indicator);
      sKeys.put("layout/item_menu_0", R.layout.item_menu);
      sKeys.put("layout/item_owner_card_0", R.layout.item_owner_card);
      sKeys.put("layout/item_owner_form_0", R.layout.item_owner_form);
      sKeys.put("layout/item_owner_space_0", R.layout.item_owner_space);
      sKeys.put("layout/item_pain_points_0", R.layout.item_pain_points);
      sKeys.put("layout/item_pain_points_video_0", R.layout.item_pain_points_video);
      sKeys.put("layout/item_photo_select_0", R.layout.item_photo_select);
      sKeys.put("layout/item_photo_take_0", R.layout.item_photo_take);
      sKeys.put("layout/item_question_0", R.layout.item_question);
      sKeys.put("layout/item_record_mp3_0", R.layout.item_record_mp3);
      sKeys.put("layout/item_record_photo_0", R.layout.item_record_photo);
      sKeys.put("layout/item_record_room_0", R.layout.item_record_room);
      sKeys.put("layout/item_role_0", R.layout.item_role);
      sKeys.put("layout/item_room_title_0", R.layout.item_room_title);
      sKeys.put("layout/item_select_community_floor_plan_0", R.layout.item_select_community_floor_plan);
      sKeys.put("layout/item_self_0", R.layout.item_self);
      sKeys.put("layout/item_single_room_0", R.layout.item_single_room);
      sKeys.put("layout/item_single_room_new_0", R.layout.item_single_room_new);
      sKeys.put("layout/item_snapshot_0", R.layout.item_snapshot);
      sKeys.put("layout/item_snapshot_home_0", R.layout.item_snapshot_home);
      sKeys.put("layout/item_snapshot_new_create_0", R.layout.item_snapshot_new_create);
      sKeys.put("layout/item_space_detail_list_0", R.layout.item_space_detail_list);
      sKeys.put("layout/item_space_list_0", R.layout.item_space_list);
      sKeys.put("layout/item_style_0", R.layout.item_style);
      sKeys.put("layout/item_style2_0", R.layout.item_style2);
      sKeys.put("layout/item_style3_0", R.layout.item_style3);
      sKeys.put("layout/item_style_diy_0", R.layout.item_style_diy);
      sKeys.put("layout/item_style_sample_0", R.layout.item_style_sample);
      sKeys.put("layout/item_talk_video_0", R.layout.item_talk_video);
      sKeys.put("layout/item_white_oval_0", R.layout.item_white_oval);
      sKeys.put("layout/owner_form_recycler_list_0", R.layout.owner_form_recycler_list);
      sKeys.put("layout/popup_menu_0", R.layout.popup_menu);
      sKeys.put("layout/tab_menu_with_red_0", R.layout.tab_menu_with_red);
      sKeys.put("layout/view_clue_status_source_share_fliter_0", R.layout.view_clue_status_source_share_fliter);
      sKeys.put("layout/view_floorplan_area_filter_0", R.layout.view_floorplan_area_filter);
      sKeys.put("layout/view_floorplan_normal_filter_0", R.layout.view_floorplan_normal_filter);
      sKeys.put("layout/view_map_circle_0", R.layout.view_map_circle);
      sKeys.put("layout/view_map_circle_small_0", R.layout.view_map_circle_small);
      sKeys.put("layout/view_map_community_0", R.layout.view_map_community);
      // view_time_filter is the last entry, matching LAYOUT_VIEWTIMEFILTER at 234.
      // getLayoutId("layout/view_time_filter_0") returns R.layout.view_time_filter, and passing
      // that to getDataBinder reaches internal id 234.
      sKeys.put("layout/view_time_filter_0", R.layout.view_time_filter);
    }
  }
}
