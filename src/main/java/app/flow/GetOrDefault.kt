package app.flow

/**
 * The value, or [default] when there is none.
 */
fun <T> T?.getOrDefault(default: T): T = this ?: default
