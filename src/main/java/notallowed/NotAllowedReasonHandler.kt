/*
 * Declares one suspending entry point for reacting to a missing right.
 */
package notallowed

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import de.bravivan.communication.contract.rights.domain.model.CommunicationRight
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.core.android.model.PaywallOrigin

/**
 * Reacts to a communication right the member doesn't have (paywall, dialog or screen, as the
 * right's reason asks).
 */
interface NotAllowedReasonHandler {
    /**
     * Gets everything a reaction might need in one call: the context and activity, the fragment
     * manager and nav controller, and the paywall origin and tracking path. Implementers choose
     * which of these hosts they use.
     */
    suspend fun handle(
        context: Context,
        right: CommunicationRight,
        fragmentManager: FragmentManager,
        navController: NavController,
        origin: PaywallOrigin,
        trackingPath: TrackingPath,
        activity: FragmentActivity,
    )
}
