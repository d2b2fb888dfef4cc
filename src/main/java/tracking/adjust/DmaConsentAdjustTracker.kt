/*
 * Reports consent choices to the Adjust SDK as third-party-sharing granular options. The track
 * method writes three flags under the "google_dma" group into one injected sharing object and then
 * submits that object.
 */
package tracking.adjust

import com.adjust.sdk.AdjustInstance
import com.adjust.sdk.AdjustThirdPartySharing
import de.bravivan.tracking.core.domain.DMAConsentTracker

internal class DmaConsentAdjustTracker(
    private val adjustInstance: AdjustInstance,
    private val adjustThirdPartySharing: AdjustThirdPartySharing
) : DMAConsentTracker {

    override fun track(eea: Boolean, adUserData: Boolean, adPersonalization: Boolean) {
        adjustThirdPartySharing.addGranularOption("google_dma", "eea", eea.flag)
        adjustThirdPartySharing.addGranularOption("google_dma", "ad_personalization", adPersonalization.flag)
        adjustThirdPartySharing.addGranularOption("google_dma", "ad_user_data", adUserData.flag)
        adjustInstance.trackThirdPartySharing(adjustThirdPartySharing)
    }

    /**
     * Encodes true as "1" and false as "0", the string form passed to each granular option.
     */
    private val Boolean.flag get() = if (this) "1" else "0"
}
