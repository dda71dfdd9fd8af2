/*
 * Each test starts from a paid account on the stream screen, taps one platform and follows its
 * flow against StubServer until an owner activity starts. Web sign-ins go through signInOnPage: it
 * fetches the page the WebView loaded, adding the sign-in field, finds the page's window.Android
 * call and invokes the same method on the registered bridge by reflection, returning the call's
 * arguments as tokens or names. ownerIntent waits for the next started activity and pops it. The
 * tests check its destination and other extras against what the server holds, then sign out and
 * check that the server no longer accepts the platform's token.
 */
package com.dalvenix.android.apps.lilayaware.ui.fragment.main

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.dalvenix.android.apps.lilayaware.R
import com.dalvenix.android.apps.lilayaware.data.LiveLatte
import com.dalvenix.android.apps.lilayaware.data.Result
import com.dalvenix.android.apps.lilayaware.ui.MainActivity
import com.dalvenix.android.apps.lilayaware.ui.OwnerActivity
import com.dalvenix.android.apps.lilayaware.ui.OwnerLandActivity
import com.dalvenix.android.apps.lilayaware.ui.OwnerPortActivity
import com.dalvenix.android.apps.lilayaware.ui.view.AppSpinner
import com.dalvenix.android.apps.lilayaware.viewmodel.AppViewModel
import com.facebook.FacebookSdk
import com.google.gson.Gson
import java.net.URL
import java.net.URLEncoder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers
import stubs.StubServer

/**
 * Each platform job from the stream screen of a paid account: its sign-in and set-up against its
 * stand-in, up to the owner activity started with the destination the stand-in made, and one
 * refused input. Web pages are read as the WebView would (Robolectric's runs no page): the form is
 * sent, redirects followed, and the page's call on window.Android made on the bridge it was given.
 */
@RunWith(RobolectricTestRunner::class)
class StreamPlatformsTest : MainScreenTest() {
    /**
     * The base of every stub URL, read from the system property StubServer.HOST_SETTING names; the
     * expected WebView URLs are this host followed by a path.
     */
    private val host = System.getProperty(StubServer.HOST_SETTING)
    /**
     * Replaced when the Facebook test recreates the activity, so the helpers below read it each
     * time they are called.
     */
    private lateinit var activity: MainActivity

    /** Signs a paid e-mail account in on the sign-in screen, which moves on to the stream screen. */
    @Before
    fun streamScreen() {
        server.backend.setPaid(signup("Email", "", "ann@example.com").idx, 30)
        activity = startSignedIn("ann@example.com")
        // Waits for both StreamFragment as the current screen and the platform list being shown,
        // so that platform() taps a laid-out list.
        until { screen() is StreamFragment && view(R.id.list_main_stream_platform).isShown }
    }

    /**
     * The nav host's primary navigation fragment is the current screen; it changes as navigation
     * proceeds, so each call reads it again.
     */
    private fun screen(): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_main) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    private fun view(id: Int) = activity.requireViewById<View>(id)

    private fun click(id: Int) {
        shadowOf(Looper.getMainLooper()).idle()
        // Idles first so pending state updates land, then asserts the button is enabled, so the
        // test fails here if the form has not yet turned it on.
        assertTrue(view(id).isEnabled)
        activity.click(id)
    }

    /** The web pop-up's page signed in with [field], and its call on window.Android made: the arguments given. */
    private fun signInOnPage(field: String, value: String): List<String> {
        val web = activity.requireViewById<WebView>(R.id.wv_vpw)
        val url = shadowOf(web).lastLoadedUrl
        // Adds the field as a query parameter, joined with & when the URL already has a query and
        // ? otherwise: for example host/x?a=1 becomes host/x?a=1&login=ann. readText follows
        // same-protocol redirects, as HttpURLConnection does by default.
        val page = URL(url + (if ('?' in url) "&" else "?") + field + "=" + URLEncoder.encode(value, "UTF-8")).readText()
        // Takes the first Android.method(args) call in the page; the argument text must hold no
        // closing parenthesis.
        val call = Regex("""Android\.(\w+)\(([^)]*)\)""").find(page)!!
        // The argument text is wrapped in brackets and parsed as a JSON array of strings, so each
        // argument must be a JSON string: "a", "b" gives [a, b].
        val args = Gson().fromJson("[${call.groupValues[2]}]", Array<String>::class.java)
        val bridge = shadowOf(web).getJavascriptInterface("Android")
        // Looks up the bridge method taking one String per argument and invokes it, as the page's
        // script would.
        bridge.javaClass.getMethod(call.groupValues[1], *args.map { String::class.java }.toTypedArray()).invoke(bridge, *args)
        // Arguments come back in order, so callers destructure them, as YouTube does into its
        // token then its channel name.
        return args.toList()
    }

    private fun ownerIntent(): Intent {
        // peek leaves the intent queued; it is popped only once one exists.
        until { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun youtubeSignsInCreatesTheBroadcastGoesLiveAndSignsOut() {
        activity.platform(R.string.youtube)
        // The YouTube pop-up loads the stub host's auth path, with no query.
        assertEquals("$host/api.host.example/auth/youtube", shadowOf(activity.requireViewById<WebView>(R.id.wv_vpw)).lastLoadedUrl)
        // The bridge call's two arguments are the YouTube token and the channel name that the next
        // screen shows.
        val (ytToken, channel) = signInOnPage("channelName", "Ann's channel")
        until { screen() is StreamYoutubeFragment }
        assertEquals(channel, (view(R.id.tv_main_stream_youtube_channel) as TextView).text.toString())

        // Start is off with no title; the click below asserts it is on once the title is typed.
        assertFalse(view(R.id.btn_main_stream_youtube_start).isEnabled)
        activity.type(R.id.et_main_stream_youtube_title, "Morning show")
        // Privacy position 1 must reach AppViewModel.ytPrivacy as 1.
        activity.requireViewById<AppSpinner>(R.id.spinner_main_stream_youtube_privacy).position = 1
        click(R.id.btn_main_stream_youtube_start)
        val intent = ownerIntent()
        assertTrue(OwnerActivity::class.java.isAssignableFrom(Class.forName(intent.component!!.className)))
        val broadcastId = intent.getStringExtra("youtube_broadcast_id")!!
        // The destination must sit under the server's RTMP base.
        assertTrue(intent.getStringExtra("stream_destination")!!.startsWith(server.rtmp + "/"))
        assertEquals("Morning show", intent.getStringExtra("stream_title"))
        val appViewModel = ViewModelProvider(activity)[AppViewModel::class.java]
        assertEquals(1, appViewModel.ytPrivacy.value)

        // The owner's go-live: the broadcast the stand-in made moves to live, and never back
        appViewModel.youtubeUpdate(broadcastId, "live")
        // Asking for ready returns the broadcast's state; polling until it reads live waits for
        // youtubeUpdate's call to reach the server.
        until { runBlocking { api.youtubeTransition(appViewModel._token, ytToken, broadcastId, "ready") } == "live" }

        click(R.id.tv_main_stream_youtube_signout)
        until { screen() is StreamFragment }
        // After sign-out, creating a broadcast with the old YouTube token must fail, showing that
        // the token was ended on the server.
        until { runBlocking { api.youtubeCreate(appViewModel._token, ytToken, "Again", "public", "normal") } is Result.Failure<*> }
    }

    @Test
    fun twitchSignsInSetsTheTitleStreamsToTheIngestAndRevokesOnSignOut() {
        activity.platform(R.string.twitch)
        // Twitch's authorize URL already has a query, so signInOnPage appends its field with &.
        assertTrue(shadowOf(activity.requireViewById<WebView>(R.id.wv_vpw)).lastLoadedUrl.startsWith("$host/id.twitch.tv/oauth2/authorize?"))
        // The first argument is the access token; the second is not used.
        val (access, _) = signInOnPage("login", "ann")
        until { screen() is StreamTwitchFragment }
        // The login must have made exactly one user on the Twitch server; single throws otherwise.
        val twitchUser = server.twitchAuth.users.single()
        // Waits until the ingest spinner holds its one entry before Start is used.
        until { activity.requireViewById<AppSpinner>(R.id.spinner_main_stream_ingest).requireViewById<android.widget.Spinner>(R.id.spinner).count == 1 }

        assertFalse(view(R.id.btn_main_stream_twitch_start).isEnabled)
        activity.type(R.id.et_main_stream_twitch_title, "Evening show")
        click(R.id.btn_main_stream_twitch_start)
        val intent = ownerIntent()
        // The destination is the RTMP base joined by / to the user's stream key; stream_name is
        // the login name.
        assertEquals("${server.rtmp}/${twitchUser.streamKey}", intent.getStringExtra("stream_destination"))
        assertEquals("ann", intent.getStringExtra("stream_name"))
        // The title reaches the server after the start, so it is polled.
        until { twitchUser.title == "Evening show" }

        click(R.id.tv_main_stream_twitch_signout)
        until { screen() is StreamFragment }
        // After sign-out the access token no longer resolves to a user, so it was revoked.
        assertNull(server.twitchAuth.userOf("Bearer $access"))
    }

    @Test
    fun facebookLoginsGoThroughTheSdkAndACancelledLiveVideoShowsItsMessage() {
        activity.platform(R.string.facebook)
        val login = shadowOf(activity).nextStartedActivityForResult
        assertEquals("com.facebook.FacebookActivity", login.intent.component!!.className)
        // A cancelled login: the loader must end, and no Facebook sheet may open.
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_CANCELED, null)
        until { ViewModelProvider(activity)[AppViewModel::class.java].isLoader.value == false }
        assertTrue(screen()!!.parentFragmentManager.fragments.none { it is StreamFragment.ModalFacebookFragment })

        // The sheet that the SDK's /me answer opens (the Graph host can't be pointed here: its pages and
        // groups requests go to a domain that never resolves), and its "me" row
        FacebookSdk.setFacebookDomain("facebook.invalid")
        // The sheet is built with a name and an empty second argument.
        val sheet = StreamFragment.ModalFacebookFragment("Ann Lee", "")
        sheet.show(screen()!!.parentFragmentManager, "")
        until { sheet.view?.isShown == true }
        // The system makes the sheet again, with its name, when it recreates the screen
        activity = ReflectionHelpers.getField<ActivityController<MainActivity>>(shadowOf(activity), "controller").recreate().get()
        // Exactly one sheet must exist after recreation; single fails on none or on two.
        val again = screen()!!.parentFragmentManager.fragments.filterIsInstance<StreamFragment.ModalFacebookFragment>().single()
        until { again.view?.isShown == true }
        assertEquals("Ann Lee", again.requireView().requireViewById<TextView>(R.id.tv_facebook_name).text.toString())
        again.requireView().requireViewById<View>(R.id.btn_facebook_me).performClick()
        until { screen() is StreamFacebookFragment }
        assertTrue(view(R.id.spinner_main_stream_facebook_privacy).isShown)
        activity.type(R.id.et_main_stream_facebook_title, "Noon show")
        // A title alone leaves Start off; it turns on once the description is also typed.
        assertFalse(view(R.id.btn_main_stream_facebook_start).isEnabled)
        activity.type(R.id.et_main_stream_facebook_desc, "Live from home")
        click(R.id.btn_main_stream_facebook_start)
        // Publishing starts the SDK's activity again for a result; cancelling it must show
        // main_stream_facebook_alert and return to the stream screen.
        val publish = shadowOf(activity).nextStartedActivityForResult
        assertEquals("com.facebook.FacebookActivity", publish.intent.component!!.className)
        shadowOf(activity).receiveResult(publish.intent, Activity.RESULT_CANCELED, null)
        until { message(activity) == app.getString(R.string.main_stream_facebook_alert) }
        assertTrue(screen() is StreamFragment)
    }

    @Test
    fun liveLatteOpensTheRoomByKeyAndTemplateRefusesUnknownAndEndedKeysAndRegistersTheStart() {
        val now = System.currentTimeMillis()
        // A room whose airtime ran from 8 to 7 days ago; openRoom returns its key.
        val ended = server.liveLatte.openRoom("Last week", "TM002", now - 8 * DAY, now - 7 * DAY)
        // A room on air from an hour ago to an hour ahead.
        val key = server.liveLatte.openRoom("Morning show", "TM001", now - HOUR, now + HOUR)
        activity.platform(R.string.live_latte)
        until { screen() is StreamLatteFragment }

        activity.type(R.id.et_main_stream_latte_key, ended)
        click(R.id.btn_main_stream_latte_start)
        until { message(activity) == app.getString(R.string.live_latte_alert_not_airtime) }
        // The refused key must start no activity.
        assertNull(shadowOf(activity).peekNextStartedActivity())
        activity.type(R.id.et_main_stream_latte_key, "no-such-key")
        click(R.id.btn_main_stream_latte_start)
        until { message(activity) == app.getString(R.string.main_stream_latte_key_invalid) }

        activity.type(R.id.et_main_stream_latte_key, key)
        click(R.id.btn_main_stream_latte_start)
        val intent = ownerIntent()
        // rooms is keyed by the room key.
        val room = server.liveLatte.rooms[key]!!
        assertEquals(OwnerPortActivity::class.java.name, intent.component!!.className)
        // The destination is the room's rtmpUrl and rtmpToken joined by /.
        assertEquals("${room.rtmpUrl}/${room.rtmpToken}", intent.getStringExtra("stream_destination"))

        // The owner's start registration, with the body PostLiveLatteReg builds
        val roomId = intent.getSerializableExtra("live_latte", LiveLatte::class.java)!!.data.roomId
        ViewModelProvider(activity)[AppViewModel::class.java].postLiveLatteReg(roomId, "START")
        // Polls the server's log for a START entry for this room.
        until { server.liveLatte.log.any { it.roomId == room.roomId && it.status == "START" } }

        // A landscape template opens the landscape owner activity
        activity.type(R.id.et_main_stream_latte_key, server.liveLatte.openRoom("Evening show", "TM002", now, now + HOUR))
        // The room opens now and ends in an hour, so it is on air at the tap.
        click(R.id.btn_main_stream_latte_start)
        assertEquals(OwnerLandActivity::class.java.name, ownerIntent().component!!.className)
    }

    companion object {
        /**
         * In milliseconds: 3,600,000 per hour, so 86,400,000 per day.
         */
        private const val HOUR = 3600_000L
        private const val DAY = 24 * HOUR
    }
}
