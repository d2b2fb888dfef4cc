/*
 * Lists the destinations the match-request list can reach, each method turning its arguments into
 * NavDirections. IxnoTroListNavigatorImpl passes these to navigateSafely on its NavController, so
 * a new destination needs a method here and a branch there.
 */
package matchrequest.navigation

import androidx.navigation.NavDirections

import de.bravivan.contract.matchprofile.domain.model.MatchProfileParams
import de.bravivan.contract.messaging.sheet.model.MessagingSheetParams
import de.bravivan.contract.removepartner.view.model.RemovePartnerDialogParams
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.dorsano.contract.view.model.IncompleteProfileLayerType

interface IxnoTroDirections {
    fun matchProfileDirections(matchProfileParams: MatchProfileParams): NavDirections
    /**
     * Takes both the caller's tracking path and a layer type, though IxnoTroListNavigatorImpl
     * always passes ACTIVE.
     */
    fun incompleteProfileDirections(
        trackingPath: TrackingPath,
        layerType: IncompleteProfileLayerType
    ): NavDirections
    fun outgoingListDirections(): NavDirections
    fun removePartnerDirections(params: RemovePartnerDialogParams): NavDirections
    fun messagingSheetDirections(params: MessagingSheetParams): NavDirections
}
