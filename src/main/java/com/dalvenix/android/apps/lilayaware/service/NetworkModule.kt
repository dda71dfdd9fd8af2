/*
 * Dagger module that builds each network service by calling its create(). The @Singleton on every
 * provider keeps one instance per component, and the repositories receive these instances through
 * their @Inject constructors.
 */
package com.dalvenix.android.apps.lilayaware.service

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object NetworkModule {
    @Singleton
    @Provides
    fun provideApiService(): ApiService {
        return ApiService.create()
    }

    @Singleton
    @Provides
    fun provideTwitchAuthService(): TwitchAuthService {
        return TwitchAuthService.create()
    }

    @Singleton
    @Provides
    fun provideTwitchApiService(): TwitchApiService {
        return TwitchApiService.create()
    }

    @Singleton
    @Provides
    fun provideTwitchIngestService(): TwitchIngestService {
        return TwitchIngestService.create()
    }

    @Singleton
    @Provides
    fun provideLiveLatteApiService(): LiveLatteService {
        return LiveLatteService.create()
    }
}
