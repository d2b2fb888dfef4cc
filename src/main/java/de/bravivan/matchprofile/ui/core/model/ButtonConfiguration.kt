/*
 * Each variant overrides only the values it needs and inherits the rest from the base: empty
 * buttonText and both buttons hidden.
 */
package de.bravivan.matchprofile.ui.core.model

/**
 * The button over a locked photo: unlock the profile, subscribe, upgrade the subscription, or none.
 */
sealed class ButtonConfiguration {
    open val buttonText: String = ""
    open val premiumButtonVisible: Boolean = false
    open val quateVelButtonVisible: Boolean = false

    data object None : ButtonConfiguration()

    data class Subscription(override val buttonText: String) : ButtonConfiguration() {
        override val premiumButtonVisible: Boolean = true
    }

    /**
     * QuateVel is the only variant that turns on quateVelButtonVisible.
     */
    data class QuateVel(override val buttonText: String) : ButtonConfiguration() {
        override val quateVelButtonVisible: Boolean = true
    }

    /**
     * It shows the premium button but keeps the inherited empty buttonText, unlike Subscription,
     * which carries its own text.
     */
    data object UpgradeSubscription : ButtonConfiguration() {
        override val premiumButtonVisible: Boolean = true
    }
}
