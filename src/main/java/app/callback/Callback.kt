/*
 * Single-method interface that delivers a typed result and can be written as a lambda.
 */
package app.callback

fun interface Callback<T> {
    fun onResult(result: T)
}
