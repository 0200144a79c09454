/*
 * Declares the one method a component uses to inject a FollowEditActivity.
 */
package com.telveza.vrhouse.decorate.feature.owner.follow;

public interface FollowEditActivity_GeneratedInjector {
  void injectFollowEditActivity(FollowEditActivity followEditActivity);
}
