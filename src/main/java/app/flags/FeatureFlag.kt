/*
 * A single-method contract for asking whether a feature is switched on.
 */
package app.flags

interface FeatureFlag {
    fun isEnabled(): Boolean
}
