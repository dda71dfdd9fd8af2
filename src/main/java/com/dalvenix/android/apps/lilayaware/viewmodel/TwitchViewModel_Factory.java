/*
 * Builds TwitchViewModel for Dagger from four providers: an Application and the Twitch auth, API
 * and ingest repositories. create() only wraps the providers, and each get() asks every provider
 * for its value and passes all four to newInstance, which calls the TwitchViewModel constructor.
 * Whether the repositories are shared between view models depends on the providers' scopes, not on
 * this factory.
 */
package com.dalvenix.android.apps.lilayaware.viewmodel;

import android.app.Application;

import com.dalvenix.android.apps.lilayaware.service.TwitchApiRepository;
import com.dalvenix.android.apps.lilayaware.service.TwitchAuthRepository;
import com.dalvenix.android.apps.lilayaware.service.TwitchIngestRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TwitchViewModel_Factory implements Factory<TwitchViewModel> {
  private final Provider<Application> applicationProvider;

  /**
   * Supplies the auth repository, passed as the second constructor argument.
   */
  private final Provider<TwitchAuthRepository> twitchAuthProvider;

  /**
   * Supplies the API repository, passed as the third constructor argument.
   */
  private final Provider<TwitchApiRepository> twitchApiProvider;

  /**
   * Supplies the ingest repository, passed as the fourth constructor argument.
   */
  private final Provider<TwitchIngestRepository> twitchIngestProvider;

  public TwitchViewModel_Factory(Provider<Application> applicationProvider,
      Provider<TwitchAuthRepository> twitchAuthProvider,
      Provider<TwitchApiRepository> twitchApiProvider,
      Provider<TwitchIngestRepository> twitchIngestProvider) {
    this.applicationProvider = applicationProvider;
    this.twitchAuthProvider = twitchAuthProvider;
    this.twitchApiProvider = twitchApiProvider;
    this.twitchIngestProvider = twitchIngestProvider;
  }

  @Override
  public TwitchViewModel get() {
    // Arguments are evaluated left to right: Application first, then auth, API and ingest
    // repositories.
    return newInstance(applicationProvider.get(), twitchAuthProvider.get(), twitchApiProvider.get(), twitchIngestProvider.get());
  }

  public static TwitchViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<TwitchAuthRepository> twitchAuthProvider,
      Provider<TwitchApiRepository> twitchApiProvider,
      Provider<TwitchIngestRepository> twitchIngestProvider) {
    return new TwitchViewModel_Factory(applicationProvider, twitchAuthProvider, twitchApiProvider, twitchIngestProvider);
  }

  /**
   * The parameter order must match the TwitchViewModel constructor; auth comes before API, which
   * comes before ingest.
   */
  public static TwitchViewModel newInstance(Application application,
      TwitchAuthRepository twitchAuth, TwitchApiRepository twitchApi,
      TwitchIngestRepository twitchIngest) {
    return new TwitchViewModel(application, twitchAuth, twitchApi, twitchIngest);
  }
}
