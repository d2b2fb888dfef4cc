/*
 * Produces the online-status label and flag for a chat partner: a translated online text, a
 * translated last-seen text with a localized date, or an empty text.
 */
package messaging.view

import de.bravivan.contract.translation.domain.Translator
import de.bravivan.messaging.base.view.model.OnlineStatus
import java.util.Date
import app.dates.LocalizedDateStringService
import messaging.resources.Strings

class OnlineStatusFactory(
    private val translator: Translator,
    private val localizedDateStringService: LocalizedDateStringService,
) {
    private fun createStatus(date: Date?): OnlineStatus {
        // With no last-seen date the status is an empty text and false, the only case that returns
        // false.
        date ?: return OnlineStatus("", false)
        return OnlineStatus(buildLastSeenText(date), true)
    }

    private fun buildLastSeenText(date: Date): String =
        "${translator.getTranslation(Strings.lastSeen)}: ${localizedDateStringService.format(date)}"

    fun createOnlineStatus(isOnline: Boolean, date: Date?) = if (isOnline) {
        OnlineStatus(translator.getTranslation(Strings.online), true)
    } else {
        createStatus(date)
    }
}
