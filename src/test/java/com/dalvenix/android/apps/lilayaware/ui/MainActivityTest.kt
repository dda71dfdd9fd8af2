package com.dalvenix.android.apps.lilayaware.ui

import android.app.Application
import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.ViewModelProvider
import com.dalvenix.android.apps.lilayaware.viewmodel.AppViewModel
import com.dalvenix.android.apps.lilayaware.viewmodel.SceneViewModel
import com.dalvenix.android.apps.lilayaware.viewmodel.TwitchViewModel
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    // AndroidViewModelFactory keeps the first application that the test JVM made, so scenes go to that one's files
    private val sceneApp = ViewModelProvider.AndroidViewModelFactory.getInstance(app)
        .create(SceneViewModel::class.java).getApplication<Application>()
    private val scenes = listOf("portrait", "landscape").map { File(sceneApp.filesDir, "scene/$it") }

    /** Scene files per orientation (each scene is an image and its thumbnail), once the seeding has had its time. */
    private fun sceneFiles(expected: List<Int>): List<Int> {
        var counts = emptyList<Int>()
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            counts = scenes.map { it.list()?.size ?: 0 }
            if (counts == expected) return counts
            Thread.sleep(40)
        }
        return counts
    }

    @Test
    fun seedsTheTwoDefaultScenesOnTheFirstRunOnly() {
        scenes.forEach { dir -> dir.listFiles()?.forEach { it.delete() } }
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")

        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Through the activity's factory, as its own `by viewModels()` gets it
        val appViewModel = ViewModelProvider(first.get())[AppViewModel::class.java]
        // TwitchViewModel takes repositories, so only Hilt's keys and component can make it
        ViewModelProvider(first.get())[TwitchViewModel::class.java]
        assertEquals(listOf(2, 2), sceneFiles(listOf(2, 2)))
        assertFalse(appViewModel.isFirst())
        first.pause().stop().destroy()

        val second = Robolectric.buildActivity(MainActivity::class.java).setup()
        assertFalse(ViewModelProvider(second.get())[AppViewModel::class.java].isFirst())
        assertEquals(listOf(2, 2), sceneFiles(listOf(4, 4)))
    }
}
