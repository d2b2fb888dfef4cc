package de.bravivan.contract.featuretoggle.domain.model

/**
 * A named on/off switch. A toggle is either a [FeatureToggle], decided by the remote and user
 * configuration, or a [DebugToggle], decided by the debug settings only.
 */
sealed interface Toggle {
    /** Key under which the value is stored and looked up. */
    val key: String

    /** Readable name shown in the debug toggle list. */
    val name: String

    /** Value used while nothing else decides. */
    val defaultValue: Boolean

    /** A stable toggle keeps its first value until the toggle session is reset. */
    val stableForSession: Boolean
        get() = false

    /** Changing this toggle takes effect only after the app restarts. */
    val requiresRestart: Boolean
        get() = false
}
