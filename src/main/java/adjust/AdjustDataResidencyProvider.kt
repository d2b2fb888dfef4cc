/*
 * Supplies the Adjust data residency setting as a string.
 */
package adjust

/**
 * Names the Adjust URL strategy (data residency region) of the app, e.g. "data_residency_eu".
 */
interface AdjustDataResidencyProvider {
    fun get(): String
}
