/*
 * Builds and links the app's dependency graph. It is a chain of nested components, and each one
 * keeps references to its parents: SingletonCImpl at the root, then ActivityRetainedCImpl,
 * ActivityCImpl, FragmentCImpl and the two view components, with ViewModelCImpl and ServiceCImpl
 * branching off. SingletonCImpl owns six repository providers wrapped in DoubleCheck, so each
 * repository is built once per root component on first use and then shared. ViewModelCImpl maps
 * ViewModel class names to numbered SwitchingProvider objects, whose switch constructs a new
 * ViewModel from those shared repositories. Setup starts at builder(), needs an
 * ApplicationContextModule, then build(); child components are reached only through the builders
 * each parent returns.
 */
package com.telveza.vrhouse.decorate;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.telveza.vrhouse.decorate.data.repository.CustomerRepository;
import com.telveza.vrhouse.decorate.data.repository.DecorateRepository;
import com.telveza.vrhouse.decorate.data.repository.HelpRepository;
import com.telveza.vrhouse.decorate.data.repository.OtherRepository;
import com.telveza.vrhouse.decorate.data.repository.PropertyListRepository;
import com.telveza.vrhouse.decorate.data.repository.UserRepository;
import com.telveza.vrhouse.decorate.feature.aigc.AIGCActivity;
import com.telveza.vrhouse.decorate.feature.aigc.AIGCReportFragment;
import com.telveza.vrhouse.decorate.feature.aigc.AIGCViewModel;
import com.telveza.vrhouse.decorate.feature.aigc.AIGCViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telveza.vrhouse.decorate.feature.cad.CADDownloadActivity;
import com.telveza.vrhouse.decorate.feature.cad.CADDownloadViewModel;
import com.telveza.vrhouse.decorate.feature.cad.CADDownloadViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telveza.vrhouse.decorate.feature.city.CityActivity;
import com.telveza.vrhouse.decorate.feature.city.CityViewModel;
import com.telveza.vrhouse.decorate.feature.city.CityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telveza.vrhouse.decorate.feature.clue.ClueActivity;
import com.telveza.vrhouse.decorate.feature.clue.ClueViewModel;
import com.telveza.vrhouse.decorate.feature.clue.ClueViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telveza.vrhouse.decorate.feature.clue.detail.ClueDetailViewModel;
import com.telveza.vrhouse.decorate.feature.clue.detail.ClueDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telveza.vrhouse.decorate.feature.clue.edit.ClueEditViewModel;
import com.telveza.vrhouse.decorate.feature.clue.edit.ClueEditViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telveza.vrhouse.decorate.feature.collaborator.CollaboratorActivity;
import com.telveza.vrhouse.decorate.feature.collaborator.CollaboratorManageFragment;
import com.telveza.vrhouse.decorate.feature.collaborator.CollaboratorOrganizationFragment;
import com.telveza.vrhouse.decorate.feature.collaborator.CollaboratorSearchFragment;
import com.telveza.vrhouse.decorate.feature.collaborator.CollaboratorViewModel;
import com.telveza.vrhouse.decorate.feature.collaborator.CollaboratorViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telveza.vrhouse.decorate.feature.community.DecorateCommunityActivity;
import com.telveza.vrhouse.decorate.feature.community.DecorateCommunityViewModel;
import com.telveza.vrhouse.decorate.feature.community.DecorateCommunityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telveza.vrhouse.decorate.feature.community.add.AddFragment;
import com.telveza.vrhouse.decorate.feature.community.create.CreateFragment;
import com.telveza.vrhouse.decorate.feature.community.detail.DetailFragment;
import com.telveza.vrhouse.decorate.feature.community.detail.FloorPlanFragment;
import com.telveza.vrhouse.decorate.feature.community.detail.OwnerListFragment;
import com.telveza.vrhouse.decorate.feature.community.edit.EditCommunityFragment;
import com.telveza.vrhouse.decorate.feature.community.edit.EditPlanFragment;
import com.telveza.vrhouse.decorate.feature.community.hide.HideFragment;
import com.telveza.vrhouse.decorate.feature.community.share.ShareFragment;
import com.telveza.vrhouse.decorate.feature.communityown.OwnCommunitiesViewModel;
import com.telveza.vrhouse.decorate.feature.communityown.OwnCommunitiesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telveza.vrhouse.decorate.feature.communityown.add.AddCommunityPlanViewModel;
import com.telveza.vrhouse.decorate.feature.communityown.add.AddCommunityPlanViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telveza.vrhouse.decorate.feature.communityown.create.CreateCommunityViewModel;
import com.telveza.vrhouse.decorate.feature.communityown.create.CreateCommunityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telveza.vrhouse.decorate.feature.communityown.details.CommunityDetailViewModel;
import com.telveza.vrhouse.decorate.feature.communityown.details.CommunityDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telveza.vrhouse.decorate.feature.communityown.edit.EditCommunityViewModel;
import com.telveza.vrhouse.decorate.feature.communityown.edit.EditCommunityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telveza.vrhouse.decorate.feature.communityselect.CommunitySearchFragment;
import com.telveza.vrhouse.decorate.feature.communityselect.CommunitySelectActivity;
import com.telveza.vrhouse.decorate.feature.communityselect.CommunitySelectViewModel;
import com.telveza.vrhouse.decorate.feature.communityselect.CommunitySelectViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telveza.vrhouse.decorate.feature.communityselect.manage.ManageFragment;
import com.telveza.vrhouse.decorate.feature.communityselect.manage.MyCommunityListFragment;
import com.telveza.vrhouse.decorate.feature.communityselect.manage.PublicCommunityListFragment;
import com.telveza.vrhouse.decorate.feature.copyplan.CopyPlanActivity;
import com.telveza.vrhouse.decorate.feature.copyplan.CopyPlanViewModel;
import com.telveza.vrhouse.decorate.feature.copyplan.CopyPlanViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telveza.vrhouse.decorate.feature.create.CreateActivity;
import com.telveza.vrhouse.decorate.feature.create.CreateViewModel;
import com.telveza.vrhouse.decorate.feature.create.CreateViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telveza.vrhouse.decorate.feature.createnew.NewPlanActivity;
import com.telveza.vrhouse.decorate.feature.createnew.NewPlanViewModel;
import com.telveza.vrhouse.decorate.feature.createnew.NewPlanViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telveza.vrhouse.decorate.feature.createnew.addsnapshot.AddSnapshotActivity;
import com.telveza.vrhouse.decorate.feature.createnew.addsnapshot.AddSnapshotViewModel;
import com.telveza.vrhouse.decorate.feature.createnew.addsnapshot.AddSnapshotViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telveza.vrhouse.decorate.feature.createnew.design.NewDesignActivity;
import com.telveza.vrhouse.decorate.feature.createnew.design.NewDesignViewModel;
import com.telveza.vrhouse.decorate.feature.createnew.design.NewDesignViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telveza.vrhouse.decorate.feature.createnew.searchowner.SearchOwnerActivity;
import com.telveza.vrhouse.decorate.feature.createnew.searchowner.SearchOwnerViewModel;
import com.telveza.vrhouse.decorate.feature.createnew.searchowner.SearchOwnerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telveza.vrhouse.decorate.feature.createnew.selecthouse.SelectOwnerSpaceActivity;
import com.telveza.vrhouse.decorate.feature.createnew.selecthouse.SelectOwnerSpaceViewModel;
import com.telveza.vrhouse.decorate.feature.createnew.selecthouse.SelectOwnerSpaceViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telveza.vrhouse.decorate.feature.dlg.DeleteDialogWithCondition;
import com.telveza.vrhouse.decorate.feature.dlg.DownloadDialog;
import com.telveza.vrhouse.decorate.feature.dlg.LocationServiceDialog;
import com.telveza.vrhouse.decorate.feature.dlg.NotificationDialog;
import com.telveza.vrhouse.decorate.feature.dlg.UpdateDialog;
import com.telveza.vrhouse.decorate.feature.dlg.more.MoreDialog;
import com.telveza.vrhouse.decorate.feature.guide.CommunityFragment;
import com.telveza.vrhouse.decorate.feature.guide.DesignCreateFragment;
import com.telveza.vrhouse.decorate.feature.guide.GuideActivity;
import com.telveza.vrhouse.decorate.feature.guide.MapStepFragment;
import com.telveza.vrhouse.decorate.feature.guide.VideoFragment;
import com.telveza.vrhouse.decorate.feature.helpcenter.AllFragment;
import com.telveza.vrhouse.decorate.feature.helpcenter.HelpCenterActivity;
import com.telveza.vrhouse.decorate.feature.helpcenter.HelpCenterViewModel;
import com.telveza.vrhouse.decorate.feature.helpcenter.HelpCenterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telveza.vrhouse.decorate.feature.helpcenter.ListFragment;
import com.telveza.vrhouse.decorate.feature.helpcenter.MainFragment;
import com.telveza.vrhouse.decorate.feature.helpcenter.QuestionFragment;
import com.telveza.vrhouse.decorate.feature.helpcenter.QuestionListFragment;
import com.telveza.vrhouse.decorate.feature.helpcenter.SearchFragment;
import com.telveza.vrhouse.decorate.feature.home.DecorateHomeActivity;
import com.telveza.vrhouse.decorate.feature.home.DecorateHomeViewModel;
import com.telveza.vrhouse.decorate.feature.home.DecorateHomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telveza.vrhouse.decorate.feature.home.blank.BlankFragment;
import com.telveza.vrhouse.decorate.feature.home.city.CityFragment;
import com.telveza.vrhouse.decorate.feature.home.city.CityListFragment;
import com.telveza.vrhouse.decorate.feature.home.city.DistrictFragment;
import com.telveza.vrhouse.decorate.feature.home.clue.manage.ClueManageViewModel;
import com.telveza.vrhouse.decorate.feature.home.clue.manage.ClueManageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telveza.vrhouse.decorate.feature.home.clue.search.ClueSearchViewModel;
import com.telveza.vrhouse.decorate.feature.home.clue.search.ClueSearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telveza.vrhouse.decorate.feature.home.communities.CommunitiesFragment;
import com.telveza.vrhouse.decorate.feature.home.editandsearch.DecoSearchFragment;
import com.telveza.vrhouse.decorate.feature.home.editandsearch.SpaceOwnerInfoEditActivity;
import com.telveza.vrhouse.decorate.feature.home.editandsearch.SpaceOwnerInfoEditViewModel;
import com.telveza.vrhouse.decorate.feature.home.editandsearch.SpaceOwnerInfoEditViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telveza.vrhouse.decorate.feature.home.floors.FloorsImgFragment;
import com.telveza.vrhouse.decorate.feature.home.list.ArchivesListFragment;
import com.telveza.vrhouse.decorate.feature.home.list.DecorateFragment;
import com.telveza.vrhouse.decorate.feature.home.list.DecorateViewModel;
import com.telveza.vrhouse.decorate.feature.home.list.DecorateViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telveza.vrhouse.decorate.feature.home.list.DesignListFragment;
import com.telveza.vrhouse.decorate.feature.home.manage.ManageViewModel;
import com.telveza.vrhouse.decorate.feature.home.manage.ManageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telveza.vrhouse.decorate.feature.home.manage.owner.OwnerMangeFragment;
import com.telveza.vrhouse.decorate.feature.home.manage.owner.OwnerSearchFragment;
import com.telveza.vrhouse.decorate.feature.home.style.StyleFragment;
import com.telveza.vrhouse.decorate.feature.home.talk.TalkDetailFragment;
import com.telveza.vrhouse.decorate.feature.home.talk.TalkFragment;
import com.telveza.vrhouse.decorate.feature.home.talk.TalkHotShotFragment;
import com.telveza.vrhouse.decorate.feature.home.wait.DecorateWaitListFragment;
import com.telveza.vrhouse.decorate.feature.importfloorplan.UploadFloorPlanActivity;
import com.telveza.vrhouse.decorate.feature.importfloorplan.UploadFloorPlanViewModel;
import com.telveza.vrhouse.decorate.feature.importfloorplan.UploadFloorPlanViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telveza.vrhouse.decorate.feature.login.DeRegisterDialog;
import com.telveza.vrhouse.decorate.feature.login.LoginActivity;
import com.telveza.vrhouse.decorate.feature.login.LoginViewModel;
import com.telveza.vrhouse.decorate.feature.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telveza.vrhouse.decorate.feature.login.PrivateDialog;
import com.telveza.vrhouse.decorate.feature.login.VerificationDialog;
import com.telveza.vrhouse.decorate.feature.login.account.AccountFragment;
import com.telveza.vrhouse.decorate.feature.login.phone.PhoneFragment;
import com.telveza.vrhouse.decorate.feature.login.register.RegisterFragment;
import com.telveza.vrhouse.decorate.feature.login.role.RoleFragment;
import com.telveza.vrhouse.decorate.feature.map.MapActivity;
import com.telveza.vrhouse.decorate.feature.map.MapFragment;
import com.telveza.vrhouse.decorate.feature.map.MapModel;
import com.telveza.vrhouse.decorate.feature.map.MapModel_HiltModules_KeyModule_ProvideFactory;
import com.telveza.vrhouse.decorate.feature.owner.create.OwnerCreateActivity;
import com.telveza.vrhouse.decorate.feature.owner.create.OwnerCreateViewModel;
import com.telveza.vrhouse.decorate.feature.owner.create.OwnerCreateViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telveza.vrhouse.decorate.feature.owner.detail.EnterpriseFolderDetailActivity;
import com.telveza.vrhouse.decorate.feature.owner.detail.EnterpriseFolderDetailViewModel;
import com.telveza.vrhouse.decorate.feature.owner.detail.EnterpriseFolderDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telveza.vrhouse.decorate.feature.owner.detail.EnterpriseLibViewModel;
import com.telveza.vrhouse.decorate.feature.owner.detail.EnterpriseLibViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telveza.vrhouse.decorate.feature.owner.detail.OwnerDetailActivity;
import com.telveza.vrhouse.decorate.feature.owner.detail.OwnerDetailViewModel;
import com.telveza.vrhouse.decorate.feature.owner.detail.OwnerDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telveza.vrhouse.decorate.feature.owner.detail.child.EnterpriseLibFragment;
import com.telveza.vrhouse.decorate.feature.owner.detail.child.FollowListFragment;
import com.telveza.vrhouse.decorate.feature.owner.detail.child.SnapshotListFragment;
import com.telveza.vrhouse.decorate.feature.owner.edit.OwnerEditActivity;
import com.telveza.vrhouse.decorate.feature.owner.edit.OwnerEditViewModel;
import com.telveza.vrhouse.decorate.feature.owner.edit.OwnerEditViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telveza.vrhouse.decorate.feature.owner.follow.FollowEditActivity;
import com.telveza.vrhouse.decorate.feature.owner.follow.OwnerFollowViewModel;
import com.telveza.vrhouse.decorate.feature.owner.follow.OwnerFollowViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telveza.vrhouse.decorate.feature.owner.house.add.HouseAddActivity;
import com.telveza.vrhouse.decorate.feature.owner.house.add.HouseAddViewModel;
import com.telveza.vrhouse.decorate.feature.owner.house.add.HouseAddViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telveza.vrhouse.decorate.feature.owner.house.clueadd.ClueAddActivity;
import com.telveza.vrhouse.decorate.feature.owner.house.clueadd.ClueAddViewModel;
import com.telveza.vrhouse.decorate.feature.owner.house.clueadd.ClueAddViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telveza.vrhouse.decorate.feature.owner.house.manage.HouseManageActivity;
import com.telveza.vrhouse.decorate.feature.owner.house.manage.HouseManageViewModel;
import com.telveza.vrhouse.decorate.feature.owner.house.manage.HouseManageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telveza.vrhouse.decorate.feature.permission.PermissionRemindActivity;
import com.telveza.vrhouse.decorate.feature.permission.PermissionRemindViewModel;
import com.telveza.vrhouse.decorate.feature.permission.PermissionRemindViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telveza.vrhouse.decorate.feature.permission.PermissionViewModel;
import com.telveza.vrhouse.decorate.feature.permission.PermissionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telveza.vrhouse.decorate.feature.precheck.PreCheckActivity;
import com.telveza.vrhouse.decorate.feature.precheck.PreCheckViewModel;
import com.telveza.vrhouse.decorate.feature.precheck.PreCheckViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telveza.vrhouse.decorate.feature.record.RecordActivity;
import com.telveza.vrhouse.decorate.feature.record.RecordViewModel;
import com.telveza.vrhouse.decorate.feature.record.RecordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telveza.vrhouse.decorate.feature.self.CameraSettingFragment;
import com.telveza.vrhouse.decorate.feature.self.CameraSettingViewModel;
import com.telveza.vrhouse.decorate.feature.self.CameraSettingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telveza.vrhouse.decorate.feature.self.DecorateSelfFragment;
import com.telveza.vrhouse.decorate.feature.self.DecorateSelfViewModel;
import com.telveza.vrhouse.decorate.feature.self.DecorateSelfViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telveza.vrhouse.decorate.feature.self.FirmwareFragment;
import com.telveza.vrhouse.decorate.feature.self.FirmwareUpdateModel;
import com.telveza.vrhouse.decorate.feature.self.FirmwareUpdateModel_HiltModules_KeyModule_ProvideFactory;
import com.telveza.vrhouse.decorate.feature.self.UserInfoFragment;
import com.telveza.vrhouse.decorate.feature.self.UserInfoViewModel;
import com.telveza.vrhouse.decorate.feature.self.UserInfoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telveza.vrhouse.decorate.feature.self.changephone.SetupPhoneNumberViewModel;
import com.telveza.vrhouse.decorate.feature.self.changephone.SetupPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telveza.vrhouse.decorate.feature.self.companyinfo.SelfCompanyInfoFragment;
import com.telveza.vrhouse.decorate.feature.self.deleteaccount.VerifyDeleteCodeViewModel;
import com.telveza.vrhouse.decorate.feature.self.deleteaccount.VerifyDeleteCodeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telveza.vrhouse.decorate.feature.self.userinfo.SelfUserInfoFragment;
import com.telveza.vrhouse.decorate.feature.self.userinfo.SelfUserInfoViewModel;
import com.telveza.vrhouse.decorate.feature.self.userinfo.SelfUserInfoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telveza.vrhouse.decorate.feature.self.verifyinvitationcode.VerifyInvitationCodeFragment;
import com.telveza.vrhouse.decorate.feature.spacedetail.SpaceDetailsActivity;
import com.telveza.vrhouse.decorate.feature.spacedetail.SpaceDetailsViewModel;
import com.telveza.vrhouse.decorate.feature.spacedetail.SpaceDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telveza.vrhouse.decorate.feature.splash.SplashActivity;
import com.telveza.vrhouse.decorate.feature.splash.SplashViewModel;
import com.telveza.vrhouse.decorate.feature.splash.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telveza.vrhouse.decorate.feature.style.StyleActivity;
import com.telveza.vrhouse.decorate.feature.style.StyleViewModel;
import com.telveza.vrhouse.decorate.feature.style.StyleViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telveza.vrhouse.decorate.feature.takephoto.TakePhotoActivity;
import com.telveza.vrhouse.decorate.feature.takephoto.TakePhotoModel;
import com.telveza.vrhouse.decorate.feature.takephoto.TakePhotoModel_HiltModules_KeyModule_ProvideFactory;
import com.telveza.vrhouse.decorate.feature.uploading.UploadingActivity;
import com.telveza.vrhouse.decorate.feature.uploading.UploadingViewModel;
import com.telveza.vrhouse.decorate.feature.uploading.UploadingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telveza.vrhouse.decorate.feature.video.VideoActivity;
import com.telveza.vrhouse.decorate.feature.video.VideoViewModel;
import com.telveza.vrhouse.decorate.feature.video.VideoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telveza.vrhouse.decorate.feature.web.ShowWebViewModel;
import com.telveza.vrhouse.decorate.feature.web.ShowWebViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telveza.vrhouse.decorate.feature.web.ShowWebWithBackActivity;
import com.telveza.vrhouse.decorate.push.RouteActivity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Has no state of its own. The private constructor blocks instances, so the static builder() below
 * is the only public entry point.
 */
public final class DaggerApp_HiltComponents_SingletonC {
  private DaggerApp_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new Builder on every call. Two builders produce two independent root components,
   * each with its own set of repository instances, because the DoubleCheck providers live inside
   * each SingletonCImpl.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the single required input, the ApplicationContextModule, before build() creates the
   * root component. There are no defaults.
   */
  public static final class Builder {
    /**
     * Stays null until applicationContextModule(...) is called. build() checks it and stops while
     * it is still unset.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Stores the module and fails with NullPointerException at this call on a null argument, not
     * later at build(). Calling it twice keeps the last module given.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      // The argument is only null-checked and then discarded, because the graph needs no instance
      // of this module. A non-null value changes nothing, while a null still throws here.
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * Creates the root component. applicationContextModule(...) must have been called first; for
     * example, builder().build() with no module fails at the requirement check below, and no
     * SingletonCImpl is made.
     */
    public App_HiltComponents.SingletonC build() {
      // checkBuilderRequirement throws IllegalStateException naming ApplicationContextModule when
      // the field is still null.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // The module goes straight into SingletonCImpl, which keeps it so ActivityCImpl can later
      // read the Application from it when it makes ViewModel factories.
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Needs no input beyond the singleton parent it captures, so build() can be called at once. Each
   * build() creates a separate ActivityRetainedCImpl with its own cached lifecycle object.
   */
  private static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      // Creates a new retained component on each call. Nothing in this builder remembers the
      // previous one.
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Requires an Activity before build(). It carries both ancestors forward so the activity
   * component can pass them to the fragment, view and ViewModel builders it creates.
   */
  private static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Filled by activity(...); null until then. build() refuses to run while it is null.
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null Activity throws NullPointerException here, before any component exists.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityC build() {
      // Calling build() without activity(...) fails at this check with IllegalStateException.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // Every activity component built through this builder shares the same retained parent.
      // ViewModel components created under any of them therefore have one retained component in
      // common.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Same pattern one level lower. It holds all three ancestors and needs a Fragment before
   * build().
   */
  private static final class FragmentCBuilder implements App_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Set by fragment(...); null until then, and checked by build().
     */
    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // A null Fragment is rejected here with NullPointerException.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public App_HiltComponents.FragmentC build() {
      // build() without a prior fragment(...) call fails here.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builds components for views tied to a fragment. It also carries the fragment component, so the
   * result sits below both the activity and the fragment in the chain.
   */
  private static final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Set by view(...); build() refuses to proceed while it is null.
     */
    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // A null View throws NullPointerException at this call.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewWithFragmentC build() {
      // Missing view(...) makes build() fail here with IllegalStateException.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builds view components that hang directly off an activity with no fragment in between, unlike
   * ViewWithFragmentCBuilder, which also takes a FragmentCImpl.
   */
  private static final class ViewCBuilder implements App_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewC build() {
      // Same requirement as the fragment variant: view(...) must come before build().
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Requires a SavedStateHandle. ActivityCImpl creates a fresh builder of this type each time it
   * is asked, and each build() yields a new ViewModelCImpl whose providers pull repositories from
   * the shared singleton.
   */
  private static final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The saved-state handle for the ViewModel being created. build() will not run without it.
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // A null handle throws NullPointerException here, before any ViewModel component exists.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public App_HiltComponents.ViewModelC build() {
      // Omitting savedStateHandle(...) makes build() fail here with IllegalStateException.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      // The parent is the retained component, not an activity component. A ViewModelCImpl
      // therefore holds no reference to any ActivityCImpl.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * Services skip the activity levels entirely. The only ancestor passed along is the singleton.
   */
  private static final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // A null Service throws NullPointerException here.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public App_HiltComponents.ServiceC build() {
      // build() without a prior service(...) call fails at this check.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Holds references up the whole chain, from singleton to fragment. It adds no providers of its
   * own.
   */
  private static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Assigned when fields are initialised, before the constructor body, so it is set before
     * anything could hand it on.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Fragment-level component. It passes ViewModel factory requests up to the activity and creates
   * view-with-fragment components. Every inject method below has an empty body, so fragments
   * receive no field injection from here.
   */
  private static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Set to this before the constructor body runs, so viewWithFragmentComponentBuilder can give
     * the current fragment component to its child.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the activity component. A fragment's ViewModels are therefore resolved against
     * the same key set and the same retained parent as those of its host activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Each call creates a new builder bound to this fragment component and its three ancestors.
      // A view(...) call is still needed before build().
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Empty body: this component has no fields to set on the fragment, so the call only meets the
     * contract of the parent type.
     */
    @Override
    public void injectAIGCReportFragment(AIGCReportFragment aIGCReportFragment) {
    }

    @Override
    public void injectAccountFragment(AccountFragment accountFragment) {
    }

    @Override
    public void injectAddFragment(AddFragment addFragment) {
    }

    @Override
    public void injectAllFragment(AllFragment allFragment) {
    }

    @Override
    public void injectArchivesListFragment(ArchivesListFragment archivesListFragment) {
    }

    @Override
    public void injectBlankFragment(BlankFragment blankFragment) {
    }

    @Override
    public void injectCameraSettingFragment(CameraSettingFragment cameraSettingFragment) {
    }

    @Override
    public void injectCityFragment(CityFragment cityFragment) {
    }

    @Override
    public void injectCityListFragment(CityListFragment cityListFragment) {
    }

    /**
     * Each fragment in the collaborator screens has its own entry point, but like the rest none of
     * them receives members.
     */
    @Override
    public void injectCollaboratorManageFragment(
        CollaboratorManageFragment collaboratorManageFragment) {
    }

    @Override
    public void injectCollaboratorOrganizationFragment(
        CollaboratorOrganizationFragment collaboratorOrganizationFragment) {
    }

    @Override
    public void injectCollaboratorSearchFragment(
        CollaboratorSearchFragment collaboratorSearchFragment) {
    }

    @Override
    public void injectCommunitiesFragment(CommunitiesFragment communitiesFragment) {
    }

    /**
     * Overload for the map package's CommunitiesFragment. Java chooses the method from the
     * argument's declared type, so the two classes with the same simple name get separate entry
     * points.
     */
    @Override
    public void injectCommunitiesFragment(
        com.telveza.vrhouse.decorate.feature.map.CommunitiesFragment communitiesFragment) {
    }

    @Override
    public void injectCommunityFragment(CommunityFragment communityFragment) {
    }

    @Override
    public void injectCommunitySearchFragment(CommunitySearchFragment communitySearchFragment) {
    }

    /**
     * Second of three CommunitySearchFragment overloads. Each has a different package, and the
     * parameter type alone decides which one runs.
     */
    @Override
    public void injectCommunitySearchFragment(
        com.telveza.vrhouse.decorate.feature.home.communitysearch.CommunitySearchFragment communitySearchFragment) {
    }

    /**
     * Third CommunitySearchFragment overload, for the map package. It does nothing, like the other
     * two.
     */
    @Override
    public void injectCommunitySearchFragment(
        com.telveza.vrhouse.decorate.feature.map.CommunitySearchFragment communitySearchFragment) {
    }

    @Override
    public void injectCreateFragment(CreateFragment createFragment) {
    }

    /**
     * Dialog classes go through this fragment component as well and are treated the same as any
     * fragment here.
     */
    @Override
    public void injectDeRegisterDialog(DeRegisterDialog deRegisterDialog) {
    }

    @Override
    public void injectDecoSearchFragment(DecoSearchFragment decoSearchFragment) {
    }

    @Override
    public void injectDecorateFragment(DecorateFragment decorateFragment) {
    }

    @Override
    public void injectDecorateSelfFragment(DecorateSelfFragment decorateSelfFragment) {
    }

    @Override
    public void injectDecorateWaitListFragment(DecorateWaitListFragment decorateWaitListFragment) {
    }

    @Override
    public void injectDeleteDialogWithCondition(
        DeleteDialogWithCondition deleteDialogWithCondition) {
    }

    @Override
    public void injectDesignCreateFragment(DesignCreateFragment designCreateFragment) {
    }

    @Override
    public void injectDesignListFragment(DesignListFragment designListFragment) {
    }

    /**
     * Overload for the owner-detail DesignListFragment, separate from the list-package one above
     * because the parameter types differ.
     */
    @Override
    public void injectDesignListFragment(
        com.telveza.vrhouse.decorate.feature.owner.detail.child.DesignListFragment designListFragment) {
    }

    @Override
    public void injectDetailFragment(DetailFragment detailFragment) {
    }

    @Override
    public void injectDistrictFragment(DistrictFragment districtFragment) {
    }

    @Override
    public void injectDownloadDialog(DownloadDialog downloadDialog) {
    }

    @Override
    public void injectEditCommunityFragment(EditCommunityFragment editCommunityFragment) {
    }

    /**
     * Overload for the communityown EditCommunityFragment. It has the same simple name as the
     * community.edit one above, but it is a distinct type.
     */
    @Override
    public void injectEditCommunityFragment(
        com.telveza.vrhouse.decorate.feature.communityown.edit.EditCommunityFragment editCommunityFragment) {
    }

    @Override
    public void injectEditPlanFragment(EditPlanFragment editPlanFragment) {
    }

    @Override
    public void injectEnterpriseLibFragment(EnterpriseLibFragment enterpriseLibFragment) {
    }

    @Override
    public void injectFirmwareFragment(FirmwareFragment firmwareFragment) {
    }

    @Override
    public void injectFloorPlanFragment(FloorPlanFragment floorPlanFragment) {
    }

    @Override
    public void injectFloorsImgFragment(FloorsImgFragment floorsImgFragment) {
    }

    @Override
    public void injectFollowListFragment(FollowListFragment followListFragment) {
    }

    @Override
    public void injectHideFragment(HideFragment hideFragment) {
    }

    @Override
    public void injectListFragment(ListFragment listFragment) {
    }

    @Override
    public void injectLocationServiceDialog(LocationServiceDialog locationServiceDialog) {
    }

    @Override
    public void injectMainFragment(MainFragment mainFragment) {
    }

    /**
     * Three MainFragment overloads exist, for the helpcenter, home and login packages. This is the
     * home one.
     */
    @Override
    public void injectMainFragment(
        com.telveza.vrhouse.decorate.feature.home.main.MainFragment mainFragment) {
    }

    /**
     * The login-package MainFragment. Like its two namesakes, nothing is injected.
     */
    @Override
    public void injectMainFragment(
        com.telveza.vrhouse.decorate.feature.login.main.MainFragment mainFragment) {
    }

    @Override
    public void injectManageFragment(ManageFragment manageFragment) {
    }

    /**
     * Overload for the home.manage ManageFragment, distinct from the communityselect.manage one
     * above.
     */
    @Override
    public void injectManageFragment(
        com.telveza.vrhouse.decorate.feature.home.manage.ManageFragment manageFragment) {
    }

    @Override
    public void injectMapFragment(MapFragment mapFragment) {
    }

    @Override
    public void injectMapStepFragment(MapStepFragment mapStepFragment) {
    }

    @Override
    public void injectMoreDialog(MoreDialog moreDialog) {
    }

    @Override
    public void injectMyCommunityListFragment(MyCommunityListFragment myCommunityListFragment) {
    }

    @Override
    public void injectNotificationDialog(NotificationDialog notificationDialog) {
    }

    @Override
    public void injectOwnerListFragment(OwnerListFragment ownerListFragment) {
    }

    /**
     * The home.manage.owner OwnerListFragment. The overload above takes the community.detail class
     * with the same name.
     */
    @Override
    public void injectOwnerListFragment(
        com.telveza.vrhouse.decorate.feature.home.manage.owner.OwnerListFragment ownerListFragment) {
    }

    @Override
    public void injectOwnerMangeFragment(OwnerMangeFragment ownerMangeFragment) {
    }

    @Override
    public void injectOwnerSearchFragment(OwnerSearchFragment ownerSearchFragment) {
    }

    @Override
    public void injectPhoneFragment(PhoneFragment phoneFragment) {
    }

    @Override
    public void injectPrivateDialog(PrivateDialog privateDialog) {
    }

    @Override
    public void injectPublicCommunityListFragment(
        PublicCommunityListFragment publicCommunityListFragment) {
    }

    @Override
    public void injectQuestionFragment(QuestionFragment questionFragment) {
    }

    @Override
    public void injectQuestionListFragment(QuestionListFragment questionListFragment) {
    }

    @Override
    public void injectRegisterFragment(RegisterFragment registerFragment) {
    }

    @Override
    public void injectRoleFragment(RoleFragment roleFragment) {
    }

    @Override
    public void injectSearchFragment(SearchFragment searchFragment) {
    }

    @Override
    public void injectSelfCompanyInfoFragment(SelfCompanyInfoFragment selfCompanyInfoFragment) {
    }

    @Override
    public void injectSelfUserInfoFragment(SelfUserInfoFragment selfUserInfoFragment) {
    }

    @Override
    public void injectShareFragment(ShareFragment shareFragment) {
    }

    @Override
    public void injectSnapshotListFragment(SnapshotListFragment snapshotListFragment) {
    }

    @Override
    public void injectStyleFragment(StyleFragment styleFragment) {
    }

    @Override
    public void injectTalkDetailFragment(TalkDetailFragment talkDetailFragment) {
    }

    @Override
    public void injectTalkFragment(TalkFragment talkFragment) {
    }

    @Override
    public void injectTalkHotShotFragment(TalkHotShotFragment talkHotShotFragment) {
    }

    @Override
    public void injectUpdateDialog(UpdateDialog updateDialog) {
    }

    @Override
    public void injectUserInfoFragment(UserInfoFragment userInfoFragment) {
    }

    @Override
    public void injectVerificationDialog(VerificationDialog verificationDialog) {
    }

    @Override
    public void injectVerifyInvitationCodeFragment(
        VerifyInvitationCodeFragment verifyInvitationCodeFragment) {
    }

    /**
     * Last fragment entry point. Like every one before it, the body is empty.
     */
    @Override
    public void injectVideoFragment(VideoFragment videoFragment) {
    }
  }

  /**
   * View component below an activity. It stores its three ancestors and provides nothing further.
   */
  private static final class ViewCImpl extends App_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self-reference set at field initialisation, before the constructor body.
     */
    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Activity-level component. It builds the ViewModel factory for its activity, lists the
   * ViewModel keys the graph can serve, and creates fragment and view child components. None of
   * its inject methods set anything.
   */
  private static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Assigned to this before the constructor body, so the fragment and view builders below
     * receive the current activity component.
     */
    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Builds a new factory on every call from three parts: the Application read from the module
     * that the singleton keeps, the key set from getViewModelKeys, and a fresh ViewModelCBuilder
     * bound to this activity's retained parent. That builder later turns a SavedStateHandle into a
     * ViewModelCImpl, whose map supplies the actual instance.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Returns a new set on each call with 58 keys, one for each entry in ViewModelCImpl's map.
     * Keep the two lists in step: a ViewModel added there and not here, or the reverse, leaves the
     * key set and the provider map disagreeing.
     */
    @Override
    public Set<String> getViewModelKeys() {
      // ImmutableSet.of drops duplicates without an error. If two key factories returned the same
      // value, the set would hold fewer than 58 entries.
      return ImmutableSet.<String>of(AIGCViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AddCommunityPlanViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AddSnapshotViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CADDownloadViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CameraSettingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ClueAddViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ClueDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ClueEditViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ClueManageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ClueSearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ClueViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CollaboratorViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CommunityDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CommunitySelectViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CopyPlanViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CreateCommunityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CreateViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DecorateCommunityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DecorateHomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DecorateSelfViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DecorateViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EditCommunityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EnterpriseFolderDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EnterpriseLibViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FirmwareUpdateModel_HiltModules_KeyModule_ProvideFactory.provide(), HelpCenterViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HouseAddViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HouseManageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ManageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MapModel_HiltModules_KeyModule_ProvideFactory.provide(), NewDesignViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NewPlanViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OwnCommunitiesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OwnerCreateViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OwnerDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OwnerEditViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OwnerFollowViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PermissionRemindViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PermissionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PreCheckViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RecordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SearchOwnerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SelectOwnerSpaceViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SelfUserInfoViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SetupPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ShowWebViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SpaceDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SpaceOwnerInfoEditViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StyleViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TakePhotoModel_HiltModules_KeyModule_ProvideFactory.provide(), UploadFloorPlanViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UploadingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UserInfoViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VerifyDeleteCodeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VideoViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    /**
     * Creates a new ViewModel component builder on each call. Its parent is the retained
     * component, not this activity.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Fragments built from here share this activity component as their parent, along with its
      // singleton and retained ancestors.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Views created through this builder have no fragment in their chain.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Empty: the activity receives no injected members from this component.
     */
    @Override
    public void injectAIGCActivity(AIGCActivity aIGCActivity) {
    }

    @Override
    public void injectAddSnapshotActivity(AddSnapshotActivity addSnapshotActivity) {
    }

    @Override
    public void injectCADDownloadActivity(CADDownloadActivity cADDownloadActivity) {
    }

    @Override
    public void injectCityActivity(CityActivity cityActivity) {
    }

    @Override
    public void injectClueActivity(ClueActivity clueActivity) {
    }

    @Override
    public void injectClueAddActivity(ClueAddActivity clueAddActivity) {
    }

    @Override
    public void injectCollaboratorActivity(CollaboratorActivity collaboratorActivity) {
    }

    @Override
    public void injectCommunitySelectActivity(CommunitySelectActivity communitySelectActivity) {
    }

    @Override
    public void injectCopyPlanActivity(CopyPlanActivity copyPlanActivity) {
    }

    @Override
    public void injectCreateActivity(CreateActivity createActivity) {
    }

    @Override
    public void injectDecorateCommunityActivity(
        DecorateCommunityActivity decorateCommunityActivity) {
    }

    @Override
    public void injectDecorateHomeActivity(DecorateHomeActivity decorateHomeActivity) {
    }

    @Override
    public void injectEnterpriseFolderDetailActivity(
        EnterpriseFolderDetailActivity enterpriseFolderDetailActivity) {
    }

    @Override
    public void injectFollowEditActivity(FollowEditActivity followEditActivity) {
    }

    @Override
    public void injectGuideActivity(GuideActivity guideActivity) {
    }

    @Override
    public void injectHelpCenterActivity(HelpCenterActivity helpCenterActivity) {
    }

    @Override
    public void injectHouseAddActivity(HouseAddActivity houseAddActivity) {
    }

    @Override
    public void injectHouseManageActivity(HouseManageActivity houseManageActivity) {
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
    }

    @Override
    public void injectMapActivity(MapActivity mapActivity) {
    }

    @Override
    public void injectNewDesignActivity(NewDesignActivity newDesignActivity) {
    }

    @Override
    public void injectNewPlanActivity(NewPlanActivity newPlanActivity) {
    }

    @Override
    public void injectOwnerCreateActivity(OwnerCreateActivity ownerCreateActivity) {
    }

    @Override
    public void injectOwnerDetailActivity(OwnerDetailActivity ownerDetailActivity) {
    }

    @Override
    public void injectOwnerEditActivity(OwnerEditActivity ownerEditActivity) {
    }

    @Override
    public void injectPermissionRemindActivity(
        PermissionRemindActivity permissionRemindActivity) {
    }

    @Override
    public void injectPreCheckActivity(PreCheckActivity preCheckActivity) {
    }

    @Override
    public void injectRecordActivity(RecordActivity recordActivity) {
    }

    /**
     * RouteActivity sits in the push package but is attached through the same activity component
     * as the feature screens.
     */
    @Override
    public void injectRouteActivity(RouteActivity routeActivity) {
    }

    @Override
    public void injectSearchOwnerActivity(SearchOwnerActivity searchOwnerActivity) {
    }

    @Override
    public void injectSelectOwnerSpaceActivity(
        SelectOwnerSpaceActivity selectOwnerSpaceActivity) {
    }

    @Override
    public void injectShowWebWithBackActivity(ShowWebWithBackActivity showWebWithBackActivity) {
    }

    @Override
    public void injectSpaceDetailsActivity(SpaceDetailsActivity spaceDetailsActivity) {
    }

    @Override
    public void injectSpaceOwnerInfoEditActivity(
        SpaceOwnerInfoEditActivity spaceOwnerInfoEditActivity) {
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
    }

    @Override
    public void injectStyleActivity(StyleActivity styleActivity) {
    }

    @Override
    public void injectTakePhotoActivity(TakePhotoActivity takePhotoActivity) {
    }

    @Override
    public void injectUploadFloorPlanActivity(UploadFloorPlanActivity uploadFloorPlanActivity) {
    }

    @Override
    public void injectUploadingActivity(UploadingActivity uploadingActivity) {
    }

    /**
     * Last activity entry point. Like the others, its body is empty.
     */
    @Override
    public void injectVideoActivity(VideoActivity videoActivity) {
    }
  }

  /**
   * One instance per ViewModel request. initialize fills 58 provider fields, each a
   * SwitchingProvider with its own id, and getHiltViewModelMap exposes them under the ViewModel's
   * fully qualified class name. No provider is wrapped in DoubleCheck, so get() builds a new
   * ViewModel each time. The repositories inside come from the singleton's cached providers.
   */
  private static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Set to this before the constructor runs initialize, so each provider created there gets a
     * non-null reference to this component.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Like the 57 provider fields after it, this starts null and is filled only by initialize
     * during construction.
     */
    private Provider<AIGCViewModel> aIGCViewModelProvider;

    private Provider<AddCommunityPlanViewModel> addCommunityPlanViewModelProvider;

    private Provider<AddSnapshotViewModel> addSnapshotViewModelProvider;

    private Provider<CADDownloadViewModel> cADDownloadViewModelProvider;

    private Provider<CameraSettingViewModel> cameraSettingViewModelProvider;

    private Provider<CityViewModel> cityViewModelProvider;

    private Provider<ClueAddViewModel> clueAddViewModelProvider;

    private Provider<ClueDetailViewModel> clueDetailViewModelProvider;

    private Provider<ClueEditViewModel> clueEditViewModelProvider;

    private Provider<ClueManageViewModel> clueManageViewModelProvider;

    private Provider<ClueSearchViewModel> clueSearchViewModelProvider;

    private Provider<ClueViewModel> clueViewModelProvider;

    private Provider<CollaboratorViewModel> collaboratorViewModelProvider;

    private Provider<CommunityDetailViewModel> communityDetailViewModelProvider;

    private Provider<CommunitySelectViewModel> communitySelectViewModelProvider;

    private Provider<CopyPlanViewModel> copyPlanViewModelProvider;

    private Provider<CreateCommunityViewModel> createCommunityViewModelProvider;

    private Provider<CreateViewModel> createViewModelProvider;

    private Provider<DecorateCommunityViewModel> decorateCommunityViewModelProvider;

    private Provider<DecorateHomeViewModel> decorateHomeViewModelProvider;

    private Provider<DecorateSelfViewModel> decorateSelfViewModelProvider;

    private Provider<DecorateViewModel> decorateViewModelProvider;

    private Provider<EditCommunityViewModel> editCommunityViewModelProvider;

    private Provider<EnterpriseFolderDetailViewModel> enterpriseFolderDetailViewModelProvider;

    private Provider<EnterpriseLibViewModel> enterpriseLibViewModelProvider;

    private Provider<FirmwareUpdateModel> firmwareUpdateModelProvider;

    private Provider<HelpCenterViewModel> helpCenterViewModelProvider;

    private Provider<HouseAddViewModel> houseAddViewModelProvider;

    private Provider<HouseManageViewModel> houseManageViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<ManageViewModel> manageViewModelProvider;

    private Provider<MapModel> mapModelProvider;

    private Provider<NewDesignViewModel> newDesignViewModelProvider;

    private Provider<NewPlanViewModel> newPlanViewModelProvider;

    private Provider<OwnCommunitiesViewModel> ownCommunitiesViewModelProvider;

    private Provider<OwnerCreateViewModel> ownerCreateViewModelProvider;

    private Provider<OwnerDetailViewModel> ownerDetailViewModelProvider;

    private Provider<OwnerEditViewModel> ownerEditViewModelProvider;

    private Provider<OwnerFollowViewModel> ownerFollowViewModelProvider;

    private Provider<PermissionRemindViewModel> permissionRemindViewModelProvider;

    private Provider<PermissionViewModel> permissionViewModelProvider;

    private Provider<PreCheckViewModel> preCheckViewModelProvider;

    private Provider<RecordViewModel> recordViewModelProvider;

    private Provider<SearchOwnerViewModel> searchOwnerViewModelProvider;

    private Provider<SelectOwnerSpaceViewModel> selectOwnerSpaceViewModelProvider;

    private Provider<SelfUserInfoViewModel> selfUserInfoViewModelProvider;

    private Provider<SetupPhoneNumberViewModel> setupPhoneNumberViewModelProvider;

    private Provider<ShowWebViewModel> showWebViewModelProvider;

    private Provider<SpaceDetailsViewModel> spaceDetailsViewModelProvider;

    private Provider<SpaceOwnerInfoEditViewModel> spaceOwnerInfoEditViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<StyleViewModel> styleViewModelProvider;

    private Provider<TakePhotoModel> takePhotoModelProvider;

    private Provider<UploadFloorPlanViewModel> uploadFloorPlanViewModelProvider;

    private Provider<UploadingViewModel> uploadingViewModelProvider;

    private Provider<UserInfoViewModel> userInfoViewModelProvider;

    private Provider<VerifyDeleteCodeViewModel> verifyDeleteCodeViewModelProvider;

    private Provider<VideoViewModel> videoViewModelProvider;

    /**
     * Only ViewModelCBuilder.build() calls this, and that method has already confirmed the handle
     * is non-null.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // Must run after the two assignments above, because initialize reads both parent fields.
      // Swapping the order would give every provider null parents.
      initialize(savedStateHandleParam);

    }

    /**
     * Gives each field a SwitchingProvider whose id is a case number in SwitchingProvider.get; ids
     * run from 0 to 57 in field order. For example, mapModelProvider gets id 31, and get() on it
     * runs case 31, building a MapModel with the shared DecorateRepository. A wrong id makes a
     * field return another ViewModel type, and the unchecked cast would not catch that until the
     * caller used it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      // Providers are created eagerly here, but no ViewModel or repository is built until someone
      // calls get().
      this.aIGCViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.addCommunityPlanViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.addSnapshotViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.cADDownloadViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.cameraSettingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.cityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.clueAddViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.clueDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.clueEditViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.clueManageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.clueSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.clueViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.collaboratorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.communityDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.communitySelectViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.copyPlanViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.createCommunityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.createViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.decorateCommunityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.decorateHomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.decorateSelfViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.decorateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.editCommunityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.enterpriseFolderDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.enterpriseLibViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.firmwareUpdateModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.helpCenterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.houseAddViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.houseManageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.manageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.mapModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.newDesignViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.newPlanViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.ownCommunitiesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.ownerCreateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.ownerDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.ownerEditViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.ownerFollowViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.permissionRemindViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.permissionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.preCheckViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.recordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.searchOwnerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      this.selectOwnerSpaceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.selfUserInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      this.setupPhoneNumberViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
      this.showWebViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
      this.spaceDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
      this.spaceOwnerInfoEditViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
      this.styleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);
      this.takePhotoModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52);
      this.uploadFloorPlanViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53);
      this.uploadingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54);
      this.userInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55);
      this.verifyDeleteCodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56);
      // Id 57 is the highest case. A new ViewModel would take 58 and need a matching case;
      // otherwise get() reaches the default branch and throws AssertionError.
      this.videoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 57);
    }

    /**
     * Builds a new map on each call. A lookup by class name, such as the
     * DecorateCommunityViewModel name, returns decorateCommunityViewModelProvider. Its id 18
     * selects the case that builds the ViewModel from three repositories.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // The raw (Provider) casts are needed because, under Java generics, Provider<AIGCViewModel>
      // is not a Provider<ViewModel>; dropping the type argument lets each entry fit.
      // builderWithExpectedSize(58) only sizes the builder. build() throws
      // IllegalArgumentException on a repeated key, so two entries with the same class name string
      // fail here.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(58).put("com.telveza.vrhouse.decorate.feature.aigc.AIGCViewModel", ((Provider) aIGCViewModelProvider)).put("com.telveza.vrhouse.decorate.feature.communityown.add.AddCommunityPlanViewModel", ((Provider) addCommunityPlanViewModelProvider)).put("com.telveza.vrhouse.decorate.feature.createnew.addsnapshot.AddSnapshotViewModel", ((Provider) addSnapshotViewModelProvider)).put("com.telveza.vrhouse.decorate.feature.cad.CADDownloadViewModel", ((Provider) cADDownloadViewModelProvider)).put("com.telveza.vrhouse.decorate.feature.self.CameraSettingViewModel", ((Provider) cameraSettingViewModelProvider)).put("com.telveza.vrhouse.decorate.feature.city.CityViewModel", ((Provider) cityViewModelProvider)).put("com.telveza.vrhouse.decorate.feature.owner.house.clueadd.ClueAddViewModel", ((Provider) clueAddViewModelProvider)).put("com.telveza.vrhouse.decorate.feature.clue.detail.ClueDetailViewModel", ((Provider) clueDetailViewModelProvider)).put("com.telveza.vrhouse.decorate.feature.clue.edit.ClueEditViewModel", ((Provider) clueEditViewModelProvider)).put("com.telveza.vrhouse.decorate.feature.home.clue.manage.ClueManageViewModel", ((Provider) clueManageViewModelProvider)).put("com.telveza.vrhouse.decorate.feature.home.clue.search.ClueSearchViewModel", ((Provider) clueSearchViewModelProvider)).put("com.telveza.vrhouse.decorate.feature.clue.ClueViewModel", ((Provider) clueViewModelProvider)).put("com.telveza.vrhouse.decorate.feature.collaborator.CollaboratorViewModel", ((Provider) collaboratorViewModelProvider)).put("com.telveza.vrhouse.decorate.feature.communityown.details.CommunityDetailViewModel", ((Provider) communityDetailViewModelProvider)).put("com.telveza.vrhouse.decorate.feature.communityselect.CommunitySelectViewModel", ((Provider) communitySelectViewModelProvider)).put("com.telveza.vrhouse.decorate.feature.copyplan.CopyPlanViewModel", ((Provider) copyPlanViewModelProvider)).put("com.telveza.vrhouse.decorate.feature.communityown.create.CreateCommunityViewModel", ((Provider) createCommunityViewModelProvider)).put("com.telveza.vrhouse.decorate.feature.create.CreateViewModel", ((Provider) createViewModelProvider)).put("com.telveza.vrhouse.decorate.feature.community.DecorateCommunityViewModel", ((Provider) decorateCommunityViewModelProvider)).put("com.telveza.vrhouse.decorate.feature.home.DecorateHomeViewModel", ((Provider) decorateHomeViewModelProvider)).put("com.telveza.vrhouse.decorate.feature.self.DecorateSelfViewModel", ((Provider) decorateSelfViewModelProvider)).put("com.telveza.vrhouse.decorate.feature.home.list.DecorateViewModel", ((Provider) decorateViewModelProvider)).put("com.telveza.vrhouse.decorate.feature.communityown.edit.EditCommunityViewModel", ((Provider) editCommunityViewModelProvider)).put("com.telveza.vrhouse.decorate.feature.owner.detail.EnterpriseFolderDetailViewModel", ((Provider) enterpriseFolderDetailViewModelProvider)).put("com.telveza.vrhouse.decorate.feature.owner.detail.EnterpriseLibViewModel", ((Provider) enterpriseLibViewModelProvider)).put("com.telveza.vrhouse.decorate.feature.self.FirmwareUpdateModel", ((Provider) firmwareUpdateModelProvider)).put("com.telveza.vrhouse.decorate.feature.helpcenter.HelpCenterViewModel", ((Provider) helpCenterViewModelProvider)).put("com.telveza.vrhouse.decorate.feature.owner.house.add.HouseAddViewModel", ((Provider) houseAddViewModelProvider)).put("com.telveza.vrhouse.decorate.feature.owner.house.manage.HouseManageViewModel", ((Provider) houseManageViewModelProvider)).put("com.telveza.vrhouse.decorate.feature.login.LoginViewModel", ((Provider) loginViewModelProvider)).put("com.telveza.vrhouse.decorate.feature.home.manage.ManageViewModel", ((Provider) manageViewModelProvider)).put("com.telveza.vrhouse.decorate.feature.map.MapModel", ((Provider) mapModelProvider)).put("com.telveza.vrhouse.decorate.feature.createnew.design.NewDesignViewModel", ((Provider) newDesignViewModelProvider)).put("com.telveza.vrhouse.decorate.feature.createnew.NewPlanViewModel", ((Provider) newPlanViewModelProvider)).put("com.telveza.vrhouse.decorate.feature.communityown.OwnCommunitiesViewModel", ((Provider) ownCommunitiesViewModelProvider)).put("com.telveza.vrhouse.decorate.feature.owner.create.OwnerCreateViewModel", ((Provider) ownerCreateViewModelProvider)).put("com.telveza.vrhouse.decorate.feature.owner.detail.OwnerDetailViewModel", ((Provider) ownerDetailViewModelProvider)).put("com.telveza.vrhouse.decorate.feature.owner.edit.OwnerEditViewModel", ((Provider) ownerEditViewModelProvider)).put("com.telveza.vrhouse.decorate.feature.owner.follow.OwnerFollowViewModel", ((Provider) ownerFollowViewModelProvider)).put("com.telveza.vrhouse.decorate.feature.permission.PermissionRemindViewModel", ((Provider) permissionRemindViewModelProvider)).put("com.telveza.vrhouse.decorate.feature.permission.PermissionViewModel", ((Provider) permissionViewModelProvider)).put("com.telveza.vrhouse.decorate.feature.precheck.PreCheckViewModel", ((Provider) preCheckViewModelProvider)).put("com.telveza.vrhouse.decorate.feature.record.RecordViewModel", ((Provider) recordViewModelProvider)).put("com.telveza.vrhouse.decorate.feature.createnew.searchowner.SearchOwnerViewModel", ((Provider) searchOwnerViewModelProvider)).put("com.telveza.vrhouse.decorate.feature.createnew.selecthouse.SelectOwnerSpaceViewModel", ((Provider) selectOwnerSpaceViewModelProvider)).put("com.telveza.vrhouse.decorate.feature.self.userinfo.SelfUserInfoViewModel", ((Provider) selfUserInfoViewModelProvider)).put("com.telveza.vrhouse.decorate.feature.self.changephone.SetupPhoneNumberViewModel", ((Provider) setupPhoneNumberViewModelProvider)).put("com.telveza.vrhouse.decorate.feature.web.ShowWebViewModel", ((Provider) showWebViewModelProvider)).put("com.telveza.vrhouse.decorate.feature.spacedetail.SpaceDetailsViewModel", ((Provider) spaceDetailsViewModelProvider)).put("com.telveza.vrhouse.decorate.feature.home.editandsearch.SpaceOwnerInfoEditViewModel", ((Provider) spaceOwnerInfoEditViewModelProvider)).put("com.telveza.vrhouse.decorate.feature.splash.SplashViewModel", ((Provider) splashViewModelProvider)).put("com.telveza.vrhouse.decorate.feature.style.StyleViewModel", ((Provider) styleViewModelProvider)).put("com.telveza.vrhouse.decorate.feature.takephoto.TakePhotoModel", ((Provider) takePhotoModelProvider)).put("com.telveza.vrhouse.decorate.feature.importfloorplan.UploadFloorPlanViewModel", ((Provider) uploadFloorPlanViewModelProvider)).put("com.telveza.vrhouse.decorate.feature.uploading.UploadingViewModel", ((Provider) uploadingViewModelProvider)).put("com.telveza.vrhouse.decorate.feature.self.UserInfoViewModel", ((Provider) userInfoViewModelProvider)).put("com.telveza.vrhouse.decorate.feature.self.deleteaccount.VerifyDeleteCodeViewModel", ((Provider) verifyDeleteCodeViewModelProvider)).put("com.telveza.vrhouse.decorate.feature.video.VideoViewModel", ((Provider) videoViewModelProvider)).build();
    }

    /**
     * One class serves all 58 ViewModel types by branching on id, instead of one provider class
     * per type. It keeps the component references so any case can reach the singleton's
     * repositories.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction; it alone chooses the branch taken in get().
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Nothing is cached here. Two get() calls on one provider return two different ViewModel
       * objects, although both receive the same repository instances from the singleton's
       * DoubleCheck providers.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The case numbers must equal the ids assigned in initialize. The trailing comment on each
        // case names the type it builds.
        switch (id) {
          case 0: // com.telveza.vrhouse.decorate.feature.aigc.AIGCViewModel 
          // The first get() on decorateRepositoryProvider anywhere in the graph creates the
          // DecorateRepository; every later call returns that same object.
          return (T) new AIGCViewModel(singletonCImpl.decorateRepositoryProvider.get());

          case 1: // com.telveza.vrhouse.decorate.feature.communityown.add.AddCommunityPlanViewModel 
          // Java evaluates arguments left to right, so PropertyListRepository is resolved before
          // DecorateRepository. Both are shared, so the order only decides which one is created
          // first if neither exists yet.
          return (T) new AddCommunityPlanViewModel(singletonCImpl.propertyListRepositoryProvider.get(), singletonCImpl.decorateRepositoryProvider.get());

          case 2: // com.telveza.vrhouse.decorate.feature.createnew.addsnapshot.AddSnapshotViewModel 
          return (T) new AddSnapshotViewModel(singletonCImpl.decorateRepositoryProvider.get());

          case 3: // com.telveza.vrhouse.decorate.feature.cad.CADDownloadViewModel 
          return (T) new CADDownloadViewModel(singletonCImpl.propertyListRepositoryProvider.get());

          case 4: // com.telveza.vrhouse.decorate.feature.self.CameraSettingViewModel 
          // The constructor takes nothing from the graph, so this ViewModel shares no repository
          // with the others.
          return (T) new CameraSettingViewModel();

          case 5: // com.telveza.vrhouse.decorate.feature.city.CityViewModel 
          return (T) new CityViewModel(singletonCImpl.propertyListRepositoryProvider.get());

          case 6: // com.telveza.vrhouse.decorate.feature.owner.house.clueadd.ClueAddViewModel 
          return (T) new ClueAddViewModel(singletonCImpl.decorateRepositoryProvider.get());

          case 7: // com.telveza.vrhouse.decorate.feature.clue.detail.ClueDetailViewModel 
          return (T) new ClueDetailViewModel(singletonCImpl.decorateRepositoryProvider.get());

          case 8: // com.telveza.vrhouse.decorate.feature.clue.edit.ClueEditViewModel 
          return (T) new ClueEditViewModel(singletonCImpl.decorateRepositoryProvider.get());

          case 9: // com.telveza.vrhouse.decorate.feature.home.clue.manage.ClueManageViewModel 
          return (T) new ClueManageViewModel(singletonCImpl.decorateRepositoryProvider.get());

          case 10: // com.telveza.vrhouse.decorate.feature.home.clue.search.ClueSearchViewModel 
          return (T) new ClueSearchViewModel(singletonCImpl.decorateRepositoryProvider.get());

          case 11: // com.telveza.vrhouse.decorate.feature.clue.ClueViewModel 
          return (T) new ClueViewModel(singletonCImpl.decorateRepositoryProvider.get());

          case 12: // com.telveza.vrhouse.decorate.feature.collaborator.CollaboratorViewModel 
          return (T) new CollaboratorViewModel(singletonCImpl.propertyListRepositoryProvider.get());

          case 13: // com.telveza.vrhouse.decorate.feature.communityown.details.CommunityDetailViewModel 
          return (T) new CommunityDetailViewModel(singletonCImpl.decorateRepositoryProvider.get());

          case 14: // com.telveza.vrhouse.decorate.feature.communityselect.CommunitySelectViewModel 
          return (T) new CommunitySelectViewModel(singletonCImpl.decorateRepositoryProvider.get());

          case 15: // com.telveza.vrhouse.decorate.feature.copyplan.CopyPlanViewModel 
          // Two repositories, decorate then customer. Any ViewModel built later that asks for
          // either receives the same objects.
          return (T) new CopyPlanViewModel(singletonCImpl.decorateRepositoryProvider.get(), singletonCImpl.customerRepositoryProvider.get());

          case 16: // com.telveza.vrhouse.decorate.feature.communityown.create.CreateCommunityViewModel 
          return (T) new CreateCommunityViewModel(singletonCImpl.decorateRepositoryProvider.get());

          case 17: // com.telveza.vrhouse.decorate.feature.create.CreateViewModel 
          return (T) new CreateViewModel(singletonCImpl.decorateRepositoryProvider.get());

          case 18: // com.telveza.vrhouse.decorate.feature.community.DecorateCommunityViewModel 
          // Takes three of the six repositories. If the constructor's parameters change, this call
          // must change with it, because nothing here adapts to a new signature.
          return (T) new DecorateCommunityViewModel(singletonCImpl.decorateRepositoryProvider.get(), singletonCImpl.customerRepositoryProvider.get(), singletonCImpl.propertyListRepositoryProvider.get());

          case 19: // com.telveza.vrhouse.decorate.feature.home.DecorateHomeViewModel 
          // The widest case, with four repositories. If a LoginViewModel was created earlier, the
          // UserRepository and DecorateRepository passed here are the exact objects it received,
          // since both come from DoubleCheck providers on the same SingletonCImpl.
          return (T) new DecorateHomeViewModel(singletonCImpl.userRepositoryProvider.get(), singletonCImpl.propertyListRepositoryProvider.get(), singletonCImpl.decorateRepositoryProvider.get(), singletonCImpl.customerRepositoryProvider.get());

          case 20: // com.telveza.vrhouse.decorate.feature.self.DecorateSelfViewModel 
          return (T) new DecorateSelfViewModel(singletonCImpl.userRepositoryProvider.get(), singletonCImpl.decorateRepositoryProvider.get());

          case 21: // com.telveza.vrhouse.decorate.feature.home.list.DecorateViewModel 
          return (T) new DecorateViewModel(singletonCImpl.propertyListRepositoryProvider.get());

          case 22: // com.telveza.vrhouse.decorate.feature.communityown.edit.EditCommunityViewModel 
          return (T) new EditCommunityViewModel(singletonCImpl.decorateRepositoryProvider.get());

          case 23: // com.telveza.vrhouse.decorate.feature.owner.detail.EnterpriseFolderDetailViewModel 
          return (T) new EnterpriseFolderDetailViewModel(singletonCImpl.propertyListRepositoryProvider.get());

          case 24: // com.telveza.vrhouse.decorate.feature.owner.detail.EnterpriseLibViewModel 
          return (T) new EnterpriseLibViewModel(singletonCImpl.customerRepositoryProvider.get(), singletonCImpl.propertyListRepositoryProvider.get());

          case 25: // com.telveza.vrhouse.decorate.feature.self.FirmwareUpdateModel 
          // No dependencies, the same as CameraSettingViewModel in case 4.
          return (T) new FirmwareUpdateModel();

          case 26: // com.telveza.vrhouse.decorate.feature.helpcenter.HelpCenterViewModel 
          // Only this case asks for HelpRepository, so that repository is first built when the
          // first HelpCenterViewModel is built.
          return (T) new HelpCenterViewModel(singletonCImpl.helpRepositoryProvider.get());

          case 27: // com.telveza.vrhouse.decorate.feature.owner.house.add.HouseAddViewModel 
          return (T) new HouseAddViewModel(singletonCImpl.customerRepositoryProvider.get());

          case 28: // com.telveza.vrhouse.decorate.feature.owner.house.manage.HouseManageViewModel 
          return (T) new HouseManageViewModel(singletonCImpl.customerRepositoryProvider.get());

          case 29: // com.telveza.vrhouse.decorate.feature.login.LoginViewModel 
          // UserRepository appears here and in cases 19, 20, 45, 46, 55 and 56, so all of those
          // ViewModels share one UserRepository instance.
          return (T) new LoginViewModel(singletonCImpl.userRepositoryProvider.get(), singletonCImpl.decorateRepositoryProvider.get());

          case 30: // com.telveza.vrhouse.decorate.feature.home.manage.ManageViewModel 
          return (T) new ManageViewModel(singletonCImpl.decorateRepositoryProvider.get());

          case 31: // com.telveza.vrhouse.decorate.feature.map.MapModel 
          return (T) new MapModel(singletonCImpl.decorateRepositoryProvider.get());

          case 32: // com.telveza.vrhouse.decorate.feature.createnew.design.NewDesignViewModel 
          return (T) new NewDesignViewModel(singletonCImpl.customerRepositoryProvider.get());

          case 33: // com.telveza.vrhouse.decorate.feature.createnew.NewPlanViewModel 
          return (T) new NewPlanViewModel(singletonCImpl.decorateRepositoryProvider.get());

          case 34: // com.telveza.vrhouse.decorate.feature.communityown.OwnCommunitiesViewModel 
          return (T) new OwnCommunitiesViewModel(singletonCImpl.decorateRepositoryProvider.get());

          case 35: // com.telveza.vrhouse.decorate.feature.owner.create.OwnerCreateViewModel 
          return (T) new OwnerCreateViewModel(singletonCImpl.customerRepositoryProvider.get());

          case 36: // com.telveza.vrhouse.decorate.feature.owner.detail.OwnerDetailViewModel 
          return (T) new OwnerDetailViewModel(singletonCImpl.customerRepositoryProvider.get(), singletonCImpl.propertyListRepositoryProvider.get());

          case 37: // com.telveza.vrhouse.decorate.feature.owner.edit.OwnerEditViewModel 
          return (T) new OwnerEditViewModel(singletonCImpl.customerRepositoryProvider.get());

          case 38: // com.telveza.vrhouse.decorate.feature.owner.follow.OwnerFollowViewModel 
          return (T) new OwnerFollowViewModel(singletonCImpl.customerRepositoryProvider.get());

          case 39: // com.telveza.vrhouse.decorate.feature.permission.PermissionRemindViewModel 
          // No-argument constructor, like cases 40 and 41 that follow.
          return (T) new PermissionRemindViewModel();

          case 40: // com.telveza.vrhouse.decorate.feature.permission.PermissionViewModel 
          return (T) new PermissionViewModel();

          case 41: // com.telveza.vrhouse.decorate.feature.precheck.PreCheckViewModel 
          return (T) new PreCheckViewModel();

          case 42: // com.telveza.vrhouse.decorate.feature.record.RecordViewModel 
          // OtherRepository is used only here and in case 52 (TakePhotoModel), and the two share
          // one instance.
          return (T) new RecordViewModel(singletonCImpl.otherRepositoryProvider.get());

          case 43: // com.telveza.vrhouse.decorate.feature.createnew.searchowner.SearchOwnerViewModel 
          return (T) new SearchOwnerViewModel(singletonCImpl.decorateRepositoryProvider.get());

          case 44: // com.telveza.vrhouse.decorate.feature.createnew.selecthouse.SelectOwnerSpaceViewModel 
          return (T) new SelectOwnerSpaceViewModel(singletonCImpl.decorateRepositoryProvider.get());

          case 45: // com.telveza.vrhouse.decorate.feature.self.userinfo.SelfUserInfoViewModel 
          return (T) new SelfUserInfoViewModel(singletonCImpl.userRepositoryProvider.get());

          case 46: // com.telveza.vrhouse.decorate.feature.self.changephone.SetupPhoneNumberViewModel 
          return (T) new SetupPhoneNumberViewModel(singletonCImpl.userRepositoryProvider.get());

          case 47: // com.telveza.vrhouse.decorate.feature.web.ShowWebViewModel 
          return (T) new ShowWebViewModel();

          case 48: // com.telveza.vrhouse.decorate.feature.spacedetail.SpaceDetailsViewModel 
          // Built with no repositories, even though the class name points to detail data. This
          // component passes it nothing.
          return (T) new SpaceDetailsViewModel();

          case 49: // com.telveza.vrhouse.decorate.feature.home.editandsearch.SpaceOwnerInfoEditViewModel 
          return (T) new SpaceOwnerInfoEditViewModel(singletonCImpl.decorateRepositoryProvider.get(), singletonCImpl.customerRepositoryProvider.get());

          case 50: // com.telveza.vrhouse.decorate.feature.splash.SplashViewModel 
          return (T) new SplashViewModel();

          case 51: // com.telveza.vrhouse.decorate.feature.style.StyleViewModel 
          // Only the property-list repository is needed here, the same single dependency as cases
          // 3, 5, 12, 21 and 23.
          return (T) new StyleViewModel(singletonCImpl.propertyListRepositoryProvider.get());

          case 52: // com.telveza.vrhouse.decorate.feature.takephoto.TakePhotoModel 
          return (T) new TakePhotoModel(singletonCImpl.otherRepositoryProvider.get());

          case 53: // com.telveza.vrhouse.decorate.feature.importfloorplan.UploadFloorPlanViewModel 
          return (T) new UploadFloorPlanViewModel();

          case 54: // com.telveza.vrhouse.decorate.feature.uploading.UploadingViewModel 
          return (T) new UploadingViewModel();

          case 55: // com.telveza.vrhouse.decorate.feature.self.UserInfoViewModel 
          return (T) new UserInfoViewModel(singletonCImpl.userRepositoryProvider.get());

          case 56: // com.telveza.vrhouse.decorate.feature.self.deleteaccount.VerifyDeleteCodeViewModel 
          return (T) new VerifyDeleteCodeViewModel(singletonCImpl.userRepositoryProvider.get());

          case 57: // com.telveza.vrhouse.decorate.feature.video.VideoViewModel 
          return (T) new VideoViewModel();

          // Reached only for an id outside 0 to 57. The AssertionError carries the bad id as its
          // detail value.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Sits between the singleton and each activity, and is the parent of ViewModel components. Its
   * only binding is the ActivityRetainedLifecycle, which DoubleCheck caches so every lookup
   * through this component returns one object.
   */
  private static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    /**
     * Set to this before the constructor body runs initialize, so the provider there captures a
     * non-null reference.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    /**
     * Assigns the parent before initialize, because the provider created there reads
     * singletonCImpl from this field.
     */
    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The first get() creates the lifecycle and later calls return the same one. A second
      // ActivityRetainedCImpl gets its own lifecycle.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Creates a new activity builder on each call. Every activity built from it shares this
      // retained component.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Returns the same cached lifecycle on every call for this retained component.
      return lifecycleProvider.get();
    }

    /**
     * Numbered separately from the other SwitchingProvider classes. Id 0 here means the lifecycle,
     * while id 0 means DecorateRepository in SingletonCImpl and AIGCViewModel in ViewModelCImpl.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Builds the lifecycle through the library factory. DoubleCheck in initialize makes this
          // run at most once per retained component.
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          // Only id 0 is assigned in this component, so any other value ends here.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Root of the graph, created once per Builder.build() call. It keeps the
   * ApplicationContextModule for the Application lookup in ActivityCImpl, and six lazily built
   * repositories shared by every descendant component that requests them.
   */
  private static final class SingletonCImpl extends App_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    /**
     * Set to this before the constructor body, so the providers made in initialize and the
     * builders handed out later refer to this root.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Like the five below it, this is a DoubleCheck over a SwitchingProvider. The repository is
     * created on the first get() and returned unchanged on every later call from any thread.
     */
    private Provider<DecorateRepository> decorateRepositoryProvider;

    private Provider<PropertyListRepository> propertyListRepositoryProvider;

    private Provider<CustomerRepository> customerRepositoryProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<HelpRepository> helpRepositoryProvider;

    private Provider<OtherRepository> otherRepositoryProvider;

    /**
     * Stores the module before initialize, because ActivityCImpl later reads it through this field
     * to obtain the Application.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // Ids 0 to 5 match the cases in this class's SwitchingProvider. No repository is built here;
      // each waits for the first ViewModel that asks for it.
      this.decorateRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DecorateRepository>(singletonCImpl, 0));
      this.propertyListRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PropertyListRepository>(singletonCImpl, 1));
      this.customerRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CustomerRepository>(singletonCImpl, 2));
      this.userRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UserRepository>(singletonCImpl, 3));
      this.helpRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<HelpRepository>(singletonCImpl, 4));
      this.otherRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<OtherRepository>(singletonCImpl, 5));
    }

    /**
     * The App gets no injected members, so this call does nothing.
     */
    @Override
    public void injectApp(App app) {
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an empty set, so nothing in this graph contributes a value for this flag.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Returns a new retained builder on each call. Each one leads to its own retained component
      // with its own lifecycle.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Services branch straight off the singleton and skip the retained and activity levels.
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Builds the six repositories by id. It is used only inside DoubleCheck in initialize, which
     * turns these plain constructor calls into one instance per root component.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.telveza.vrhouse.decorate.data.repository.DecorateRepository 
          // The repository's constructor takes nothing from the graph. The five cases below are
          // the same.
          return (T) new DecorateRepository();

          case 1: // com.telveza.vrhouse.decorate.data.repository.PropertyListRepository 
          return (T) new PropertyListRepository();

          case 2: // com.telveza.vrhouse.decorate.data.repository.CustomerRepository 
          return (T) new CustomerRepository();

          case 3: // com.telveza.vrhouse.decorate.data.repository.UserRepository 
          return (T) new UserRepository();

          case 4: // com.telveza.vrhouse.decorate.data.repository.HelpRepository 
          return (T) new HelpRepository();

          case 5: // com.telveza.vrhouse.decorate.data.repository.OtherRepository 
          return (T) new OtherRepository();

          // Only ids 0 to 5 are assigned in initialize, so any other id throws here.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service component. It keeps only the singleton reference and provides nothing of its own.
   */
  private static final class ServiceCImpl extends App_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    /**
     * Self-reference set at field initialisation.
     */
    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }
}
