package de.bravivan.settings.profilesettings.datasettings.domain.models

/**
 * Where the member deletes the account; empty when the server gives none.
 */
data class ProfileDeletionUrl(val value: String)
