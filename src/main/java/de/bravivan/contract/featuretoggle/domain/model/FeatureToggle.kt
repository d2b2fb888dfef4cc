/*
 * Toggles that need no login override requiresUserLogin to false, while every other feature toggle
 * keeps the default of true.
 */
package de.bravivan.contract.featuretoggle.domain.model

/**
 * A toggle backed by the remote configuration. Only toggles that need no logged-in user are read
 * from the global configuration before login; the others come from the user configuration.
 */
interface FeatureToggle : Toggle {
    val requiresUserLogin: Boolean
        get() = true
}
