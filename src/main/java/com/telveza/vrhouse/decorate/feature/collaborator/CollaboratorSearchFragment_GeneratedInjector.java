/*
 * Declares the member-injection entry point for CollaboratorSearchFragment instances.
 */
package com.telveza.vrhouse.decorate.feature.collaborator;

public interface CollaboratorSearchFragment_GeneratedInjector {
  void injectCollaboratorSearchFragment(CollaboratorSearchFragment collaboratorSearchFragment);
}
