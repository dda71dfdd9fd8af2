/*
 * Turns the email-check flow into a sign-in decision: loading shows the loader, a success signs
 * in, warns or signs up, and any other result shows a connectivity toast, with each non-loading
 * branch then hiding the loader.
 */
package com.dalvenix.android.apps.lilayaware.viewmodel

import com.dalvenix.android.apps.lilayaware.R
import com.dalvenix.android.apps.lilayaware.data.ApiEmailCheck
import com.dalvenix.android.apps.lilayaware.data.Result

import kotlinx.coroutines.flow.Flow

internal suspend fun collectEmailCheck(viewModel: AppViewModel, flow: Flow<Result<ApiEmailCheck>>, platform: String, platformIdx: String, email: String, firstName: String, lastName: String) {
    flow.collect { response ->
        when (response) {
            is Result.Loading -> {
                viewModel.showLoader(true)
            }
            is Result.Success -> {
                response.data.let {
                    if (it.exist) {
                        // An existing account signs in only when its stored platform equals the
                        // requested one; otherwise only a toast is shown and nothing is sent.
                        if (platform == it.platform) {
                            viewModel.signinFromPlatform(platform, platformIdx)
                        } else {
                            viewModel.setToast(viewModel.context.getString(R.string.main_signin_another_platform))
                        }
                    } else {
                        // With no account for this email, the caller's profile values start a
                        // sign-up.
                        viewModel.signupFromPlatform(
                            platform,
                            platformIdx,
                            email,
                            firstName,
                            lastName
                        )
                    }
                }
                viewModel.showLoader(false)
            }
            else -> {
                viewModel.setToast(viewModel.context.getString(R.string.main_toast_internet))
                viewModel.showLoader(false)
            }
        }
    }
}
