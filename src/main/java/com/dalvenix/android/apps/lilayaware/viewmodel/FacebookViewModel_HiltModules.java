/*
 * Registers FacebookViewModel with Hilt's view model maps through two modules. BindsModule puts
 * the view model into the HiltViewModelMap multibinding under the FacebookViewModel class key, and
 * KeyModule adds a true flag under that key to the HiltViewModelMap.KeySet map.
 */
package com.dalvenix.android.apps.lilayaware.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FacebookViewModel_HiltModules {
  /**
   * Private so the class only groups the two modules and is never instantiated.
   */
  private FacebookViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FacebookViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FacebookViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FacebookViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Must carry the same class key as BindsModule, or the view model cannot be found.
      return true;
    }
  }
}
