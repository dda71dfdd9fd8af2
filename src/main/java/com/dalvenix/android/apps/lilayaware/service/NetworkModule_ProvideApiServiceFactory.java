/*
 * Supplies ApiService to Dagger by calling NetworkModule.provideApiService and rejecting a null
 * result. create returns one shared factory, which the nested holder class builds only when it is
 * first used.
 */
package com.dalvenix.android.apps.lilayaware.service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideApiServiceFactory implements Factory<ApiService> {
  @Override
  public ApiService get() {
    return provideApiService();
  }

  public static NetworkModule_ProvideApiServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiService provideApiService() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideApiService());
  }

  private static final class InstanceHolder {
    private static final NetworkModule_ProvideApiServiceFactory INSTANCE = new NetworkModule_ProvideApiServiceFactory();
  }
}
