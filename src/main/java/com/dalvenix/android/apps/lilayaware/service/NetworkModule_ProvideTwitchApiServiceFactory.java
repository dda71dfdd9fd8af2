/*
 * Supplies TwitchApiService by calling NetworkModule.INSTANCE through the static provide method,
 * whose result goes through checkNotNullFromProvides before get() returns it.
 */
package com.dalvenix.android.apps.lilayaware.service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideTwitchApiServiceFactory implements Factory<TwitchApiService> {
  @Override
  public TwitchApiService get() {
    return provideTwitchApiService();
  }

  public static NetworkModule_ProvideTwitchApiServiceFactory create() {
    // With no state to keep, every caller gets the same instance, created when InstanceHolder is
    // first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static TwitchApiService provideTwitchApiService() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideTwitchApiService());
  }

  private static final class InstanceHolder {
    private static final NetworkModule_ProvideTwitchApiServiceFactory INSTANCE = new NetworkModule_ProvideTwitchApiServiceFactory();
  }
}
