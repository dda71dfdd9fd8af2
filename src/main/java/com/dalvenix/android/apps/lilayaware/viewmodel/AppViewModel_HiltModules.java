package com.dalvenix.android.apps.lilayaware.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AppViewModel_HiltModules {
  private AppViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must equal the string that KeyModule adds to its set, because the view model is
     * looked up by that class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.dalvenix.android.apps.lilayaware.viewmodel.AppViewModel")
    public abstract ViewModel binds(AppViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the @StringKey in BindsModule, or the view model cannot be found.
      return "com.dalvenix.android.apps.lilayaware.viewmodel.AppViewModel";
    }
  }
}
