package de.bravivan.settings.profilesettings.datasettings.domain.models

/**
 * The password the member gives customer service to identify themselves.
 */
data class UserData(val servicePassword: String)
