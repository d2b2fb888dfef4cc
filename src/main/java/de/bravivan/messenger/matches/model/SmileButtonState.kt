/*
 * Sealed set of the four states a send-smile button can be in, each a singleton object.
 */
package de.bravivan.messenger.matches.model

sealed class SmileButtonState {
    object SendSmileIdle : SmileButtonState()

    object SendSmileInProgress : SmileButtonState()

    object SendSmileSuccess : SmileButtonState()

    object SendSmileError : SmileButtonState()
}
