/*
 * Computes display values for the header above a group of messages from one Message. Alignment,
 * background, spacing and status icon all follow isIncoming, and outgoing groups also choose their
 * icon by read state. Every value is fixed at construction, so a change in read state needs a new
 * header.
 */
package messaging

import android.view.Gravity
import androidx.lifecycle.ViewModel
import dateformat.FormattedDateStringProvider
import resources.CommonResources
import resources.MessagingResIds
import de.bravivan.communication.contract.messaging.domain.model.Message
import messagingresources.MessageGroupResIds

class MessageGroupHeader(
    formattedDateStringProvider: FormattedDateStringProvider,
    messageGroup: Message
) : ViewModel() {

    /**
     * Incoming groups align to the start and outgoing groups to the end; the background and
     * spacing pairs below mirror this, placing the bubble resource on the same side.
     */
    val gravity = if (messageGroup.isIncoming) Gravity.START else Gravity.END
    val dateText = formattedDateStringProvider.format(messageGroup.date)
    val startBackgroundRes =
        if (messageGroup.isIncoming) MessageGroupResIds.bubbleBackground else MessageGroupResIds.noBackground
    val endBackgroundRes =
        if (messageGroup.isIncoming) MessageGroupResIds.noBackground else MessageGroupResIds.bubbleBackground
    val startSpacing =
        if (messageGroup.isIncoming) MessagingResIds.bubbleSpacing else MessageGroupResIds.noBackground
    val endSpacing =
        if (messageGroup.isIncoming) MessageGroupResIds.noBackground else MessagingResIds.bubbleSpacing
    /**
     * Incoming groups ignore read and always get the plain status icon.
     */
    val statusIconRes =
        if (messageGroup.isIncoming) {
            CommonResources.statusIcon
        } else {
            if (messageGroup.read) {
                CommonResources.statusIconRead
            } else {
                CommonResources.statusIconUnread
            }
        }
}
