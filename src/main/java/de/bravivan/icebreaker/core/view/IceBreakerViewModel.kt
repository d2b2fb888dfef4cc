/*
 * Runs a step-by-step image-pair choice flow. submit either loads an existing icebreaker by id or
 * creates a new one, storing it in icebreakerState. currentImagePair and imageCounter are derived
 * from that state and from imageIndexState. Swaps record the user's pick in the current pair, and
 * the host's onValue trigger moves to the next pair. After the last pair, initiateIceBreaker posts
 * all picks. Every outcome reaches the UI only through the weakly held listener, which must be
 * assigned before any method that reads it, because reading an unset lateinit property throws.
 */
package de.bravivan.icebreaker.core.view

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.dispatch.PaletteProvider
import app.zenvelin.EventEngine
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.core.models.Result
import de.bravivan.icebreaker.core.domain.IceBreakerRepository
import de.bravivan.icebreaker.core.domain.model.Icebreaker
import de.bravivan.icebreaker.core.domain.model.IcebreakerImagePair
import de.bravivan.icebreaker.core.domain.model.IcebreakerSelection
import de.bravivan.icebreaker.core.domain.tracking.IceBreakerCancelTrackingEvent
import de.bravivan.icebreaker.core.domain.tracking.IceBreakerShuffleTrackingEvent
import de.bravivan.icebreaker.core.domain.usecase.PostIcebreakerSelectionUsecase
import de.bravivan.network.common.models.ApiError
import icebreaker.callback.IcebreakerCallback
import icebreaker.callback.ValueCallback
import icebreaker.mapper.ApiErrorToIceBreakerNavigationEventMapper
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import resources3.StringIds
import resources3.ViewIds

/**
 * partnerId and iceBreakerId are supplied at creation time through Factory, while the other
 * dependencies come from injection.
 */
class IceBreakerViewModel @AssistedInject constructor(
    private val dispatcherProvider: PaletteProvider,
    private val repository: IceBreakerRepository,
    private val trackEvent: TrackEventUseCase,
    private val postIcebreakerSelectionUsecase: PostIcebreakerSelectionUsecase,
    private val eventEngine: EventEngine,
    private val apiErrorMapper: ApiErrorToIceBreakerNavigationEventMapper,
    @Assisted("partnerId") private val partnerId: String,
    @Assisted("iceBreakerId") private val iceBreakerId: String?,
) : ViewModel(), ValueCallback {

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("partnerId") partnerId: String,
            @Assisted("iceBreakerId") iceBreakerId: String?,
        ): IceBreakerViewModel
    }

    /**
     * True for both null and the empty string. That makes submit take the create path, and the
     * same value is passed as a flag when selections are posted.
     */
    val isIceBreakerIdEmpty: Boolean
        get() = iceBreakerId.isNullOrEmpty()

    /**
     * A listener whose referent has been collected returns null from get(), and all callbacks are
     * then silently skipped.
     */
    lateinit var iceBreakerViewModelListener: WeakReference<IcebreakerCallback>

    /**
     * Set by submit and never reset in this class, so submit does its work at most once per
     * instance.
     */
    private var isSubmitting = false

    private val icebreakerState = MutableStateFlow<Icebreaker?>(null)

    private val imageIndexState = MutableStateFlow(0)
    /**
     * Emits null until an icebreaker is stored, and also when the index falls outside its image
     * list. WhileSubscribed(5000L) keeps the upstream active for five seconds after the last
     * collector leaves.
     */
    val currentImagePair: StateFlow<Pair<String, String>?> =
        combine(icebreakerState, imageIndexState) { icebreaker, index ->
            icebreaker?.images?.getOrNull(index)?.let {
                Pair(it.firstImageUrl, it.secondImageUrl)
            }
        }.stateIn(
            viewModelScope, SharingStarted.WhileSubscribed(5000L), null
        )

    /**
     * The denominator is fixed, so index 0 reads "1/5" whatever the actual number of pairs.
     */
    private val counterSuffix = "/5"

    val loading = ObservableBoolean(false)
    /**
     * Starts at 3 and is replaced in updateProgress by (index + 1) * 20; for example, index 2
     * gives 60.
     */
    val progress = ObservableInt(3)

    val imageCounter = imageIndexState
        .map { "${it + 1}$counterSuffix" }
        .asLiveData(dispatcherProvider.getPrimary())

    val postingState = MutableStateFlow(false)

    fun submit() {
        if (isSubmitting) {
            return
        }

        isSubmitting = true
        postingState.value = true

        // A non-empty id loads that icebreaker, while a null or empty id creates a new one for the
        // partner.
        if (!iceBreakerId.isNullOrEmpty()) {
            loadIceBreaker(partnerId, iceBreakerId)
        } else {
            createIceBreaker(partnerId)
        }
    }

    fun initiateIceBreaker() {
        // Posts the collected picks when an icebreaker is stored; otherwise the listener is told
        // to dismiss.
        icebreakerState.value?.let { icebreaker ->
            postIcebreakerSelections(icebreaker)
        } ?: run {
            iceBreakerViewModelListener.get()?.onDismiss()
        }
    }

    fun swapFirstImage() {
        // Changes only the pair at the current index, then hides loading and reports progress.
        replaceImagePair(imageIndexState.value, ::copyWithFirstImageId)
        updateProgress(ViewIds.firstImageChosen)
    }

    fun swapSecondImage() {
        replaceImagePair(imageIndexState.value, ::copyWithSecondImageId)
        updateProgress(ViewIds.secondImageChosen)
    }

    /**
     * Replaces the current pair through the repository only when an icebreaker id exists, a pair
     * exists at the index, and loading is true. Because loading is cleared at once, a second
     * shuffle is ignored until loading is set again. currentIndex is captured before launching, so
     * the result lands on that index even if the index moves meanwhile.
     */
    fun shuffleImage() {
        trackEvent(IceBreakerShuffleTrackingEvent)
        val currentIndex = imageIndexState.value
        val icebreakerId = icebreakerState.value?.iceBreakerId
        val currentImagePair = icebreakerState.value?.images?.getOrNull(currentIndex)
        icebreakerId?.let { id ->
            currentImagePair?.let { pair ->
                if (loading.get()) {
                    hideLoading()
                    setPosting(true)
                    viewModelScope.launch(dispatcherProvider.getPrimary()) {
                        when (val result = repository.replaceImagePair(partnerId, id, pair)) {
                            is Result.Success -> {
                                replaceImagePair(currentIndex) {
                                    result.data
                                }
                            }

                            is Result.Error -> {
                                // Restoring loading re-enables shuffling after a failure; a null
                                // error is replaced by a default ApiError.
                                showLoading()
                                iceBreakerViewModelListener.get()?.onFailure(result.error ?: ApiError())
                            }
                        }
                    }
                }
            }
        }
    }

    fun cancel() {
        trackEvent(IceBreakerCancelTrackingEvent)
        iceBreakerViewModelListener.get()?.onCancel()
    }

    fun setPosting(isPosting: Boolean) {
        postingState.value = isPosting
    }

    // Records the chosen image of the pair as the user's selection.
    private fun copyWithFirstImageId(imagePair: IcebreakerImagePair) =
        imagePair.copy(mySelection = imagePair.firstImageId)

    private fun copyWithSecondImageId(imagePair: IcebreakerImagePair) =
        imagePair.copy(mySelection = imagePair.secondImageId)

    private fun hideLoading() {
        loading.set(false)
    }

    private fun showLoading() {
        loading.set(true)
    }

    private fun nextImage() {
        // With 3 pairs, lastIndex is 2: indexes 0 and 1 advance, and index 2 posts. With no
        // icebreaker the bound is 0, so index 0 calls initiateIceBreaker, which dismisses.
        if (imageIndexState.value >= (icebreakerState.value?.images?.lastIndex ?: 0)) {
            initiateIceBreaker()
        } else {
            showLoading()
            imageIndexState.update { it + 1 }
        }
    }

    private fun replaceImagePair(currentIndex: Int, transform: (IcebreakerImagePair) -> IcebreakerImagePair) {
        // Rebuilds the list with only the pair at currentIndex transformed. A null state stays
        // null, and an out-of-range index leaves every pair unchanged.
        icebreakerState.update { currentState ->
            currentState?.copy(
                images = currentState.images.mapIndexed { index, pair ->
                    if (index == currentIndex) transform(pair) else pair
                },
            )
        }
    }

    private fun updateProgress(viewId: Int) {
        hideLoading()
        progress.set((imageIndexState.value + 1) * 20)
        iceBreakerViewModelListener.get()?.onProgress(viewId)
    }

    override fun onValue(value: Int) {
        // Only these two trigger values advance; every other value is ignored.
        if (value == ViewIds.nextImageTrigger || value == ViewIds.nextImageAlternateTrigger) {
            nextImage()
        }
    }

    private fun createIceBreaker(partnerId: String) {
        viewModelScope.launch(dispatcherProvider.getPrimary()) {
            // On success loading is set before the state, so the first pair appears with shuffling
            // enabled. On error, the mapper turns the API error into a navigation event for
            // onResult.
            when (val result = repository.createIcebreaker(partnerId)) {
                is Result.Success -> {
                    showLoading()
                    icebreakerState.value = result.data
                }

                is Result.Error -> {
                    val event = apiErrorMapper.map(result.error)
                    iceBreakerViewModelListener.get()?.onResult(event)
                }
            }
        }
    }

    private fun loadIceBreaker(partnerId: String, iceBreakerId: String) {
        viewModelScope.launch(dispatcherProvider.getPrimary()) {
            // Unlike the create path, this path does not set loading, so shuffling stays disabled
            // until nextImage calls showLoading.
            when (val result = repository.getIcebreakerById(partnerId, iceBreakerId)) {
                is Result.Success -> icebreakerState.value = result.data
                is Result.Error -> iceBreakerViewModelListener.get()?.onError(result.error ?: ApiError())
            }
        }
    }

    private fun postIcebreakerSelections(icebreaker: Icebreaker) {
        viewModelScope.launch(dispatcherProvider.getPrimary()) {
            // Each pair becomes one selection made of its pair id and the user's mySelection, kept
            // in list order.
            val selections = icebreaker.images.map {
                IcebreakerSelection(
                    it.imagePairId,
                    it.mySelection,
                )
            }

            when (
                val result = postIcebreakerSelectionUsecase(
                    partnerId,
                    icebreaker.iceBreakerId,
                    selections,
                    isIceBreakerIdEmpty,
                    false,
                )
            ) {
                is Result.Success -> {
                    // The event is fired before onComplete, so it goes out even when the listener
                    // is already gone.
                    eventEngine.fire(StringIds.icebreakerSent)
                    iceBreakerViewModelListener.get()?.onComplete()
                }

                is Result.Error -> iceBreakerViewModelListener.get()?.onIcebreakerError(icebreaker, result.error ?: ApiError())
            }
        }
    }

    companion object
}
