/*
 * Forwards a message to Logcat at debug level under the given tag.
 */
package app.util

import android.util.Log

object AppLogger {
    @JvmStatic
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }
}
