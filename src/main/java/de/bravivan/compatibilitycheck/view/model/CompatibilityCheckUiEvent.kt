/*
 * Every action the screen reports to its view model. ChangeResultPage carries the pager's current
 * page. SendFeedback carries the finding, its page index and the chosen answer, which the feedback
 * use case tracks.
 */
package de.bravivan.compatibilitycheck.view.model

import de.bravivan.compatibilitycheck.domain.model.CompatibilityCheckItem
import de.bravivan.compatibilitycheck.domain.model.CompatibilityCheckItemFeedback

sealed interface CompatibilityCheckUiEvent {
    data object NavigateBack : CompatibilityCheckUiEvent

    data object RetryLoading : CompatibilityCheckUiEvent

    data class ChangeResultPage(val index: Int) : CompatibilityCheckUiEvent

    data class SendFeedback(
        val item: CompatibilityCheckItem,
        val index: Int,
        val feedback: CompatibilityCheckItemFeedback
    ) : CompatibilityCheckUiEvent
}
