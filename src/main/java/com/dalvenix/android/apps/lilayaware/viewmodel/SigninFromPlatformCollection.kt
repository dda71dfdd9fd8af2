/*
 * Collects the sign-in result stream and maps each emitted Result onto the view model. Loading
 * shows the loader. Success stores the returned user and its token, then calls loadRtmpList.
 * Failure picks a toast string by status code, and any other result shows the internet toast.
 * Every branch except Loading ends by hiding the loader. collectResults suspends until the flow
 * completes, so the caller's coroutine owns the collection.
 */
package com.dalvenix.android.apps.lilayaware.viewmodel

import com.dalvenix.android.apps.lilayaware.R
import com.dalvenix.android.apps.lilayaware.data.ApiUser
import com.dalvenix.android.apps.lilayaware.data.Result
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

internal class SigninFromPlatformCollection(
    private val flow: Flow<Result<ApiUser>>,
    private val viewModel: AppViewModel
) {
    suspend fun collectResults() {
        flow.collect {
            when(it) {
                is Result.Loading -> viewModel.showLoader(true)
                is Result.Success -> {
                    // User and token are stored before loadRtmpList is called.
                    viewModel._user.value = it.data
                    viewModel._token = it.data.token

                    viewModel.loadRtmpList()
                    viewModel.showLoader(false)
                }
                is Result.Failure -> {
                    // Failure handling runs in a new MainScope coroutine on each failure, so
                    // collection goes on without waiting for the toast and loader update. The
                    // launched job is not tied to the caller's scope or cancelled with it.
                    MainScope().launch {
                        // Codes other than 401, 423, 406 and 410 (for example 500) match no
                        // branch, so no toast is shown, but showLoader(false) below still runs.
                        when(it.code) {
                            401 -> {
                                viewModel.setToast(viewModel.context.getString(R.string.main_toast_account_empty))
                            }
                            // device is duplicated
                            423 -> {
                                viewModel.setToast(viewModel.context.getString(R.string.main_toast_duplicate_device))
                            }
                            // e-mail not validated
                            406 -> {
                                viewModel.setToast(viewModel.context.getString(R.string.main_toast_email_validate))
                            }
                            // inactive
                            410 -> {
                                viewModel.setToast(viewModel.context.getString(R.string.main_toast_inactive_user))
                            }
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
}
