/*
 * Backs the negative rating dialog: its labels are translated once, and each user action records a
 * tracking event tagged with the current category before persisting its outcome. Dismissal and the
 * later button store the same later event and differ only in what they track. The positive button
 * tracks first, then in a coroutine stores the feedback-sent flag and only afterwards posts the
 * send-feedback navigation event.
 */
package app.binding

import android.app.Activity
import androidx.lifecycle.viewModelScope
import app.resource.ids.StringIds
import de.bravivan.apprating.contract.domain.StoreAppRatingLaterEventUseCase
import de.bravivan.apprating.contract.domain.StoreFeedbackSentFlagUseCase
import de.bravivan.apprating.domain.AppRatingTrackingEventCategoryProvider
import de.bravivan.apprating.domain.tracking.RatingLayer1FeedbackClickFeedbackTrackingEvent
import de.bravivan.apprating.domain.tracking.RatingLayer1FeedbackClickNoTrackingEvent
import de.bravivan.apprating.domain.tracking.RatingLayer1FeedbackClickOutsideTrackingEvent
import de.bravivan.apprating.domain.usecase.TrackAppRatingDialogScreenViewUseCase
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.translation.domain.Translator
import kotlinx.coroutines.launch
import events.MutableNavigationEvents

internal class AppRatingNegativeDialogViewModelImpl(
    translator: Translator,
    private val trackAppRatingDialogScreenViewUseCase: TrackAppRatingDialogScreenViewUseCase,
    private val storeAppRatingLaterEventUseCase: StoreAppRatingLaterEventUseCase,
    private val storeFeedbackSentFlagUseCase: StoreFeedbackSentFlagUseCase,
    private val appRatingTrackingEventCategoryProvider: AppRatingTrackingEventCategoryProvider,
    private val trackEvent: TrackEventUseCase
) : AppRatingNegativeDialogViewModel() {
    override val navigationEvents = MutableNavigationEvents<FeedbackEmailNavigator.NavigationEvent>()

    /**
     * These are vals filled when the view model is built, so the text stays as first translated
     * for the view model's whole lifetime.
     */
    override val title = translator.getTranslation(StringIds.stringId05)
    override val message = translator.getTranslation(StringIds.stringId04)

    override val positiveButtonText = translator.getTranslation(StringIds.stringId06)
    override val negativeButtonText = translator.getTranslation(StringIds.stringId03)

    override fun onDialogShown() {
        // Screen-view tracking runs in viewModelScope, so it is cancelled if the view model is
        // cleared before it finishes.
        viewModelScope.launch {
            trackAppRatingDialogScreenViewUseCase(
                previousScreen = appRatingTrackingEventCategoryProvider.getCategory(),
                screenName = "feedback_request_layer"
            )
        }
    }

    private fun trackOutsideClick() {
        trackEvent(
            RatingLayer1FeedbackClickOutsideTrackingEvent(
                category = appRatingTrackingEventCategoryProvider.getCategory()
            )
        )
    }

    /**
     * Closing the dialog without a button is tracked as an outside click but stored exactly like
     * choosing later.
     */
    override fun onDismissed() {
        trackOutsideClick()
        storeAppRatingLaterEventUseCase()
    }

    private fun trackLaterClick() {
        trackEvent(
            RatingLayer1FeedbackClickNoTrackingEvent(
                category = appRatingTrackingEventCategoryProvider.getCategory()
            )
        )
    }

    /**
     * Tracking happens before storing, so the click is recorded even if storing the later event
     * throws.
     */
    override fun onLaterClicked() {
        trackLaterClick()
        storeAppRatingLaterEventUseCase()
    }

    private fun trackFeedbackClick() {
        trackEvent(
            RatingLayer1FeedbackClickFeedbackTrackingEvent(
                category = appRatingTrackingEventCategoryProvider.getCategory()
            )
        )
    }

    override fun onPositiveButtonClicked(activity: Activity) {
        trackFeedbackClick()
        // The event is posted only after the flag store returns without throwing, so navigation
        // never runs ahead of the stored flag.
        viewModelScope.launch {
            storeFeedbackSentFlagUseCase()
            navigationEvents.postValue(FeedbackEmailNavigator.NavigationEvent.SendFeedbackEvent)
        }
    }
}
