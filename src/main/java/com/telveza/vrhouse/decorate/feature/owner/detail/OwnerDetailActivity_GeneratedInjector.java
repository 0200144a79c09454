package com.telveza.vrhouse.decorate.feature.owner.detail;

/**
 * The generated Hilt injector interface for the {@link OwnerDetailActivity}
 * activity.
 */
public interface OwnerDetailActivity_GeneratedInjector {
  /**
   * The component implements this to fill the activity's injected fields.
   */
  void injectOwnerDetailActivity(OwnerDetailActivity ownerDetailActivity);
}
