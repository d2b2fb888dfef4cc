/*
 * Gathers the questionnaire screen's events into one sealed type, so a when over them can be
 * exhaustive. The singleton objects carry no data. The data classes carry a URL, an optional path,
 * or a refresh or toolbar-visibility flag.
 */
package de.bravivan.messenger.app.questionnaire.view.model

sealed interface QuestionnaireUiEvent {
    data object Reload : QuestionnaireUiEvent
    data object Logout : QuestionnaireUiEvent
    data object Pause : QuestionnaireUiEvent
    data object OpenImprint : QuestionnaireUiEvent
    data object OpenPrivacy : QuestionnaireUiEvent
    data object OpenSubscriptionCancellation : QuestionnaireUiEvent
    data object OpenCommunityGuidelines : QuestionnaireUiEvent
    data object OnErrorReceived : QuestionnaireUiEvent
    data object LoadCurrentUrl : QuestionnaireUiEvent
    data object LoadBlackBoxUrl : QuestionnaireUiEvent
    data class LoadUrl(val url: String) : QuestionnaireUiEvent
    data class HideError(val path: String?) : QuestionnaireUiEvent
    data class SetLayoutRefreshing(val isRefreshing: Boolean) : QuestionnaireUiEvent
    data class ChangeToolbarVisibility(val isVisible: Boolean) : QuestionnaireUiEvent
}
