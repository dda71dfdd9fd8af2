/*
 * Sends a room registration with its status and the current epoch-millisecond time as
 * registerDate.
 */
package com.dalvenix.android.apps.lilayaware.viewmodel

internal suspend fun postLiveLatteReg(viewModel: AppViewModel, roomId:String, status:String) {
    viewModel.liveLatteApi.postReg(hashMapOf("roomId" to roomId, "status" to status, "registerDate" to System.currentTimeMillis()))
}
