package com.dalvenix.android.apps.lilayaware

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.StubServer

/**
 * The start command (`mvn -B test -Dtest=Start`), not a test: Robolectric hosts the app as a phone
 * would. It starts the stand-ins, launches the manifest's launcher activity and saves what shows to
 * target/screens/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
class Start {
    @Test
    fun start() {
        val server = StubServer().start()
        try {
            val app = RuntimeEnvironment.getApplication()
            // A phone has an Android ID from its first boot; Robolectric's settings start empty.
            Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            val activity = Class.forName(launch.component!!.className).asSubclass(Activity::class.java)
            val window = Robolectric.buildActivity(activity, launch).setup().get().window
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

            val view = window.decorView
            val screen = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(screen))
            File("target/screens").mkdirs()
            File("target/screens/start.png").outputStream().use { screen.compress(Bitmap.CompressFormat.PNG, 100, it) }
        } finally {
            server.stop()
        }
    }
}
