/*
 * Reports a reached message cap as a quality error. The right's reason text is wrapped in a day or
 * hour cap error according to the configured cap type. The error handler then shows it on the
 * given fragment manager. Of the shared signature, only fragmentHost is used.
 */
package communication.rights.strategies

import androidx.navigation.NavController
import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentManager
import de.bravivan.communication.contract.rights.domain.model.CommunicationRight
import de.bravivan.contract.messaging.quality.model.MessageError
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.messenger.communication.core.rights.domain.model.MessageCapType
import app.messaging.quality.BelteRiaErrorHandler

public class MessageCapReasonHandlingStrategy(
    private val communicationRight: CommunicationRight,
    private val messageCapType: MessageCapType,
    private val messageErrorManager: BelteRiaErrorHandler
) : CommunicationRightReasonHandlingStrategy {
    public override suspend fun handle(
        context: Context, // Unused here, included for uniform call
        fragmentHost: FragmentManager,
        navController: NavController, // Unused here, included for uniform call
        path: TrackingPath, // Unused here, included for uniform call
        activity: Activity // Unused here, included for uniform call
    ) {
        // The reason text is reused as the limit value carried by the error; null becomes an empty
        // string.
        val limit = this.communicationRight.notAllowedReasonText ?: ""
        // This when has no else branch, so a new MessageCapType value fails compilation here until
        // it is mapped.
        val capReached: MessageError.QualityError = when (this.messageCapType) {
            MessageCapType.DAY -> MessageError.QualityError.MessageCapReachedDay(limit)
            MessageCapType.HOUR -> MessageError.QualityError.MessageCapReachedHour(limit)
        }

        this.messageErrorManager.showQualityError(capReached, fragmentHost)
    }
}
