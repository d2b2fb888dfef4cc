/*
 * Declares what the personality overview screen needs from its view model: a personality to
 * observe, an image URL to bind, a matching-points count as text, an optional gender, UI event
 * handling, partner loading, and view start and end hooks.
 */
package soldafen.view

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import app.tracking.BaseViewModel
import app.tracking2.TrackingService
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.core.models.Gender
import de.bravivan.soldafen.domain.model.Personality
import matching.personality.SoldaFenPartner

abstract class PersonalityOverviewViewModel(
    trackingService: TrackingService
) : BaseViewModel(trackingService) {

    abstract fun onUiEvent(uiEvent: PersonalityOverviewUiEvent)
    /**
     * With a null partnerMatch, PersonalityOverviewViewModelImpl keeps whatever partner it already
     * had, none at first, and so stays on the user's own personality.
     */
    abstract fun loadPartnerMatch(imageUrl: String, trackingPath: TrackingPath?, partnerMatch: SoldaFenPartner?)

    abstract val personality: LiveData<Personality>
    abstract val imageUrl: ObservableField<String>
    abstract val categoryCount: String
    abstract val gender: Gender?
    abstract fun onViewStart()
    abstract fun onViewEnd()
}
