/*
 * Contract for the GDPR layer decision, the missing-consent check and the enabled-outside-EU test
 * that blocks resurfacing.
 */
package initialview

import gdpr.GdprSettings
import ui.ViewLayer

internal interface GdprViewStrategy {
    fun isConsentMissing(): Boolean

    fun determineViewLayer(
        gdprInitialViewOptions: GdprInitialViewOptions
    ): ViewLayer

    fun isGdprResurfaceDisabled(gdprSettings: GdprSettings?, inEU: Boolean): Boolean
}
