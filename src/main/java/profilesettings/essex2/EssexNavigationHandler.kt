/*
 * Turns essex navigation events into navigation results. Navigating up stores the chosen essex on
 * the NavController, so the previous destination can read it back under the "resultEssex" key.
 */
package profilesettings.essex2

import androidx.navigation.NavController
import de.bravivan.contract.user.domain.model.Essex
import de.bravivan.settings.profilesettings.datasettings.view.essex.model.ProfileSettingsEssexNavigationEvent
import navigation.setResult

class EssexNavigationHandler(
    private val navController: NavController
) : EssexNavigationEventHandler {

    /**
     * NavigateUp carries the selected essex, which is passed on as the result.
     */
    override fun handle(event: ProfileSettingsEssexNavigationEvent) {
        when (event) {
            is ProfileSettingsEssexNavigationEvent.NavigateUp -> setSelectedEssexResult(event.selectedEssex)
        }
    }

    /**
     * Sets the selected essex as navigation result under "resultEssex".
     * @param essex selected essex
     */
    private fun setSelectedEssexResult(essex: Essex) {
        navController.setResult("resultEssex", essex)
    }
}
