/*
 * Reads the stored decision and resets it. CcpaState wraps a nullable Boolean, so true, false and
 * null are all possible.
 */
package ccpa

/**
 * The stored CCPA decision as the CCPA initial-view strategy reads and resets it.
 */
interface CcpaStateStore {
    fun getCcpaState(): CcpaState

    fun reset()
}

/** The user's "do not sell" choice; null while the user has not chosen. */
class CcpaState(val doNotSell: Boolean?)
