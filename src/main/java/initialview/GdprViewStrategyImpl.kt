/*
 * Decides whether the GDPR banner opens on its first layer, using the stored timestamp from
 * DeviceStorage both to detect missing consent and to start the reshow period. Branches are tried
 * in order and the first match wins. Manual resurface beats everything, while GDPR enabled outside
 * the EU returns NONE before the consent, reshow and version-change checks are reached.
 */
package initialview

import gdpr.GdprSettings
import logger.CmpLogger
import storage.DeviceStorage
import time.Timestamp
import ui.ViewLayer

internal class GdprViewStrategyImpl(
    private val logger: CmpLogger,
    private val deviceStorage: DeviceStorage
) : GdprViewStrategy {

    private fun getStoredTimestamp() = deviceStorage.getStoredTimestamp()

    /**
     * A period of 0 turns reshow off; otherwise the result is true only when Timestamp() is
     * strictly after the stored time plus that many days, so with a period of 30 the layer shows
     * once more than 30 days have passed.
     */
    private fun isReshowPeriodPassed(gdprReshowPeriodSettings: Int, storedTimestamp: Long?): Boolean {
        if (gdprReshowPeriodSettings == 0 || storedTimestamp == null) {
            return false
        }

        return Timestamp(storedTimestamp)
                .plusDays(gdprReshowPeriodSettings)
                .let { limit ->
                    Timestamp().compareTo(limit) > 0
                }
    }

    override fun isConsentMissing(): Boolean {
        return getStoredTimestamp() == null
    }

    override fun determineViewLayer(
        gdprInitialViewOptions: GdprInitialViewOptions
    ): ViewLayer {
        // Null settings count as GDPR disabled with a reshow period of 0, so only manual
        // resurface, missing consent or a version change can show the layer.
        val gdprEnabled = gdprInitialViewOptions.gdprSettings?.isEnabled ?: false
        val gdprReshowPeriodSettings = gdprInitialViewOptions.gdprSettings?.reshowPeriod ?: 0
        val noConsent = isConsentMissing()
        val options = gdprInitialViewOptions.sharedInitialViewOptions

        return when {
            options.manualResurface -> {
                logger.log("SHOW_CMP cause: The 'Manual Resurface option' on Admin Interface was triggered")
                ViewLayer.FIRST_LAYER
            }
            gdprEnabled && !gdprInitialViewOptions.inEu -> {
                ViewLayer.NONE
            }
            noConsent -> {
                logger.log("SHOW_CMP cause: [GDPR] This user has not yet provided consent")
                ViewLayer.FIRST_LAYER
            }
            isReshowPeriodPassed(
                gdprReshowPeriodSettings,
                getStoredTimestamp()
            ) -> {
                logger.log("SHOW_CMP cause: [GDPR] The 'Reshow GDPR CMP' option is enabled and the configured time has passed")
                ViewLayer.FIRST_LAYER
            }
            options.versionChangeRequiresReshow -> {
                logger.log("SHOW_CMP cause: Settings version has changed")
                ViewLayer.FIRST_LAYER
            }
            else -> {
                ViewLayer.NONE
            }
        }
    }

    override fun isGdprResurfaceDisabled(gdprSettings: GdprSettings?, inEU: Boolean): Boolean {
        val gdprEnabled = gdprSettings?.isEnabled ?: false
        return gdprEnabled && !inEU
    }
}
