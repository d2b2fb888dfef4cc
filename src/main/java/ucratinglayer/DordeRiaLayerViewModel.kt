/*
 * Sends each chosen rating or cancellation for the dialog's origin through its use cases. After a
 * rating it emits a navigation event.
 */
package ucratinglayer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.bravivan.dorderia.contract.domain.model.DordeRiaLayerOrigin
import de.bravivan.dorderia.domain.usecase.CancelDordeRiaUseCase
import de.bravivan.dorderia.domain.usecase.SendDordeRiaAnswerUseCase
import dorderia.navigation.RatingDialogEvent
import kotlinx.coroutines.launch

/**
 * The rating layer: a chosen rating is sent with the layer's origin; a good rating leads on to the
 * store review, any other to the thank-you dialog. Closing the layer sends a cancellation.
 */
class DordeRiaLayerViewModel(
    private val origin: DordeRiaLayerOrigin,
    private val sendDordeRiaAnswerUseCase: SendDordeRiaAnswerUseCase,
    private val cancelDordeRiaUseCase: CancelDordeRiaUseCase,
) : ViewModel() {

    /**
     * LiveData keeps its last value, so an observer that subscribes later receives the last event
     * again.
     */
    private val _events = MutableLiveData<RatingDialogEvent>()
    val events: LiveData<RatingDialogEvent> = _events

    fun onRatingSelected(rating: Int) {
        viewModelScope.launch {
            sendDordeRiaAnswerUseCase.invoke(origin, rating)
            // The event is set only after the answer call returns. With REVIEW_RATING 4, ratings 4
            // and 5 lead to DisplayReview, and ratings 1 to 3 to DisplayThankYouDialog.
            _events.value = if (rating >= REVIEW_RATING) {
                RatingDialogEvent.DisplayReview
            } else {
                RatingDialogEvent.DisplayThankYouDialog
            }
        }
    }

    /**
     * Cancellation sends only the origin and emits no event, so this path never makes the dialog
     * dismiss itself.
     */
    fun onCancel() {
        viewModelScope.launch {
            cancelDordeRiaUseCase.invoke(origin)
        }
    }

    companion object {
        /**
         * MAX_RATING decides how many buttons the dialog builds.
         */
        const val MAX_RATING = 5
        const val REVIEW_RATING = 4
    }
}
