/*
 * Applies the sign-in flow to the view model: a success stores the user and token and then calls
 * loadRtmpList, a failure maps its code to a toast, and any other non-loading result shows a
 * connectivity toast.
 */
package com.dalvenix.android.apps.lilayaware.viewmodel

import com.dalvenix.android.apps.lilayaware.R
import com.dalvenix.android.apps.lilayaware.data.ApiUser
import com.dalvenix.android.apps.lilayaware.data.Result

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

internal suspend fun collectSignin(viewModel: AppViewModel, flow: Flow<Result<ApiUser>>) {
    flow.collect { response ->
        when (response) {
            is Result.Loading -> {
                viewModel.showLoader(true)
            }
            is Result.Success -> {
                response.data.let {
                    // User and token are both stored before loadRtmpList is called.
                    viewModel._user.value = it
                    viewModel._token = it.token

                    viewModel.loadRtmpList()
                }
                viewModel.showLoader(false)
            }
            is Result.Failure -> {
                // Failure handling runs in a new main-dispatcher coroutine, so collection goes on
                // without waiting for the toast or for the loader to be hidden.
                MainScope().launch {
                    // Only these four codes get a toast; any other code just hides the loader.
                    when (response.code) {
                        410 -> viewModel.setToast(viewModel.context.getString(R.string.main_toast_inactive_user))
                        406 -> viewModel.setToast(viewModel.context.getString(R.string.main_toast_email_validate))
                        401 -> viewModel.setToast(viewModel.context.getString(R.string.main_toast_account_empty))
                        423 -> viewModel.setToast(viewModel.context.getString(R.string.main_toast_duplicate_device))
                        else -> {}
                    }
                    viewModel.showLoader(false)
                }
            }
            else -> {
                viewModel.setToast(viewModel.context.getString(R.string.main_toast_internet))
                viewModel.showLoader(false)
            }
        }
    }
}
