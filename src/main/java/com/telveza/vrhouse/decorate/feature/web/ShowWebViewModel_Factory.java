/*
 * Hands out one shared factory; get and newInstance each construct a new, argument-free
 * ShowWebViewModel.
 */
package com.telveza.vrhouse.decorate.feature.web;

import dagger.internal.Factory;

public final class ShowWebViewModel_Factory implements Factory<ShowWebViewModel> {
  @Override
  public ShowWebViewModel get() {
    return newInstance();
  }

  public static ShowWebViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShowWebViewModel newInstance() {
    return new ShowWebViewModel();
  }

  /**
   * Loaded on the first create call, so the single factory is built lazily.
   */
  private static final class InstanceHolder {
    private static final ShowWebViewModel_Factory INSTANCE = new ShowWebViewModel_Factory();
  }
}
