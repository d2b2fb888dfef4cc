/*
 * A single-method interface, so a lambda that takes the message can serve as the consent layer's
 * log.
 */
package logger

/**
 * The consent layer's log (written from the initial-view strategies, its only callers).
 */
fun interface CmpLogger {
    fun log(message: String)
}
