/*
 * Registers TwitchViewModel with Hilt's view model maps through two modules: BindsModule adds the
 * view model to the HiltViewModelMap multibinding under the TwitchViewModel class key, and
 * KeyModule adds a true flag under the same key to the HiltViewModelMap.KeySet map.
 */
package com.dalvenix.android.apps.lilayaware.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TwitchViewModel_HiltModules {
  /**
   * Private so the outer class serves only as a container for the two modules.
   */
  private TwitchViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger uses the existing TwitchViewModel binding and stores it in the map typed as
     * ViewModel, so no body is needed.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TwitchViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TwitchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TwitchViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Must carry the same class key as BindsModule, or the view model cannot be found.
      return true;
    }
  }
}
