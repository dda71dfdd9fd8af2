package com.dalvenix.android.apps.lilayaware

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import android.provider.Settings
import android.view.Gravity
import android.view.WindowManager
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
import org.robolectric.shadows.ShadowDialog
import stubs.StubServer

/**
 * The start command (`mvn -B test -Dtest=Start`), not a test: Robolectric hosts the app as a phone
 * would. It starts the stand-ins, launches the manifest's launcher activity and saves what shows to
 * target/screens/start.png (the activity's window under its dialogs: start-activity.png).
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
            val canvas = Canvas(screen)
            view.draw(canvas)
            save(screen, "start-activity.png")
            // Dialogs have windows of their own, drawn over the activity's where their gravity puts them
            for (dialog in ShadowDialog.getShownDialogs().filter { it.isShowing }) {
                val attrs = dialog.window!!.attributes
                val decor = dialog.window!!.decorView
                if (attrs.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0)
                    canvas.drawColor(Color.argb((attrs.dimAmount * 255).toInt(), 0, 0, 0))
                val frame = Rect()
                Gravity.apply(attrs.gravity, decor.width, decor.height, Rect(0, 0, view.width, view.height), frame)
                canvas.save()
                canvas.translate(frame.left.toFloat(), frame.top.toFloat())
                decor.draw(canvas)
                canvas.restore()
            }
            save(screen, "start.png")
        } finally {
            server.stop()
        }
    }

    private fun save(bitmap: Bitmap, name: String) {
        File("target/screens").mkdirs()
        File("target/screens/$name").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
