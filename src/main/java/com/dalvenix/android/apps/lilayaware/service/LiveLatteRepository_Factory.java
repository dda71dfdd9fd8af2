/*
 * Builds LiveLatteRepository for Dagger by asking the stored LiveLatteService provider on each
 * get() and passing the result to newInstance, which calls the repository constructor.
 */
package com.dalvenix.android.apps.lilayaware.service;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveLatteRepository_Factory implements Factory<LiveLatteRepository> {
  private final Provider<LiveLatteService> serviceProvider;

  public LiveLatteRepository_Factory(Provider<LiveLatteService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public LiveLatteRepository get() {
    // The provider decides whether the service is new or shared; this factory caches nothing.
    return newInstance(serviceProvider.get());
  }

  public static LiveLatteRepository_Factory create(Provider<LiveLatteService> serviceProvider) {
    return new LiveLatteRepository_Factory(serviceProvider);
  }

  public static LiveLatteRepository newInstance(LiveLatteService service) {
    return new LiveLatteRepository(service);
  }
}
