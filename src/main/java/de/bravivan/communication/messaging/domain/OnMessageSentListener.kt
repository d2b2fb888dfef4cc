package de.bravivan.communication.messaging.domain

import errorreporting.ErrorReporter

/**
 * implement to get callbacks after sending messages.
 * Usual pattern is to implement all the callback methods you are interested in
 * and let any other callback delegate to the default implementation
 * like this:
 *
 * override fun onTextMessageSent(chiffre: String) {
 *    doSomethingUsefulHere()
 *    super.onTextMessageSent(chiffre)
 * }
 *
 * This will get to [onMessageSent] which is the initial target for all callbacks.
 */
interface OnMessageSentListener {

    // Reached only when a callback is not overridden; reported as a fatal error.
    fun onMessageSent(chiffre: String) {
        // Every callback falls through to here unless overridden, so an unhandled send type is
        // reported as fatal.
        ErrorReporter.fatal()
    }

    /**
     * The isIceBreaker flag is dropped here; override to use it.
     */
    fun onIceBreakerSent(chiffre: String, isIceBreaker: Boolean) {
        onMessageSent(chiffre)
    }

    fun onTextMessageSent(chiffre: String) {
        onMessageSent(chiffre)
    }

    fun onSmileMessageSent(chiffre: String) {
        onMessageSent(chiffre)
    }

    fun onLikeMessageSent(chiffre: String) {
        onMessageSent(chiffre)
    }

    fun onRejectionMessageSent(chiffre: String) {
        onMessageSent(chiffre)
    }
}
