/*
 * Builds the lifestyle picker's analytics events and hands them to TrackEventUseCase. The change
 * tracker compares the selection before and after and resolves the identifiers to lifestyle type
 * names through the shown lifestyles. It sends one event for additions and one for removals. The
 * other three classes send fixed search and suggestion events. All of them share one private event
 * type that pins the category and path.
 */
package de.bravivan.dorsano.lifestyle.editstack.domain.usecase

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.elementvalues.contract.domain.model.Lifestyle
import de.bravivan.elementvalues.contract.domain.model.LifestyleCategoryType
import mapping.Mapper

/** Tracks the lifestyles added to and removed from one category. */
interface TrackLifestyleChangesUseCase {
    operator fun invoke(
        lifestyleCategoryType: LifestyleCategoryType,
        currentSelection: Set<Int>,
        previousSelection: Set<Int>,
        availableLifestyles: List<Lifestyle>,
    )
}

class TrackLifestyleChangesUseCaseImpl(
    private val mapper: Mapper<LifestyleCategoryType, String>,
    private val trackEventUseCase: TrackEventUseCase,
) : TrackLifestyleChangesUseCase {
    override fun invoke(
        lifestyleCategoryType: LifestyleCategoryType,
        currentSelection: Set<Int>,
        previousSelection: Set<Int>,
        availableLifestyles: List<Lifestyle>,
    ) {
        fun track(action: String, ids: Set<Int>) {
            // Identifiers that are not among availableLifestyles, or whose lifestyle has no type,
            // are dropped without notice.
            val types = ids.mapNotNull { id -> availableLifestyles.find { it.identifier == id }?.type?.name }
            // When nothing resolves, no event is sent; otherwise every name goes comma-joined into
            // one event's targetId, so two resolved types become "A,B".
            if (types.isNotEmpty()) trackEventUseCase(LifestylePickerEvent(action, mapper.map(lifestyleCategoryType), types.joinToString(",")))
        }
        // These are set differences: with previous {1, 2} and current {2, 3}, 3 is tracked as
        // added and 1 as removed.
        track("add_similarity_value_item", currentSelection - previousSelection)
        track("remove_similarity_value_item", previousSelection - currentSelection)
    }
}

class TrackLifestyleSearchClickUseCase(private val trackEventUseCase: TrackEventUseCase) {
    operator fun invoke() = trackEventUseCase(LifestylePickerEvent("click", "lifestyle_picker", "search"))
}

class TrackSuggestionButtonViewedUseCase(private val trackEventUseCase: TrackEventUseCase) {
    operator fun invoke() = trackEventUseCase(LifestylePickerEvent("view", "lifestyle_picker", "suggestion"))
}

class TrackSuggestionButtonClickedUseCase(private val trackEventUseCase: TrackEventUseCase) {
    operator fun invoke() = trackEventUseCase(LifestylePickerEvent("click", "lifestyle_picker", "suggestion"))
}

private data class LifestylePickerEvent(
    override val action: String,
    override val subcategory: String,
    override val targetId: String,
) : DwhEvent {
    override val category = "my_profile"
    override val path = "lifestyle_picker"
}
