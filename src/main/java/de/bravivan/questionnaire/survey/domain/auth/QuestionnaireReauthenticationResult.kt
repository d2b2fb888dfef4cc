/*
 * A closed result for renewing the login: one shared Success object, or an error that carries the
 * status code to branch on.
 */
package de.bravivan.questionnaire.survey.domain.auth

/**
 * Outcome of renewing the login before a questionnaire page is loaded.
 */
sealed interface QuestionnaireReauthenticationResult {
    data object Success : QuestionnaireReauthenticationResult

    /** The renewal failed with [statusCode]; 401 means the session is gone. */
    data class ReauthenticationError(val statusCode: Int) : QuestionnaireReauthenticationResult
}
