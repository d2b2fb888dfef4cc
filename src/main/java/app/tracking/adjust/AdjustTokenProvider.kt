/*
 * Contract for the Adjust app token used to build the config.
 */
package app.tracking.adjust

interface AdjustTokenProvider {
    val token: String
}
