package de.bravivan.questionnaire.survey.view.model

/**
 * A page for the questionnaire web view, with the login headers to send.
 */
data class WebViewLoadingParams(
    val url: String,
    val headers: Map<String, String>,
)
