/*
 * Stateless singleton; log writes each message at debug level under tag Ads_.
 */
package cc

import android.util.Log

/**
 * The app's small debug logger for ad events.
 */
object AdLogger {
    // Read only to load the class.
    fun prepare() {}

    fun log(message: String) {
        Log.d("Ads_", message)
    }
}
