/*
 * Hilt application class that, on start, hands a string resource to the Facebook SDK as its client
 * token, initializes the SDK and starts app-event logging.
 */
package com.dalvenix.android.apps.lilayaware

import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class LilayApplication : Hilt_LilayApplication() {
    override fun onCreate() {
        super.onCreate()
        FacebookSdk.setClientToken(getString(R.string.facebook_app_id))
        FacebookSdk.sdkInitialize(applicationContext)
        AppEventsLogger.activateApp(this)
    }
}
