/*
 * Collects the verify result stream. On Success it stores the user and token and then calls
 * loadRtmpList. Every result that is neither Loading nor Success, including failures, only hides
 * the loader. Unlike sign-in, no toast is shown and no status code is inspected, so a failed
 * verification gives the user no message.
 */
package com.dalvenix.android.apps.lilayaware.viewmodel

import com.dalvenix.android.apps.lilayaware.data.ApiUser
import com.dalvenix.android.apps.lilayaware.data.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

internal class VerifyCollection(
    private val flow: Flow<Result<ApiUser>>,
    private val viewModel: AppViewModel
) {
    suspend fun collectResults() {
        flow.collect {
            when(it) {
                is Result.Loading -> viewModel.showLoader(true)
                is Result.Success -> {
                    // Same success handling as sign-in: user and token are set before loadRtmpList.
                    viewModel._user.value = it.data
                    viewModel._token = it.data.token

                    viewModel.loadRtmpList()
                    viewModel.showLoader(false)
                }
                else -> viewModel.showLoader(false)
            }
        }
    }
}
