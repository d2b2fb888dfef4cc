package communication.rights.strategies

import D2.o_2
import android.app.Activity
import android.content.Context
import androidx.fragment.app.L_2
import de.bravivan.contract.tracking.core.model.TrackingPath

/**
 * One strategy per reason a communication right is denied; all take the same arguments so callers
 * can dispatch uniformly.
 */
public interface CommunicationRightReasonHandlingStrategy {
    suspend fun handle(context: Context, fragmentHost: L_2, navController: o_2, path: TrackingPath, activity: Activity)
}
