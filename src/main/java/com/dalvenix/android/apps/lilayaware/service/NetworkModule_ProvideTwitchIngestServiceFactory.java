/*
 * Supplies TwitchIngestService: get() forwards to the static provide method, which takes the
 * service from NetworkModule.INSTANCE and runs it through checkNotNullFromProvides.
 */
package com.dalvenix.android.apps.lilayaware.service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideTwitchIngestServiceFactory implements Factory<TwitchIngestService> {
  @Override
  public TwitchIngestService get() {
    return provideTwitchIngestService();
  }

  public static NetworkModule_ProvideTwitchIngestServiceFactory create() {
    // The single instance lives in a nested holder, so the JVM creates it only when create() is
    // first called.
    return InstanceHolder.INSTANCE;
  }

  public static TwitchIngestService provideTwitchIngestService() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideTwitchIngestService());
  }

  private static final class InstanceHolder {
    private static final NetworkModule_ProvideTwitchIngestServiceFactory INSTANCE = new NetworkModule_ProvideTwitchIngestServiceFactory();
  }
}
