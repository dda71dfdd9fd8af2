/*
 * Collects a room lookup flow into the view model, showing the loader while loading and hiding it
 * on any later result.
 */
package com.dalvenix.android.apps.lilayaware.viewmodel

import com.dalvenix.android.apps.lilayaware.R
import com.dalvenix.android.apps.lilayaware.data.LiveLatte
import com.dalvenix.android.apps.lilayaware.data.Result

import kotlinx.coroutines.flow.Flow

internal suspend fun collectLiveLatteRoom(viewModel: AppViewModel, response: Flow<Result<LiveLatte>>) {
    response.collect {
        when (it) {
            is Result.Loading -> {
                viewModel.showLoader(true)
            }
            is Result.Success -> {
                val body = it.data
                // The room is published only when status is exactly "0000"; any other status is
                // dropped with no toast.
                if (body.status == "0000")
                    viewModel._liveLatteRoom.value = body
                viewModel.showLoader(false)
            }
            else -> {
                viewModel._toastText.value = viewModel.context.getString(R.string.main_stream_latte_key_invalid)
                viewModel.showLoader(false)
            }
        }
    }
}
