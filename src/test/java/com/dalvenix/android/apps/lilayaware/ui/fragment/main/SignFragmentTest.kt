/*
 * Tests sign-in from MainActivity against StubServer through MainScreenTest's helpers: e-mail with
 * a wrong then a right password, a later start signing in with no typing, LINE, Google and
 * Facebook logins, and the first-run pop-up. Accounts are made through the api before the activity
 * starts. A login from another SDK is answered by taking the intent the activity started for a
 * result and returning a result intent with the extras the app reads. Each step waits with until
 * on the nav destination or the snackbar text, and each sign-out is checked against the server or
 * SDK state it must clear.
 */
package com.dalvenix.android.apps.lilayaware.ui.fragment.main

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.dalvenix.android.apps.lilayaware.R
import com.dalvenix.android.apps.lilayaware.data.Result
import com.dalvenix.android.apps.lilayaware.ui.MainActivity
import com.dalvenix.android.apps.lilayaware.utility.LineChannelID
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.zbn
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.Status
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.linecorp.linesdk.api.LineApiClientBuilder
import com.linecorp.linesdk.auth.LineLoginApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The account jobs from the start, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SignFragmentTest : MainScreenTest() {
    @Test
    fun emailSignInShowsAWrongPasswordsMessageThenReachesTheStreamScreen() {
        // signup always sets password1, so password2 below is the wrong one.
        signup("Email", "", "ann@example.com")
        val activity = start()
        activity.signIn("ann@example.com", "password2")
        // A wrong password shows the main_toast_account_empty snackbar and keeps the sign screen.
        until { message(activity) == app.getString(R.string.main_toast_account_empty) }
        assertEquals(R.id.mainSignFragment, activity.screen())

        activity.signIn("ann@example.com", "password1")
        until { activity.screen() == R.id.mainStreamFragment }
    }

    @Test
    fun theNextStartSignsInByVerifyUntilSignOutEndsTheToken() {
        signup("Email", "", "ann@example.com")
        // The first activity signs in by e-mail; the second start must reach the stream screen
        // with no typing, from what the first sign-in kept.
        startSignedIn("ann@example.com")
        val activity = start()
        until { activity.screen() == R.id.mainStreamFragment }
        // The token is read before sign-out so it can be checked against the server afterwards.
        val token = activity.appViewModel().user.value!!.token

        signOut(activity)
        until { activity.screen() == R.id.mainSignFragment }
        // Polls verify on the old token until the server answers Failure with code 401; a Success
        // or any other code keeps polling until the 200 rounds of until run out.
        until { runBlocking { (api.verify(token) as? Result.Failure)?.code } == 401 }
    }

    @Test
    fun lineSignInWithANewEmailSignsUpThenInAndSignOutLeavesLine() {
        val activity = start()
        activity.click(R.id.btn_main_sign_line)
        // The LINE login is started for a result; its intent is kept so the answer is delivered
        // against that same request.
        val login = shadowOf(activity).nextStartedActivityForResult.intent
        // The answer copies the request intent and adds the user id and display name extras that
        // LineLoginApi defines.
        shadowOf(activity).receiveResult(login, Activity.RESULT_OK, Intent(login)
            .putExtra(LineLoginApi.EXTRA_USER_ID, "U0123456789abcdef0123456789abcdef")
            .putExtra(LineLoginApi.EXTRA_DISPLAY_NAME, "Ann Lee"))
        until { activity.screen() == R.id.mainStreamFragment }
        // emailCheck, with an empty first argument, looks up the address the app is expected to
        // have registered for this LINE user; it must belong to the LINE platform.
        val check = runBlocking { api.emailCheck("", "Line@U0123456789abcde") } as Result.Success
        assertEquals(app.getString(R.string.line), check.data.platform)

        signOut(activity)
        until { activity.screen() == R.id.mainSignFragment }
        // A fresh LINE client must end up with no access token, showing that sign-out also left
        // LINE.
        until { !LineApiClientBuilder(app, LineChannelID).build().currentAccessToken.isSuccess }
    }

    @Test
    fun googleSignInEntersItsOwnAccountRefusesAnotherPlatformsEmailAndSignsOut() {
        signup("Email", "", "ann@example.com")
        // Bob's address belongs to the Google platform with id g-bob, while Ann's belongs to an
        // Email account.
        signup(app.getString(R.string.google), "g-bob", "bob@example.com")
        val activity = start()

        google(activity, "g-ann", "ann@example.com")
        // Google answering with Ann's address, which belongs to the Email platform, is refused
        // with main_signin_another_platform.
        until { message(activity) == app.getString(R.string.main_signin_another_platform) }
        assertEquals(R.id.mainSignFragment, activity.screen())

        google(activity, "g-bob", "bob@example.com")
        until { activity.screen() == R.id.mainStreamFragment }
        assertEquals("bob@example.com", activity.appViewModel().user.value!!.email)

        signOut(activity)
        until { activity.screen() == R.id.mainSignFragment }
        until { GoogleSignIn.getLastSignedInAccount(app) == null }
    }

    @Test
    fun facebookSignInStartsTheSdksLogin() {
        val activity = start()
        activity.click(R.id.btn_main_sign_fb)
        // The login's /me answer comes from Graph, which the SDK fixes to https://graph.<domain>: not had here
        assertEquals("com.facebook.FacebookActivity",
            shadowOf(activity).nextStartedActivityForResult.intent.component!!.className)
    }

    @Test
    fun theFirstRunPopUpShowsOnTheFirstStartOnly() {
        start()
        // The first start shows the pop-up as the latest dialog; the cast fails if another kind of
        // dialog came last.
        val pop = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertTrue(pop.isShowing)
        pop.findViewById<View>(R.id.btn_main_pop_close)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(pop.isShowing)

        // A second start in the same test must find the pop-up already seen and show no dialog.
        start()
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
    }

    /** Google's sign-in screen: it keeps the account as the last signed in and answers with it. */
    private fun google(activity: MainActivity, id: String, email: String) {
        activity.click(R.id.btn_main_sign_google)
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        // The account expires one hour from now: seconds since the epoch plus 3600.
        val account = GoogleSignInAccount.zaa(id, null, email, "Ann Lee", "Ann", "Lee", null,
            System.currentTimeMillis() / 1000 + 3600, id, emptySet<Scope>())
        // Stores the account as the last signed in for DEFAULT_SIGN_IN, so
        // GoogleSignIn.getLastSignedInAccount returns it until sign-out clears it, as the Google
        // test checks.
        zbn.zba(app).zbc(GoogleSignInOptions.DEFAULT_SIGN_IN, account)
        // Answers the request with RESULT_OK, carrying the success status and the account.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent()
            .putExtra("googleSignInStatus", Status.RESULT_SUCCESS).putExtra("googleSignInAccount", account))
    }
}
