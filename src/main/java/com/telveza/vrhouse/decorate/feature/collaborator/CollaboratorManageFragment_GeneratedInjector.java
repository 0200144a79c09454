/*
 * Declares the member-injection entry point for CollaboratorManageFragment instances.
 */
package com.telveza.vrhouse.decorate.feature.collaborator;

public interface CollaboratorManageFragment_GeneratedInjector {
  void injectCollaboratorManageFragment(CollaboratorManageFragment collaboratorManageFragment);
}
