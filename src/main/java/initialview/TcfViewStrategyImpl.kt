/*
 * Decides whether the TCF banner opens on its first layer from the precomputed flags in
 * TcfInitialViewOptions and the stored timestamp in DeviceStorage. Conditions are checked in
 * priority order, the first true one decides, and each branch that shows the layer logs its cause.
 * A settings version change under the stored-2 and settings-4 policy pairing is ignored unless
 * purpose or vendor resurfacing is also flagged.
 */
package initialview

import logger.CmpLogger
import storage.DeviceStorage
import time.Timestamp
import ui.ViewLayer

internal class TcfViewStrategyImpl(
    private val logger: CmpLogger,
    private val deviceStorage: DeviceStorage
) : TcfViewStrategy {

    private fun getStoredTimestamp() = deviceStorage.getStoredTimestamp()

    /**
     * The period check runs only when resurfacePeriodEnded is set and a timestamp exists; the
     * limit is inclusive, so a daysSince of exactly 390 already resurfaces.
     */
    private fun isResurfacePeriodPassed(resurfacePeriodEnded: Boolean, storedTimestamp: Long?): Boolean =
            if (resurfacePeriodEnded && storedTimestamp != null) {
                val limit: Int = 390
                val originalTimestamp = Timestamp(storedTimestamp)
                Timestamp().daysSince(originalTimestamp) >= limit
            } else {
                false
            }

    override fun isNotPerformed(hasPerformedAction: Boolean): Boolean = !hasPerformedAction

    override fun determineViewLayer(
        tcfInitialViewOptions: TcfInitialViewOptions
    ): ViewLayer {
        // stored TC string is policy version 2 while the settings use policy version 4
        val usesATP = tcfInitialViewOptions.run {
            storedTcStringPolicyVersion == 2 && settingsTcfPolicyVersion == 4
        }
        val noResurfaceOptionsEnabled = tcfInitialViewOptions.run {
            !resurfacePurposeChanged &&
                !resurfaceVendorAdded
        }
        val options = tcfInitialViewOptions.sharedInitialViewOptions

        return when {
            options.manualResurface -> {
                logger.log("SHOW_CMP cause: The 'Manual Resurface option' on Admin Interface was triggered")
                return ViewLayer.FIRST_LAYER
            }
            // Example: stored 2, settings 4, version changed and neither purpose nor vendor
            // resurfacing gives NONE; with resurfaceVendorAdded true this branch is skipped and
            // the next one shows the layer.
            usesATP && options.versionChangeRequiresReshow && noResurfaceOptionsEnabled -> {
                return ViewLayer.NONE
            }
            options.versionChangeRequiresReshow -> {
                logger.log("SHOW_CMP cause: Settings version has changed")
                return ViewLayer.FIRST_LAYER
            }
            // Checked only after both version-change branches, so when the ATP suppression
            // matches, a user with no consent action still gets NONE.
            tcfInitialViewOptions.noGdprConsentActionPerformed -> {
                logger.log("SHOW_CMP cause: [TCF] This user has not yet provided consent (not even on GDPR services)")
                return ViewLayer.FIRST_LAYER
            }
            tcfInitialViewOptions.resurfacePurposeChanged -> {
                logger.log("SHOW_CMP cause: [TCF] The 'Resurface UI' option is enabled and selected vendors include undisclosed or changes in their declared Legal Basis")
                return ViewLayer.FIRST_LAYER
            }
            tcfInitialViewOptions.resurfaceVendorAdded -> {
                logger.log("SHOW_CMP cause: [TCF] The 'Resurface UI' option is enabled and a new vendor was added from the GVL")
                return ViewLayer.FIRST_LAYER
            }
            isResurfacePeriodPassed(tcfInitialViewOptions.resurfacePeriodEnded, getStoredTimestamp()) -> {
                logger.log("SHOW_CMP cause: [TCF] The 'Resurface UI' option is enabled configured time has passed")
                return ViewLayer.FIRST_LAYER
            }
            tcfInitialViewOptions.resurfaceAtpChanged -> {
                logger.log("SHOW_CMP cause: [TCF] The 'Resurface ATP list' option is enabled and Ad Technology Providers changed")
                return ViewLayer.FIRST_LAYER
            }
            else -> ViewLayer.NONE
        }
    }
}
