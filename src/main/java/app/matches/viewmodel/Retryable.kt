/*
 * Declares a single retry action that takes no arguments and returns nothing.
 */
package app.matches.viewmodel

interface Retryable {
    fun retry()
}
