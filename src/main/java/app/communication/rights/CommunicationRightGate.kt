package app.communication.rights

import android.app.Activity
import android.content.Context
import androidx.fragment.app.L_2
import androidx.navigation.NavController
import de.bravivan.communication.contract.rights.domain.model.CommunicationRight
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.core.android.model.PaywallOrigin
import rights.NotAllowedReasonHandler

/**
 * Handles a denied communication right by passing it to the strategy the provider picks for the
 * right's reason code.
 */
class CommunicationRightGate(
    private val notAllowedReasonHandlingStrategyProvider: NotAllowedReasonStrategyProvider,
) : NotAllowedReasonHandler {
    override suspend fun handle(
        context: Context,
        right: CommunicationRight,
        fragmentHost: L_2,
        navController: NavController,
        origin: PaywallOrigin,
        path: TrackingPath,
        activity: Activity,
    ) {
        // A new strategy is chosen on every call, so each one sees the current right and origin.
        notAllowedReasonHandlingStrategyProvider
            .getNotAllowedReasonHandler(right, origin)
            .handle(context, fragmentHost, navController, path, activity)
    }
}
