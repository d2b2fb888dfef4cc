/*
 * Throws unconditionally; because fatal() returns Nothing, callers can put it in any expression
 * branch.
 */
package errorreporting

/**
 * Reports a state the code treats as a programming error.
 */
object ErrorReporter {
    fun fatal(): Nothing = throw IllegalStateException("Unhandled callback")
}
