/*
 * Collects the sign-up result stream for a platform account. On Success it stores no user and
 * leaves the loader visible. Instead it chains into signinFromPlatform with the same platform and
 * platformIdx, and that sign-in handles the outcome. Any result that is neither Loading nor
 * Success shows the internet toast and hides the loader.
 */
package com.dalvenix.android.apps.lilayaware.viewmodel

import com.dalvenix.android.apps.lilayaware.R
import com.dalvenix.android.apps.lilayaware.data.ApiUser
import com.dalvenix.android.apps.lilayaware.data.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

internal class SignupFromPlatformCollection(
    private val flow: Flow<Result<ApiUser>>,
    private val viewModel: AppViewModel,
    private val platform: String,
    private val platformIdx: String
) {

    suspend fun collectResults() {
        flow.collect {
            when(it) {
                is Result.Loading -> viewModel.showLoader(true)
                is Result.Success -> {
                    viewModel.signinFromPlatform(platform, platformIdx)
                }
                else -> {
                    viewModel.setToast(viewModel.context.getString(R.string.main_toast_internet))
                    viewModel.showLoader(false)
                }
            }
        }
    }
}
