/*
 * Decides whether the CCPA banner opens on its first layer, using the do-not-sell flag from
 * CcpaStateStore and the first-visit timestamp from DeviceStorage. The checks run in a fixed
 * order, the first match wins, and every branch that shows the layer logs its cause. Manual
 * resurface and a settings version change come before an explicit do-not-sell choice, so they
 * still show the layer.
 */
package initialview

import ccpa.CcpaStateStore
import com.usercentrics.sdk.v2.settings.data.CCPASettings
import logger.CmpLogger
import storage.DeviceStorage
import time.Timestamp
import ui.ViewLayer

internal class CcpaViewStrategyImpl(
    private val logger: CmpLogger,
    private val deviceStorage: DeviceStorage,
    private val ccpaStateStore: CcpaStateStore
) : CcpaViewStrategy {

    override fun isEnabled(): Boolean = true

    /**
     * Returns false when m() on the settings gives null or there is no stored timestamp; otherwise
     * it is true only when the seconds() difference strictly exceeds m(), e.g. stored 1000,
     * Timestamp() 1400, m() 300 gives 400 > 300, true.
     */
    private fun isReshowTimePassed(ccpaOptions: CCPASettings?, ccpaTimestamp: Long?): Boolean {
        val reshowPeriod = ccpaOptions?.m()
        if (reshowPeriod == null || ccpaTimestamp == null) {
            return false
        }

        val ccpaStoredTimestamp = Timestamp(ccpaTimestamp)

        return Timestamp().seconds() - ccpaStoredTimestamp.seconds() > reshowPeriod
    }

    /**
     * Clears only CcpaStateStore; the first-visit timestamp in DeviceStorage stays, so firstVisit
     * is unaffected.
     */
    override fun reset() {
        ccpaStateStore.reset()
    }

    override fun determineViewLayer(ccpaInitialViewOptions: CcpaInitialViewOptions): ViewLayer {
        val doNotSell = ccpaStateStore.getCcpaState().doNotSell
        val ccpaTimestamp = deviceStorage.getFirstVisitTimestamp()
        // A missing timestamp counts as a first visit and also makes the reshow check return
        // false.
        val firstVisit = ccpaTimestamp == null
        val showOnFirstVisit = ccpaInitialViewOptions.ccpaSettings?.q() ?: false
        val options = ccpaInitialViewOptions.sharedInitialViewOptions

        return when {
            options.manualResurface -> {
                logger.log("SHOW_CMP cause: The 'Manual Resurface option' on Admin Interface was triggered")
                ViewLayer.FIRST_LAYER
            }
            options.versionChangeRequiresReshow -> {
                logger.log("SHOW_CMP cause: Settings version has changed")
                ViewLayer.FIRST_LAYER
            }
            // Only an explicit true suppresses the later checks; a null doNotSell falls through
            // to first-visit and reshow checks.
            doNotSell == true -> {
                ViewLayer.NONE
            }
            // On a first visit without the show-on-first-visit setting, control falls to the
            // reshow check, which returns false for the null timestamp, so the result is NONE.
            firstVisit && showOnFirstVisit -> {
                logger.log(replaceFrameworkPlaceholder("SHOW_CMP cause: [##us_framework##] The 'Show CMP on first time visit' option is enabled and it is the first initialization", ccpaInitialViewOptions.framework))
                ViewLayer.FIRST_LAYER
            }
            isReshowTimePassed(ccpaInitialViewOptions.ccpaSettings, ccpaTimestamp) -> {
                logger.log(replaceFrameworkPlaceholder("SHOW_CMP cause: [##us_framework##] The 'Reshow ##us_framework## CMP' configured time has passed", ccpaInitialViewOptions.framework))
                ViewLayer.FIRST_LAYER
            }
            else -> {
                ViewLayer.NONE
            }
        }
    }
}
