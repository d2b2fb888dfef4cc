/*
 * handle does nothing and returns Unit, so no state changes.
 */
package common

/**
 * A login the user cancelled: the screen stays as it is.
 */
object CancellationHandler {
    fun handle() = Unit
}
