/*
 * A one-shot flag. setAnimationEnabled(true) arms it. The next consumeAnimationEnabled returns
 * true and clears it, so a second call right after returns false.
 */
package login

/**
 * Whether the start screen animates in; the host enables it when it opens and the start screen
 * consumes it, so coming back to the start screen shows it at once.
 */
class PreselectorAnimationDirectionStore {
    private var animationEnabled = false

    fun setAnimationEnabled(enabled: Boolean) {
        animationEnabled = enabled
    }

    fun consumeAnimationEnabled(): Boolean = animationEnabled.also { animationEnabled = false }
}
