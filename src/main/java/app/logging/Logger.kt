package app.logging

import timber.log.Timber

/**
 * Debug log output of the app, written through Timber (nothing is logged without a planted tree).
 */
object Logger {
    val instance: Logger
        get() = this

    fun log(message: String) = Timber.d(message)

    fun error(message: String?) = Timber.e(message)
}
