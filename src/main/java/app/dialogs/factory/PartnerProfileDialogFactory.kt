/*
 * Declares how to get navigation directions for a partner profile dialog from a name, tracking
 * path and profile type.
 */
package app.dialogs.factory

import androidx.navigation.NavDirections
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.matchprofile.ui.core.model.PartnerProfileType

interface PartnerProfileDialogFactory {
    fun createPartnerProfileDialog(
        partnerName: String,
        trackingPath: TrackingPath,
        partnerProfileType: PartnerProfileType
    ): NavDirections
}
