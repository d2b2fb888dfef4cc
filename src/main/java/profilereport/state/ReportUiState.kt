/*
 * Holds the report form's state. Sending is allowed only when a reason is chosen and no send is
 * running.
 */
package profilereport.state

import de.bravivan.profilereport.view.dsa.reasonselection.model.ReasonListItem

/**
 * The report form: the chosen reason (none at first), the description and whether the report is
 * on its way; [hasError] after the server refused it.
 */
data class ReportUiState(
    val reason: ReasonListItem? = null,
    val description: String = "",
    val isSending: Boolean = false,
    val hasError: Boolean = false,
) {
    val isSendEnabled: Boolean get() = reason != null && !isSending
}
