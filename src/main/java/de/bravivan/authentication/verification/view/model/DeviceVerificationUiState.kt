package de.bravivan.authentication.verification.view.model

/** The device verification screen: the address the code went to, the code and its submission. */
data class DeviceVerificationUiState(
    val email: String,
    val verificationCode: CodeUiState,
    val submitUiState: SubmitUiState,
)
