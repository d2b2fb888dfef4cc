/*
 * Callers branch on the two cases; an error keeps only the status code and no response body.
 */
package app.auth.model

import de.bravivan.contract.auth.domain.model.SignUpData

/**
 * The outcome of a sign-up call: the data the account was created with, or the HTTP status.
 */
sealed interface DataResult {
    data class Success(val signUpData: SignUpData) : DataResult

    data class Error(val statusCode: Int) : DataResult
}
