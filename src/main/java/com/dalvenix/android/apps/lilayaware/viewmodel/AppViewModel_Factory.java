/*
 * Builds AppViewModel for Dagger from three providers: an Application, an ApiRepository and a
 * LiveLatteRepository. get() asks each provider for its value in that order and passes all three
 * to newInstance, which calls the AppViewModel constructor directly. create() only wraps the
 * providers, so no dependency is requested until get() runs.
 */
package com.dalvenix.android.apps.lilayaware.viewmodel;

import android.app.Application;

import com.dalvenix.android.apps.lilayaware.service.ApiRepository;
import com.dalvenix.android.apps.lilayaware.service.LiveLatteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppViewModel_Factory implements Factory<AppViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ApiRepository> apiProvider;

  /**
   * Supplies the LiveLatteRepository, which reaches the constructor as its third argument.
   */
  private final Provider<LiveLatteRepository> liveLatteApiProvider;

  public AppViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ApiRepository> apiProvider,
      Provider<LiveLatteRepository> liveLatteApiProvider) {
    this.applicationProvider = applicationProvider;
    this.apiProvider = apiProvider;
    this.liveLatteApiProvider = liveLatteApiProvider;
  }

  @Override
  public AppViewModel get() {
    // Arguments are evaluated left to right, so the Application provider is asked first and the
    // LiveLatteRepository provider last.
    return newInstance(applicationProvider.get(), apiProvider.get(), liveLatteApiProvider.get());
  }

  public static AppViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ApiRepository> apiProvider, Provider<LiveLatteRepository> liveLatteApiProvider) {
    return new AppViewModel_Factory(applicationProvider, apiProvider, liveLatteApiProvider);
  }

  /**
   * The argument order must match the AppViewModel constructor: application, then ApiRepository,
   * then LiveLatteRepository.
   */
  public static AppViewModel newInstance(Application application, ApiRepository api,
      LiveLatteRepository liveLatteApi) {
    return new AppViewModel(application, api, liveLatteApi);
  }
}
