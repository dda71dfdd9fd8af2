package com.dalvenix.android.apps.lilayaware.utility

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat

/**
 * Collecting permission request elements in this single file
 **/
object PermitUtil {

    /**
     * Check if all required permissions are given
     **/
    fun permissionsGranted(context: Context): Boolean {
        // Returns false at the first permission not granted. An empty list would return true.
        for (permission in REQUIRED_PERMISSIONS)
            if (ContextCompat.checkSelfPermission(
                    context,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) return false
        return true
    }

    /**
     * Request code for OS permission callback
     **/
    const val REQUEST_CODE_PERMISSIONS = 10

    /**
     * The required permissions for running this app
     **/
    val REQUIRED_PERMISSIONS: Array<String> = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.ACCESS_WIFI_STATE,
        Manifest.permission.CHANGE_WIFI_STATE,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
    )
}
