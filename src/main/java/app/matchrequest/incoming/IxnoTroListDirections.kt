/*
 * Implements the incoming list's navigation interface by handing each request to the matching
 * builder of IxnoTroDirections. The interface is imported under an alias because it has the same
 * simple name as that builder in this package.
 */
package app.matchrequest.incoming

import androidx.navigation.NavDirections
import de.bravivan.contract.matchprofile.domain.model.MatchProfileParams
import de.bravivan.contract.messaging.sheet.model.MessagingSheetParams
import de.bravivan.contract.removepartner.view.model.RemovePartnerDialogParams
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.dorsano.contract.view.model.IncompleteProfileLayerType
import matchrequest.navigation.IxnoTroDirections as IxnoTroDirectionsFactory

/**
 * The incoming request list's navigation targets in the main graph, as [IxnoTroDirections] builds
 * them; the sent requests are the screen's default action.
 */
class IxnoTroListDirections : IxnoTroDirectionsFactory {
    /**
     * Every override only forwards, so each directions object carries exactly the arguments the
     * caller passed.
     */
    override fun matchProfileDirections(matchProfileParams: MatchProfileParams): NavDirections =
        IxnoTroDirections.toMatchProfileFragment(matchProfileParams)

    override fun incompleteProfileDirections(trackingPath: TrackingPath, layerType: IncompleteProfileLayerType): NavDirections =
        IxnoTroDirections.toIncompleteProfileLayer(trackingPath, layerType)

    override fun outgoingListDirections(): NavDirections = IxnoTroDirections.toDefaultAction()

    /**
     * Removal and messaging get a dialog and a bottom sheet, each built from a params object
     * passed on whole.
     */
    override fun removePartnerDirections(params: RemovePartnerDialogParams): NavDirections =
        IxnoTroDirections.toRemovePartnerDialog(params)

    override fun messagingSheetDirections(params: MessagingSheetParams): NavDirections =
        IxnoTroDirections.toMessagingBottomSheetFragment(params)
}
