package com.telveza.vrhouse.decorate.feature.owner.detail;

/**
 * The generated Hilt injector interface for the {@link EnterpriseFolderDetailActivity}
 * activity.
 */
public interface EnterpriseFolderDetailActivity_GeneratedInjector {
  /**
   * The component implements this to fill the activity's injected fields.
   */
  void injectEnterpriseFolderDetailActivity(
      EnterpriseFolderDetailActivity enterpriseFolderDetailActivity);
}
