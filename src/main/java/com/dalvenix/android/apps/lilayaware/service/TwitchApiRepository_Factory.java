/*
 * Builds TwitchApiRepository for Dagger: the factory keeps a provider of TwitchApiService, and
 * each get() takes a service from it and passes it to newInstance, which calls the constructor.
 */
package com.dalvenix.android.apps.lilayaware.service;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TwitchApiRepository_Factory implements Factory<TwitchApiRepository> {
  private final Provider<TwitchApiService> apiServiceProvider;

  public TwitchApiRepository_Factory(Provider<TwitchApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public TwitchApiRepository get() {
    // The service is fetched at each call rather than at factory creation, so the provider's scope
    // decides sharing.
    return newInstance(apiServiceProvider.get());
  }

  public static TwitchApiRepository_Factory create(Provider<TwitchApiService> apiServiceProvider) {
    return new TwitchApiRepository_Factory(apiServiceProvider);
  }

  public static TwitchApiRepository newInstance(TwitchApiService apiService) {
    return new TwitchApiRepository(apiService);
  }
}
