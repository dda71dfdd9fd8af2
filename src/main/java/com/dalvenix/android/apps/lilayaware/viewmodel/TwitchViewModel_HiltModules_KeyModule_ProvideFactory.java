/*
 * Supplies the TwitchViewModel key flag: get() returns the static provide method's value, which
 * takes TwitchViewModel_HiltModules.KeyModule.provide and checks it with checkNotNullFromProvides.
 */
package com.dalvenix.android.apps.lilayaware.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory for the TwitchViewModel key flag. create() always returns the one shared
 * instance.
 */
public final class TwitchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the boolean so the result fits Factory<Boolean>.
    return provide();
  }

  public static TwitchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // The boolean is boxed for the generic null check and unboxed on return.
    return Preconditions.checkNotNullFromProvides(TwitchViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TwitchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TwitchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
