/*
 * Builds FacebookViewModel for Dagger: the factory holds an Application provider, and each get()
 * takes the Application from it and hands it to newInstance, which calls the constructor.
 */
package com.dalvenix.android.apps.lilayaware.viewmodel;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FacebookViewModel_Factory implements Factory<FacebookViewModel> {
  private final Provider<Application> applicationProvider;

  public FacebookViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FacebookViewModel get() {
    // The only dependency is the Application; no repository is passed to this view model.
    return newInstance(applicationProvider.get());
  }

  public static FacebookViewModel_Factory create(Provider<Application> applicationProvider) {
    return new FacebookViewModel_Factory(applicationProvider);
  }

  public static FacebookViewModel newInstance(Application application) {
    return new FacebookViewModel(application);
  }
}
