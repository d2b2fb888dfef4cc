/*
 * Singleton whose run returns Unit and changes nothing.
 */
package app.flow

/**
 * Stands for an intentionally empty implementation.
 */
object NoOp {
    fun run() = Unit
}
