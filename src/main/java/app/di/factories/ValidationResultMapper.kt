/*
 * Turns a location validation response into the domain result, keeping its validity flag and using
 * an empty message when the response has no notification.
 */
package app.di.factories

import mapper.Mapper
import de.bravivan.searchsettings.location.data.remote.model.ValidationResultResponse
import de.bravivan.searchsettings.location.domain.model.ValidationResult

class ValidationResultMapper : Mapper<ValidationResultResponse, ValidationResult> {
    override fun map(from: ValidationResultResponse) = from.validationResult.run {
        ValidationResult(
            isValid = isValid,
            message = notification?.message ?: ""
        )
    }
}
