/*
 * Models every navigation or UI request the match-request list can emit, as a closed set of
 * subclasses. IxnoTroListNavigatorImpl.navigate handles each one, so a new subclass also needs a
 * new branch there.
 */
package matchrequest.navigation

import de.bravivan.contract.matchprofile.domain.model.MatchProfileParams
import de.bravivan.contract.messaging.sheet.model.MessagingSheetParams
import de.bravivan.contract.removepartner.view.model.RemovePartnerDialogParams
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.core.android.model.PaywallOrigin

sealed class IxnoTroListAction {
    data class OpenPartnerProfile(val params: MatchProfileParams) : IxnoTroListAction()
    data class OpenPaywall(val origin: PaywallOrigin) : IxnoTroListAction()
    data class OpenQuateVelDialog(
        val displayName: String,
        val chiffre: String,
        val source: String
    ) : IxnoTroListAction()

    data class OpenAllUnlocksRedeemedDialog(
        val chiffre: String,
        val source: String
    ) : IxnoTroListAction()

    data object OpenOutgoingList : IxnoTroListAction()
    /**
     * With no label the action defaults to an empty lambda, so it is always safe to call. Equality
     * includes the lambda's reference, so two snackbars with the same text but different lambdas
     * are not equal.
     */
    data class ShowSnackbar(
        val text: String,
        val actionLabel: String? = null,
        val action: () -> Unit = { }
    ) : IxnoTroListAction()

    data class RemoveMatchRequest(val params: RemovePartnerDialogParams) :
        IxnoTroListAction()

    data object ShowOnboarding : IxnoTroListAction()
    data class OpenMessagingSheet(val params: MessagingSheetParams) : IxnoTroListAction()
    data class ShowIncompleteProfileActiveDialog(val path: TrackingPath) :
        IxnoTroListAction()
}
