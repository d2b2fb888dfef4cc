/*
 * Holds one in-memory flag that starts false. setForward sets it and isForward reads it back.
 */
package Pd

/**
 * Remembers whether the start screen was last left forward (to the login or the registration), so
 * it slides back in when the member returns.
 */
class ZentevanAnimationDirectionStore {
    private var forward = false

    fun setForward(forward: Boolean) {
        this.forward = forward
    }

    fun isForward(): Boolean = forward
}
