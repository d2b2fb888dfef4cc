/*
 * A single-method functional interface, so callers can pass a lambda that takes an Int.
 */
package icebreaker.callback

fun interface ValueCallback {
    fun onValue(value: Int)
}
