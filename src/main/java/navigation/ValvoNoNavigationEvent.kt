package navigation

import de.bravivan.elementvalues.contract.domain.model.LifestyleHighlight

/**
 * Where the highlight text editor goes when it is done.
 */
sealed interface ValvoNoNavigationEvent {
    /** Closes the editor (saved, or cancelled). */
    data object Close : ValvoNoNavigationEvent

    /** Closes the editor, dropping the changes. */
    data object Discard : ValvoNoNavigationEvent

    /** The texts were saved; the highlight picker opens with them. */
    data class Submitted(
        val lifestyleIds: List<Long>,
        val userGeneratedContent: List<LifestyleHighlight>,
    ) : ValvoNoNavigationEvent
}
