/*
 * Turns a downtime type and a loading flag into the screen's texts, each looked up by string
 * resource through the translator.
 */
package downtimeui

import de.bravivan.contract.translation.domain.Translator
import de.bravivan.messenger.downtime.model.DowntimeType
import downtimealert.DowntimeAlertUiState

/**
 * Builds the texts of the downtime screen for a downtime type. Only an unplanned downtime with a
 * status feed offers the button that opens the status page.
 */
class DowntimeAlertUiStateFactory(
    private val translator: Translator,
) {
    fun create(downtimeType: DowntimeType, isLoading: Boolean): DowntimeAlertUiState {
        // Every type other than PLANNED gets the unplanned title and message, the status-feed type
        // included.
        val isPlanned = downtimeType == DowntimeType.PLANNED
        return DowntimeAlertUiState(
            title = translator.getTranslation(if (isPlanned) R.string.downtime_planned_title else R.string.downtime_unplanned_title),
            message = translator.getTranslation(if (isPlanned) R.string.downtime_planned_message else R.string.downtime_unplanned_message),
            retryButtonText = translator.getTranslation(R.string.downtime_retry_button),
            statusButtonText = if (downtimeType == DowntimeType.UNPLANNED_WITH_TWITTER_FEED) {
                // Only the unplanned type with a status feed gets the status button label.
                translator.getTranslation(R.string.downtime_status_button)
            } else {
                // Null hides the status button, though url is still set for every type.
                null
            },
            url = translator.getTranslation(R.string.downtime_status_url),
            isLoading = isLoading,
        )
    }
}
