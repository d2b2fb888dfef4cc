/*
 * Carries the GDPR settings, the in-EU flag and the shared flags; with GDPR enabled outside the
 * EU, the layer stays hidden except on manual resurface.
 */
package initialview

import gdpr.GdprSettings

internal data class GdprInitialViewOptions(
    val gdprSettings: GdprSettings?,
    val inEu: Boolean,
    val sharedInitialViewOptions: SharedInitialViewOptions
) {
    override fun toString(): String =
        "GDPRInitialViewOptions(" +
                "gdprOptions=${gdprSettings}, " +
                "isInEU=${inEu}, " +
                "sharedInitialViewOptions=${sharedInitialViewOptions})"
}
