/*
 * Declares the member-injection entry point for CollaboratorActivity instances.
 */
package com.telveza.vrhouse.decorate.feature.collaborator;

public interface CollaboratorActivity_GeneratedInjector {
  void injectCollaboratorActivity(CollaboratorActivity collaboratorActivity);
}
