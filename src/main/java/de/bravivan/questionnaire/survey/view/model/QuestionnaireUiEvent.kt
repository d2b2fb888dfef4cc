/*
 * Lists the UI actions of the questionnaire screen as a sealed interface, so a when over it can be
 * exhaustive. The object members carry no data. The data class members carry a URL, an optional
 * path, a refreshing flag or a toolbar visibility flag.
 */
package de.bravivan.questionnaire.survey.view.model

sealed interface QuestionnaireUiEvent {
    data class LoadUrl(val url: String) : QuestionnaireUiEvent
    data object LoadCurrentUrl : QuestionnaireUiEvent
    data object Reload : QuestionnaireUiEvent
    data object LoadBlackBoxUrl : QuestionnaireUiEvent
    data object Pause : QuestionnaireUiEvent
    data object Logout : QuestionnaireUiEvent
    data class HideError(val path: String?) : QuestionnaireUiEvent
    data object OnErrorReceived : QuestionnaireUiEvent
    data class SetLayoutRefreshing(val isRefreshing: Boolean) : QuestionnaireUiEvent
    data class ChangeToolbarVisibility(val isVisible: Boolean) : QuestionnaireUiEvent
    data object OpenImprint : QuestionnaireUiEvent
    data object OpenPrivacy : QuestionnaireUiEvent
    data object OpenCommunityGuidelines : QuestionnaireUiEvent
    data object OpenSubscriptionCancellation : QuestionnaireUiEvent
}
