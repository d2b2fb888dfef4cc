/*
 * Reports the feature as disabled on every check, with no configuration.
 */
package app.flags

class DisabledFeatureFlag : FeatureFlag {
    override fun isEnabled() = false
}
