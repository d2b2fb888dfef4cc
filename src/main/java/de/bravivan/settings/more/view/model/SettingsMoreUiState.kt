package de.bravivan.settings.more.view.model

/**
 * Which optional legal documents the "more" settings list, and the app version in their footer.
 */
data class SettingsMoreUiState(
    val isComplianceVisible: Boolean,
    val isSafetyVisible: Boolean,
    val isConsumerHealthDataVisible: Boolean,
    val appVersion: String,
)
