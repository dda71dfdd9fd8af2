/*
 * Supplies LiveLatteService from the NetworkModule.INSTANCE object: get() delegates to the static
 * provide method, which calls the module and passes its result through
 * Preconditions.checkNotNullFromProvides.
 */
package com.dalvenix.android.apps.lilayaware.service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideLiveLatteApiServiceFactory implements Factory<LiveLatteService> {
  @Override
  public LiveLatteService get() {
    return provideLiveLatteApiService();
  }

  public static NetworkModule_ProvideLiveLatteApiServiceFactory create() {
    // The factory has no fields, so one instance is shared; the holder class builds it on first
    // access.
    return InstanceHolder.INSTANCE;
  }

  public static LiveLatteService provideLiveLatteApiService() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideLiveLatteApiService());
  }

  private static final class InstanceHolder {
    private static final NetworkModule_ProvideLiveLatteApiServiceFactory INSTANCE = new NetworkModule_ProvideLiveLatteApiServiceFactory();
  }
}
