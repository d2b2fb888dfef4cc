/*
 * A single-method functional interface that reacts to essex navigation events.
 */
package profilesettings.essex2

import de.bravivan.settings.profilesettings.datasettings.view.essex.model.ProfileSettingsEssexNavigationEvent

fun interface EssexNavigationEventHandler {
    fun handle(event: ProfileSettingsEssexNavigationEvent)
}
