/*
 * Describes the match request notification channel: a fixed id, a name and description taken from
 * resources, and default importance.
 */
package match.notification

import android.app.NotificationManager
import de.bravivan.notification.contract.view.model.NotificationChannel
import resources.Dimens

internal object MatchRequestChannel : NotificationChannel {
    /**
     * The system identifies the channel by this id.
     */
    private const val CHANNEL_ID = "matchRequestChannel"

    override val id = CHANNEL_ID
    override val nameRes = Dimens.matchRequestChannelName
    override val descriptionRes = Dimens.matchRequestChannelDescription
    override val importance = NotificationManager.IMPORTANCE_DEFAULT
}
