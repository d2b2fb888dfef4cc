/*
 * Fixed set of outgoing call states that the call screen switches between.
 */
package de.bravivan.videocall.domain.model

/**
 * The states of an outgoing call as the call screen shows them.
 */
enum class CallState {
    ESTABLISHING,
    ESTABLISHED,
    CALLEE_NOT_AVAILABLE,
    ERROR,
    ENDED
}
