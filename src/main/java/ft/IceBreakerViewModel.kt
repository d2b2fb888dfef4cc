/*
 * Runs the icebreaker game against a weakly held screen. After setView and initialize, one of the
 * load methods fetches or creates the game and reports it, and setSelections starts the picks at
 * pair 0. Each choose call records the current pick and advances currentIndex, and after the last
 * pair the picks go to the screen. Posting happens only when submitSelections is called.
 */
package ft

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.bravivan.core.models.Result
import de.bravivan.icebreaker.core.domain.IceBreakerRepository
import de.bravivan.icebreaker.core.domain.model.Icebreaker
import de.bravivan.icebreaker.core.domain.model.IcebreakerSelection
import de.bravivan.icebreaker.core.domain.usecase.PostIcebreakerSelectionUsecase
import de.bravivan.messenger.model.IceBreakerSelection
import de.bravivan.network.common.models.ApiError
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import resources3.ViewIds
import java.lang.ref.WeakReference

/**
 * The icebreaker game of `IceBreakerFragment` (written from the screen): loads or creates the game
 * with the partner, walks through its image pairs as the member picks one image of each, and sends
 * the picks.
 */
class IceBreakerViewModel(
    private val repository: IceBreakerRepository,
    private val postIcebreakerSelectionUsecase: PostIcebreakerSelectionUsecase,
) : ViewModel() {

    /**
     * Weak, so the view model, which outlives the screen's views, does not keep the screen alive;
     * every callback is dropped while the reference is empty.
     */
    private var view: WeakReference<IceBreakerView> = WeakReference(null)
    private var partnerChiffre: String = ""
    /**
     * Whether this id is empty is passed to the post use case as a flag.
     */
    private var icebreakerId: String = ""
    /**
     * Read at the same index as icebreaker.images, which therefore needs at least as many entries.
     */
    private var selections: MutableList<IceBreakerSelection> = mutableListOf()

    /** The image URLs of each pair, as the screen loads them. */
    val imagePairs: MutableList<Pair<String, String>> = mutableListOf()
    val currentIndex = MutableStateFlow(0)
    /**
     * Set only by a successful load; choosing or submitting before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var icebreaker: Icebreaker

    fun setView(view: WeakReference<IceBreakerView>) {
        this.view = view
    }

    fun initialize(partnerChiffre: String?, icebreakerId: String) {
        this.partnerChiffre = partnerChiffre.orEmpty()
        this.icebreakerId = icebreakerId
    }

    fun loadIcebreakerByPartnerChiffre(partnerChiffre: String) = load { repository.createIcebreaker(partnerChiffre) }

    fun loadIcebreakerByChiffreAndId(partnerChiffre: String, icebreakerId: String) =
        load { repository.getIcebreakerById(partnerChiffre, icebreakerId) }

    /**
     * Runs in viewModelScope, so a pending load is cancelled when the view model is cleared.
     */
    private fun load(call: suspend () -> Result<Icebreaker>) {
        viewModelScope.launch {
            when (val result = call()) {
                is Result.Success -> {
                    icebreaker = result.data
                    view.get()?.onIcebreakerReceived(result.data)
                }
                is Result.Error -> view.get()?.onNavigationError(result.error)
            }
        }
    }

    /** Starts the game over the given pairs, at the first one. */
    fun setSelections(selections: List<IceBreakerSelection>) {
        this.selections = selections.toMutableList()
        currentIndex.value = 0
        view.get()?.onRefreshRequested()
    }

    fun chooseFirstImage() = choose(icebreaker.images[currentIndex.value].firstImageId, ViewIds.firstImageChosen)

    fun chooseSecondImage() = choose(icebreaker.images[currentIndex.value].secondImageId, ViewIds.secondImageChosen)

    /** Keeps the pick of the current pair and moves to the next one; after the last, the picks go out. */
    private fun choose(imageId: String, transition: Int) {
        // Example with three pairs: picks at index 0 and 1 advance to 1 and 2, and the pick at 2,
        // the lastIndex, sends all three. currentIndex stays at 2 afterwards, so a further pick
        // overwrites the last one and sends again.
        val index = currentIndex.value
        selections[index] = IceBreakerSelection(selections[index].imagePairId, imageId)
        if (index >= selections.lastIndex) {
            // toList hands the screen a copy that later picks do not alter.
            view.get()?.submitSelections(selections.toList())
        } else {
            currentIndex.value = index + 1
            view.get()?.resetTransition(transition)
            view.get()?.loadIcebreakerImages()
        }
    }

    fun submitSelections(isFinal: Boolean, selections: List<IceBreakerSelection>) {
        view.get()?.showLoading()
        viewModelScope.launch {
            // Empty image ids are sent as null.
            val result = postIcebreakerSelectionUsecase(
                partnerChiffre,
                icebreaker.iceBreakerId,
                selections.map { IcebreakerSelection(it.imagePairId, it.imageId.ifEmpty { null }) },
                icebreakerId.isEmpty(),
                isFinal,
            )
            // A null error is replaced by an empty ApiError so that the dialog always gets a
            // Throwable.
            when (result) {
                is Result.Success -> view.get()?.onFinished()
                is Result.Error -> view.get()?.showSaveErrorDialog(icebreaker, result.error ?: ApiError())
            }
        }
    }
}
