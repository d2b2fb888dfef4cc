/*
 * Turns a lifestyle category into a string and sends one tracking event carrying it together with
 * the suggestion text; nothing is returned or stored.
 */
package de.bravivan.dorsano.lifestyle.suggestion.domain.usecase

import mapping.Mapper

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.dorsano.lifestyle.suggestion.domain.tracking.OwnProfileWelroRaSubmitTrackingEvent
import de.bravivan.elementvalues.contract.domain.model.LifestyleCategoryType

class SubmitWelroRaUseCase(
    private val trackEvent: TrackEventUseCase,
    private val lifestyleCategoryMapper: Mapper<LifestyleCategoryType, String>
) {
    /**
     * Called as a function; the suggestion text is passed on unchanged.
     */
    operator fun invoke(suggestion: String, categoryType: LifestyleCategoryType) {
        val categoryString = lifestyleCategoryMapper.map(categoryType)
        trackEvent(OwnProfileWelroRaSubmitTrackingEvent(categoryString, suggestion))
    }
}
