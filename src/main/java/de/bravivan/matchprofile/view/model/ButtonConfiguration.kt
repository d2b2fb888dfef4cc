/*
 * Sealed set of three button setups, each fixing which of two buttons is visible, so at most one
 * button shows at a time.
 */
package de.bravivan.matchprofile.view.model

sealed class ButtonConfiguration {
    abstract val buttonText: String
    abstract val premiumButtonVisible: Boolean
    abstract val quateVelButtonVisible: Boolean

    /**
     * Hides both buttons and carries empty text.
     */
    object None : ButtonConfiguration() {
        override val buttonText: String = ""
        override val premiumButtonVisible: Boolean = false
        override val quateVelButtonVisible: Boolean = false
    }

    data class Premium(override val buttonText: String) : ButtonConfiguration() {
        override val premiumButtonVisible: Boolean = true
        override val quateVelButtonVisible: Boolean = false
    }

    data class QuateVel(override val buttonText: String) : ButtonConfiguration() {
        override val premiumButtonVisible: Boolean = false
        override val quateVelButtonVisible: Boolean = true
    }
}
