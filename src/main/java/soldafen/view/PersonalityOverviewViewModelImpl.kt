/*
 * Drives the personality overview for either the user's own personality or a partner's, choosing
 * by whether a partner match has been set. loadPartnerMatch should come before the first read of
 * personality, because that read starts loadProfile, which picks the use case from the partner
 * state at that moment and then posts the filtered result. UI events first update the selected
 * category and then go to trackUiEvent, which puts that category on the shared
 * TrackingEventBuilder as cd1 before the event builds on it. onViewStart and onViewEnd send events
 * only for a partner.
 */
package soldafen.view

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.mapping.NonEmptyPersonalityFilter
import app.mapping.PersonalityCategoryKeyMapper
import app.resources.FallbackImageResourceProvider
import app.tracking2.TrackingService
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.TrackingOrigin
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.core.models.Result
import de.bravivan.soldafen.domain.TrackingEventBuilder
import de.bravivan.soldafen.domain.model.PartnerChiffre
import de.bravivan.soldafen.domain.model.Personality
import de.bravivan.soldafen.domain.model.PersonalityCategoryIdentifier
import de.bravivan.soldafen.domain.usecase.GetMatchingWithPartnerUseCase
import de.bravivan.soldafen.domain.usecase.GetMyPersonalityTraitsUseCase
import de.bravivan.soldafen.view.model.SoldaFenPartnerMatchingTrackingPath
import de.bravivan.tracking.core.model.TrackingEvent
import de.bravivan.tracking.core.model.TrackingParameter
import kotlinx.coroutines.launch
import matching.personality.SoldaFenPartner
import soldafen.view.PersonalityOverviewUiEvent.OnPageChanged
import soldafen.view.PersonalityOverviewUiEvent.OnScrolledToEnd
import soldafen.view.PersonalityOverviewUiEvent.OnScrolledToEndEP

class PersonalityOverviewViewModelImpl(
    trackingService: TrackingService,
    private val getMatchingWithPartner: GetMatchingWithPartnerUseCase,
    private val getMyPersonalityTraits: GetMyPersonalityTraitsUseCase,
    private val fallbackImageResourceProvider: FallbackImageResourceProvider,
    private val trackEvent: TrackEventUseCase,
    private val trackingEventBuilder: TrackingEventBuilder,
    private val personalityGroupDimensionTrackingFieldMapper: PersonalityCategoryKeyMapper,
    private val personalityMapper: NonEmptyPersonalityFilter
) :
    PersonalityOverviewViewModel(trackingService) {

    /**
     * Null means the own-personality view; set only through applyPartnerMatch.
     */
    private var partnerMatch: SoldaFenPartner? = null

    /**
     * Read from the current partner match on each access; null while no partner match is set.
     */
    override val gender get() = partnerMatch?.gender
    /**
     * Starts empty because partnerMatch is still null at construction; applyPartnerMatch sets
     * the real value later.
     */
    val titleLiveData = MutableLiveData<String>(partnerMatch?.pictureUrl ?: "")
    private val personalityLiveData = MutableLiveData<Personality>()
    private val fallbackImageResourceId = fallbackImageResourceProvider.fallbackImageResourceId()
    private val imageUrlObservable = ObservableField<String>("")
    /**
     * Carries the fallback image resource id, set again on each applyPartnerMatch so bound views
     * see a change.
     */
    val propertyChangeRegistry = ObservableInt()

    override val imageUrl: ObservableField<String>
        get() = imageUrlObservable

    /**
     * The partner's matching points as text, or "0" when no partner is set.
     */
    override val categoryCount: String
        get() = (partnerMatch?.howWeMatch?.matchingPoints ?: 0).toString()

    private var selectedCategoryIdentifier: PersonalityCategoryIdentifier? = null

    /**
     * Each read while no personality has been posted starts another loadProfile, so a failed load
     * is retried on the next read.
     */
    override val personality: LiveData<Personality>
        get() {
            if (personalityLiveData.value == null) {
                loadProfile()
            }
            return personalityLiveData
        }

    /**
     * Chosen on each call from the partner state, so it reflects loadPartnerMatch only if that ran
     * earlier.
     */
    override fun screenViewEvent(): TrackingEvent {
        return if (isPartnerView()) TrackingEvent.PARTNER_PERSONALITY_SCREEN_VIEW
        else TrackingEvent.OWN_PERSONALITY_SCREEN_VIEW
    }

    private fun isPartnerView() = partnerMatch != null

    /**
     * Starts without a referrer path; loadPartnerMatch replaces it with one that carries the
     * caller's trackingPath.
     */
    private var trackingOrigin: TrackingOrigin =
        TrackingOrigin(SoldaFenPartnerMatchingTrackingPath)

    override fun onUiEvent(uiEvent: PersonalityOverviewUiEvent) {
        updateCategoryFromUiEvent(uiEvent)
        // The category update must come first so an OnPageChanged event is tracked with the new
        // category as cd1.
        trackUiEvent(uiEvent)
    }

    private fun updateCategoryFromUiEvent(uiEvent: PersonalityOverviewUiEvent) {
        when (uiEvent) {
            is OnPageChanged -> {
                selectedCategoryIdentifier = uiEvent.category
                initialViewPending = true
            }

            else -> {}
        }
    }

    /**
     * The tracking origin and image URL are overwritten even when partnerMatch is null.
     */
    override fun loadPartnerMatch(
        imageUrl: String,
        trackingPath: TrackingPath?,
        partnerMatch: SoldaFenPartner?
    ) {
        trackingOrigin =
            TrackingOrigin(
                SoldaFenPartnerMatchingTrackingPath,
                trackingPath
            )
        imageUrlObservable.set(imageUrl)
        partnerMatch?.let(::applyPartnerMatch)
    }

    private fun loadProfile() {
        viewModelScope.launch {
            val result = if (!isPartnerView()) {
                getMyPersonalityTraits()
            } else {
                // The property is a var, so it is copied to a local val; it is non-null here
                // because isPartnerView has just been checked.
                val partnerMatch = partnerMatch!!

                getMatchingWithPartner(
                    PartnerChiffre(
                        partnerMatch.chiffre
                    )
                )
            }
            when (result) {
                is Result.Success -> {
                    val personality: Personality = personalityMapper.map(result.data)
                    // The selection resets to the first category of the filtered personality, or
                    // null when it has none.
                    selectedCategoryIdentifier = personality.categories.firstOrNull()
                        ?.identifier

                    personalityLiveData.postValue(personality)
                }

                is Result.Error -> {
                }
            }
        }
    }

    private fun setTitle(text: String) {
        // LiveData.setValue has to run on the main thread, unlike the postValue used in
        // loadProfile.
        titleLiveData.value = text
    }

    /**
     * Re-armed by every OnPageChanged, so the end-of-scroll view is tracked once per category
     * page.
     */
    private var initialViewPending = true

    private fun applyPartnerMatch(partnerMatch: SoldaFenPartner) {
        this.partnerMatch = partnerMatch
        // The title is set from the partner's pictureUrl as it stands.
        setTitle(partnerMatch.pictureUrl)
        notifyFallbackImageChanged()
    }

    private fun trackUiEvent(uiEvent: PersonalityOverviewUiEvent) {
        // When no category is selected the builder is neither reset nor given a cd1, so it keeps
        // its earlier state.
        selectedCategoryIdentifier
            ?.let(personalityGroupDimensionTrackingFieldMapper::map)
            ?.let {
                trackingEventBuilder.reset()
                    .cd1(it)
            }
        when (uiEvent) {
            // First end-of-scroll event after a page change is tracked and clears the flag; later
            // ones are dropped until the next OnPageChanged.
            OnScrolledToEnd,
            OnScrolledToEndEP -> {
                // Scrolling to the end is tracked only once until the category page changes
                if (initialViewPending) {
                    initialViewPending = false
                    trackEvent(uiEvent.toTrackingEvent(trackingEventBuilder))
                }
            }

            else -> trackEvent(uiEvent.toTrackingEvent(trackingEventBuilder))
        }
    }

    private fun trackViewEnd() {
        // Sends the same parameters as trackViewStart: the partner chiffre as target_id and cd1,
        // matching points as cd3, and the tracking origin's path and referrer.
        partnerMatch?.let { partnerMatch ->
            val trackingParameter = setOf(
                TrackingParameter("target_id", partnerMatch.chiffre),
                TrackingParameter("cd1", partnerMatch.chiffre),
                TrackingParameter("cd3", partnerMatch.howWeMatch.matchingPoints.toString()),
                TrackingParameter("path_name", trackingOrigin.path),
                TrackingParameter("referrer", trackingOrigin.referrer)
            )
            trackEvent(TrackingEvent.PARTNER_PERSONALITY_VIEW_END, trackingParameter)
        }
    }

    private fun trackViewStart() {
        partnerMatch?.let { partnerMatch ->
            val trackingParameter = setOf(
                TrackingParameter("target_id", partnerMatch.chiffre),
                TrackingParameter("cd1", partnerMatch.chiffre),
                TrackingParameter("cd3", partnerMatch.howWeMatch.matchingPoints.toString()),
                TrackingParameter("path_name", trackingOrigin.path),
                TrackingParameter("referrer", trackingOrigin.referrer)
            )
            trackEvent(TrackingEvent.PARTNER_PERSONALITY_VIEW_START, trackingParameter)
        }
    }

    private fun notifyFallbackImageChanged() {
        propertyChangeRegistry.set(fallbackImageResourceProvider.fallbackImageResourceId())
    }

    override fun onViewStart() {
        // Own-personality views send no start event; only a partner view does.
        if (isPartnerView()) trackViewStart()
    }

    override fun onViewEnd() {
        if (isPartnerView()) trackViewEnd()
    }
}
