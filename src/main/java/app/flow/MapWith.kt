package app.flow

/**
 * Maps each element with a function run on the element as its receiver.
 */
inline fun <T, R> List<T>.mapWith(transform: T.() -> R): List<R> = map { it.transform() }

/**
 * A missing flag counts as false.
 */
fun Boolean?.orFalse(): Boolean = this ?: false
