/*
 * Shows the app loader for a stream stop; finishStreamStop hides it again.
 */
package com.dalvenix.android.apps.lilayaware.ui

fun OwnerActivity.showStreamStopLoader() = appViewModel.showLoader(true)
