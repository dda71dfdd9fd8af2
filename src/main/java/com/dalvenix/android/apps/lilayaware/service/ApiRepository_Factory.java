/*
 * Builds ApiRepository for Dagger: get() asks the stored provider for an ApiService on each call
 * and hands it to newInstance, which calls the constructor directly.
 */
package com.dalvenix.android.apps.lilayaware.service;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiRepository_Factory implements Factory<ApiRepository> {
  private final Provider<ApiService> serviceProvider;

  public ApiRepository_Factory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ApiRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static ApiRepository_Factory create(Provider<ApiService> serviceProvider) {
    return new ApiRepository_Factory(serviceProvider);
  }

  /**
   * Callers that already hold a service can build the repository here without going through a
   * provider.
   */
  public static ApiRepository newInstance(ApiService service) {
    return new ApiRepository(service);
  }
}
