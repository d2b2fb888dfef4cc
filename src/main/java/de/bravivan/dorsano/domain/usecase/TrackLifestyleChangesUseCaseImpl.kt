/*
 * Reports lifestyle edits to tracking by comparing the answer ids selected now against those
 * selected when editing began. invoke first sends the general profile-edit event, then an add
 * event for newly selected ids and a remove event for deselected ids. trackChanges turns each id
 * into its lifestyle type by looking it up in the available list, and skips the event when there
 * is nothing to report. The injected mapper turns the category into the subcategory string sent
 * with each event.
 */
package de.bravivan.dorsano.domain.usecase

import de.bravivan.dorsano.domain.model.EditProfileElementOrigin
import de.bravivan.elementvalues.domain.model.Lifestyle
import de.bravivan.elementvalues.domain.model.LifestyleCategoryType
import de.bravivan.elementvalues.domain.model.LifestyleType
import de.bravivan.tracking.core.model.TrackingEvent
import de.bravivan.tracking.core.model.TrackingParameter

import app.tracking2.TrackingService

import mapping.DomainMapper

class TrackLifestyleChangesUseCaseImpl(
    private val trackingService: TrackingService,
    private val trackProfileElementEditedUseCase: TrackProfileElementEditedUseCase,
    private val mapper: DomainMapper<LifestyleCategoryType, String>,
) : TrackLifestyleChangesUseCase {
    override fun invoke(
        lifestyleCategoryType: LifestyleCategoryType,
        selectedAnswerIds: Set<Long>,
        initiallySelectedAnswerIds: Set<Long>,
        availableLifestyles: List<Lifestyle>,
    ) {
        // Example: selected {1,2,3} and initial {2,4} give newly selected {1,3} and unselected
        // {4}, while id 2, present in both sets, produces no event.
        val newlySelectedIds = selectedAnswerIds.minus(initiallySelectedAnswerIds)
        val unselectedIds = initiallySelectedAnswerIds.minus(selectedAnswerIds)

        trackProfileElementEditedUseCase.track(EditProfileElementOrigin.Lifestyle)
        trackChanges(
            lifestyleCategoryType,
            newlySelectedIds,
            TrackingEvent.ADD_SIMILARITY_VALUE_ITEM,
            availableLifestyles,
        )
        trackChanges(
            lifestyleCategoryType,
            unselectedIds,
            TrackingEvent.REMOVE_SIMILARITY_VALUE_ITEM,
            availableLifestyles,
        )
    }

    private fun trackChanges(lifestyleCategoryType: LifestyleCategoryType, lifestyleIds: Set<Long>, trackingEvent: TrackingEvent, availableLifestyles: List<Lifestyle>) {
        // Ids without a matching available lifestyle are reported as UNKNOWN
        val changedLifestyleTypes = lifestyleIds
            .map {
                availableLifestyles.find { lifestyle -> lifestyle.identifier == it }?.type ?: LifestyleType.UNKNOWN
            }
        val identifier = mapper.map(lifestyleCategoryType)
        // An empty id set maps to an empty list, so no event is sent for a side with no changes,
        // although the mapper has already been called.
        if (changedLifestyleTypes.isNotEmpty()) {
            trackingService.track(
                event = trackingEvent,
                trackingParameters = setOf(
                    TrackingParameter("subcategory", identifier),
                    TrackingParameter(TRACKING_PARAM_NAME_TARGET_ID, changedLifestyleTypes.joinToString(separator = ",")),
                ),
            )
        }
    }

    private companion object {
        const val TRACKING_PARAM_NAME_TARGET_ID = "target_id"
    }
}
