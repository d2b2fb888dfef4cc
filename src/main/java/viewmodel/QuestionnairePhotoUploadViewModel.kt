/*
 * Maps toolbar menu picks and other UI events one-to-one onto navigation events exposed as
 * menuEvents. Menu items go through the mapper first and then take the same path as direct UI
 * events.
 */
package viewmodel

import android.view.MenuItem
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import de.bravivan.questionnaire.photoupload.view.model.QuestionnairePhotoUploadNavigationEvent
import de.bravivan.questionnaire.photoupload.view.model.QuestionnairePhotoUploadUiEvent
import events.MutableNavigationEvents
import menu.QuestionnairePhotoUploadMenuMapper

/**
 * The questionnaire photo-upload step's screen state: a toolbar menu pick becomes the navigation
 * event the step's navigation handler carries out.
 */
class QuestionnairePhotoUploadViewModel(
    private val menuMapper: QuestionnairePhotoUploadMenuMapper,
) : ViewModel() {

    private val navigationEvents = MutableNavigationEvents<QuestionnairePhotoUploadNavigationEvent>()
    val menuEvents: LiveData<QuestionnairePhotoUploadNavigationEvent> = navigationEvents

    /**
     * Every item is reported as handled, whatever event the mapper returns for it.
     */
    fun onOptionsItemSelected(item: MenuItem): Boolean {
        onUiEvent(menuMapper.map(item))
        return true
    }

    fun onUiEvent(uiEvent: QuestionnairePhotoUploadUiEvent) {
        // As with any LiveData, two values set before the observer is active deliver only the
        // last; the when must cover every UI event.
        navigationEvents.value = when (uiEvent) {
            QuestionnairePhotoUploadUiEvent.AboutUsClick -> QuestionnairePhotoUploadNavigationEvent.OpenAboutUs
            QuestionnairePhotoUploadUiEvent.PrivacyPolicyClick -> QuestionnairePhotoUploadNavigationEvent.OpenPrivacyPolicy
            QuestionnairePhotoUploadUiEvent.CommunityGuidelinesClick -> QuestionnairePhotoUploadNavigationEvent.OpenCommunityGuidelines
            QuestionnairePhotoUploadUiEvent.CancelSubscriptionClick -> QuestionnairePhotoUploadNavigationEvent.OpenCancelSubscription
        }
    }
}
