/*
 * Common suspend entry point for reason-handling strategies; each implementation receives every UI
 * host and uses only the ones it needs.
 */
package communication.rights.strategies

import androidx.navigation.NavController
import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentManager
import de.bravivan.contract.tracking.core.model.TrackingPath

public interface CommunicationRightReasonHandlingStrategy {
    suspend fun handle(context: Context, fragmentHost: FragmentManager, navController: NavController, path: TrackingPath, activity: Activity)
}
