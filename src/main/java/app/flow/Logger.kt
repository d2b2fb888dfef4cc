/*
 * Besides the markers, countWords, sanitize and format do real text work, and orDefault and
 * getOrDefault are the same null fallback. format turns " hi " into "hi" and "   " into null.
 */
package app.flow

/**
 * Named markers for branches that deliberately do nothing, plus a few small text and value helpers.
 * The markers only document intent at the call site; they have no side effects.
 */
object Logger {
    fun log() = Unit

    fun i() = Unit

    fun noOp() = Unit

    fun assert() = Unit

    fun logError() = Unit

    fun logDiscard() = Unit

    fun logRepeat() = Unit

    fun logNoMessage() = Unit

    fun logUnhandled() = Unit

    fun logLifecycleEvent() = Unit

    fun logUnexpectedState() = Unit

    fun logUnexpectedResult() = Unit

    fun logUnexpectedTransition() = Unit

    fun logUnsupportedOutline() = Unit

    fun logNoneConfiguration() = Unit

    /**
     * Number of whitespace separated words; blank text has none.
     */
    fun countWords(text: String): Int = text.split(WHITESPACE).count { it.isNotEmpty() }

    /**
     * Text with surrounding whitespace removed.
     */
    fun sanitize(text: String): String = text.trim()

    /**
     * Trimmed text, or null when there is nothing to show.
     */
    fun format(text: String?): String? = text?.trim()?.takeIf { it.isNotEmpty() }

    fun <T> orDefault(value: T?, default: T): T = value ?: default

    fun <T> getOrDefault(value: T?, default: T): T = value ?: default

    /**
     * Matches whitespace runs, so countWords splits "  a  b " into "", "a", "b", "" and counts 2.
     * Though declared last, it is set when the object initializes, before any method runs.
     */
    private val WHITESPACE = Regex("\\s+")
}
