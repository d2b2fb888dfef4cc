/*
 * Each menu pick is a data object with no payload, and each has a like-named counterpart in
 * QuestionnairePhotoUploadNavigationEvent.
 */
package de.bravivan.questionnaire.photoupload.view.model

/** What the user picks in the questionnaire photo-upload step's toolbar menu. */
sealed interface QuestionnairePhotoUploadUiEvent {
    data object AboutUsClick : QuestionnairePhotoUploadUiEvent
    data object PrivacyPolicyClick : QuestionnairePhotoUploadUiEvent
    data object CommunityGuidelinesClick : QuestionnairePhotoUploadUiEvent
    data object CancelSubscriptionClick : QuestionnairePhotoUploadUiEvent
}
