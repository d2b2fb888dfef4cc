package app.matchrequest.incoming

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.bravivan.contract.matchprofile.domain.model.MatchProfileParams
import de.bravivan.contract.messaging.sheet.model.MessagingSheetParams
import de.bravivan.contract.removepartner.view.model.RemovePartnerDialogParams
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.dorsano.contract.view.model.IncompleteProfileLayerType
import matchrequest.navigation.IxnoTroDirections as IxnoTroDirectionsFactory
import navigation.R

/**
 * The incoming request list's navigation targets in the main graph. The sent requests are the
 * screen's default action ([IxnoTroDirections.toDefaultAction]); the partner profile, the messaging
 * sheet, the incomplete-profile layer and the remove dialog's directions
 * ([IxnoTroDirections], which needs the global directions) are not in this build.
 */
class IxnoTroListDirections : IxnoTroDirectionsFactory {
    override fun matchProfileDirections(matchProfileParams: MatchProfileParams): NavDirections = absent()

    override fun incompleteProfileDirections(trackingPath: TrackingPath, layerType: IncompleteProfileLayerType): NavDirections =
        absent()

    override fun outgoingListDirections(): NavDirections = ActionOnlyNavDirections(R.id.default_action)

    override fun removePartnerDirections(params: RemovePartnerDialogParams): NavDirections = absent()

    override fun messagingSheetDirections(params: MessagingSheetParams): NavDirections = absent()

    private fun absent(): Nothing = throw IllegalStateException("This destination of the incoming requests is not in this build")
}
