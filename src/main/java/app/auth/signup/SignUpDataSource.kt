/*
 * Declares the single operation that turns sign-up data into a DataResult.
 */
package app.auth.signup

import app.auth.model.DataResult
import de.bravivan.contract.auth.domain.model.SignUpData

interface SignUpDataSource {
    fun signUp(data: SignUpData): DataResult
}
