/*
 * Builds the personality overview view model for a ViewModelProvider, holding every dependency the
 * implementation needs and passing them on in constructor order. Asking for any class other than
 * the abstract PersonalityOverviewViewModel fails with IllegalArgumentException.
 */
package soldafen.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.mapping.NonEmptyPersonalityFilter
import app.mapping.PersonalityCategoryKeyMapper
import app.resources.FallbackImageResourceProvider
import app.tracking2.TrackingService
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.soldafen.domain.TrackingEventBuilder
import de.bravivan.soldafen.domain.usecase.GetMatchingWithPartnerUseCase
import de.bravivan.soldafen.domain.usecase.GetMyPersonalityTraitsUseCase

class PersonalityOverviewViewModelFactory(
    private val getMatchingWithPartner: GetMatchingWithPartnerUseCase,
    private val getMyPersonalityTraits: GetMyPersonalityTraitsUseCase,
    private val fallbackImageResourceProvider: FallbackImageResourceProvider,
    private val trackingService: TrackingService,
    private val trackEventUseCase: TrackEventUseCase,
    private val trackingEventBuilder: TrackingEventBuilder,
    private val personalityGroupDimensionTrackingFieldMapper: PersonalityCategoryKeyMapper,
    private val personalityMapper: NonEmptyPersonalityFilter
) : ViewModelProvider.Factory {
    /**
     * The cast cannot fail at runtime because the only accepted T is PersonalityOverviewViewModel,
     * a supertype of the returned implementation.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Compared by exact class, not assignability, so requesting
        // PersonalityOverviewViewModelImpl directly also throws; callers must ask for the abstract
        // type.
        if (modelClass == PersonalityOverviewViewModel::class.java) {
            return PersonalityOverviewViewModelImpl(
                trackingService,
                getMatchingWithPartner,
                getMyPersonalityTraits,
                fallbackImageResourceProvider,
                trackEventUseCase,
                trackingEventBuilder,
                personalityGroupDimensionTrackingFieldMapper,
                personalityMapper
            ) as T
        } else throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.simpleName}")
    }
}
