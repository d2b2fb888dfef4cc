/*
 * Forwards the app's debug and error lines to Timber, plain or with a tag, through one shared
 * object.
 */
package logging

import timber.log.Timber

/**
 * Debug log of the app, written through Timber (nothing is logged without a planted tree).
 */
object Logger {
    /**
     * Returns the object itself, for callers that want an instance.
     */
    val instance: Logger
        get() = this

    fun log(message: String) = Timber.d(message)

    fun log(throwable: Throwable) = Timber.d(throwable)

    fun logError(throwable: Throwable) = Timber.e(throwable)

    fun error(message: String?) = Timber.e(message)

    fun e(message: String, vararg args: Any?) = Timber.e(message, *args)

    /**
     * A logger whose lines carry the given tag.
     */
    fun tag(tag: String): TaggedLogger = TaggedLogger(tag)

    class TaggedLogger internal constructor(private val tag: String) {
        // The tag is set on every call because a Timber tag applies only to the next line logged.
        fun log(message: String) = Timber.tag(tag).d(message)

        fun debug(message: String) = Timber.tag(tag).d(message)

        fun d(throwable: Throwable) = Timber.tag(tag).d(throwable)
    }
}
