package com.telveza.vrhouse.decorate.feature.owner.create;

/**
 * The generated Hilt injector interface for the {@link OwnerCreateActivity}
 * activity.
 */
public interface OwnerCreateActivity_GeneratedInjector {
  /**
   * The component implements this to fill the activity's injected fields.
   */
  void injectOwnerCreateActivity(OwnerCreateActivity ownerCreateActivity);
}
