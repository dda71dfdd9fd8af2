package com.dalvenix.android.apps.lilayaware.utility

import android.content.Context

import java.io.File
import java.text.SimpleDateFormat
import java.util.TimeZone

/**
 * Multiple purpose utility functions
 **/
object AppUtil {

    /**
     * Zero fill a number
     * @param num number to be processed
     * @param length total length of zero fill
     **/
    fun zeroFill(num: Int, length: Int = 2) =
        num.toString().padStart(length, '0')

    /**
     * Calculate UTC time to local with adjustments of timezone and day light saving
     * @param time UTC timestamp to be processed
     * @return a timestamp in local time
     **/
    fun UTCToLocal(time: Long) =
        time + TimeZone.getDefault().getOffset(time)

    /**
     * Parse media timestamp to a date string using the locale init in config
     **/
    fun timeToDate(context: Context, time: Long): String =
        SimpleDateFormat("yyyy-MM-dd", context.resources.configuration.locales[0]).format(time * 1000)

    /**
     * Parse timestamp to string used for IO
     **/
    fun timeToString(time: Long): String {
        // Hours are not wrapped at 24: 3725 gives "01:02:05" and 90000 gives "25:00:00".
        val sec = (time % 60).toString().padStart(2, '0')
        val min = (time / 60 % 60).toString().padStart(2, '0')
        val hrs = (time / 3600).toString().padStart(2, '0')
        return "$hrs:$min:$sec"
    }

    /**
     * Parse full path to file name for IO as name key
     **/
    fun pathToFileName(path: String): String =
        path.substring(path.lastIndexOf("/") + 1)

    /**
     * Delete files under given path and files recursively
     **/
    fun deleteDir(path: String) {
        File(path).also { dir ->
            if (dir.exists()) {
                // listFiles returns null when the path is not a readable directory, so that case
                // is treated as having no children.
                for (child in dir.listFiles() ?: emptyArray()) {
                    if (child.isDirectory) {
                        deleteDir(child.absolutePath)
                    } else child.delete()
                }
            }
            // Runs even when the path does not exist. File.delete only removes an empty directory,
            // so the children must be deleted first.
            dir.delete()
        }
    }

    fun getParsedURL(url: String, key: String): String {
        var baseURL = url
        if (baseURL.last() == '/') baseURL = baseURL.substring(0, baseURL.lastIndex)
        var subPath = key
        if (subPath.first() == '/') subPath = subPath.substring(1, subPath.length)
        return StringBuilder().append(baseURL).append('/').append(subPath).toString()
    }

    /**
     * mkdirs also creates any missing parent directories.
     */
    private fun checkDirectory(path: String) {
        File(path).also {
            if (!it.exists()) it.mkdirs()
        }
    }
}
