/*
 * Builds TwitchIngestRepository for Dagger: get() takes a TwitchIngestService from the provider
 * given at construction and hands it to newInstance, which calls the constructor directly.
 */
package com.dalvenix.android.apps.lilayaware.service;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TwitchIngestRepository_Factory implements Factory<TwitchIngestRepository> {
  private final Provider<TwitchIngestService> serviceProvider;

  public TwitchIngestRepository_Factory(Provider<TwitchIngestService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public TwitchIngestRepository get() {
    return newInstance(serviceProvider.get());
  }

  /**
   * Only wraps the provider; no service is requested until get() runs, so creating the factory
   * starts no work.
   */
  public static TwitchIngestRepository_Factory create(
      Provider<TwitchIngestService> serviceProvider) {
    return new TwitchIngestRepository_Factory(serviceProvider);
  }

  public static TwitchIngestRepository newInstance(TwitchIngestService service) {
    return new TwitchIngestRepository(service);
  }
}
