/*
 * Contract for carrying out navigation requests raised by the questionnaire photo-upload screen.
 */
package questionnaire.photoupload

import de.bravivan.questionnaire.photoupload.view.model.QuestionnairePhotoUploadNavigationEvent

interface QuestionnairePhotoUploadNavigationHandler {
    fun handleNavigationEvent(navigationEvent: QuestionnairePhotoUploadNavigationEvent)
}
