/*
 * Runs ApiRepository's account calls in order against a StubServer: sign-up, a wrong password,
 * sign-in, a second device, verify and sign-out. Each test instance starts its own server, and it
 * is stopped after each test.
 */
package com.dalvenix.android.apps.lilayaware.service

import android.app.Application
import com.dalvenix.android.apps.lilayaware.data.Result
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiRepositoryTest {
    private val server = StubServer().start()
    private val api = ApiRepository(NetworkModule.provideApiService())

    @After
    fun stop() = server.stop()

    @Test
    fun signsUpSignsInVerifiesAndSignsOut() = runBlocking {
        val up = api.signup("email", "", "ann@example.com", "password1", "Ann", null) as Result.Success
        // A wrong password gives a failure with code 401.
        assertEquals(401, (api.signin("ann@example.com", "password2", "device1") as Result.Failure).code)

        val user = (api.signin("ann@example.com", "password1", "device1") as Result.Success).data
        assertEquals(up.data.idx, user.idx)
        // While device1 is signed in, the same account on device2 gets code 423.
        assertEquals(423, (api.signin("ann@example.com", "password1", "device2") as Result.Failure).code)
        assertEquals(user.email, (api.verify(user.token) as Result.Success).data.email)

        assertTrue(api.signout(user.token) is Result.Success)
        // After sign-out, the token no longer verifies.
        assertEquals(401, (api.verify(user.token) as Result.Failure).code)
    }
}
