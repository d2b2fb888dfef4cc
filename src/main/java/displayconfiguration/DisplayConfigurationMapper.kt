/*
 * Turns the member's configuration into display flags for the own profile.
 */
package displayconfiguration

import de.bravivan.userconfiguration.domain.model.UserConfiguration

/**
 * What the own profile shows depending on the member's configuration: the first-name and photo
 * opt-in hint while the member has not given that opt-in (the key the suggestion list reads too).
 */
class DisplayConfigurationMapper {
    /**
     * Negates the stored opt-in value: a configuration holding true for that key hides the hint,
     * and false shows it.
     */
    fun map(userConfiguration: UserConfiguration) = DisplayConfiguration(
        shouldShowFirstnameAndPhotoOptinHint = !userConfiguration.get("firstnameAndPhotoOptinGiven", true),
    )
}

data class DisplayConfiguration(val shouldShowFirstnameAndPhotoOptinHint: Boolean)
