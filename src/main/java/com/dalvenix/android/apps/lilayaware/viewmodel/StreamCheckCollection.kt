/*
 * Collects a Boolean check result and runs the caller's callback only when Success carries true.
 * Success with false shows the already-in-use toast instead. Either way the loader is hidden
 * afterwards.
 */
package com.dalvenix.android.apps.lilayaware.viewmodel

import com.dalvenix.android.apps.lilayaware.R
import com.dalvenix.android.apps.lilayaware.data.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

internal class StreamCheckCollection(
    private val flow: Flow<Result<Boolean>>,
    private val viewModel: AppViewModel,
    private val callback: () -> Unit
) {

    suspend fun collectResults() {
        flow.collect {
            when (it) {
                is Result.Loading -> viewModel.showLoader(true)
                is Result.Success -> {
                    if(it.data) callback() else viewModel.setToast(viewModel.context.getString(R.string.owner_toast_already_use))
                    viewModel.showLoader(false)
                }
                else -> {
                    // Any result that is neither Loading nor Success only hides the loader, so a
                    // failed check is silent and the callback never runs.
                    viewModel.showLoader(false)
                }
            }
        }
    }
}
