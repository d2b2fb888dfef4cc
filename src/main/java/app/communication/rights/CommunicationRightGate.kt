/*
 * Handles a communication right that is not allowed. It asks the strategy provider for a strategy
 * chosen by the right's reason code and the paywall origin, then runs that strategy. The origin
 * and the right only affect which strategy is picked. The strategy itself receives the context,
 * fragment manager, nav controller, tracking path and activity.
 */
package app.communication.rights

import androidx.fragment.app.FragmentActivity
import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import de.bravivan.communication.contract.rights.domain.model.CommunicationRight
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.core.android.model.PaywallOrigin
import notallowed.NotAllowedReasonHandler

class CommunicationRightGate(
    private val notAllowedReasonHandlingStrategyProvider: NotAllowedReasonStrategyProvider,
) : NotAllowedReasonHandler {
    override suspend fun handle(
        context: Context,
        right: CommunicationRight,
        fragmentHost: FragmentManager,
        navController: NavController,
        origin: PaywallOrigin,
        path: TrackingPath,
        activity: FragmentActivity,
    ) {
        // Some reason codes produce a new strategy instance on every call, while others return a
        // shared injected one.
        notAllowedReasonHandlingStrategyProvider
            .getNotAllowedReasonHandler(right, origin)
            .handle(context, fragmentHost, navController, path, activity)
    }
}
