package com.dalvenix.android.apps.lilayaware.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TwitchViewModel_HiltModules {
  private TwitchViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dalvenix.android.apps.lilayaware.viewmodel.TwitchViewModel")
    public abstract ViewModel binds(TwitchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the @StringKey in BindsModule, or the view model cannot be found.
      return "com.dalvenix.android.apps.lilayaware.viewmodel.TwitchViewModel";
    }
  }
}
