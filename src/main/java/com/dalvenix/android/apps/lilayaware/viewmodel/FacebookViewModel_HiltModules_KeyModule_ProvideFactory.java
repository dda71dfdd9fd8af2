/*
 * Supplies the FacebookViewModel key flag to Dagger: get() returns the value of the static provide
 * method, which calls FacebookViewModel_HiltModules.KeyModule.provide and passes the result
 * through checkNotNullFromProvides.
 */
package com.dalvenix.android.apps.lilayaware.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory for the FacebookViewModel key flag. create() always returns the one shared
 * instance.
 */
public final class FacebookViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive boolean from provide() is autoboxed to satisfy Factory<Boolean>.
    return provide();
  }

  public static FacebookViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // The flag is boxed for the generic null check and unboxed again on return.
    return Preconditions.checkNotNullFromProvides(FacebookViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FacebookViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FacebookViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
