/*
 * Declares the Dagger component tree that Hilt uses to inject the app's activities, fragments,
 * dialogs and view models, with one nested component type per lifetime. SingletonC is the root,
 * and each builder module names one child subcomponent and binds that child's Builder to Hilt's
 * matching builder interface, so a parent can hand out builders for its children. The activity
 * path runs SingletonC, ActivityRetainedC, ActivityC, FragmentC, ViewWithFragmentC, while
 * ServiceC, ViewModelC and ViewC branch off SingletonC, ActivityRetainedC and ActivityC. A child
 * is built only from a live parent and inherits that parent's bindings, so scopes open strictly
 * top down.
 */
package com.telveza.vrhouse.decorate;

import com.telveza.vrhouse.decorate.feature.aigc.AIGCActivity_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.aigc.AIGCReportFragment_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.aigc.AIGCViewModel_HiltModules;
import com.telveza.vrhouse.decorate.feature.cad.CADDownloadActivity_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.cad.CADDownloadViewModel_HiltModules;
import com.telveza.vrhouse.decorate.feature.city.CityActivity_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.city.CityViewModel_HiltModules;
import com.telveza.vrhouse.decorate.feature.clue.ClueActivity_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.clue.ClueViewModel_HiltModules;
import com.telveza.vrhouse.decorate.feature.clue.detail.ClueDetailViewModel_HiltModules;
import com.telveza.vrhouse.decorate.feature.clue.edit.ClueEditViewModel_HiltModules;
import com.telveza.vrhouse.decorate.feature.collaborator.CollaboratorActivity_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.collaborator.CollaboratorManageFragment_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.collaborator.CollaboratorOrganizationFragment_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.collaborator.CollaboratorSearchFragment_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.collaborator.CollaboratorViewModel_HiltModules;
import com.telveza.vrhouse.decorate.feature.community.DecorateCommunityActivity_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.community.DecorateCommunityViewModel_HiltModules;
import com.telveza.vrhouse.decorate.feature.community.add.AddFragment_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.community.create.CreateFragment_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.community.detail.DetailFragment_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.community.detail.FloorPlanFragment_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.community.detail.OwnerListFragment_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.community.edit.EditCommunityFragment_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.community.edit.EditPlanFragment_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.community.hide.HideFragment_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.community.share.ShareFragment_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.communityown.OwnCommunitiesViewModel_HiltModules;
import com.telveza.vrhouse.decorate.feature.communityown.add.AddCommunityPlanViewModel_HiltModules;
import com.telveza.vrhouse.decorate.feature.communityown.create.CreateCommunityViewModel_HiltModules;
import com.telveza.vrhouse.decorate.feature.communityown.details.CommunityDetailViewModel_HiltModules;
import com.telveza.vrhouse.decorate.feature.communityown.edit.EditCommunityViewModel_HiltModules;
import com.telveza.vrhouse.decorate.feature.communityselect.CommunitySearchFragment_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.communityselect.CommunitySelectActivity_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.communityselect.CommunitySelectViewModel_HiltModules;
import com.telveza.vrhouse.decorate.feature.communityselect.manage.ManageFragment_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.communityselect.manage.MyCommunityListFragment_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.communityselect.manage.PublicCommunityListFragment_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.copyplan.CopyPlanActivity_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.copyplan.CopyPlanViewModel_HiltModules;
import com.telveza.vrhouse.decorate.feature.create.CreateActivity_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.create.CreateViewModel_HiltModules;
import com.telveza.vrhouse.decorate.feature.createnew.NewPlanActivity_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.createnew.NewPlanViewModel_HiltModules;
import com.telveza.vrhouse.decorate.feature.createnew.addsnapshot.AddSnapshotActivity_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.createnew.addsnapshot.AddSnapshotViewModel_HiltModules;
import com.telveza.vrhouse.decorate.feature.createnew.design.NewDesignActivity_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.createnew.design.NewDesignViewModel_HiltModules;
import com.telveza.vrhouse.decorate.feature.createnew.searchowner.SearchOwnerActivity_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.createnew.searchowner.SearchOwnerViewModel_HiltModules;
import com.telveza.vrhouse.decorate.feature.createnew.selecthouse.SelectOwnerSpaceActivity_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.createnew.selecthouse.SelectOwnerSpaceViewModel_HiltModules;
import com.telveza.vrhouse.decorate.feature.dlg.DeleteDialogWithCondition_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.dlg.DownloadDialog_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.dlg.LocationServiceDialog_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.dlg.NotificationDialog_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.dlg.UpdateDialog_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.dlg.more.MoreDialog_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.guide.CommunityFragment_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.guide.DesignCreateFragment_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.guide.GuideActivity_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.guide.MapStepFragment_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.guide.VideoFragment_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.helpcenter.AllFragment_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.helpcenter.HelpCenterActivity_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.helpcenter.HelpCenterViewModel_HiltModules;
import com.telveza.vrhouse.decorate.feature.helpcenter.ListFragment_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.helpcenter.MainFragment_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.helpcenter.QuestionFragment_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.helpcenter.QuestionListFragment_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.helpcenter.SearchFragment_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.home.DecorateHomeActivity_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.home.DecorateHomeViewModel_HiltModules;
import com.telveza.vrhouse.decorate.feature.home.blank.BlankFragment_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.home.city.CityFragment_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.home.city.CityListFragment_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.home.city.DistrictFragment_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.home.clue.manage.ClueManageViewModel_HiltModules;
import com.telveza.vrhouse.decorate.feature.home.clue.search.ClueSearchViewModel_HiltModules;
import com.telveza.vrhouse.decorate.feature.home.communities.CommunitiesFragment_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.home.editandsearch.DecoSearchFragment_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.home.editandsearch.SpaceOwnerInfoEditActivity_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.home.editandsearch.SpaceOwnerInfoEditViewModel_HiltModules;
import com.telveza.vrhouse.decorate.feature.home.floors.FloorsImgFragment_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.home.list.ArchivesListFragment_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.home.list.DecorateFragment_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.home.list.DecorateViewModel_HiltModules;
import com.telveza.vrhouse.decorate.feature.home.list.DesignListFragment_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.home.manage.ManageViewModel_HiltModules;
import com.telveza.vrhouse.decorate.feature.home.manage.owner.OwnerMangeFragment_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.home.manage.owner.OwnerSearchFragment_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.home.style.StyleFragment_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.home.talk.TalkDetailFragment_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.home.talk.TalkFragment_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.home.talk.TalkHotShotFragment_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.home.wait.DecorateWaitListFragment_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.importfloorplan.UploadFloorPlanActivity_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.importfloorplan.UploadFloorPlanViewModel_HiltModules;
import com.telveza.vrhouse.decorate.feature.login.DeRegisterDialog_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.login.LoginActivity_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.login.LoginViewModel_HiltModules;
import com.telveza.vrhouse.decorate.feature.login.PrivateDialog_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.login.VerificationDialog_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.login.account.AccountFragment_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.login.phone.PhoneFragment_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.login.register.RegisterFragment_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.login.role.RoleFragment_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.map.MapActivity_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.map.MapFragment_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.map.MapModel_HiltModules;
import com.telveza.vrhouse.decorate.feature.owner.create.OwnerCreateActivity_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.owner.create.OwnerCreateViewModel_HiltModules;
import com.telveza.vrhouse.decorate.feature.owner.detail.EnterpriseFolderDetailActivity_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.owner.detail.EnterpriseFolderDetailViewModel_HiltModules;
import com.telveza.vrhouse.decorate.feature.owner.detail.EnterpriseLibViewModel_HiltModules;
import com.telveza.vrhouse.decorate.feature.owner.detail.OwnerDetailActivity_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.owner.detail.OwnerDetailViewModel_HiltModules;
import com.telveza.vrhouse.decorate.feature.owner.detail.child.EnterpriseLibFragment_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.owner.detail.child.FollowListFragment_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.owner.detail.child.SnapshotListFragment_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.owner.edit.OwnerEditActivity_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.owner.edit.OwnerEditViewModel_HiltModules;
import com.telveza.vrhouse.decorate.feature.owner.follow.FollowEditActivity_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.owner.follow.OwnerFollowViewModel_HiltModules;
import com.telveza.vrhouse.decorate.feature.owner.house.add.HouseAddActivity_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.owner.house.add.HouseAddViewModel_HiltModules;
import com.telveza.vrhouse.decorate.feature.owner.house.clueadd.ClueAddActivity_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.owner.house.clueadd.ClueAddViewModel_HiltModules;
import com.telveza.vrhouse.decorate.feature.owner.house.manage.HouseManageActivity_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.owner.house.manage.HouseManageViewModel_HiltModules;
import com.telveza.vrhouse.decorate.feature.permission.PermissionRemindActivity_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.permission.PermissionRemindViewModel_HiltModules;
import com.telveza.vrhouse.decorate.feature.permission.PermissionViewModel_HiltModules;
import com.telveza.vrhouse.decorate.feature.precheck.PreCheckActivity_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.precheck.PreCheckViewModel_HiltModules;
import com.telveza.vrhouse.decorate.feature.record.RecordActivity_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.record.RecordViewModel_HiltModules;
import com.telveza.vrhouse.decorate.feature.self.CameraSettingFragment_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.self.CameraSettingViewModel_HiltModules;
import com.telveza.vrhouse.decorate.feature.self.DecorateSelfFragment_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.self.DecorateSelfViewModel_HiltModules;
import com.telveza.vrhouse.decorate.feature.self.FirmwareFragment_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.self.FirmwareUpdateModel_HiltModules;
import com.telveza.vrhouse.decorate.feature.self.UserInfoFragment_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.self.UserInfoViewModel_HiltModules;
import com.telveza.vrhouse.decorate.feature.self.changephone.SetupPhoneNumberViewModel_HiltModules;
import com.telveza.vrhouse.decorate.feature.self.companyinfo.SelfCompanyInfoFragment_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.self.deleteaccount.VerifyDeleteCodeViewModel_HiltModules;
import com.telveza.vrhouse.decorate.feature.self.userinfo.SelfUserInfoFragment_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.self.userinfo.SelfUserInfoViewModel_HiltModules;
import com.telveza.vrhouse.decorate.feature.self.verifyinvitationcode.VerifyInvitationCodeFragment_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.spacedetail.SpaceDetailsActivity_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.spacedetail.SpaceDetailsViewModel_HiltModules;
import com.telveza.vrhouse.decorate.feature.splash.SplashActivity_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.splash.SplashViewModel_HiltModules;
import com.telveza.vrhouse.decorate.feature.style.StyleActivity_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.style.StyleViewModel_HiltModules;
import com.telveza.vrhouse.decorate.feature.takephoto.TakePhotoActivity_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.takephoto.TakePhotoModel_HiltModules;
import com.telveza.vrhouse.decorate.feature.uploading.UploadingActivity_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.uploading.UploadingViewModel_HiltModules;
import com.telveza.vrhouse.decorate.feature.video.VideoActivity_GeneratedInjector;
import com.telveza.vrhouse.decorate.feature.video.VideoViewModel_HiltModules;
import com.telveza.vrhouse.decorate.feature.web.ShowWebViewModel_HiltModules;
import com.telveza.vrhouse.decorate.feature.web.ShowWebWithBackActivity_GeneratedInjector;
import com.telveza.vrhouse.decorate.push.RouteActivity_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Holder for every component type of the graph; it keeps no state, and all wiring rules live in
 * the annotations on the nested types, which Dagger reads to build the graph. To see where a class
 * gets its dependencies, find which nested component lists its injector interface, then walk up
 * through the builder modules to the root.
 */
public final class App_HiltComponents {
  /**
   * Private so the holder is never instantiated; only its nested types are used.
   */
  private App_HiltComponents() {
  }

  /**
   * Installed only in FragmentC, so a ViewWithFragmentC builder can be reached only from inside a
   * fragment component. Each view component of this kind therefore inherits its fragment's
   * bindings, and through FragmentC those of the host activity, the retained component and the
   * root.
   */
  @Module(
      subcomponents = App_HiltComponents.ViewWithFragmentC.class
  )
  abstract interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(App_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, which makes FragmentC a child of the activity component. Each fragment
   * or dialog component is built from its host activity's ActivityC and can use everything that
   * activity component can see, so a fragment can only be injected when its host activity was
   * itself wired through ActivityC first.
   */
  @Module(
      subcomponents = App_HiltComponents.FragmentC.class
  )
  abstract interface FragmentCBuilderModule {
    /**
     * Requests for FragmentComponentBuilder resolve to FragmentC.Builder. FragmentComponentManager
     * reaches this builder through the FragmentComponentBuilderEntryPoint that ActivityC
     * implements, so this binding and that entry point depend on each other.
     */
    @Binds
    FragmentComponentBuilder bind(App_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * Also installed in ActivityC, so plain view components are children of the activity component;
   * unlike ViewWithFragmentC they sit beside FragmentC, not under it, and see no fragment
   * bindings.
   */
  @Module(
      subcomponents = App_HiltComponents.ViewC.class
  )
  abstract interface ViewCBuilderModule {
    /**
     * Maps ViewComponentBuilder to ViewC.Builder, which the view component manager fetches through
     * the ViewComponentBuilderEntryPoint on ActivityC.
     */
    @Binds
    ViewComponentBuilder bind(App_HiltComponents.ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC rather than ActivityC, so view model components are siblings of
   * the activity component, not its children. A view model can use retained and singleton bindings
   * but nothing scoped to one activity instance; this matters because the retained component
   * outlives activity recreation, and a view model holding an activity-level object would keep a
   * stale one after a rotation.
   */
  @Module(
      subcomponents = App_HiltComponents.ViewModelC.class
  )
  abstract interface ViewModelCBuilderModule {
    /**
     * Lets HiltViewModelFactory ask for a ViewModelComponentBuilder and receive
     * ViewModelC.Builder; Hilt builds a fresh ViewModelC for each view model it creates, so no two
     * view models share one.
     */
    @Binds
    ViewModelComponentBuilder bind(App_HiltComponents.ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so each ActivityC is built from the retained component of its
   * activity. When an activity is recreated, a new ActivityC is built while the retained component
   * above it can stay the same, which is why activity-level bindings must not be cached in
   * retained ones.
   */
  @Module(
      subcomponents = App_HiltComponents.ActivityC.class
  )
  abstract interface ActivityCBuilderModule {
    /**
     * Maps ActivityComponentBuilder to ActivityC.Builder; ActivityComponentManager gets it through
     * the ActivityComponentBuilderEntryPoint implemented by ActivityRetainedC.
     */
    @Binds
    ActivityComponentBuilder bind(App_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * Installed in the root SingletonC, making the retained component the first level below the root
   * on the activity path.
   */
  @Module(
      subcomponents = App_HiltComponents.ActivityRetainedC.class
  )
  abstract interface ActivityRetainedCBuilderModule {
    /**
     * Maps ActivityRetainedComponentBuilder to ActivityRetainedC.Builder; the root exposes it
     * through the retained builder entry point listed on SingletonC, which is how an activity's
     * retained component is first created.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(App_HiltComponents.ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC, so service components hang directly off the root and inherit only
   * singleton and application bindings.
   */
  @Module(
      subcomponents = App_HiltComponents.ServiceC.class
  )
  abstract interface ServiceCBuilderModule {
    /**
     * Maps ServiceComponentBuilder to ServiceC.Builder for ServiceComponentManager, whose builder
     * entry point SingletonC implements.
     */
    @Binds
    ServiceComponentBuilder bind(App_HiltComponents.ServiceC.Builder builder);
  }

  /**
   * Leaf component for views tied to a fragment. It installs no modules and implements no injector
   * interfaces, so it adds no bindings of its own and offers only what it inherits from FragmentC
   * and that component's ancestors.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Fragment-level component for each injected fragment and dialog: the injector interfaces it
   * implements tie those classes to this component, so a new fragment or dialog type needs its
   * injector added to this list. Where two classes share a simple name, such as the MainFragment
   * classes in helpcenter, home.main and login.main or the CommunitySearchFragment classes in
   * three packages, the fully qualified form keeps them apart. It installs only the
   * ViewWithFragment builder module; its entry points let Hilt fetch the default fragment view
   * model factory and the ViewWithFragmentC builder. For example, PhoneFragment is injected by a
   * FragmentC built from its host activity's ActivityC.
   */
  @Subcomponent(
      modules = App_HiltComponents.ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements AIGCReportFragment_GeneratedInjector,
      CollaboratorManageFragment_GeneratedInjector,
      CollaboratorOrganizationFragment_GeneratedInjector,
      CollaboratorSearchFragment_GeneratedInjector,
      com.telveza.vrhouse.decorate.feature.community.add.AddFragment_GeneratedInjector,
      CreateFragment_GeneratedInjector, DetailFragment_GeneratedInjector,
      FloorPlanFragment_GeneratedInjector, OwnerListFragment_GeneratedInjector,
      EditCommunityFragment_GeneratedInjector, EditPlanFragment_GeneratedInjector,
      com.telveza.vrhouse.decorate.feature.community.hide.HideFragment_GeneratedInjector,
      com.telveza.vrhouse.decorate.feature.community.share.ShareFragment_GeneratedInjector, com.telveza.vrhouse.decorate.feature.communityown.edit.EditCommunityFragment_GeneratedInjector,
      com.telveza.vrhouse.decorate.feature.communityselect.CommunitySearchFragment_GeneratedInjector,
      com.telveza.vrhouse.decorate.feature.communityselect.manage.ManageFragment_GeneratedInjector, com.telveza.vrhouse.decorate.feature.communityselect.manage.MyCommunityListFragment_GeneratedInjector,
      com.telveza.vrhouse.decorate.feature.communityselect.manage.PublicCommunityListFragment_GeneratedInjector,
      DeleteDialogWithCondition_GeneratedInjector, DownloadDialog_GeneratedInjector,
      LocationServiceDialog_GeneratedInjector, NotificationDialog_GeneratedInjector,
      UpdateDialog_GeneratedInjector, MoreDialog_GeneratedInjector,
      CommunityFragment_GeneratedInjector, DesignCreateFragment_GeneratedInjector,
      MapStepFragment_GeneratedInjector, VideoFragment_GeneratedInjector,
      AllFragment_GeneratedInjector, ListFragment_GeneratedInjector,
      MainFragment_GeneratedInjector, QuestionFragment_GeneratedInjector,
      QuestionListFragment_GeneratedInjector, SearchFragment_GeneratedInjector,
      BlankFragment_GeneratedInjector, CityFragment_GeneratedInjector,
      CityListFragment_GeneratedInjector, DistrictFragment_GeneratedInjector,
      CommunitiesFragment_GeneratedInjector,
      com.telveza.vrhouse.decorate.feature.home.communitysearch.CommunitySearchFragment_GeneratedInjector,
      DecoSearchFragment_GeneratedInjector, FloorsImgFragment_GeneratedInjector,
      ArchivesListFragment_GeneratedInjector, DecorateFragment_GeneratedInjector,
      DesignListFragment_GeneratedInjector, com.telveza.vrhouse.decorate.feature.home.main.MainFragment_GeneratedInjector, com.telveza.vrhouse.decorate.feature.home.manage.ManageFragment_GeneratedInjector, com.telveza.vrhouse.decorate.feature.home.manage.owner.OwnerListFragment_GeneratedInjector,
      OwnerMangeFragment_GeneratedInjector, OwnerSearchFragment_GeneratedInjector,
      StyleFragment_GeneratedInjector, TalkDetailFragment_GeneratedInjector,
      TalkFragment_GeneratedInjector, TalkHotShotFragment_GeneratedInjector,
      DecorateWaitListFragment_GeneratedInjector, DeRegisterDialog_GeneratedInjector,
      PrivateDialog_GeneratedInjector, VerificationDialog_GeneratedInjector,
      AccountFragment_GeneratedInjector, com.telveza.vrhouse.decorate.feature.login.main.MainFragment_GeneratedInjector,
      PhoneFragment_GeneratedInjector, RegisterFragment_GeneratedInjector,
      RoleFragment_GeneratedInjector, com.telveza.vrhouse.decorate.feature.map.CommunitiesFragment_GeneratedInjector,
      com.telveza.vrhouse.decorate.feature.map.CommunitySearchFragment_GeneratedInjector, MapFragment_GeneratedInjector,
      com.telveza.vrhouse.decorate.feature.owner.detail.child.DesignListFragment_GeneratedInjector, EnterpriseLibFragment_GeneratedInjector,
      FollowListFragment_GeneratedInjector, SnapshotListFragment_GeneratedInjector,
      CameraSettingFragment_GeneratedInjector, DecorateSelfFragment_GeneratedInjector,
      FirmwareFragment_GeneratedInjector, UserInfoFragment_GeneratedInjector,
      SelfCompanyInfoFragment_GeneratedInjector, SelfUserInfoFragment_GeneratedInjector,
      VerifyInvitationCodeFragment_GeneratedInjector, FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Obtained from the host activity's ActivityC through FragmentCBuilderModule; the inputs it
    // accepts are those declared by FragmentComponentBuilder, since this interface adds none.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for views attached directly to an activity; like ViewWithFragmentC it installs no
   * modules and lists no injectors, so it only passes down what ActivityC and its ancestors
   * provide.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Exposed to the view component manager through ViewCBuilderModule, which ActivityC installs.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Per view model component. Each BindsModule adds one view model's binding to the map that
   * HiltViewModelFactory reads through ViewModelFactoriesEntryPoint, and
   * HiltWrapper_HiltViewModelFactory_ViewModelModule is the library's own module behind that map.
   * The 58 BindsModule entries name the same view models as the 58 KeyModule entries in
   * ActivityRetainedC; the factory first checks a class against the key set and only then looks it
   * up in this map, so the two lists change together.
   */
  @Subcomponent(
      modules = {
      AIGCViewModel_HiltModules.BindsModule.class,
      AddCommunityPlanViewModel_HiltModules.BindsModule.class,
      AddSnapshotViewModel_HiltModules.BindsModule.class,
      CADDownloadViewModel_HiltModules.BindsModule.class,
      CameraSettingViewModel_HiltModules.BindsModule.class,
      CityViewModel_HiltModules.BindsModule.class,
      ClueAddViewModel_HiltModules.BindsModule.class,
      ClueDetailViewModel_HiltModules.BindsModule.class,
      ClueEditViewModel_HiltModules.BindsModule.class,
      ClueManageViewModel_HiltModules.BindsModule.class,
      ClueSearchViewModel_HiltModules.BindsModule.class,
      ClueViewModel_HiltModules.BindsModule.class,
      CollaboratorViewModel_HiltModules.BindsModule.class,
      CommunityDetailViewModel_HiltModules.BindsModule.class,
      CommunitySelectViewModel_HiltModules.BindsModule.class,
      CopyPlanViewModel_HiltModules.BindsModule.class,
      CreateCommunityViewModel_HiltModules.BindsModule.class,
      CreateViewModel_HiltModules.BindsModule.class,
      DecorateCommunityViewModel_HiltModules.BindsModule.class,
      DecorateHomeViewModel_HiltModules.BindsModule.class,
      DecorateSelfViewModel_HiltModules.BindsModule.class,
      DecorateViewModel_HiltModules.BindsModule.class,
      EditCommunityViewModel_HiltModules.BindsModule.class,
      EnterpriseFolderDetailViewModel_HiltModules.BindsModule.class,
      EnterpriseLibViewModel_HiltModules.BindsModule.class,
      FirmwareUpdateModel_HiltModules.BindsModule.class,
      HelpCenterViewModel_HiltModules.BindsModule.class,
      HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
      HouseAddViewModel_HiltModules.BindsModule.class,
      HouseManageViewModel_HiltModules.BindsModule.class,
      LoginViewModel_HiltModules.BindsModule.class,
      ManageViewModel_HiltModules.BindsModule.class,
      MapModel_HiltModules.BindsModule.class,
      NewDesignViewModel_HiltModules.BindsModule.class,
      NewPlanViewModel_HiltModules.BindsModule.class,
      OwnCommunitiesViewModel_HiltModules.BindsModule.class,
      OwnerCreateViewModel_HiltModules.BindsModule.class,
      OwnerDetailViewModel_HiltModules.BindsModule.class,
      OwnerEditViewModel_HiltModules.BindsModule.class,
      OwnerFollowViewModel_HiltModules.BindsModule.class,
      PermissionRemindViewModel_HiltModules.BindsModule.class,
      PermissionViewModel_HiltModules.BindsModule.class,
      PreCheckViewModel_HiltModules.BindsModule.class,
      RecordViewModel_HiltModules.BindsModule.class,
      SearchOwnerViewModel_HiltModules.BindsModule.class,
      SelectOwnerSpaceViewModel_HiltModules.BindsModule.class,
      SelfUserInfoViewModel_HiltModules.BindsModule.class,
      SetupPhoneNumberViewModel_HiltModules.BindsModule.class,
      ShowWebViewModel_HiltModules.BindsModule.class,
      SpaceDetailsViewModel_HiltModules.BindsModule.class,
      SpaceOwnerInfoEditViewModel_HiltModules.BindsModule.class,
      SplashViewModel_HiltModules.BindsModule.class,
      StyleViewModel_HiltModules.BindsModule.class,
      TakePhotoModel_HiltModules.BindsModule.class,
      UploadFloorPlanViewModel_HiltModules.BindsModule.class,
      UploadingViewModel_HiltModules.BindsModule.class,
      UserInfoViewModel_HiltModules.BindsModule.class,
      VerifyDeleteCodeViewModel_HiltModules.BindsModule.class,
      VideoViewModel_HiltModules.BindsModule.class
  }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Obtained through ViewModelCBuilderModule, which ActivityRetainedC installs, so a
    // ViewModelC's parent is the retained component of the activity that requested the view model.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Per activity component. It installs the builder modules for FragmentC and ViewC plus Hilt's
   * activity module and default view model factory module. An activity's injector interface must
   * appear in this list for that activity to be injected, including RouteActivity from the push
   * package. Its entry points expose the default activity view model factory, the creator entry
   * point HiltViewModelFactory uses, and builders for fragment and view components. The creator
   * entry point works here because ActivityC inherits both the key set and the ViewModelC builder
   * from its parent ActivityRetainedC.
   */
  @Subcomponent(
      modules = {
      FragmentCBuilderModule.class,
      ViewCBuilderModule.class,
      HiltWrapper_ActivityModule.class,
      HiltWrapper_DefaultViewModelFactories_ActivityModule.class
  }
  )
  public abstract static class ActivityC implements AIGCActivity_GeneratedInjector,
      com.telveza.vrhouse.decorate.feature.cad.CADDownloadActivity_GeneratedInjector,
      com.telveza.vrhouse.decorate.feature.city.CityActivity_GeneratedInjector,
      com.telveza.vrhouse.decorate.feature.clue.ClueActivity_GeneratedInjector,
      com.telveza.vrhouse.decorate.feature.collaborator.CollaboratorActivity_GeneratedInjector,
      com.telveza.vrhouse.decorate.feature.community.DecorateCommunityActivity_GeneratedInjector,
      com.telveza.vrhouse.decorate.feature.communityselect.CommunitySelectActivity_GeneratedInjector,
      com.telveza.vrhouse.decorate.feature.copyplan.CopyPlanActivity_GeneratedInjector,
      com.telveza.vrhouse.decorate.feature.create.CreateActivity_GeneratedInjector,
      NewPlanActivity_GeneratedInjector,
      com.telveza.vrhouse.decorate.feature.createnew.addsnapshot.AddSnapshotActivity_GeneratedInjector,
      com.telveza.vrhouse.decorate.feature.createnew.design.NewDesignActivity_GeneratedInjector,
      com.telveza.vrhouse.decorate.feature.createnew.searchowner.SearchOwnerActivity_GeneratedInjector,
      com.telveza.vrhouse.decorate.feature.createnew.selecthouse.SelectOwnerSpaceActivity_GeneratedInjector,
      com.telveza.vrhouse.decorate.feature.guide.GuideActivity_GeneratedInjector,
      HelpCenterActivity_GeneratedInjector,
      DecorateHomeActivity_GeneratedInjector,
      SpaceOwnerInfoEditActivity_GeneratedInjector,
      UploadFloorPlanActivity_GeneratedInjector, LoginActivity_GeneratedInjector,
      com.telveza.vrhouse.decorate.feature.map.MapActivity_GeneratedInjector, com.telveza.vrhouse.decorate.feature.owner.create.OwnerCreateActivity_GeneratedInjector,
      com.telveza.vrhouse.decorate.feature.owner.detail.EnterpriseFolderDetailActivity_GeneratedInjector, com.telveza.vrhouse.decorate.feature.owner.detail.OwnerDetailActivity_GeneratedInjector,
      com.telveza.vrhouse.decorate.feature.owner.edit.OwnerEditActivity_GeneratedInjector,
      FollowEditActivity_GeneratedInjector, HouseAddActivity_GeneratedInjector,
      ClueAddActivity_GeneratedInjector, HouseManageActivity_GeneratedInjector,
      PermissionRemindActivity_GeneratedInjector, PreCheckActivity_GeneratedInjector,
      com.telveza.vrhouse.decorate.feature.record.RecordActivity_GeneratedInjector,
      SpaceDetailsActivity_GeneratedInjector, SplashActivity_GeneratedInjector,
      com.telveza.vrhouse.decorate.feature.style.StyleActivity_GeneratedInjector,
      com.telveza.vrhouse.decorate.feature.takephoto.TakePhotoActivity_GeneratedInjector, UploadingActivity_GeneratedInjector,
      VideoActivity_GeneratedInjector,
      ShowWebWithBackActivity_GeneratedInjector, RouteActivity_GeneratedInjector,
      ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // Built from ActivityRetainedC through ActivityCBuilderModule; a new ActivityC is made for
    // each activity instance, while the retained parent may be reused across recreation.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Retained component for one activity across recreation. It installs the builder modules for
   * ActivityC and ViewModelC, the retained lifecycle module, and one KeyModule per view model;
   * together the KeyModules form the key set HiltViewModelFactory consults. Tracing a request for
   * LoginViewModel: the factory reads the key set through ActivityC's creator entry point, finds
   * the key from LoginViewModel_HiltModules.KeyModule, builds a ViewModelC with the inherited
   * builder, and pulls the instance from the map entry of LoginViewModel_HiltModules.BindsModule.
   * A class whose key is absent is not handled by that path.
   */
  @Subcomponent(
      modules = {
      AIGCViewModel_HiltModules.KeyModule.class,
      AddCommunityPlanViewModel_HiltModules.KeyModule.class,
      AddSnapshotViewModel_HiltModules.KeyModule.class,
      ActivityCBuilderModule.class,
      ViewModelCBuilderModule.class,
      CADDownloadViewModel_HiltModules.KeyModule.class,
      CameraSettingViewModel_HiltModules.KeyModule.class,
      CityViewModel_HiltModules.KeyModule.class,
      ClueAddViewModel_HiltModules.KeyModule.class,
      ClueDetailViewModel_HiltModules.KeyModule.class,
      ClueEditViewModel_HiltModules.KeyModule.class,
      ClueManageViewModel_HiltModules.KeyModule.class,
      ClueSearchViewModel_HiltModules.KeyModule.class,
      ClueViewModel_HiltModules.KeyModule.class,
      CollaboratorViewModel_HiltModules.KeyModule.class,
      CommunityDetailViewModel_HiltModules.KeyModule.class,
      CommunitySelectViewModel_HiltModules.KeyModule.class,
      CopyPlanViewModel_HiltModules.KeyModule.class,
      CreateCommunityViewModel_HiltModules.KeyModule.class,
      CreateViewModel_HiltModules.KeyModule.class,
      DecorateCommunityViewModel_HiltModules.KeyModule.class,
      DecorateHomeViewModel_HiltModules.KeyModule.class,
      DecorateSelfViewModel_HiltModules.KeyModule.class,
      DecorateViewModel_HiltModules.KeyModule.class,
      EditCommunityViewModel_HiltModules.KeyModule.class,
      EnterpriseFolderDetailViewModel_HiltModules.KeyModule.class,
      EnterpriseLibViewModel_HiltModules.KeyModule.class,
      FirmwareUpdateModel_HiltModules.KeyModule.class,
      HelpCenterViewModel_HiltModules.KeyModule.class,
      HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
      HouseAddViewModel_HiltModules.KeyModule.class,
      HouseManageViewModel_HiltModules.KeyModule.class,
      LoginViewModel_HiltModules.KeyModule.class,
      ManageViewModel_HiltModules.KeyModule.class,
      MapModel_HiltModules.KeyModule.class,
      NewDesignViewModel_HiltModules.KeyModule.class,
      NewPlanViewModel_HiltModules.KeyModule.class,
      OwnCommunitiesViewModel_HiltModules.KeyModule.class,
      OwnerCreateViewModel_HiltModules.KeyModule.class,
      OwnerDetailViewModel_HiltModules.KeyModule.class,
      OwnerEditViewModel_HiltModules.KeyModule.class,
      OwnerFollowViewModel_HiltModules.KeyModule.class,
      PermissionRemindViewModel_HiltModules.KeyModule.class,
      PermissionViewModel_HiltModules.KeyModule.class,
      PreCheckViewModel_HiltModules.KeyModule.class,
      RecordViewModel_HiltModules.KeyModule.class,
      SearchOwnerViewModel_HiltModules.KeyModule.class,
      SelectOwnerSpaceViewModel_HiltModules.KeyModule.class,
      SelfUserInfoViewModel_HiltModules.KeyModule.class,
      SetupPhoneNumberViewModel_HiltModules.KeyModule.class,
      ShowWebViewModel_HiltModules.KeyModule.class,
      SpaceDetailsViewModel_HiltModules.KeyModule.class,
      SpaceOwnerInfoEditViewModel_HiltModules.KeyModule.class,
      SplashViewModel_HiltModules.KeyModule.class,
      StyleViewModel_HiltModules.KeyModule.class,
      TakePhotoModel_HiltModules.KeyModule.class,
      UploadFloorPlanViewModel_HiltModules.KeyModule.class,
      UploadingViewModel_HiltModules.KeyModule.class,
      UserInfoViewModel_HiltModules.KeyModule.class,
      VerifyDeleteCodeViewModel_HiltModules.KeyModule.class,
      VideoViewModel_HiltModules.KeyModule.class
  }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Obtained from the root through ActivityRetainedCBuilderModule; its instance hands out
    // ActivityC builders through ActivityComponentBuilderEntryPoint and retained lifecycle access
    // through the retained lifecycle entry point.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Service component, a direct child of the root; it installs no modules and lists no service
   * injector interfaces, so it adds no bindings beyond those it inherits from SingletonC.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Reached from ServiceComponentManager through ServiceCBuilderModule, which only the root
     * installs.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Singleton
  @Component(
      modules = {
      ActivityRetainedCBuilderModule.class,
      ServiceCBuilderModule.class,
      ApplicationContextModule.class,
      HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
  }
  )
  public abstract static class SingletonC implements App_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }
}
