/*
 * Defines the contract every device detail source meets: a name plus a collect call that returns
 * key-to-value details. Its two kinds differ in when the work happens.
 */
package app.device

import android.content.Context

/**
 * Something that contributes details about the device. Its name identifies it in the error list
 * when collecting throws.
 */
internal interface DetailSource {
    val name: String

    /**
     * Values may be null where the platform has no answer for a key.
     */
    fun collect(context: Context): Map<String, String?>

    /**
     * Reads its details on the spot, each time collect is called.
     */
    interface DetailCollector : DetailSource

    /**
     * Gathers its details between start and stop, for example in the background, and hands out
     * what it has so far on collect.
     */
    interface LifecycleCollector : DetailSource {
        /**
         * In the collectors shown, collect returns fewer keys, or none, until the work begun here
         * has produced results.
         */
        fun start(context: Context)

        fun stop()
    }
}
