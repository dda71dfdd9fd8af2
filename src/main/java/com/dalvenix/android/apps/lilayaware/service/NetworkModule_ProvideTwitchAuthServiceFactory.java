/*
 * Supplies TwitchAuthService for Dagger: get() calls the static provide method, which asks
 * NetworkModule.INSTANCE for the service and checks the result with checkNotNullFromProvides.
 */
package com.dalvenix.android.apps.lilayaware.service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideTwitchAuthServiceFactory implements Factory<TwitchAuthService> {
  @Override
  public TwitchAuthService get() {
    return provideTwitchAuthService();
  }

  public static NetworkModule_ProvideTwitchAuthServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TwitchAuthService provideTwitchAuthService() {
    // Dagger's check throws if the module method returns null instead of passing a null on to the
    // repository.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideTwitchAuthService());
  }

  private static final class InstanceHolder {
    private static final NetworkModule_ProvideTwitchAuthServiceFactory INSTANCE = new NetworkModule_ProvideTwitchAuthServiceFactory();
  }
}
