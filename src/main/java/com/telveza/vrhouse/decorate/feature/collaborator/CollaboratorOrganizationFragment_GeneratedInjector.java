/*
 * Declares the member-injection entry point for CollaboratorOrganizationFragment instances.
 */
package com.telveza.vrhouse.decorate.feature.collaborator;

public interface CollaboratorOrganizationFragment_GeneratedInjector {
  void injectCollaboratorOrganizationFragment(
      CollaboratorOrganizationFragment collaboratorOrganizationFragment);
}
