package de.bravivan.authentication.verification.view.model

/** The code typed so far and the length a complete code has. */
data class CodeUiState(
    val value: String,
    val requiredLength: Int,
)
