/*
 * Destinations and actions the questionnaire screen asks its host to carry out. Only OpenInBrowser
 * carries data, the URL to open; the data objects compare equal to themselves and print by name.
 */
package de.bravivan.questionnaire.survey.view.model

sealed interface QuestionnaireNavigationEvents {
    data object OpenCommunityGuidelines : QuestionnaireNavigationEvents
    data object OpenImprint : QuestionnaireNavigationEvents
    data object OpenPrivacy : QuestionnaireNavigationEvents
    data object OpenSubscriptionCancellation : QuestionnaireNavigationEvents
    data class OpenInBrowser(val url: String) : QuestionnaireNavigationEvents
    data object OpenMainActivity : QuestionnaireNavigationEvents
    data object OpenPauseDialog : QuestionnaireNavigationEvents
    data object OpenPhotoUpload : QuestionnaireNavigationEvents
    data object Logout : QuestionnaireNavigationEvents
    data object ReloadCurrentUrl : QuestionnaireNavigationEvents
}
