/*
 * Every user action the report form sends to ReportProfileViewModel.onEvent; the when there is
 * exhaustive over these four.
 */
package de.bravivan.profilereport.view.dsa

import de.bravivan.profilereport.view.dsa.reasonselection.model.ReasonListItem

sealed interface ReportUiEvent {
    data class DescriptionChanged(val description: String) : ReportUiEvent
    data object ReasonClicked : ReportUiEvent
    data class ReasonSelected(val reason: ReasonListItem) : ReportUiEvent
    data object Send : ReportUiEvent
}
