package de.bravivan.messenger.app.sydevel.view.model

/**
 * The dialog shows the server's [message] on why the account is held in the other app.
 */
data class SydeVelUiState(
    val message: String,
)
