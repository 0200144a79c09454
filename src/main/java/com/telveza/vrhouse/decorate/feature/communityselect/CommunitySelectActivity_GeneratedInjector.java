/*
 * Hilt injection hook through which a CommunitySelectActivity receives its injected members.
 */
package com.telveza.vrhouse.decorate.feature.communityselect;

public interface CommunitySelectActivity_GeneratedInjector {
  void injectCommunitySelectActivity(CommunitySelectActivity communitySelectActivity);
}
