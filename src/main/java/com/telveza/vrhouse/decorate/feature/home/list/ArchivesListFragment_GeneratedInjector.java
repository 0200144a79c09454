package com.telveza.vrhouse.decorate.feature.home.list;

/**
 * A Hilt-generated interface for injecting {@code ArchivesListFragment}.
 */
public interface ArchivesListFragment_GeneratedInjector {
  /**
   * Fills the fragment's injected members from the component implementing this interface.
   */
  void injectArchivesListFragment(ArchivesListFragment archivesListFragment);
}
