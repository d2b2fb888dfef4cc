/*
 * Backs the intro dialog by resolving its three texts once and recording when the dialog was
 * shown. It turns each user choice into a tracking event, followed by either a navigation event or
 * a stored later event. Every tracking event takes its category from
 * AppRatingTrackingEventCategoryProvider at the moment it is sent.
 */
package app.binding

import androidx.lifecycle.viewModelScope
import app.binding.AppRatingNavigator.NavigationEvent
import de.bravivan.apprating.contract.domain.StoreAppRatingLaterEventUseCase
import de.bravivan.apprating.contract.domain.StoreAppRatingShownTimestampUseCase
import de.bravivan.apprating.domain.AppRatingTrackingEventCategoryProvider
import de.bravivan.apprating.domain.tracking.RatingLayer1InitialClickNoTrackingEvent
import de.bravivan.apprating.domain.tracking.RatingLayer1InitialClickOutsideTrackingEvent
import de.bravivan.apprating.domain.tracking.RatingLayer1InitialClickYesTrackingEvent
import de.bravivan.apprating.domain.usecase.TrackAppRatingDialogScreenViewUseCase
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.translation.domain.Translator
import app.resource.ids.StringIds
import kotlinx.coroutines.launch
import events.MutableNavigationEvents

internal class AppRatingIntroDialogViewModelImpl(
    translator: Translator,
    private val storeAppRatingLaterEventUseCase: StoreAppRatingLaterEventUseCase,
    private val storeAppRatingShownTimestampUseCase: StoreAppRatingShownTimestampUseCase,
    private val trackAppRatingDialogScreenViewUseCase: TrackAppRatingDialogScreenViewUseCase,
    private val appRatingTrackingEventCategoryProvider: AppRatingTrackingEventCategoryProvider,
    private val trackEvent: TrackEventUseCase
) : AppRatingIntroViewModelBase() {

    /**
     * The dialog observes this and passes each posted event to AppRatingNavigator, which opens the
     * matching follow-up dialog.
     */
    override val navigationEvents = MutableNavigationEvents<NavigationEvent>()

    /**
     * All three texts are translated once at construction, so a view model that survives a
     * configuration change keeps the same strings.
     */
    override val negativeButtonText: String = translator.getTranslation(StringIds.appRatingIntroNegativeButton)
    override val positiveButtonText: String = translator.getTranslation(StringIds.appRatingIntroPositiveButton)
    override val titleText: String = translator.getTranslation(StringIds.appRatingIntroTitle)

    /**
     * Tracking is sent before the navigation event is posted, so the click is recorded even though
     * the follow-up dialog opens through the observer.
     */
    override fun onNegativeClick() {
        trackInitialClickNo()
        navigationEvents.postValue(NavigationEvent.NegativeEvent)
    }

    override fun onPositiveClick() {
        trackInitialClickYes()
        navigationEvents.postValue(NavigationEvent.PositiveEvent)
    }

    /**
     * Cancel, from a back press or a tap outside, posts no navigation event; it only tracks the
     * outside click and stores a later event.
     */
    override fun onCancel() {
        trackInitialClickOutside()
        storeAppRatingLaterEventUseCase()
    }

    override fun onDialogShown() {
        // This runs in viewModelScope, so pending work is cancelled if the view model is cleared,
        // and the timestamp is stored before the screen view is tracked.
        viewModelScope.launch {
            storeAppRatingShownTimestampUseCase()
            // The screen view is reported under the current category and the fixed name
            // initial_decision_layer.
            trackAppRatingDialogScreenViewUseCase(
                appRatingTrackingEventCategoryProvider.getCategory(),
                "initial_decision_layer"
            )
        }
    }

    private fun trackInitialClickOutside() {
        trackEvent(
            RatingLayer1InitialClickOutsideTrackingEvent(
                appRatingTrackingEventCategoryProvider.getCategory()
            )
        )
    }

    private fun trackInitialClickNo() {
        trackEvent(
            RatingLayer1InitialClickNoTrackingEvent(
                appRatingTrackingEventCategoryProvider.getCategory()
            )
        )
    }

    private fun trackInitialClickYes() {
        trackEvent(
            RatingLayer1InitialClickYesTrackingEvent(
                appRatingTrackingEventCategoryProvider.getCategory()
            )
        )
    }
}
