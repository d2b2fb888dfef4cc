/*
 * Turns report-reason data into the UI state of the reason-selection screen. mapState picks one of
 * three states: Loading, Content or Error. For Content, it converts each violation category and
 * its reasons into list items and adds the currently selected reason. The private extension
 * handles a reason that may be null.
 */
package app.profilereport.module

import de.bravivan.profilereport.domain.model.ReportingReason
import de.bravivan.profilereport.domain.model.ViolationCategory
import de.bravivan.profilereport.view.dsa.reasonselection.model.CategoryListItem
import de.bravivan.profilereport.view.dsa.reasonselection.model.ReasonListItem
import de.bravivan.profilereport.view.dsa.reasonselection.model.ReasonSelectionUiState

class ReasonSelectionStateMapper {

    /**
     * A null receiver yields null, which leaves selectedReason empty in Content.
     */
    private fun ReportingReason?.toReasonListItem(): ReasonListItem? {
        return this?.let {
            ReasonListItem(name = it.name, translation = it.translation)
        }
    }

    /**
     * The when-branches are checked in order, so loading wins over everything else. Example:
     * isLoading=false with an empty category list and a non-null reason gives Error, and the
     * reason is dropped. The selected reason is not checked against the categories.
     */
    fun mapState(violationCategories: List<ViolationCategory>, reason: ReportingReason?, isLoading: Boolean): ReasonSelectionUiState {
        return when {
            isLoading -> ReasonSelectionUiState.Loading
            violationCategories.isNotEmpty() -> ReasonSelectionUiState.Content(
                selectedReason = reason.toReasonListItem(),
                categories = buildList {
                    // Categories keep their input order, and so do the reasons inside each one.
                    // The lambda parameter named reason shadows the mapState parameter, so it
                    // refers to each category reason and not to the selected one.
                    for (category in violationCategories) {
                        add(
                            CategoryListItem(
                                name = category.name,
                                translation = category.translation,
                                reasons = category.reasons.map { reason ->
                                    ReasonListItem(name = reason.name, translation = reason.translation)
                                }
                            )
                        )
                    }
                }
            )
            else -> ReasonSelectionUiState.Error
        }
    }
}
