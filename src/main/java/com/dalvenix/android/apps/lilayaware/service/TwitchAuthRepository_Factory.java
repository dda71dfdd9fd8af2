/*
 * Builds TwitchAuthRepository by taking a TwitchAuthService from the stored provider on each get()
 * and passing it to newInstance, which calls the repository constructor.
 */
package com.dalvenix.android.apps.lilayaware.service;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TwitchAuthRepository_Factory implements Factory<TwitchAuthRepository> {
  private final Provider<TwitchAuthService> serviceProvider;

  public TwitchAuthRepository_Factory(Provider<TwitchAuthService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public TwitchAuthRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static TwitchAuthRepository_Factory create(Provider<TwitchAuthService> serviceProvider) {
    return new TwitchAuthRepository_Factory(serviceProvider);
  }

  /**
   * Static so that code holding a TwitchAuthService can build the repository without wrapping it
   * in a provider.
   */
  public static TwitchAuthRepository newInstance(TwitchAuthService service) {
    return new TwitchAuthRepository(service);
  }
}
