/*
 * Assembles banner settings by asking three sub-factories for the general, first-layer and
 * second-layer parts, all built from the same colors.
 */
package app.consents.ui

import de.bravivan.impl.consents.view.model.ConsentsScreenColors
import banner.BannerSettings

class BannerSettingsFactory(
    private val generalSettings: GeneralSettingsFactory,
    private val firstLayerFactory: FirstLayerFactory,
    private val secondLayerFactory: SecondLayerFactory
) {

    fun createSettings(colors: ConsentsScreenColors, isGeneralConsentBannerToggleOn: Boolean, showDenyAll: Boolean): BannerSettings {

        // The second layer receives the toggle flag negated: true here becomes false there.
        return BannerSettings(
            generalSettings.createGeneralSettings(colors, isGeneralConsentBannerToggleOn),
            firstLayerFactory.createFirstLayer(colors, showDenyAll),
            secondLayerFactory.createSecondLayer(colors.button, !isGeneralConsentBannerToggleOn, showDenyAll)
        )

    }

}
