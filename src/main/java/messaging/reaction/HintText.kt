/*
 * Pairs a hint's display text with the value reported for tracking.
 */
package messaging.reaction

data class HintText(
    val text: String,
    val trackingValue: String
)
