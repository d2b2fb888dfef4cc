/*
 * Declares a suspending reauthentication step that reports its outcome as a result object.
 */
package de.bravivan.questionnaire.survey.domain.auth

interface QuestionnaireReauthenticator {
    suspend fun reauthenticate(): QuestionnaireReauthenticationResult
}
