package extensions

/**
 * The value itself, or the default when it is null.
 */
fun <T> T?.orDefault(default: T): T = this ?: default
