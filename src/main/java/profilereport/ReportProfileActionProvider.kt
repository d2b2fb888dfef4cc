/*
 * Builds the navigation action that opens a report-profile flow for a partner profile. It picks
 * one of three destination graphs by profile type and passes the user id and tracking path as one
 * params object in the bundle.
 */
package profilereport

import android.os.Bundle
import androidx.navigation.NavDirections
import app.dialogs.factory.PartnerProfileDialogFactory
import bundle.BundleProvider
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.matchprofile.ui.core.model.PartnerProfileType
import de.bravivan.profilereport.view.model.ReportProfileParams
import reportgraph.R

class ReportProfileActionProvider(private val bundleProvider: BundleProvider) : PartnerProfileDialogFactory {

    override fun createPartnerProfileDialog(userId: String, path: TrackingPath, partnerProfileType: PartnerProfileType): NavDirections {
        return ReportProfileAction(partnerProfileType, userId = userId, path = path)
    }

    private inner class ReportProfileAction(partnerProfileType: PartnerProfileType, userId: String, path: TrackingPath) : NavDirections {

        override val actionId: Int
        override val arguments: Bundle

        init {
            // The when is used as an expression over every PartnerProfileType value, so adding a
            // new type stops compilation here until that type gets a graph.
            actionId = when (partnerProfileType) {
                PartnerProfileType.MATCH_PROFILE -> R.id.actionOpenReportProfileGraph
                PartnerProfileType.REGISTRATION_FEATURED_PROFILE -> R.id.actionOpenReportObneRelRegistrationGraph
                PartnerProfileType.PRODUCT_FEATURED_PROFILE -> R.id.actionOpenReportProfileObneRelGraph
            }

            // All three destinations receive the same "params" argument; only the action id
            // differs by type.
            arguments = bundleProvider(
                "params" to ReportProfileParams(
                    userId,
                    path
                )
            )
        }
    }
}
