package util

import timber.log.Timber

/** Logs that a request of a screen failed and its last state is kept. */
fun logError(message: String = "Request failed, keeping the last state") = Timber.e(message)
