package de.bravivan.searchsettings.location.domain.model

/**
 * Whether a distance search can be used; [message] tells the member why not, empty when valid.
 */
data class ValidationResult(
    val isValid: Boolean,
    val message: String,
)
