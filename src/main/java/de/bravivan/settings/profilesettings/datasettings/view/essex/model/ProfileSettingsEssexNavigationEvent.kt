package de.bravivan.settings.profilesettings.datasettings.view.essex.model

import de.bravivan.contract.user.domain.model.Essex

/**
 * Not in the tree; written from EssexNavigationHandler: the account settings' essex picker's
 * navigation events.
 */
sealed interface ProfileSettingsEssexNavigationEvent {
    /** Back to the previous screen with [selectedEssex] as its result. */
    data class NavigateUp(val selectedEssex: Essex) : ProfileSettingsEssexNavigationEvent
}
