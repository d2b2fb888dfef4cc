/*
 * Navigation requests out of the photo-upload step. Four of them match the menu clicks in
 * QuestionnairePhotoUploadUiEvent, while OpenAuthentication has no click counterpart there.
 */
package de.bravivan.questionnaire.photoupload.view.model

/** Where the questionnaire photo-upload step leads outside its own screen. */
sealed interface QuestionnairePhotoUploadNavigationEvent {
    data object OpenAuthentication : QuestionnairePhotoUploadNavigationEvent
    data object OpenCancelSubscription : QuestionnairePhotoUploadNavigationEvent
    data object OpenPrivacyPolicy : QuestionnairePhotoUploadNavigationEvent
    data object OpenCommunityGuidelines : QuestionnairePhotoUploadNavigationEvent
    data object OpenAboutUs : QuestionnairePhotoUploadNavigationEvent
}
